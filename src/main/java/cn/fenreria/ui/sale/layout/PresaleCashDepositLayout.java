/*
 * Shows a presale deposit amount and opens an explanatory dialog from an info icon. setRowsBean
 * formats the row's surety into the amount field. The host must call setFragmentManager before the
 * icon can open the dialog. Each click is also passed to ASMProbeHelp for tracking.
 */
package cn.fenreria.ui.sale.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import cn.fenreria.databinding.LayoutPreSaleCashDepositBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.ui.dialog.PresaleCashDepositDescDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class PresaleCashDepositLayout extends FrameLayout {

    private LayoutPreSaleCashDepositBinding viewBinding;
    private SteamGoodsResult.RowsBean item;
    /**
     * Stays null until setFragmentManager is called; icon taps do nothing until then.
     */
    private FragmentManager fragmentManager;

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public PresaleCashDepositLayout(Context context) {
        super(context);
        init(context);
    }

    public PresaleCashDepositLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PresaleCashDepositLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public PresaleCashDepositLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        viewBinding = LayoutPreSaleCashDepositBinding.inflate(LayoutInflater.from(context), this, true);

        viewBinding.iconView.setOnClickListener(onClickListener);

    }

    private final OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.iconView) {
                if (fragmentManager != null) {
                    PresaleCashDepositDescDialog dialog = CommonUtil.findFragment(fragmentManager, PresaleCashDepositDescDialog.class);
                    dialog.show(fragmentManager);
                }
            }
            // Tracking runs after the click is handled, and any Throwable is swallowed so it
            // cannot break the click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable throwable) {

            }
        }
    };

    public void setRowsBean(SteamGoodsResult.RowsBean rowsBean) {
        item = rowsBean;
        // rowsBean is dereferenced directly, so callers must not pass null.
        String surety = rowsBean.surety;
        // A null or empty surety is shown as a formatted "0" instead of being passed to the
        // formatter empty.
        if (TextUtils.isEmpty(surety)) {
            surety = "0";
        }
        viewBinding.updatePriceEt.setText(MoneyFormatUtils.formatAmount(surety));
    }


}
