/*
 * Reads the paging block of a list response: the current page number, a more-pages flag and a
 * total. Each value is 0 when its key is missing.
 */
package cn.fenreria.entity.result;

/**
 * @deprecated 有公共的PageBean
 */
@Deprecated
public class PageBean {
    /**
     * page_no : 10
     * is_more : 1
     * total : 1
     */

    private int page_no;
    /**
     * Only 1 means more pages, as hasMore() tests.
     */
    private int is_more;
    private int total;

    public int getPage_no() {
        return page_no;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public int getIs_more() {
        return is_more;
    }

    /**
     * Any value other than 1, including the default 0, yields false.
     */
    public boolean hasMore() {
        return is_more == 1;
    }

    public void setIs_more(int is_more) {
        this.is_more = is_more;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }


}
