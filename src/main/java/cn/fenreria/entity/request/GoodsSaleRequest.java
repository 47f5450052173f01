/*
 * Mutable request bean for a paged query of goods on sale. It combines a name and market hash
 * name, a product id, a price range, a wear range (exterior_start to exterior_end), filters for
 * stickers, patches, gems, paint and tags, a sort order, paging, and shop and status fields. The
 * constructor loads the paging and flag defaults, and callers fill every other field through its
 * setter or, for the public ones, directly. Gson's @SerializedName fixes the JSON key of each
 * annotated field, while the rest go out under their own snake_case field names. setIntegerTags is
 * the only member with logic: it rebuilds the tag map from integer lists.
 */
package cn.fenreria.entity.request;

import cn.fenreria.entity.StickerUnlimited;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GoodsSaleRequest {
    private String name;
    private int only_golden_sticker = 0;
    private ArrayList<Integer> patchProductIds;
    /**
     * custom and cold are boxed Integers, so they would start as null; the constructor sets both
     * to 0 instead.
     */
    private Integer custom,cold;
    private float exterior_start,exterior_end;
    /**
     * A LinkedHashMap keeps the sticker slots in insertion order, and Gson writes the map entries
     * in that same order.
     */
    private LinkedHashMap<Integer,Integer> sticker_slot;
    private ArrayList<Integer> sticker_product_ids;
    /**
     * Both price bounds are primitive floats, so an unset bound is 0, never null.
     */
    @SerializedName("min_price")
    private float minPrice;
    @SerializedName("max_price")
    private float maxPrice;
    @SerializedName("key")
    private int key;
    /**
     * paint_seed is text, and the constructor sets it to the string "-1", so it is null only if a
     * caller passes null.
     */
    private String paint_seed;
    /**
     * tags stays null until setTags or setIntegerTags runs; after setIntegerTags it is never null.
     */
    private Map<String, List<Object>> tags;
    private Integer paint_type;
    private int gem_id;
    private int gem_attribute_id;
    private int tags_exterior_id;
    private int sort;
    private int page_size;//每页多少条
    private int page_no;//第几页
    private int app_id;//游戏id
    private Integer product_id;
    private String market_hash_name;
    private int buy_method;
    private int super_long;
    @SerializedName("max_long_price")
    private String maxLongPrice;
    @SerializedName("min_long_price")
    private String minLongPrice;
    @SerializedName("shop_id")
    public int shopId;
    @SerializedName("status_type")
    public int statusType;

    /**
     * Defaults are the first page, 30 rows per page, buy_method 0, status_type 1, custom and cold
     * 0, and paint_seed "-1". All other numbers stay 0 and all other objects stay null.
     */
    public GoodsSaleRequest() {
        cold = custom = 0;
        page_size = 30;
        page_no = 1;
        buy_method = 0;
        paint_seed="-1";
        statusType=1;
        only_golden_sticker=0;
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

    public ArrayList<Integer> getPatchProductIds() {
        return patchProductIds;
    }

    public void setPatchProductIds(ArrayList<Integer> patchProductIds) {
        this.patchProductIds = patchProductIds;
    }

    public Integer getCustom() {
        return custom;
    }

    public void setCustom(Integer custom) {
        this.custom = custom;
    }

    public void setCold(Integer cold) {
        this.cold = cold;
    }

    public float getExterior_start() {
        return exterior_start;
    }

    public void setExterior_start(float exterior_start) {
        this.exterior_start = exterior_start;
    }

    public float getExterior_end() {
        return exterior_end;
    }

    public void setExterior_end(float exterior_end) {
        this.exterior_end = exterior_end;
    }

    public LinkedHashMap<Integer,Integer> getSticker_slot() {
        return sticker_slot;
    }

    public void setSticker_slot(LinkedHashMap<Integer,Integer> sticker_slot) {
        this.sticker_slot = sticker_slot;
    }

    public ArrayList<Integer> getSticker_product_ids() {
        return sticker_product_ids;
    }

    public void setSticker_product_ids(ArrayList<Integer> sticker_product_ids) {
        this.sticker_product_ids = sticker_product_ids;
    }

    /**
     * Boxes the primitive field, so the Float returned is never null; getMaxPrice behaves the same
     * way.
     */
    public Float getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(float minPrice) {
        this.minPrice = minPrice;
    }

    public Float getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(float maxPrice) {
        this.maxPrice = maxPrice;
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


    /**
     * Converts each List<Integer> to a List<Object>, because Java generics are invariant and a
     * Map<String, List<Integer>> cannot be stored in this field as is. Each list is copied, so
     * later edits to the caller's lists do not reach this request. For example, {"type": [3, 5]}
     * becomes {"type": [3, 5]} held as objects. A null list value throws NullPointerException from
     * the ArrayList copy.
     */
    public void setIntegerTags(Map<String, List<Integer>> tags ) {
        if(this.tags == null){
            this.tags = new HashMap<>();
        }
        // The existing map is reused and cleared, so a map passed earlier to setTags is emptied as
        // well. Null or empty input leaves an empty map, not null.
        this.tags.clear();

        if (tags != null && tags.size() > 0) {
            for (Map.Entry<String, List<Integer>> entry : tags.entrySet()) {
                List<Object> objectList = new ArrayList<>(entry.getValue());
                this.tags.put(entry.getKey(),objectList);
            }
        }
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

    public void setSuper_long(int super_long) {
        this.super_long = super_long;
    }
    public void setStyle_type(String  style_type) {
        this.style_type = style_type;
    }

    public String style_type;


    /**
     * The StickerUnlimited object is written under the key sticker_category rather than under its
     * field name.
     */
    @SerializedName("sticker_category")
    public StickerUnlimited stickerUnlimited;

}
