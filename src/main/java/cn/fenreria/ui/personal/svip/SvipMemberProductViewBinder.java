/*
 * Shows a vertical list of membership products in one row and keeps at most one of them selected.
 * Bind copies the products into the holder's inner list and remembers the source list. A click
 * walks that list to clear every selected flag, marks the clicked product, tells the outer binder
 * through onClickProduct, and then redraws the inner list so the marks follow the beans.
 */
package cn.fenreria.ui.personal.svip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.SvipMemberInfoResult;
import cn.fenreria.util.WrapContentLinearLayoutManager;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SvipMemberProductViewBinder extends ItemViewBinder<ProductItem, SvipMemberProductViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_svip_product_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ProductItem item) {
        holder.setData(item.list);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        Items items;
        /**
         * This is the list last passed to setData. The click handler clears selection over it, so
         * clicks rely on an earlier non-empty setData.
         */
        List<SvipMemberInfoResult.ProductBean> list;

        private MultiTypeAdapter adapter;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            items = new Items();
            adapter = new MultiTypeAdapter(items);
            recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
            adapter.register(SvipMemberInfoResult.ProductBean.class, new SvipMemberProductItemViewBinder() {
                @Override
                public void onClickItem(SvipMemberInfoResult.ProductBean productBean) {
                    // 单选：先取消全部选中，再选中点击项
                    for (SvipMemberInfoResult.ProductBean bean : ViewHolder.this.list) {
                        bean.selected = false;
                    }

                    // Setting the flag after the loop leaves exactly one bean selected. With
                    // products A, B and C and B selected, clicking C clears all three flags and
                    // then sets C.
                    productBean.selected = true;
                    onClickProduct(productBean);
                    // A full refresh redraws every card, since the old selection may sit on any
                    // row.
                    ViewHolder.this.adapter.notifyDataSetChanged();
                }
            });
            recyclerView.setAdapter(adapter);

        }

        public void setData(List<SvipMemberInfoResult.ProductBean> list) {
            // Null or empty lists return early, leaving the previous products and the remembered
            // list as they were.
            if (list == null || list.size() <= 0) return;
            items.clear();
            items.addAll(list);
            adapter.notifyDataSetChanged();
            // The items hold the beans of this same list, so flags changed in the click handler
            // show on the next redraw.
            this.list = list;
        }
    }

    /**
     * Empty here. It receives each product chosen in any holder after the selection flags are
     * updated and before the redraw.
     */
    public void onClickProduct(SvipMemberInfoResult.ProductBean bean) {

    }
}
