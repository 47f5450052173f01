/*
 * Renders a VipProductItem as a nested two-column product grid inside one row of the outer list.
 * Each holder owns its own Items list and MultiTypeAdapter and registers the shared product binder
 * in VIP mode, so the grid reads from that same list. onBindViewHolder passes the item's product
 * list to setData, which copies it into the holder's list and refreshes the grid.
 */
package cn.fenreria.ui.personal.svip.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ContentRecyclerBinding;
import cn.fenreria.entity.result.MallFocusAndVipInfo;
import cn.fenreria.provider.MallFocusAndVipProductViewBinder;
import cn.fenreria.ui.personal.svip.entity.VipProductItem;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SvipMemberVipProductViewBinder extends ItemViewBinder<VipProductItem, SvipMemberVipProductViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected SvipMemberVipProductViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ContentRecyclerBinding itemView = ContentRecyclerBinding.inflate(inflater, parent, false);
        return new SvipMemberVipProductViewBinder.ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull SvipMemberVipProductViewBinder.ViewHolder holder, @NonNull VipProductItem item) {
        holder.setData(item.list);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ContentRecyclerBinding viewBinding;

        /**
         * The adapter is built over the same Items instance held in items, so changes to items are
         * what the grid shows after a notify call.
         */
        private MultiTypeAdapter adapter;
        Items items;

        ViewHolder(ContentRecyclerBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            items = new Items();
            adapter = new MultiTypeAdapter(items);

            // The anonymous subclass points the product binder at this holder's list and forces
            // VIP display with isVip returning true.
            MallFocusAndVipProductViewBinder mallFocusAndVipProductViewBinder = new MallFocusAndVipProductViewBinder() {
                @Override
                public Items getDataList() {
                    return items;
                }

                @Override
                public boolean isVip() {
                    return true;
                }
            };
            adapter.register(MallFocusAndVipInfo.ProductItem.class, mallFocusAndVipProductViewBinder);
            // Two spans per row. Exceptions thrown during child layout are caught and printed, so
            // a layout failure in the grid does not crash the screen.
            GridLayoutManager layoutManager = new GridLayoutManager(viewBinding.getRoot().getContext(), 2) {
                @Override
                public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                    try {
                        super.onLayoutChildren(recycler, state);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            };
            viewBinding.recyclerView.setLayoutManager(layoutManager);
            // Spacing of 10dp is converted to pixels before it is handed to the decoration.
            GridItemDecoration gridItemDecoration = new GridItemDecoration(ScreenUtils.dpToPx(10), false);
            viewBinding.recyclerView.addItemDecoration(gridItemDecoration);
            viewBinding.recyclerView.setAdapter(adapter);
            // The cast requires the recycler's layout params to be RecyclerView.LayoutParams, or a
            // ClassCastException is thrown here.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewBinding.recyclerView.getLayoutParams();
            layoutParams.topMargin = ScreenUtils.dpToPx(10);
            viewBinding.recyclerView.setLayoutParams(layoutParams);
        }

        public void setData(List<MallFocusAndVipInfo.ProductItem> data) {
            // A null or empty list returns early, so the grid keeps whatever products it showed
            // from an earlier bind.
            if (data != null && data.size() > 0) {
                items.clear();
                items.addAll(data);
                // A full refresh is used because the whole list is replaced.
                adapter.notifyDataSetChanged();
            }
        }
    }
}
