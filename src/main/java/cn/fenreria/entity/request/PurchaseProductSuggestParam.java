/*
 * Paged filter for purchase suggestions: name, price range, tags, batch and app id on top of Page.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class PurchaseProductSuggestParam extends Page{
    @SerializedName("market_name")
    public String marketName = "";
    @SerializedName("max_price")
    public float maxPrice;
    @SerializedName("min_price")
    public float minPrice;
    @SerializedName("tags")
    public Map<String, List<Integer>> tags;
    @SerializedName("batch")
    public int batch;
    @SerializedName("app_id")
    public int appId;
    /**
     * Resets only the search filters; batch, appId and the Page fields keep their values.
     */
    public void clear(){
        marketName = "";
        maxPrice = 0;
        minPrice = 0;
        tags =null;
    }
}
