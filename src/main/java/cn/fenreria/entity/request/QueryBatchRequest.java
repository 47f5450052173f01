package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Query of the trades a batch buy would take (product, price range, quantity, delivery).
 */
public class QueryBatchRequest {
    private int app_id;
    private int product_id;
    @SerializedName("bot_steam_uid")
    private String botSteamUid;
    private String min_price;
    private String max_price;
    private int quantity;
    private int delivery_manual;
    private int fetch_now;
    private int type;

    public int getApp_id() {
        return app_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setBotSteamUid(String botSteamUid) {
        this.botSteamUid = botSteamUid;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public void setMax_price(String max_price) {
        this.max_price = max_price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getDelivery_manual() {
        return delivery_manual;
    }

    public void setDelivery_manual(int delivery_manual) {
        this.delivery_manual = delivery_manual;
    }

    public void setFetch_now(int fetch_now) {
        this.fetch_now = fetch_now;
    }

    public void setType(int type) {
        this.type = type;
    }
}
