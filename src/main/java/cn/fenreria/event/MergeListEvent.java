/*
 * Wraps the list of goods rows passed to the constructor; the getter returns that same list
 * reference, so changes made through it are seen by anyone holding the event.
 */
package cn.fenreria.event;

import cn.fenreria.entity.result.SteamGoodsResult;

import java.util.List;

public class MergeListEvent {
    private List<SteamGoodsResult.RowsBean> rowsBeanList;

    public MergeListEvent(List<SteamGoodsResult.RowsBean> list) {
        this.rowsBeanList = list;
    }

    public List<SteamGoodsResult.RowsBean> getRowsBeanList() {
        return rowsBeanList;
    }

    public void setRowsBeanList(List<SteamGoodsResult.RowsBean> rowsBeanList) {
        this.rowsBeanList = rowsBeanList;
    }

}
