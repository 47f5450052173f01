package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemCdkDeleteStockBinding;
import cn.fenreria.entity.result.StockItemsResult;
import cn.fenreria.interfaze.BottomUpdateListener;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A stock code of the CDK stock delete list with its check mark. A tap toggles the row's selection
 * and lets the screen update its bottom bar.
 */
public class CdkStockDeleteViewBinder extends ItemViewBinder<StockItemsResult.RowsBean, CdkStockDeleteViewBinder.ViewHolder> {

    private final BottomUpdateListener updateListener;

    public CdkStockDeleteViewBinder(BottomUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemCdkDeleteStockBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StockItemsResult.RowsBean item) {
        holder.viewBinding.tvCode.setText(item.getCode());
        holder.viewBinding.tvSelect.setSelected(item.isSelected());
        holder.itemView.setOnClickListener(v -> {
            item.setSelected(!item.isSelected());
            holder.viewBinding.tvSelect.setSelected(item.isSelected());
            if (updateListener != null) {
                updateListener.updateBottom();
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCdkDeleteStockBinding viewBinding;

        ViewHolder(ItemCdkDeleteStockBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
