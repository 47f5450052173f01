/*
 * Gson model of a private deal: its price, sign text, reference price and sale id, plus cart
 * groups of goods.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.ShoppingCartBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrivateDealInfo {

    @SerializedName("price")
    public String price;
    @SerializedName("sign")
    public String sign;
    @SerializedName("reference_price")
    public String referencePrice;
    @SerializedName("sale_id")
    public int saleId;
    @SerializedName("carts")
    public List<Carts> carts;

    /**
     * Each group wraps its goods in a child list of ShoppingCartBean.
     */
    public static class Carts {
        @SerializedName("child")
        public List<ShoppingCartBean> child;
    }
}
