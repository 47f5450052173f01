/*
 * Binds a lease price item into a row with a key, a content line and two price buttons, short-term
 * and long-term. update sets the texts, hides the long-term button when the item allows fewer than
 * 15 days, and styles the selected button from the item's lease type. Taps on either button go to
 * onLeaseItemClick, which does nothing here and is the hook a subclass overrides. The ViewHolder
 * is an inner class so it can call that hook.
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
import cn.fenreria.databinding.PayItemLeasePriceBinding;
import cn.fenreria.entity.pay.LeasePriceItem;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class LeasePriceItemViewBinder extends ItemViewBinder<LeasePriceItem, LeasePriceItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected LeasePriceItemViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        PayItemLeasePriceBinding viewBinding = PayItemLeasePriceBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull LeasePriceItemViewBinder.ViewHolder holder, @NonNull LeasePriceItem item) {
        holder.update(item);
    }

    /**
     * Empty by default. It receives the tapped item and 8 for the short-term button or 15 for the
     * long-term one.
     */
    public void onLeaseItemClick(LeasePriceItem pos, int leaseType) {

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final PayItemLeasePriceBinding viewBinding;

        public ViewHolder(PayItemLeasePriceBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(LeasePriceItem item) {
            Context context = viewBinding.getRoot().getContext();
            // One listener serves both buttons and tells them apart by identity. The
            // click-tracking call is wrapped so that any Throwable it raises is swallowed and
            // cannot disturb the tap.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view == viewBinding.rentalView) { // 表示短租
                        onLeaseItemClick(item, 8);
                    } else if (view == viewBinding.longRentalView) { // 表示长租
                        onLeaseItemClick(item, 15);
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                }
            };

            // INVISIBLE rather than GONE keeps the long-term button's space, so the short-term
            // button stays in place. For example, maxLeaseDays 14 hides the button and 15 shows
            // it.
            viewBinding.longRentalView.setVisibility(item.maxLeaseDays >= 15 ? View.VISIBLE : View.INVISIBLE);
            CommonUtil.setText(viewBinding.keyView, item.key);
            CommonUtil.setText(viewBinding.contentView, item.getContent());

            // Each price goes through formatAmount and is wrapped with the short-term label and a
            // per-day suffix; the long-term button below follows the same pattern.
            CommonUtil.setText(viewBinding.rentalView, "短租" + MoneyFormatUtils.formatAmount(item.unitPrice) + "/天");
            viewBinding.rentalView.setOnClickListener(onClickListener);


            CommonUtil.setText(viewBinding.longRentalView, "长租" + MoneyFormatUtils.formatAmount(item.longTermPrice) + "/天");
            viewBinding.longRentalView.setOnClickListener(onClickListener);



            //这里在更新一下租期样式
            if (item.getLeaseType() == 0){
                // Lease type 0 gives the short-term button the filled background and white text
                // and gives the other button the outlined style. Type 1 does the reverse. Any
                // other value leaves both buttons styled as they were.
                viewBinding.rentalView.setBackgroundResource(R.drawable.rc10_0b84d3fl_bg);
                viewBinding.rentalView.setTextColor(ContextCompat.getColor(context, R.color.cWhite));
                viewBinding.longRentalView.setBackgroundResource(R.drawable.rc10_10a1fffl_c2c2c2ol_bg);
                viewBinding.longRentalView.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));
            }else if (item.getLeaseType() == 1){
                viewBinding.longRentalView.setBackgroundResource(R.drawable.rc10_0b84d3fl_bg);
                viewBinding.longRentalView.setTextColor(ContextCompat.getColor(context, R.color.cWhite));
                viewBinding.rentalView.setBackgroundResource(R.drawable.rc10_10a1fffl_c2c2c2ol_bg);
                viewBinding.rentalView.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));
            }


        }

    }

}
