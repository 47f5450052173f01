/*
 * Adds an int zone id to the CdkListBean fields.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class CdkZoneListBean extends CdkListBean {
    // 区域ID
    @SerializedName("zone_id")
    public int zoneId;
}
