/*
 * Holds one page of system news: a list of SystemNewsBean rows, a page number and the is_more
 * flag, read through isIs_more. The accessors do no validation, so rows stays null until setRows
 * is called.
 */
package cn.fenreria.entity.result;

import java.util.List;

public class SystemNewsData {
    private List<SystemNewsBean> rows;
    private int page_no;
    private boolean is_more;

    public List<SystemNewsBean> getRows() {
        return rows;
    }

    public void setRows(List<SystemNewsBean> rows) {
        this.rows = rows;
    }

    public int getPage_no() {
        return page_no;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public boolean isIs_more() {
        return is_more;
    }

    public void setIs_more(boolean is_more) {
        this.is_more = is_more;
    }
}
