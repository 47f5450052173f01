/*
 * Schedule result with per-period rows, the current deadline and amount, the remaining total, and
 * an is_last int that isLast() turns into a boolean. Amounts are kept as strings.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AmortizeOrderResult {
    @SerializedName("is_last")
    public int isLast;
    @SerializedName("rows")
    public List<AmortizeOrderRow> rows;

    @SerializedName("curr_deadline")
    public String currDeadline;
    @SerializedName("curr_amount")
    public String currAmount;
    @SerializedName("surplus_total")
    public String surplusTotal;

    /**
     * True only for the value 1; 0 or any other value counts as not last.
     */
    public boolean isLast() {
        return isLast == 1;
    }

    public class AmortizeOrderRow {
        @SerializedName("deadline")
        public String deadline;
        @SerializedName("rent")
        public String rent;
        @SerializedName("cash_pledge")
        public String cashPledge;
        @SerializedName("total_amount")
        public String totalAmount;
        @SerializedName("status_color")
        public String statusColor;
        @SerializedName("status_title")
        public String statusTitle;

        /**
         * Turns null into an empty string so callers can show or append it without a null check.
         * Any other value, including an empty one, comes back as stored.
         */
        public String getCashPledge() {
            if (TextUtils.isEmpty(cashPledge)) {
                return "";
            }
            return cashPledge;
        }
    }
}
