package cn.fenreria.util;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.fenreria.ui.common.SelectDropdownMenuDialog;

/**
 * The sort menu of the stock and goods lists: the menu items, the label that opens the menu, and
 * the sort value kept in a request's filter tags under "sort".
 */
public class SortUtils {

    public static final String SORT_KEY = "sort";

    /**
     * Hears the sort item the user picked.
     */
    public interface OnSortSelected {
        void onSelect(SelectDropdownMenuDialog.SelectItem item);
    }

    /**
     * The sort items of menu preset flag (see SelectDropdownMenuDialog.createMenuList).
     */
    public static List<SelectDropdownMenuDialog.SelectItem> createSelectItem(int flag, Context context) {
        return SelectDropdownMenuDialog.createMenuList(flag);
    }

    /**
     * Index of the item whose value is value, or -1.
     */
    public static int findSelectItem(List<SelectDropdownMenuDialog.SelectItem> items, int value) {
        if (items == null) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getValue() == value) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Binds the label to the menu with the item already marked selected (the first when none is).
     */
    public static void initSort(TextView sortView, List<SelectDropdownMenuDialog.SelectItem> items, OnSortSelected listener) {
        int index = 0;
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isSelected()) {
                    index = i;
                    break;
                }
            }
        }
        initSort(sortView, index, items, listener);
    }

    /**
     * Marks the item at index selected (the first when index is out of range), shows its title on
     * the label, and lets a tap on the label open the menu. Picking an item marks it, shows it on
     * the label and tells the listener.
     */
    public static void initSort(TextView sortView, int index, List<SelectDropdownMenuDialog.SelectItem> items, OnSortSelected listener) {
        if (sortView == null || items == null || items.isEmpty()) {
            return;
        }
        if (index < 0 || index >= items.size()) {
            index = 0;
        }
        select(items, index);
        sortView.setText(items.get(index).getTitle());
        sortView.setOnClickListener(v -> {
            SelectDropdownMenuDialog dialog = new SelectDropdownMenuDialog(v.getContext(), new SelectDropdownMenuDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
                @Override
                public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
                    select(items, items.indexOf(item));
                    sortView.setText(item.getTitle());
                    if (listener != null) {
                        listener.onSelect(item);
                    }
                }
            }, items);
            dialog.show(v);
        });
    }

    private static void select(List<SelectDropdownMenuDialog.SelectItem> items, int index) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == index);
        }
    }

    /**
     * Puts the sort value into the tags.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setSort(Map<String, List<T>> tags, int sort) {
        if (tags == null) {
            return;
        }
        List<Object> values = new ArrayList<>();
        values.add(sort);
        tags.put(SORT_KEY, (List<T>) values);
    }

    /**
     * The sort value in the tags, or defaultSort when there is none.
     */
    public static <T> int getSort(Map<String, List<T>> tags, int defaultSort) {
        if (tags == null) {
            return defaultSort;
        }
        List<T> values = tags.get(SORT_KEY);
        if (values == null || values.isEmpty() || !(values.get(0) instanceof Number)) {
            return defaultSort;
        }
        return ((Number) values.get(0)).intValue();
    }

    /**
     * The sort value chosen on the filter page, or -1 when it chose none.
     */
    public static <T> int getFilterParamSort(Map<String, List<T>> tags) {
        return getSort(tags, -1);
    }
}
