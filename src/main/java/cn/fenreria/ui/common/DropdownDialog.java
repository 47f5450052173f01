/*
 * Wraps a PopupWindow built from a layout by setContentView, which must run before show,
 * showAtLocation or isShowing. Each show call toggles the popup: if it is visible, the call
 * dismisses it. Show calls within 200 ms of any dismissal are ignored, so a tap that dismisses the
 * popup by touching outside it and lands on the anchor does not reopen it at once. OnStateListener
 * is told on each show and hide.
 */
package cn.fenreria.ui.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.fenreria.constant.MyConstant;
import cn.fenreria.util.AnimUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class DropdownDialog {
    protected PopupWindow popupWindow;
    protected Context context;
    private View view;
    /**
     * Time of the last dismissal in milliseconds; it starts at 0, so the first show always passes
     * the 200 ms check.
     */
    private long lastTime = 0;
    private boolean isAnim = true;
    private OnStateListener onStateListener;

    /**
     * Works only after setContentView has inflated the content view.
     */
    public final <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    public DropdownDialog(Context context) {
        this(context, null);
    }

    public DropdownDialog(Context context, OnStateListener onStateListener) {
        this.context = context;
        this.onStateListener = onStateListener;
    }

    public void setContentView(int layoutResID) {
        setContentView(layoutResID, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Each call inflates a new view and creates a new PopupWindow, which is outside-touchable,
     * focusable and transparent-backed, replacing the earlier reference.
     */
    public void setContentView(int layoutResID, int width, int height) {
        this.view = LayoutInflater.from(this.context).inflate(layoutResID, null);
        this.popupWindow = new PopupWindow(this.view, width, height);
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.popupWindow.setOnDismissListener(() -> {
            // The dismissal time feeds the 200 ms check in show and showAtLocation.
            lastTime = System.currentTimeMillis();
            if (onStateListener == null) return;
            onStateListener.onHide();
        });

        // The back key closes the popup and is consumed.
        this.view.setOnKeyListener((View v, int keyCode, KeyEvent event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                this.cancel();
                return true;
            }
            return false;
        });

        // A tap on the content root closes the popup. The tracking call is wrapped so that any
        // Throwable from it is ignored.
        this.view.setOnClickListener(v -> {
            cancel();

            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable ignored) {
            }
        });
    }

    /**
     * Does nothing before setContentView.
     */
    public void setOutsideTouchable(boolean touchable) {
        if (this.popupWindow == null) return;
        this.popupWindow.setOutsideTouchable(touchable);
    }

    public void setFocusable(boolean focusable) {
        if (this.popupWindow == null) return;
        this.popupWindow.setFocusable(focusable);
    }

    public void setAnim(boolean anim) {
        isAnim = anim;
    }

    public void setOnStateListener(OnStateListener onStateListener) {
        this.onStateListener = onStateListener;
    }

    /**
     * Does nothing before setContentView. Otherwise dismiss fires the dismiss listener, which
     * records the time and calls onHide.
     */
    public void cancel() {
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * 在控件的下方显示
     *
     * @param view 依赖的控件
     * @param offX x的偏移量
     * @param offY y的偏移量
     */
    public void show(View view, int offX, int offY) {
        // Example: dismissed at 1000 ms, a call at 1150 gives 150, which is not over 200, so it is
        // ignored; a call at 1250 proceeds.
        if (System.currentTimeMillis() - lastTime > 200) {
            if (popupWindow.isShowing()) {
                cancel();
            } else {
                popupWindow.showAsDropDown(view, offX, offY);
                // onShow runs before the reveal animation starts.
                if (onStateListener != null) onStateListener.onShow();
                if (isAnim)
                    AnimUtil.circleRevealAnim(popupWindow.getContentView(), MyConstant.REVEAL_ANIM_TYPE_RIGHT);
            }
        }
    }

    /**
     * 以左上角为基准在指定坐标显示
     *
     * @param view 依赖的控件
     * @param x    x坐标
     * @param y    y坐标
     */
    public void showAtLocation(View view, int x, int y) {
        if (System.currentTimeMillis() - lastTime > 200) {
            if (popupWindow.isShowing()) {
                cancel();
            } else {
                // LEFT|TOP gravity measures x and y from the top-left corner.
                popupWindow.showAtLocation(view, Gravity.LEFT | Gravity.TOP, x, y);
                if (onStateListener != null) onStateListener.onShow();
                if (isAnim)
                    AnimUtil.circleRevealAnim(popupWindow.getContentView(), MyConstant.REVEAL_ANIM_TYPE_RIGHT);
            }
        }
    }

    public void show(View view) {
        show(view, 0, 0);
    }


    /**
     * A concrete class with empty methods, so callers override only the events they need.
     */
    public static class OnStateListener {
        public void onHide() {
        }

        public void onShow() {
        }
    }
}
