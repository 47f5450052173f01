/*
 * Shows banks in a hot-bank list. Each row is inflated from item_hot_bank, ButterKnife binds its
 * single text view, and the bind writes the bank's name only when the bank is flagged hot.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.BankBean;

import me.drakeet.multitype.ItemViewBinder;

public class HotBankViewBinder extends ItemViewBinder<BankBean, HotBankViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected HotBankViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_hot_bank, parent, false);
        return new HotBankViewBinder.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull HotBankViewBinder.ViewHolder holder, @NonNull BankBean item) {
        // The name is set only when getHot() is 1. Otherwise the text is cleared.
        if(item.getHot() == 1){
            holder.hotBankTv.setText(item.getName());
        } else {
            // Clearing matters on recycled rows: without it, a non-hot bank would show the name
            // from the row's previous bank.
            holder.hotBankTv.setText("");
        }
    }


    /**
     * ButterKnife.bind fills hotBankTv through the generated binding class. The field is
     * package-private so that class can assign it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hot_bank_tv)
        TextView hotBankTv;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
