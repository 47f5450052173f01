/*
 * Shows the per-day discount price for continuous leasing. Tapping the description opens a dialog
 * that explains continuous leasing, with its text taken from the item's HTML subletDesc.
 */
package cn.fenreria.provider.pay;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.PayItemLeaseMoreBinding;
import cn.fenreria.entity.pay.LeaseMoreItem;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 连续出租Item
 */

public class LeaseMoreItemViewBinder extends ItemViewBinder<LeaseMoreItem, LeaseMoreItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        PayItemLeaseMoreBinding viewBinding = PayItemLeaseMoreBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LeaseMoreItem data) {
        holder.update(data);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final PayItemLeaseMoreBinding viewBinding;

        public ViewHolder(PayItemLeaseMoreBinding payItemLeaseMoreBinding) {
            super(payItemLeaseMoreBinding.getRoot());
            viewBinding = payItemLeaseMoreBinding;
        }

        public void update(LeaseMoreItem item) {
            Context context = viewBinding.getRoot().getContext();
            // The formatted discount price goes into the pattern "¥%s/天", so a formatted value X
            // is shown as "¥X/天".
            CommonUtil.setText(viewBinding.amountView, String.format("¥%s/天", MoneyFormatUtils.formatAmount(item.getDiscountPrice())));
            // The listener is replaced on each bind so it captures the current item and the
            // context taken from the row's root view.
            viewBinding.descView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The HTML is parsed only when the description is tapped, not at bind time.
                    Spanned span = CommonUtil.getHtmlSpanned(item.subletDesc);
                    SimpleDialog.with(context).setTitle("连续出租说明").setMessage(span).setRightItem(new ButtonItem("知道了")).show();
                    // Tracking runs after the dialog is shown, and any Throwable from it is
                    // ignored.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            });
        }
    }
}
