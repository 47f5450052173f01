/*
 * Binds plain String items into the single text view of the tag text layout. The static ViewHolder
 * keeps the layout binding. update hands the string to CommonUtil.setText, with View.GONE as the
 * third argument, each time a row is bound.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.TagTextBinding;
import cn.fenreria.util.CommonUtil;

import me.drakeet.multitype.ItemViewBinder;

public class TopGainersViewBinder extends ItemViewBinder<String, TopGainersViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        TagTextBinding binding = TagTextBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
        holder.update(item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set once in the constructor; every later update reads its tvContent view.
         */
        private TagTextBinding viewBinding;

        public ViewHolder(@NonNull TagTextBinding binding) {
            super(binding.getRoot());
            this.viewBinding = binding;
        }

        private void update(String content) {
            CommonUtil.setText(viewBinding.tvContent, content, View.GONE);
        }
    }
}
