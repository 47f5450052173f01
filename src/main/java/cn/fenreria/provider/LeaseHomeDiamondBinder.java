/*
 * Binds a home section that shows banner items in a horizontal strip. Each section holder owns a
 * list and a MultiTypeAdapter built on it, and registers DiamondItemBinder with a fixed cell
 * width. update copies new items into that same list and refreshes the adapter. Each cell shows a
 * title and an image and routes a tap through LeaseHomeRouteHelper.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemLeaseHomeDiamondBinding;
import cn.fenreria.databinding.ItemLeaseHomeDiamondSectionBinding;
import cn.fenreria.entity.result.LeaseCurrentData;
import cn.fenreria.entity.result.LeaseHomeModule;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class LeaseHomeDiamondBinder extends ItemViewBinder<LeaseHomeModule.Diamond, LeaseHomeDiamondBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemLeaseHomeDiamondSectionBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LeaseHomeModule.Diamond item) {
        holder.update(item.items);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The adapter keeps a reference to this list, so update must change its contents rather
         * than replace it.
         */
        private final List<LeaseCurrentData.BannerItem> items = new ArrayList<>();
        private final MultiTypeAdapter adapter = new MultiTypeAdapter(items);

        ViewHolder(ItemLeaseHomeDiamondSectionBinding viewBinding) {
            super(viewBinding.getRoot());

            // four items fit across the screen width minus 20dp
            int width = (ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(20)) / 4;
            //noinspection unchecked
            adapter.register(LeaseCurrentData.BannerItem.class, new DiamondItemBinder(width));

            // A horizontal layout lets more than four cells scroll sideways.
            viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(viewBinding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));
            viewBinding.recyclerView.setAdapter(adapter);
        }

        private void update(List<LeaseCurrentData.BannerItem> items) {
            // A null or empty list leaves the strip empty instead of keeping the previous items.
            this.items.clear();
            if (CommonUtil.unEmpty(items)) {
                this.items.addAll(items);
            }

            // A full refresh is used because the whole list is replaced on every bind.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Fixes every cell to the width computed by the section holder.
     */
    static class DiamondItemBinder extends ItemViewBinder<LeaseCurrentData.BannerItem, DiamondItemBinder.ViewHolder> {

        private final int width;

        DiamondItemBinder(int width) {
            this.width = width;
        }

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            ItemLeaseHomeDiamondBinding binding = ItemLeaseHomeDiamondBinding.inflate(inflater, parent, false);
            // The width is set once at creation, and the height matches the strip's height.
            binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            return new ViewHolder(binding);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LeaseCurrentData.BannerItem item) {
            holder.update(item);
        }

        static class ViewHolder extends RecyclerView.ViewHolder {

            private final ItemLeaseHomeDiamondBinding viewBinding;

            ViewHolder(ItemLeaseHomeDiamondBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }

            /**
             * Sets the title and image, with the theme placeholder, and routes a tap to this
             * cell's item. Tap tracking is wrapped so that its failures are ignored.
             */
            private void update(LeaseCurrentData.BannerItem item) {
                CommonUtil.setTextViewContent(viewBinding.titleView, item.getTitle());
                ImageUtil.loadImage(viewBinding.imageView, item.getImgUrl(), AppThemeUtils.getAttrId(viewBinding.imageView.getContext(), R.attr.defaultLoadBg));

                viewBinding.getRoot().setOnClickListener(view -> {
                    LeaseHomeRouteHelper.routeBanner(view.getContext(), item);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                });
            }
        }
    }
}
