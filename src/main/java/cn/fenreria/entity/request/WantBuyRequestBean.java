package cn.fenreria.entity.request;

import java.util.List;
import java.util.Map;

/**
 * Query of the want-to-buy lists (paging, game, list type, keyword, sort and filters).
 */
public class WantBuyRequestBean {
    private int page_no;
    private int app_id;
    private int query_type;
    private String key_word;
    private int sort;
    private float min_price;
    private float max_price;
    private Map<String, List<Integer>> tags;

    public int getPage_no() {
        return page_no;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public int getApp_id() {
        return app_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public void setQuery_type(int query_type) {
        this.query_type = query_type;
    }

    public String getKey_word() {
        return key_word;
    }

    public void setKey_word(String key_word) {
        this.key_word = key_word;
    }

    public void setSort(int sort) {
        this.sort = sort;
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
