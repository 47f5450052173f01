/*
 * Asks which pay methods fit an amount and type, optionally for a fetch Steam uid and app, over a
 * list of trade ids. amount starts as "0"; the float constructor writes it with Float.toString, so
 * 12.5f gives "12.5" and 1e-5f gives "1.0E-5".
 */
package cn.fenreria.entity.request;

import cn.fenreria.util.CommonUtil;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PayMethodParam {
    public String amount = "0";
    public int type;
    @SerializedName("fetch_steam_uid")
    public String fetchSteamUid;
    @SerializedName("app_id")
    public Integer appId; // 1:cs的appId

    public List<Long> trade_ids;

    public PayMethodParam() {
        super();
    }

    public PayMethodParam(int type, float price)
    {
        this.amount = Float.toString(price);
        this.type = type;
    }

    /**
     * Negative ids are dropped; 0 and above are appended, with no duplicate check.
     */
    public void addID(long id)
    {
        if(id < 0)
            return;
        if(trade_ids == null)
            trade_ids = new ArrayList<>();
        trade_ids.add(id);
    }

    /**
     * Input that CommonUtil.isEmpty reports as empty leaves trade_ids as it was, possibly null;
     * unlike addID, negative ids are kept.
     */
    public void addIDs(Collection<Long> ids)
    {
        if(CommonUtil.isEmpty(ids))
            return;
        if(trade_ids == null)
            trade_ids = new ArrayList<>();
        trade_ids.addAll(ids);
    }
}
