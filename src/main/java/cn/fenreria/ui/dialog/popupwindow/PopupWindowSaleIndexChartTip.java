/*
 * Popup that shows the sales-index chart tip above an anchor view, its right edge lined up with
 * the anchor's right edge. show measures the content itself to compute the position and does
 * nothing while the popup is already showing.
 */
package cn.fenreria.ui.dialog.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.fenreria.databinding.PopwindowSaleIndexChartTipBinding;
import cn.fenreria.util.ScreenUtils;

/**
 * desc   : 在锚点视图上方右对齐显示的销售指数图表提示弹窗
 */

public class PopupWindowSaleIndexChartTip extends PopupWindow {

    PopwindowSaleIndexChartTipBinding viewBinding;

    public PopupWindowSaleIndexChartTip(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(null);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Built from the hosting context's inflater with no parent, so sizing comes from
        // WRAP_CONTENT and the manual measure in show.
        viewBinding = PopwindowSaleIndexChartTipBinding.inflate(inflater);
        setContentView(viewBinding.getRoot());
    }

    public void show(View anchor) {
        if (!this.isShowing()) {
            int[] loc = {0, 0};
            anchor.getLocationInWindow(loc);

            // We need to get the layout measure by ourself
            viewBinding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int width = viewBinding.getRoot().getMeasuredWidth();
            int height = viewBinding.getRoot().getMeasuredHeight();

            // Example: anchor at x 100 with width 40 and popup width 120 gives xPos 100 + 40 - 120
            // = 20, so the popup ends at 140 like the anchor.
            int xPos = loc[0] + anchor.getWidth() - width;
            // Example: anchor top 500, anchor height 40, popup height 60, 3dp as 9px gives yPos
            // 500 - 109 = 391; the popup's bottom sits at 451, the anchor height plus 3dp above
            // the anchor's top.
            int yPos = loc[1] - (height + anchor.getHeight() + ScreenUtils.dpToPx(3));
            // Offsets are window coordinates from getLocationInWindow, measured from the top-left
            // because of the LEFT|TOP gravity.
            this.showAtLocation(anchor, Gravity.LEFT| Gravity.TOP, xPos, yPos);
        }
    }
}
