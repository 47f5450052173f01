/*
 * Holds an app id and a list of products, each identified by a market hash name and an icon URL.
 * The fields carry no Gson names, so their snake-case spelling is what a name-based serializer
 * writes. The getters return the stored list itself, and products stays null until setProducts is
 * called.
 */
package cn.fenreria.entity.request;

import java.util.List;

public class ProductReferenceRequest {

    private int app_id;
    private List<ProductsBean> products;

    public int getApp_id() {
        return app_id;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public static class ProductsBean {
        private String market_hash_name;
        private String icon_url;

        public String getIcon_url() {
            return icon_url;
        }

        public String getMarket_hash_name() {
            return market_hash_name;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public void setMarket_hash_name(String market_hash_name) {
            this.market_hash_name = market_hash_name;
        }
    }
}
