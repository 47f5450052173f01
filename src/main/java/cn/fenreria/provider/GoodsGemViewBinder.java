/*
 * Renders each goods-gem group as a row whose checked state drives its look. A checked row shows
 * the tick, the highlight colour and an expanded grid of its children. The grid is fed through the
 * holder's own MultiTypeAdapter, which uses GoodsGemChildViewBinder for each child. An unchecked
 * row collapses that grid. Tapping the row only posts a CheckUpdateEvent with update 1 and the
 * row's position; the row's appearance changes only when it is bound again with a new checked
 * value.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.GoodsGemResult;
import cn.fenreria.event.CheckUpdateEvent;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridSpacingItemDecoration;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class GoodsGemViewBinder extends ItemViewBinder<GoodsGemResult, GoodsGemViewBinder.ViewHolder> {


    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_goods_gem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GoodsGemResult result) {
        final Context context = holder.itemView.getContext();
        // A null or empty label shows the placeholder text "test".
        if(result.getLabel() == null || result.getLabel().equals("")){
            holder.tvName.setText("test");
        }else {
            holder.tvName.setText(result.getLabel());
        }

        // Both branches set visibility and colour because holders are recycled.
        if(result.isChecked()){
            holder.ivCheck.setVisibility(View.VISIBLE);
            // Children are reloaded only for checked rows; a collapsed row keeps whatever child
            // list it last held, hidden.
            holder.tvName.setTextColor(context.getResources().getColor(R.color.c10A1FF));
            //子集

            holder.setData(result.getChild());
            //展开
            holder.iRecycler.setVisibility(View.VISIBLE);
        }else {
            holder.ivCheck.setVisibility(View.GONE);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.c36373E));
            //折叠
            holder.iRecycler.setVisibility(View.GONE);
        }
        // A new listener replaces the old one on each bind, and the position is read at click
        // time, so a recycled holder reports its current row.
        holder.linearParent.setOnClickListener(view -> {
            CheckUpdateEvent event = new CheckUpdateEvent();
            event.setParentPosition(getPosition(holder));
            event.setUpdate(1);
            EventBus.getDefault().post(event);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {

            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.linear_parent)
        LinearLayout linearParent;
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.recyclerView)
        RecyclerView iRecycler;

        /**
         * Each holder owns its child list and adapter for its whole life; setData refills the same
         * list rather than creating a new adapter.
         */
        private Items items;
        private MultiTypeAdapter multiTypeAdapter;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            items = new Items();
            multiTypeAdapter = new MultiTypeAdapter(items);
            multiTypeAdapter.register(GoodsGemResult.ChildBean.class, new GoodsGemChildViewBinder());
            // Grid with four columns per row of children.
            iRecycler.setLayoutManager(new GridLayoutManager(itemView.getContext(),4));
            // The decoration is added once, in the constructor, so rebinding a recycled holder
            // does not stack extra spacing.
            iRecycler.addItemDecoration(new GridSpacingItemDecoration(4,20,false));
            iRecycler.setAdapter(multiTypeAdapter);
        }

        private void setData(List<GoodsGemResult.ChildBean> list){
            // When CommonUtil.unEmpty rejects the list, the grid is left empty.
            items.clear();
            if(CommonUtil.unEmpty(list)){
                items.addAll(list);
            }
            // A full refresh is used because the whole child list is replaced at once.
            multiTypeAdapter.notifyDataSetChanged();
        }
    }
}
