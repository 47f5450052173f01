package cn.fenreria.dialog.address.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.fenreria.dialog.address.LinkageItem;

/**
 * A list of linkage entries of one level, one of them selected. A tap selects the entry and
 * tells the listener; subclasses make and style the rows.
 */
public abstract class BaseLinkageItemAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener {
        void onItemClick(int position, LinkageItem item);
    }

    protected Context mContext;
    private final List<LinkageItem> items = new ArrayList<>();
    private int selectedPosition = -1;
    private OnItemClickListener onItemClickListener;

    public BaseLinkageItemAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<? extends LinkageItem> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    protected abstract void bindView(VH holder, LinkageItem linkageItem, boolean isSelected);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        LinkageItem item = items.get(position);
        bindView(holder, item, position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            int old = selectedPosition;
            selectedPosition = adapterPosition;
            if (old >= 0) {
                notifyItemChanged(old);
            }
            notifyItemChanged(adapterPosition);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(adapterPosition, items.get(adapterPosition));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
