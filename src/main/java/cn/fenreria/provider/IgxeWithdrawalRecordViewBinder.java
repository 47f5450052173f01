/*
 * Binds one IgxeRecord.Bean withdrawal record to a row. onCreateViewHolder inflates the layout
 * through view binding. onBindViewHolder passes the bean to the holder, which copies title,
 * amount_label, time and channel_alias into the status, money, time and method text views through
 * CommonUtil.setText.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.IgxeWithdrawalRecordBinding;
import cn.fenreria.entity.result.IgxeRecord;
import cn.fenreria.util.CommonUtil;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 说明：IGXE提现记录
 */

public class IgxeWithdrawalRecordViewBinder extends ItemViewBinder<IgxeRecord.Bean, IgxeWithdrawalRecordViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        IgxeWithdrawalRecordBinding viewBinding = IgxeWithdrawalRecordBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IgxeRecord.Bean item) {
        holder.update(item);
    }

    /**
     * The holder is public, but update stays private; the enclosing binder can still call it
     * because Java lets an outer class reach private members of its nested classes.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        private IgxeWithdrawalRecordBinding viewBinding;
        public ViewHolder(IgxeWithdrawalRecordBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
        /**
         * Three fields use the CommonUtil.setText overload that takes an extra empty-string
         * argument. The channel alias uses the two-argument overload, so a missing alias is
         * handled however that overload handles it.
         */
        private void update(IgxeRecord.Bean bean){
            CommonUtil.setText(viewBinding.tvStatus,bean.title,"");
            CommonUtil.setText(viewBinding.tvMoney,bean.amount_label,"");
            CommonUtil.setText(viewBinding.tvTime,bean.time,"");
            CommonUtil.setText(viewBinding.tvMethod,bean.channel_alias);
        }
    }
}
