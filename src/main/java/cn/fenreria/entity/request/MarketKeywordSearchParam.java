/*
 * Keyword search by market name within an app, starting at page 1 unless pageNo is changed.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class MarketKeywordSearchParam {
    @SerializedName("app_id")
    public int appId;
    @SerializedName("market_name")
    public String marketName;
    @SerializedName("page_no")
    public int pageNo = 1;
}
