/*
 * Renders one filter attribute group: a label above a two-column nested grid of InnerGameAttrBean
 * values. Each holder owns its own Items list and MultiTypeAdapter, and binding replaces those
 * items with the bean's child list while remembering the bean and its label. Inner binders receive
 * the holder as their listener, so a tap on a value reaches onClickInner, which reports the group
 * bean, the value and the label to OnSelectBeanListener. One RecycledViewPool is shared by the
 * nested grids of all holders this binder creates.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.InnerGameAttrBean;
import cn.fenreria.entity.PriceBuyRightBean;
import cn.fenreria.entity.ScreenRightBean;
import cn.fenreria.interfaze.OnClickInnerListener;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ScreenAttrBeanViewBinder extends ItemViewBinder<ScreenRightBean, ScreenAttrBeanViewBinder.ViewHolder> {
    /**
     * Shared by every nested values grid, so value views scrolled out of one group can be reused
     * by another.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    private OnSelectBeanListener onSelectBeanListener;

    public ScreenAttrBeanViewBinder(OnSelectBeanListener onSelectBeanListener) {
        this.onSelectBeanListener = onSelectBeanListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_screen_right_layout, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ScreenRightBean item) {
        CommonUtil.setTextViewContent(holder.iAttrName, item.getLabel());
        holder.setData(item.getChild(), item, item.getLabel());
    }

    /**
     * Non-static so each holder can reach the binder's viewPool and onSelectBeanListener.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements OnClickInnerListener {
        @BindView(R.id.item_game_attr_name)
        TextView iAttrName;
        @BindView(R.id.item_game_attr_values_recycler)
        RecyclerView valuesRecycler;
        Items items;
        String label;
        MultiTypeAdapter multiTypeAdapter;
        ScreenRightBean rightBean;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            items = new Items();
            multiTypeAdapter = new MultiTypeAdapter(items);
            // Passing this holder to the inner binders is how their taps reach onClickInner below.
            multiTypeAdapter.register(InnerGameAttrBean.class, new InnerGameAttrBeanViewBinder(this));
            // Values with an icon are shown by the head binder
            multiTypeAdapter.register(InnerGameAttrBean.class)
                    .to(
                            new InnerGameAttrBeanViewBinder(this),
                            new InnerGameHeadViewBinder(this)
                    )
                    .withLinker((position, bean) -> !TextUtils.isEmpty(bean.getIcon_url()) ? 1 : 0);


            valuesRecycler.addItemDecoration(new GridItemDecoration(ScreenUtils.dpToPx(8), false));
            // The span count of 2 lays the values out two per row.
            valuesRecycler.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
            valuesRecycler.setAdapter(multiTypeAdapter);
            ((SimpleItemAnimator) valuesRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
            valuesRecycler.setRecycledViewPool(viewPool);
        }

        /**
         * Clearing first keeps a recycled holder from showing the previous group's values; a null
         * list leaves the grid empty, and notifyDataSetChanged redraws the whole grid.
         */
        private void setData(List list, ScreenRightBean rightBean, String label) {
            items.clear();
            if (list != null)
                items.addAll(list);
            this.label = label;
            this.rightBean = rightBean;
            multiTypeAdapter.notifyDataSetChanged();
        }

        @Override
        public void onClickInner(InnerGameAttrBean item) {
            // Uses the rightBean and label stored by the most recent setData, so the report names
            // the group this holder currently shows.
            onSelectBeanListener.getSelectedBean(rightBean, item, label);
        }

        /**
         * Required by OnClickInnerListener; price updates have no use in this row.
         */
        @Override
        public void onUpdatePrice(PriceBuyRightBean rightBean) {

        }
    }

    /**
     * Implemented by the screen that owns the list and receives each value tap with its group.
     */
    public interface OnSelectBeanListener {
        void getSelectedBean(ScreenRightBean bean, InnerGameAttrBean item, String label);
    }
}
