/*
 * Pairs a renewal id and an area id, sent as renewal_id and area_id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class IpProductParam {
    @SerializedName("renewal_id")
    public String renewalId;
    @SerializedName("area_id")
    public String areaId;
}
