/*
 * Fills one registration voucher row from a RegisterGiftResultBean.RowsBean. It inflates
 * item_voucher_register and copies the amount, usage, name, rule and expiry text into the holder's
 * five views. The holder only looks up views, and all data arrives through onBindViewHolder on
 * each bind.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.RegisterGiftResultBean;
import cn.fenreria.util.MoneyFormatUtils;

import me.drakeet.multitype.ItemViewBinder;

public class TicketRegisterBeanViewBinder extends ItemViewBinder<RegisterGiftResultBean.RowsBean, TicketRegisterBeanViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_voucher_register, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RegisterGiftResultBean.RowsBean item) {
        Context context = holder.itemView.getContext();

        // Only the amount is reformatted, through MoneyFormatUtils.formatAmountWithInt, while the
        // other four strings are shown exactly as the bean returns them. Every view is set on each
        // bind, so a recycled row keeps nothing from its previous voucher.
        holder.tvAmount.setText(MoneyFormatUtils.formatAmountWithInt(item.getAmount()));
        holder.tvUsage.setText(item.getUsage());
        holder.tvName.setText(item.getName());
        holder.tvRule.setText(item.getRule());
        holder.tvExpire.setText(item.getExpire());

    }

    /**
     * Static, so it holds no reference to the enclosing binder. Its fields are filled by the
     * generated binding when ButterKnife.bind runs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_usage)
        TextView tvUsage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_rule)
        TextView tvRule;
        @BindView(R.id.tv_expire)
        TextView tvExpire;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
