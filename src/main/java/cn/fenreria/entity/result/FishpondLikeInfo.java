/*
 * Like state decoded from JSON: is_like as 0 or 1, and like_count as the total.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class FishpondLikeInfo {
    /**
     * is_like : 0
     * like_count : 0
     */

    @SerializedName("is_like")
    public int isLike;
    @SerializedName("like_count")
    public int likeCount;
}
