/*
 * Bundles the values for a balance sale keyed by steam_uid. Amount, discount, minimum amount and
 * tokens are all Strings, so number formatting is left to whoever fills them.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class SteamBalanceSaleParam {
    @SerializedName("steam_uid")
    public String steamUid;
    @SerializedName("sale_amount")
    public String saleAmount;
    @SerializedName("sale_discount")
    public String saleDiscount;
    @SerializedName("sale_min_amount")
    public String saleMinAmount;
    @SerializedName("tokens")
    public String tokens;
}
