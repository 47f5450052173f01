/*
 * One page of fishpond messages: rows holds the messages, page_no the page number and is_more
 * whether another page follows. The getters and setters mirror the underscored field names and
 * hold no logic.
 */
package cn.fenreria.entity.result;

import java.util.List;

/**
 * 鱼塘消息分页
 */
public class FishpondMsgData {

    private int page_no;
    private boolean is_more;
    private List<FishpondMsgItem> rows;

    public List<FishpondMsgItem> getRows() {
        return rows;
    }

    public void setRows(List<FishpondMsgItem> rows) {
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
