/*
 * Wraps a single trade id, sent as trade_id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class TradeInfo {

    @SerializedName("trade_id")
    public long tradeId;
}
