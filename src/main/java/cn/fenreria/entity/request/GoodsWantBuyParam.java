/*
 * Paging, sort and wear-range parameters for listing the want-to-buy offers of one product. Each
 * field is written under the snake_case key in its @SerializedName. Paging starts at page 1 with
 * 30 rows, and productId and sort stay 0 until set.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class GoodsWantBuyParam {

    @SerializedName("product_id")
    private int productId;
    @SerializedName("page_no")
    private int pageNo = 1;
    @SerializedName("page_size")
    private int pageSize = 30;
    /**
     * The wear bounds are strings here, so whatever text a caller sets is sent unchanged, with no
     * numeric check.
     */
    @SerializedName("exterior_end")
    private String exteriorEnd;
    @SerializedName("exterior_start")
    private String exteriorStart;
    @SerializedName("sort")
    private int sort;
    /**
     * matchMode and styleType are public and have no accessors, so callers set them directly.
     */
    @SerializedName("match_mode")
    public int matchMode;
    @SerializedName("style_type")
    public String styleType;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getExteriorEnd() {
        return exteriorEnd;
    }

    public void setExteriorEnd(String exteriorEnd) {
        this.exteriorEnd = exteriorEnd;
    }

    public String getExteriorStart() {
        return exteriorStart;
    }

    public void setExteriorStart(String exteriorStart) {
        this.exteriorStart = exteriorStart;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
