/*
 * Request body of goods-listing filters that Gson serializes by field name, with @SerializedName
 * renaming key, statusType and stickerUnlimited. Defaults ask for page 1 of 30 items with
 * paint_seed "-1" and status_type 1. The wear-range setters also mirror their value into the tags
 * map through addTags, while every other setter only sets its field, so filters travel both as
 * plain fields and as tag entries.
 */
package cn.fenreria.entity.request;

import cn.fenreria.entity.StickerUnlimited;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GoodsSaleRequestV2 {

    private String name;
    private int custom = 0;
    private float min_price;
    private float max_price;
    private float exterior_start;
    private float exterior_end;
    @SerializedName("key")
    private int key;
    private String paint_seed = "-1";
    /**
     * Boxed so it can stay null, and Gson by default leaves null fields out of the JSON.
     */
    private Integer product_id;
    private int sort;
    private int app_id;
    /**
     * Null until addTags or setTags runs; setTags afterwards replaces any entries the wear setters
     * added.
     */
    private Map<String,List<Object>> tags;
    private int page_size = 30;
    private int page_no = 1;
    private ArrayList<Integer> sticker_product_ids; /*贴纸*/
    private int gem_id;  /*宝石*/
    private int gem_attribute_id;
    private int tags_exterior_id;
    private String market_hash_name;
    private int buy_method = 0;
    private Integer paint_type;
    @SerializedName("status_type")
    public int statusType = 1;
    private int only_golden_sticker = 0;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOnly_golden_sticker() {
        return only_golden_sticker;
    }

    public void setOnly_golden_sticker(int only_golden_sticker) {
        this.only_golden_sticker = only_golden_sticker;
    }

    /**
     * Public field sent under the JSON key sticker_category.
     */
    @SerializedName("sticker_category")
    public StickerUnlimited stickerUnlimited;

    /**
     * LinkedHashMap keeps slot entries in insertion order when serialized.
     */
    private LinkedHashMap<Integer, Integer> sticker_slot;

    public int getCustom() {
        return custom;
    }

    public void setCustom(int custom) {
        this.custom = custom;
    }

    public float getExterior_start() {
        return exterior_start;
    }

    public void setExterior_start(float exterior_start) {
        this.exterior_start = exterior_start;
        // Also records the value as a tag; for example 0.07f yields the entry exterior_start →
        // [0.07], replacing any earlier value.
        addTags("exterior_start", exterior_start);
    }

    public float getExterior_end() {
        return exterior_end;
    }

    public void setExterior_end(float exterior_end) {
        this.exterior_end = exterior_end;

        addTags("exterior_end", exterior_end);
    }

    public LinkedHashMap<Integer, Integer> getSticker_slot() {
        return sticker_slot;
    }

    public void setSticker_slot(LinkedHashMap<Integer, Integer> sticker_slot) {
        this.sticker_slot = sticker_slot;
    }

    public ArrayList<Integer> getSticker_product_ids() {
        return sticker_product_ids;
    }

    public void setSticker_product_ids(ArrayList<Integer> sticker_product_ids) {
        this.sticker_product_ids = sticker_product_ids;
    }

    /**
     * Returns a boxed copy of a primitive field, so the result is never null and reads 0.0 when
     * unset.
     */
    public Float getMin_price() {
        return min_price;
    }

    public void setMin_price(float min_price) {
        this.min_price = min_price;
    }

    public Float getMax_price() {
        return max_price;
    }

    public void setMax_price(float max_price) {
        this.max_price = max_price;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getPaint_seed() {
        return paint_seed;
    }

    public void setPaint_seed(String paint_seed) {
        this.paint_seed = paint_seed;
    }

    public Map<String, List<Object>> getTags() {
        return tags;
    }

    public void setTags(Map<String, List<Object>> tags) {
        this.tags = tags;
    }

    public Integer getPaint_type() {
        return paint_type;
    }

    public void setPaint_type(Integer paint_type) {
        this.paint_type = paint_type;
    }

    public int getGem_id() {
        return gem_id;
    }

    public void setGem_id(int gem_id) {
        this.gem_id = gem_id;
    }

    public int getGem_attribute_id() {
        return gem_attribute_id;
    }

    public void setGem_attribute_id(int gem_attribute_id) {
        this.gem_attribute_id = gem_attribute_id;
    }

    public int getTags_exterior_id() {
        return tags_exterior_id;
    }

    public void setTags_exterior_id(int tags_exterior_id) {
        this.tags_exterior_id = tags_exterior_id;
    }

    public int getApp_id() {
        return app_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public Integer getProduct_id() {
        return product_id;
    }

    public void setProduct_id(Integer product_id) {
        this.product_id = product_id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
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

    public String getMarket_hash_name() {
        return market_hash_name;
    }

    public void setMarket_hash_name(String market_hash_name) {
        this.market_hash_name = market_hash_name;
    }

    public int getBuy_method() {
        return buy_method;
    }

    public void setBuy_method(int buy_method) {
        this.buy_method = buy_method;
    }

    /**
     * Each call stores a fresh one-element list, so a repeated key replaces its earlier value
     * instead of appending. The map is a HashMap, so tag order in the JSON is not fixed.
     */
    public void addTags(String key, Object value) {
        if (tags == null) {
            tags = new HashMap<>();
        }
        List<Object> arrayList = new ArrayList<>();
        arrayList.add(value);
        tags.put(key, arrayList);
    }

}
