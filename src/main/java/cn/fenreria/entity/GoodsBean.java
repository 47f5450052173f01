/*
 * Models one goods listing: name, icon, prices, sale counts, rarity and tag colours, trade ids,
 * lease price strings and selection flags. Most fields are private, with plain accessors and no
 * validation. unit_price, tags_exterior_color and special_datas have only getters, so Gson's field
 * reflection can fill them but this class's methods cannot. Colours and lease prices are strings,
 * while min_price and unit_price are floats.
 */
package cn.fenreria.entity;

import cn.fenreria.entity.result.ListPaintResult;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Any use of this type raises a deprecation warning at compile time, but every member still works.
 */
@Deprecated
public class GoodsBean {
    private String mark_color;

    /**
     * Tag entries as a concrete ArrayList; the getter returns the stored list itself.
     */
    private ArrayList<TagBean> tag_list;

    private int level;

    private String market_name;

    /**
     * Held as float, unlike the string lease prices, so decimal amounts are stored approximately.
     */
    private float min_price;
    /**
     * Has a getter but no setter; it comes from deserialization or stays 0.
     */
    private float unit_price;

    private String icon_url;

    /**
     * Numeric count kept beside sale_count_str, which is supplied separately; neither is derived
     * from the other.
     */
    private int sale_count;
    private String sale_count_str;

    /**
     * True only when is_rebate equals 1; 0, 2 or any other value returns false.
     */
    public boolean isRebate ()
    {
        return is_rebate==1;
    }

    /**
     * Public raw value behind isRebate, matched by Gson to the is_rebate key by its field name.
     */
    public int is_rebate;

    private int product_id;

    private String product_tags_name;

    private String now_quality_color;

    private int app_id;
    private String max_quality_name;
    private String max_quality_color;
    private String color;

    /**
     * A single int trade id, while trade_ids holds several ids as strings.
     */
    private int trade_id;

    private int tags_exterior_id;

    private String quality_name;
    private String tags_quality_color;
    private String tags_type_name;
    private String tags_type_color;

    private String dib_level;
    private String dib_level_color;
    private ArrayList<String> trade_ids;

    /**
     * Getter only, so the list is read-only through this class's methods.
     */
    private List<ListPaintResult> special_datas;

    private String tags_exterior_color;

    /**
     * Lease figures are public strings with no accessors or parsing here.
     */
    public String lease_min_price;

    public String lease_min_long_price;

    public String lease_yields;

    public String lease_hot_value;

    public String getSale_count_str() {
        return sale_count_str;
    }

    public void setSale_count_str(String sale_count_str) {
        this.sale_count_str = sale_count_str;
    }

    public String getMark_color() {
        return mark_color;
    }

    public void setMark_color(String mark_color) {
        this.mark_color = mark_color;
    }

    public ArrayList<TagBean> getTag_list() {
        return tag_list;
    }

    public void setTag_list(ArrayList<TagBean> tag_list) {
        this.tag_list = tag_list;
    }

    public void setDib_level(String dib_level) {
        this.dib_level = dib_level;
    }

    public void setDib_level_color(String dib_level_color) {
        this.dib_level_color = dib_level_color;
    }

    public String getDib_level() {
        return dib_level;
    }

    public String getDib_level_color() {
        return dib_level_color;
    }

    public ArrayList<String> getTrade_ids() {
        return trade_ids;
    }

    public void setTrade_ids(ArrayList<String> trade_ids) {
        this.trade_ids = trade_ids;
    }

    public int getTags_exterior_id() {
        return tags_exterior_id;
    }

    public void setTags_exterior_id(int tags_exterior_id) {
        this.tags_exterior_id = tags_exterior_id;
    }

    public String getQuality_name() {
        return quality_name;
    }

    public void setQuality_name(String quality_name) {
        this.quality_name = quality_name;
    }

    public String getTags_quality_color() {
        return tags_quality_color;
    }

    public void setTags_quality_color(String tags_quality_color) {
        this.tags_quality_color = tags_quality_color;
    }

    public String getTags_type_name() {
        return tags_type_name;
    }

    public void setTags_type_name(String tags_type_name) {
        this.tags_type_name = tags_type_name;
    }

    public String getTags_type_color() {
        return tags_type_color;
    }

    public void setTags_type_color(String tags_type_color) {
        this.tags_type_color = tags_type_color;
    }

    public int getApp_id() {
        return app_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public String getNow_quality_color() {
        return now_quality_color;
    }

    public void setNow_quality_color(String now_quality_color) {
        this.now_quality_color = now_quality_color;
    }

    public String getMax_quality_name() {
        return max_quality_name;
    }

    public void setMax_quality_name(String max_quality_name) {
        this.max_quality_name = max_quality_name;
    }

    public String getMax_quality_color() {
        return max_quality_color;
    }

    public void setMax_quality_color(String max_quality_color) {
        this.max_quality_color = max_quality_color;
    }


    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getProduct_tags_name() {
        return product_tags_name;
    }

    public void setProduct_tags_name(String product_tags_name) {
        this.product_tags_name = product_tags_name;
    }

    public int getProduct_id() {
        return product_id;
    }

    public int getTrade_id() {
        return trade_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setTrade_id(int trade_id) {
        this.trade_id = trade_id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getMarket_name() {
        return market_name;
    }

    public void setMarket_name(String market_name) {
        this.market_name = market_name;
    }

    public float getMin_price() {
        return min_price;
    }

    public float getUnit_price() {
        return unit_price;
    }

    public void setMin_price(float min_price) {
        this.min_price = min_price;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public int getSale_count() {
        return sale_count;
    }

    public void setSale_count(int sale_count) {
        this.sale_count = sale_count;
    }

    public String getTags_exterior_color() {
        return tags_exterior_color;
    }

    public List<ListPaintResult> getSpecial_datas() {
        return special_datas;
    }

    /**
     * Prefixes the output with LabelBean and covers only seven fields, so tags, colours, trade ids
     * and lease data never appear in it.
     */
    @Override
    public String toString() {
        return "LabelBean{" +
                "product_tags_name='" + product_tags_name + '\'' +
                ", product_id=" + product_id +
                ", level=" + level +
                ", market_name='" + market_name + '\'' +
                ", min_price=" + min_price +
                ", icon_url='" + icon_url + '\'' +
                ", sale_count=" + sale_count +
                '}';
    }

    /**
     * Public and unannotated, so Gson matches it only to a JSON key spelled moudleName exactly.
     */
    public String moudleName;
    /**
     * Gson fills this from the video_url key.
     */
    @SerializedName("video_url")
    public String videoUrl;
    public int gameId;

    //批量关注状态
    public boolean batchFollowMode;
    /**
     * Per-item selection paired with batchFollowMode; neither is annotated, so both stay false
     * after parsing unless the JSON has those exact keys.
     */
    public boolean batchFollowItemSelect;

    /**
     * Public and unannotated, so its JSON key must be favorite_id exactly.
     */
    public int favorite_id;

    /**
     * An int read from is_musickit; unlike is_rebate, it has no boolean helper.
     */
    @SerializedName("is_musickit")
    public int isMusicKit;
}
