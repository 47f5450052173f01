package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemStampEmptyBinding;
import cn.fenreria.entity.StampEmpty;
import cn.fenreria.listener.StampSelectListener;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The free slot of the sticker filter's list mode; a tap opens the sticker picker for it.
 */
public class StampEmptyViewBinder extends ItemViewBinder<StampEmpty, StampEmptyViewBinder.ViewHolder> {

    private final StampSelectListener listener;

    public StampEmptyViewBinder(StampSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemStampEmptyBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StampEmpty item) {
        holder.itemView.setOnClickListener(v -> {
            int position = getPosition(holder);
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.openBxSelect(position);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(ItemStampEmptyBinding viewBinding) {
            super(viewBinding.getRoot());
        }
    }
}
