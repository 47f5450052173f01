/*
 * Flat record of one collected item, holding ids, prices, wear and naming text, colour strings,
 * view and comment counters, and two lists for stickers and descriptions. Every field is private
 * with a matching getter and setter and no checks or conversions, so values come back exactly as
 * stored. Primitive fields default to 0 and strings and lists to null until set.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.StickerBean;

import java.util.List;

public class CollectionData {

    private int article_id;
    private int comment_count;
    /**
     * The only id held as a long, so it can store values beyond the int range that the other ids
     * are limited to.
     */
    private long trade_id;
    private String exterior_wear;
    /**
     * Held as a binary double, so prices can carry small rounding errors; sums and equality checks
     * on amounts should allow for that.
     */
    private double unit_price;
    private int app_id;
    /**
     * Also a double and never compared with unit_price here, so this class does not keep min_price
     * at or below unit_price.
     */
    private double min_price;
    private String exterior_name;
    private int type;
    private int page_view;
    private int product_id;
    private int favorite_id;
    /**
     * Int flag with no boolean helper; callers compare the number themselves.
     */
    private int is_sale;

    private String icon_url;
    private String name;
    private String rarity_name;

    /**
     * The quality and colour fields below are kept as raw strings; nothing here parses or
     * validates them as colours.
     */
    private String quality_name;
    private String max_quality_color;
    private String now_quality_color;
    private String max_quality_name;
    private String tags_color;


    public String getQuality_name() {
        return quality_name;
    }

    public void setQuality_name(String quality_name) {
        this.quality_name = quality_name;
    }

    public String getMax_quality_color() {
        return max_quality_color;
    }

    public void setMax_quality_color(String max_quality_color) {
        this.max_quality_color = max_quality_color;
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

    public String getTags_color() {
        return tags_color;
    }

    public void setTags_color(String tags_color) {
        this.tags_color = tags_color;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRarity_name() {
        return rarity_name;
    }

    public void setRarity_name(String rarity_name) {
        this.rarity_name = rarity_name;
    }

    /**
     * Returns the stored string unchanged; no URL checking happens here.
     */
    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public long getTrade_id() {
        return trade_id;
    }

    public void setTrade_id(long trade_id) {
        this.trade_id = trade_id;
    }

    public String getExterior_wear() {
        return exterior_wear;
    }

    public void setExterior_wear(String exterior_wear) {
        this.exterior_wear = exterior_wear;
    }

    public double getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(double unit_price) {
        this.unit_price = unit_price;
    }

    public int getApp_id() {
        return app_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public double getMin_price() {
        return min_price;
    }

    public void setMin_price(double min_price) {
        this.min_price = min_price;
    }

    public String getExterior_name() {
        return exterior_name;
    }

    public void setExterior_name(String exterior_name) {
        this.exterior_name = exterior_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPage_view() {
        return page_view;
    }

    public void setPage_view(int page_view) {
        this.page_view = page_view;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getFavorite_id() {
        return favorite_id;
    }

    public void setFavorite_id(int favorite_id) {
        this.favorite_id = favorite_id;
    }

    public int getIs_sale() {
        return is_sale;
    }

    public void setIs_sale(int is_sale) {
        this.is_sale = is_sale;
    }

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made by the caller show up in this
     * object.
     */
    public List<StickerBean> getSticker() {
        return sticker;
    }

    public void setSticker(List<StickerBean> sticker) {
        this.sticker = sticker;
    }

    public List<String> getMinke_desc() {
        return minke_desc;
    }

    public void setMinke_desc(List<String> minke_desc) {
        this.minke_desc = minke_desc;
    }

    /**
     * Declared after the accessors that use them; field order doesn't affect access in Java, so
     * these behave like the fields declared at the top.
     */
    private List<StickerBean> sticker;
    /**
     * Null until set, so callers must handle a missing list.
     */
    private List<String> minke_desc;
}
