/*
 * Shows a popup with a single tip line and a null background. Being outside-touchable and
 * focusable lets a touch outside the popup close it.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import cn.fenreria.databinding.PopupCartReminderBinding;

public class CartReminderPopup extends PopupWindow {
    private PopupCartReminderBinding viewBinding;
    private String tip;

    public CartReminderPopup(Context context) {
        super(context);
        viewBinding = PopupCartReminderBinding.inflate(LayoutInflater.from(context));
        setContentView(viewBinding.getRoot());
        if (!TextUtils.isEmpty(tip)) {
            viewBinding.tipTv.setText(tip);
        }
        setBackgroundDrawable(null);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * Stores the tip and writes it straight to the view, so the text can be changed after
     * construction or while the popup is showing.
     */
    public void setTip(String tip) {
        this.tip = tip;
        viewBinding.tipTv.setText(tip);
    }
}
