package cn.fenreria.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Paging block of a list answer: the page number, is_more (1 when another page follows) and the total.
 */
public class PageBean implements Serializable {
    @SerializedName("page_no")
    public int pageNo;
    @SerializedName("is_more")
    public int isMore;
    @SerializedName("total")
    private int total;

    public int getTotal() {
        return total;
    }

    public int getIsMore() {
        return isMore;
    }

    public boolean hasMore() {
        return isMore == 1;
    }

    public int getIs_more() {
        return isMore;
    }
}
