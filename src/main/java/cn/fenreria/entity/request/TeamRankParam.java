/*
 * Pages team rankings from page 1 at 20 per page, with an optional region id.
 */
package cn.fenreria.entity.request;

public class TeamRankParam {

    public int page_size = 20;
    public int page_no = 1;
    public String region_id;
}
