/*
 * Carries one page of order rows as Gson reads it, along with the steam account that delivers the
 * order. The fields keep the server's snake_case names, so Gson matches most JSON keys by field
 * name. Only minkeDesc and vouchers in RowsBean use an explicit key. Callers read page to decide
 * whether to load more, and walk rows to draw each order line. Every accessor hands back the
 * stored value or reference as it is, with no defaults or copies, so an absent key reads as null
 * for objects and 0 for numbers.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.TagBean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderItems {

    /**
     * Typed as the nested OrderItems.PageBean, not the deprecated PageBean of this package, so it
     * has no hasMore() helper.
     */
    private PageBean page;
    private List<RowsBean> rows;
    /**
     * The three delivery_steam_* fields sit at the top level. They are given once per response and
     * are not repeated in each row.
     */
    private String delivery_steam_uid;
    private String delivery_steam_name;
    private String delivery_steam_avatar;

    public void setDelivery_steam_uid(String delivery_steam_uid) {
        this.delivery_steam_uid = delivery_steam_uid;
    }

    public void setDelivery_steam_name(String delivery_steam_name) {
        this.delivery_steam_name = delivery_steam_name;
    }

    public void setDelivery_steam_avatar(String delivery_steam_avatar) {
        this.delivery_steam_avatar = delivery_steam_avatar;
    }

    public String getDelivery_steam_uid() {
        return delivery_steam_uid;
    }

    public String getDelivery_steam_name() {
        return delivery_steam_name;
    }

    public String getDelivery_steam_avatar() {
        return delivery_steam_avatar;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Returns the same list Gson built, or null when the response has no "rows" key. Changes made
     * through it show up in this object.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Only page_no and is_more are declared. Any other key in the page object, such as those in
     * the sample below, is skipped by Gson.
     */
    public static class PageBean {
        /**
         * page_no : 36
         * pageSize : 10
         * total : 356
         * total_no : 36
         */

        private int page_no;
        /**
         * Kept as a raw int. Callers test it themselves; the package-level PageBean treats only 1
         * as "more pages".
         */
        private int is_more;

        public int getPage_no() {
            return page_no;
        }

        public void setPage_no(int page_no) {
            this.page_no = page_no;
        }

        public int getIs_more() {
            return is_more;
        }

        public void setIs_more(int is_more) {
            this.is_more = is_more;
        }

    }

    /**
     * One order line. Ints read 0 and objects null when the server leaves a key out. The status
     * fields (status, goods_status, fetch_status, trade_type, sale_type) are separate ints that
     * are stored and returned without any mapping between them.
     */
    public static class RowsBean {
        /**
         * product_id : 30752006
         * seller_product_id : 6349224
         * market_hash_name : M4A4 | Royal Paladin (Factory New)
         * market_name : M4A4 | 护天苍狼 (崭新出厂)
         * exterior_wear : 崭新出厂
         * quantity : 1
         * price : 15.36
         * steam_pid : 13368259
         * trade_type : 1
         * stock_steam_uid : 12333
         * speed : 1
         * dib_level : 1
         * dib_level_color :
         * seller_order_trade_id : 22595838522
         * fetch_status : 0
         * goods_status : 1
         * wear_percent : 0
         * tags_quality_color : #9bbaff
         * tags_quality_name : 普通
         * tags_exterior_color : #82bd66
         * tags_exterior_name : 崭新出厂
         * tags_rarity_color : #9bbaff
         * tags_rarity_name : 军规级
         * origin_app_id : 510990
         * status_desc : 待发货
         * status_color : FF2B56E9
         */

        private int product_id;
        private int seller_product_id;
        private String market_hash_name;
        private String icon_url;
        private String market_name;
        private String exterior_wear;
        private int quantity;
        /**
         * Kept as the server's text, so a value like 15.36 keeps its exact digits. Any arithmetic
         * needs the caller to parse it first.
         */
        private String price;
        private String steam_pid;
        private int trade_type;
        private String stock_steam_uid;
        private int speed;
        private String dib_level;
        private String dib_level_color;
        private int seller_order_trade_id;
        private int fetch_status;
        private int goods_status;
        /**
         * A double, so fractional wear survives. Two setters below feed it.
         */
        private double wear_percent;
        private String tags_quality_color;
        private String tags_quality_name;
        private String tags_exterior_color;
        private String tags_exterior_name;
        private String tags_rarity_color;
        private String tags_rarity_name;
        /**
         * Stored as an int flag with no boolean helper; callers compare the number themselves.
         */
        private int buy_again;
        private String paint_color;
        private String paint_short_title;
        private String mark_color;
        /**
         * Declared as ArrayList rather than List, so getTag_list and setTag_list use that concrete
         * type too.
         */
        private ArrayList<TagBean> tag_list;
        private List<StickerBean> sticker;
        private String status_desc;
        private String status_color;
        /**
         * Public and bound to "minke_desc", so it is read directly rather than through an
         * accessor.
         */
        @SerializedName("minke_desc")
        public List<String> minkeDesc;
        private String order_tips;
        private int origin_app_id;
        private int sale_type;
        private int status;
        private String sale_object_id;
        private int app_id;
        private int item_id;
        private String lock_span_str;
        /**
         * Reuses the Voucher type nested in SvipVoucherPackResult, so a change to that class
         * changes what Gson parses here.
         */
        @SerializedName("vouchers")
        public List<SvipVoucherPackResult.Voucher> vouchers;

        public String getPaint_short_title() {
            return paint_short_title;
        }

        public void setPaint_short_title(String paint_short_title) {
            this.paint_short_title = paint_short_title;
        }

        public int getBuy_again() {
            return buy_again;
        }

        public void setBuy_again(int buy_again) {
            this.buy_again = buy_again;
        }

        public String getPaint_color() {
            return paint_color;
        }

        public void setPaint_color(String paint_color) {
            this.paint_color = paint_color;
        }

        public void setStatus_desc(String status_desc) {
            this.status_desc = status_desc;
        }

        public void setStatus_color(String status_color) {
            this.status_color = status_color;
        }


        public String getStatus_desc() {
            return status_desc;
        }

        public String getStatus_color() {
            return status_color;
        }

        public String getOrder_tips() {
            return order_tips;
        }

        /**
         * The double overload. A call with an int argument goes to the int overload further down
         * instead.
         */
        public void setWear_percent(double wear_percent) {
            this.wear_percent = wear_percent;
        }

        public void setOrder_tips(String order_tips) {
            this.order_tips = order_tips;
        }

        public String getMark_color() {
            return mark_color;
        }

        public void setMark_color(String mark_color) {
            this.mark_color = mark_color;
        }

        /**
         * Returns the stored ArrayList itself, or null if the row had no tag_list.
         */
        public ArrayList<TagBean> getTag_list() {
            return tag_list;
        }

        public void setTag_list(ArrayList<TagBean> tag_list) {
            this.tag_list = tag_list;
        }

        /**
         * Returns the stored sticker list as is, or null when the key was absent.
         */
        public List<StickerBean> getSticker() {
            return sticker;
        }

        public void setSticker(List<StickerBean> sticker) {
            this.sticker = sticker;
        }

        public String getDib_level() {
            return dib_level;
        }

        public void setDib_level(String dib_level) {
            this.dib_level = dib_level;
        }

        public String getDib_level_color() {
            return dib_level_color;
        }

        public void setDib_level_color(String dib_level_color) {
            this.dib_level_color = dib_level_color;
        }

        public int getSeller_product_id() {
            return seller_product_id;
        }

        public void setSeller_product_id(int seller_product_id) {
            this.seller_product_id = seller_product_id;
        }

        public int getApp_id() {
            return app_id;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public String getTags_rarity_name() {
            return tags_rarity_name;
        }

        public void setTags_rarity_name(String tags_rarity_name) {
            this.tags_rarity_name = tags_rarity_name;
        }

        public int getOrigin_app_id() {
            return origin_app_id;
        }

        public void setOrigin_app_id(int origin_app_id) {
            this.origin_app_id = origin_app_id;
        }

        public String getSale_object_id() {
            return sale_object_id;
        }

        public void setSale_object_id(String sale_object_id) {
            this.sale_object_id = sale_object_id;
        }

        public int getSpeed() {
            return speed;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }

        /**
         * stock_steam_uid is a String like the top-level delivery uid, so ids longer than an int
         * fit without conversion.
         */
        public String getStock_steam_uid() {
            return stock_steam_uid;
        }

        public void setStock_steam_uid(String stock_steam_uid) {
            this.stock_steam_uid = stock_steam_uid;
        }

        public int getGoods_status() {
            return goods_status;
        }

        public void setGoods_status(int goods_status) {
            this.goods_status = goods_status;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getSteam_pid() {
            return steam_pid;
        }

        public void setSteam_pid(String steam_pid) {
            this.steam_pid = steam_pid;
        }

        public int getSeller_order_trade_id() {
            return seller_order_trade_id;
        }

        public void setSeller_order_trade_id(int seller_order_trade_id) {
            this.seller_order_trade_id = seller_order_trade_id;
        }

        public int getFetch_status() {
            return fetch_status;
        }

        public void setFetch_status(int fetch_status) {
            this.fetch_status = fetch_status;
        }

        public String getMarket_hash_name() {
            return market_hash_name;
        }

        public void setMarket_hash_name(String market_hash_name) {
            this.market_hash_name = market_hash_name;
        }

        /**
         * Returns the row's status as sent, or 0 when absent. It has no tie to goods_status or
         * fetch_status.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTags_exterior_name() {
            return tags_exterior_name;
        }

        public void setTags_exterior_name(String tags_exterior_name) {
            this.tags_exterior_name = tags_exterior_name;
        }

        public int getTrade_type() {
            return trade_type;
        }

        public void setTrade_type(int trade_type) {
            this.trade_type = trade_type;
        }


        public int getSale_type() {
            return sale_type;
        }

        public void setSale_type(int sale_type) {
            this.sale_type = sale_type;
        }

        public String getMarket_name() {
            return market_name;
        }

        public void setMarket_name(String market_name) {
            this.market_name = market_name;
        }


        /**
         * Returns the price text unparsed, or null if the row had none.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }


        public String getTags_exterior_color() {
            return tags_exterior_color;
        }

        public void setTags_exterior_color(String tags_exterior_color) {
            this.tags_exterior_color = tags_exterior_color;
        }

        /**
         * Returns lock_span_str as sent. No formatting is applied here.
         */
        public String getLock_span_str() {
            return lock_span_str;
        }

        public void setLock_span_str(String lock_span_str) {
            this.lock_span_str = lock_span_str;
        }


        public String getExterior_wear() {
            return exterior_wear;
        }

        public void setExterior_wear(String exterior_wear) {
            this.exterior_wear = exterior_wear;
        }

        public int getItem_id() {
            return item_id;
        }

        public void setItem_id(int item_id) {
            this.item_id = item_id;
        }

        public String getTags_quality_color() {
            return tags_quality_color;
        }

        public void setTags_quality_color(String tags_quality_color) {
            this.tags_quality_color = tags_quality_color;
        }

        public String getTags_quality_name() {
            return tags_quality_name;
        }

        public void setTags_quality_name(String tags_quality_name) {
            this.tags_quality_name = tags_quality_name;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }


        public String getTags_rarity_color() {
            return tags_rarity_color;
        }

        public void setTags_rarity_color(String tags_rarity_color) {
            this.tags_rarity_color = tags_rarity_color;
        }

        /**
         * Returns whichever value the last setter stored. For example, setWear_percent(0) stores
         * 0.0, and setWear_percent(0.25) stores 0.25.
         */
        public double getWear_percent() {
            return wear_percent;
        }

        /**
         * Java picks this overload for int arguments and widens the value, so 1 is stored as 1.0.
         */
        public void setWear_percent(int wear_percent) {
            this.wear_percent = wear_percent;
        }

        /**
         * Returns quantity as sent, 0 when absent.
         */
        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
