/*
 * Renders one filter attribute row: a label followed by a three-column grid of its selectable
 * values. Each ViewHolder, bound by ButterKnife, owns an Items list, a MultiTypeAdapter and its
 * own SaleInnerAttrBeanViewBinder for the grid. On bind, the outer row's adapter position is
 * pushed into that inner binder before the child values are loaded, so taps on values can report
 * which attribute row they belong to.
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
import cn.fenreria.entity.InnerGameAttrBean;
import cn.fenreria.entity.ScreenRightBean;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridSpacingItemDecoration;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SaleAttrBeanViewBinder extends ItemViewBinder<ScreenRightBean, SaleAttrBeanViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_sale_select, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull ScreenRightBean screenRightBean) {
        // A full-width colon is appended to the label text.
        CommonUtil.setTextViewContent(viewHolder.iAttrName, screenRightBean.getLabel()+"："  );
        // This is the row's adapter position, which the inner binder reads when a value is tapped;
        // it must be reset on every bind because holders are recycled across rows.
        int parentPosition = getPosition(viewHolder);
        viewHolder.setPosition(parentPosition);
        viewHolder.setData(screenRightBean.getChild());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_game_attr_name)
        TextView iAttrName;

        @BindView(R.id.item_game_attr_values_recycler)
        RecyclerView valuesRecycler;

        Items items;
        MultiTypeAdapter multiTypeAdapter;
        SaleInnerAttrBeanViewBinder innerAttrBeanViewBinder;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            items = new Items();
            multiTypeAdapter = new MultiTypeAdapter(items);
            innerAttrBeanViewBinder = new SaleInnerAttrBeanViewBinder();
            multiTypeAdapter.register(InnerGameAttrBean.class, innerAttrBeanViewBinder);
            // Spacing of 20 across 3 columns, matching the span count given to the layout manager
            // below.
            valuesRecycler.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
            valuesRecycler.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            valuesRecycler.setAdapter(multiTypeAdapter);
        }

        private void setPosition(int position) {
            if (innerAttrBeanViewBinder != null) innerAttrBeanViewBinder.setParentPosition(position);
        }

        /**
         * The raw List from getChild is copied into items; null leaves an empty grid, and the
         * adapter is refreshed in full either way.
         */
        private void setData(List data) {
            items.clear();
            if (data != null) {
                items.addAll(data);
            }
            multiTypeAdapter.notifyDataSetChanged();
        }
    }
}
