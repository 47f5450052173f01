/*
 * Gson model of a flash sale voucher listing: a list of vouchers and an activity link. Each
 * voucher keeps prices and thresholds as strings, while quantities, usage rate and end time are
 * numeric.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SvipFlashSaleVoucherResult {
    /**
     * This field has no annotation, so Gson's default naming reads it from the JSON key "rows".
     */
    public List<SvipFlashSaleVoucher> rows;
    @SerializedName("activity_url")
    public String activityUrl;

    public static class SvipFlashSaleVoucher {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("type")
        public int type;
        @SerializedName("origin_price")
        public String originPrice;
        @SerializedName("curr_qty")
        public int currQty;
        @SerializedName("used_rate")
        public int usedRate;
        /**
         * Declared as a long, so values beyond the int range parse without overflow.
         */
        @SerializedName("end_time")
        public long endTime;
        @SerializedName("used_qty")
        public int usedQty;
        @SerializedName("product_name")
        public String productName;
        @SerializedName("unit_price")
        public String unitPrice;
        @SerializedName("filter_amount")
        public String filterAmount;
        @SerializedName("product_icon")
        public String productIcon;
        @SerializedName("description")
        public String description;
        @SerializedName("used_note")
        public String usedNote;
    }
}
