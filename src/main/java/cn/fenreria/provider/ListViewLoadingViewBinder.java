/*
 * Shows the loading status layout as a row in a MultiType list wherever the adapter holds a
 * ListViewLoading item; the row displays nothing taken from that item.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.UiStatusLayoutLoadingBinding;
import cn.fenreria.entity.ListViewLoading;

import me.drakeet.multitype.ItemViewBinder;

public class ListViewLoadingViewBinder extends ItemViewBinder<ListViewLoading,ListViewLoadingViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        UiStatusLayoutLoadingBinding binding = UiStatusLayoutLoadingBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Nothing to bind: the loading view is the same for every ListViewLoading item, so the row
     * stays exactly as onCreateViewHolder built it.
     */
    @Override
    protected void onBindViewHolder(@NonNull ListViewLoadingViewBinder.ViewHolder holder, @NonNull ListViewLoading item) {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        UiStatusLayoutLoadingBinding viewBinding;

        public ViewHolder(@NonNull UiStatusLayoutLoadingBinding viewBinding) {
            super(viewBinding.getRoot());
        }
    }
}
