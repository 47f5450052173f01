package cn.fenreria.entity.request;

/**
 * By default this asks for 10 comments per page from page 1. With that size, page_no 3 covers
 * comments 21 to 30.
 */
public class ContestSeriesCommentQueryParam {
    /**
     * 赛季id 21.series_id
     */
    public int series_id;
    /**
     * 每页数量（默认10）
     */
    public int page_size = 10;
    /**
     * 21.page_no 页码（默认1）
     */
    public int page_no = 1;

    public int sort = 0; // 0：默认时间 1：热门
}
