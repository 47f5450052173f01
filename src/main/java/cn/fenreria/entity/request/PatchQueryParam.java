/*
 * Query by market name and type id, starting on page 1 with 30 entries per page.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class PatchQueryParam {
    @SerializedName("market_name")
    public String marketName;
    @SerializedName("type_id")
    public int typeId;
    @SerializedName("page_no")
    public int pageNo = 1;
    @SerializedName("page_size")
    public int pageSize = 30;
}
