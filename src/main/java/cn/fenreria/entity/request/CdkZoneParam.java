/*
 * Carries an int zone id under key zone_id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class CdkZoneParam {
    @SerializedName("zone_id")
    public int zoneId;
}
