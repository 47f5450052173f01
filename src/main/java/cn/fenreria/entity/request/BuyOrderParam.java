/*
 * Buy order search with a date range, keyword, status and tags, paging from page 1 at 20 per page.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuyOrderParam {
    @SerializedName("app_id")
    public int appId;
    @SerializedName("start_date")
    public String startDate;
    @SerializedName("end_date")
    public String endDate;
    @SerializedName("search_key")
    public String searchKey;
    @SerializedName("status")
    public int status;
    /**
     * Typed Object, so a Tags instance or another value fits; Gson writes whichever runtime object
     * is held.
     */
    @SerializedName("tags")
    public Object tags;
    @SerializedName(value = "page_no")
    public int pageNo = 1;
    @SerializedName(value = "page_size")
    public Integer pageSize = 20;

    public static class Tags {
        public List<Integer> type;
    }
}
