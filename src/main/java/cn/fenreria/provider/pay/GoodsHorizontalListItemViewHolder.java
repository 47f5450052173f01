/*
 * Binds a GoodsHorizontalItem to a row that holds a horizontal nested list of ShoppingCartBean
 * entries and a goods count label. onCreateViewHolder inflates the binding, and the ViewHolder
 * constructor sets up the inner adapter, layout manager and spacing once per holder.
 * onBindViewHolder passes each item to ViewHolder.update, which refills the holder's own backing
 * list and sets the click handler again. Tapping the count area opens PaymentListActivity with the
 * item's cart list under the "list" key.
 */
package cn.fenreria.provider.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemGoodsHorizontalListBinding;
import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.entity.pay.GoodsHorizontalItem;
import cn.fenreria.provider.GoodsHorizontalItemViewHolder;
import cn.fenreria.ui.shopping.cart.PaymentListActivity;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 购物车水平列表（显示多个已购物品）
 */

public class GoodsHorizontalListItemViewHolder extends ItemViewBinder<GoodsHorizontalItem, GoodsHorizontalListItemViewHolder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemGoodsHorizontalListBinding viewBinding = ItemGoodsHorizontalListBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsHorizontalItem data) {
        holder.update(data);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Backing list owned by the inner adapter; update changes it in place, so a recycled
         * holder keeps the same adapter and only its contents change.
         */
        private final Items dataList = new Items();
        private final MultiTypeAdapter multiTypeAdapter;
        private final ItemGoodsHorizontalListBinding viewBinding;

        public ViewHolder(ItemGoodsHorizontalListBinding itemGoodsHorizontalListBinding) {
            super(itemGoodsHorizontalListBinding.getRoot());
            this.viewBinding = itemGoodsHorizontalListBinding;
            multiTypeAdapter = new MultiTypeAdapter(dataList);
            multiTypeAdapter.register(ShoppingCartBean.class, new GoodsHorizontalItemViewHolder());
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemGoodsHorizontalListBinding.getRoot().getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            itemGoodsHorizontalListBinding.recyclerView.setLayoutManager(layoutManager);
            itemGoodsHorizontalListBinding.recyclerView.setAdapter(multiTypeAdapter);
            // The 6dp gap is converted to pixels, and the decoration is added only here in the
            // constructor, so rebinding a recycled holder never adds another one.
            itemGoodsHorizontalListBinding.recyclerView.addItemDecoration(new ListItemDecoration(ScreenUtils.dpToPx(6), 0, false));
        }

        public void update(GoodsHorizontalItem data) {
            // Cleared before refilling so a recycled holder never shows the previous item's goods;
            // a null goods list leaves it empty.
            dataList.clear();
            if (data.getGoodsList() != null) {
                dataList.addAll(data.getGoodsList());
                multiTypeAdapter.notifyDataSetChanged();
            }

            // The listener is replaced on every bind so the lambda captures the current data, and
            // getCartLists() is read only when the tap happens.
            viewBinding.goodsCountLayout.setOnClickListener(v -> {
                Context context = viewBinding.goodsCountLayout.getContext();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("list", data.getCartLists());
                Intent intent = new Intent(context, PaymentListActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
                try {
                    // Click tracking runs after the activity is started, and any Throwable from it
                    // is swallowed so it cannot undo or block the navigation.
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            });
            // The total count is followed by the unit "件", so a count of 3 shows as "3件".
            viewBinding.goodsCountView.setText(data.getAllGoodsCount() + "件");
        }
    }
}
