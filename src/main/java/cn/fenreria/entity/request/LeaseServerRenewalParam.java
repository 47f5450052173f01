/*
 * Batch renewal request: a list of Item entries (order id, page price, market name) plus pay
 * method and source, with QuickPayBean fields inherited. add and addAll create the list on first
 * use, so callers need no setup.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LeaseServerRenewalParam extends QuickPayBean {

    @SerializedName("products")
    public List<Item> products;
    @SerializedName("pay_method")
    public int payMethod;
    /**
     * Has no SerializedName, so Gson writes it under its field name.
     */
    public int source;

    /**
     * Appends as given, null items included, with no duplicate check.
     */
    public void add(Item item)
    {
        if(products == null)
            products = new ArrayList<>();
        products.add(item);
    }

    /**
     * The list is created even when items is null, so products is non-null after this call; null
     * items adds nothing.
     */
    public void addAll(List<Item> items)
    {
        if(products == null)
            products = new ArrayList<>();
        if(items != null)
            products.addAll(items);
    }

    public static class Item
    {
        @SerializedName("order_id")
        public String orderId;
        @SerializedName("page_price")
        public String pagePrice;
        @SerializedName("market_name")
        public String marketName;

        public Item() {
            super();
        }
        public Item(String orderId, String pagePrice, String marketName) {
            super();
            this.orderId = orderId;
            this.pagePrice = pagePrice;
            this.marketName = marketName;
        }
    }
}
