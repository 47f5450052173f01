/*
 * Maps rebate description, range and sub-entries from JSON with Gson, plus a background drawable
 * that defaults to a transparent one.
 */
package cn.fenreria.entity.pay;

import cn.fenreria.R;
import cn.fenreria.entity.result.Subs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaseRebateItem {

    @SerializedName("desc")
    public String desc;
    @SerializedName("rebate_info")
    public String rebateInfo;
    @SerializedName("subs")
    public List<Subs> subs;
    @SerializedName("max_rebate")
    public String maxRebate;
    @SerializedName("min_rebate")
    public String minRebate;

    public int bgRes = R.drawable.transparent_bg;
}
