/*
 * Binds one titled section of the lease home page. Each section holds a nested two-column grid of
 * at most four product cards and a "more" button. Each row holder owns its own adapter, item list
 * and LeaseHomeProductBinder, so rows do not share the row type or product list. On each bind the
 * holder stores the row type and product list on its product binder first. Only then does it
 * refresh the grid, so the card binds and clicks see this row's values.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemLeaseHomeRowSectionBinding;
import cn.fenreria.entity.result.GoodsLeaseItem;
import cn.fenreria.entity.result.LeaseCurrentData;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class LeaseHomeRowBinder extends ItemViewBinder<LeaseCurrentData.RowItem, LeaseHomeRowBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(ItemLeaseHomeRowSectionBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, LeaseCurrentData.RowItem item) {
        holder.update(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemLeaseHomeRowSectionBinding viewBinding;
        /**
         * Backs the nested adapter, so clearing and refilling it followed by notifyDataSetChanged
         * is how the grid's contents change.
         */
        private final List<Object> items = new ArrayList<>();
        private final MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        private final LeaseHomeProductBinder productBinder = new LeaseHomeProductBinder();

        ViewHolder(ItemLeaseHomeRowSectionBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            adapter.register(GoodsLeaseItem.class, productBinder);
            // Nested scrolling is switched off so scroll gestures are not passed on as nested
            // scrolling from the inner grid.
            viewBinding.recyclerView.setNestedScrollingEnabled(false);
            viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(viewBinding.getRoot().getContext(), 2));
            // Adds a 10dp gap between the grid cells.
            viewBinding.recyclerView.addItemDecoration(new GridItemDecoration(ScreenUtils.dpToPx(10), false));
            viewBinding.recyclerView.setAdapter(adapter);
        }

        private void update(LeaseCurrentData.RowItem item) {
            CommonUtil.setTextViewContent(viewBinding.titleView, item.getTitle());
            // Read once and captured by the "more" listener, so the button opens the list for the
            // row type of this bind.
            int rowType = item.getType();
            productBinder.setRowType(rowType);
            viewBinding.moreView.setOnClickListener(v -> {
                LeaseHomeRouteHelper.openMore(v.getContext(), rowType);
                // Any Throwable from the click-tracking call is caught and ignored, so a tracking
                // failure cannot escape the click handler after the list has opened.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {

                }
            });
            items.clear();
            List<GoodsLeaseItem> products = new ArrayList<>();
            if (CommonUtil.unEmpty(item.getProducts())) {
                // Shows at most four products; for example, six products display the first four.
                // Copying them into a new list means the grid and the binder do not hold the
                // subList view.
                int size = Math.min(item.getProducts().size(), 4);
                products.addAll(item.getProducts().subList(0, size));
                items.addAll(products);
            }
            // Called even when there are no products, which empties the binder's list so no
            // earlier row's products remain.
            productBinder.setRowProducts(products);
            adapter.notifyDataSetChanged();
        }

    }
}
