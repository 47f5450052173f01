package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemPrivateHintBinding;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A hint line inside a list (the text of the item).
 */
public class PrivateHintViewBinder extends ItemViewBinder<String, PrivateHintViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemPrivateHintBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
        holder.viewBinding.tvName.setText(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemPrivateHintBinding viewBinding;

        ViewHolder(ItemPrivateHintBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
