/*
 * Holds an app id, paging and a query type for a request, with a getter and setter for each field.
 */
package cn.fenreria.entity.request;

public class UserWantBuyRequest {

    private int app_id;
    /**
     * Paging starts at page 1 with 20 per page. app_id and query_type default to 0 until set.
     */
    private int page_size = 20;
    private int page_no = 1;
    private int query_type;

    public int getApp_id() {
        return app_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public int getPage_no() {
        return page_no;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public int getQuery_type() {
        return query_type;
    }

    public void setQuery_type(int query_type) {
        this.query_type = query_type;
    }
}
