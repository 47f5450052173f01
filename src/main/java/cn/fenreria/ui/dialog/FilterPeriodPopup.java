/*
 * Dropdown popup offering single-choice time periods in a RecyclerView, with rows drawn by
 * FilterPeriodViewBinder. reset rebuilds the list from getMenuList, and every selection path
 * funnels into selectItem(item), which clears all flags before setting one. A row tap selects the
 * item, calls the overridable onSelectedItemClick hook, then redraws. The programmatic selectors
 * and preRecover change flags without redrawing, so callers follow them with notifyData.
 * preRecover and getItemNextValue step backwards and forwards through the list by matching an
 * item's value.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemCsgoStyleBinding;
import cn.fenreria.databinding.PopupWindowFilterPerodBinding;
import cn.fenreria.provider.CsgoStyleViewBinder;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.util.AppThemeUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class FilterPeriodPopup extends PopupWindow {
    PopupWindowFilterPerodBinding viewBinding;
    private MultiTypeAdapter multiTypeAdapter;
    private final Items items = new Items();

    public FilterPeriodPopup(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(null);
        viewBinding = PopupWindowFilterPerodBinding.inflate(LayoutInflater.from(context));
        setContentView(viewBinding.getRoot());
        multiTypeAdapter = new MultiTypeAdapter(items);

        CsgoStyleViewBinder.StyleConfig config = new CsgoStyleViewBinder.StyleConfig();
        // Both config fields end up in setTextColor, so they hold color values, not resource ids:
        // the theme's text color for normal rows and a fixed color for the selected row.
        config.normalColorId = AppThemeUtils.getColor(context, R.attr.textColor0);
        config.selectColorId = Color.parseColor("#0F8BFF");

        FilterPeriodViewBinder periodBinder = new FilterPeriodViewBinder(config) {
            @Override
            public void onItemClick(SelectDropdownMenuDialog.SelectItem selectItem) {
                selectItem(selectItem);
                // Order matters: the flags change before the hook runs, so onSelectedItemClick
                // sees the new selection, and the redraw comes last.
                onSelectedItemClick(selectItem);
                multiTypeAdapter.notifyDataSetChanged();
            }
        };

        multiTypeAdapter.register(SelectDropdownMenuDialog.SelectItem.class, periodBinder);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a dp_15 gap above every row except the first, which spaces the rows apart
                // but leaves no gap at the top.
                if (parent.getChildAdapterPosition(view) != 0){
                    outRect.top = view.getResources().getDimensionPixelSize(R.dimen.dp_15);
                }
            }
        });
        // Fills the list so the popup already has entries before it is first shown.
        reset();
    }

    //非多选框单项选中
    public void selectItem(SelectDropdownMenuDialog.SelectItem item) {
        // Unselects every entry first so that at most one stays selected; item is flagged even if
        // it is not in items.
        for (Object object : items) {
            SelectDropdownMenuDialog.SelectItem selectItem = (SelectDropdownMenuDialog.SelectItem) object;
            selectItem.setSelected(false);
        }
        item.setSelected(true);
    }

    public void notifyData(){
        multiTypeAdapter.notifyDataSetChanged();
    }

    public void selectItem(int position) {
        // Indices past the end are ignored. A negative index is not checked and throws from
        // items.get.
        if (position >= items.size()) return;
        SelectDropdownMenuDialog.SelectItem item = (SelectDropdownMenuDialog.SelectItem) items.get(position);
        selectItem(item);
    }

    public SelectDropdownMenuDialog.SelectItem getItem(int position){
        if (position >= items.size()) return null;
        return (SelectDropdownMenuDialog.SelectItem) items.get(position);
    }

    /**
     * Selects and returns the entry one before the entry whose value matches, e.g. 90 at index 2
     * yields the 30 entry at index 1. Returns null for null, 0, 7 (the first entry) or a value not
     * in the list, because current then stays 0.
     */
    public SelectDropdownMenuDialog.SelectItem preRecover(Integer value) {

        if (value == null || value == 0 || value == 7) {
            return null;
        }

        int current = 0;
        for (int i = 0; i < items.size(); i++) {
            SelectDropdownMenuDialog.SelectItem selectItem = (SelectDropdownMenuDialog.SelectItem) items.get(i);
            if (selectItem.getValue() == value.intValue()) {
                current = i;
                break;
            }

        }
        if (current <= 0) return null;
        current--;
        SelectDropdownMenuDialog.SelectItem selectItem2 = getItem(current);
        selectItem(selectItem2);
        return selectItem2;
    }

    public SelectDropdownMenuDialog.SelectItem getItemNextValue(Integer value) {
        // Returns the entry after the matching one without selecting it, and treats null or 0 as
        // 7. For example, 365 yields the 1095 entry, and 1095 yields null because it is last. An
        // unknown value leaves current at 0 and yields the 30 entry.
        if (value == null || value == 0) value = 7;
        int current = 0;
        for (int i = 0; i < items.size(); i++) {
            SelectDropdownMenuDialog.SelectItem selectItem = (SelectDropdownMenuDialog.SelectItem) items.get(i);
            if (selectItem.getValue() == value.intValue()) {
                current = i;
                break;
            }
        }
        current++;
        if (current < items.size()) {
            return (SelectDropdownMenuDialog.SelectItem) items.get(current);
        }
        return null;
    }

    public List<SelectDropdownMenuDialog.SelectItem> getMenuList() {
        // Each call returns a fresh list with every entry unselected. Values ascend from 7 to
        // 1095, and this index order is what preRecover and getItemNextValue step through.
        List<SelectDropdownMenuDialog.SelectItem> list = new ArrayList<>();
        list.add(new SelectDropdownMenuDialog.SelectItem("近7天", 7, false));
        list.add(new SelectDropdownMenuDialog.SelectItem("近1月", 30, false));
        list.add(new SelectDropdownMenuDialog.SelectItem("近3月", 90, false));
        list.add(new SelectDropdownMenuDialog.SelectItem("近6月", 180, false));
        list.add(new SelectDropdownMenuDialog.SelectItem("近1年", 365, false));
        list.add(new SelectDropdownMenuDialog.SelectItem("近3年", 1095, false));
        return list;
    }

    public void reset() {
        // Replacing the entries drops any existing selection.
        items.clear();
        items.addAll(getMenuList());
        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Subclasses supply onItemClick. The no-argument constructor leaves styleConfig null, and then
     * no text color is applied at all.
     */
    public abstract static class FilterPeriodViewBinder extends ItemViewBinder<SelectDropdownMenuDialog.SelectItem, FilterPeriodViewBinder.ViewHolder> {

        public static class ViewHolder extends RecyclerView.ViewHolder {
            private ItemCsgoStyleBinding viewBinding;

            ViewHolder(ItemCsgoStyleBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }
        }

        CsgoStyleViewBinder.StyleConfig styleConfig;

        public FilterPeriodViewBinder(CsgoStyleViewBinder.StyleConfig styleConfig) {
            this.styleConfig = styleConfig;
        }

        public FilterPeriodViewBinder() {
        }

        @Override
        protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
            ItemCsgoStyleBinding viewBinding = ItemCsgoStyleBinding.inflate(inflater, parent, false);
            return new ViewHolder(viewBinding);
        }

        @Override
        protected void onBindViewHolder(ViewHolder holder, SelectDropdownMenuDialog.SelectItem item) {
            // Rows span the list.
            holder.viewBinding.rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder.viewBinding.styleName.setText(item.getTitle());
            // The normal color is set on every bind, so a recycled row that showed the selected
            // color is reset before the check below.
            if (styleConfig != null && styleConfig.normalColorId != null) {
                holder.viewBinding.styleName.setTextColor(styleConfig.normalColorId.intValue());
            }
            if (styleConfig != null && styleConfig.selectColorId != null) {
                if (item.isSelected()) {
                    holder.viewBinding.styleName.setTextColor(styleConfig.selectColorId.intValue());
                }
            }

            // Only the title text is clickable, not the whole row. A new listener is made on each
            // bind so it captures this row's item.
            holder.viewBinding.styleName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(item);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    }catch (Throwable e){}
                }
            });

        }

        public abstract void onItemClick(SelectDropdownMenuDialog.SelectItem item);

    }

    /**
     * Empty hook for subclasses. It runs after the selection flags change and before the adapter
     * redraws.
     */
    public void onSelectedItemClick(SelectDropdownMenuDialog.SelectItem item) {

    }
}
