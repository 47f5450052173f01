/*
 * Binds a product group: a titled block holding a vertical inner list of product rows, each drawn
 * by SvipMemberProductItemViewBinder. Each ViewHolder creates its own Items list and adapter once,
 * in its constructor, and setData refills them on every bind. Tapping a row makes that bean the
 * only selected one in the group and calls onClickProduct. It then rebinds the rows so their
 * selected backgrounds update.
 */
package cn.fenreria.ui.personal.svip.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemSvipProductGroupBinding;
import cn.fenreria.entity.result.SvipMemberInfoResult;
import cn.fenreria.ui.personal.svip.entity.ProductItem;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.WrapContentLinearLayoutManager;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SvipMemberProductViewBinder extends ItemViewBinder<ProductItem, SvipMemberProductViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemSvipProductGroupBinding viewBinding = ItemSvipProductGroupBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ProductItem productItem) {
        holder.setData(productItem.list);
        ImageUtil.loadViewBg(holder.viewBinding.titleTv, productItem.vipIconBg);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        ItemSvipProductGroupBinding viewBinding;
        List<SvipMemberInfoResult.ProductBean> list;
        Items items;
        private MultiTypeAdapter adapter;

        ViewHolder(ItemSvipProductGroupBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            items = new Items();
            adapter = new MultiTypeAdapter(items);
            // The rows are stacked vertically with a 5dp item decoration between them.
            viewBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(itemView.getContext(), WrapContentLinearLayoutManager.VERTICAL, false));
            int padding = ScreenUtils.dpToPx(5);
            viewBinding.recyclerView.addItemDecoration(new ListItemDecoration(padding, false));

            adapter.register(SvipMemberInfoResult.ProductBean.class, new SvipMemberProductItemViewBinder() {
                @Override
                public void onClickItem(SvipMemberInfoResult.ProductBean productBean) {
                    // The loop clears the flag on every bean of the last list passed to setData.
                    // Items holds the same bean objects, so the rebind below sees the change.
                    // Example: with three products and a tap on the second, only the second ends
                    // with selected set to true.
                    for (SvipMemberInfoResult.ProductBean bean : list) {
                        bean.selected = false;
                    }
                    productBean.selected = true;

                    onClickProduct(productBean);


                    // Every row is rebound, not just the tapped one. That is what clears the
                    // select background on the row that was selected before.
                    adapter.notifyItemRangeChanged(0, items.size());
                }
            });
            viewBinding.recyclerView.setAdapter(adapter);
        }

        public void setData(List<SvipMemberInfoResult.ProductBean> list) {
            // A null or empty list is ignored. The holder then keeps the rows, and the list used
            // for selection, from its previous bind.
            if (list != null && list.size() > 0) {
                items.clear();
                items.addAll(list);
                adapter.notifyDataSetChanged();
                this.list = list;
            }
        }
    }

    /**
     * Hook run after a tapped product has become the group's only selected bean. It is empty here,
     * for a subclass to override.
     */
    public void onClickProduct(SvipMemberInfoResult.ProductBean productBean) {
    }


}
