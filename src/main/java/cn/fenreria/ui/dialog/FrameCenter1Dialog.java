/*
 * A centered dialog frame with a title, a close button and a body view that subclasses supply
 * through createBody. It has no confirm button. Title setters store their value and apply it at
 * once only when the binding exists. onCreate inflates the binding, replays the stored values,
 * inserts the body and makes the close button dismiss.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import cn.fenreria.databinding.DialogCenter1FrameBinding;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public abstract class FrameCenter1Dialog extends AppDialog {
    private int titleResId = -1;
    private int titleColor = -1;
    private float titleSize = -1;
    private int titleGravity = -1;
    /**
     * A value of -1 in these title fields means "unset" and leaves the layout's value in place.
     * titleMaxLine is always applied and defaults to 1 line here.
     */
    private int titleMaxLine = 1;
    private String titleText;
    private DialogCenter1FrameBinding viewBinding;

    public FrameCenter1Dialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogCenter1FrameBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // Replays setter values stored before creation. The resource id is applied after the text,
        // so it wins when both are set.
        setTitleText();
        setTitleResId();
        setTitleGravity();
        setTitleColor();
        setTitleSize();
        setTitleMaxLine();

        // Added only into an empty bodyLayout, so a view that createBody already attached to the
        // parent is not added again.
        View view = createBody(getLayoutInflater(), viewBinding.bodyLayout);
        if (view != null) {
            if (viewBinding.bodyLayout.getChildCount() == 0) {
                viewBinding.bodyLayout.addView(view);
            }
        }

        // Dismisses first, then passes the click to the tracking helper and ignores any Throwable
        // it throws.
        viewBinding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });
    }

    /**
     * Requires onCreate to have run, because it uses viewBinding without a null check.
     */
    protected void setCloseVisibility(int visibility){
        viewBinding.closeView.setVisibility(visibility);
    }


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
     * Besides the text, this sets the title to VISIBLE whatever its earlier visibility.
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
}
