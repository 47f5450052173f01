package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemCashAccountBinding;
import cn.fenreria.ui.personal.wallet.CashAccountItemTitle;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A section title of the cash account list.
 */
public class CashAccountItemTitleBinder extends ItemViewBinder<CashAccountItemTitle, CashAccountItemTitleBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemCashAccountBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CashAccountItemTitle item) {
        holder.viewBinding.tvTitle.setText(item.title);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCashAccountBinding viewBinding;

        ViewHolder(ItemCashAccountBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
