/*
 * Holds one lease listing as Gson reads it. Each field is filled from the JSON key in its
 * annotation or, where there is none, from a key spelled like the field itself. Beyond plain data,
 * the class turns int codes into boolean flags and produces discount-rate text. The two rate
 * getters prefer a server-given rent_discount; otherwise they divide a discounted price by an
 * original price through computeDiscountRate, which uses isBlank for its input checks.
 * removeTrailingZero is public and static, so it can be called without an instance.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.TagBean;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class GoodsLeaseItem {

    @SerializedName("cash_pledge")
    public String cashPledge;
    @SerializedName("rent")
    public String rent;
    @SerializedName("wear")
    public String wear;
    @SerializedName("mark_color")
    public String markColor;
    @SerializedName("qty")
    public int qty;
    @SerializedName("app_id")
    public int appId;
    @SerializedName("last_updated")
    public String lastUpdated;
    @SerializedName("product_id")
    public int productId;
    @SerializedName("steam_pid")
    public String steamPid;
    @SerializedName("icon_url")
    public String iconUrl;
    @SerializedName("tags_exterior_id")
    public int tagsExteriorId;
    @SerializedName("paint_index")
    public int paintIndex;
    @SerializedName("discount_short")
    public String discountShort;
    @SerializedName("detail_url")
    public String detailUrl;
    /**
     * Typed as Object, so Gson fills it with whatever shape the JSON holds: a number becomes a
     * Double, a string a String, an object a map.
     */
    @SerializedName("style_b_value")
    public Object styleBValue;
    @SerializedName("punctual_minute")
    public int punctualMinute;
    @SerializedName("is_weapon")
    public int isWeapon;
    @SerializedName("app_icon_url")
    public String appIconUrl;
    @SerializedName("super_long")
    public int superLong;
    @SerializedName("name")
    public String name;
    @SerializedName("steam_type_name")
    public String steamTypeName;
    @SerializedName("is_not_craftable")
    public Object isNotCraftable;
    @SerializedName("lightning_count")
    public int lightningCount;
    @SerializedName("color_font")
    public int colorFont;
    @SerializedName("origin_icon_url")
    public String originIconUrl;
    @SerializedName("long_term_price")
    public String longTermPrice;
    @SerializedName("is_rebate")
    public int isRebate;
    @SerializedName("app_id_str")
    public String appIdStr;
    @SerializedName("desc")
    public List<StickerBean> desc;
    @SerializedName("tag_list")
    public List<TagBean> tagList;
    @SerializedName("market_hash_name")
    public String marketHashName;
    @SerializedName("tags_rarity_id")
    public int tagsRarityId;
    @SerializedName("style_f_value")
    public Object styleFValue;
    @SerializedName("inspect_img_large")
    public String inspectImgLarge;
    /**
     * Has no annotation, so Gson matches it to a JSON key spelled exactly like the field name.
     */
    public String inspect_img_small;
    @SerializedName("trade_type")
    public int tradeType;
    @SerializedName("share_by_img")
    public int shareByImg;
    @SerializedName("unit_price")
    public String unitPrice;
    @SerializedName("remark")
    public String remark;
    @SerializedName("discount_long")
    public String discountLong;
    @SerializedName("product_category_id")
    public int productCategoryId;
    @SerializedName("is_vip")
    public int isVip;
    @SerializedName("id")
    public long id;
    @SerializedName("float_wear")
    public String floatWear;
    @SerializedName("price_revise_btn")
    public int priceReviseBtn;
    @SerializedName("product_name")
    public String productName;
    @SerializedName("market_name")
    public String marketName;
    @SerializedName("price_revise_id")
    public int priceReviseId;
    @SerializedName("paint_color")
    public String paintColor;
    @SerializedName("max_lease_days")
    public int maxLeaseDays;
    @SerializedName("status")
    public int status;
    @SerializedName("price_revise_tips")
    public String priceReviseTips;
    @SerializedName("paint_type")
    public String paintType;
    @SerializedName("paint_seed")
    public int paintSeed;
    @SerializedName("markup_rate")
    public String markupRate;
    @SerializedName("wear_percent")
    public double wearPercent;
    @SerializedName("actions_link")
    public String actionsLink;
    @SerializedName("paint_short_title")
    public String paintShortTitle;
    @SerializedName("tags_quality_id")
    public int tagsQualityId;

    @SerializedName("service_desc")
    public String service_desc;
    @SerializedName("cash_pledge_fixed")
    public int cash_pledge_fixed;//安心租给的抵押金固定
    @SerializedName("rent_type")
    public String rent_type;//销售方发货租赁类型
    /**
     * Not annotated, so Gson reads it from key lease_min_price. When the key is absent the zero
     * set here stays, and readers get a usable value without a null check.
     */
    public BigDecimal lease_min_price = new BigDecimal(0);//最低价格

    @SerializedName("lease_mode")
    public int leaseMode = 0;

    public String template_title;
    public String template_color;

    @SerializedName("reference_price")
    public double referencePrice;

    public int will_return = 0;
    public int from = 0;
    public int super_long_max_days = 0;

    //租赁转租字段
    public int is_entrust; //1寄售中， 0 不是寄售
    public String rent_discount; //租赁折扣
    public String entrust_price;//寄售价
    public String stock_steam_uid; //库存Steamuid
    public int lease_sublet; //是否支持转租
    @SerializedName("sublet")
    public int sublet; //是否支持转租，新的状态字段
    public String sublet_desc;
    public int only_manual; //是否只能手动发货
    @SerializedName("sublet_tips")
    public String subletTips;
    @SerializedName("sublet_tips_dialog")
    public String subletTipsDialog;


    //转租相关字段
    public String sublet_cash_pledge;
    public String sublet_rent_discount;
    public String sublet_max_lease_days;
    public String sublet_unit_price;
    public String sublet_long_term_price;
    public int vip_grade;
    public int sublet_rent_set; //是否进入租价修改页


    public boolean isEntrust() {
        return is_entrust == 1;
    }

    public boolean isLongTerm() {
        // Fifteen days is the cutoff: a maxLeaseDays of 14 gives false, 15 gives true, and the
        // unset default of 0 gives false.
        return maxLeaseDays >= 15;
    }

    public boolean isRebate() {
        return isRebate == 1;
    }

    public boolean isSuperLong() {
        return superLong == 1;
    }

    /**
     * A rent_discount with any non-space character wins. Only otherwise is the rate worked out
     * from unitPrice against discountShort, and that path can yield null.
     */
    public String getShortDiscountRate() {
        if (!isBlank(rent_discount)) {
            return removeTrailingZero(rent_discount);
        }
        return computeDiscountRate(unitPrice, discountShort);
    }

    /**
     * Uses the same precedence as getShortDiscountRate, but the fallback pairs longTermPrice with
     * discountLong. When rent_discount is set, both getters return the same text.
     */
    public String getLongDiscountRate() {
        if (!isBlank(rent_discount)) {
            return removeTrailingZero(rent_discount);
        }
        return computeDiscountRate(longTermPrice, discountLong);
    }

    /**
     * Expresses the discount as a rate in tenths of the original: the ratio is rounded to four
     * places, scaled by ten, then rounded to one place. For original 3 and discount 2, 2/3 gives
     * 0.6667, times ten gives 6.6670, rounded gives 6.7. Returns null for blank, unparsable, zero
     * or negative input, and when the discount is not below the original.
     */
    private static String computeDiscountRate(String originalPrice, String discountPrice) {
        if (isBlank(originalPrice) || isBlank(discountPrice)) {
            return null;
        }
        try {
            BigDecimal original = new BigDecimal(originalPrice.trim());
            BigDecimal discount = new BigDecimal(discountPrice.trim());
            if (original.compareTo(BigDecimal.ZERO) <= 0
                    || discount.compareTo(BigDecimal.ZERO) <= 0) {
                return null;
            }
            // A discount equal to the original, for example 10 and 10, would give 10 and is
            // reported as null instead of a rate.
            if (discount.compareTo(original) >= 0) {
                return null;
            }

            BigDecimal discountRate = discount.divide(original, 4, RoundingMode.HALF_UP)
                    .multiply(new BigDecimal("10"))
                    .setScale(1, RoundingMode.HALF_UP);
            // Stripping zeros drops a trailing .0: original 10 and discount 9 give 9.0 and then
            // the text 9.
            String text = discountRate.stripTrailingZeros().toPlainString();
            return isBlank(text) ? null : text;
        } catch (Throwable ignore) {
            return null;
        }
    }

    /**
     * Blank input gives an empty string, not null. Numeric text loses trailing zeros, so 8.50
     * becomes 8.5, while 100 stays 100 through toPlainString. Text that BigDecimal cannot parse,
     * including text with surrounding spaces, comes back unchanged.
     */
    public static String removeTrailingZero(String s) {
        if (isBlank(s)) {
            return "";
        }
        try {
            return new BigDecimal(s).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            return s;
        }
    }

    /**
     * Null counts as blank, as does text made only of spaces, so callers need no separate null
     * check.
     */
    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
