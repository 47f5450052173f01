package cn.fenreria.ui.excel.entity;

import java.util.List;

/**
 * One product-type tab above the table. ids are the product type ids sent with the request when
 * the tab is chosen.
 */
public class TabItem {
    private String name;
    private List<Integer> ids;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
