/*
 * Shows each DiamondBoxPayParam.Rows as a name plus a quantity prefixed with x, so a count of 3
 * reads x3. There is no click handling. onBindViewHolder simply forwards the row to
 * ViewHolder.update.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemDiamondTicketBinding;
import cn.fenreria.entity.result.DiamondBoxPayParam;
import cn.fenreria.util.CommonUtil;

import me.drakeet.multitype.ItemViewBinder;

public class BuyDiamondTicketItemViewHolder extends ItemViewBinder<DiamondBoxPayParam.Rows, BuyDiamondTicketItemViewHolder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemDiamondTicketBinding viewBinding = ItemDiamondTicketBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DiamondBoxPayParam.Rows rows) {
        holder.update(rows);
    }

    /**
     * The holder is a static nested class because it needs nothing from the binder instance; it
     * installs no click callback.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemDiamondTicketBinding viewBinding;

        public ViewHolder(ItemDiamondTicketBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(DiamondBoxPayParam.Rows rows) {
            CommonUtil.setText(viewBinding.nameView, rows.name);
            // The label is built by concatenating the count's text form, so a count of 12 becomes
            // x12.
            CommonUtil.setText(viewBinding.countView, "x" + rows.count);
        }
    }
}
