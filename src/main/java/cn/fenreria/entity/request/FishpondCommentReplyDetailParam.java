/*
 * Paged reply query for one comment, starting at page 1 with 30 items per page.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class FishpondCommentReplyDetailParam {
    @SerializedName("comment_id")
    public int commentId;
    /**
     * 分页大小
     */
    @SerializedName("page_size")
    public int pageSize = 30;
    /**
     * 页码（默认1）
     */
    @SerializedName("page_no")
    public int pageNo = 1;
}
