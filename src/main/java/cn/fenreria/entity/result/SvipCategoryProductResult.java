/*
 * Gson model of a membership category page: trial and membership flags, privilege, product and
 * voucher lists, and several background and color strings. It reuses the nested bean types of
 * SvipMemberInfoResult, so changing those beans also changes how this response is parsed.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SvipCategoryProductResult {
    /**
     * These flags are ints, not booleans. SvipMemberInfoResult.isMemberVip treats only 1 as true
     * for the same kind of "is_vip" value.
     */
    @SerializedName("is_trial")
    public int isTrial;
    @SerializedName("is_vip")
    public int isVip;
    @SerializedName("card_privilege")
    public List<SvipMemberInfoResult.PrivilegeListBean> cardPrivilege;
    @SerializedName("more_privilege")
    public List<SvipMemberInfoResult.MorePrivilegeListBean> morePrivilege;
    @SerializedName("products")
    public List<SvipMemberInfoResult.ProductBean> products;
    @SerializedName("voucher_category")
    public List<SvipMemberInfoResult.VoucherCategory> voucherCategory;
    @SerializedName("privilege_bg")
    public String privilegeBg;
    @SerializedName("voucher_bg")
    public String voucherBg;
    @SerializedName("vip_bg")
    public String vipBg;
    @SerializedName("vip_color")
    public String vipColor;
    @SerializedName("product_bg")
    public String productBg;
    @SerializedName("buy_bg")
    public String buyBg;
    @SerializedName("product_bgs")
    public String productBgs;
}
