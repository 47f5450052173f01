/*
 * Paged goods query bean holding a game id, a page number and size, a market name search, a sort
 * key and rule, a price range, tag filters and an is_page flag. The constructor fills the paging
 * and sort defaults. Everything else is set through setters, except isPage, which is set directly.
 * Only isPage has a renamed JSON key, is_page.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class IgxeGoodsRequest {
    private int app_id;
    private int page_no;
    private int page_size;
    private String market_name;
    private int sort_key;
    private int sort_rule;
    private float min_price;
    private float max_price;
    /**
     * Unlike GoodsSaleRequest, tags is stored as given, so this request shares the caller's map
     * and lists.
     */
    private Map<String, List<Integer>> tags;
    @SerializedName("is_page")
    public int isPage;

    /**
     * Defaults are page 1, 30 rows per page, sort_key 1 and is_page 1. market_name is "" rather
     * than null, while sort_rule, both prices and app_id stay 0 and tags stays null.
     */
    public IgxeGoodsRequest() {
        page_no=1;
        page_size=30;
        market_name="";
        sort_key=1;
        isPage = 1;
    }

    public Map<String, List<Integer>> getTags() {
        return tags;
    }

    public void setTags(Map<String, List<Integer>> tags) {
        this.tags = tags;
    }

    public float getMin_price() {
        return min_price;
    }

    public void setMin_price(float min_price) {
        this.min_price = min_price;
    }

    public float getMax_price() {
        return max_price;
    }

    public void setMax_price(float max_price) {
        this.max_price = max_price;
    }

    public int getSort_key() {
        return sort_key;
    }

    public void setSort_key(int sort_key) {
        this.sort_key = sort_key;
    }

    public String getMarket_name() {
        return market_name;
    }

    public void setMarket_name(String market_name) {
        this.market_name = market_name;
    }

    public int getSort_rule() {
        return sort_rule;
    }

    public void setSort_rule(int sort_rule) {
        this.sort_rule = sort_rule;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }



    public int getApp_id() {
        return app_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public int getPage_no() {
        return page_no;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }
}
