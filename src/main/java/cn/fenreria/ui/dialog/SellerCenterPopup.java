/*
 * Shows a tip text in a popup bubble whose background matches the user's dark or light theme. The
 * constructor inflates the layout, picks the background once, and makes the popup focusable and
 * dismissible by touching outside it. The text is supplied through setTip after construction.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import cn.fenreria.R;
import cn.fenreria.databinding.PopupSellerCenterBinding;
import cn.fenreria.util.UserInfoManager;

public class SellerCenterPopup extends PopupWindow {

    PopupSellerCenterBinding viewBinding;

    private String tip;

    public SellerCenterPopup(Context context) {
        super(context);
        viewBinding = PopupSellerCenterBinding.inflate(LayoutInflater.from(context));
        setContentView(viewBinding.getRoot());
        if (!TextUtils.isEmpty(tip)) {
            viewBinding.tipTv.setText(tip);
        }
        // The theme is read only here, so a later theme switch does not restyle an existing popup.
        if (UserInfoManager.getInstance().isDarkTheme()){
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.popup_seller_center_n);
            viewBinding.tipTv.setBackground(drawable);
        }else {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.popup_seller_center);
            viewBinding.tipTv.setBackground(drawable);
        }
        // With no window background, only the bubble drawable set on tipTv is visible.
        setBackgroundDrawable(null);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setTip(String tip) {
        this.tip = tip;
        if (viewBinding != null)
            viewBinding.tipTv.setText(tip);
    }
}
