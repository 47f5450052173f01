package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Query of a shop's goods (paging, game, bot account, name search, sort and filters).
 */
public class ShopGoodsRequest {
    private int page_no;
    private int shop_id;
    private int app_id;
    @SerializedName("steam_uid")
    private String steamUid;
    private String product_name;
    private int sort;
    private int sort_key;
    private float min_price;
    private float max_price;
    private Map<String, List<Integer>> tags;

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public void setSteamUid(String steamUid) {
        this.steamUid = steamUid;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSort_key(int sort_key) {
        this.sort_key = sort_key;
    }

    public void setMin_price(float min_price) {
        this.min_price = min_price;
    }

    public void setMax_price(float max_price) {
        this.max_price = max_price;
    }

    public void setTags(Map<String, List<Integer>> tags) {
        this.tags = tags;
    }
}
