package cn.fenreria.entity.result;

import cn.fenreria.entity.PageBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the items delivered to a purchase order.
 */
public class PurchaseOrderList {
    @SerializedName("order_list")
    public List<PurchaseDoneItem> orderList;
    @SerializedName("page")
    private PageBean page;

    public boolean hasMore() {
        return page != null && page.hasMore();
    }
}
