/*
 * Request body for selling stock items to existing purchase orders, built through setters and
 * serialized by Gson under the field names. The top level carries the password, the stock owner's
 * uid, the app id and a list of ProductsBean lines. Each line carries a steam_pid, a unit price
 * kept as a String, a quantity, a description, a fee price and a fixed price.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SellToPurchase {

    /**
     * The password sits in an ordinary field, so Gson serializes it with the rest of the body.
     */
    private String password;
    private String stock_steam_uid;
    private int app_id;
    /**
     * The list is stored and returned by reference, so changes the caller makes after setProducts
     * show up in the request.
     */
    private List<ProductsBean> products;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getStock_steam_uid() {
        return stock_steam_uid;
    }

    public void setStock_steam_uid(String stock_steam_uid) {
        this.stock_steam_uid = stock_steam_uid;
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
     * One item to sell, matched by its steam_pid. Only fixedPrice is public and annotated; every
     * other field is written under its field name.
     */
    public static class ProductsBean {
        /**
         * steam_pid : Lu_1837714_0_0_317513665
         * unit_price : 300
         * qty : 2
         * desc :
         */

        private String steam_pid;
        /**
         * The unit price is a String, so whatever text the caller sets is sent unchanged, with no
         * numeric formatting.
         */
        private String unit_price;
        private int qty;
        private String desc;
        /**
         * If setFee_price is never called, the fee is sent as 0.0.
         */
        private double fee_price = 0;
        /**
         * Written under the JSON key fixed_price. It is not linked to unit_price by any code here.
         */
        @SerializedName("fixed_price")
        public String fixedPrice;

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
