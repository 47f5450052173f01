/*
 * Tip data with rent and lease price as strings and an exceeded-days count with its tip text,
 * mapped from snake_case JSON keys.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class LeaseTipInfo {

    @SerializedName("rent")
    public String rent;
    @SerializedName("exceed_tips")
    public String exceedTips;
    @SerializedName("lease_price")
    public String leasePrice;
    @SerializedName("exceed_days")
    public int exceedDays;

}
