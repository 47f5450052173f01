/*
 * A centered dialog fragment with a title, a close button and a body from createBody, and no
 * confirm button. Title setters store their values and apply them at once only when viewBinding
 * exists. onCreateView inflates the binding, replays the stored title values, inserts the body,
 * makes the close button dismiss and returns the binding root as the fragment's view.
 */
package cn.fenreria.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import cn.fenreria.base.CommonDialogFragment;
import cn.fenreria.databinding.DialogCenter1FrameBinding;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public abstract class FrameCenter1DialogFragment extends CommonDialogFragment {
    /**
     * A value of -1 in these fields means "unset", so the apply methods leave the layout's value.
     * The max line count is always applied and defaults to 1.
     */
    private int titleResId = -1;
    private int titleColor = -1;
    private float titleSize = -1;
    private int titleGravity = -1;
    private int titleMaxLine = 1;
    private String titleText;
    private DialogCenter1FrameBinding viewBinding;

    private boolean hasViewBinding() {
        return viewBinding != null;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        if (hasViewBinding()) {
            setTitleText();
        }
    }

    private void setTitleText() {
        CommonUtil.setText(viewBinding.titleView, titleText,8);
    }

    public void setTitleResId(@StringRes int resId) {
        this.titleResId = resId;
        if (hasViewBinding()) {
            setTitleResId();
        }
    }

    /**
     * Besides the text, this sets the title to VISIBLE.
     */
    private void setTitleResId() {
        if (titleResId != -1) {
            viewBinding.titleView.setText(titleResId);
            viewBinding.titleView.setVisibility(View.VISIBLE);
        }
    }

    public void setTitleMaxLine(int maxLine) {
        this.titleMaxLine = maxLine;
        if (hasViewBinding()) {
            setTitleMaxLine();
        }
    }

    private void setTitleMaxLine() {
        viewBinding.titleView.setMaxLines(titleMaxLine);
    }


    public void setTitleColor(@ColorInt int color) {
        this.titleColor = color;
        if (hasViewBinding()) {
            setTitleColor();
        }
    }

    private void setTitleColor() {
        if (titleColor != -1) {
            viewBinding.titleView.setTextColor(titleColor);
        }
    }

    public float getTitleSize() {
        return titleSize;
    }

    public void setTitleSize(float size) {
        this.titleSize = size;
        if (hasViewBinding()) {
            setTitleSize();
        }
    }

    private void setTitleSize() {
        if (titleSize != -1) {
            viewBinding.titleView.setTextSize(titleSize);
        }
    }

    public void setTitleGravity(int gravity) {
        this.titleGravity = gravity;
        if (hasViewBinding()) {
            setTitleGravity();
        }
    }

    private void setTitleGravity() {
        if (titleGravity != -1) {
            viewBinding.titleView.setGravity(titleGravity);
        }
    }

    /**
     * 构造View
     *
     * @param parent   父容器
     */
    public abstract View createBody(LayoutInflater inflater, ViewGroup parent);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater instead of the inflater argument, and not
        // attached to container.
        viewBinding = DialogCenter1FrameBinding.inflate(getLayoutInflater());

        // Replays values from setters called before the view existed. The resource text is applied
        // after the string and overrides it.
        setTitleText();
        setTitleResId();
        setTitleGravity();
        setTitleColor();
        setTitleSize();
        setTitleMaxLine();

        // The body goes in only while bodyLayout is empty, so a view that createBody attached
        // itself is not added a second time.
        View view = createBody(getLayoutInflater(), viewBinding.bodyLayout);
        if (view != null) {
            if (viewBinding.bodyLayout.getChildCount() == 0) {
                viewBinding.bodyLayout.addView(view);
            }
        }

        // Dismisses, then hands the click to the tracking helper. Any Throwable from tracking is
        // swallowed.
        viewBinding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });

        return viewBinding.getRoot();
    }
}
