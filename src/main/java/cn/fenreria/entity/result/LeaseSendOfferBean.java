/*
 * Mutable result model combining amount and detail text, a Subs list, a delivery type, goods rows,
 * a rent payment amount with tips, and a toast flag. It also carries the API key, assets, partner,
 * track link, Steam id and seller order id. Most fields are private behind getter and setter
 * pairs. deliveryType, rows, rent_pay_amount and rent_pay_tips are public and read directly.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class LeaseSendOfferBean {

    private String amount;
    private String detail;
    private List<Subs> subs;
    /**
     * Mapped from the "delivery_type" key; stays 0 when the key is absent.
     */
    @SerializedName("delivery_type")
    public int deliveryType;
    public List<SteamGoodsResult.RowsBean> rows;

    /**
     * BigDecimal keeps this amount as an exact decimal, while amount above stays a String. It is
     * null when absent.
     */
    public BigDecimal rent_pay_amount;//租赁费
    public String rent_pay_tips;

    private int toast;
    public void setToast(int toast) {
        this.toast = toast;
    }

    public int getToast() {
        return toast;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setSubs(List<Subs> subs) {
        this.subs = subs;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public List<Subs> getSubs() {
        return subs;
    }

    public String getDetail() {
        return detail;
    }

    /**
     * Starts as an empty string instead of null, so getApi_key() returns non-null until something
     * sets it otherwise.
     */
    private String api_key = "";


    private List<OrderDetails.AssetsBean> assets;
    private LeaseOrderDetails.Partner partner;

    private String track_link;
    private String steam_uid;
    private int seller_order_id;

    public int getSeller_order_id() {
        return seller_order_id;
    }

    public void setSeller_order_id(int seller_order_id) {
        this.seller_order_id = seller_order_id;
    }


    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }

    public void setPartner(LeaseOrderDetails.Partner partner) {
        this.partner = partner;
    }

    public void setAssets(List<OrderDetails.AssetsBean> assets) {
        this.assets = assets;
    }


    public String getApi_key() {
        return api_key;
    }

    public LeaseOrderDetails.Partner getPartner() {
        return partner;
    }

    public List<OrderDetails.AssetsBean> getAssets() {
        return assets;
    }

    public String getTrack_link() {
        return track_link;
    }

    public String getSteam_uid() {
        return steam_uid;
    }

    public void setTrack_link(String track_link) {
        this.track_link = track_link;
    }

    public void setSteam_uid(String steam_uid) {
        this.steam_uid = steam_uid;
    }
}
