/*
 * Shows a small popup with a title, body text and extra text below an anchor view, tinted for the
 * light or dark theme. The constructor builds the binding, sets up the popup window and registers
 * a dismiss hook. Callers fill the text through the setters and may attach a view with withView.
 * They then call one of the two show methods, and each one toggles: a call while the popup is
 * showing dismisses it instead. The attached view is rotated by AnimUtil when the popup opens and
 * rotated back when it closes, whatever closes it.
 */
package cn.fenreria.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import cn.fenreria.R;
import cn.fenreria.databinding.PopwindowStockSalePriceBinding;
import cn.fenreria.util.AnimUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.UserInfoManager;

public class StockSalePricePopupDialog extends PopupWindow {

    PopwindowStockSalePriceBinding viewBinding;

    Context mContext;
    //用于popwindows收起时翻转
    private View afterView;

    public StockSalePricePopupDialog(Context ctx) {
        this.mContext = ctx;
        viewBinding = PopwindowStockSalePriceBinding.inflate(LayoutInflater.from(ctx));

        // The light background is the default and is replaced by the dark colour when
        // UserInfoManager reports a dark theme; the colour is chosen once, at construction.
        int bgColor = ContextCompat.getColor(mContext, R.color.cF1F5FD);
        if(UserInfoManager.getInstance().isDarkTheme()){
            bgColor = ContextCompat.getColor(mContext, R.color.c2C2E33);
        }
        viewBinding.getRoot().setBackgroundColor(bgColor);

        setContentView(viewBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside touch and focus lets a tap outside the popup
        // dismiss it, which then runs the dismiss listener below.
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        setOutsideTouchable(true);
        setFocusable(true);

        //popwindows收起旋转动画
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (afterView != null) {
                    AnimUtil.showRotation(afterView, true);
                }
            }
        });
    }

    public void withView(View afterView) {
        this.afterView = afterView;
    }

    public void moreContentText(String content) {
        if (viewBinding != null) {
            viewBinding.moreContentView.setText(content);
        }
    }

    public void setTitleWithContent(String title, Spanned content) {
        if (viewBinding != null) {
            viewBinding.titleView.setText(title);
            viewBinding.contentView.setText(content);
        }
    }

    /**
     * 显示在右下角
     *
     * @param view
     * @param offsetY
     */
    public void showPopupWindow1(View view, int offsetY) {
        if (!this.isShowing()) {
            //在控件下面
            int location[] = new int[]{0, 0};
            view.getLocationInWindow(location);
            // x is the anchor's left edge and y is its bottom edge plus offsetY, so the popup's
            // left side lines up with the anchor.
            this.showAtLocation(view, Gravity.LEFT | Gravity.TOP, location[0], location[1] + view.getHeight() + offsetY);
            if (this.afterView != null) {
                // 启动旋转动画
                AnimUtil.showRotation(afterView, false);
            }
        } else {
            this.dismiss();
        }
    }

    /**
     * 显示在左下角
     *
     * @param view
     */
    public void showPopupWindow2(View view) {
        if (!this.isShowing()) {
            //在控件下面
            int location[] = new int[]{0, 0};
            view.getLocationInWindow(location);
            // Measuring with UNSPECIFIED gives the popup's natural size before it is shown, which
            // the x offset below needs.
            viewBinding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int popupWidth = viewBinding.getRoot().getMeasuredWidth();
            int popupHeight = viewBinding.getRoot().getMeasuredHeight();
            // Shifting left by the width difference lines the popup's right edge up with the
            // anchor's: an anchor at x 300 that is 100 wide, with a 250-wide popup, gives x 150
            // and a right edge at 400. The gap below the anchor is fixed at 8 dp.
            this.showAtLocation(view, Gravity.LEFT | Gravity.TOP, location[0] - (popupWidth - view.getWidth()), location[1] + view.getHeight() + ScreenUtils.dpToPx(8));
            if (this.afterView != null) {
                // 启动旋转动画
                AnimUtil.showRotation(afterView, false);
            }
        } else {
            this.dismiss();
        }
    }
}
