/*
 * Page of unpaid purchase orders plus a float surplus_amount. hasMore defers to PageBean.hasMore
 * and reports false while no page is set.
 */
package cn.fenreria.entity.result;

import java.util.ArrayList;

public class PurchaseUnpaidList {
    private float surplus_amount;
    private ArrayList<PurchaseUnpaidBean> rows;
    private cn.fenreria.entity.PageBean page;

    public boolean hasMore() {
        if (page != null) {
            return page.hasMore();
        }
        return false;
    }

    /**
     * page has a setter but no getter, so hasMore is its only read path here.
     */
    public void setPage(cn.fenreria.entity.PageBean page) {
        this.page = page;
    }

    public ArrayList<PurchaseUnpaidBean> getRows() {
        return rows;
    }

    public void setRows(ArrayList<PurchaseUnpaidBean> rows) {
        this.rows = rows;
    }

    public float getSurplus_amount() {
        return surplus_amount;
    }

    public void setSurplus_amount(float surplus_amount) {
        this.surplus_amount = surplus_amount;
    }



}
