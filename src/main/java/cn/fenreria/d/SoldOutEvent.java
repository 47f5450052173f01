package cn.fenreria.d;

import cn.fenreria.entity.result.OnSellBean;

import java.util.List;

/**
 * Take the selected rows of the list at position off sale (see cn.fenreria.event.SoldOutEvent).
 */
public class SoldOutEvent extends cn.fenreria.event.SoldOutEvent {

    public SoldOutEvent(int position, List<OnSellBean.RowsBean> rows) {
        super(position, rows);
    }

    public List<OnSellBean.RowsBean> getRows() {
        return getRowsBeanList();
    }
}
