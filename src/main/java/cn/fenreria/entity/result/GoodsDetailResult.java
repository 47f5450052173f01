/*
 * Holds the detail of one product as Gson reads it from JSON: names, prices, sale and purchase
 * counts, a wear range, exterior and quality option lists, paint options, price change records,
 * and flags and links for lease, presale, video and sharing. Each private field has a getter and
 * setter pair named after its snake_case key. Every SerializedName field, plus the pl_ strings,
 * change_list and statistic, is public and read directly. Prices come in mixed forms: unit_price,
 * min_price and favorite_price are double, while min_price_usd, the pl_ prices and each ChangeInfo
 * min_price are strings. No accessor substitutes defaults, so absent keys leave null objects and
 * zero numbers.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.DecorationExteriorResult;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailResult {
    /**
     * With no SerializedName, each private field's name is its JSON key under Gson's default
     * naming, so renaming one stops it from being filled.
     */
    private String hero_name;
    private String icon_url;
    private String quality_name;
    /**
     * Stored as double, so an absent key gives 0.0, which cannot be told apart from a real zero
     * price, and binary rounding applies: adding 0.1 and 0.2 gives 0.30000000000000004.
     */
    private double unit_price;
    private String rairty_name;
    private double min_price;
    private String market_name;
    private String market_hash_name;
    private String price_trend;
    private int product_id;
    private int favorite_id;
    /**
     * Kept as text, unlike the double min_price, so it is shown as received and must be parsed
     * before any arithmetic.
     */
    private String min_price_usd;
    /**
     * These text counts sit beside the int sale_count and purchase_count below; the two forms are
     * filled separately, and nothing here keeps them in step.
     */
    private String purchase_count_str;
    private String sale_count_str;

    private int favorite_price_id;
    private double favorite_price;//降价值
    private double igxe_min_price;//igxe最低卖价
    private int is_wear_sort;
    private int sale_count;
    private int purchase_count;

    @SerializedName("special_type")
    public int specialType;
    /**
     * Elements are built as PaintBean, the declared type, and never as the PaintType subclass
     * below; the list is null when the key is absent.
     */
    @SerializedName("paint_list")
    public List<PaintBean> paintList;
    /**
     * Public text fields with no accessors; a JSON number is stored as its text.
     */
    public String pl_min_price;//配力最低价格
    public String pl_rank_price;//配力档位价格
    public String pl_rank_color;

    @SerializedName("is_standard")
    public int isStandard;

    /**
     * Flags kept as int, so a missing key reads as 0.
     */
    @SerializedName("is_show_lease")
    public int isShowLease;
    @SerializedName("is_show_lease_resale")
    public int isShowLeaseResale;
    /**
     * The value= form maps the key the same way as the plain annotation form used elsewhere.
     */
    @SerializedName(value = "lease_resale_new")
    public String leaseResaleNew;
    @SerializedName(value = "lease_resale_share_url")
    public String leaseResaleShareUrl;

    @SerializedName("answer_question")
    public int answerQuestion;

    /**
     * The annotation names the same key as the field, so it keeps the mapping if the field is
     * renamed.
     */
    @SerializedName("name")
    public String name;//服饰名

    /**
     * 调价流水
     */
    public List<ChangeInfo> change_list;

    /**
     * Element type of change_list; its fields map by their own names, and its min_price is a
     * string while the outer min_price is a double.
     */
    public static class ChangeInfo {
        public String title;
        public String min_price;//调整价格
        public int app_id;
        public int product_id;
    }

    @SerializedName("remind_new")
    public String remindNew;//到货提醒
    @SerializedName("presale_new")
    public String presaleNew;//预售

    private int fishpond_show;//渔场饰品是否显示

    /**
     * Floats keep about seven significant digits, so a wear bound of 0.07 is stored as the nearest
     * float and reads as 0.07000000029802322 once widened to double.
     */
    private float exterior_start;//磨损度开始
    private float exterior_end;//磨损度结束
    private String music_url;

    /**
     * These single change fields are filled apart from change_list, and nothing here links the
     * two.
     */
    private String change_id;
    private String change_title;
    private String change_price;
    private String mark_color;

    private String dib_level;
    private String product_category_name;
    /**
     * Gson creates an ArrayList from the JSON array; when the key is absent, the getter returns
     * null rather than an empty list.
     */
    private ArrayList<DecorationExteriorResult> list_exterior;//外观
    private ArrayList<DecorationExteriorResult> list_quality;//质量
    private String tags_slot_name;//搜索标签关键词

    private String tags_type_name;//类型
    private String product_type_name;
    private String max_quality_name;

    private String max_quality_color;
    private String now_quality_color;
    private String product_max_level_url;
    private String rarity_color;
    /**
     * Public link and flag fields with no accessors; absent keys leave the strings null and
     * weaponCaseShow at 0.
     */
    @SerializedName("video_url")
    public String videoUrl;
    @SerializedName("weapon_case_show")
    public int weaponCaseShow;
    @SerializedName("share_url") public String shareUrl;// 分享链接
    @SerializedName("video_share_url") public String videoShareUrl;// 视频分享链接
    public String statistic;


    public double getIgxe_min_price() {
        return igxe_min_price;
    }

    public void setIgxe_min_price(double igxe_min_price) {
        this.igxe_min_price = igxe_min_price;
    }

    public String getPrice_trend() {
        return price_trend;
    }

    public void setPrice_trend(String price_trend) {
        this.price_trend = price_trend;
    }

    public int getFishpond_show() {
        return fishpond_show;
    }

    public void setFishpond_show(int fishpond_show) {
        this.fishpond_show = fishpond_show;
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

    public String getMusic_url() {
        return music_url;
    }

    public void setMusic_url(String music_url) {
        this.music_url = music_url;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getPurchase_count_str() {
        return purchase_count_str;
    }

    public void setPurchase_count_str(String purchase_count_str) {
        this.purchase_count_str = purchase_count_str;
    }

    public String getSale_count_str() {
        return sale_count_str;
    }

    public void setSale_count_str(String sale_count_str) {
        this.sale_count_str = sale_count_str;
    }

    public String getMin_price_usd() {
        return min_price_usd;
    }

    public void setMin_price_usd(String min_price_usd) {
        this.min_price_usd = min_price_usd;
    }

    public int getSale_count() {
        return sale_count;
    }

    public void setSale_count(int sale_count) {
        this.sale_count = sale_count;
    }

    public int getPurchase_count() {
        return purchase_count;
    }

    public void setPurchase_count(int purchase_count) {
        this.purchase_count = purchase_count;
    }

    public String getChange_id() {
        return change_id;
    }

    public void setChange_id(String change_id) {
        this.change_id = change_id;
    }

    public String getChange_title() {
        return change_title;
    }

    public void setChange_title(String change_title) {
        this.change_title = change_title;
    }

    public String getChange_price() {
        return change_price;
    }

    public void setChange_price(String change_price) {
        this.change_price = change_price;
    }

    public String getMark_color() {
        return mark_color;
    }

    public void setMark_color(String mark_color) {
        this.mark_color = mark_color;
    }

    public String getDib_level() {
        return dib_level;
    }

    public void setDib_level(String dib_level) {
        this.dib_level = dib_level;
    }

    public String getProduct_category_name() {
        return product_category_name;
    }

    public void setProduct_category_name(String product_category_name) {
        this.product_category_name = product_category_name;
    }

    public ArrayList<DecorationExteriorResult> getList_exterior() {
        return list_exterior;
    }

    public void setList_exterior(ArrayList<DecorationExteriorResult> list_exterior) {
        this.list_exterior = list_exterior;
    }

    public ArrayList<DecorationExteriorResult> getList_quality() {
        return list_quality;
    }

    public void setList_quality(ArrayList<DecorationExteriorResult> list_quality) {
        this.list_quality = list_quality;
    }

    public String getTags_slot_name() {
        return tags_slot_name;
    }

    public void setTags_slot_name(String tags_slot_name) {
        this.tags_slot_name = tags_slot_name;
    }

    public String getTags_type_name() {
        return tags_type_name;
    }

    public void setTags_type_name(String tags_type_name) {
        this.tags_type_name = tags_type_name;
    }

    public String getProduct_type_name() {
        return product_type_name;
    }

    public void setProduct_type_name(String product_type_name) {
        this.product_type_name = product_type_name;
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

    public String getNow_quality_color() {
        return now_quality_color;
    }

    public void setNow_quality_color(String now_quality_color) {
        this.now_quality_color = now_quality_color;
    }

    public String getProduct_max_level_url() {
        return product_max_level_url;
    }

    public void setProduct_max_level_url(String product_max_level_url) {
        this.product_max_level_url = product_max_level_url;
    }

    public String getRarity_color() {
        return rarity_color;
    }

    public void setRarity_color(String rarity_color) {
        this.rarity_color = rarity_color;
    }

    public int getIs_wear_sort() {
        return is_wear_sort;
    }

    public void setIs_wear_sort(int is_wear_sort) {
        this.is_wear_sort = is_wear_sort;
    }

    public double getFavorite_price() {
        return favorite_price;
    }

    public void setFavorite_price(double favorite_price) {
        this.favorite_price = favorite_price;
    }

    public int getFavorite_price_id() {
        return favorite_price_id;
    }

    public void setFavorite_price_id(int favorite_price_id) {
        this.favorite_price_id = favorite_price_id;
    }

    public int getFavorite_id() {
        return favorite_id;
    }

    public void setFavorite_id(int favorite_id) {
        this.favorite_id = favorite_id;
    }

    public String getHero_name() {
        return hero_name;
    }

    public void setHero_name(String hero_name) {
        this.hero_name = hero_name;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getQuality_name() {
        return quality_name;
    }

    public void setQuality_name(String quality_name) {
        this.quality_name = quality_name;
    }

    public double getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(double unit_price) {
        this.unit_price = unit_price;
    }

    public String getRairty_name() {
        return rairty_name;
    }

    public void setRairty_name(String rairty_name) {
        this.rairty_name = rairty_name;
    }

    public double getMin_price() {
        return min_price;
    }

    public void setMin_price(double min_price) {
        this.min_price = min_price;
    }

    public String getMarket_name() {
        return market_name;
    }

    public void setMarket_name(String market_name) {
        this.market_name = market_name;
    }

    public String getMarket_hash_name() {
        return market_hash_name;
    }

    public void setMarket_hash_name(String market_hash_name) {
        this.market_hash_name = market_hash_name;
    }

    /**
     * Prints eight fields with strings wrapped in single quotes, so a null name shows as
     * hero_name='null', and doubles print in Java's default form, such as unit_price=12.5.
     */
    @Override
    public String toString() {
        return "GoodsDetailResult{" +
                "hero_name='" + hero_name + '\'' +
                ", icon_url='" + icon_url + '\'' +
                ", quality_name='" + quality_name + '\'' +
                ", unit_price=" + unit_price +
                ", rairty_name='" + rairty_name + '\'' +
                ", min_price=" + min_price +
                ", market_name='" + market_name + '\'' +
                ", market_hash_name='" + market_hash_name + '\'' +
                '}';
    }

    /**
     * A paint style choice of the product; the same data as PaintBean.
     */
    public static class PaintType extends PaintBean {
    }
}
