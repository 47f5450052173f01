package cn.fenreria.entity.request;

/**
 * Request that submits comment text for a series, optionally as a reply to another comment id.
 */
public class SeriesCommentSubmit {

    /**
     * 评论等级id
     */
    public int series_id;
    /**
     * 评论内容
     */
    public String content;
    /**
     * 对评论的评论id
     */
    public int comment_id;


}
