/*
 * Models a list of private trade orders read from a response. A wrapper holds the rows; each row
 * is an order summary with counts, price totals, status codes and its item entries. Each item
 * carries display data such as icon, rarity, wear, stickers and tags. Gson binds unannotated
 * fields by their own names and annotated ones by the given keys. The accessors are plain apart
 * from two: getShare_statusText turns the numeric share status into a label, and
 * getProductDetailUrl never returns null. Nothing here validates or links values across fields,
 * and a key absent from the payload leaves a null reference or a zero.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.TagBean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the row list is held. It is null when the payload has no rows key, and setRows stores the
 * given list reference itself.
 */
public class PrivateListResult {


    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One order in the list. The reference and steam totals are ints while total_price is a
     * string, so the string keeps the server's formatting. None of the three is derived from the
     * others in this class.
     */
    public static class RowsBean {

        private int id;
        private int app_id;
        private int order_id;
        private int quantity;
        private int total_reference_price;
        private int total_steam_price;
        private String total_price;
        /**
         * status gets its label from the server in status_text, while share_status gets its label
         * from getShare_statusText below. share_text is yet another server text, so the two share
         * values are not tied together here.
         */
        private int status;
        private int share_status;
        private String share_text;
        /**
         * Defaults to false and changes only through setSelected or a selected key in the payload.
         */
        private boolean selected;
        private String status_text;

        private String create_time;
        /**
         * Holds ids in one string beside the trades list; no code here keeps the two in step.
         */
        private String trade_ids_str;
        private String trade_url;


        /**
         * Null when the trades key is absent.
         */
        private List<TradesBean> trades;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        /**
         * Maps share_status to a fixed label: 1 gives the awaiting-buyer-payment text and 2 the
         * awaiting-shipment text. Any other code, including the default 0, gives an empty string
         * rather than null. Example: share_status 2 returns 待发货, and share_status 5 returns an
         * empty string.
         */
        public String getShare_statusText() {
            if (share_status == 1) {
                return "待买家付款";
            } else if (share_status == 2) {
                return "待发货";
            }
            return "";
        }

        public int getShare_status() {
            return share_status;
        }

        public void setShare_status(int share_status) {
            this.share_status = share_status;
        }

        public void setShare_text(String share_text) {
            this.share_text = share_text;
        }

        public String getShare_text() {
            return share_text;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTrade_ids_str() {
            return trade_ids_str;
        }

        public void setTrade_ids_str(String trade_ids_str) {
            this.trade_ids_str = trade_ids_str;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public int getApp_id() {
            return app_id;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public int getTotal_steam_price() {
            return total_steam_price;
        }

        public void setTotal_steam_price(int total_steam_price) {
            this.total_steam_price = total_steam_price;
        }

        public String getTrade_url() {
            return trade_url;
        }

        public void setTrade_url(String trade_url) {
            this.trade_url = trade_url;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTotal_reference_price() {
            return total_reference_price;
        }

        public void setTotal_reference_price(int total_reference_price) {
            this.total_reference_price = total_reference_price;
        }

        public List<TradesBean> getTrades() {
            return trades;
        }

        public void setTrades(List<TradesBean> trades) {
            this.trades = trades;
        }

        /**
         * One item inside an order. Most fields are private behind accessors, but remark and
         * productId are public and read directly; both kinds bind the same way under Gson.
         */
        public static class TradesBean {

            private int id;
            private int app_id;
            /**
             * The per-item price is a double, unlike the row totals, which are ints.
             */
            private double unit_price;

            @SerializedName("remark")
            public String remark;

            @SerializedName("product_id")
            public int productId;
            private String icon_url;
            private String name;
            private String mark_color;
            private String rarity_name;
            private String rarity_color;
            private int tags_quality_id;
            private int tags_rarity_id;
            /**
             * Declared as Object, so Gson accepts a number, a string or null here. Gson by default
             * turns a JSON number into a Double, so the runtime type is checked before any cast.
             */
            private Object tags_exterior_id;
            private String exterior_wear;
            private double wear_percent;
            private int product_category_id;
            /**
             * Bound from product_detail_url; reading it through getProductDetailUrl gives the
             * empty-string fallback.
             */
            @SerializedName("product_detail_url")
            private String productDetailUrl;
            /**
             * Both lists are null when their keys are absent, and the setters store the given list
             * reference without copying.
             */
            private ArrayList<StickerBean> stickers;
            private ArrayList<TagBean> tag_list;

            /**
             * TextUtils.isEmpty covers both null and zero length, so either case becomes an empty
             * string and any other value passes through. Example: null gives an empty string, and
             * a set URL comes back unchanged.
             */
            public String getProductDetailUrl() {
                return TextUtils.isEmpty(productDetailUrl) ? "" : productDetailUrl;
            }

            public void setProductDetailUrl(String productDetailUrl) {
                this.productDetailUrl = productDetailUrl;
            }

            public double getWear_percent() {
                return wear_percent;
            }

            public void setWear_percent(double wear_percent) {
                this.wear_percent = wear_percent;
            }

            public String getExterior_wear() {
                return exterior_wear;
            }

            public void setExterior_wear(String exterior_wear) {
                this.exterior_wear = exterior_wear;
            }

            public ArrayList<StickerBean> getStickers() {
                return stickers;
            }

            public void setStickers(ArrayList<StickerBean> stickers) {
                this.stickers = stickers;
            }

            public ArrayList<TagBean> getTag_list() {
                return tag_list;
            }

            public void setTag_list(ArrayList<TagBean> tag_list) {
                this.tag_list = tag_list;
            }

            public Object getTags_exterior_id() {
                return tags_exterior_id;
            }

            public void setTags_exterior_id(Object tags_exterior_id) {
                this.tags_exterior_id = tags_exterior_id;
            }

            public int getTags_quality_id() {
                return tags_quality_id;
            }

            public void setTags_quality_id(int tags_quality_id) {
                this.tags_quality_id = tags_quality_id;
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

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }

            public int getApp_id() {
                return app_id;
            }

            public void setApp_id(int app_id) {
                this.app_id = app_id;
            }

            public double getUnit_price() {
                return unit_price;
            }

            public void setUnit_price(double unit_price) {
                this.unit_price = unit_price;
            }


            public int getTags_rarity_id() {
                return tags_rarity_id;
            }

            public void setTags_rarity_id(int tags_rarity_id) {
                this.tags_rarity_id = tags_rarity_id;
            }

            public int getProduct_category_id() {
                return product_category_id;
            }

            public void setProduct_category_id(int product_category_id) {
                this.product_category_id = product_category_id;
            }

            public String getMark_color() {
                return mark_color;
            }

            public void setMark_color(String mark_color) {
                this.mark_color = mark_color;
            }

            public String getRarity_color() {
                return rarity_color;
            }

            public void setRarity_color(String rarity_color) {
                this.rarity_color = rarity_color;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

        }
    }
}
