/*
 * Holds the lease length and a list of service rows parsed with Gson. It works out which row is
 * selected and what that row costs over the lease. Only the first row whose select field is 1
 * counts for both the id and the amount.
 */
package cn.fenreria.entity.pay;

import android.text.TextUtils;
import android.util.Log;

import cn.fenreria.util.MoneyFormatUtils;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LeaseEasyItem {
    public int leaseDays = 0;
    public String serviceProtocolUrl;
    /**
     * The list object is created once and reused. setServiceRows refills it in place instead of
     * replacing it.
     */
    public List<ServiceItem> serviceRows = new ArrayList<>();

    /**
     * Returns 0 when no row is selected or the list is empty.
     */
    public int getServiceId() {
        for (ServiceItem row : serviceRows) {
            if (row.isSelect()) {
                return row.id;
            }
        }
        return 0;
    }

    /**
     * Passing null just empties the list. Callers holding a reference to serviceRows see the new
     * contents.
     */
    public void setServiceRows(List<ServiceItem> serviceRows) {
        this.serviceRows.clear();
        if (serviceRows != null) {
            this.serviceRows.addAll(serviceRows);
        }
    }

    /**
     * The result is leaseDays times the selected row's daily premium, passed to MoneyFormatUtils.
     * For example, 7 days at "1.50" gives 10.50 before formatting. With no selected row the
     * premium stays "0".
     */
    public String getServiceAmount() {

        try {
            BigDecimal day = new BigDecimal(leaseDays + "");

            String dailyPremium = "0";
            for (ServiceItem row : serviceRows) {
                if (row.isSelect()) {
                    dailyPremium = row.dailyPremium;
                    break;
                }
            }
            // Gives a zero premium when the selected row has an empty or null value, so the
            // BigDecimal constructor does not throw.
            if (TextUtils.isEmpty(dailyPremium)) dailyPremium = "0";
            BigDecimal dailyPremiumDecimal = new BigDecimal(dailyPremium);
            return MoneyFormatUtils.formatAmount(day.multiply(dailyPremiumDecimal));
        } catch (Exception e) {
            // A premium that is not numeric ends here: the error is logged and a formatted zero is
            // returned.
            Log.e("IGXE","---------------->"+e);

            return MoneyFormatUtils.formatAmount("0");
        }
    }

    public static class ServiceItem {

        @SerializedName("daily_premium")
        public String dailyPremium;//每日保费
        @SerializedName("desc")
        public String desc;
        @SerializedName("icon_url")
        public String iconUrl;//角标
        @SerializedName("id")
        public int id;
        @SerializedName("max_premium")
        private String maxPremium;//最高保障
        @SerializedName("name")
        public String name;//套餐名称
        @SerializedName("poptip_icon")
        public String poptipIcon;
        @SerializedName("poptip_show")
        public int poptipShow;
        @SerializedName("select")
        public int select;//当前选择

        /**
         * A row with id -1 shows no amount, and its maxPremium text moves to the tip instead. See
         * getMaxPremiumTip.
         */
        public String getMaxPremium() {
            if (id == -1) return "";
            return maxPremium;
        }

        public String getMaxPremiumTip() {
            // For id -1 the stored maxPremium text becomes the tip. Every other row gets the fixed
            // label.
            if (id == -1) return maxPremium;
            return "最高保障";
        }

        public boolean isSelect() {
            return select == 1;
        }
    }
}
