/*
 * A bottom-anchored dialog frame that holds a title, a close button, an optional confirm button
 * and a body view that subclasses build in createBody. Each public setter stores its value. It
 * applies the value to the view at once only when the binding already exists. onCreate builds the
 * binding and replays every stored value, so setters work both before and after creation. show
 * subscribes to throttled confirm clicks, and setAttributes pins the window to the bottom edge.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import cn.fenreria.databinding.DialogBottomFrameBinding;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class FrameBottomDialog extends AppDialog {

    private boolean titleBold = false;
    /**
     * A value of -1 in these title fields means "not set", and the apply methods then leave the
     * layout's own value. titleMaxLine has no such check; it is always applied and defaults to 2
     * lines.
     */
    private int titleResId = -1;
    private int titleColor = -1;
    private float titleSize = -1;
    private int titleGravity = -1;
    private int titleMaxLine = 2;
    protected String titleText;
    private ButtonItem okButton;
    private String confirmText;
    /**
     * Null until onCreate inflates it. hasViewBinding reads it to decide whether a setter applies
     * its value now or leaves it for onCreate to replay.
     */
    public DialogBottomFrameBinding viewBinding;
    private Disposable disposable;

    public FrameBottomDialog(Context context) {
        super(context);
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

    public void setConfirmViewText(String titleText){
        this.confirmText = titleText;
        if (hasViewBinding()) {
            setConfirmView();
        }
    }
    private void setTitleText() {
        CommonUtil.setText(viewBinding.titleView, titleText,8);
    }

    private void setConfirmView(){
        CommonUtil.setText(viewBinding.okView,confirmText);
    }

    public void setTitleResId(@StringRes int resId) {
        this.titleResId = resId;
        if (hasViewBinding()) {
            setTitleResId();
        }
    }

    /**
     * In onCreate this runs after setTitleText, so when both a string and a resource id are set,
     * the resource text wins. It also sets the title to VISIBLE.
     */
    private void setTitleResId() {
        if (titleResId != -1) {
            viewBinding.titleView.setText(titleResId);
            viewBinding.titleView.setVisibility(View.VISIBLE);
        }
    }

    private void setTitleBold() {
        if (titleBold) {
            viewBinding.titleView.setTypeface(Typeface.DEFAULT_BOLD);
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

    public void setTitleBold(boolean titleBold) {
        this.titleBold = titleBold;
        if (hasViewBinding()) {
            setTitleBold();
        }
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

    /**
     * Only closeView is registered with this listener, so only a close tap dismisses. The tracking
     * call runs for each click, and any Throwable from it is swallowed so that tracking cannot
     * break the click.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.closeView) {
                dismiss();
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogBottomFrameBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // Replays every title value stored by setters that were called before the binding existed.
        setTitleText();
        setTitleResId();
        setTitleGravity();
        setTitleColor();
        setTitleBold();
        setTitleSize();
        setTitleMaxLine();

        setOkButton();
        // The body is added only while bodyLayout is still empty, so a view that createBody
        // already attached to the parent is not added a second time.
        View view = createBody(getLayoutInflater(), viewBinding.bodyLayout);
        if (view != null) {
            if (viewBinding.bodyLayout.getChildCount() == 0) {
                viewBinding.bodyLayout.addView(view);
            }
        }
        viewBinding.closeView.setOnClickListener(onClickListener);
        viewBinding.okView.setVisibility(okButton != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void show() {
        super.show();
        // throttleFirst lets only the first click in each 2-second window through: taps at 0 s,
        // 0.5 s and 2.1 s run the handler at 0 s and 2.1 s. After onClick, the button text is read
        // again from the ButtonItem, so a text change made in onClick appears on the button.
        disposable = RxView.clicks(viewBinding.okView).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            if (okButton != null) {
                okButton.onClick(this, viewBinding.okView);
                CommonUtil.setText(viewBinding.okView, okButton.getText());
            }
        });

    }

    /**
     * Passing null hides the confirm button. Before onCreate, the value is only stored.
     */
    public void setOkButton(ButtonItem okButton) {
        this.okButton = okButton;
        if (hasViewBinding()) {
            setOkButton();
        }
    }

    private void setOkButton() {
        viewBinding.okView.setVisibility(okButton != null ? View.VISIBLE : View.GONE);
        if (okButton != null) {
            CommonUtil.setText(viewBinding.okView, okButton.getText());
            // A bgRes of -1 keeps the background from the layout.
            if (okButton.bgRes != -1) {
                viewBinding.okView.setBackgroundResource(okButton.bgRes);
            }
        }
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams layoutParams) {
        super.setAttributes(layoutParams);
        // Assigned after the parent's call, so bottom gravity replaces any gravity set there.
        layoutParams.gravity = Gravity.BOTTOM;
    }
}
