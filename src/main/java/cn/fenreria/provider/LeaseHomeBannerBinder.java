/*
 * Binds a home-page banner section. It configures the banner view with the section's items,
 * creates each page with LeaseHomeBannerHolder, and sends a tapped page to LeaseHomeRouteHelper.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemLeaseHomeBannerSectionBinding;
import cn.fenreria.entity.result.LeaseHomeModule;

import me.drakeet.multitype.ItemViewBinder;

public class LeaseHomeBannerBinder extends ItemViewBinder<LeaseHomeModule.Banner, LeaseHomeBannerBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemLeaseHomeBannerSectionBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LeaseHomeModule.Banner item) {
        holder.update(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemLeaseHomeBannerSectionBinding viewBinding;

        ViewHolder(ItemLeaseHomeBannerSectionBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        private void update(LeaseHomeModule.Banner item) {
            // The offscreen limit equals the number of items, so every page stays created. The
            // view is reconfigured and restarted on each bind.
            viewBinding.banner.setAutoPlay(true)
                    .setOffscreenPageLimit(item.items.size())
                    .setPages(item.items, LeaseHomeBannerHolder::new)
                    .setOnBannerListener(position -> {
                        // The position is checked against the bound item list before routing, so
                        // an out-of-range callback does nothing.
                        if (position >= 0 && position < item.items.size()) {
                            LeaseHomeRouteHelper.routeBanner(viewBinding.getRoot().getContext(), item.items.get(position));
                        }
                    })
                    .start();
        }
    }
}
