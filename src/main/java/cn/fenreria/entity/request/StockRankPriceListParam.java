/*
 * Builds a request body that pairs an app id, a bot account and a data type with a list of priced
 * stock entries. The constructor converts each RankFieldListInfo.Item into the nested Item, whose
 * fields carry the snake_case JSON names given by SerializedName. Copying happens once, field by
 * field, so later changes to the source items do not reach this request.
 */
package cn.fenreria.entity.request;

import cn.fenreria.entity.result.RankFieldListInfo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StockRankPriceListParam {

    @SerializedName("app_id")
    public int appId;
    @SerializedName("bot_steam_uid")
    public String botSteamUid;
    @SerializedName("data_type")
    public int dataType;
    @SerializedName("products")
    public List<Item> products;


    /**
     * A null list leaves products null, while an empty list yields an empty products list. Each
     * source item adds exactly one Item, in the same order, with duplicates kept.
     */
    public StockRankPriceListParam(int appId, String botSteamUid, int dataType, List<RankFieldListInfo.Item> list) {
        this.appId = appId;
        this.botSteamUid = botSteamUid;
        this.dataType = dataType;
        if (list != null) {
            if (this.products == null) this.products = new ArrayList<>();
            for (RankFieldListInfo.Item item : list) {
                StockRankPriceListParam.Item item1 = new StockRankPriceListParam.Item();
                item1.orderId = item.order_id;
                // Several targets draw on differently named sources: purchase_price comes from
                // getUserInputPrice, float_wear from exterior_wear and platform from
                // getDataPlatform.
                item1.purchasePrice = item.getUserInputPrice();
                item1.productId = item.getProduct_id();
                item1.steamPid = item.getSteam_pid();
                item1.floatWear = item.exterior_wear;
                item1.platform = item.getDataPlatform();
                item1.hold = item.hold;
                item1.holdDate = item.holdDate;
                item1.marketHashName = item.getMarket_hash_name();
                this.products.add(item1);
            }
        }
    }

    /**
     * One product entry of the request, filled field by field by the enclosing constructor's loop.
     */
    public static class Item {
        @SerializedName("order_id")
        public int orderId;
        @SerializedName("product_id")
        public int productId;
        @SerializedName("purchase_price")
        public String purchasePrice;
        @SerializedName("steam_pid")
        public String steamPid;
        @SerializedName("float_wear")
        public String floatWear;
        @SerializedName("platform")
        public int platform;
        @SerializedName("hold")
        public String hold;
        @SerializedName("hold_date")
        public String holdDate;
        @SerializedName("market_hash_name")
        public String marketHashName;
    }
}
