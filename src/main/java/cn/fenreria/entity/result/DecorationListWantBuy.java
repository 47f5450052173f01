package cn.fenreria.entity.result;

import cn.fenreria.entity.PageBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the purchase orders of a product, with the wear and style filters.
 */
public class DecorationListWantBuy {
    @SerializedName("product")
    private List<WantBuyResultBean> product;
    @SerializedName("page")
    private PageBean page;
    @SerializedName("wear_list")
    public List<WearItem> wearList;
    @SerializedName("style_list")
    public List<ByPurchaseBean.Style> styleList;

    public List<WantBuyResultBean> getProduct() {
        return product;
    }

    public boolean hasMore() {
        return page != null && page.hasMore();
    }
}
