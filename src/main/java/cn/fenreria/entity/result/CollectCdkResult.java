/*
 * Maps one page of collected goods as received from JSON: pager data plus rows of goods entries.
 * Each row extends CollectItem and adds goods, price, stock, shop and category data, along with
 * the platforms the goods can be bought on. hasStock turns the stock count into a yes-or-no
 * answer.
 */
package cn.fenreria.entity.result;

import cn.fenreria.ui.personal.collect.CollectItem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CollectCdkResult implements Serializable {

    /**
     * pager : {"total_page":1,"total_rows":1,"page_no":1,"page_size":8}
     */

    /**
     * 页面数据
     */
    @SerializedName("pager")
    public cn.fenreria.entity.PageBean pager;
    /**
     * Stays null when the JSON has no rows key.
     */
    @SerializedName("rows")
    public List<CollectCdkItem> rows;

    /**
     * Instances built through the constructor start with empty strings for text fields and -1 for
     * categoryId, so those read as empty rather than null until set.
     */
    public static class CollectCdkItem extends CollectItem{
        /**
         * 商品id
         */
        @SerializedName("goods_id")
        public int goodsId;
        /**
         * 商品在售id
         */
        @SerializedName("sale_id")
        public int saleId;
        /**
         * 商品名字
         */
        @SerializedName("name")
        public String name = "";
        /**
         * 售价
         */
        @SerializedName("unit_price")
        public BigDecimal unitPrice;
        /**
         * 商品图片
         */
        @SerializedName("icon_url")
        public String iconUrl = "";
        /**
         * 库存
         */
        @SerializedName("stock_num")
        public int stockNum;
        /**
         * 店铺名
         */
        @SerializedName("delivery_name")
        public String deliveryName = "";
        /**
         * 分类名字
         */
        @SerializedName("category_name")
        public String categoryName = "";

        /**
         * 分类id
         */
        @SerializedName("category_id")
        public int categoryId = -1;
        /**
         * 标签
         */
        @SerializedName("package_name")
        public String packageName = "";
        /**
         * 购买平台集合
         */
        @SerializedName("platform_list")
        public List<PlatformItem> platformList;

        /**
         * True only for a positive stock count; zero and negative counts both give false.
         */
        public boolean hasStock(){
            if (stockNum == 0){
                return false;
            }

            return stockNum > 0;
        }
    }

    /**
     * One purchase platform, made of its display name and a numeric type id.
     */
    public static class PlatformItem {
        /**
         * 平台名字
         */
        @SerializedName("name")
        public String name;
        /**
         * 平台id
         */
        @SerializedName("type_id")
        public int typeId;
    }
}
