/*
 * Paging pair that defaults to page 1 with 20 entries per page.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class Page {
    @SerializedName("page_no")
    public int pageNo = 1;
    @SerializedName("page_size")
    public int pageSize = 20;
}
