/*
 * Full-screen transparent popup that shows a message next to an anchor view and closes when
 * tapped. The content is inflated at full width and height. A one-shot layout listener then waits
 * until the message view has its measured size, reads the anchor's screen position and sets the
 * message margins from both. Taps on the message or on the surrounding root layout dismiss the
 * popup.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import cn.fenreria.R;
import cn.fenreria.databinding.PopupBotTipBinding;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class BotTipPopup extends PopupWindow {


    public BotTipPopup(Context context, View anchorView, String msg) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        PopupBotTipBinding viewBinding = PopupBotTipBinding.inflate(LayoutInflater.from(context));
        setContentView(viewBinding.getRoot());

        CommonUtil.setText(viewBinding.msgView, msg);

        // Position the tip above and to the left of the anchor once its size is known
        viewBinding.msgView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] location = new int[2];
                anchorView.getLocationOnScreen(location);
                int textWidth = viewBinding.msgView.getWidth();
                int h = viewBinding.msgView.getHeight();
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewBinding.msgView.getLayoutParams();
                // The message's right edge ends dp_23 past the anchor's left edge, and its bottom
                // sits just above the anchor. With the anchor at (500, 800), a 300×60 message, a
                // 40px-high anchor, dp_23 as 69px and dp_2 as 6px: left = 500-300+69 = 269 and top
                // = 800-60-40-6 = 694.
                layoutParams.leftMargin = location[0] - textWidth + context.getResources().getDimensionPixelSize(R.dimen.dp_23);
                layoutParams.topMargin = location[1] - h - anchorView.getHeight() - context.getResources().getDimensionPixelSize(R.dimen.dp_2);
                // The message is made visible only here, once its margins have been computed from
                // its measured size.
                viewBinding.msgView.setVisibility(View.VISIBLE);
                viewBinding.msgView.setLayoutParams(layoutParams);
                // The listener is removed after the first pass because setLayoutParams triggers
                // another layout. Left attached, it would recompute the margins on every pass.
                viewBinding.msgView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // A non-null background, outside touchability and focus together let outside touches and
        // the back key dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == viewBinding.msgView) {
                    dismiss();
                }else if(v==viewBinding.rootLayout) {
                    dismiss();
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        };
        viewBinding.msgView.setOnClickListener(onClickListener);
        viewBinding.rootLayout.setOnClickListener(onClickListener);
    }
}
