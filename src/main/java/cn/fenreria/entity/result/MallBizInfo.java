/*
 * Holds one page of mall goods rows with a total count, a title and tips.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.PageBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MallBizInfo {

    @SerializedName("rows")
    public List<GoodsSaleItem> rows;
    @SerializedName("page")
    public PageBean page;
    @SerializedName("total")
    public int total;
    @SerializedName("title")
    public String title;
    @SerializedName("tips")
    public String tips;

    /**
     * Delegates to the page info; without a page object there is no further page, so it returns
     * false.
     */
    public boolean hasMore(){
        if(page != null){
            return page.hasMore();
        }
        return false;
    }
}
