/*
 * Paging, query type and is_hot filter for a league list request.
 */
package cn.fenreria.entity.request;

public class LeagueListParam {
    public int page_no;
    public int page_size;
    public int query_type;
    /**
     * 默认传""为查询全部
     * 1 - 查询热门赛事列表
     */
    public String is_hot;
}
