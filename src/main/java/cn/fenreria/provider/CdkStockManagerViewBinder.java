/*
 * Lists stock codes with a running index and an optional select marker for bulk management. A
 * binder-wide isShow flag decides whether the markers are visible. Tapping a row toggles the
 * selection flag stored on its RowsBean and refreshes the marker, then calls updateBottom so the
 * listener can refresh its bottom view.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.databinding.CdkStockManagerItemBinding;
import cn.fenreria.entity.result.StockItemsResult;
import cn.fenreria.interfaze.OnBottomUpdateListener;

import me.drakeet.multitype.ItemViewBinder;

public class CdkStockManagerViewBinder extends ItemViewBinder<StockItemsResult.RowsBean, CdkStockManagerViewBinder.ViewHolder> {

    private OnBottomUpdateListener updateListener;
    /**
     * Shared by every row. After a change, the rows must be rebound before the markers appear or
     * disappear.
     */
    private boolean isShow = false;

    public CdkStockManagerViewBinder(OnBottomUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(CdkStockManagerItemBinding.inflate(inflater, parent, false));
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isShow() {
        return isShow;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StockItemsResult.RowsBean item) {
        // The index is one-based: the item at adapter position 0 shows "1", and position 4 shows
        // "5".
        holder.viewBinding.tvStockId.setText(String.valueOf(getPosition(holder) + 1));
        holder.viewBinding.tvStockContent.setText(item.getCode());
        if (isShow) {
            holder.viewBinding.ivSelect.setVisibility(View.VISIBLE);
        } else {
            holder.viewBinding.ivSelect.setVisibility(View.GONE);
        }
        // The selected state lives on the item, not the view, so it survives row recycling and
        // comes back on rebind.
        holder.viewBinding.ivSelect.setSelected(item.isSelected());

        // The debouncing listener ignores rapid repeat taps, so one quick double tap does not
        // toggle twice.
        holder.itemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The toggle happens even when the markers are hidden, since the click does not
                // check isShow.
                item.setSelected(!item.isSelected());
                holder.viewBinding.ivSelect.setSelected(item.isSelected());

                // The bottom update runs after the item changes, so the listener sees the new
                // selection.
                if (updateListener != null) {
                    updateListener.updateBottom();
                }
            }
        });
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        CdkStockManagerItemBinding viewBinding;

        public ViewHolder(CdkStockManagerItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }

}
