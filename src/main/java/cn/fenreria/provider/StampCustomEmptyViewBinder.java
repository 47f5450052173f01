package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemStampCustomEmptyBinding;
import cn.fenreria.entity.StampCustomEmpty;
import cn.fenreria.listener.StampListener;

import me.drakeet.multitype.ItemViewBinder;

/**
 * An empty numbered slot of the sticker filter's custom mode; a tap opens the sticker picker for
 * that slot.
 */
public class StampCustomEmptyViewBinder extends ItemViewBinder<StampCustomEmpty, StampCustomEmptyViewBinder.ViewHolder> {

    private final StampListener listener;

    public StampCustomEmptyViewBinder(StampListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemStampCustomEmptyBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StampCustomEmpty item) {
        holder.viewBinding.tvNumber.setText(item.getNumber());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.openCustomSelect(item.getKey());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemStampCustomEmptyBinding viewBinding;

        ViewHolder(ItemStampCustomEmptyBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
