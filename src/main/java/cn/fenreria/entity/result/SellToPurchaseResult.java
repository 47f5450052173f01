/*
 * Carries a sell-to-purchase response: a limit amount, a Steam uid and rows, where each row groups
 * products with their prices and fees. Fields without @SerializedName rely on their Java names
 * matching the JSON keys exactly, which is why many are snake_case. Renaming such a field silently
 * stops it from being filled. Rows and products are read and written through plain accessors, and
 * only getLimitAmount and isAutoDelivery add logic.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.CommonData;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class SellToPurchaseResult extends CommonData {

    /**
     * Kept private so that reads go through getLimitAmount, which hides null.
     */
    @SerializedName("limit_amount")
    private BigDecimal limitAmount;

    @SerializedName("steam_uid")
    public String steam_uid;

    /**
     * Has no annotation, so it is filled from the key "rows". It stays null, not empty, when the
     * key is missing.
     */
    private List<RowsBean> rows;

    /**
     * Returns zero when the key was absent or null, so callers can compare or add without a null
     * check. A new BigDecimal is built on each such call.
     */
    public BigDecimal getLimitAmount() {
        return limitAmount == null ? new BigDecimal("0") : limitAmount;
    }

    public void setLimitAmount(BigDecimal limitAmount) {
        this.limitAmount = limitAmount;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * These names match the JSON keys directly. Missing numeric keys read as 0 because the
         * fields are primitives.
         */
        private int count;
        private int pur_id;
        private String bots_steam_uid;
        private double fee_money;
        private double purchase_fee_money;
        private double purchase_price;
        private double unit_price;
        private String name;
        private int app_id;
        private List<ProductsBean> products;

        /**
         * True only for the value 1. A value of 0 or 2, or an absent key (read as 0), all give
         * false.
         */
        public boolean isAutoDelivery() {
            return autoDelivery == 1;
        }

        /**
         * Declared after its use in isAutoDelivery, which Java allows for fields.
         */
        @SerializedName("auto_delivery")
        private int autoDelivery;

        @SerializedName("sale_type")
        public int saleType;
        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getPur_id() {
            return pur_id;
        }

        public void setPur_id(int pur_id) {
            this.pur_id = pur_id;
        }

        public String getBots_steam_uid() {
            return bots_steam_uid;
        }

        public void setBots_steam_uid(String bots_steam_uid) {
            this.bots_steam_uid = bots_steam_uid;
        }

        public double getFee_money() {
            return fee_money;
        }

        public void setFee_money(double fee_money) {
            this.fee_money = fee_money;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getPurchase_fee_money() {
            return purchase_fee_money;
        }

        public void setPurchase_fee_money(double purchase_fee_money) {
            this.purchase_fee_money = purchase_fee_money;
        }

        public double getPurchase_price() {
            return purchase_price;
        }

        public void setPurchase_price(double purchase_price) {
            this.purchase_price = purchase_price;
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

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        /**
         * One product inside a row. As in the row, most fields bind by Java name, and prices are
         * doubles rather than BigDecimal like limitAmount.
         */
        public static class ProductsBean {
            private int product_id;
            private double fee_price;
            private double unit_price;
            private int qty;
            private String market_hash_name;
            private String steam_pid;
            /**
             * desc and id are public and annotated, so they are read directly rather than through
             * getters.
             */
            @SerializedName("desc")
            public String desc;
            @SerializedName("id")
            public int id;

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public double getFee_price() {
                return fee_price;
            }

            public void setFee_price(double fee_price) {
                this.fee_price = fee_price;
            }

            public double getUnit_price() {
                return unit_price;
            }

            public void setUnit_price(double unit_price) {
                this.unit_price = unit_price;
            }

            public int getQty() {
                return qty;
            }

            public void setQty(int qty) {
                this.qty = qty;
            }

            public String getMarket_hash_name() {
                return market_hash_name;
            }

            public void setMarket_hash_name(String market_hash_name) {
                this.market_hash_name = market_hash_name;
            }

            public String getSteam_pid() {
                return steam_pid;
            }

            public void setSteam_pid(String steam_pid) {
                this.steam_pid = steam_pid;
            }
        }
    }
}
