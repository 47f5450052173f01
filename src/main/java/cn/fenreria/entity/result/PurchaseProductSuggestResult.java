/*
 * Holds a paged list of products suggested for purchase, with a tip text and the buyer's purchase
 * balance. hasMore reads the paging flag. Each product bean has server fields plus three
 * unannotated ones, num, unitPrice and selected, which start as an empty string, null and false.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.PageBean;
import cn.fenreria.entity.TagBean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PurchaseProductSuggestResult {

    @SerializedName("page")
    public PageBean page;

    @SerializedName("tips")
    public String tips;

    @SerializedName("pur_balance")
    public String purBalance;

    @SerializedName("products")
    public List<PurchaseProductSuggestBean> products;

    /**
     * True only when page is present and its isMore value is 1; a missing page or any other value
     * ends paging. Example: isMore 0 gives false.
     */
    public boolean hasMore() {
        return page != null && page.getIsMore() == 1;
    }

    public static class PurchaseProductSuggestBean {

        @SerializedName("category_name")
        public String categoryName;
        @SerializedName("mark_color")
        public String markColor;
        @SerializedName("min_purchase_price")
        public String minPurchasePrice; // 最小求购价
        @SerializedName("exterior_name")
        public String exteriorName;
        @SerializedName("rarity_name")
        public String rarityName;
        @SerializedName("icon_url")
        public String iconUrl;
        @SerializedName("app_id")
        public int appId;
        @SerializedName("product_category_id")
        public int productCategoryId;
        @SerializedName("reference_price")
        public String referencePrice;
        @SerializedName("name")
        public String name;
        /**
         * purId and productId are boxed Integer, so they stay null when absent instead of becoming
         * 0, which keeps missing apart from zero.
         */
        @SerializedName("pur_id")
        public Integer purId;//求购ID
        @SerializedName("product_id")
        public Integer productId;
        @SerializedName("tags_exterior_id")
        public int tagsExteriorId;
        @SerializedName("min_price")
        public String minPrice;// 当前挂出的最低出售价格
        @SerializedName("max_purchase_price")
        public String maxPurchasePrice; // 当前求购出的最高价
        @SerializedName("tags_quality_id")
        public int tagsQualityId;
        @SerializedName("product_type_name")
        public String productTypeName;
        @SerializedName("is_purchase")
        public int isPurchase;//求购是否已关闭

        @SerializedName("tag_list")
        public ArrayList<TagBean> tagList;

        /**
         * Starts as an empty string, not null.
         */
        public String num = "";
        public String unitPrice;// 单价
        public boolean selected;

        public Integer getProductId() {
            return productId;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }
    }
}
