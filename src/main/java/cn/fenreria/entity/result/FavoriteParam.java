/*
 * Request body naming a favorite entry and its next and previous ids, each sent under its
 * snake_case key.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class FavoriteParam {

    @SerializedName("favorite_id")
    public int favoriteId;

    /**
     * 下一个收藏id
     */
    @SerializedName("next_id")
    public int nextId;

    /**
     * 上一个收藏id
     */
    @SerializedName("prev_id")
    public int prevId;
}
