/*
 * Holds one page of purchase-request results: the request items, paging info, the offered sort
 * options, a total count, and balance and frozen-amount strings for display. It implements
 * Serializable, so it can be passed where Java serialization is used; for that to succeed, every
 * object reachable from its list and page fields must be serializable too.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.WantBuyItem;

import java.io.Serializable;
import java.util.List;

/**
 * 即时求购结果
 * 历史求购结果
 */
public class WantBuyNowAndHistoryResultBean implements Serializable {
    private List<WantBuyItem> purchases;
    /**
     * Referenced by its fully qualified name rather than through an import.
     */
    private cn.fenreria.entity.PageBean page;
    private String auto_receipt_tips;
    /**
     * The balance and frozen amount are strings, so they display as received and must be parsed
     * before any arithmetic.
     */
    private String pur_balance;
    private String frozen_amount;
    private List<SortBean> list_sort;
    private int purchase_total;

    public int getPurchase_total() {
        return purchase_total;
    }

    public void setPurchase_total(int purchase_total) {
        this.purchase_total = purchase_total;
    }

    public List<SortBean> getList_sort() {
        return list_sort;
    }

    public void setList_sort(List<SortBean> list_sort) {
        this.list_sort = list_sort;
    }

    public String getAuto_receipt_tips() {
        return auto_receipt_tips;
    }

    public void setAuto_receipt_tips(String auto_receipt_tips) {
        this.auto_receipt_tips = auto_receipt_tips;
    }

    public String getPur_balance() {
        return pur_balance;
    }

    public void setPur_balance(String pur_balance) {
        this.pur_balance = pur_balance;
    }

    public String getFrozen_amount() {
        return frozen_amount;
    }

    public void setFrozen_amount(String frozen_amount) {
        this.frozen_amount = frozen_amount;
    }

    public List<WantBuyItem> getPurchases() {
        return purchases;
    }

    public void setPurchases(List<WantBuyItem> purchases) {
        this.purchases = purchases;
    }

    public cn.fenreria.entity.PageBean getPage() {
        return page;
    }

    public void setPage(cn.fenreria.entity.PageBean page) {
        this.page = page;
    }
}
