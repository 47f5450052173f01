/*
 * Renders LimitWear entries as selectable text rows and reports taps to a CallBack given to the
 * constructor. The click listener is attached once per ViewHolder in its constructor. update runs
 * on every bind and swaps in the current item and callback, so a recycled row reports the item it
 * shows now.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.databinding.ItemTextSelectorBinding;
import cn.fenreria.entity.LimitWear;

import me.drakeet.multitype.ItemViewBinder;

public class LimitWearViewBinder extends ItemViewBinder<LimitWear, LimitWearViewBinder.ViewHolder> {

    private CallBack callBack;

    public LimitWearViewBinder(CallBack callBack) {
        this.callBack = callBack;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemTextSelectorBinding viewBinding = ItemTextSelectorBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LimitWear item) {
        holder.update(item, callBack);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemTextSelectorBinding binding;
        private LimitWear item;
        private CallBack callBack;

        public ViewHolder(@NonNull ItemTextSelectorBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
            // DebouncingOnClickListener drops taps that arrive right after a previous one, so a
            // quick double tap yields one onSelect.
            viewBinding.textView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    // With a null callback from the binder constructor, taps do nothing.
                    if (callBack != null) {
                        callBack.onSelect(view, item);
                    }
                }
            });
        }

        private void update(@NonNull LimitWear item, CallBack callBack) {
            // The selected state is reset from item.select on each bind, so a recycled row never
            // keeps an earlier row's selection.
            binding.textView.setSelected(item.select);
            binding.textView.setText(item.label);
            this.item = item;
            this.callBack = callBack;
        }
    }

    public interface CallBack {
        void onSelect(View view, LimitWear item);
    }
}
