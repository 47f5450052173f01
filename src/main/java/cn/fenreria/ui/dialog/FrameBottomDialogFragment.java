/*
 * A bottom-anchored dialog fragment with a title, close and confirm frame that fills its body from
 * createBody. Setters store their values and apply them at once only when frameViewBinding exists.
 * onCreateView inflates the binding, replays the stored values, wires the click listeners and
 * subscribes to throttled confirm clicks. onDestroyView disposes that subscription. dismiss hides
 * the soft keyboard before closing.
 */
package cn.fenreria.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import cn.fenreria.base.CommonDialogFragment;
import cn.fenreria.databinding.DialogBottomFrameBinding;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class FrameBottomDialogFragment extends CommonDialogFragment {


    /**
     * A value of -1 marks title fields that were never set, and their apply methods then leave the
     * layout untouched. titleMaxLine is always applied and defaults to 2.
     */
    private int titleResId = -1;
    private int titleColor = -1;
    private float titleSize = -1;
    private int titleGravity = -1;
    private int titleMaxLine = 2;
    private DialogButton okButton;
    protected DialogBottomFrameBinding frameViewBinding;
    private String titleText;
    /**
     * Created in onCreateView and disposed in onDestroyView, so each view creation gets its own
     * subscription.
     */
    private Disposable disposable;
    /**
     * Read only in onCreateView, so it must be set before the view is created to have any effect
     * on tvHint0.
     */
    public boolean showTvHint0;

    private boolean hasViewBinding() {
        return frameViewBinding != null;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        if (hasViewBinding()) {
            setTitleText();
        }
    }

    private void setTitleText() {
        CommonUtil.setText(frameViewBinding.titleView, titleText, 8);
    }

    public void setTitleResId(@StringRes int resId) {
        this.titleResId = resId;
        if (hasViewBinding()) {
            setTitleResId();
        }
    }

    private void setTitleResId() {
        if (titleResId != -1) {
            frameViewBinding.titleView.setText(titleResId);
            frameViewBinding.titleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts only on an existing view. The style is not stored, so onCreateView does not replay it.
     */
    public void setTitleStyle(int style) {
        if (hasViewBinding()) {
            frameViewBinding.titleView.setTypeface(null, style);
        }
    }

    public void setTitleMaxLine(int maxLine) {
        this.titleMaxLine = maxLine;
        if (hasViewBinding()) {
            setTitleMaxLine();
        }
    }

    private void setTitleMaxLine() {
        frameViewBinding.titleView.setMaxLines(titleMaxLine);
    }


    public void setTitleColor(@ColorInt int color) {
        this.titleColor = color;
        if (hasViewBinding()) {
            setTitleColor();
        }
    }

    private void setTitleColor() {
        if (titleColor != -1) {
            frameViewBinding.titleView.setTextColor(titleColor);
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
            frameViewBinding.titleView.setTextSize(titleSize);
        }
    }

    public void setTitleGravity(int gravity) {
        this.titleGravity = gravity;
        if (hasViewBinding()) {
            setTitleGravity();
        }
    }

    /**
     * Acts only on an existing view. onCreateView later sets the okView visibility from okButton
     * alone.
     */
    public void setOkButtonVisibility(int visible) {
        if (hasViewBinding()) {
            frameViewBinding.okView.setVisibility(visible);
        }
    }

    private void setTitleGravity() {
        if (titleGravity != -1) {
            frameViewBinding.titleView.setGravity(titleGravity);
        }
    }

    /**
     * 构造View
     *
     * @param parent   父容器
     */
    public abstract View createBody(LayoutInflater inflater, ViewGroup parent);

    /**
     * closeView and rootLayout dismiss. frameLayout is matched but does nothing, so a tap on it
     * does not dismiss. Each registered click then goes to the tracking helper, and failures from
     * it are swallowed.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == frameViewBinding.closeView || v == frameViewBinding.rootLayout) {
                dismiss();
            } else if (v == frameViewBinding.frameLayout) {

            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        frameViewBinding = DialogBottomFrameBinding.inflate(getLayoutInflater());
        // Replays title values stored by earlier setters. setTitleResId runs after setTitleText,
        // so a resource id overrides the text.
        setTitleText();
        setTitleResId();
        setTitleGravity();
        setTitleColor();
        setTitleSize();
        setTitleMaxLine();

        setOkButton();
        // Adds the body only while bodyLayout is empty, so a view that createBody already attached
        // is not added twice.
        View view = createBody(getLayoutInflater(), frameViewBinding.bodyLayout);
        if (view != null) {
            if (frameViewBinding.bodyLayout.getChildCount() == 0) {
                frameViewBinding.bodyLayout.addView(view);
            }
        }
        frameViewBinding.closeView.setOnClickListener(onClickListener);
        frameViewBinding.rootLayout.setOnClickListener(onClickListener);
        frameViewBinding.frameLayout.setOnClickListener(onClickListener);
        // Only the first click in each 2-second window reaches the handler: taps at 0 s, 1 s and
        // 2.5 s fire it at 0 s and 2.5 s. The text is then read again from the DialogButton, so
        // changes made in onClick appear on the button.
        disposable = RxView.clicks(frameViewBinding.okView).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            if (okButton != null) {
                okButton.onClick(this, frameViewBinding.okView);
                CommonUtil.setText(frameViewBinding.okView, okButton.getText());
            }
        });
        frameViewBinding.okView.setVisibility(okButton != null ? View.VISIBLE : View.GONE);

        frameViewBinding.tvHint0.setVisibility(showTvHint0 ? View.VISIBLE : View.GONE);

        return frameViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This is null if onCreateView never ran. Disposing stops clicks from reaching okButton
        // once the view is gone.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Passing null hides okView. Otherwise the text, the optional background and the enabled state
     * are applied once the view exists.
     */
    public void setOkButton(DialogButton okButton) {
        this.okButton = okButton;
        if (hasViewBinding()) {
            setOkButton();
        }
    }

    private void setOkButton() {
        frameViewBinding.okView.setVisibility(okButton != null ? View.VISIBLE : View.GONE);
        if (okButton != null) {
            CommonUtil.setText(frameViewBinding.okView, okButton.getText());
            if (okButton.bgRes != -1) {
                frameViewBinding.okView.setBackgroundResource(okButton.bgRes);
            }
            // Follows isEnable, so while it is false the view delivers no clicks to the throttled
            // subscription.
            frameViewBinding.okView.setEnabled(okButton.isEnable);
        }
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams layoutParams) {
        super.setAttributes(layoutParams);
        // Assigned after the parent's call, so bottom gravity overrides any gravity set there.
        layoutParams.gravity = Gravity.BOTTOM;
    }

    /**
     * Must be called after onCreateView, because it uses frameViewBinding without a null check. It
     * sets padding on frameLayout, not margins.
     */
    public void setPaddingMargin(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        frameViewBinding.frameLayout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    public void dismiss() {
        CommonUtil.hideKeyboard(getDialog());
        super.dismiss();
    }
}
