/*
 * Small popup over a ranking field offering one action, unpin when isTop is true or pin otherwise,
 * decided by which layout the constructor inflates. Its size comes from dimension resources, show
 * places it above or below the anchor view, and a tap on the action reports it through
 * OnFieldActionClickListener and dismisses the popup.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.databinding.PopStockFieldTopBinding;
import cn.fenreria.databinding.PopStockFieldUntopBinding;

import com.obtaren.allgro.plugin.ASMProbeHelp;

/**
 * 排行字段置顶/取消置顶pop
 */
public class StockRankFieldTopPop extends PopupWindow {

    private Context context;

    private TextView topView;

    private TextView untopView;

    private int popWidth;
    private int popHeight;

    private int tempOffsetY = 0;
    private OnFieldActionClickListener onFieldActionClickListener;

    /**
     * isTop picks the layout, the clickable view and the width; only that one view field is set,
     * which onClickListener relies on to tell the actions apart.
     */
    public StockRankFieldTopPop(Context context, boolean isTop, OnFieldActionClickListener onFieldActionClickListener) {
        super(context);
        View root;
        this.context = context;
        this.onFieldActionClickListener = onFieldActionClickListener;
        if (isTop) {
            PopStockFieldUntopBinding binding = PopStockFieldUntopBinding.inflate(LayoutInflater.from(context));
            untopView = binding.untopView;
            untopView.setOnClickListener(onClickListener);
            root = binding.getRoot();
            popWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_61);
            popHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_32);
            setContentView(root);
        } else {
            PopStockFieldTopBinding binding = PopStockFieldTopBinding.inflate(LayoutInflater.from(context));
            topView = binding.topView;
            topView.setOnClickListener(onClickListener);
            root = binding.getRoot();
            popWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_50);
            popHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_32);
            setContentView(root);
        }

        setWidth(popWidth);
        setHeight(popHeight);
        setBackgroundDrawable(null);
        setOutsideTouchable(true);
        setFocusable(true);

    }

    /**
     * Does nothing while already showing; otherwise stores the vertical gap that updateOffset
     * applies.
     */
    public void show(View view, int offsetY) {
        if (isShowing()) return;
        this.tempOffsetY = offsetY;
        updateOffset(view);
    }

    public void show(View view) {
        show(view, 0);
    }


    private void updateOffset(View view) {
        final int[] view_loc = new int[2];
        view.getLocationOnScreen(view_loc);

        int view_x = view_loc[0];
        int view_y = view_loc[1];
        int view_width = view.getWidth();
        int view_height = view.getHeight();

        // Goes above the anchor when its top is lower than the popup height, else just below it,
        // with tempOffsetY as the gap either way; anchor top 500, popup height 96 and gap 10 give
        // y 394, while anchor top 50, anchor height 40 and gap 10 give y 100.
        int showY;
        if (view_y > popHeight) {
            showY = view_y - popHeight - tempOffsetY;
        } else {
            showY = view_y + view_height + tempOffsetY;
        }

        // The x position is a fixed dimension measured from the screen's left edge, not from the
        // anchor.
        int offset = context.getResources().getDimensionPixelSize(R.dimen.dp_60);
        // Clamped so a non-positive dimension cannot give a negative x.
        offset = offset <= 0 ? 0 : offset;

        showAtLocation(view, 0, offset, showY);
    }


    private void updateArrowOffsetX(View arrow, int offset) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) arrow.getLayoutParams();
        layoutParams.leftMargin = offset;

    }

    /**
     * Reports the action before dismissing and tolerates a null listener; the tracking call
     * afterwards runs inside a catch-all so any failure in it cannot break the click.
     */
    private final View.OnClickListener onClickListener = v -> {
        if (v == topView) {
            if (onFieldActionClickListener != null) {
                onFieldActionClickListener.onActionClick(OnFieldActionClickListener.Action.top);
            }
            dismiss();
        } else if (v == untopView) {
            if (onFieldActionClickListener != null) {
                onFieldActionClickListener.onActionClick(OnFieldActionClickListener.Action.untop);
            }
            dismiss();
        }

        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);

        } catch (Throwable e) {
        }
    };


}
