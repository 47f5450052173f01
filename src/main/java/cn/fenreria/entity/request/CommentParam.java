/*
 * Carries a target id, comment text and a parent comment id that defaults to 0.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

// fishpond_id 发布评论的id
// content 评论内容
// comment_id 楼中楼，默认0
public class CommentParam {
    @SerializedName("fishpond_id")
    public int fishpondId;

    @SerializedName("content")
    public String content;

    @SerializedName("comment_id")
    public int commentId = 0;
}
