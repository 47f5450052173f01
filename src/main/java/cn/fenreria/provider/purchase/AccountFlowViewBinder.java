/*
 * Binds account flow records into a multitype RecyclerView list. The binder inflates one item
 * layout per row and hands each record to its ViewHolder. The holder's update writes the type,
 * time, resulting balance and changed amount into the row, and tints the amount by flow direction.
 */
package cn.fenreria.provider.purchase;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemBalanceRecordBinding;
import cn.fenreria.entity.result.AccountFlows;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import me.drakeet.multitype.ItemViewBinder;

public class AccountFlowViewBinder extends ItemViewBinder<AccountFlows.AccountFlow, AccountFlowViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemBalanceRecordBinding viewBinding = ItemBalanceRecordBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull AccountFlows.AccountFlow s) {
        viewHolder.update(s);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemBalanceRecordBinding viewBinding;

        public ViewHolder(@NonNull ItemBalanceRecordBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * Views are reused across rows, so all four texts are cleared before the new values are
         * set. A field that CommonUtil.setText does not fill then shows empty instead of the
         * previous record's text.
         */
        protected void update(AccountFlows.AccountFlow s) {
            viewBinding.tvType.setText("");
            viewBinding.tvTime.setText("");
            viewBinding.tvBalance.setText("");
            viewBinding.tvVary.setText("");

            CommonUtil.setText(viewBinding.tvType, s.type_name);
            CommonUtil.setText(viewBinding.tvTime, s.time);
            //余额
            CommonUtil.setText(viewBinding.tvBalance, s.current_total);
            CommonUtil.setText(viewBinding.tvVary, s.amount);
            // A flow_in of 1 takes textColor1 and every other value takes textColor0. Both
            // branches set a color so that a recycled row never keeps the last record's tint.
            if (s.flow_in == 1) {
                viewBinding.tvVary.setTextColor(AppThemeUtils.getColor(itemView.getContext(), R.attr.textColor1));
            } else {
                viewBinding.tvVary.setTextColor(AppThemeUtils.getColor(itemView.getContext(), R.attr.textColor0));
            }
        }
    }
}
