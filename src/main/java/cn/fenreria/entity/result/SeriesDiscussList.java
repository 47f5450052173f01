/*
 * Holds one page of discussion comments, each with nested replies, plus the paging state used to
 * decide whether to load more.
 */
package cn.fenreria.entity.result;

import java.util.List;

public class SeriesDiscussList {

    public cn.fenreria.entity.PageBean page;
    public List<RowsBean> rows;
    public int total;

    /**
     * Delegates to page. A response without page reports no more data, so paging stops instead of
     * failing on null.
     */
    public boolean hasMore() {
        if (page != null) {
            return page.hasMore();
        } else {
            return false;
        }
    }

    public static class RowsBean {


        public String avatar;
        public int child_count;
        public String content;
        public int is_like;
        public String name;
        public int like_count;
        public int s_flag;
        public String team_logo;
        public int rank_type;
        public String time;
        public int send_user_id;
        public int comment_id;
        public int delete_btn;
        public List<ChildBean> child;

        /**
         * Replies use boxed Integer for reply_user_id, is_like, like_count and delete_btn, so
         * these can be null, unlike the int fields of RowsBean.
         */
        public static class ChildBean {
            public String avatar;
            public String content;
            public String name;
            public Integer reply_user_id;
            public String reply_user_name;
            public String team_logo;
            public String time;
            public int comment_id;
            public Integer is_like;
            public Integer like_count;
            public String reply_team_logo;
            public Integer delete_btn;
        }
    }
}
