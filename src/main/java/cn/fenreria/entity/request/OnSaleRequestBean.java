package cn.fenreria.entity.request;

import java.util.List;
import java.util.Map;

/**
 * Query of the on-sale and inventory lists (paging, game, bot account, search, sort and filters).
 */
public class OnSaleRequestBean {
    private int page_no;
    private int app_id;
    private String bot_steam_uid;
    private String search;
    private int sort_key;
    private int sort_rule;
    private Map<String, List<Integer>> tags;
    private float min_price;
    private float max_price;
    private int client_type;
    private int trade_type;
    private int status_type;
    private int product_id;
    private int is_haggle;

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

    public String getBot_steam_uid() {
        return bot_steam_uid;
    }

    public void setBot_steam_uid(String bot_steam_uid) {
        this.bot_steam_uid = bot_steam_uid;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public int getSort_key() {
        return sort_key;
    }

    public void setSort_key(int sort_key) {
        this.sort_key = sort_key;
    }

    public int getSort_rule() {
        return sort_rule;
    }

    public void setSort_rule(int sort_rule) {
        this.sort_rule = sort_rule;
    }

    public Map<String, List<Integer>> getTags() {
        return tags;
    }

    public void setTags(Map<String, List<Integer>> tags) {
        this.tags = tags;
    }

    public void setMin_price(float min_price) {
        this.min_price = min_price;
    }

    public void setMax_price(float max_price) {
        this.max_price = max_price;
    }

    public void setClient_type(int client_type) {
        this.client_type = client_type;
    }

    public void setTrade_type(int trade_type) {
        this.trade_type = trade_type;
    }

    public void setStatus_type(int status_type) {
        this.status_type = status_type;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setIs_haggle(int is_haggle) {
        this.is_haggle = is_haggle;
    }
}
