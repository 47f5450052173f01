/*
 * Renders the add-bank-card entry in a payment method list. update loads the icon, shows desc when
 * present and attaches a root click handler. When clicked, a non-empty bankBindErr is toasted and
 * stops the flow. Otherwise a button-click event is logged through YG and AddBankCardActivity is
 * started.
 */
package cn.fenreria.provider.pay;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemAddBankcardBinding;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.footmark.YG;
import cn.fenreria.ui.personal.wallet.AddBankCardActivity;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 添加银行卡
 */
public class AddBankCardItemViewBinder extends ItemViewBinder<PaymentMethodItem, AddBankCardItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemAddBankcardBinding binding = ItemAddBankcardBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(this, binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull AddBankCardItemViewBinder.ViewHolder viewHolder, @NonNull PaymentMethodItem item) {
        viewHolder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemAddBankcardBinding viewBinding;

        public ViewHolder(@NonNull AddBankCardItemViewBinder addBankCardItemViewBinder, @NonNull ItemAddBankcardBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(PaymentMethodItem item) {
            // The listener is attached again on every bind, so its captured item is always the row
            // currently shown.
            viewBinding.getRoot().setOnClickListener(v -> {
                Context context = viewBinding.getRoot().getContext();
                // A non-empty bankBindErr blocks adding a card. The error is toasted, the click is
                // tracked and the handler returns before logging or navigation.
                if (!TextUtils.isEmpty(item.bankBindErr)) {
                    ToastHelper.showToast(context, item.bankBindErr);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                    return;
                }

                // The event is recorded with two fixed labels before the screen opens.
                YG.btnClickTrack(context, "确认支付", "添加银行卡点击");
                // The activity is started from the view's context with no extras, so nothing from
                // the item is passed on.
                Intent intent = new Intent(context, AddBankCardActivity.class);
                context.startActivity(intent);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            });
            ImageUtil.loadImage(viewBinding.payIconView, item.icon);
            // desc visibility is set in both branches so a reused holder does not keep a previous
            // row's description.
            if (TextUtils.isEmpty(item.desc)) {
                viewBinding.descView.setVisibility(View.GONE);
            } else {
                viewBinding.descView.setVisibility(View.VISIBLE);
                viewBinding.descView.setText(item.desc);
            }
        }
    }
}
