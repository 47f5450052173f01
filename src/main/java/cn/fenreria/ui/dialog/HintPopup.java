/*
 * Popup that shows one line of hint text. Its width is 136dp by default; changeStyle and
 * changeStyle1 switch to other widths, themed backgrounds and paddings. It has no window
 * background, and outside touches can reach it.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import cn.fenreria.R;
import cn.fenreria.databinding.PopupHintBinding;
import cn.fenreria.util.AppThemeUtils;

/**
 * 提示框
 */
public class HintPopup extends PopupWindow {
    PopupHintBinding viewBinding;

    public HintPopup(Context context) {
        super(context);
        viewBinding = PopupHintBinding.inflate(LayoutInflater.from(context));
        setContentView(viewBinding.getRoot());
        setAnimationStyle(R.style.PopupAnima);
        setWidth(context.getResources().getDimensionPixelSize(R.dimen.dp_136));
        // With no window background, only the themed background of tvContent is drawn.
        setBackgroundDrawable(null);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void changeStyle() {
        setWidth(getContentView().getContext().getResources().getDimensionPixelSize(R.dimen.dp_146));
        viewBinding.tvContent.setBackground(AppThemeUtils.getAttrDrawable(viewBinding.tvContent.getContext(), R.attr.botTipBg));
    }

    /**
     * A wider variant with 15dp horizontal and 8dp vertical padding and the popupBg0 theme
     * background.
     */
    public void changeStyle1() {
        int dp_15 = viewBinding.tvContent.getContext().getResources().getDimensionPixelSize(R.dimen.dp_15);
        int dp_8= viewBinding.tvContent.getContext().getResources().getDimensionPixelSize(R.dimen.dp_8);
        viewBinding.tvContent.setPadding(dp_15, dp_8,dp_15, dp_8);
        setWidth(getContentView().getContext().getResources().getDimensionPixelSize(R.dimen.dp_180));
        viewBinding.tvContent.setBackground(AppThemeUtils.getAttrDrawable(viewBinding.tvContent.getContext(), R.attr.popupBg0));
    }


    public void setContent(String content) {
        // Null or empty content clears the text rather than showing "null".
        viewBinding.tvContent.setText(TextUtils.isEmpty(content) ? "" : content);
    }

    public void measure() {
        // INVISIBLE hides the text but keeps its layout space, so the popup's size is unchanged
        // until showContent makes it visible.
        viewBinding.tvContent.setVisibility(View.INVISIBLE);
    }

    public void showContent() {
        viewBinding.tvContent.setVisibility(View.VISIBLE);
    }
}
