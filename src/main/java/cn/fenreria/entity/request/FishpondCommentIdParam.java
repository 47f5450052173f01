/*
 * Single-field request body naming one comment by comment_id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class FishpondCommentIdParam {
    @SerializedName("comment_id")
    public int commentId;
}
