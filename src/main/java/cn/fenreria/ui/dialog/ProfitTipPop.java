/*
 * Shows a small fixed-size popup with the profit tip layout next to an anchor view. Its size and
 * horizontal offset come from dimension resources, and show positions it relative to the anchor.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

import cn.fenreria.R;
import cn.fenreria.databinding.PopProfitTipBinding;

public class ProfitTipPop extends PopupWindow {
    private PopProfitTipBinding viewBinding;
    private int popWidth;
    private int popHeight;
    private int offsetX;

    public ProfitTipPop(Context context) {
        super(context);

        viewBinding = PopProfitTipBinding.inflate(LayoutInflater.from(context));
        setContentView(viewBinding.getRoot());

        popWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_146);
        popHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_62);
        offsetX = context.getResources().getDimensionPixelSize(R.dimen.dp_22);

        setWidth(popWidth);
        setHeight(popHeight);

        setBackgroundDrawable(null);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void show(View anchor) {
        // Returns early so that repeated taps do not show the popup again while it is open.
        if (isShowing()) return;
        // With Gravity.END, the popup's right edge lines up with the anchor's right edge and then
        // moves by offsetX minus half the anchor width. The y offset lifts it by its own height
        // plus half the anchor's height. Example: for a 40×40 px anchor and popHeight 62, y = -62
        // - 20 = -82, so the popup's bottom sits at the anchor's vertical middle.
        PopupWindowCompat.showAsDropDown(this, anchor, offsetX - anchor.getWidth() / 2, -popHeight - anchor.getHeight() / 2, Gravity.END);
    }
}
