/*
 * Pages user news by category. pageSize defaults to 20, while pageNo is 0 unless set.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class UserNewsParam {

    @SerializedName("page_no")
    public int pageNo;
    @SerializedName("category")
    public int category;
    @SerializedName("page_size")
    public int pageSize = 20;

}
