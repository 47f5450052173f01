/*
 * Models one item on sale as Gson reads it: private snake_case fields are matched by name and
 * public ones by annotation. It is Serializable, so whole items can travel as Java-serialized
 * objects. Most methods are plain accessors, but a few derive values. getTradeStr builds a
 * delivery label from trade_type and lock_span. getUnitPrice and getMinPrice replace a null price
 * with a stored zero, and getQty reports null as 0. A closing block of snake_case accessors
 * forwards to the camelCase ones, so both spellings read and write the same fields.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.TagBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GoodsSaleItem implements Serializable {
    /**
     * Private but annotated, so Gson still fills it from trade_id. Both getTradeId and getTrade_id
     * read it.
     */
    @SerializedName("trade_id")
    private long tradeId;
    @SerializedName("product_id")
    public int productId;
    @SerializedName("app_id")
    public int appId;
    @SerializedName("icon_url")
    public String iconUrl;
    @SerializedName("created")
    public String created;
    @SerializedName("is_shop_show")
    private String is_shop_show;

    /**
     * Within this class only getMinPrice writes it, and only when it is null. Otherwise its value
     * comes from the min_price key.
     */
    @SerializedName("min_price")
    private BigDecimal minPrice;
    @SerializedName("unit_price")
    private BigDecimal unitPrice;

    private String dib_app_icon_url;//磨损饰品图标
    private String dib_app_name;//磨损饰品名
    private String max_quality_name;//最高等级值
    private int color_font;//等级颜色
    private String remark;

    /**
     * Accepts either key; if both appear, Gson keeps the one it reads later. getDesc, setDesc,
     * getSticker and setSticker all use this field.
     */
    @SerializedName(value = "sticker",alternate = "desc")
    public List<StickerBean> sticker;
    /**
     * Separate from sticker: Gson fills it from a list_desc key, it is read through getList_desc,
     * and getDesc never returns it.
     */
    private List<StickerBean> list_desc;

    /**
     * Declared as ArrayList, so Gson builds an ArrayList for it, and getTagList and getTag_list
     * can return that concrete type.
     */
    @SerializedName("tag_list")
    public ArrayList<TagBean> tagList;

    private String shop_id;
    private String shop_icon_url;
    private String shop_img;
    private String shop_level;
    private String shop_auth;
    private String tags_exterior_color;
    private String tags_rarity_color;
    private String tags_rarity_name;
    private String tags_exterior_name;
    private String dib_level_color;
    private String max_quality_color;
    private String product_max_level_url;
    private String inspect_img_large;
    @SerializedName("inspect_img_small")
    public String inspectImgSmall;
    private String paint_color;
    private String paint_short_title;
    private int show_three;
    /**
     * Boxed, so a missing qty key leaves null. getQty hides that by reporting 0.
     */
    private Integer qty;

    /**
     * Unlike unitPrice and minPrice, these have no null-to-zero getter, so they stay null when the
     * key is absent.
     */
    public BigDecimal compensate_money_buyer;//买家赔偿售价
    public BigDecimal compensate_money;//赔偿售价

    @SerializedName("name")
    public String name;
    @SerializedName(value = "wear", alternate = "exterior_wear")
    public String wear;
    @SerializedName("wear_percent")
    public double wearPercent;

    @SerializedName("count")
    public int count;

    @SerializedName("mark_color")
    public String markColor;

    public int lightning_count;//大于0为闪电发货

    @SerializedName("market_name")
    public String marketName;
    @SerializedName("share_by_img")
    public int shareByImg;

    private String market_hash_name;
    private String dib_level;
    private String now_quality_color;

    @SerializedName("fishpond_id")
    public int fishpondId;

    private String quality_name;
    private int price_revise_btn;//1显示修改价格按钮
    private int is_vip;//0不是订制 1订制商品
    private int is_add_shopping_cart;//0不显示加入购物车 1显示加入购物车
    @SerializedName("batch_mode")
    public int batchMode;
    @SerializedName("bots_steam_uid")
    public String botsSteamUid; //备货id
    /**
     * Has no annotation, so Gson would fill it only from a key spelled isLoading; otherwise it
     * stays false until code sets it.
     */
    public boolean isLoading;
    public int sale_count;

    public String template_title;
    public String template_color;
    public String time;

    public String getMarkColor() {
        return markColor;
    }

    public void setMarkColor(String markColor) {
        this.markColor = markColor;
    }

    @SerializedName("order_id")
    public int orderId;
    public String send_time;
    @SerializedName("send_end_time_str")
    public String sendEndTimeStr;


    /**
     * Trade types 1 and 2 count as automatic delivery; any other value, including the default 0,
     * counts as manual. An empty, null or 立即到库存 lock span gives the bare automatic label. Any
     * other span is appended after a bar, so type 2 with lock span 7天 yields 自动发货 | 7天. Because
     * lock_span starts as an empty string, a listing whose JSON omits it also gets the bare label.
     */
    public  String getTradeStr() {
        if (getTrade_type() == 1 || getTrade_type() == 2) {
            if (TextUtils.isEmpty(getLock_span()) || "立即到库存".equals(getLock_span())) {
                return "自动发货";
            }
            else {
                return "自动发货" + " | " + getLock_span();
            }
        } else {
            return "人工发货";
        }

    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getColor_font() {
        return color_font;
    }

    public void setColor_font(int color_font) {
        this.color_font = color_font;
    }

    public List<StickerBean> getList_desc() {
        return list_desc;
    }

    public void setList_desc(List<StickerBean> list_desc) {
        this.list_desc = list_desc;
    }

    public ArrayList<TagBean>  getTagList() {
        return tagList;
    }

    public void setTagList(ArrayList<TagBean>  tagList) {
        this.tagList = tagList;
    }

    public int getPrice_revise_btn() {
        return price_revise_btn;
    }

    public void setPrice_revise_btn(int price_revise_btn) {
        this.price_revise_btn = price_revise_btn;
    }

    public String getInspect_img_large() {
        return inspect_img_large;
    }

    public void setInspect_img_large(String inspect_img_large) {
        this.inspect_img_large = inspect_img_large;
    }

    public String getInspectImgSmall() {
        return inspectImgSmall;
    }

    public void setInspectImgSmall(String inspectImgSmall) {
        this.inspectImgSmall = inspectImgSmall;
    }

    public int getShow_three() {
        return show_three;
    }

    public void setShow_three(int show_three) {
        this.show_three = show_three;
    }

    public String getDib_level_color() {
        return dib_level_color;
    }

    public void setDib_level_color(String dib_level_color) {
        this.dib_level_color = dib_level_color;
    }

    public String getDib_level() {
        return dib_level;
    }

    public void setDib_level(String dib_level) {
        this.dib_level = dib_level;
    }

    public String getTags_exterior_color() {
        return tags_exterior_color;
    }

    public void setTags_exterior_color(String tags_exterior_color) {
        this.tags_exterior_color = tags_exterior_color;
    }

    public String getTags_rarity_color() {
        return tags_rarity_color;
    }

    public void setTags_rarity_color(String tags_rarity_color) {
        this.tags_rarity_color = tags_rarity_color;
    }

    public String getTags_rarity_name() {
        return tags_rarity_name;
    }

    public void setTags_rarity_name(String tags_rarity_name) {
        this.tags_rarity_name = tags_rarity_name;
    }

    public String getTags_exterior_name() {
        return tags_exterior_name;
    }

    public void setTags_exterior_name(String tags_exterior_name) {
        this.tags_exterior_name = tags_exterior_name;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getIs_shop_show() {
        return is_shop_show;
    }

    public void setIs_shop_show(String is_shop_show) {
        this.is_shop_show = is_shop_show;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_img() {
        return shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }

    public String getShop_level() {
        return shop_level;
    }

    public void setShop_level(String shop_level) {
        this.shop_level = shop_level;
    }

    public String getShop_auth() {
        return shop_auth;
    }

    public void setShop_auth(String shop_auth) {
        this.shop_auth = shop_auth;
    }

    public String getPaint_color() {
        return paint_color;
    }

    public void setPaint_color(String paint_color) {
        this.paint_color = paint_color;
    }

    public String getPaint_short_title() {
        return paint_short_title;
    }

    public void setPaint_short_title(String paint_short_title) {
        this.paint_short_title = paint_short_title;
    }

    public int getIs_add_shopping_cart() {
        return is_add_shopping_cart;
    }

    public void setIs_add_shopping_cart(int is_add_shopping_cart) {
        this.is_add_shopping_cart = is_add_shopping_cart;
    }

    public double getWearPercent() {
        return wearPercent;
    }

    public void setWearPercent(double wearPercent) {
        this.wearPercent = wearPercent;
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

    public String getDib_app_icon_url() {
        return dib_app_icon_url;
    }

    public void setDib_app_icon_url(String dib_app_icon_url) {
        this.dib_app_icon_url = dib_app_icon_url;
    }

    public String getQuality_name() {
        return quality_name;
    }

    public void setQuality_name(String quality_name) {
        this.quality_name = quality_name;
    }

    public String getDib_app_name() {
        return dib_app_name;
    }

    public void setDib_app_name(String dib_app_name) {
        this.dib_app_name = dib_app_name;
    }

    public String getProduct_max_level_url() {
        return product_max_level_url;
    }

    public void setProduct_max_level_url(String product_max_level_url) {
        this.product_max_level_url = product_max_level_url;
    }

    /**
     * Returns a boxed Integer that is never null here: an absent or null qty reads as 0, so
     * unboxing by callers cannot throw.
     */
    public Integer getQty() {
        return qty == null ? 0 : qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    /**
     * Aliases the sticker field, not list_desc. setDesc replaces the same list that getSticker
     * returns.
     */
    public List<StickerBean> getDesc() {
        return sticker;
    }

    public void setDesc(List<StickerBean> desc) {
        this.sticker = desc;
    }

    public String getMarket_hash_name() {
        return market_hash_name;
    }

    public void setMarket_hash_name(String market_hash_name) {
        this.market_hash_name = market_hash_name;
    }

    /**
     * Starts false. isAdded and setAdded read and write it, and no derived method here consults
     * it.
     */
    private boolean added;

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
    //返回倒计时时间
    public String getLock_span() {
        return lock_span;
    }

    public void setLock_span(String lock_span) {
        this.lock_span = lock_span;
    }
    //返回类型
    public int getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(int trade_type) {
        this.trade_type = trade_type;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * Replaces a null price with zero on first read and stores it, so later calls and
     * getUnit_price return that same zero object. After this the field is no longer null, so a
     * later Gson serialization writes unit_price as 0 instead of leaving it out.
     */
    public BigDecimal getUnitPrice() {
        if(unitPrice == null){
            unitPrice = new BigDecimal("0");
        }
        return unitPrice;
    }

    /**
     * Applies the same null-to-zero rule as getUnitPrice, to minPrice.
     */
    public BigDecimal getMinPrice() {
        if(minPrice == null){
            minPrice = new BigDecimal("0");
        }
        return minPrice;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public long getTradeId() {
        return tradeId;
    }

    public void setTradeId(long tradeId) {
        this.tradeId = tradeId;
    }

    /**
     * Read by getShop_name and setShop_name above. Its place among the methods does not change how
     * Gson maps it.
     */
    private String shop_name;
    /**
     * Starts as an empty string, not null, so getTradeStr sees an empty span when the JSON lacks
     * the key. An explicit JSON null still overwrites it.
     */
    private String lock_span = "";
    private String lock_span_str;
    /**
     * Defaults to 0, which getTradeStr treats as manual delivery.
     */
    private int trade_type;

    public String getWear() {
        return wear;
    }

    public void setWear(String wear) {
        this.wear = wear;
    }

    public String getShop_icon_url() {
        return shop_icon_url;
    }

    public void setShop_icon_url(String shop_icon_url) {
        this.shop_icon_url = shop_icon_url;
    }

    public List<StickerBean> getSticker() {
        return sticker;
    }

    public void setSticker(List<StickerBean> sticker) {
        this.sticker = sticker;
    }

    // The older screens read these fields under their JSON key names.

    public long getTrade_id() {
        return getTradeId();
    }

    public void setTrade_id(long tradeId) {
        setTradeId(tradeId);
    }

    public String getIcon_url() {
        return getIconUrl();
    }

    /**
     * Goes through getUnitPrice, so it too turns a null price into a stored zero.
     */
    public BigDecimal getUnit_price() {
        return getUnitPrice();
    }

    public int getApp_id() {
        return getAppId();
    }

    /**
     * Routes through setAppId, so both spellings write the single appId field.
     */
    public void setApp_id(int appId) {
        setAppId(appId);
    }

    /**
     * Returns the primitive field, which is 0.0 when wear_percent was absent.
     */
    public double getWear_percent() {
        return getWearPercent();
    }

    public int getProduct_id() {
        return getProductId();
    }

    /**
     * Returns the same list object as getTagList, not a copy.
     */
    public ArrayList<TagBean> getTag_list() {
        return getTagList();
    }

    public String getMark_color() {
        return getMarkColor();
    }

    public String getMarket_name() {
        return getMarketName();
    }

    /**
     * Reads the public inspectImgSmall, filled from key inspect_img_small. The large image is kept
     * in the private inspect_img_large, which has its own accessors.
     */
    public String getInspect_img_small() {
        return getInspectImgSmall();
    }
}
