/*
 * Shows a wrap-content popup with two actions: log in to a Steam account, or unbind it. Each tap
 * calls the listener when one was given, dismisses, and reports the click to the tracking helper.
 * showPopupWindow toggles the popup at the bottom-right of the window, and setBackgroundAlpha dims
 * the hosting activity's window.
 */
package cn.fenreria.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.fenreria.R;
import cn.fenreria.databinding.PopupSteamAccountLoginBinding;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.Objects;

public class SteamAccountSetPopupWindow extends PopupWindow {
    OnSteamLoginActionListener actionListener;
    PopupSteamAccountLoginBinding viewBinding;
    /**
     * Used for resources and, in setBackgroundAlpha, for the window; that method needs it to be an
     * Activity.
     */
    Context mContext;

    public interface OnSteamLoginActionListener {
        void onLogin();


        void onUnbind();
    }

    public SteamAccountSetPopupWindow(Context context, OnSteamLoginActionListener actionListener) {
        super(context);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mContext = context;
        this.actionListener = actionListener;
        viewBinding = PopupSteamAccountLoginBinding.inflate(LayoutInflater.from(context));
        setContentView(viewBinding.getRoot());

        // A background drawable combined with outside touch and focus lets taps outside the popup
        // close it.
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        setOutsideTouchable(true);
        setFocusable(true);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == viewBinding.loginSteamView) {
                    if (Objects.nonNull(actionListener)) {
                        actionListener.onLogin();
                    }
                    dismiss();
                } else if (v == viewBinding.unbindView) {
                    if (Objects.nonNull(actionListener)) {
                        actionListener.onUnbind();
                    }
                    dismiss();
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                } catch (Throwable e) {
                }
            }
        };
        viewBinding.loginSteamView.setOnClickListener(onClickListener);
        viewBinding.unbindView.setOnClickListener(onClickListener);
    }

    /**
     * Works as a toggle. A call while the popup is hidden shows it with the bottom animation, and
     * a call while it is showing dismisses it. With zero offsets it sits in the bottom-right
     * corner of the window that holds the given view.
     */
    public void showPopupWindow(View view) {
        if (!this.isShowing()) {
            //设置动画
            this.setAnimationStyle(R.style.PopupBottomAnimation);
            this.showAtLocation(view, Gravity.RIGHT | Gravity.BOTTOM, 0, 0);

        } else {
            this.dismiss();
        }
    }

    public void setBackgroundAlpha(float bgAlpha) {
        // Throws ClassCastException if the popup was built from a context that is not an Activity.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public View getLoginView() {
        if (Objects.nonNull(viewBinding)) {
            return viewBinding.loginSteamView;
        }
        return null;
    }

    public View getUnbindView() {
        if (Objects.nonNull(viewBinding)) {
            return viewBinding.unbindView;
        }
        return null;
    }
}
