package cn.fenreria.ui.common;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The older price/sort drop-down of the search screens: a SelectDropdownMenuDialog over
 * PriceMenuItems, reporting to a PopupSelector.SelectCallback.
 */
public class PriceMenuAdapter extends SelectDropdownMenuDialog {

    public PriceMenuAdapter(Context context, PopupSelector.SelectCallback<PriceMenuItem> callback, List<PriceMenuItem> items) {
        super(context, new OnActionListener<SelectItem>() {
            @Override
            public void onShow() {
                callback.onShow();
            }

            @Override
            public void onHide() {
                callback.onDismiss();
            }

            @Override
            public void onSelect(SelectItem item) {
                callback.onSelect((PriceMenuItem) item);
            }
        }, new ArrayList<>(items));
    }

    /**
     * The items of menu preset flag (see SelectDropdownMenuDialog.createMenuList).
     */
    public static ArrayList<PriceMenuItem> createItems(int flag) {
        ArrayList<PriceMenuItem> items = new ArrayList<>();
        for (SelectItem item : createMenuList(flag)) {
            items.add(new PriceMenuItem(item.getTitle(), item.getValue(), item.isSelected()));
        }
        return items;
    }

    /**
     * Redraws the rows after their selection changed.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public static class PriceMenuItem extends SelectItem {
        public PriceMenuItem(String title, int value, boolean selected) {
            super(title, value, selected);
        }
    }
}
