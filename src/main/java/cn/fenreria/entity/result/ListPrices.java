/*
 * Wraps one list of SortBean; the getter hands back the stored list, which is null until set.
 */
package cn.fenreria.entity.result;

import java.util.ArrayList;

public class ListPrices {
    private ArrayList<SortBean> list_sort;

    public ArrayList<SortBean> getList_sort() {
        return list_sort;
    }

    public void setList_sort(ArrayList<SortBean> list_sort) {
        this.list_sort = list_sort;
    }

}
