/*
 * Request body for listing inventory items for sale, extending QuickPayBean, which provides the
 * appId field used by the app-id accessors. The top level carries the stock owner's uid, a
 * single-item flag, an auto-match flag, a pay method and a list of ProductsBean lines. Each line
 * holds its own pricing strings and paint values. Fields without annotations go out under their
 * Java names.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SteamGoodsHangRequestBean extends QuickPayBean {

    private String stock_steam_uid;
    private int is_single;
    /**
     * The accessors are named autoPurchase, but the value is written under the JSON key
     * auto_match_buy.
     */
    @SerializedName("auto_match_buy")
    private int autoPurchase;// 是否自动匹配
    @SerializedName("pay_method")
    public int payMethod;// 支付方式选择

    private List<ProductsBean> products;

    public int getAutoPurchase() {
        return autoPurchase;
    }

    public void setAutoPurchase(int autoPurchase) {
        this.autoPurchase = autoPurchase;
    }

    public int getIs_single() {
        return is_single;
    }

    public void setIs_single(int is_single) {
        this.is_single = is_single;
    }

    public String getStock_steam_uid() {
        return stock_steam_uid;
    }

    public void setStock_steam_uid(String stock_steam_uid) {
        this.stock_steam_uid = stock_steam_uid;
    }

    public int getApp_id() {
        // appId is a nullable Integer held by QuickPayBean. A null value reads as 0 here instead
        // of throwing on unboxing.
        return appId != null ? appId : 0;
    }

    public void setApp_id(int app_id) {
        // The int is boxed into the inherited appId, so this class declares no app_id field of its
        // own.
        this.appId = app_id;
    }


    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    /**
     * One item to list. Fields with annotations use their JSON key, and the others use the field
     * name.
     */
    public static class ProductsBean {
        /**
         * steam_pid : Lu_876563921_0_4009638_2191560604
         * unit_price : 5.00
         * qty : 1
         * desc :
         */

        private String steam_pid;
        /**
         * The unit price is kept as a String and sent exactly as set, for example "5.00".
         */
        private String unit_price;
        private int qty;
        private String desc;
        /**
         * If setFee_price is never called, the fee is sent as 0.0.
         */
        private double fee_price = 0;
        public int id;
        /**
         * Every line is sent with prosale_sale_type 1 unless the caller changes it.
         */
        @SerializedName("prosale_sale_type")
        public int prosaleSaleType = 1;

        /**
         * fixedPrice, suretyPrice and actualIncome are all strings that are sent as set. No code
         * here derives them from unit_price.
         */
        @SerializedName("fixed_price")
        public String fixedPrice;
        @SerializedName("surety_price")
        public String suretyPrice;
        @SerializedName("actual_income")
        public String actualIncome;
        public int paint_index;
        public int paint_seed;

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public double getFee_price() {
            return fee_price;
        }

        public void setFee_price(double fee_price) {
            this.fee_price = fee_price;
        }

        public String getSteam_pid() {
            return steam_pid;
        }

        public void setSteam_pid(String steam_pid) {
            this.steam_pid = steam_pid;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
