/*
 * Payment request sent under keys such as cart_ids, pay_method and trade_list, with buyer email,
 * fetch Steam uid, voucher id and location fields, plus QuickPayBean fields. Most fields are
 * private and reached through accessors, while ssid and the coordinates are public. setCart_ids
 * and setPay_method forward to the camelCase setters, so both naming styles fill the same fields.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 全球版: 该方法兼容国内版调起支付和跨境版获取平台资料
 */
public class PaymentRequestBean extends QuickPayBean {

    @SerializedName("cart_ids")
    private List<Integer> cartIds;
    @SerializedName("pay_method")
    private int payMethod;
    /**
     * These three have no SerializedName, so Gson uses their field names, which are already
     * snake_case.
     */
    private String buyer_email;
    private String fetch_steam_uid;
    private int voucher_id;

    @SerializedName("ssid")
    public String ssid;
    /**
     * The JSON key comes from the annotation, so renaming the field alone keeps the key
     * longtitude.
     */
    @SerializedName("longtitude")
    public String longtitude;
    @SerializedName("latitude")
    public String latitude;

    @SerializedName("trade_list")
    private List<TradeItem> tradeList;

    public String getFetch_steam_uid() {
        return fetch_steam_uid;
    }

    public void setFetch_steam_uid(String fetch_steam_uid) {
        this.fetch_steam_uid = fetch_steam_uid;
    }

    public void setTradeList(List<TradeItem> tradeList) {
        this.tradeList = tradeList;
    }

    public List<TradeItem> getTradeList() {
        return tradeList;
    }

    public List<Integer> getCartIds() {
        return cartIds;
    }

    public void setCartIds(List<Integer> cartIds) {
        this.cartIds = cartIds;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    // The older pay screens set these under their JSON key names.

    public void setCart_ids(Integer[] cartIds) {
        // Copies the array into a new ArrayList, so later writes to the array do not reach the
        // list; a null array sets cartIds to null.
        setCartIds(cartIds == null ? null : new ArrayList<>(Arrays.asList(cartIds)));
    }

    public void setPay_method(int payMethod) {
        setPayMethod(payMethod);
    }

    public String getBuyer_email() {
        return buyer_email;
    }

    public void setBuyer_email(String buyer_email) {
        this.buyer_email = buyer_email;
    }

    public int getVoucher_id() {
        return voucher_id;
    }

    public void setVoucher_id(int voucher_id) {
        this.voucher_id = voucher_id;
    }

    /**
     * Covers cart ids, pay method, email and voucher only; the password part is a fixed literal
     * that reads no field, and fetch uid, location and tradeList do not appear.
     */
    @Override
    public String toString() {
        // the payment password is masked so it never ends up in logs
        return "PaymentRequestBean{" +
                "cart_ids=" + (cartIds == null ? "null" : Arrays.toString(cartIds.toArray())) +
                ", pay_method=" + payMethod +
                ", buyer_email='" + buyer_email + '\'' +
                ", password='***'" +
                ", voucher_id=" + voucher_id +
                '}';
    }
}
