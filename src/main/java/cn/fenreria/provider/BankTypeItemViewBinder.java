/*
 * Binds BankCardList.Rows items to ItemBankTypeBinding rows that show an icon and a name.
 * onCreateViewHolder inflates the layout without attaching it to the parent. onBindViewHolder
 * hands each row to ViewHolder.update, which fills the views and makes a tap on the row call
 * onBankTypeClick with that row.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemBankTypeBinding;
import cn.fenreria.entity.result.BankCardList;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class BankTypeItemViewBinder extends ItemViewBinder<BankCardList.Rows, BankTypeItemViewBinder.ViewHolder> {


    /**
     * The body is empty, so taps do nothing unless a subclass overrides this method. It receives
     * the row that was bound when the tap happened.
     */
    public void onBankTypeClick(BankCardList.Rows rows) {
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemBankTypeBinding binding = ItemBankTypeBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BankCardList.Rows rows) {
        holder.update(rows);
    }


    /**
     * ViewHolder is an inner, non-static class so that its click listener can call the enclosing
     * binder's onBankTypeClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemBankTypeBinding viewBinding;

        ViewHolder(ItemBankTypeBinding itemBankTypeBinding) {
            super(itemBankTypeBinding.getRoot());
            this.viewBinding = itemBankTypeBinding;
        }


        public void update(BankCardList.Rows rows) {
            ImageUtil.loadImage(viewBinding.iconView, rows.icon);
            CommonUtil.setText(viewBinding.nameView, rows.name);

            // The listener is replaced on every bind, so a recycled holder reports the row it
            // shows now and not an earlier one. The tracking call sits in a catch of Throwable, so
            // a failure there never escapes the click.
            viewBinding.getRoot().setOnClickListener(v -> {
                onBankTypeClick(rows);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable mE) {
                }
            });
        }
    }
}
