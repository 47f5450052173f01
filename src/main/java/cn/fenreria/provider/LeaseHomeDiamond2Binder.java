/*
 * Binds a two-slot home section from a list of banner items. Slot i shows item i's second title
 * and routes a tap to that item. Slots without an item are hidden and lose their click handler.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemLeaseHomeDiamond2SectionBinding;
import cn.fenreria.entity.result.LeaseCurrentData;
import cn.fenreria.entity.result.LeaseHomeModule;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class LeaseHomeDiamond2Binder extends ItemViewBinder<LeaseHomeModule.Diamond2, LeaseHomeDiamond2Binder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemLeaseHomeDiamond2SectionBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LeaseHomeModule.Diamond2 item) {
        holder.update(item.items);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemLeaseHomeDiamond2SectionBinding viewBinding;

        /**
         * These are parallel arrays: index i of itemViews and titleViews belongs to the same slot.
         */
        private final View[] itemViews;
        private final TextView[] titleViews;

        ViewHolder(ItemLeaseHomeDiamond2SectionBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

            itemViews = new View[]{
                    viewBinding.firstItemLayout,
                    viewBinding.secondItemLayout
            };
            titleViews = new TextView[]{
                    viewBinding.firstTitleView,
                    viewBinding.secondTitleView
            };
        }

        private void update(List<LeaseCurrentData.BannerItem> items) {
            for (int i = 0; i < itemViews.length; i++) {
                // A slot is filled only when the list has an element at its index. With one item,
                // slot 0 is shown and slot 1 is hidden. With three items, the third is ignored.
                if (CommonUtil.unEmpty(items) && i < items.size()) {
                    LeaseCurrentData.BannerItem item = items.get(i);

                    itemViews[i].setVisibility(View.VISIBLE);
                    titleViews[i].setText(item.getTitle2());

                    // The lambda captures this bind's item, so each slot routes to the item it
                    // displays.
                    itemViews[i].setOnClickListener(view -> {
                        LeaseHomeRouteHelper.routeBanner(view.getContext(), item);
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                        } catch (Throwable e) {
                        }
                    });
                } else {
                    // INVISIBLE rather than GONE keeps the empty slot's space. Clearing the
                    // listener stops a reused holder from routing to an item that is no longer
                    // there.
                    itemViews[i].setVisibility(View.INVISIBLE);
                    titleViews[i].setText(null);

                    itemViews[i].setOnClickListener(null);
                }
            }
        }
    }

}
