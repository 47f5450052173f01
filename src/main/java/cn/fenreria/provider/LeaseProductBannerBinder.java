/*
 * Binds a lease banner item into a list row, showing a page carousel and either a zero-cost lease
 * counter or a hint row. The binder keeps one banner listener and hands it to each holder on bind.
 * Each holder sets the carousel's page transformer once when it is created. On each bind, `update`
 * shows or hides the carousel depending on whether banner items exist. It also switches between
 * the counter row and the hint row, and a tap on the counter posts a page event on the default
 * EventBus.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.banner.Transformer;
import cn.fenreria.banner.listener.OnBannerListener;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.LeaseBannerBinding;
import cn.fenreria.entity.result.LeaseProductBanner;
import cn.fenreria.event.PageEvent;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class LeaseProductBannerBinder extends ItemViewBinder<LeaseProductBanner, LeaseProductBannerBinder.ViewHolder> {
    /**
     * Supplied once at construction and passed unchanged to every bound banner as its click
     * listener.
     */
    private OnBannerListener listener;

    public LeaseProductBannerBinder(OnBannerListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        LeaseBannerBinding viewBinding = LeaseBannerBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull LeaseProductBanner leaseBanner) {
        viewHolder.update(leaseBanner, listener);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private LeaseBannerBinding viewBinding;

        public ViewHolder(@NonNull LeaseBannerBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

            try {
                // Set once per holder rather than on each bind, so recycled rows keep their
                // transformer; reflective creation failures are only printed, leaving the holder
                // usable without a custom transformer.
                viewBinding.bannerLayout.setPageTransformer(true, Transformer.DrawableTransformer.newInstance());
            } catch (IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
        }

        private void update(LeaseProductBanner leaseBanner, OnBannerListener listener) {
            // A null or empty list hides the carousel with GONE so it takes no space; otherwise
            // the pages are built with one LeaseBannerViewHolder per item, and start() comes last,
            // after autoplay, pages and the listener are set.
            if (leaseBanner.bannerItemList != null && leaseBanner.bannerItemList.size() != 0) {
                viewBinding.bannerLayout.setVisibility(View.VISIBLE);
                viewBinding.bannerLayout.setAutoPlay(true)
                        .setPages(leaseBanner.bannerItemList, LeaseBannerViewHolder::new)
                        .setOnBannerListener(listener)
                        .start();
            } else
                viewBinding.bannerLayout.setVisibility(View.GONE);

            // The counter row and the hint row are mutually exclusive; a count of zero or less
            // shows the hint instead, while a count of 3 puts "3" at the start of the formatted
            // counter text.
            if (leaseBanner.zeroLeaseCount > 0) {
                viewBinding.llZeroLeaseCount.setVisibility(View.VISIBLE);
                viewBinding.llHint.setVisibility(View.GONE);

                viewBinding.tvZeroLeaseCount.setText(String.format("%d次0元租", leaseBanner.zeroLeaseCount));
                // A new listener replaces the previous one on every bind; the debouncing base
                // class drops rapid repeat taps, and navigation is left to whichever subscriber
                // handles the posted PageEvent.
                viewBinding.llZeroLeaseCount.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        EventBus.getDefault().post(new PageEvent(PageType.MALL_ZERO_LEASE));
                    }
                });
            } else {
                viewBinding.llZeroLeaseCount.setVisibility(View.GONE);
                viewBinding.llHint.setVisibility(View.VISIBLE);
            }
        }
    }
}
