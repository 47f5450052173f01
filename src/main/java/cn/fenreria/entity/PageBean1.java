/*
 * Carries paging state, a page number and a more-pages flag, bound to the JSON keys page_no and
 * is_more through Gson's @SerializedName.
 */
package cn.fenreria.entity;

import com.google.gson.annotations.SerializedName;

public class PageBean1 {
    @SerializedName("page_no")
    public int pageNo;
    @SerializedName("is_more")
    public boolean isMore;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public boolean getIsMore() {
        return isMore;
    }

    public void setIsMore(boolean more) {
        isMore = more;
    }

    @Override
    public String toString() {
        return "PageBean{" +
                "page_no=" + pageNo +
                ", is_more=" + isMore +
                '}';
    }

    /**
     * Returns the same flag as getIsMore under a second name.
     */
    public boolean hasMore() {
        return isMore;
    }
}
