/*
 * Refresh request filled in one constructor call from an id, a side type and a Steam uid.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class FreshSteamInfoParam {
    /**
     * 订单id 或 交易id
     */
    public long id;
    /**
     * 1 买家刷新 2 卖家刷新
     */
    public int type;
    /**
     * Only this field is renamed; id and type go out under their own names.
     */
    @SerializedName("steam_uid")
    public String steamUid;

    public FreshSteamInfoParam(long id, int type, String steamUid) {
        this.id = id;
        this.type = type;
        this.steamUid = steamUid;
    }
}
