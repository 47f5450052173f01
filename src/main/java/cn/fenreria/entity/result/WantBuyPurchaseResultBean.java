/*
 * Holds the detail of one purchase request together with the inventories that can be offered to
 * it. PurchaseBean describes the request (item, price, counts, limit, and style and exterior
 * bounds). InventoryBean groups the trades held under one bot account, each a TradesBean with
 * wear, stickers, tags and fee figures. geSteamInfo picks one inventory by account uid, and
 * TradesBean turns its fee strings into BigDecimal on read, so callers get a number even when the
 * string was empty.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.TagBean;
import cn.fenreria.util.CollectionUtil;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 求购的基本信息
 */
public class WantBuyPurchaseResultBean {

    private PurchaseBean purchase;
    private List<InventoryBean> inventory;

    public PurchaseBean getPurchase() {
        return purchase;
    }

    public void setPurchase(PurchaseBean purchase) {
        this.purchase = purchase;
    }

    public List<InventoryBean> getInventory() {
        return inventory;
    }

    /**
     * Scans inventory in list order and returns the first entry whose bot_steam_uid equals uid; if
     * none matches, it falls back to the first entry, and it returns null only when
     * CollectionUtil.isNotEmpty is false. Example: entries with uids A and B; uid B returns the
     * second, uid C returns the first. equals is called on each entry's uid, so that field is
     * expected to be set, while a null argument simply matches nothing and falls back.
     */
    public InventoryBean geSteamInfo(String uid) {
        if (CollectionUtil.isNotEmpty(inventory)) {
            for (InventoryBean inventoryBean : inventory) {
                if (inventoryBean.bot_steam_uid.equals(uid)) {
                    return inventoryBean;
                }
            }

            return inventory.get(0);
        }

        return null;
    }

    public void setInventory(List<InventoryBean> inventory) {
        this.inventory = inventory;
    }

    /**
     * The request detail; the private fields have accessors, while the annotated fields from
     * pur_type onward are public and read directly.
     */
    public static class PurchaseBean {
        private int select_all_btn;
        private int total_num;
        private String name;
        private int remain_num;
        private String icon_url;
        private int app_id;
        /**
         * A double, while limit_amount is BigDecimal; convert one of them before comparing price
         * with limit.
         */
        private double unit_price;
        private int purchase_user_id;
        private int is_manual;
        private int id;
        private int is_cooling;
        private int product_id;
        private BigDecimal limit_amount;
        @SerializedName("pur_type")
        public int purType;

        /**
         * The start and end bounds are strings, so any range comparison needs parsing first.
         */
        @SerializedName("exterior_start")
        public String exteriorStart;

        @SerializedName("exterior_end")
        public String exteriorEnd;

        @SerializedName("style_type")
        public String styleType;

        @SerializedName("style_name")
        public String styleName;

        @SerializedName("style_color")
        public String styleColor;

        @SerializedName("is_weapon")
        public int isWeapon;

        public int getSelect_all_btn() {
            return select_all_btn;
        }

        public void setSelect_all_btn(int select_all_btn) {
            this.select_all_btn = select_all_btn;
        }

