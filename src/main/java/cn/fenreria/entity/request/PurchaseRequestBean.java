/*
 * Request body for placing a purchase: product, quantity, cooling and manual flags, pay method, a
 * float unit price and a pay password, with style and exterior range. Unannotated private fields
 * go out under their snake_case Java names, while styleType goes out as style_type.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class PurchaseRequestBean {


    /**
     * product_id : 0
     * number : 0
     * is_cooling : 0
     * is_manual : 1
     * pay_method : 0
     * unit_price : 0
     * pay_password : 123456
     */

    private int product_id;
    private int number;
    /**
     * is_cooling and is_manual are int flags; left unset they go out as 0.
     */
    private int is_cooling;
    private int is_manual;
    private int pay_method;
    /**
     * Held as a float, so the amount carries float precision rather than the exact text a caller
     * typed.
     */
    private float unit_price;
    private String pay_password;

    @SerializedName("style_type")
    private String styleType;
    /**
     * exteriorStart and exteriorEnd are public with no accessors and stay null until a caller
     * assigns them.
     */
    @SerializedName("exterior_start")
    public String exteriorStart;
    @SerializedName("exterior_end")
    public String exteriorEnd;

    public String getStyleType() {
        return styleType;
    }

    public void setStyleType(String styleType) {
        this.styleType = styleType;
    }

    public String getPay_password() {
        return pay_password;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }

    public float getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(float unit_price) {
        this.unit_price = unit_price;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getIs_cooling() {
        return is_cooling;
    }

    public void setIs_cooling(int is_cooling) {
        this.is_cooling = is_cooling;
    }

    public int getIs_manual() {
        return is_manual;
    }

    public void setIs_manual(int is_manual) {
        this.is_manual = is_manual;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getPay_method() {
        return pay_method;
    }

    public void setPay_method(int pay_method) {
        this.pay_method = pay_method;
    }
}
