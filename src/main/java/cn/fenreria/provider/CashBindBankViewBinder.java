package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemCashBindBankBinding;
import cn.fenreria.entity.result.BankBean;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A bank of the bank picker: icon, name and the selected mark. A tap reports the row's position.
 */
public class CashBindBankViewBinder extends ItemViewBinder<BankBean, CashBindBankViewBinder.ViewHolder> {

    private final OnRecyclerItemClickListener listener;

    public CashBindBankViewBinder(OnRecyclerItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemCashBindBankBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BankBean item) {
        ImageUtil.loadImage(holder.viewBinding.ivIcon, item.getIcon_url());
        holder.viewBinding.tvName.setText(item.getName());
        holder.viewBinding.tvSelect.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            int position = getPosition(holder);
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClicked(position);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCashBindBankBinding viewBinding;

        ViewHolder(ItemCashBindBankBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
