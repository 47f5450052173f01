/*
 * Shows a tip text in an unstyled popup that is focusable and dismissed by an outside touch. The
 * text is supplied through setTip after construction.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import cn.fenreria.databinding.PopupSenderHelperBinding;

public class SenderHelperPopup extends PopupWindow {
    private String tip;
    private PopupSenderHelperBinding viewBinding;

    public SenderHelperPopup(Context context) {
        super(context);
        viewBinding = PopupSenderHelperBinding.inflate(LayoutInflater.from(context));
        setContentView(viewBinding.getRoot());
        if (!TextUtils.isEmpty(tip)) {
            viewBinding.tipTv.setText(tip);
        }
        setBackgroundDrawable(null);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * Writes straight to the view, which exists from the constructor onward.
     */
    public void setTip(String tip) {
        this.tip = tip;
        viewBinding.tipTv.setText(tip);
    }
}
