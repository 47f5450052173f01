/*
 * Renders a LeaseTipsItem as one row of a multitype RecyclerView list. onCreateViewHolder inflates
 * the lease-tips layout through its generated binding and wraps it in a ViewHolder. Each bind
 * hands the item to the holder, which passes the item's tips and subs to CommonUtil.setSpan on the
 * tip view.
 */
package cn.fenreria.provider.pay;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.PayItemLeaseTipsBinding;
import cn.fenreria.entity.pay.LeaseTipsItem;
import cn.fenreria.util.CommonUtil;

import me.drakeet.multitype.ItemViewBinder;

public class LeaseTipsItemViewBinder extends ItemViewBinder<LeaseTipsItem, LeaseTipsItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the row to the parent itself when
        // laying it out.
        PayItemLeaseTipsBinding binding = PayItemLeaseTipsBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LeaseTipsItem item) {
        holder.update(item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final PayItemLeaseTipsBinding viewBinding;

        public ViewHolder(PayItemLeaseTipsBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(LeaseTipsItem item){
            // How tips and subs are combined into the shown text is decided by CommonUtil.setSpan;
            // the holder keeps no state besides the binding.
            CommonUtil.setSpan(viewBinding.tipView, item.tips, item.subs);
        }
    }
}
