/*
 * Holds one completed purchase item read from a response, with every field public and bound by an
 * explicit key. Ids, quantity and price arrive as strings, while wear, trade type, goods status,
 * fetch status and order id are numeric. The string fields therefore need parsing before any
 * arithmetic.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.TagBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseDoneItem {
    @SerializedName("product_id")
    public String productId;
    @SerializedName("steam_pid")
    public String steamPid;
    @SerializedName("product_name")
    public String productName;
    @SerializedName("seller_order_trade_id")
    public String sellerOrderTradeId;
    @SerializedName("date")
    public String date;
    @SerializedName("wear_percent")
    public double wearPercent;
    @SerializedName("exterior_wear")
    public String exteriorWear;
    @SerializedName("app_id")
    public String appId;
    @SerializedName("origin_app_id")
    public String originAppId;
    @SerializedName("quantity")
    public String quantity;
    @SerializedName("speed")
    public String speed;
    @SerializedName("sale_object_id")
    public String saleObjectId;
    @SerializedName("price")
    public String price;
    @SerializedName("trade_type")
    public int tradeType; //0正常 1紧急
    @SerializedName("icon_url")
    public String iconUrl;
    @SerializedName("item_id")
    public String itemId;
    @SerializedName("sale_type")
    public String saleType;
    @SerializedName("mark_color")
    public String markColor;
    @SerializedName("tag_list")
    public List<TagBean> tagList;
    /**
     * Bound from the singular key sticker.
     */
    @SerializedName("sticker")
    public List<StickerBean> sticker;
    @SerializedName("goods_status")
    public int goodsStatus;
    /**
     * The element type is left open, so Gson picks each element's type from the JSON value itself.
     */
    @SerializedName("minke_desc")
    public List<?> minkeDesc;
    @SerializedName("fetch_status")
    public int fetchStatus;
    @SerializedName("order_id")
    public int orderId;

}