        public int getTotal_num() {
            return total_num;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getRemain_num() {
            return remain_num;
        }

        public void setRemain_num(int remain_num) {
            this.remain_num = remain_num;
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

        public int getPurchase_user_id() {
            return purchase_user_id;
        }

        public void setPurchase_user_id(int purchase_user_id) {
            this.purchase_user_id = purchase_user_id;
        }

        public int getIs_manual() {
            return is_manual;
        }

        public void setIs_manual(int is_manual) {
            this.is_manual = is_manual;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_cooling() {
            return is_cooling;
        }

        public void setIs_cooling(int is_cooling) {
            this.is_cooling = is_cooling;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public BigDecimal getLimit_amount() {
            return limit_amount;
        }

        public void setLimit_amount(BigDecimal limit_amount) {
            this.limit_amount = limit_amount;
        }
    }

    /**
     * One bot account's inventory; geSteamInfo matches on bot_steam_uid, and the trades list holds
     * the individual items.
     */
    public static class InventoryBean {
        private String bot_steam_uid;
        private int count;
        /**
         * A public field read and written directly, separate from the per-trade is_check and
         * selected flags.
         */
        public boolean isSelect;
        /**
         * Because of the is_ prefix, the bean pattern gives this boolean the getter name
         * isIs_igxe.
         */
        private boolean is_igxe;
        private List<InventoryBean.TradesBean> trades;
        /**
         * Stored as an int; isAutoDelivery reports true only for the value 1, so 0, 2 or any other
         * value reads as false.
         */
        private int auto_delivery;

        /**
         * Private, but bound to bot_name through the annotation; Gson sets private fields by
         * reflection.
         */
        @SerializedName("bot_name")
        private String botName;

        public String getBotName() {
            return botName;
        }

        public void setBotName(String botName) {
            this.botName = botName;
        }

        public boolean isAutoDelivery() {
            return auto_delivery == 1;
        }

        public String getBot_steam_uid() {
            return bot_steam_uid;
        }

        public void setBot_steam_uid(String bot_steam_uid) {
            this.bot_steam_uid = bot_steam_uid;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public boolean isIs_igxe() {
            return is_igxe;
        }

        public void setIs_igxe(boolean is_igxe) {
            this.is_igxe = is_igxe;
        }

        public List<InventoryBean.TradesBean> getTrades() {
            return trades;
        }

        public void setTrades(List<InventoryBean.TradesBean> trades) {
            this.trades = trades;
        }

        /**
         * One tradable item, with display data (icon, name, wear, stickers, tags, paint labels)
         * and fee figures. Selection is tracked by two separate booleans, is_check and selected.
         */
        public static class TradesBean {
            private int app_id;
            private String icon_url;
            private long trade_id;
            /**
             * Independent of the selected field further down; each has its own accessors, and
             * nothing here keeps the two in step.
             */
            private boolean is_check;
            private String exterior_wear;
            /**
             * Three StickerBean lists (stickers, desc, list_desc) sit side by side, and each stays
             * null when its key is absent.
             */
            private List<StickerBean> stickers;
            private String name;
            private double wear_percent;
            private String wear;
            private List<StickerBean> desc;
            private List<StickerBean> list_desc;
            /**
             * Public and also wrapped by accessors, so it can be read or set either way.
             */
            public int product_id;
            /**
             * Has a getter but no setter, so outside deserialization nothing in this class assigns
             * it.
             */
            private String mark_color;
            /**
             * Kept as a string under the key fee_reduced and converted only when getFeeReduced is
             * called.
             */
            @SerializedName("fee_reduced")
            private String feeReduced;
            /**
             * Kept as a string; getFeeMoney converts it on each call.
             */
            private String fee_money;
            public String product_detail_url;

            /**
             * Declared as ArrayList, so setTag_list accepts only ArrayList and not other List
             * types.
             */
            private ArrayList<TagBean> tag_list;
            /**
             * Has a getter but no setter, while paintColor below has a setter but no getter.
             */
            @SerializedName("paint_short_title")
            private String paintShortTitle;

            @SerializedName("paint_color")
            private String paintColor;

            public ArrayList<TagBean> getTag_list() {
                return tag_list;
            }

            public void setTag_list(ArrayList<TagBean> tag_list) {
                this.tag_list = tag_list;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            /**
             * Defaults to false and is independent of is_check.
             */
            private boolean selected;

            public void setPaintColor(String paintColor) {
                this.paintColor = paintColor;
            }

            public String getPaintShortTitle() {
                return paintShortTitle;
            }

            public String getMark_color() {
                return mark_color;
            }

            /**
             * Returns BigDecimal zero when the string is null or empty and otherwise parses it as
             * written, so 1.50 gives 1.50 with scale 2. A string that is not a decimal number
             * makes the BigDecimal constructor throw NumberFormatException.
             */
            public BigDecimal getFeeReduced() {
                if (TextUtils.isEmpty(feeReduced)) {
                    return new BigDecimal("0");
                }
                return new BigDecimal(feeReduced);
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }


            /**
             * Follows the same rule as getFeeReduced but on fee_money: null or empty gives 0,
             * otherwise the text is parsed, so 12.3 gives 12.3.
             */
            public BigDecimal getFeeMoney() {
                if (TextUtils.isEmpty(fee_money)) {
                    return new BigDecimal("0");
                }
                return new BigDecimal(fee_money);
            }

            public int getApp_id() {
                return app_id;
            }

            public void setApp_id(int app_id) {
                this.app_id = app_id;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }

            public long getTrade_id() {
                return trade_id;
            }

            public void setTrade_id(long trade_id) {
                this.trade_id = trade_id;
            }

            public boolean isIs_check() {
                return is_check;
            }

            public void setIs_check(boolean is_check) {
                this.is_check = is_check;
            }

            public String getExterior_wear() {
                return exterior_wear;
            }

            public void setExterior_wear(String exterior_wear) {
                this.exterior_wear = exterior_wear;
            }

            public List<StickerBean> getStickers() {
                return stickers;
            }

            public void setStickers(List<StickerBean> stickers) {
                this.stickers = stickers;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * A numeric percentage kept alongside the wear string; each has its own setter, and
             * neither is computed from the other here.
             */
            public double getWear_percent() {
                return wear_percent;
            }

            public void setWear_percent(double wear_percent) {
                this.wear_percent = wear_percent;
            }

            public String getWear() {
                return wear;
            }

            public void setWear(String wear) {
                this.wear = wear;
            }

            public List<StickerBean> getDesc() {
                return desc;
            }

            public void setDesc(List<StickerBean> desc) {
                this.desc = desc;
            }

            public List<StickerBean> getList_desc() {
                return list_desc;
            }

            public void setList_desc(List<StickerBean> list_desc) {
                this.list_desc = list_desc;
            }
        }
    }
}
