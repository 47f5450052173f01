/*
 * Shows one LeaseModelItem as a row of short, long and super-long price chips. The chip matching
 * getLeaseType is highlighted, and isFree can hide the long and super-long chips. Taps on the
 * short and long chips are reported through onLeaseItemClick, an empty hook for subclasses.
 * ViewHolder is an inner class so that its listener can reach that hook.
 */
package cn.fenreria.provider.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.PayItemLeaseModelBinding;
import cn.fenreria.entity.pay.LeaseModelItem;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class LeaseModelItemViewBinder extends ItemViewBinder<LeaseModelItem, LeaseModelItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        PayItemLeaseModelBinding viewBinding = PayItemLeaseModelBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LeaseModelItem data) {
        holder.update(data);
    }

    /**
     * Empty hook that receives the tapped item and a lease length in days: minLeaseDays for the
     * short chip and a fixed 15 for the long chip.
     */
    public void onLeaseItemClick(LeaseModelItem item, int days) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final PayItemLeaseModelBinding viewBinding;

        public ViewHolder(PayItemLeaseModelBinding payItemLeaseModelBinding) {
            super(payItemLeaseModelBinding.getRoot());
            viewBinding = payItemLeaseModelBinding;
        }

        public void update(LeaseModelItem item) {
            Context context = viewBinding.getRoot().getContext();

            // One listener is shared by both the short and long chips and tells them apart by view
            // identity. The super-long chip never gets this listener, so tapping it never reaches
            // onLeaseItemClick.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v == viewBinding.rentalView) {
                        onLeaseItemClick(item, item.minLeaseDays);
                    } else if (v == viewBinding.longRentalView) {
                        onLeaseItemClick(item, 15);
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            };

            // The long chip is shown only when maxLeaseDays is at least 15, which matches the 15
            // days it passes on a tap. The lease-type and isFree branches below can hide it again.
            viewBinding.longRentalView.setVisibility(item.maxLeaseDays >= 15 ? View.VISIBLE : View.GONE);
            CommonUtil.setText(viewBinding.keyView, item.key);
            CommonUtil.setText(viewBinding.rentalView, "短租¥" + MoneyFormatUtils.formatAmount(item.unitPrice) + "/天");
            viewBinding.rentalView.setOnClickListener(onClickListener);
            CommonUtil.setText(viewBinding.longRentalView, "长租¥" + MoneyFormatUtils.formatAmount(item.longTermPrice) + "/天");
            viewBinding.longRentalView.setOnClickListener(onClickListener);
            // The super-long price text is built from unitPrice, the same field the short chip
            // uses.
            CommonUtil.setText(viewBinding.superLongRentalView, "超长租¥" + MoneyFormatUtils.formatAmount(item.unitPrice) + "/天");

            // For lease type 0, the short chip is filled with white text and the long chip is
            // outlined with theme text. Type 1 swaps these two styles. Type 2 shows only the
            // super-long chip, filled. Any other type leaves backgrounds and colors as the last
            // bind set them.
            if (item.getLeaseType() == 0) {
                viewBinding.rentalView.setVisibility(View.VISIBLE);
                viewBinding.superLongRentalView.setVisibility(View.GONE);
                viewBinding.rentalView.setBackgroundResource(R.drawable.rc3_0f8bff_bg);
                viewBinding.rentalView.setTextColor(ContextCompat.getColor(context, R.color.cWhite));

                viewBinding.longRentalView.setBackgroundResource(R.drawable.rc3_0f8bffol_080f8bfffl_bg);
                viewBinding.longRentalView.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));
            } else if (item.getLeaseType() == 1) {
                // The short chip is made visible again here and in type 0 because a type-2 bind of
                // this recycled holder may have hidden it.
                viewBinding.rentalView.setVisibility(View.VISIBLE);
                viewBinding.superLongRentalView.setVisibility(View.GONE);
                viewBinding.longRentalView.setBackgroundResource(R.drawable.rc3_0f8bff_bg);
                viewBinding.longRentalView.setTextColor(ContextCompat.getColor(context, R.color.cWhite));

                viewBinding.rentalView.setBackgroundResource(R.drawable.rc3_0f8bffol_080f8bfffl_bg);
                viewBinding.rentalView.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));

            } else if (item.getLeaseType() == 2) {
                // This branch also hides the long chip, overriding the maxLeaseDays check above.
                viewBinding.rentalView.setVisibility(View.GONE);
                viewBinding.longRentalView.setVisibility(View.GONE);
                viewBinding.superLongRentalView.setVisibility(View.VISIBLE);
                viewBinding.superLongRentalView.setBackgroundResource(R.drawable.rc3_0f8bff_bg);
                viewBinding.superLongRentalView.setTextColor(ContextCompat.getColor(context, R.color.cWhite));
            }

            // This check runs last, so isFree equal to 2 hides the long and super-long chips
            // whatever the lease type is. With type 2 this leaves all three chips hidden.
            if (item.getIsFree() == 2) {
                viewBinding.longRentalView.setVisibility(View.GONE);
                viewBinding.superLongRentalView.setVisibility(View.GONE);
            }
        }
    }
}
