/*
 * Holds one page of goods listings as a plain mutable object: a PageBean with a paging flag and
 * page number, and a list of RowsBean, one per listed item with its prices, fees, descriptive
 * strings and two boolean flags. No method computes anything; each getter returns the stored field
 * and each setter replaces it, so callers can fill and read it in any order. Field names keep
 * snake_case, the same keys that Page maps with @SerializedName.
 */
package cn.fenreria.entity.result;

import java.util.List;

public class IgxeGoodsResult {

    /**
     * Paging state of this result; null until set, since no initializer creates it.
     */
    private PageBean page;
    /**
     * The setter stores the caller's list reference and getRows returns that same reference, so
     * changes made through either are shared; null until set.
     */
    private List<RowsBean> rows;

    public PageBean getPage() {
        return page;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Same two keys as the top-level Page class, is_more and page_no, but reached through getters
     * and setters instead of public fields.
     */
    public static class PageBean {
        /**
         * An int, not a boolean; 0 until set.
         */
        private int is_more;
        private int page_no;
        public int getIs_more() {
            return is_more;
        }

        public int getPage_no() {
            return page_no;
        }

        public void setIs_more(int is_more) {
            this.is_more = is_more;
        }

        public void setPage_no(int page_no) {
            this.page_no = page_no;
        }
    }

    /**
     * One listed item: strings for identity and display, doubles for prices and fees, two
     * booleans, and an optional list of CommonDescResultBean entries in desc.
     */
    public static class RowsBean {

        private String api_key;
        private String wear;
        private String id;
        private String quality_name;
        /**
         * The explicit 0.00 initializers here and on the other price and fee fields give the value
         * Java already assigns to a double field, so an unset price reads as 0.0, not as missing.
         */
        private double reference_price = 0.00;
        private double user_price = 0.00;
        private double min_price = 0.00;
        private String type_name;
        private String character_desc;
        private String icon_url;
        private String lock_span_str;
        private String rarity_name;
        private double fee_money = 0.00;
        private String fraudwarnings;
        private double steam_price = 0.00;
        private String stock_steam_uid;
        private String user_desc;
        /**
         * Separate from fee_money: nothing in this class copies one into the other, so each must
         * be set on its own.
         */
        private double fee_money_copy = 0.00;
        /**
         * Stored apart from the string wear and not derived from it here; it starts at 0.0 like
         * the prices, with no initializer needed.
         */
        private double wear_percent ;
        /**
         * The getter isUpdate() and setter setUpdate(boolean) make the JavaBeans property name
         * update, not isUpdate, which matters to any tool that binds by property name.
         */
        private boolean isUpdate;
        private boolean selected;
        private String market_name;
        /**
         * Null until setDesc is called.
         */
        private List<CommonDescResultBean> desc;

        public String getApi_key() {
            return api_key;
        }

        public String getWear() {
            return wear;
        }

        public String getId() {
            return id;
        }

        public String getQuality_name() {
            return quality_name;
        }

        public double getReference_price() {
            return reference_price;
        }

        public double getUser_price() {
            return user_price;
        }

        public double getMin_price() {
            return min_price;
        }

        public String getType_name() {
            return type_name;
        }

        public String getCharacter_desc() {
            return character_desc;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public String getLock_span_str() {
            return lock_span_str;
        }

        public String getRarity_name() {
            return rarity_name;
        }

        public double getFee_money() {
            return fee_money;
        }

        public String getFraudwarnings() {
            return fraudwarnings;
        }

        public double getSteam_price() {
            return steam_price;
        }

        public String getStock_steam_uid() {
            return stock_steam_uid;
        }

        public String getUser_desc() {
            return user_desc;
        }

        public double getFee_money_copy() {
            return fee_money_copy;
        }

        public double getWear_percent() {
            return wear_percent;
        }

        public boolean isUpdate() {
            return isUpdate;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setApi_key(String api_key) {
            this.api_key = api_key;
        }

        public void setWear(String wear) {
            this.wear = wear;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setQuality_name(String quality_name) {
            this.quality_name = quality_name;
        }

        public void setReference_price(double reference_price) {
            this.reference_price = reference_price;
        }

        public void setUser_price(double user_price) {
            this.user_price = user_price;
        }

        public void setMin_price(double min_price) {
            this.min_price = min_price;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setCharacter_desc(String character_desc) {
            this.character_desc = character_desc;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public void setLock_span_str(String lock_span_str) {
            this.lock_span_str = lock_span_str;
        }

        public void setRarity_name(String rarity_name) {
            this.rarity_name = rarity_name;
        }

        public void setFee_money(double fee_money) {
            this.fee_money = fee_money;
        }

        public void setFraudwarnings(String fraudwarnings) {
            this.fraudwarnings = fraudwarnings;
        }

        public void setSteam_price(double steam_price) {
            this.steam_price = steam_price;
        }

        public void setStock_steam_uid(String stock_steam_uid) {
            this.stock_steam_uid = stock_steam_uid;
        }

        public void setUser_desc(String user_desc) {
            this.user_desc = user_desc;
        }

        public void setFee_money_copy(double fee_money_copy) {
            this.fee_money_copy = fee_money_copy;
        }

        public void setWear_percent(double wear_percent) {
            this.wear_percent = wear_percent;
        }

        /**
         * Assigns without this. because the parameter is named update, so isUpdate can only mean
         * the field.
         */
        public void setUpdate(boolean update) {
            isUpdate = update;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getMarket_name() {
            return market_name;
        }

        public void setMarket_name(String market_name) {
            this.market_name = market_name;
        }

        public List<CommonDescResultBean> getDesc() {
            return desc;
        }

        public void setDesc(List<CommonDescResultBean> desc) {
            this.desc = desc;
        }
    }
}
