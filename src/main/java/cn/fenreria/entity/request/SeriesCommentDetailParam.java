/*
 * Request for one comment's detail, paged by page_no. Note that the int field defaults to 0 unless
 * set.
 */
package cn.fenreria.entity.request;

public class SeriesCommentDetailParam {
    /**
     * 评论id
     */
    public int comment_id;
    /**
     * 请求分页页码，默认1
     */
    public int page_no;
}
