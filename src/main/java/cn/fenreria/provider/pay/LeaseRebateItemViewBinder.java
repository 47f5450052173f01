/*
 * Shows the expected rebate as a single amount or a min–max range, along with an info line and a
 * background that each item chooses. Tapping the description opens a dialog whose text is built
 * from the item's desc and subs.
 */
package cn.fenreria.provider.pay;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.PayItemLeaseRebateBinding;
import cn.fenreria.entity.pay.LeaseRebateItem;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class LeaseRebateItemViewBinder extends ItemViewBinder<LeaseRebateItem, LeaseRebateItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        PayItemLeaseRebateBinding viewBinding = PayItemLeaseRebateBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LeaseRebateItem data) {
        holder.update(data);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final PayItemLeaseRebateBinding viewBinding;

        public ViewHolder(PayItemLeaseRebateBinding payItemLeaseRebateBinding) {
            super(payItemLeaseRebateBinding.getRoot());
            viewBinding = payItemLeaseRebateBinding;
        }

        public void update(LeaseRebateItem item) {
            Context context = viewBinding.getRoot().getContext();
            viewBinding.descView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The styled text is built only when the description is tapped, using
                    // CommonUtil.getSpanStr with item.desc and item.subs.
                    SpannableString span = CommonUtil.getSpanStr(item.desc, item.subs);
                    SimpleDialog.with(context).setTitle("预计返利说明").setMessage(span).setRightItem(new ButtonItem("知道了")).show();
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            });
            CommonUtil.setTextGone(viewBinding.infoView, item.rebateInfo);
            String startAmount = item.minRebate;
            String endAmount = item.maxRebate;
            // A non-empty maxRebate turns the display into a range: "~" is added to the start
            // amount and the symbol view is shown. For example, min "5" and max "10" show "5~"
            // followed by "10". Otherwise only the min amount is shown.
            if (!TextUtils.isEmpty(endAmount)) {
                viewBinding.symbolView.setVisibility(View.VISIBLE);
                startAmount += "~";
                viewBinding.amountEndView.setText(endAmount);
            } else {
                viewBinding.symbolView.setVisibility(View.GONE);
                // The end text is cleared so a recycled row does not show the previous item's
                // maximum.
                viewBinding.amountEndView.setText("");
            }
            CommonUtil.setText(viewBinding.amountStartView, startAmount);
            // bgRes is used directly as a resource id on every bind, so it must name a valid
            // drawable for each item.
            viewBinding.getRoot().setBackgroundResource(item.bgRes);
        }
    }
}
