/*
 * Holds one page of sale listings from Gson. rows carries the items and page the paging state,
 * while the other lists come from the send_list, list_sort, style_list and wear_list keys. hasMore
 * answers from page, so callers can ask it without first checking for a missing page.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.PageBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsSaleListResult {
    @SerializedName("deadline")
    private long deadline;

    private List<ListSendResult> send_list;
    private List<SortBean> list_sort;
    private PageBean page;
    private List<GoodsSaleItem> rows;
    public List<PaintBean> style_list;
    public List<WearListBean> wear_list;
    @SerializedName("send_mode")
    public int sendMode; //备货状态 0 已下架， 1已上架

    /**
     * A response without a page object reports no more pages, so paging stops instead of throwing.
     */
    public boolean hasMore(){
        if(page != null){
            return page.hasMore();
        }
        return false;
    }

    public long getDeadline() {
        return deadline;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public List<ListSendResult> getSend_list() {
        return send_list;
    }

    public void setSend_list(List<ListSendResult> send_list) {
        this.send_list = send_list;
    }

    public List<SortBean> getList_sort() {
        return list_sort;
    }

    public void setList_sort(List<SortBean> list_sort) {
        this.list_sort = list_sort;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<GoodsSaleItem> getRows() {
        return rows;
    }

    public void setRows(List<GoodsSaleItem> rows) {
        this.rows = rows;
    }


}
