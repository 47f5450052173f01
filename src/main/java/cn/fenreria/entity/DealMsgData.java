/*
 * Holds one page of DealMsgItem rows together with the page number, a flag for whether more pages
 * follow, and an unread string.
 */
package cn.fenreria.entity;

import cn.fenreria.entity.result.DealMsgItem;

import java.util.List;

public class DealMsgData{

    private int page_no;
    private boolean is_more;
    private List<DealMsgItem> rows;
    /**
     * Read and written directly, with no accessor, unlike the other fields.
     */
    public String unread;

    public List<DealMsgItem> getRows() {
        return rows;
    }

    public void setRows(List<DealMsgItem> rows) {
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
