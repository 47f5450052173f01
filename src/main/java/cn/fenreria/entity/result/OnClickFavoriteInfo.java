/*
 * Holds the favorite id returned in the response under the key fav_id.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class OnClickFavoriteInfo {
    @SerializedName("fav_id")
    public int favId;

}
