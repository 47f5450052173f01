/*
 * Query fields with paging that starts at page 1, 10 items.
 */
package cn.fenreria.entity.request;

public class AccountFlowParams {
    public int page_size = 10;
    public int page_no = 1;
    public int query_type;
    public String query_date;
}
