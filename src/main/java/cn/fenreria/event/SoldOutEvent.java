/*
 * Pairs a position with a list of on-sale rows, both passed to the constructor; the list is kept
 * by reference, so the event and the caller share one list.
 */
package cn.fenreria.event;

import cn.fenreria.entity.result.OnSellBean;

import java.util.List;

public class SoldOutEvent {

    private  List<OnSellBean.RowsBean> rowsBeanList;

    private int position;

    public SoldOutEvent(int position,List<OnSellBean.RowsBean> list){
        this.position = position;
        this.rowsBeanList = list;
    }


    public List<OnSellBean.RowsBean> getRowsBeanList() {
        return rowsBeanList;
    }

    public void setRowsBeanList(List<OnSellBean.RowsBean> rowsBeanList) {
        this.rowsBeanList = rowsBeanList;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
