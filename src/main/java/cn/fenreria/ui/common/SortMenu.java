package cn.fenreria.ui.common;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The older sort drop-down of the CDK lists: a SelectDropdownMenuDialog over SortItems, reporting
 * to a DropDownMenu.DropDownListener under both of its names for each event.
 */
public class SortMenu extends SelectDropdownMenuDialog {

    public SortMenu(Context context, DropDownMenu.DropDownListener<SortItem> listener, List<SortItem> items) {
        super(context, new OnActionListener<SelectItem>() {
            @Override
            public void onShow() {
                listener.onShow();
                listener.onOpen();
            }

            @Override
            public void onHide() {
                listener.onDismiss();
                listener.onClose();
            }

            @Override
            public void onSelect(SelectItem item) {
                listener.onSelect((SortItem) item);
                listener.onItemSelected((SortItem) item);
            }
        }, new ArrayList<>(items));
    }

    /**
     * The items of menu preset flag (see SelectDropdownMenuDialog.createMenuList).
     */
    public static ArrayList<SortItem> createSortItems(int flag) {
        ArrayList<SortItem> items = new ArrayList<>();
        for (SelectItem item : createMenuList(flag)) {
            items.add(new SortItem(item.getTitle(), item.getValue(), item.isSelected()));
        }
        return items;
    }

    public void dismiss() {
        cancel();
    }

    public void hide() {
        cancel();
    }

    /**
     * A sort option; its sort value is its value.
     */
    public static class SortItem extends SelectItem {
        public SortItem(String title, int value, boolean selected) {
            super(title, value, selected);
        }

        public String getName() {
            return getTitle();
        }

        public int getSort() {
            return getValue();
        }
    }
}
