/*
 * Renders one container row that holds an optional title and a two-column grid of goods. Each
 * ViewHolder owns a nested MultiTypeAdapter that draws GoodsBean entries through
 * QuotationsGoodsBeanViewBinder. When a row is bound, update copies the container's goods into the
 * shared list, refreshes the grid, sets the title and wires the title area to open
 * MarketSubModuleActivity. The adapter, layout manager and spacing decoration are built once in
 * the holder's constructor, so a recycled holder keeps them and only its data changes.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.databinding.AccessoriesContainerItemBinding;
import cn.fenreria.entity.GoodsBean;
import cn.fenreria.entity.result.IndexCurrentData;
import cn.fenreria.ui.market.MarketSubModuleActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class AccessoriesContainerViewBinder extends ItemViewBinder<IndexCurrentData.AccessoriesContainerItem, AccessoriesContainerViewBinder.ViewHolder> {
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        AccessoriesContainerItemBinding viewBinding = AccessoriesContainerItemBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull IndexCurrentData.AccessoriesContainerItem accessoriesContainerItem) {
        viewHolder.update(accessoriesContainerItem);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private AccessoriesContainerItemBinding viewBinding;
        /**
         * The adapter below is built on this exact list instance, so update must change it in
         * place; assigning a new list would leave the adapter showing the old one.
         */
        private List<GoodsBean> items = new ArrayList<>();
        private MultiTypeAdapter adapter = new MultiTypeAdapter(items);

        public ViewHolder(@NonNull AccessoriesContainerItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

            // Passing the nested adapter to the goods binder lets that binder work with the same
            // adapter that holds the list.
            QuotationsGoodsBeanViewBinder quotationsGoodsBeanViewBinder = new QuotationsGoodsBeanViewBinder(adapter);
            adapter.register(GoodsBean.class, quotationsGoodsBeanViewBinder);
            viewBinding.recyclerView.setAdapter(adapter);
            // Two spans per row, so a goods cell that takes one span fills half the width.
            GridLayoutManager layoutManager = new GridLayoutManager(viewBinding.getRoot().getContext(), 2);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Positions from 0 through items.size() take one span, so goods pair up side
                    // by side. For example, 4 goods fill positions 0–3 as two rows of two. Any
                    // position outside that range takes both spans, which is a full-width row.
                    if (position < 0 || position > items.size()) {
                        return 2;
                    }
                    return 1;
                }
            });
            viewBinding.recyclerView.setLayoutManager(layoutManager);
            // The decoration is added only here. addItemDecoration stacks decorations, so adding
            // one on every bind would widen the 10dp spacing each time the holder is reused.
            GridItemDecoration gridItemDecoration = new GridItemDecoration(ScreenUtils.dpToPx(10), false);
            viewBinding.recyclerView.addItemDecoration(gridItemDecoration);
        }

        public void update(IndexCurrentData.AccessoriesContainerItem item) {
            // Clearing first keeps a recycled holder from showing the previous row's goods next to
            // the new ones. addAll needs a non-null beanLists.
            items.clear();
            items.addAll(item.beanLists);
            // A full refresh is used because the whole list content has just been replaced.
            adapter.notifyDataSetChanged();

            CommonUtil.setText(viewBinding.tvTitle, item.title, View.GONE);
            // The title background is cleared and the blue line and "more" views are shown only
            // when a title exists.
            if (item.title != null) {
                viewBinding.tvTitle.setBackground(null);
                viewBinding.ivBlueLine.setVisibility(View.VISIBLE);
                viewBinding.tvMore.setVisibility(View.VISIBLE);
            }

            // The listener is replaced on each bind so that it captures the current item's title
            // and not the one from an earlier binding.
            viewBinding.titleLL.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    Intent intent = new Intent(viewBinding.getRoot().getContext(), MarketSubModuleActivity.class);
                    // The title is sent under the "title" extra and may be null when the item has
                    // none.
                    intent.putExtra("title", item.title);
                    viewBinding.getRoot().getContext().startActivity(intent);
                }
            });
        }
    }
}
