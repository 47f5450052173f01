/*
 * Maps one page of collected goods: a pager plus rows describing each entry. Rows keep snake_case
 * private fields that Gson matches to JSON keys of the same name, exposed through plain getters
 * and setters that neither convert nor check values. Four fields are public and mapped by explicit
 * names. The type field separates on-sale, expired short-lease, wanted and long-lease entries, and
 * per the field comments several values are filled only for some of these.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.TagBean;
import cn.fenreria.ui.personal.collect.CollectItem;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CollectClassOneResult {
    /**
     * Paging data, filled from the pager key.
     */
    private cn.fenreria.entity.PageBean pager;
    /**
     * One entry per collected item; stays null when the key is missing.
     */
    private List<CollectClassOne> rows;

    public cn.fenreria.entity.PageBean getPager() {
        return pager;
    }

    public List<CollectClassOne> getRows() {
        return rows;
    }

    public void setPager(cn.fenreria.entity.PageBean pager) {
        this.pager = pager;
    }

    public void setRows(List<CollectClassOne> rows) {
        this.rows = rows;
    }


    /**
     * These private fields carry no SerializedName, so Gson maps each one to a JSON key spelled
     * exactly like the field.
     */
    public static class CollectClassOne extends CollectItem {
        /**
         * 游戏id
         */
        private int app_id;
        /**
         * 印花坞缩略图集合
         */
        private List<StickerBean> sticker_minke_list;
        /**
         * 名字
         */
        private String name;
        /**
         * 收藏类型 1-在售 2-过期短租 3-想要 4-长租
         */
        private int type;
        /**
         * tags_color and the rarity, exterior and quality name and color pairs below are plain
         * display texts, each readable and writable.
         */
        private String tags_color;
        private String tags_rarity_name;
        private String tags_rarity_color;
        private String tags_exterior_name;
        private String tags_exterior_color;
        private String tags_quality_name;
        private String tags_quality_color;
        /**
         * Wear as a float, while exterior_wear below holds the wear as text.
         */
        private float wear_percent;
        /**
         * 短租tag,例如：即将结租 | 剩余7天
         */
        private String lock_span_str;
        /**
         * 是否展示底部推荐购买
         */
        private int bonus_prompt;
        /**
         * 最低磨损标记色 gold、red、yellow、green、blue 关联tags_quality_color
         */
        private String mark_color;
        /**
         * tag类型
         */
        private ArrayList<TagBean> tag_list;
        /**
         * 是否加入购物车 0 未加入 1 已加入
         **/
        private int is_add_shopping_cart;
        /**
         * Held as a long, whereas product_id and app_id are ints.
         */
        private long trade_id;
        /**
         * 磨损，短租没有
         **/
        private String exterior_wear;
        /**
         * 单价格，租赁，短租为预估金额，未上架最低金额
         **/
        private float unit_price;
        private int product_id;
        /**
         * 0 无库存，1 有库存 上架使用
         **/
        private int is_sale;
        /**
         * Kept as a float like unit_price and min_price, so arithmetic on these prices has float
         * precision.
         */
        private float max_purchase_price; //原价
        private String exterior_name; //崭新出厂…… 上架使用 任务
        private float min_price;
        private String rarity_name;
        private String icon_url;
        private String quality_name; // 上架使用 精准任务
        /**
         * The max and now quality fields are only read and written through their accessors;
         * nothing in this class uses them.
         */
        private String max_quality_name;
        private String max_quality_color;
        private String now_quality_color;
        /**
         * Unlike the private fields above, these are public and bound to explicit JSON names;
         * cutPrice and purchaseAddPrice are floats while notifyPrice is kept as a string.
         */
        @SerializedName("cut_price")
        public float cutPrice;//差价
        @SerializedName("notify_price")
        public String notifyPrice;
        @SerializedName("remark")
        public String remark;
        @SerializedName("purchase_add_price")
        public float purchaseAddPrice;
        /**
         * Returns the tag text as received, such as the remaining-days text in the field comment;
         * null when the key was absent.
         */
        public String getLock_span_str() {
            return lock_span_str;
        }

        public void setLock_span_str(String lock_span_str) {
            this.lock_span_str = lock_span_str;
        }

        /**
         * Returned as a plain int, and nothing limits it to particular values.
         */
        public int getBonus_prompt() {
            return bonus_prompt;
        }

        public void setBonus_prompt(int bonus_prompt) {
            this.bonus_prompt = bonus_prompt;
        }

        public String getMark_color() {
            return mark_color;
        }

        public void setMark_color(String mark_color) {
            this.mark_color = mark_color;
        }

        /**
         * Returns the stored list itself, so changes made by the caller show up in this row; no
         * setter sits beside this getter.
         */
        public ArrayList<TagBean> getTag_list() {
            return tag_list;
        }

        public String getTags_rarity_name() {
            return tags_rarity_name;
        }

        public String getTags_rarity_color() {
            return tags_rarity_color;
        }

        public void setTags_rarity_name(String tags_rarity_name) {
            this.tags_rarity_name = tags_rarity_name;
        }

        public void setTags_rarity_color(String tags_rarity_color) {
            this.tags_rarity_color = tags_rarity_color;
        }

        public String getTags_exterior_name() {
            return tags_exterior_name;
        }

        public String getTags_exterior_color() {
            return tags_exterior_color;
        }

        public void setTags_exterior_name(String tags_exterior_name) {
            this.tags_exterior_name = tags_exterior_name;
        }

        public void setTags_exterior_color(String tags_exterior_color) {
            this.tags_exterior_color = tags_exterior_color;
        }

        public String getTags_quality_name() {
            return tags_quality_name;
        }

        public String getTags_quality_color() {
            return tags_quality_color;
        }

        public void setTags_quality_name(String tags_quality_name) {
            this.tags_quality_name = tags_quality_name;
        }

        public void setTags_quality_color(String tags_quality_color) {
            this.tags_quality_color = tags_quality_color;
        }

        public float getWear_percent() {
            return wear_percent;
        }

        public void setWear_percent(float wear_percent) {
            this.wear_percent = wear_percent;
        }

        /**
         * Like the tag list, this list is returned and stored without copying.
         */
        public List<StickerBean> getSticker_minke_list() {
            return sticker_minke_list;
        }

        public void setSticker_minke_list(List<StickerBean> sticker_minke_list) {
            this.sticker_minke_list = sticker_minke_list;
        }

        /**
         * SALE_0 to SALE_3 are the int constants 0 to 3; no method in this class reads them.
         */
        public static final int SALE_0 = 0;
        public static final int SALE_1 = 1;
        public static final int SALE_2 = 2;
        public static final int SALE_3 = 3;

        /**
         * 0 or 1 according to the field comment; the getter returns whatever was stored.
         */
        public int getIs_add_shopping_cart() {
            return is_add_shopping_cart;
        }

        public void setIs_add_shopping_cart(int is_add_shopping_cart) {
            this.is_add_shopping_cart = is_add_shopping_cart;
        }

        public String getName() {
            return name;
        }
        public String getRarity_name() {
            return rarity_name;
        }
        public String getIcon_url() {
            return icon_url;
        }

        public long getTrade_id() {
            return trade_id;
        }

        public String getExterior_wear() {
            return exterior_wear;
        }

        /**
         * Per the field comment this is an estimate for short leases and a lowest amount for
         * unlisted items, so its meaning depends on the entry's type.
         */
        public float getUnit_price() {
            return unit_price;
        }

        public int getApp_id() {
            return app_id;
        }

        public float getMin_price() {
            return min_price;
        }

        public float getMax_purchase_price() {
            return max_purchase_price;
        }

        public String getExterior_name() {
            return exterior_name;
        }

        /**
         * One of the kinds 1 to 4 listed on the field, returned without checking.
         */
        public int getType() {
            return type;
        }

        public int getProduct_id() {
            return product_id;
        }

        /**
         * 0 means no stock and 1 means in stock, per the field comment.
         */
        public int getIs_sale() {
            return is_sale;
        }

        public String getTags_color() {
            return tags_color;
        }
        public String getQuality_name() {
            return quality_name;
        }
        public String getMax_quality_name() {
            return max_quality_name;
        }

        public String getMax_quality_color() {
            return max_quality_color;
        }

        public String getNow_quality_color() {
            return now_quality_color;
        }
        /**
         * Setters assign directly with no checks, so passing null clears the field.
         */
        public void setName(String name) {
            this.name = name;
        }
        public void setRarity_name(String rarity_name) {
            this.rarity_name = rarity_name;
        }
        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public void setTrade_id(long trade_id) {
            this.trade_id = trade_id;
        }

        public void setExterior_wear(String exterior_wear) {
            this.exterior_wear = exterior_wear;
        }

        public void setUnit_price(float unit_price) {
            this.unit_price = unit_price;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public void setMin_price(float min_price) {
            this.min_price = min_price;
        }

        public void setMax_purchase_price(float max_purchase_price) {
            this.max_purchase_price = max_purchase_price;
        }

        public void setExterior_name(String exterior_name) {
            this.exterior_name = exterior_name;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public void setIs_sale(int is_sale) {
            this.is_sale = is_sale;
        }

        public void setTags_color(String tags_color) {
            this.tags_color = tags_color;
        }

        public void setQuality_name(String quality_name) {
            this.quality_name = quality_name;
        }

        public void setMax_quality_name(String max_quality_name) {
            this.max_quality_name = max_quality_name;
        }

        public void setMax_quality_color(String max_quality_color) {
            this.max_quality_color = max_quality_color;
        }

        public void setNow_quality_color(String now_quality_color) {
            this.now_quality_color = now_quality_color;
        }

    }
}
