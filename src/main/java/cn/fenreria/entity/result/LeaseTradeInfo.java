/*
 * Holds the full detail of one lease listing, mapped from JSON into mostly public fields. These
 * cover ids, agreement info, price, deposit and day limits, wear and paint data, tags, status,
 * price-revise info, service rows and sublet settings. The only logic is gradeRes, which turns the
 * private vipGrade into a leaseCard theme attribute id from R for the UI to resolve. The
 * sublet-related fields further down have no @SerializedName and depend on their field names
 * matching the JSON keys.
 */
package cn.fenreria.entity.result;

import cn.fenreria.R;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.TagBean;
import cn.fenreria.entity.pay.LeaseEasyItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//租赁底单详细数据
public class LeaseTradeInfo {

    @SerializedName("trade_id")
    public int tradeId;
    @SerializedName("product_id")
    public int productId;
    @SerializedName("annual_mode")
    public int annualMode;//长租合同情况
    @SerializedName("agreement_version")
    public String agreementVersion;
    @SerializedName("agreement_tip")
    public String agreementTip;
    @SerializedName("agreement_change")
    public int agreementChange;
    @SerializedName("long_term_price")
    public String longTermPrice;
    @SerializedName("cash_pledge")
    public String cashPledge;
    @SerializedName("rent_discount")
    public String rentDiscount;
    @SerializedName("min_lease_days")
    public int minLeaseDays;
    @SerializedName("super_long")
    public int superLong;
    @SerializedName("max_lease_days")
    public int maxLeaseDays;
    @SerializedName("wear")
    public String wear;
    @SerializedName("wear_percent")
    public double wearPercent;
    @SerializedName("credit_points")
    public int creditPoints;
    @SerializedName("lease_mode")
    public int leaseMode;
    @SerializedName("tags_exterior_id")
    public int tagsExteriorId;
    @SerializedName("tags_quality_id")
    public int tagsQualityId;
    @SerializedName("tags_rarity_id")
    public int tagsRarityId;
    @SerializedName("paint_type")
    public int paintType;
    @SerializedName("paint_seed")
    public int paintSeed;
    @SerializedName("paint_index")
    public int paintIndex;
    @SerializedName("product_category_id")
    public int productCategoryId;
    @SerializedName("app_id")
    public int appId;
    @SerializedName("app_id_str")
    public String appIdStr;
    @SerializedName("app_icon_url")
    public String appIconUrl;
    @SerializedName("market_name")
    public String marketName;
    @SerializedName("icon_url")
    public String iconUrl;
    @SerializedName("tag_list")
    public List<TagBean> tagList;
    @SerializedName("share_by_img")
    public int shareByImg;
    @SerializedName("mark_color")
    public String markColor;
    /**
     * Typed as Object, so Gson fills it with whatever shape arrives: a Double for numbers, a
     * String, a map for objects or a list for arrays. Readers must check the runtime type before
     * casting. styleBValue works the same way.
     */
    @SerializedName("style_f_value")
    public Object styleFValue;
    @SerializedName("style_b_value")
    public Object styleBValue;
    @SerializedName("paint_short_title")
    public String paintShortTitle;
    @SerializedName("paint_color")
    public String paintColor;
    @SerializedName("status")
    public int status;
    /**
     * Private, unlike its neighbours; it is read only through getVipGrade and gradeRes.
     */
    @SerializedName("vip_grade")
    private int vipGrade;
    @SerializedName("price_revise_btn")
    public int priceReviseBtn;
    @SerializedName("price_revise_id")
    public int priceReviseId;
    @SerializedName("price_revise_tips")
    public String priceReviseTips;
    @SerializedName("subs")
    public List<Subs> subs;
    @SerializedName("unit_price")
    public String unitPrice;
    @SerializedName("sublet_desc")
    public String subletDesc;
    @SerializedName("tips")
    public String tips;
    @SerializedName("service_rows")
    public List<LeaseEasyItem.ServiceItem> serviceRows;
    @SerializedName("agreement_url")
    public String agreementUrl;
    @SerializedName("service_protocol_url")
    public String serviceProtocolUrl;
    @SerializedName("service_free_id")
    public int serviceFreeId;

    public String sublet_rent_discount;//租赁金额范围
    public String sublet_cash_pledge;//押租金范围
    public String sublet_max_lease_days;//租赁周期范围
    public String service_desc;
    public String sublet_long_term_price;
    public int isLeaseCard = 0; // 是否为租赁卡打折
    public int sublet;//0/1/2
    public int cash_pledge_fixed;//1不可修改押租，0可修改
    public int only_manual;
    public int sublet_rent_set;
    public String sublet_unit_price;
    public int will_return = 0;//1长租来源，租客主动归还时，刚获得长租资格的状态
    public int from = 0;
    public int lease_sublet;

    public int super_long_max_days = 0;
    public int getVipGrade() {
        return vipGrade;
    }

    // 会员等级1起对应租赁卡样式，等级超过3时按第3级处理，无等级时返回0
    public int gradeRes() {
        int[] gradeAttrs = {R.attr.leaseCard0, R.attr.leaseCard1, R.attr.leaseCard2, R.attr.leaseCard3};
        // Trace: grade 1 gives index 0 and leaseCard0; grade 3 gives index 2 and leaseCard2; grade
        // 5 gives index 4, capped to 2, and leaseCard2; grade 0 gives index -1 and returns 0. A
        // vipGrade of Integer.MIN_VALUE wraps to Integer.MAX_VALUE here, and the cap then picks
        // index 2.
        int index = getVipGrade() - 1;
        // 0 is never a valid Android resource or attribute id, so callers can treat 0 as "no card
        // style".
        if (index < 0) {
            return 0;
        }
        return gradeAttrs[index > 2 ? 2 : index];
    }

    @SerializedName("discount_short")
    public String discountShort;//短租折扣
    @SerializedName("discount_long")
    public String discountLong;//长租折扣

    @SerializedName("desc")
    public List<StickerBean> desc;
    @SerializedName("bottom_tips")
    public BottomTips bottomTips;
    @SerializedName("face_limit_amount")
    public String faceLimitAmount;

    /**
     * Here vipGrade is a String, while the outer class keeps vipGrade as an int.
     */
    public static class BottomTips {
        @SerializedName("vip_grade")
        public String vipGrade;
        @SerializedName("text")
        public String text;
        @SerializedName("type")
        public int type;
    }
}
