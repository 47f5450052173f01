/*
 * Gson model of a user's membership details: profile and status fields, privilege lists, voucher
 * categories, purchasable products and a voucher total. The class and every nested bean implement
 * Serializable, so an instance can be serialized whole. Flags arrive as ints, and isMemberVip and
 * PrivilegeListBean.isNew turn only the value 1 into true. getSvipBuyVoucherAmount hides a missing
 * or non-positive total by returning an empty string.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class SvipMemberInfoResult implements Serializable {
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("activity_pic")
    public String activityPic;
    @SerializedName("nickname")
    public String nickName;
    @SerializedName("is_vip")
    public int isVip;
    @SerializedName("is_trial")
    public int isTrial;
    @SerializedName("remain_count")
    public int remainCount;
    @SerializedName("expire_prompt")
    public String expirePrompt;
    @SerializedName("expire_days")
    public String expireDays;
    @SerializedName("expire_date")
    public String expireDate;
    @SerializedName("blind_box_new")
    public int blindBoxNew;
    @SerializedName("purchase_notes")
    public String purchaseNotes;
    @SerializedName("renewal_discount")
    public int renewalDiscount;
    @SerializedName("blind_box_url")
    public String blindBoxUrl;
    @SerializedName("next_free_days")
    public int nextFreeDays;
    @SerializedName("privilege_list")
    public List<PrivilegeListBean> privilegeList;
    @SerializedName("voucher_category")
    public List<VoucherCategory> voucherCategory;
    /**
     * Uses the same VoucherCategory type as voucherCategory, so both lists parse with identical
     * keys.
     */
    @SerializedName("voucher_extra_category")
    public List<VoucherCategory> voucherExtraCategory;
    @SerializedName("products")
    public List<ProductBean> products;
    @SerializedName("split_new")
    public int splitNew;
    @SerializedName("old_member_expire_date")
    public String oldMemberExpireDate;
    @SerializedName("old_member_url")
    public String oldMemberUrl;
    @SerializedName("sale_desc")
    public String saleDesc;
    @SerializedName("half_year_card")
    public String halfYearCard;
    @SerializedName("year_card")
    public String yearCard;
    @SerializedName("buy_desc")
    public String buyDesc;
    @SerializedName("prompt")
    public String prompt;
    @SerializedName("voucher_list")
    public List<VoucherListBean> voucherList;
    /**
     * Kept as a BigDecimal so the amount keeps the exact decimal digits it had in the JSON.
     * Display text should come from getSvipBuyVoucherAmount, which handles null and non-positive
     * values.
     */
    @SerializedName("svip_buy_voucher_amount")
    public BigDecimal svipBuyVoucherAmount;

    /**
     * Returns true only when isVip is exactly 1. The values 0 and 2, or a missing key (which
     * leaves the int default of 0), all give false.
     */
    public boolean isMemberVip() {
        return isVip == 1;
    }

    /**
     * Privilege entry. SvipCategoryProductResult also uses it, and MorePrivilegeListBean extends
     * it, so its keys serve both responses.
     */
    public static class PrivilegeListBean implements Serializable {
        @SerializedName("icon")
        public String icon;
        @SerializedName("name")
        public String name;
        @SerializedName("url")
        public String url;
        @SerializedName("duration")
        public String duration; // 权益有效期
        @SerializedName("expire_prompt")
        public String expirePrompt; // 权益到期提示
        /**
         * When the key is missing, the int keeps its default of 0, which isNew() reports as false.
         */
        @SerializedName("is_new")
        public int isNew; // 1：是
        @SerializedName("id")
        public int id;
        @SerializedName("details")
        public String details;
        @SerializedName("is_free")
        public int isFree;

        /**
         * The method shares the field's name, which Java allows. It returns true only for the
         * value 1.
         */
        public boolean isNew() {
            return isNew == 1;
        }

        /**
         * These three fields have no annotation. With Gson's default naming they read the keys
         * "isTrial", "isVip" and "privilegeBg" if present, and otherwise stay 0 or null.
         */
        public int isTrial;
        public int isVip;
        public String privilegeBg;
    }
    public static class VoucherCategory implements Serializable {
        @SerializedName("vouchers")
        public List<VoucherListBean> vouchers;
        @SerializedName("quantity_text")
        public String quantityText;
        @SerializedName("name")
        public String name;
        /**
         * This field has no annotation, so Gson looks for the key "voucherBg" and leaves it null
         * when the key is absent.
         */
        public String voucherBg;
    }
    /**
     * Voucher entry, used both inside VoucherCategory.vouchers and in the top-level voucherList.
     */
    public static class VoucherListBean implements Serializable {
        @SerializedName("type")
        public int type;
        @SerializedName("half_year_card")
        public int halfYearCard;
        @SerializedName("expire_prompt")
        public String expirePrompt;
        @SerializedName("year_card")
        public int yearCard;
        @SerializedName("use_limit")
        public String useLimit;
        @SerializedName("split")
        public int split;
        @SerializedName("split_desc")
        public String splitDesc;
        @SerializedName("title")
        public String title;
        @SerializedName("desc")
        public String desc;
        @SerializedName("duration")
        public int duration;
        @SerializedName("is_new")
        public int isNew;
        @SerializedName("amount")
        public String amount;
        @SerializedName("id")
        public int id;
        @SerializedName("details")
        public String details;
        /**
         * Unlike isFree below, these two fields have no annotation, so they read the keys
         * "isTrial" and "isVip" rather than snake_case ones.
         */
        public int isTrial;
        public int isVip;
        @SerializedName("is_free")
        public int isFree;
        @SerializedName("name")
        public String name;
    }
    /**
     * Purchasable product. The fields after markIcon carry no annotation: selected starts false
     * and the others start null, unless the JSON has keys matching their exact names.
     */
    public static class ProductBean implements Serializable {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("unit_price")
        public String unitPrice;
        @SerializedName("origin_price")
        public String originPrice;
        @SerializedName("discount_text")
        public String discountText;
        @SerializedName("sell_amount")
        public String sellAmount;
        @SerializedName("mark_icon")
        public String markIcon;
        public String selectBg;
        public String unSelectBg;
        public boolean selected = false;
        public String vipColor;
    }
    /**
     * Adds nothing to PrivilegeListBean. It is the element type of the "more_privilege" list in
     * SvipCategoryProductResult, which parses with the same keys.
     */
    public static class MorePrivilegeListBean extends PrivilegeListBean {
    }

    /**
     * 优惠券总价
     */
    public String getSvipBuyVoucherAmount(){
        // Null means the key was absent or null in the JSON. The empty string lets callers hide
        // the total.
        if (svipBuyVoucherAmount == null){
            return "";
        }
        // Zero or negative totals are hidden too: 0 and -1.5 both return "". The double conversion
        // is used only for this sign check.
        if (svipBuyVoucherAmount.doubleValue() <=0){
            return "";
        }
        // BigDecimal.toString keeps the parsed scale, so 12.50 returns "12.50", not "12.5". A
        // value parsed from 1E3 returns "1E+3".
        return svipBuyVoucherAmount.toString();
    }
}
