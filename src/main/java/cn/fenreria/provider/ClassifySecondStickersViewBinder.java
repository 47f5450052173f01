/*
 * Lays out a sticker section the same way as the normal section binder: a titled two-column grid
 * of ClassifyItem3 options with a per-holder adapter and listener, driven here by
 * ClassifyStickersFragment. The listener implements ClassifyThirdController2Listener, and its
 * notifyData passes the given option to the fragment's switchContent. Its updateSelectLabel does
 * nothing, so changes made here do not rebuild ClassifyItem1.selectLabel. Threshold checks still
 * go through ClassifyItem1.isCanSelect with the fragment's condition number.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.fenreria.R;
import cn.fenreria.entity.result.ClassifyItem1;
import cn.fenreria.entity.result.ClassifyItem2;
import cn.fenreria.entity.result.ClassifyItem3;
import cn.fenreria.ui.filter.ClassifyStickersFragment;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 属性item的value选项
 */

public class ClassifySecondStickersViewBinder extends ItemViewBinder<ClassifyItem2, ClassifySecondStickersViewBinder.ViewHolder> {

    /**
     * Supplies getConditionNo and switchContent to every holder.
     */
    private ClassifyStickersFragment classifyItemFragment;
    private ClassifyItem1 classifyItem1;

    public ClassifySecondStickersViewBinder(ClassifyStickersFragment classifyItemFragment, ClassifyItem1 classifyItem1) {
        this.classifyItemFragment = classifyItemFragment;
        this.classifyItem1 = classifyItem1;
    }


    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_screen_right_layout, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull ClassifyItem2 classifyItem2) {

        viewHolder.update(classifyItem2);

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView iAttrName;
        private RecyclerView valuesRecycler;
        private MultiTypeAdapter multiTypeAdapter;
        /**
         * The adapter is built on this list and its entries are the model's own options, so it
         * must be changed in place, and flag changes reach the model directly.
         */
        private ArrayList<ClassifyItem3> items = new ArrayList<>();
        private ClassifyThirdController2Listener classifyThirdControllerListener = new ClassifyThirdController2Listener() {
            // Left empty, so a sticker selection does not rebuild any summary label here.
            @Override
            public void updateSelectLabel() {
            }

            @Override
            public void notifyData(ClassifyItem3 classifyItem3) {
                // The option is handed to the fragment instead of being summarised in this
                // section.
                classifyItemFragment.switchContent(classifyItem3);
            }

            @Override
            public void resetAllSelect() {
                // Clears only the options in this section, then redraws the grid.
                for (ClassifyItem3 item : items) {
                    item.isSelect = false;
                }
                multiTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public int getConditionNo() {
                return classifyItemFragment.getConditionNo();
            }

            @Override
            public void resetUnlimited() {
                // Deselects only the catch-all options and leaves specific stickers selected.
                for (ClassifyItem3 item : items) {
                   if (item.unlimited == 1){
                       item. isSelect = false;
                   }
                }
                multiTypeAdapter.notifyDataSetChanged();
            }


            @Override
            public boolean isCanSelect() {
                // Without a ClassifyItem1, selection is always refused.
                if (classifyItem1 != null) {
                    return classifyItem1.isCanSelect(classifyItemFragment.getConditionNo());
                }
                return false;
            }

            @Override
            public void resetPosition(int position) {
                // A position outside the list is ignored. The grid is refreshed only when a flag
                // actually changes.
                if (position < 0 || position >= items.size()) {
                    return;
                }
                if (items.get(position).isSelect) {
                    items.get(position).isSelect = false;
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }
        };

        public ViewHolder(View itemView) {
            super(itemView);
            iAttrName = itemView.findViewById(R.id.item_game_attr_name);
            valuesRecycler = itemView.findViewById(R.id.item_game_attr_values_recycler);
            multiTypeAdapter = new MultiTypeAdapter(items);
            ClassifyThirdStickersViewBinder classifyThirdNormalViewBinder = new ClassifyThirdStickersViewBinder(classifyThirdControllerListener);
            multiTypeAdapter.register(ClassifyItem3.class, classifyThirdNormalViewBinder);
            // Uses an 8 dp gap converted by ScreenUtils instead of a dimension resource, with two
            // columns set on the next line.
            valuesRecycler.addItemDecoration(new GridItemDecoration(ScreenUtils.dpToPx(8), false));
            valuesRecycler.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
            valuesRecycler.setAdapter(multiTypeAdapter);
            ((SimpleItemAnimator) valuesRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        /**
         * A reused holder gets this section's options in place of the old list. A null or empty
         * child list shows an empty grid.
         */
        public void update(ClassifyItem2 classifyItem2) {
            iAttrName.setText(classifyItem2.label);
            items.clear();
            if (CommonUtil.unEmpty(classifyItem2.child)) {
                items.addAll(classifyItem2.child);
            }
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

}
