/*
 * Request body describing goods to act on for one app: a top-level object with app, type and sale
 * flags plus a list of ProductsBean entries, each describing one item with its price, paint data
 * and lease flags. Gson turns it into JSON, using the @SerializedName key where one is given and
 * the Java field name otherwise, so snake_case fields such as app_id and product_id go out under
 * exactly those names.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 商品信息
 */

public class ProductInfoParam {

    /**
     * Sent under the key auto_match_buy rather than the Java name, so the getter and setter names
     * don't match the wire name.
     */
    @SerializedName("auto_match_buy")
    private int autoPurchase;
    private int app_id;
    private List<ProductsBean> products;
    @SerializedName("type")
    public int type;
    /**
     * Starts as the string "1", so the key carries that value unless a caller overwrites it.
     */
    @SerializedName("sale_type")
    public String saleType = "1";

    public int getAutoPurchase() {
        return autoPurchase;
    }

    public void setAutoPurchase(int autoPurchase) {
        this.autoPurchase = autoPurchase;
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
     * One product entry; the unannotated fields keep their Java names as JSON keys, and int fields
     * left unset go out as 0.
     */
    public static class ProductsBean {
        private int product_id;
        @SerializedName("qty")
        public int qty;
        /**
         * 磨损度
         */
        public String exterior_wear;
        private String market_hash_name;
        private String icon_url;

        @SerializedName("id")
        public String id;
        @SerializedName("unit_price")
        public String unitPrice;
        public String steam_pid;
        @SerializedName("lease_order_id")
        public int leaseOrderId;

        @SerializedName("paint_seed")
        public int paintSeed;//pattern模板
        @SerializedName("paint_index")
        public int paintIndex;//皮肤模板
        @SerializedName("paint_type")
        public int paintType;//皮肤类型 0:普通皮肤 1:高级皮肤 2:堪称完美


        public String cash_pledge;
        public String rent_discount;
        public int is_entrust;
        public int super_long;


        @SerializedName("super_long_sublet")
        public int superLongSublet;//是否租赁超长期 ：0否，1是


        @SerializedName("market_name")
        public String marketName;//物品市场名称

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getMarket_hash_name() {
            return market_hash_name;
        }

        public void setMarket_hash_name(String market_hash_name) {
            this.market_hash_name = market_hash_name;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }
    }
}
