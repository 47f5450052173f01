/*
 * Gson request body that carries one comment id, serialized under the key comment_id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class ZanFishpondCommentParam {
    @SerializedName("comment_id")
    public int commentId;
}
