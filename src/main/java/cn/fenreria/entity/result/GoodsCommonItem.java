package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A patch product of the patch filter; number is its slot in the selection.
 */
public class GoodsCommonItem implements Serializable {
    @SerializedName("product_id")
    public int productId;
    @SerializedName("market_name")
    private String marketName;
    @SerializedName("icon_url")
    private String iconUrl;
    @SerializedName("min_price")
    private double minPrice;
    private String number;

    public String getMarketName() {
        return marketName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public String getNumber() {
        return number;
    }
}
