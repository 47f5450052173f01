/*
 * Holds one page of goods rows, the total count and the shared paging block. hasMore() lets
 * callers stop loading.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PatchListResult {

    @SerializedName("total")
    public int total;
    /**
     * Null when the response has no "rows" key; no empty list is put in its place.
     */
    @SerializedName("rows")
    public List<GoodsCommonItem> rows;
    /**
     * Uses cn.fenreria.entity.PageBean, not the deprecated PageBean in this package.
     */
    @SerializedName("page")
    public cn.fenreria.entity.PageBean page;

    /**
     * A missing page block counts as no more pages, so a response without "page" ends paging
     * instead of throwing.
     */
    public boolean hasMore() {
        return page != null ? page.hasMore() : false;
    }


    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<GoodsCommonItem> getRows() {
        return rows;
    }

    public void setRows(List<GoodsCommonItem> rows) {
        this.rows = rows;
    }

    public cn.fenreria.entity.PageBean getPage() {
        return page;
    }

    public void setPage(cn.fenreria.entity.PageBean page) {
        this.page = page;
    }
}
