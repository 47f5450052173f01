/*
 * Paged, sorted list query scoped by app and product ids.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class FishpondEliteParam {
    @SerializedName("app_id")
    public int appId;
    @SerializedName("product_id")
    public int productId;
    @SerializedName("page_size")
    public int pageSize = 30;
    /**
     * Unlike the page size, page_no has no default and is sent as 0 if never set.
     */
    @SerializedName("page_no")
    public int pageNo;
    /**
     * 0：默认（相关度），1：热度
     * 2：发布日志（新 ~ 旧），3：发布日志（旧 ~ 新）
     */
    @SerializedName("sort")
    public int sort;
}
