/*
 * Binds String items into the hot rank product layout by writing each string into its title view.
 * onCreateViewHolder inflates the layout binding, which the inner TopRankViewHolder keeps.
 * onBindViewHolder forwards each item to update, which replaces the title text on every bind.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemHotRankProductBinding;

import me.drakeet.multitype.ItemViewBinder;

public class TopRankViewBinder extends ItemViewBinder<String, TopRankViewBinder.TopRankViewHolder> {
    @NonNull
    @Override
    protected TopRankViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemHotRankProductBinding binding = ItemHotRankProductBinding.inflate(inflater, parent, false);
        return new TopRankViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull TopRankViewHolder holder, @NonNull String item) {
        holder.update(item);
    }

    public class TopRankViewHolder extends RecyclerView.ViewHolder {
        private ItemHotRankProductBinding viewBinding;

        public TopRankViewHolder(@NonNull ItemHotRankProductBinding binding) {
            super(binding.getRoot());
            this.viewBinding = binding;
        }

        public void update(String content) {
            // The text is set directly, so a null or empty string leaves the title blank rather
            // than hiding it.
            viewBinding.hotTitleView.setText(content);
        }
    }
}
