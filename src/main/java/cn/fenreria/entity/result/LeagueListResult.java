/*
 * Paged league list: page carries is_more and page_no, rows holds one entry per league with its
 * teams. No field carries @SerializedName, so under Gson's default naming the JSON keys are the
 * snake_case field names themselves.
 */
package cn.fenreria.entity.result;

import java.util.List;

public class LeagueListResult {

    public PageBean page;
    public List<RowsBean> rows;

    public static class PageBean {

        public Integer is_more;
        public Integer page_no;
    }

    /**
     * Boxed Integer fields stay null when a key is missing, while int fav_id and double prize fall
     * back to 0.
     */
    public static class RowsBean {

        public String end_time;
        public int fav_id;
        public String host;
        public Integer host_type;
        public String host_type_name;
        public Integer league_id;
        public Integer level;
        public List<String> level_img;
        public List<String> location;
        public String logo;
        public String name;
        public String price_pool;
        public double prize;
        public String start_time;
        public Integer status;
        public String status_str;
        public Integer team_num;
        public List<TeamInfo> teams;
    }
}
