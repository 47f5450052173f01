/*
 * Gson-mapped annual credit product: its state, protocol texts, sale and origin prices, a
 * privilege image with its pixel size, and lists of steps, credit rows and lease images. The
 * nested Rows and LeaseImg types are the element types of two of those lists, and the class holds
 * data only.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnnualCreditProduct {

    @SerializedName("state")
    public int state;
    @SerializedName("debtor_protocol")
    public String debtorProtocol;
    @SerializedName("annual_credit_protocol")
    public String annualCreditProtocol;
    /**
     * Prices arrive and stay as text, so any arithmetic needs a parse first.
     */
    @SerializedName("sale_price")
    public String salePrice;
    @SerializedName("origin_price")
    public String originPrice;
    @SerializedName("bonus_tips")
    public String bonusTips;
    @SerializedName("bonus_tips2")
    public String bonusTips2;
    /**
     * This is a primitive int, so Gson leaves it at 0 when the key is absent, and 0 cannot be told
     * apart from a missing order.
     */
    @SerializedName("pending_order_id")
    public int pendingOrderId;
    @SerializedName("privilege_img")
    public String privilegeImg;
    @SerializedName("privilege_img_h")
    public int privilegeImgH;
    @SerializedName("privilege_img_w")
    public int privilegeImgW;
    @SerializedName("credit_total")
    public String creditTotal;
    @SerializedName("credit_details")
    public String creditDetails;
    @SerializedName("discount_str")
    public String discountStr;
    @SerializedName("process")
    public List<String> process;
    @SerializedName("rows")
    public List<Rows> rows;
    @SerializedName("credit_lease_img")
    public List<LeaseImg> creditLeaseImg;
    @SerializedName("open_dialog_text")
    public List<String> openDialogText;

    public static class Rows {
        @SerializedName("id")
        public int id;
        @SerializedName("credit_limit")
        public String creditLimit;
    }

    public static class LeaseImg {
        @SerializedName("img")
        public String img;
        @SerializedName("amount")
        public String amount;
    }
}
