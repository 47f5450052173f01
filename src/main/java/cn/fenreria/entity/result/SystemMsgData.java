/*
 * Holds one page of system messages: the message rows, the page number and a flag telling whether
 * more pages follow. The private snake_case fields are reached only through getter and setter
 * pairs, whose names follow those field names.
 */
package cn.fenreria.entity.result;

import java.util.List;

public class SystemMsgData {
    private List<SystemMsgItem> rows;
    private int page_no;
    private boolean is_more;

    public List<SystemMsgItem> getRows() {
        return rows;
    }

    public void setRows(List<SystemMsgItem> rows) {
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
