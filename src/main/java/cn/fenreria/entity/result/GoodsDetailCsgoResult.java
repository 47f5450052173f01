/*
 * Holds the detail of one listed item as a plain data object that Gson fills from a JSON payload
 * and the caller then reads. Fields with no SerializedName take their own snake_case names as JSON
 * keys under Gson's default naming. The five annotated int fields map camelCase Java names to
 * snake_case keys. Most private fields are reached through plain getter and setter pairs, and a
 * few public fields are read directly. Only lock_span_str starts with a value, and only
 * getUnit_price and getExteriorWear replace a null; every other accessor hands back what the
 * payload gave, null included.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.StickerBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailCsgoResult {
    /**
     * Gson runs the implicit no-arg constructor, which sets this to the empty string, so a payload
     * without this key yields "" instead of null; an explicit JSON null or setLock_span_str(null)
     * still stores null.
     */
    private String lock_span_str = "";
    /**
     * These annotated flags are int, so a missing key leaves 0; they are public and have no
     * accessors, so callers read the fields themselves.
     */
    @SerializedName("is_add_to_cart") public int isAddToCart;
    @SerializedName("is_preproduct") public int isPreproduct;
    @SerializedName("haggle_status") public int haggleStatus;
    @SerializedName("share_by_img")
    public int shareByImg;
    @SerializedName("product_id") public  int  productId;


    /**
     * Has a getter but no setter, so outside this class only Gson, which writes private fields by
     * reflection, fills it.
     */
    private int user_id;//用户id
    private BigDecimal unit_price;//商品价格
    private String shop_name;//店铺名称
    private int shop_id;//店铺id
    private String wear;//磨损度
    /**
     * Has no setter and is read only through getExteriorWear, which does not follow the getX_y
     * naming used by the other accessors.
     */
    private String exterior_wear;//磨损度
    private String market_name;//商品名称
    private int trade_type;//交易类型

    private String icon_url;//商品缩略图
    private String color;//颜色
    private String rarity_name;//商品稀有度
    private BigDecimal steam_unit_price;//Steam价格
    private int send_type;
    private String remark;
    private String tags_type_name;//商品类型
    private String exterior_name; //外观名称
    /**
     * Gson builds this from a JSON array; when the key is absent, the field and getDesc stay null,
     * not an empty list.
     */
    private List<StickerBean> desc;//sticker数组
    private String character_desc; //人物描述
    private String hero_name;//英雄名称
    private String product_max_level_url;
    private String product_category_url;
    private String market_hash_name;
    private int is_inspect;  //是否是检视页面的商品
    private String inspect_img_large;
    private String inspect_img_small;


    /**
     * Public and without accessors, like the compensation and tag color strings below; all are
     * stored as received text, and Gson writes a JSON number's text into a String field.
     */
    public String send_time;
    private String product_category_name;//类型名字
    private int qty;//数量
    private int favorite_id;
    private String shop_img;
    private String paint_short_title;

    private String quality_name;
    private String now_quality_color;
    private String max_quality_name;
    private String max_quality_color;

    private String dib_app_icon_url;
    private String dib_app_name;

    public String compensate_money;//	申述赔付金额
    public String compensate_money_buyer; // 买家申述赔付金额
    public String tags_exterior_color;//外观颜色
    public String tags_quality_color; //类别颜色
    /**
     * Typed as the nested class below, which has no fields.
     */
    private DeliveryDataBean delivery_data;

    private String shop_icon_url;

    private ArrayList<String> fraudwarnings;  //骗子警告列表

    public int getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(int trade_type) {
        this.trade_type = trade_type;
    }

    public String getMarket_hash_name() {
        return market_hash_name;
    }

    public void setMarket_hash_name(String market_hash_name) {
        this.market_hash_name = market_hash_name;
    }

    public String getShop_auth() {
        return shop_auth;
    }

    public void setShop_auth(String shop_auth) {
        this.shop_auth = shop_auth;
    }

    /**
     * Declared after its accessors; the order of instance fields does not affect them.
     */
    private String shop_auth;//商户认证


    public String getShop_img() {
        return shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }

    public String getPaint_short_title() {
        return paint_short_title;
    }

    public void setPaint_short_title(String paint_short_title) {
        this.paint_short_title = paint_short_title;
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

    public String getDib_app_name() {
        return dib_app_name;
    }

    public void setDib_app_name(String dib_app_name) {
        this.dib_app_name = dib_app_name;
    }

    public String getQuality_name() {
        return quality_name;
    }

    public void setQuality_name(String quality_name) {
        this.quality_name = quality_name;
    }

    public String getProduct_max_level_url() {
        return product_max_level_url;
    }

    public void setProduct_max_level_url(String product_max_level_url) {
        this.product_max_level_url = product_max_level_url;
    }

    public String getProduct_category_url() {
        return product_category_url;
    }

    public void setProduct_category_url(String product_category_url) {
        this.product_category_url = product_category_url;
    }

    public String getProduct_category_name() {
        return product_category_name;
    }

    public void setProduct_category_name(String product_category_name) {
        this.product_category_name = product_category_name;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getFavorite_id() {
        return favorite_id;
    }

    public void setFavorite_id(int favorite_id) {
        this.favorite_id = favorite_id;
    }

    public int getIs_inspect() {
        return is_inspect;
    }

    public void setIs_inspect(int is_inspect) {
        this.is_inspect = is_inspect;
    }

    public String getInspect_img_large() {
        return inspect_img_large;
    }

    public void setInspect_img_large(String inspect_img_large) {
        this.inspect_img_large = inspect_img_large;
    }

    public String getInspect_img_small() {
        return inspect_img_small;
    }

    public void setInspect_img_small(String inspect_img_small) {
        this.inspect_img_small = inspect_img_small;
    }

    public String getHero_name() {
        return hero_name;
    }

    public DeliveryDataBean getDelivery_data() {
        return delivery_data;
    }

    public void setDelivery_data(DeliveryDataBean delivery_data) {
        this.delivery_data = delivery_data;
    }

    public void setHero_name(String hero_name) {
        this.hero_name = hero_name;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object; it
     * is null when the payload has no fraudwarnings.
     */
    public ArrayList<String> getFraudwarnings() {
        return fraudwarnings;
    }

    public void setFraudwarnings(ArrayList<String> fraudwarnings) {
        this.fraudwarnings = fraudwarnings;
    }

    public String getCharacter_desc() {
        return character_desc;
    }

    public void setCharacter_desc(String character_desc) {
        this.character_desc = character_desc;
    }


    public List<StickerBean> getDesc() {
        return desc;
    }

    public void setDesc(List<StickerBean> desc) {
        this.desc = desc;
    }


    public String getExterior_name() {
        return exterior_name;
    }

    public void setExterior_name(String exterior_name) {
        this.exterior_name = exterior_name;
    }

    public String getTags_type_name() {
        return tags_type_name;
    }

    public void setTags_type_name(String tags_type_name) {
        this.tags_type_name = tags_type_name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSend_type() {
        return send_type;
    }

    public void setSend_type(int send_type) {
        this.send_type = send_type;
    }


    public String getRarity_name() {
        return rarity_name;
    }

    public void setRarity_name(String rarity_name) {
        this.rarity_name = rarity_name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }


    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    /**
     * Unlike getUnit_price, this returns null when the payload has no steam_unit_price, so callers
     * must check before doing arithmetic.
     */
    public BigDecimal getSteam_unit_price() {
        return steam_unit_price;
    }

    public void setSteam_unit_price(BigDecimal steam_unit_price) {
        this.steam_unit_price = steam_unit_price;
    }

    /**
     * Replaces a null price with zero and stores it, so this getter writes state. A payload
     * without unit_price makes the first call set the field to a BigDecimal of 0 and return it,
     * and later calls return that same object. After setUnit_price(null), the next call creates a
     * new zero.
     */
    public BigDecimal getUnit_price() {
        if (unit_price == null) {
            unit_price = new BigDecimal("0");
        }
        return unit_price;
    }

    public void setUnit_price(BigDecimal unit_price) {
        this.unit_price = unit_price;
    }

    public String getLock_span_str() {
        return lock_span_str;
    }

    public void setLock_span_str(String lock_span_str) {
        this.lock_span_str = lock_span_str;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public int getShop_id() {
        return shop_id;
    }

    /**
     * The only accessor for user_id; it returns 0 when the payload has none.
     */
    public int getUser_id() {
        return user_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getWear() {
        return wear;
    }

    public void setWear(String wear) {
        this.wear = wear;
    }

    /**
     * Returns "" for a null exterior_wear without storing it, so the field itself stays null; for
     * example, an absent key gives "" here, while a payload value of "0.15" is returned unchanged.
     */
    public String getExteriorWear() {
        return (exterior_wear == null) ? "" : exterior_wear;
    }

    public String getMarket_name() {
        return market_name;
    }

    public void setMarket_name(String market_name) {
        this.market_name = market_name;
    }


    /**
     * Has no fields, so Gson reads any delivery_data object into an empty instance and keeps none
     * of its keys; an absent or null key leaves the field null.
     */
    public static class DeliveryDataBean implements Serializable{
    }

    public String getShop_icon_url() {
        return shop_icon_url;
    }

    public void setShop_icon_url(String shop_icon_url) {
        this.shop_icon_url = shop_icon_url;
    }
}
