/*
 * Paged list query that can be scoped by app, shop, fishpond user or product, defaulting to page 1
 * of 30 entries.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class FishpondListParam {
    /**
     * Primitive ids default to 0 and Gson still writes them, so unused scopes go out as 0 rather
     * than being left out.
     */
    @SerializedName("app_id")
    public int appId;
    @SerializedName("shop_id")
    public int shopId;
    @SerializedName("fishpond_user_id")
    public int fishpondUserId;
    @SerializedName("product_id")
    public int productId;
    @SerializedName("page_no")
    public int pageNo = 1;
    @SerializedName("page_size")
    public int pageSize = 30;
    /**
     * 0：默认（相关度），1：热度
     * 2：发布日志（新 ~ 旧），3：发布日志（旧 ~ 新）
     */
    @SerializedName("sort")
    public int sort;

    //1 个人鱼塘对应的item_type是4，传该商品的product_id,2 商品鱼塘对应的item_type是1，传该商品的product_id
    // 3.游戏项目 item_type是2，传app_id
}
