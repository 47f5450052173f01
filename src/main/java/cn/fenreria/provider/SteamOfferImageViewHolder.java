/*
 * Shows one image per row from a URL string. onBindViewHolder passes the URL to
 * ViewHolder.updateItem, which loads it with ImageUtil.loadImageWithCenterCrop.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemSteamOfferImageBinding;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

public class SteamOfferImageViewHolder extends ItemViewBinder<String, SteamOfferImageViewHolder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemSteamOfferImageBinding viewBinding = ItemSteamOfferImageBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull SteamOfferImageViewHolder.ViewHolder viewHolder, @NonNull String url) {
        viewHolder.updateItem(url);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSteamOfferImageBinding viewBinding;

        public ViewHolder(ItemSteamOfferImageBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void updateItem(String url) {
            // The root view of the inflated binding is itself the load target, so no child view
            // lookup is needed. Center crop fills the view and trims whatever overflows its aspect
            // ratio.
            ImageUtil.loadImageWithCenterCrop(viewBinding.getRoot(), url);
        }
    }
}
