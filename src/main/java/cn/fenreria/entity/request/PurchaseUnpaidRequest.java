/*
 * Paged query for unpaid purchases with a sort code; both fields are private, start at 0 and go
 * out as page_no and sort.
 */
package cn.fenreria.entity.request;

public class PurchaseUnpaidRequest {

    /**
     * page_no : 0
     * sort : 0
     */

    private int page_no;
    private int sort;

    public int getPage_no() {
        return page_no;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
