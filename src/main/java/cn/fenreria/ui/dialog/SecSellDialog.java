/*
 * Shows a confirmation dialog for a sale, with the count, formatted income and a bonus row that
 * only members see. The layout is inflated and filled in the constructor, so the content is ready
 * before show(). Confirm asks the owning SecondSaleFragment to sell and then closes the dialog,
 * and cancel only closes it.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.entity.result.SellInfo;
import cn.fenreria.ui.sale.SecondSaleFragment;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class SecSellDialog extends AppDialog {

    private SecondSaleFragment secondSaleFragment;
    private TextView confirmView, cancelView;

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Dispatches on the view id. Any other id only reaches the tracking call below.
            switch (view.getId()) {
                case R.id.cancelView:
                    dismiss();
                    break;
                case R.id.confirmView:
                    // The sale is started before the dialog closes, so the fragment is called
                    // while the dialog is still showing.
                    secondSaleFragment.igbSell();
                    dismiss();
                    break;
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
                // do nothing
            }
        }
    };

    public SecSellDialog(Context context, SellInfo sellInfo, SecondSaleFragment secondSaleFragment) {
        super(context);
        this.secondSaleFragment = secondSaleFragment;
        setContentView(R.layout.dialog_sec_sell);
        cancelView = findViewById(R.id.cancelView);
        cancelView.setOnClickListener(onClickListener);
        confirmView = findViewById(R.id.confirmView);
        confirmView.setOnClickListener(onClickListener);

        // The int count is joined with an empty string to make the text the helper expects.
        CommonUtil.setTextGone(((TextView) findViewById(R.id.countView)), sellInfo.count + "");
        // Income is turned into a string first and then formatted as an amount.
        CommonUtil.setTextGone(((TextView) findViewById(R.id.actualIncomeView)), MoneyFormatUtils.formatAmount(sellInfo.income + ""));

        TextView memberAddView = findViewById(R.id.memberAddView);
        RelativeLayout memberRelative = findViewById(R.id.memberRelative);
        // The member row is shown only when vip is exactly 1. Any other value, such as 0 or 2,
        // hides it.
        if (sellInfo.vip == 1) {
            memberRelative.setVisibility(View.VISIBLE);
        } else {
            memberRelative.setVisibility(View.GONE);
        }
        // The bonus text is set whether the row is visible or not, so it is ready if the row is
        // shown.
        CommonUtil.setText(memberAddView, "+" + MoneyFormatUtils.formatAmount(sellInfo.bonus));
    }
}
