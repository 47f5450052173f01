/*
 * Shows a small popup toggle that reacts to a debounced tap. In the down state it asks its
 * callback to restore the earlier position; otherwise it asks it to scroll back to the top.
 * changeState switches the icon, taken from a theme attribute, and the label between the two
 * states.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.PopupStateBinding;
import cn.fenreria.util.AppThemeUtils;

public class StatePopupWindow extends PopupWindow {
    private PopupStateBinding viewBinding;
    private boolean isDown;

    private CallBack callBack;

    public StatePopupWindow(Context context) {
        super(context);
        initView(context);
        setBackgroundDrawable(null);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private void initView(Context context) {
        viewBinding = PopupStateBinding.inflate(LayoutInflater.from(context));
        setContentView(viewBinding.getRoot());

        viewBinding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (isDown) {
                    if (callBack != null) {
                        callBack.restoreLocation();
                    }
                } else {
                    if (callBack != null) {
                        callBack.backToTop();
                    }
                }
            }
        });
        // isDown is still false here, so this call returns at once. The layout's own icon and text
        // stay until the state first becomes true.
        changeState(isDown);
    }


    public void changeState(boolean isDown) {
        // A call with the current state does nothing.
        if (this.isDown == isDown) {
            return;
        }
        this.isDown = isDown;

        if (viewBinding == null) {
            return;
        }
        viewBinding.icon.setImageResource(AppThemeUtils.getAttrId(viewBinding.icon.getContext(),isDown ? R.attr.iconDown : R.attr.iconUp));
        viewBinding.tvContent.setText(isDown ? "刚在看" : "回顶部");
    }

    public boolean isDown() {
        return isDown;
    }

    public interface CallBack {
        void backToTop();

        void restoreLocation();
    }
}
