/*
 * Gson model of a list of Steam accounts with balance and sale settings, plus help texts for the
 * whole list. Most fields are public and read directly. The three BigDecimal amounts in Item are
 * private and read through getters that replace a missing value with zero, so arithmetic on them
 * never meets null.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

//获取授权列表
public class SteamBalanceList {

    @SerializedName("rows")
    public List<Item> rows;
    @SerializedName("unbind_txt")
    public String unbindTxt;
    @SerializedName("sale_help")
    public String saleHelp;
    @SerializedName("token_help")
    public String tokenHelp;

    /**
     * One row of rows. Balance, sale amount, discount, limit and fee rate arrive as Strings, while
     * income, minimum sale and sellable amounts are held as BigDecimal.
     */
    public static class Item {
        @SerializedName("id")
        public int id;
        @SerializedName("steam_account")
        public String steamAccount;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("balance")
        public String balance;
        @SerializedName("steam_uid")
        public String steamUid;
        @SerializedName("sale_amount")
        public String saleAmount;
        @SerializedName("sale_discount")
        public String saleDiscount;
        @SerializedName("name")
        public String name;
        @SerializedName("sale_status")
        public int saleStatus;
        @SerializedName("sale_limit")
        public String saleLimit;
        @SerializedName("fee_rate")
        public String feeRate;
        @SerializedName("income_amount")
        private BigDecimal incomeAmount;
        @SerializedName("sale_min_amount")
        private BigDecimal saleMinAmount;
        @SerializedName("can_sale_amount")
        private BigDecimal canSaleAmount;

        public String tokenHelp;
        public String unbindTxt;
        public String saleHelp;

        public BigDecimal getIncomeAmount() {
            // Lazily replaces a null (key absent or JSON null) with zero and stores it, so later
            // calls return the same instance; e.g. a row without income_amount yields 0.
            if (incomeAmount == null) {
                incomeAmount = new BigDecimal("0");
            }
            return incomeAmount;
        }

        public void setIncomeAmount(BigDecimal incomeAmount) {
            this.incomeAmount = incomeAmount;
        }

        public BigDecimal getCanSaleAmount() {
            // Same null-to-zero rule as getIncomeAmount.
            if (canSaleAmount == null) {
                canSaleAmount = new BigDecimal("0");
            }
            return canSaleAmount;
        }

        public void setCanSaleAmount(BigDecimal canSaleAmount) {
            this.canSaleAmount = canSaleAmount;
        }

        public BigDecimal getSaleMinAmount() {
            // A missing sale_min_amount becomes 0 on first read and is kept in the field.
            if (saleMinAmount == null) {
                saleMinAmount = new BigDecimal("0");
            }
            return saleMinAmount;
        }
    }
}
