/*
 * Mutable holder for a list of LettersNews rows with a page number and a boolean flag, set and
 * read through plain getters and setters with no checks.
 */
package cn.fenreria.entity;

import cn.fenreria.entity.result.LettersNews;

import java.util.List;

public class LettersNewsData {
    /**
     * Until the setters run, rows is null, page_no is 0 and is_more is false.
     */
    private List<LettersNews> rows;
    private int page_no;
    private boolean is_more;

    public List<LettersNews> getRows() {
        return rows;
    }

    public void setRows(List<LettersNews> rows) {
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
