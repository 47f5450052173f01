/*
 * Renders one row of a lease order's amortize schedule. The multitype adapter calls
 * onCreateViewHolder to inflate the row layout through view binding. It then calls
 * onBindViewHolder, which hands each AmortizeOrderRow to ViewHolder.update. update writes the
 * total, the rent with cashPledge, the deadline and an optional colored status banner.
 */
package cn.fenreria.provider.lease;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemLeaseAmortizeInfoBinding;
import cn.fenreria.entity.result.AmortizeOrderResult;

import me.drakeet.multitype.ItemViewBinder;

public class LeaseOrderAmortizeBinder extends ItemViewBinder<AmortizeOrderResult.AmortizeOrderRow, LeaseOrderAmortizeBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemLeaseAmortizeInfoBinding binding = ItemLeaseAmortizeInfoBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull AmortizeOrderResult.AmortizeOrderRow item) {
        viewHolder.update(item);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemLeaseAmortizeInfoBinding viewBinding;

        ViewHolder(ItemLeaseAmortizeInfoBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(AmortizeOrderResult.AmortizeOrderRow item) {
            // Values are joined by string concatenation, so a null totalAmount shows as the text
            // "null" after the currency sign.
            viewBinding.backAmountTv.setText("￥" + item.totalAmount);
            // Example: rent "100" and cashPledge "50" display as "租金￥100+50".
            viewBinding.rentTv.setText(String.format("租金￥%s+%s", item.rent, item.cashPledge));
            viewBinding.deadlineTv.setText(item.deadline);

            // The banner is hidden when statusTitle is null or empty. Holders are reused across
            // rows, so the GONE branch is what removes a banner shown for an earlier row.
            if (!TextUtils.isEmpty(item.statusTitle)) {
                viewBinding.statusTitleLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.statusColor)) {
                    // A color that contains '#' is parsed as given; otherwise '#' is prepended, so
                    // "FF6600" becomes "#FF6600". Color.parseColor throws IllegalArgumentException
                    // on text it cannot parse.
                    if (item.statusColor.contains("#")) {
                        viewBinding.statusTitleLayout.setBackgroundColor(Color.parseColor(item.statusColor));
                    } else {
                        viewBinding.statusTitleLayout.setBackgroundColor(Color.parseColor("#" + item.statusColor));
                    }
                }
                viewBinding.statusTitleTv.setText(item.statusTitle);
            } else {
                viewBinding.statusTitleLayout.setVisibility(View.GONE);
            }
        }
    }
}
