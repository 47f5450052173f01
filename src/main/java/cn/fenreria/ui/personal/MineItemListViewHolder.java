/*
 * Shows a section card whose body is a nested four-column grid of MineContentBean tiles. The outer
 * binder is registered for MinePlayItem. Each ViewHolder owns its own inner MultiTypeAdapter and
 * backing list, and binding copies the section's beans into that list and refreshes the grid. The
 * optional callback is passed down to the tile binder so it hears tile clicks.
 */
package cn.fenreria.ui.personal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.MineRecyclerItemBinding;
import cn.fenreria.entity.MineContentBean;
import cn.fenreria.interfaze.CommonCallBack;
import cn.fenreria.provider.MineDealItem;
import cn.fenreria.provider.MinePlayItem;
import cn.fenreria.provider.MineServiceItem;
import cn.fenreria.util.GridItemDecoration;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MineItemListViewHolder extends ItemViewBinder<MinePlayItem, MineItemListViewHolder.ViewHolder> {

    /**
     * Null when the no-argument constructor is used. It is passed on as it is, and the tile holder
     * checks for null before calling it.
     */
    private CommonCallBack<MineContentBean> callBack;

    public MineItemListViewHolder() {
    }

    public MineItemListViewHolder(CommonCallBack<MineContentBean> callBack) {
        this.callBack = callBack;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        MineRecyclerItemBinding viewBinding = MineRecyclerItemBinding.inflate(inflater, viewGroup, false);
        // Holders made by this binder always show the divider line.
        return new ViewHolder(viewBinding, callBack, true);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull MinePlayItem item) {
        viewHolder.update(item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        MineRecyclerItemBinding viewBinding;
        /**
         * This list backs the adapter directly, so changing it and then calling
         * notifyDataSetChanged is what redraws the grid.
         */
        private Items items = new Items();
        MultiTypeAdapter adapter;

        public ViewHolder(MineRecyclerItemBinding viewBinding, CommonCallBack<MineContentBean> callBack) {
            // Holders built with this constructor hide the divider line.
            this(viewBinding, callBack, false);
        }

        public ViewHolder(MineRecyclerItemBinding viewBinding, CommonCallBack<MineContentBean> callBack, boolean isShowLine) {
            super(viewBinding.getRoot());
            adapter = new MultiTypeAdapter(items);
            this.viewBinding = viewBinding;
            adapter.register(MineContentBean.class, new MinePlayItemViewHolder(callBack));
            viewBinding.recyclerView.setAdapter(adapter);
            // The spacing comes from the dp_15 dimension, turned into pixels for the device's
            // screen density.
            GridItemDecoration gridItemDecoration = new GridItemDecoration(0, viewBinding.getRoot().getResources().getDimensionPixelSize(R.dimen.dp_15), false);
            viewBinding.recyclerView.addItemDecoration(gridItemDecoration);
            viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(viewBinding.getRoot().getContext(), 4));

            viewBinding.line.setVisibility(isShowLine ? View.VISIBLE : View.GONE);
        }

        public void update(MinePlayItem item) {
            if (item != null) {
                // The list is cleared before adding so the grid shows exactly the new beans. A
                // null item leaves the previous tiles in place.
                items.clear();
                items.addAll(item.beans);
                adapter.notifyDataSetChanged();
            }
        }

        /**
         * Same refresh for a MineDealItem. All three overloads fill the same list, so whichever
         * runs last decides what the grid shows.
         */
        public void update(MineDealItem item) {
            if (item != null) {
                items.clear();
                items.addAll(item.beans);
                adapter.notifyDataSetChanged();
            }
        }


        public void update(MineServiceItem item) {
            if (item != null) {
                items.clear();
                items.addAll(item.beans);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
