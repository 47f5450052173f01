/*
 * Paged item query for one fishpond; pageNo has no default and sends 0 unless set.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class FishpondItemDetailParam {
    @SerializedName("fishpond_id")
    public int fishpondId;
    @SerializedName("page_size")
    public int pageSize = 30;
    /**
     * 最新页码
     */
    @SerializedName("page_no")
    public int pageNo;
}
