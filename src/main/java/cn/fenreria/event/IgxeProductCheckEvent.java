/*
 * Pairs a list of SteamGoodsResult rows with a load-more flag; the flag starts false and the list
 * null until their setters run.
 */
package cn.fenreria.event;

import cn.fenreria.entity.result.SteamGoodsResult;

import java.util.List;

public class IgxeProductCheckEvent {
    private boolean isLoadMore;
    private List<SteamGoodsResult.RowsBean> rowsBeanList;

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
    }

    public List<SteamGoodsResult.RowsBean> getRowsBeanList() {
        return rowsBeanList;
    }

    public void setRowsBeanList(List<SteamGoodsResult.RowsBean> rowsBeanList) {
        // Stores the caller's list reference itself, so later changes to that list show through
        // this event.
        this.rowsBeanList = rowsBeanList;
    }
}
