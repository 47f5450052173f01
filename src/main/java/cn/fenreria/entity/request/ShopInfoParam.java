/*
 * Request body for editing a shop profile: logo, name, description and main game.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class ShopInfoParam {

    /**
     * 饰品店logo
     */
    @SerializedName("shop_img")
    public String shopImg;
    /**
     * 饰品店名称
     */
    @SerializedName("shop_name")
    public String shopName;

    /**
     * 饰品店简介
     */
    @SerializedName("shop_desc")
    public String shopDesc;

    /**
     * 主营游戏
     */
    @SerializedName("main_game")
    public Integer mainGame;

}
