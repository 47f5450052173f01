package cn.fenreria.entity.result;

import cn.fenreria.entity.GoodsBean;
import cn.fenreria.entity.PageBean;
import cn.fenreria.entity.WantBuyGoodsBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the product search, with the hint words the search box rotates through.
 */
public class SearchProductResult {
    @SerializedName("page")
    private PageBean page;
    @SerializedName("total")
    private int total;
    @SerializedName("rows")
    private List<GoodsBean> rows;
    @SerializedName("products")
    private List<WantBuyGoodsBean> products;
    private boolean wantBuy;
    @SerializedName("act_url")
    public String actUrl;
    @SerializedName("rotate_words")
    public List<String> rotateWords;

    public int getTotal() {
        return total;
    }

    public List<GoodsBean> getRows() {
        return rows;
    }

    public List<WantBuyGoodsBean> getProducts() {
        return products;
    }

    public void setWantBuy(boolean wantBuy) {
        this.wantBuy = wantBuy;
    }

    public boolean hasMore() {
        return page != null && page.hasMore();
    }
}
