/*
 * Renders a combined-payment method row with a toggle. Name, icon and title come from a
 * CombinedPaymentMethodItem, and updateTipView fills the amount tip and description for methods 9
 * and 3 from the item's balance. The toggle accepts a change only when the balance parses to more
 * than zero; then it writes isSelect onto the item, refreshes the tip and calls the binder's
 * onClick with the row's position. The binder's showRecharge flag decides whether method 3 rows
 * show an underlined recharge link, and method 9 rows show a question button; their taps go to
 * onRechargeClick and onQuestionClick, both empty here, like onClick.
 */
package cn.fenreria.provider.pay;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemPaymentMethodCombinedBinding;
import cn.fenreria.entity.result.CombinedPaymentMethodItem;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.math.BigDecimal;

import me.drakeet.multitype.ItemViewBinder;

public class PaymentMethodCombinedItemViewBinder extends ItemViewBinder<CombinedPaymentMethodItem, PaymentMethodCombinedItemViewBinder.ViewHolder> {

    /**
     * Read on every bind, so a change affects only rows bound afterwards; rows already on screen
     * keep their recharge visibility until they are bound again.
     */
    private boolean showRecharge;

    public void setShowRecharge(boolean showRecharge) {
        this.showRecharge = showRecharge;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemPaymentMethodCombinedBinding binding = ItemPaymentMethodCombinedBinding.inflate(inflater, parent, false);
        return new ViewHolder(this, binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CombinedPaymentMethodItem item) {
        holder.update(item);
    }

    /**
     * Non-static so the listeners can read showRecharge and call the binder's callbacks directly;
     * the itemViewBinder constructor argument is not kept.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemPaymentMethodCombinedBinding viewBinding;

        public ViewHolder(PaymentMethodCombinedItemViewBinder itemViewBinder, ItemPaymentMethodCombinedBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(CombinedPaymentMethodItem payMethodItem) {
            viewBinding.payNameView.setText(payMethodItem.name);
            // A null or empty icon URL falls back to the drawable in iconRes; otherwise the image
            // is loaded from the URL.
            if (TextUtils.isEmpty(payMethodItem.icon)) {
                viewBinding.payIconView.setImageResource(payMethodItem.iconRes);
            } else {
                ImageUtil.loadImage(viewBinding.payIconView, payMethodItem.icon);
            }
            // A recycled holder still carries the listener bound to its previous item, and
            // setChecked would fire it, running the balance check and onClick for the wrong row,
            // so it is removed first and installed again further down.
            viewBinding.selectStatusView.setOnCheckedChangeListener(null);
            viewBinding.selectStatusView.setChecked(payMethodItem.isSelect);

            if (TextUtils.isEmpty(payMethodItem.title)) {
                viewBinding.titleView.setVisibility(View.GONE);
            } else {
                viewBinding.titleView.setVisibility(View.VISIBLE);
                viewBinding.titleView.setText(payMethodItem.title);
            }

            updateTipView(payMethodItem);

            boolean showMethod = showRecharge && payMethodItem.method == 3;
            viewBinding.rechargeView.setVisibility(showMethod ? View.VISIBLE : View.GONE);
            // The underline flag is ORed into the current paint flags so the others stay set;
            // repeating this on every bind changes nothing, since the OR is idempotent.
            viewBinding.rechargeView.getPaint().setFlags(viewBinding.rechargeView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            viewBinding.rechargeView.getPaint().setAntiAlias(true);
            // Replaced on each bind, so the lambda always captures the item this row currently
            // shows.
            viewBinding.rechargeView.setOnClickListener(v -> {
                onRechargeClick(payMethodItem);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                } catch (Throwable e) { }
            });

            viewBinding.titleView.setTextColor(AppThemeUtils.getColor(viewBinding.titleView.getContext(), R.attr.textColor2));

            // Example: a balance of "0.00" parses to 0, so switching on shows the no-balance toast
            // and reverts; a balance of "12.5" passes, isSelect becomes true, the tip is refreshed
            // and onClick gets the position.
            viewBinding.selectStatusView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    try {
                        // new BigDecimal throws on a null or non-numeric balance; the catch below
                        // then drops it, so the toggle keeps the state the user gave it, isSelect
                        // is left as it was and onClick is not called.
                        BigDecimal balance = new BigDecimal(payMethodItem.balance);
                        if (balance.floatValue() <= 0) {
                            ToastHelper.showToast(viewBinding.getRoot().getContext(), "没有可用余额");
                            // CompoundButton does not notify its listener again while it is
                            // already dispatching, so this revert restores the state without
                            // entering this method a second time.
                            buttonView.setChecked(!isChecked);
                        } else {
                            payMethodItem.isSelect = isChecked;
                            updateTipView(payMethodItem);
                            // getLayoutPosition is read at tap time, so it matches the row as
                            // currently laid out.
                            onClick(getLayoutPosition(), payMethodItem);
                        }
                    } catch (Exception e) {
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(buttonView,false);
                    } catch (Throwable e) { }
                }
            });

            viewBinding.questionView.setVisibility(payMethodItem.method == 9 ? View.VISIBLE : View.GONE);
            viewBinding.questionView.setOnClickListener(v -> {
                onQuestionClick(payMethodItem);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                } catch (Throwable e) { }
            });
        }

        /**
         * Example: a method 9 item with a balance formatted as 30.00 shows the pay tip "支付¥30.00"
         * and the maximum-usable description when selected, and hides the tip and shows the
         * combinable description when not. For method 3 the tip always shows, as the amount when
         * selected or the combined-payment label otherwise, and the description is hidden. For any
         * other method both views keep what they last showed.
         */
        private void updateTipView(PaymentMethodItem item) {
            String formatAmount = MoneyFormatUtils.formatAmount(item.balance);
            if (item.method == 9) {
                viewBinding.tipView.setText("支付¥" + formatAmount);
                String result = "可与其它支付方式组合,本单最大可预支待结算金额¥" + formatAmount;
                if (item.isSelect) {
                    result =  "本单最高可使用待结算预支付金额¥" + formatAmount;
                    viewBinding.tipView.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.tipView.setVisibility(View.GONE);
                }
                viewBinding.descView.setText(result);
                viewBinding.descView.setVisibility(View.VISIBLE);
            } else if (item.method == 3) {
                if (item.isSelect) {
                    viewBinding.tipView.setText("支付¥" + formatAmount);
                } else {
                    viewBinding.tipView.setText("组合支付");
                }
                viewBinding.tipView.setVisibility(View.VISIBLE);
                viewBinding.descView.setVisibility(View.GONE);
            }
        }
    }

    public void onClick(int position, CombinedPaymentMethodItem item) {
    }

    public void onRechargeClick(CombinedPaymentMethodItem item) {

    }

    public void onQuestionClick(CombinedPaymentMethodItem item) {

    }
}
