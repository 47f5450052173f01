/*
 * Gson maps the JSON keys is_more and page_no onto these public ints.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class Page {

    @SerializedName("is_more")
    public int isMore;
    @SerializedName("page_no")
    public int pageNo;
}
