/*
 * Updates one favorite entry by favorite_id with a new remark and a price held as a string.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

//  修改链接备注
public class FavoriteRemark {
    @SerializedName("favorite_id")
    public int favoriteId;
    @SerializedName("remark")
    public String remark;
    @SerializedName("price")
    public String price;
}
