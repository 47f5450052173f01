package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemClassifyLeftBinding;
import cn.fenreria.entity.StampClassifyBean;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A sticker category in the left column of the sticker filter: its name, marked when it is the
 * shown one. A tap reports the row's position.
 */
public class TestStampViewBinder extends ItemViewBinder<StampClassifyBean, TestStampViewBinder.ViewHolder> {

    private final OnRecyclerItemClickListener listener;

    public TestStampViewBinder(OnRecyclerItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemClassifyLeftBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StampClassifyBean item) {
        holder.viewBinding.getRoot().setText(item.getField());
        holder.viewBinding.getRoot().setSelected(item.isSelected());
        holder.itemView.setOnClickListener(v -> {
            int position = getPosition(holder);
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClicked(position);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemClassifyLeftBinding viewBinding;

        ViewHolder(ItemClassifyLeftBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
