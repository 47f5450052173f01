/*
 * Action request on one product, with top-time settings and Steam ids used when items are swapped.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class GoodsActionParam {
    @SerializedName("product_id")
    public int productId;
    @SerializedName("app_id")
    public int appId;
    /**
     * Kept as text, so its format is whatever the caller supplies.
     */
    @SerializedName("top_time")
    public String topTime;
    @SerializedName("top_type")
    public int topType;
    @SerializedName("bot_steam_uid")
    public String botSteamUid; // 六开商品-商品互换时候传入此字段
    @SerializedName("steam_pid")
    public String steamPid; // 商品互换用户当前的Steam商品ID
}
