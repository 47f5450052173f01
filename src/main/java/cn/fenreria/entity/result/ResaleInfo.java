/*
 * Carries the detail of a single item listing as read by Gson: identifiers, prices and rent, wear
 * and paint data, share settings, lease limits, and a nested Descriptions block with further text
 * and price fields. It has no behaviour, and every member is a public field that is read and
 * written directly. Most fields get their JSON key from @SerializedName. lease_mode, sublet_tips
 * and the privilege_product fields have no annotation and are matched by their own names under
 * Gson's field naming policy.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.TagBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResaleInfo {

    public int lease_mode;

    @SerializedName(("trade_type"))
    public int tradeType;

    @SerializedName(("trade_id"))
    public long tradeId;

    /**
     * 暗金 5
     * 隐秘 4
     * 保密105
     *限定50
     *
     *
     */
    @SerializedName("tags_quality_id")
    public int tagsQualityId;

    @SerializedName("tags_rarity_id")
    public int tagsRarityId;

    /**
     * mark_color 格式为： aaffffff-00ff0000
     * 前8位为字体颜色，后8位为背景色
     */
    @SerializedName("mark_color")
    public String markColor;

    @SerializedName("is_rename")
    public int isRename;

    @SerializedName("is_stattrak")
    public int isStattrak;

    @SerializedName("paint_index")
    public int paintIndex;

    @SerializedName("paint_color")
    public String paintColor;

    @SerializedName("paint_short_title")
    public String paintShortTitle;

    @SerializedName(("is_order_buyer"))
    public int isOrderBuyer;

    /**
     * totalPrice, totalRent, unitPrice and rent arrive as strings and must be parsed before any
     * arithmetic, while cashPledge, expectIncome, feeMoney and the reference figures are already
     * doubles.
     */
    @SerializedName("total_price")
    public String totalPrice;

    @SerializedName("total_rent")
    public String totalRent;

    @SerializedName("unit_price")
    public String unitPrice;

    @SerializedName("exterior_wear")
    public String exteriorWear;

    @SerializedName("float_wear")
    public String floatWear;

    @SerializedName("shop_id")
    public int shopId;

    @SerializedName("tags_exterior_id")
    public int tagsExteriorId;

    @SerializedName("rent")
    public String rent;

    @SerializedName("descriptions")
    public Descriptions descriptions;

    @SerializedName("name")
    public String name;

    @SerializedName("market_hash_name")
    public String marketHashName;

    @SerializedName(("app_icon_url"))
    public String appIconUrl;

    @SerializedName("income_subs")
    public List<Subs> incomeSubs;

    @SerializedName("tag_list")
    public List<TagBean> tagList;

    /**
     * Lease day counts are kept as strings, so they must be parsed before they can be compared as
     * numbers.
     */
    @SerializedName("real_lease_days")
    public String realLeaseDays;

    @SerializedName("cash_pledge")
    public double cashPledge;

    @SerializedName("agreement_change")
    public int agreementChange;

    /**
     * Unlike the 0/1 int flags around it, this is a JSON boolean; a numeric 0 or 1 under this key
     * fails to parse.
     */
    @SerializedName("is_weapon")
    public boolean isWeapon;

    @SerializedName("wear_percent")
    public double wearPercent;
    @SerializedName("icon_url")
    public String iconUrl;

    @SerializedName("origin_icon_url")
    public String originIconUrl;

    @SerializedName("app_id")
    public int appId;

    @SerializedName("bots_steam_uid")
    public String botsSteamUid;

    @SerializedName("paint_type")
    public int paintType;

    @SerializedName("paint_seed")
    public int paintSeed;

    /**
     * Typed Object, so Gson keeps whatever JSON shape arrives (string, double, map, list or
     * boolean), and readers must check the runtime type before use.
     */
    @SerializedName("style_f_value")
    public Object   styleFValue;

    @SerializedName("style_b_value")
    public Object   styleBValue;

    @SerializedName("share_by_img")
    public int   shareByImg;

    @SerializedName("share_img_url")
    public String   shareImgUrl;

    /**
     * id is a long here while productId and shopId are ints, so each must be kept in a matching
     * type when passed on.
     */
    @SerializedName("id")
    public long   id;

    @SerializedName("status")
    public int   status;

    @SerializedName("expect_income")
    public double expectIncome;

    @SerializedName("lease_days")
    public String   leaseDays;

    @SerializedName("max_lease_days")
    public String   maxLeaseDays;

    @SerializedName("agreement_version")
    public String   agreementVersion;


    @SerializedName("product_category_id")
    public int   productCategoryId;

    /**
     * 1：能改价
     * 0: 不能改价
     */
    @SerializedName("price_revise_btn")
    public int   priceReviseBtn;

    @SerializedName("product_id")
    public int productId;

    @SerializedName("share_url")
    public String shareUrl;

    @SerializedName("fee_money")
    public double   feeMoney;
    @SerializedName("last_updated")
    public String   lastUpdated;
    @SerializedName("market_name")
    public String   marketName;
    @SerializedName("reference_percent")
    public double referencePercent;
    @SerializedName("reference_price")
    public double   referencePrice;
    @SerializedName("sticker")
    public List<StickerBean> sticker;
    @SerializedName("steam_pid")
    public String   steamPid;

    /**
     * incomeList is a single string, separate from the structured incomeSubs list above.
     */
    @SerializedName("income_list")
    public String incomeList;
    /**
     * 租金和押金说明
     */
    public String sublet_tips;

    /**
     * 租赁权益或者限免， privilege
     */
    public String privilege_product_desc;
    /**
     * Like privilege_product_desc, these carry no annotation and are read from keys identical to
     * their names; the price is a string and the id an int.
     */
    public String privilege_product_title;
    public int privilege_product_id;
    public String privilege_product_price;

    /**
     * Nested object under the descriptions key. Its paintseed and paintindex are separate from the
     * top-level paint_seed and paint_index fields, and minPrice and leaseLongTermRatio are
     * strings.
     */
    public static class Descriptions {
        @SerializedName("steam_type_name")
        public String steamTypeName;

        @SerializedName("paintseed")
        public int paintseed;

        @SerializedName("paintindex")
        public int paintindex;

        @SerializedName("min_price")
        public String   minPrice;

        @SerializedName("exterior_wear")
        public String exteriorWear;

        @SerializedName("steam_desc")
        public String steamDesc;

        @SerializedName("actions_link")
        public String   actionsLink;

        @SerializedName("lease_long_term_ratio")
        public String leaseLongTermRatio;
    }
}
