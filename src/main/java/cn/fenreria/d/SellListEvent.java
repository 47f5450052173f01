package cn.fenreria.d;

import cn.fenreria.entity.result.OnSellBean;

import java.util.List;

/**
 * The rows of the auto-sell list, with their selection; it is delivered to the subscribers of
 * cn.fenreria.event.SellListEvent as well.
 */
public class SellListEvent extends cn.fenreria.event.SellListEvent {

    public SellListEvent(List<OnSellBean.RowsBean> rows) {
        super(rows);
    }
}
