/*
 * Quick-pay request for updating a purchase order: it names the order by product_id and pur_id and
 * carries the new price, quantity, style, pay method and exterior range. All fields are public
 * with no accessors.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class PurchaseUpdateInfoParam extends QuickPayBean{

    @SerializedName("product_id")
    public int productId;
    @SerializedName("pur_id")
    public int purId;

    @SerializedName("steam_uid")
    public String steamUid;
    @SerializedName("unit_price")
    public String unitPrice;
    @SerializedName("number")
    public int number;

    @SerializedName("style_type")
    public String styleType;
    @SerializedName("pay_method")
    public int payMethod;



    @SerializedName("exterior_start")
    public String exteriorStart;
    @SerializedName("exterior_end")
    public String exteriorEnd;
}
