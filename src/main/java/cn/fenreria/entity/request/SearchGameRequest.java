/*
 * Request body for a market item search, serialized by Gson from its fields. Paging defaults to
 * the first page of 30, and the price range can be sent both as floats and as the string
 * long-price pair. The filter tags all live in one map. setTags and its alias setListMap replace
 * every entry, addTag puts one key, and getListMap reads the Integer values back out. Call addTag
 * after setTags, because setTags clears what addTag put. toString prints only some of the fields
 * and labels the tags as listMap.
 */
package cn.fenreria.entity.request;

import cn.fenreria.entity.StickerUnlimited;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SearchGameRequest {

    private int app_id;
    private String market_name;
    /**
     * These defaults mean a request built from only an app id asks for the first page of 30
     * results with sort 0.
     */
    private int page_size = 30;
    private int page_no = 1;
    private int biz_id;
    private int sort = 0;
    private float min_price;
    private float max_price;
    /**
     * The string pair min_long_price and max_long_price is serialized separately from the float
     * min_price and max_price. Setting one pair leaves the other at its default.
     */
    @SerializedName("min_long_price")
    private String minLongPrice;
    @SerializedName("max_long_price")
    private String maxLongPrice;
    private int only_purchase = 0;
    @SerializedName("act_show")
    public int actShow = 0;
    /**
     * The values are List<Object> so that addTag can store any type, while setTags stores
     * Integers. setTags, addTag and getListMap all share this map, which stays null until one of
     * the two setters runs.
     */
    private Map<String, List<Object>> tags;
    private int search_type; //1：正常搜索9：爽妈搜索
    public String paint_seed; //皮肤模板

    public SearchGameRequest() {
    }

    /**
     * Every other field keeps its declared default, so the paging defaults still apply.
     */
    public SearchGameRequest(int app_id) {
        this.app_id = app_id;
    }

    /**
     * The LinkedHashMap keeps slot entries in insertion order when Gson writes them out.
     */
    private LinkedHashMap<Integer, Integer> sticker_slot;

    public LinkedHashMap<Integer, Integer> getSticker_slot() {
        return sticker_slot;
    }

    public void setSticker_slot(LinkedHashMap<Integer, Integer> sticker_slot) {
        this.sticker_slot = sticker_slot;
    }

    public int getSearch_type() {
        return search_type;
    }

    public void setSearch_type(int search_type) {
        this.search_type = search_type;
    }

    /**
     * Written under the JSON key sticker_category.
     */
    @SerializedName("sticker_category")
    public StickerUnlimited stickerUnlimited;
    private ArrayList<Integer> product_ids;

    public ArrayList<Integer> getProduct_ids() {
        return product_ids;
    }

    public void setProduct_ids(ArrayList<Integer> product_ids) {
        this.product_ids = product_ids;
    }

    public Map<String, List<Object>> getTags() {
        return tags;
    }

    /**
     * 处理二级筛选器
     *
     * @param selectTags
     */
    public void setTags(Map<String, List<Integer>> selectTags) {
        // The map is created lazily and then reused. Later calls clear it instead of replacing it.
        if (this.tags == null) {
            this.tags = new HashMap<>();
        }
        // Clearing drops every existing key, including any put earlier by addTag. A null or empty
        // argument therefore leaves tags as an empty map, not null.
        this.tags.clear();
        if (selectTags != null && selectTags.size() > 0) {
            for (Map.Entry<String, List<Integer>> entry : selectTags.entrySet()) {
                // Each list is copied, so later changes to the caller's list do not reach the
                // request. A null value list makes the ArrayList constructor throw
                // NullPointerException.
                List<Object> objects = new ArrayList<>(entry.getValue());
                tags.put(entry.getKey(), objects);
            }
        }
    }

    /**
     * The older screens set and read the filter tags as "listMap": the same tags as setTags.
     */
    public void setListMap(Map<String, List<Integer>> listMap) {
        setTags(listMap);
    }

    /**
     * The integer values of the tags, per key; null until tags are set.
     */
    public Map<String, List<Integer>> getListMap() {
        // Null here means neither setTags nor addTag has run. A cleared map returns an empty
        // result instead.
        if (tags == null) {
            return null;
        }
        Map<String, List<Integer>> listMap = new HashMap<>();
        for (Map.Entry<String, List<Object>> entry : tags.entrySet()) {
            List<Integer> values = new ArrayList<>();
            for (Object value : entry.getValue()) {
                // Any value that is not an Integer is dropped, but its key is kept. For example,
                // after addTag("k", "a"), this returns {"k": []}.
                if (value instanceof Integer) {
                    values.add((Integer) value);
                }
            }
            listMap.put(entry.getKey(), values);
        }
        return listMap;
    }

    /**
     * 处理一级筛选器
     *
     * @param key
     * @param value
     */
    public void addTag(String key, Object value) {
        // A missing map is created here, so addTag works without a prior setTags.
        if (this.tags == null) {
            this.tags = new HashMap<>();
        }
        // The key's existing list is replaced by a one-element list. Other keys are left as they
        // are.
        List<Object> list = new ArrayList<>();
        list.add(value);
        tags.put(key, list);
    }

    public int getApp_id() {
        return app_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public void setBiz_id(int biz_id) {
        this.biz_id = biz_id;
    }

    public String getMarket_name() {
        return market_name;
    }

    public void setMarket_name(String market_name) {
        this.market_name = market_name;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public int getPage_no() {
        return page_no;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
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

    public String getMinLongPrice() {
        return minLongPrice;
    }

    public void setMinLongPrice(String minLongPrice) {
        this.minLongPrice = minLongPrice;
    }

    public String getMaxLongPrice() {
        return maxLongPrice;
    }

    public void setMaxLongPrice(String maxLongPrice) {
        this.maxLongPrice = maxLongPrice;
    }

    public int getOnly_purchase() {
        return only_purchase;
    }

    public void setOnly_purchase(int only_purchase) {
        this.only_purchase = only_purchase;
    }

    @Override
    public String toString() {
        // biz_id, search_type, paint_seed, the sticker fields, product_ids and the long-price
        // strings are not printed.
        return "SearchGameRequest{" +
                "app_id=" + app_id +
                ", market_name='" + market_name + '\'' +
                ", page_size=" + page_size +
                ", page_no=" + page_no +
                ", sort=" + sort +
                ", min_price=" + min_price +
                ", max_price=" + max_price +
                ", only_purchase=" + only_purchase +
                ", listMap=" + tags +
                '}';
    }
}
