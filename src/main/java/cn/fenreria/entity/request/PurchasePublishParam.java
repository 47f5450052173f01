/*
 * Quick-pay request for publishing a purchase order: product, quantity, unit price, style and wear
 * range, plus pay method and amount, on top of the inherited quick-pay and app fields. Most fields
 * are private with plain getters and setters, while purchaseId, steamUid and the exterior bounds
 * are public and can be set either way; Gson writes both kinds under their annotated keys.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class PurchasePublishParam extends QuickPayBean {
    @SerializedName("product_id")
    private int productId;//": 1001
    @SerializedName("purchase_id")
    public int purchaseId;//订单id
    /**
     * Quantity requested, sent as number; it stays 0 if setNumber is never called.
     */
    @SerializedName("number")
    private int number;//":25
    @SerializedName("style_type")
    private String styleType;//":"0:不指定：1：3A，可选范围：”0,1,2,3,4,5,6,7,8,9“
    /**
     * Price kept as a string, so the caller controls its exact decimal text, for example "20.20"
     * goes out as given.
     */
    @SerializedName("unit_price")
    private String unitPrice;//:"20.20"
    @SerializedName("pay_method")
    private int payMethod;//支付方式
    @SerializedName("pay_amount")
    private String payAmount;//支付金额
    @SerializedName("steam_uid")
    public String steamUid;
    /**
     * Exterior range bounds are strings, so an unset bound is null rather than 0.
     */
    @SerializedName("exterior_start")
    public String exteriorStart;
    @SerializedName("exterior_end")
    public String exteriorEnd;

    public void setPurchaseId(int purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setSteamUid(String steamUid) {
        this.steamUid = steamUid;
    }

    public String getStyleType() {
        return styleType;
    }

    public void setStyleType(String styleType) {
        this.styleType = styleType;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getExteriorStart() {
        return exteriorStart;
    }

    public void setExteriorStart(String exteriorStart) {
        this.exteriorStart = exteriorStart;
    }

    public String getExteriorEnd() {
        return exteriorEnd;
    }

    public void setExteriorEnd(String exteriorEnd) {
        this.exteriorEnd = exteriorEnd;
    }
}
