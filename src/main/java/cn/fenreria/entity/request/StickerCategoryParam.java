package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request for sticker categories. The constructor sets only type, so marketName stays null until
 * assigned.
 */
public class StickerCategoryParam {

    /**
     * market_name :
     * type : 1
     */
    public StickerCategoryParam(int type) {
        this.type = type;
    }

    @SerializedName("market_name")
    public String marketName;
    @SerializedName("type")
    public int type; //1：出售2：求购默认1

}
