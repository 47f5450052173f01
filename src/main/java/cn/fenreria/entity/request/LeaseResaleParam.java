/*
 * Holds the trades to resell, with the app id fixed to the CSGO code from GameAppEnum by the only
 * constructor. addTrade creates the list on first use and skips a trade whose id is already
 * present, so ids added through it stay unique. The constructor stores the list as given, so
 * duplicates passed in there remain.
 */
package cn.fenreria.entity.request;

import cn.fenreria.constant.GameAppEnum;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LeaseResaleParam {
    @SerializedName("app_id")
    public int appId;
    @SerializedName("trades")
    public List<Trade> trades;

    public LeaseResaleParam(List<Trade> trades) {
        super();
        this.appId = GameAppEnum.CSGO.getCode();
        this.trades = trades;
    }

    /**
     * A null trade is ignored. The duplicate check scans the whole list each call, so n adds cost
     * O(n²) comparisons.
     */
    public void addTrade(Trade trade)
    {
        if(trade == null)
            return;
        if(trades == null)
            trades = new ArrayList<>();
        boolean isExist = false;
        for(Trade item : trades)
        {
            // Ids are primitive longs, so == compares values. With ids [5, 9], adding id 9 returns
            // with no change; adding id 7 gives [5, 9, 7].
            if(item.id == trade.id)
            {
                isExist = true;
                break;
            }
        }
        if(!isExist)
            trades.add(trade);
    }

    public static class Trade {
        @SerializedName("id")
        public long id;
        @SerializedName("unit_price")
        public String unitPrice;
        @SerializedName("desc")
        public String desc;

        public Trade() {
            super();
        }

        public Trade(long id, String unitPrice, String desc) {
            super();
            this.id = id;
            this.unitPrice = unitPrice;
            this.desc = desc;
        }
    }
}
