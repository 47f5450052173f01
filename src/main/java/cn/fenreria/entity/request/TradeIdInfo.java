/*
 * Pairs an app id with a trade id. Both are public and set by the only constructor.
 */
package cn.fenreria.entity.request;

public class TradeIdInfo {
    public int app_id;
    public int trade_id;

    public TradeIdInfo(int appId, int tradeId) {
        this.app_id = appId;
        this.trade_id = tradeId;
    }
}
