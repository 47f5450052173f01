/*
 * Pages trade detail records for a query date, starting at page 1 with 20 rows per page and query
 * type 0.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class TradeDetailRequest {

    @SerializedName("query_date")
    public String query_date;
    @SerializedName("page_no")
    public int page_no = 1;
    @SerializedName("page_size")
    public int page_size = 20;
    @SerializedName("query_type")
    public int query_type = 0;
    /**
     * Set only through setTags. Without SerializedName it keeps its field name tags, and it maps
     * string keys to integer lists.
     */
    private Map<String, List<Integer>> tags;

    public void setTags(Map<String, List<Integer>> tags) {
        this.tags = tags;
    }
}
