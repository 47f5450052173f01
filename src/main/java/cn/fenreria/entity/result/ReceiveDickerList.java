/*
 * Holds one page of received counter-offer items plus the PageBean read from the page key. Either
 * list or page is null when the response lacks its key.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.PageBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 我收到的还价-列表返回数据实体
 */
public class ReceiveDickerList {
    @SerializedName("rows")
    private List<ReceiveDickerItem> itemList;

    @SerializedName("page")
    private PageBean page;

    public List<ReceiveDickerItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<ReceiveDickerItem> itemList) {
        this.itemList = itemList;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }
}
