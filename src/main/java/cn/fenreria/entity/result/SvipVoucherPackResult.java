/*
 * Gson model of one voucher pack: id, icon, name, description, prices, discount, contained
 * vouchers, expiry date and a member flag. The pack and its Voucher entries implement
 * Serializable, so a pack can be serialized whole. Unit price is a BigDecimal while origin price
 * stays a string, so comparing the two needs parsing first.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class SvipVoucherPackResult implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("icon")
    public String icon;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    /**
     * A BigDecimal keeps the exact decimal digits of the JSON value.
     */
    @SerializedName("unit_price")
    public BigDecimal unitPrice;
    @SerializedName("origin_price")
    public String originPrice;
    @SerializedName("discount")
    public String discount;
    @SerializedName("vouchers")
    public List<Voucher> vouchers;
    @SerializedName("expire_date")
    public String expireDate;
    @SerializedName("member_special")
    public int memberSpecial;

    public static class Voucher implements Serializable {
        @SerializedName("amount")
        public String amount;
        @SerializedName("filter_amount")
        public String filterAmount;
        @SerializedName("scope")
        public String scope;
        @SerializedName("use_range")
        public int useRange;
    }
}
