/*
 * Request carrying the single id of a comment or a reply.
 */
package cn.fenreria.entity.request;

public class SeriesCommentIdParam {

    /**
     * 评论id或回复id
     */
    public int comment_id;

}
