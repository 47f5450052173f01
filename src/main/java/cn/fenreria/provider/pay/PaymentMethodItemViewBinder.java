/*
 * Renders a selectable payment-method row from a PaymentMethodItem. Each bind stores the item in
 * the holder, and a row click listener, set once in the constructor, passes that stored item and
 * the row's layout position to the binder's onClick, which is empty here. update decides three
 * views: a price line shown only for a selected item with an itemPrice, a description that
 * switches to combinedTips for selected methods other than 3 and 9, and a title colored by
 * balanceColorAttr for method 3 and textColor1 otherwise.
 */
package cn.fenreria.provider.pay;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemPaymentMethodBinding;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class PaymentMethodItemViewBinder extends ItemViewBinder<PaymentMethodItem, PaymentMethodItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemPaymentMethodBinding binding = ItemPaymentMethodBinding.inflate(inflater, parent, false);
        return new ViewHolder(this, binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PaymentMethodItem item) {
        holder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the last bound item so the listener, created before any bind, can reach it; it is
         * null until the first update, which is why the listener checks it.
         */
        private PaymentMethodItem payMethodItem;

        private final ItemPaymentMethodBinding viewBinding;

        public ViewHolder(PaymentMethodItemViewBinder itemViewHolder, ItemPaymentMethodBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            // Set once per holder; because it reads payMethodItem at tap time, a recycled row
            // reports the item it currently shows.
            this.viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (payMethodItem != null) {
                        itemViewHolder.onClick(getLayoutPosition(), payMethodItem);
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
        }

        public void update(PaymentMethodItem payMethodItem) {
            this.payMethodItem = payMethodItem;
            viewBinding.payNameView.setText(payMethodItem.name);
            if (TextUtils.isEmpty(payMethodItem.icon)) {
                viewBinding.payIconView.setImageResource(payMethodItem.iconRes);
            } else {
                ImageUtil.loadImage(viewBinding.payIconView, payMethodItem.icon);
            }
            // Selection is shown through the view's selected state, so the indicator's look comes
            // from the layout's state-based drawables.
            viewBinding.selectStatusView.setSelected(payMethodItem.isSelect);

            String desc = payMethodItem.desc;
            // Example: a selected method 1 item with an itemPrice shows the price line "支付¥" plus
            // the formatted price and replaces desc with combinedTips; a selected method 3 item
            // keeps its own desc; an unselected item hides the price line and keeps desc.
            if (payMethodItem.isSelect && payMethodItem.itemPrice != null) {
                viewBinding.itemPriceView.setText("支付¥" + MoneyFormatUtils.formatAmount(payMethodItem.itemPrice));
                if (payMethodItem.method != 3
                    && payMethodItem.method != 9) {
                    desc = payMethodItem.combinedTips;
                }
                viewBinding.itemPriceView.setVisibility(View.VISIBLE);
            } else {
                viewBinding.itemPriceView.setVisibility(View.GONE);
            }

            // Covers both an empty desc and an empty combinedTips, so the description view never
            // shows blank text.
            if (TextUtils.isEmpty(desc)) {
                viewBinding.descView.setVisibility(View.GONE);
            } else {
                viewBinding.descView.setVisibility(View.VISIBLE);
                viewBinding.descView.setText(desc);
            }

            if (TextUtils.isEmpty(payMethodItem.title)) {
                viewBinding.titleView.setVisibility(View.GONE);
            } else {
                viewBinding.titleView.setVisibility(View.VISIBLE);
                viewBinding.titleView.setText(payMethodItem.title);
                // Only method 3 takes its title color from the item; every other method gets
                // textColor1, which also resets a color left by a recycled method 3 row.
                if (payMethodItem.method == 3) {
                    viewBinding.titleView.setTextColor(AppThemeUtils.getColor(viewBinding.titleView.getContext(), payMethodItem.balanceColorAttr()));
                } else {
                    viewBinding.titleView.setTextColor(AppThemeUtils.getColor(viewBinding.titleView.getContext(), R.attr.textColor1));
                }
            }
        }
    }

    @Deprecated
    public void onBalanceClick(PaymentMethodItem item) {

    }

    public void onClick(int position, PaymentMethodItem item) {

    }
}
