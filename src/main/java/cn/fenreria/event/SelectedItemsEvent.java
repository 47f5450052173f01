package cn.fenreria.event;

import cn.fenreria.entity.result.OnSellBean;

import java.util.List;

/**
 * The selected rows of the on-sale list.
 */
public class SelectedItemsEvent {
    private List<OnSellBean.RowsBean> rows;

    public SelectedItemsEvent(List<OnSellBean.RowsBean> rows) {
        this.rows = rows;
    }

    public List<OnSellBean.RowsBean> getRows() {
        return rows;
    }
}
