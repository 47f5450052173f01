package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemStampBottomEmptyBinding;
import cn.fenreria.entity.StampEmpty;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The free slot in the bottom bar of the sticker picker (list mode): it shows the number the next
 * chosen sticker gets.
 */
public class StampBottomEmptyViewBinder extends ItemViewBinder<StampEmpty, StampBottomEmptyViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemStampBottomEmptyBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StampEmpty item) {
        holder.viewBinding.tvNumber.setText(String.valueOf(getPosition(holder) + 1));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemStampBottomEmptyBinding viewBinding;

        ViewHolder(ItemStampBottomEmptyBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
