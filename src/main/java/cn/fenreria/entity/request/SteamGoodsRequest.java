package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Query of a Steam inventory or stock list (paging, game, bot account, search words, sort and filters).
 */
public class SteamGoodsRequest {
    private int page_no;
    private int app_id;
    private String steam_uid;
    private String bot_steam_uid;
    private String market_name;
    private int sort;
    private int is_fresh;
    private int trade_type;
    private Map<String, List<Integer>> tags;
    private float min_price;
    private float max_price;
    private int tags_exterior_id;
    private int tags_rarity_id;
    private int product_type_id;
    private int product_category_id;
    @SerializedName("is_page")
    public int isPage;
    @SerializedName("group_id")
    public int groupId;
    @SerializedName("data_type")
    public int dataType;
    @SerializedName("img_codes")
    public List<String> imgCodes;
    @SerializedName("steam_pids")
    public List<String> steamPids;
    @SerializedName("exterior_wears")
    public List<String> exteriorWears;
    @SerializedName("sort_rule")
    public int sortRule;
    @SerializedName("sort_field")
    public String sortField;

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

    public String getSteam_uid() {
        return steam_uid;
    }

    public void setSteam_uid(String steam_uid) {
        this.steam_uid = steam_uid;
    }

    public String getBot_steam_uid() {
        return bot_steam_uid;
    }

    public void setBot_steam_uid(String bot_steam_uid) {
        this.bot_steam_uid = bot_steam_uid;
    }

    public String getMarket_name() {
        return market_name;
    }

    public void setMarket_name(String market_name) {
        this.market_name = market_name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getIs_fresh() {
        return is_fresh;
    }

    public void setIs_fresh(int is_fresh) {
        this.is_fresh = is_fresh;
    }

    public int getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(int trade_type) {
        this.trade_type = trade_type;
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

    public void setTags_exterior_id(int tags_exterior_id) {
        this.tags_exterior_id = tags_exterior_id;
    }

    public void setTags_rarity_id(int tags_rarity_id) {
        this.tags_rarity_id = tags_rarity_id;
    }

    public void setProduct_type_id(int product_type_id) {
        this.product_type_id = product_type_id;
    }

    public void setProduct_category_id(int product_category_id) {
        this.product_category_id = product_category_id;
    }
}
