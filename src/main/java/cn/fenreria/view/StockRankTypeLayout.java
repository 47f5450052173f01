/*
 * Shows two tabs, in stock and in lease, and reports a click as index 0 or 1 to an
 * OnStockTypeSelectListener. The highlight changes only when setIndex is called, so a click alone
 * leaves the styling as it was; the listener or its caller must call setIndex to move it.
 */
package cn.fenreria.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import cn.fenreria.R;
import cn.fenreria.databinding.LayoutStockRankTypeBinding;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class StockRankTypeLayout extends LinearLayout {
    private LayoutStockRankTypeBinding viewBinding;
    /**
     * Kept from init so that setIndex can resolve colors.
     */
    private Context context = null;

    private OnStockTypeSelectListener onStockTypeSelectListener;

    public StockRankTypeLayout(Context context) {
        super(context);
        init(context);
    }

    public StockRankTypeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StockRankTypeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public StockRankTypeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public void setOnStockTypeSelectListener(OnStockTypeSelectListener onStockTypeSelectListener) {
        this.onStockTypeSelectListener = onStockTypeSelectListener;
    }

    private void init(Context context) {
        this.context = context;
        setOrientation(HORIZONTAL);
        // Clears any children before inflating, so the binding refers to the only views present.
        removeAllViews();

        // inflate with attachToRoot true returns this layout, and bind looks up the tab views
        // inside it.
        viewBinding = LayoutStockRankTypeBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_stock_rank_type, this, true));

        viewBinding.inStockLayout.setOnClickListener(onClickListener);
        viewBinding.inLeaseLayout.setOnClickListener(onClickListener);
    }

    private final OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.inStockLayout) {
                if (onStockTypeSelectListener != null) {
                    onStockTypeSelectListener.onStockType(0);
                }
            } else if (v == viewBinding.inLeaseLayout) {
                if (onStockTypeSelectListener != null) {
                    onStockTypeSelectListener.onStockType(1);
                }
            }
            // Click tracking runs after the listener; any Throwable from it is swallowed, so the
            // click still completes.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    /**
     * Index 0 highlights in stock and index 1 highlights in lease. The chosen tab gets the select
     * color, bold text and a visible underline; the other tab gets the unselect color, normal text
     * and an invisible underline that still keeps its space. Any other index changes nothing.
     */
    public void setIndex(int index) {
        if (index == 0) {
            int select = ContextCompat.getColor(context, R.color.c0F8BFF);
            int unSelect = ContextCompat.getColor(context, R.color.c868686);

            viewBinding.inLeaseView.setTextColor(unSelect);
            viewBinding.inLeaseView.setTypeface(null, Typeface.NORMAL);
            viewBinding.inLeaseLineView.setVisibility(View.INVISIBLE);

            viewBinding.inStockView.setTextColor(select);
            viewBinding.inStockView.setTypeface(null, Typeface.BOLD);
            viewBinding.inStockLineView.setVisibility(View.VISIBLE);
        }else if (index == 1) {
            int select = ContextCompat.getColor(context, R.color.c0F8BFF);
            int unSelect = ContextCompat.getColor(context, R.color.c868686);

            viewBinding.inLeaseView.setTextColor(select);
            viewBinding.inLeaseView.setTypeface(null, Typeface.BOLD);
            viewBinding.inLeaseLineView.setVisibility(View.VISIBLE);

            viewBinding.inStockView.setTextColor(unSelect);
            viewBinding.inStockView.setTypeface(null, Typeface.NORMAL);
            viewBinding.inStockLineView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Receives 0 for the in-stock tab and 1 for the in-lease tab.
     */
    public interface OnStockTypeSelectListener {
        void onStockType(int index);
    }
}
