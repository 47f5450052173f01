/*
 * Holds a list of on-sale rows in one mutable field; the setter stores the given list and the
 * getter returns that same reference unchanged.
 */
package cn.fenreria.event;

import cn.fenreria.entity.result.OnSellBean;

import java.util.List;

/**
 * 是否勾选自动出售物品
 */
public class AutoSellCheckEvent {
    private List<OnSellBean.RowsBean> rowsBeanList;

    public List<OnSellBean.RowsBean> getRowsBeanList() {
        return rowsBeanList;
    }

    public void setRowsBeanList(List<OnSellBean.RowsBean> rowsBeanList) {
        this.rowsBeanList = rowsBeanList;
    }


}
