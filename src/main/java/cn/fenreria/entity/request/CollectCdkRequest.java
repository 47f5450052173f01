/*
 * Listing request with category, tags, price bounds, keyword, sort and paging; it defaults to page
 * 1, sort 0 and 10 per page.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * tags is typed Object, so Gson writes whatever runtime value is set, while the min and max prices
 * travel as strings.
 */
public class CollectCdkRequest {

    /**
     * 游戏主页面传：
     * 手机游戏：1 网络游戏：2 话费充值：3获取答案
     * 4 详情页相似推荐等传游戏category_id
     */
    @SerializedName("category_id")
    public int categoryId;

    /**
     * 筛选游戏中接受id 字符串数组形式（传回tags.game.id）
     */
    @SerializedName("tags")
    public Object tags;

    /**
     * 筛选面额中的min_price
     */
    @SerializedName("min_price")
    public String minPrice;

    /**
     * 筛选面额中的max_price
     */
    @SerializedName("max_price")
    public String maxPrice;

    /**
     * 搜索关键词
     */
    @SerializedName("name")
    public String name;

    /**
     * 列表第几页，默认1
     */
    @SerializedName("page_no")
    public int pageNo = 1;

    /**
     *  筛选条件，默认0
     *  0综合 1价格从低到高 2价格从高到低 3销量从高到低 4]销量从低到高
     */
    @SerializedName("sort")
    public int sort = 0;

    @SerializedName("page_size")
    public int pageSize = 10;
}
