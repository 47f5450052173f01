/*
 * Draws a GoodsResult as a titled section holding a two-column grid of its child GoodsBeans. Each
 * child is drawn by a GoodsBeanViewBinder with the stock line off. Tapping "more" posts a
 * GameSelectEvent carrying the section's app id on the default EventBus. Every nested grid made by
 * one instance of this binder shares one RecycledViewPool, so grid cells can be reused across
 * sections. The outer list's second-last item shows an extra bottom spacer.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.GoodsBean;
import cn.fenreria.entity.result.GoodsResult;
import cn.fenreria.event.GameSelectEvent;
import cn.fenreria.util.DensityUtil;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.GridSpacingDecoration;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class GoodsListBeanViewBinder extends ItemViewBinder<GoodsResult, GoodsListBeanViewBinder.ViewHolder> {

    /**
     * One pool per binder instance, handed to every holder's nested RecyclerView so their
     * GoodsBean cells draw from the same pool.
     */
    private RecyclerView.RecycledViewPool mPool = new RecyclerView.RecycledViewPool();

    @Override
    protected void onBindViewHolder(@NonNull GoodsListBeanViewBinder.ViewHolder holder, @NonNull GoodsResult bean) {
        // Replaces the nested grid's contents before the title and click handler are refreshed.
        holder.setData(bean.getChild());

        String label = bean.getLabel();
        ListUtils.setText(holder.iTitle, label);

        holder.iMore.setOnClickListener(v -> EventBus.getDefault().post(new GameSelectEvent(bean.getApp_id())));

        //倒数第二项时显示底部留白
        int position = getPosition(holder);
        // With 6 items in the outer adapter, only the item at position 4 shows the spacer. Every
        // other position hides it explicitly, because holders are recycled between positions.
        if (position == getAdapter().getItemCount() - 2) {
            holder.emptyTv.setVisibility(View.VISIBLE);
        } else {
            holder.emptyTv.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    protected GoodsListBeanViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.item_goods_list, viewGroup, false);
        return new GoodsListBeanViewBinder.ViewHolder(root);
    }

    /**
     * An inner, non-static class, so the constructor can reach the enclosing binder's shared
     * mPool.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iTitle)
        TextView iTitle;
        @BindView(R.id.iMore)
        TextView iMore;
        @BindView(R.id.iRecycler)
        RecyclerView iRecycler;
        @BindView(R.id.empty_tv)
        TextView emptyTv;

        /**
         * Backing list owned by this holder. The adapter keeps the same list, so setData changes
         * it in place and then notifies.
         */
        private Items items;
        private MultiTypeAdapter multiTypeAdapter;
        private GoodsBeanViewBinder viewBinder;

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            items = new Items();
            multiTypeAdapter = new MultiTypeAdapter(items);
            viewBinder = new GoodsBeanViewBinder();
            multiTypeAdapter.register(GoodsBean.class,viewBinder);
            // Setting the flag after registering still takes effect, because GoodsBeanViewBinder
            // reads showStock on each bind.
            viewBinder.setShowStock(false);

            iRecycler.setLayoutManager(new GridLayoutManager(view.getContext(), 2));
            // Two columns, spaced by the dp_6 dimension converted to whole pixels through
            // DensityUtil.toInt.
            iRecycler.addItemDecoration(new GridSpacingDecoration(2, DensityUtil.toInt(view.getContext().getResources().getDimension(R.dimen.dp_6)), false));
            iRecycler.setAdapter(multiTypeAdapter);
            iRecycler.setRecycledViewPool(mPool);
        }

        private void setData(List<GoodsBean> beans) {
            // The list is cleared and refilled wholesale, then the whole nested grid is redrawn.
            // The beans list must be non-null for addAll.
            items.clear();
            items.addAll(beans);
            multiTypeAdapter.notifyDataSetChanged();
        }
    }
}
