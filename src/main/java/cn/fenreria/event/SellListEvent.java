package cn.fenreria.event;

import cn.fenreria.entity.result.OnSellBean;

import java.util.List;

/**
 * The selected rows of the auto-sell list.
 */
public class SellListEvent {
    private List<OnSellBean.RowsBean> rows;

    public SellListEvent(List<OnSellBean.RowsBean> rows) {
        this.rows = rows;
    }

    public List<OnSellBean.RowsBean> getRows() {
        return rows;
    }
}
