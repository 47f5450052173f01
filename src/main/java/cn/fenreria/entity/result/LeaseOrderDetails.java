/*
 * Holds the details of one lease order as a plain data object. Gson fills its fields from JSON,
 * using the explicit @SerializedName key where there is one and otherwise the field's own
 * snake_case name, unless the Gson instance sets a naming policy. Callers read the values back
 * through getters or, for the public annotated fields, directly; the object keeps no state beyond
 * these fields. Nested classes model sub-objects such as partner, insurance, indemnity, resale and
 * sublet data. A few accessors derive values rather than return a field: they turn null or empty
 * strings into defaults, turn lease mode and trace flag into booleans, and map the VIP grade to a
 * card style attribute.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import cn.fenreria.R;
import cn.fenreria.entity.CancelReason;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.TagBean;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Numeric fields are primitives, so a key missing from the JSON leaves them at 0 or at their
 * initializer. The button and flag accessors cannot tell that apart from an explicit 0. Reference
 * fields such as the BigDecimal amounts and the lists stay null instead, and most of their getters
 * return that null unchanged.
 */
public class LeaseOrderDetails {

    private int app_id;
    /**
     * Held as a short, so its getter and setter also take and return short, and a number outside
     * -32768..32767 does not fit this field.
     */
    private short show_amount_detail;
    private int cancel_btn;
    private String market_name;
    private int order_id;
    private String icon_url;
    private String unit_price;
    private String cash_pledge;
    private int lease_days;
    private int use_days;
    /**
     * A long count of seconds; nothing in this class decrements it, so it keeps whatever value was
     * last deserialized or set.
     */
    private long surplus_seconds;
    private String status_desc;
    private String status_color;
    private String lease_total_amount;
    private String mark_color;
    /**
     * Starts as an empty string, so a response without this key yields "" rather than null.
     * getApi_key returns the field as stored with no null guard, so a null passed to setApi_key
     * comes back as null.
     */
    private String api_key = "";
    private int delivery_btn;
    private int revert_btn;
    private int renewal_btn;
    private int buy_out_btn;
    private List<OrderRecord> order_record;
    private List<TagBean> tag_list;
    private String revert_time;
    private BigDecimal buyout_amount;
    private BigDecimal voucher_money;
    private int is_free;
    private BigDecimal entrust_amount;
    private long entrust_order_id;
    private int compensate_tips;
    private BigDecimal sticker_compensate;
    private BigDecimal rename_compensate;
    private BigDecimal patch_compensate;
    private int urge_btn;
    private BigDecimal violate_amount;
    private String delivery_account;
    private String delivery_avatar;
    private String bots_steam_uid;
    private String trade_offer_id;
    private String trade_status;
    private String trade_color;
    private String renewal_price;
    /**
     * Carries its own track_link and api_key, separate from the top-level fields of the same
     * names. Nothing in this class copies one into the other, so callers must choose which source
     * to read.
     */
    private Partner partner;
    private String tips;
    private String order_tips;
    private String track_link;
    private String steam_uid;
    private String detail_url;
    private List<StickerBean> sticker;
    private List<OrderDetails.AssetsBean> assets;
    private String exterior_wear;
    private String paint_short_title;
    private String paint_color;
    private double wear_percent;
    /**
     * lease_end_time and revert_end_time start empty, and their getters also map a stored null
     * back to "". partner_steam_uid starts empty too, but its getter returns whatever is stored,
     * null included.
     */
    private String lease_end_time = "";
    private String partner_steam_uid = "";
    private String revert_end_time = "";

    private String ali_free_pledge_amount = "";
    private String partner_join_steam_time = "";
    private String partner_avatar;
    private String partner_name = "";
    /**
     * Defaults to 1 rather than 0, so a response that omits min_renewal_days still reports a
     * one-day minimum. max_lease_days, overdue_renewal_days and max_renewal_days have no
     * initializer and read 0 when their keys are absent.
     */
    private int min_renewal_days = 1;
    private int max_lease_days;
    private int overdue_renewal_days;
    private int max_renewal_days;
    private int seller_order_id;
    private String order_type_name;
    private int fetch_btn;
    private String markup_rate;
    private BigDecimal summary_amount;
    private BigDecimal markup_amount;
    private String markup_max;

    //订单相关费用字段
    private BigDecimal order_amount; //订单总租金
    /**
     * None of these BigDecimal totals has an initializer, so each is null when its key is missing
     * and needs a null check before arithmetic such as add or compareTo.
     */
    private BigDecimal rent_amount; //租金总金额
    private BigDecimal forfeit_amount; //没收金额
    private BigDecimal compensate_amount; //赔偿金额
    private BigDecimal buy_amount; //承租人总支出
    private BigDecimal sale_amount; //出租人总收入
    private BigDecimal fee_money; //手续费

    /**
     * True only when lease_mode is exactly 2. A value of 0 (also what a missing key gives), 1 or
     * any other number yields false.
     */
    public boolean isContinueLease() {
        return leaseMode == 2;
    }

    /**
     * Any positive order_trace_btn value counts as shown, so 1 and 2 both give true, while 0 or a
     * negative value gives false.
     */
    public boolean isOrderTraceBtn() {
        return orderTraceBtn > 0;
    }

    /**
     * Reads wear, which is declared further down together with show_type; Java lets methods use
     * fields declared later, so the declaration's position does not matter.
     */
    public String getWear() {
        return wear;
    }

    public void setWear(String wear) {
        this.wear = wear;
    }

    public int getShow_type() {
        return show_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    // 会员等级对应的卡片样式属性，无等级时返回 0
    public int gradeRes() {
        // Grades map with an offset of one: vip_grade 1 gives leaseCard0 and 4 gives leaseCard3,
        // so a grade of 3 returns R.attr.leaseCard2. Any grade outside 1..4, such as 5 or a
        // negative value, reaches the final return 0. Callers must treat that 0 as "no attribute"
        // before resolving it against a theme.
        if (vipGrade == 1) {
            return R.attr.leaseCard0;
        }
        if (vipGrade == 2) {
            return R.attr.leaseCard1;
        }
        if (vipGrade == 3) {
            return R.attr.leaseCard2;
        }
        if (vipGrade == 4) {
            return R.attr.leaseCard3;
        }
        return 0;
    }

    /**
     * Declared below the getWear and getShow_type accessors that use them. This show_type is
     * independent of the field with the same name inside ResaleData.
     */
    private String wear;
    private int show_type;

    public String getBots_steam_uid() {
        return bots_steam_uid;
    }

    public void setBots_steam_uid(String bots_steam_uid) {
        this.bots_steam_uid = bots_steam_uid;
    }

    public String getDelivery_account() {
        return delivery_account;
    }

    public String getDelivery_avatar() {
        return delivery_avatar;
    }

    public void setDelivery_account(String delivery_account) {
        this.delivery_account = delivery_account;
    }

    public void setDelivery_avatar(String delivery_avatar) {
        this.delivery_avatar = delivery_avatar;
    }

    public String getRenewal_price() {
        return renewal_price;
    }

    public void setRenewal_price(String renewal_price) {
        this.renewal_price = renewal_price;
    }

    public int getCancel_btn() {
        return cancel_btn;
    }

    public void setCancel_btn(int cancel_btn) {
        this.cancel_btn = cancel_btn;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    /**
     * Like wear, declared after its accessors; being an int, it reads 0 when product_id is
     * missing.
     */
    private int product_id;

    public void setOrder_amount(BigDecimal order_amount) {
        this.order_amount = order_amount;
    }

    public void setRent_amount(BigDecimal rent_amount) {
        this.rent_amount = rent_amount;
    }

    public void setForfeit_amount(BigDecimal forfeit_amount) {
        this.forfeit_amount = forfeit_amount;
    }

    public void setCompensate_amount(BigDecimal compensate_amount) {
        this.compensate_amount = compensate_amount;
    }

    public void setBuy_amount(BigDecimal buy_amount) {
        this.buy_amount = buy_amount;
    }

    public void setSale_amount(BigDecimal sale_amount) {
        this.sale_amount = sale_amount;
    }

    public void setFee_money(BigDecimal fee_money) {
        this.fee_money = fee_money;
    }

    public BigDecimal getOrder_amount() {
        return order_amount;
    }

    public BigDecimal getRent_amount() {
        return rent_amount;
    }

    public BigDecimal getForfeit_amount() {
        return forfeit_amount;
    }

    public BigDecimal getCompensate_amount() {
        return compensate_amount;
    }

    public BigDecimal getBuy_amount() {
        return buy_amount;
    }

    public BigDecimal getSale_amount() {
        return sale_amount;
    }

    public BigDecimal getFee_money() {
        return fee_money;
    }

    public void setSeller_order_id(int seller_order_id) {
        this.seller_order_id = seller_order_id;
    }

    public int getSeller_order_id() {
        return seller_order_id;
    }

    public void setOrder_type_name(String order_type_name) {
        this.order_type_name = order_type_name;
    }

    public String getOrder_type_name() {
        return order_type_name;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public String getPartner_profile_url() {
        return partner_profile_url;
    }

    public void setPartner_profile_url(String partner_profile_url) {
        this.partner_profile_url = partner_profile_url;
    }

    private String partner_profile_url;

    public String getApi_key() {
        return api_key;
    }

    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }

    public String getTrade_offer_id() {
        return trade_offer_id;
    }

    public void setTrade_offer_id(String trade_offer_id) {
        this.trade_offer_id = trade_offer_id;
    }

    /**
     * Returns null when the response carries no partner object, so reading its track_link or
     * api_key needs a null check first.
     */
    public Partner getPartner() {
        return partner;
    }

    public void setPartner(Partner partner) {
        this.partner = partner;
    }

    public String getSteam_uid() {
        return steam_uid;
    }

    public String getTrack_link() {
        return track_link;
    }

    public void setSteam_uid(String steam_uid) {
        this.steam_uid = steam_uid;
    }

    public void setTrack_link(String track_link) {
        this.track_link = track_link;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this object; the element type belongs to OrderDetails.
     */
    public List<OrderDetails.AssetsBean> getAssets() {
        return assets;
    }

    public void setAssets(List<OrderDetails.AssetsBean> assets) {
        this.assets = assets;
    }

    public void setExterior_wear(String exterior_wear) {
        this.exterior_wear = exterior_wear;
    }

    public void setWear_percent(double wear_percent) {
        this.wear_percent = wear_percent;
    }

    public void setPaint_short_title(String paint_short_title) {
        this.paint_short_title = paint_short_title;
    }

    public void setPaint_color(String paint_color) {
        this.paint_color = paint_color;
    }

    public String getExterior_wear() {
        return exterior_wear;
    }

    public double getWear_percent() {
        return wear_percent;
    }

    public String getPaint_short_title() {
        return paint_short_title;
    }

    public String getPaint_color() {
        return paint_color;
    }

    public void setLease_end_time(String lease_end_time) {
        this.lease_end_time = lease_end_time;
    }

    public void setRevert_end_time(String revert_end_time) {
        this.revert_end_time = revert_end_time;
    }

    /**
     * Maps null to "" so callers can display or compare the end time without a null check. An
     * empty string passes through unchanged, so "" can mean either missing or empty.
     */
    public String getLease_end_time() {
        return lease_end_time == null ? "" : lease_end_time;
    }

    public String getRevert_end_time() {
        return revert_end_time == null ? "" : revert_end_time;
    }

    public void setAli_free_pledge_amount(String ali_free_pledge_amount) {
        this.ali_free_pledge_amount = ali_free_pledge_amount;
    }

    /**
     * Follows the same null-to-empty rule as getLease_end_time; unlike getCash_pledge, it does not
     * substitute "0" for an empty value.
     */
    public String getAli_free_pledge_amount() {
        return ali_free_pledge_amount == null ? "" : ali_free_pledge_amount;
    }

    /**
     * Returns the raw field: the initializer makes it "" when the key is absent, but a null passed
     * to setPartner_steam_uid comes back as null.
     */
    public String getPartner_steam_uid() {
        return partner_steam_uid;
    }

    public String getPartner_join_steam_time() {
        return partner_join_steam_time;
    }

    public String getPartner_avatar() {
        return partner_avatar;
    }

    public String getPartner_name() {
        return partner_name;
    }

    public void setPartner_steam_uid(String partner_steam_uid) {
        this.partner_steam_uid = partner_steam_uid;
    }

    public void setPartner_join_steam_time(String partner_join_steam_time) {
        this.partner_join_steam_time = partner_join_steam_time;
    }

    public void setPartner_avatar(String partner_avatar) {
        this.partner_avatar = partner_avatar;
    }

    public void setPartner_name(String partner_name) {
        this.partner_name = partner_name;
    }

    public int getMax_lease_days() {
        return max_lease_days;
    }

    public void setMax_lease_days(int max_lease_days) {
        this.max_lease_days = max_lease_days;
    }

    private String created;
    @SerializedName("cancel_tips")
    public String cancelTips;
    @SerializedName("cancel_reason")
    public List<CancelReason> cancelReason;
    private BigDecimal frozen_amount;
    @SerializedName("agree_indemnify_btn")
    public int agreeIndemnifyBtn;
    @SerializedName("indemnify_data")
    public IndemnifyData indemnifyData;
    @SerializedName("amount_list")
    public List<AmountInfo> amountList;
    @SerializedName("insure_data")
    public InSureData inSureData;
    @SerializedName("is_punctual")
    public int isPunctual;
    @SerializedName("tips_subs")
    public List<Subs> tipsSubs;
    @SerializedName("igxe_wechat")
    public String igxeWechat;
    @SerializedName("igxe_wechat_img")
    public String igxeWechatImg;
    @SerializedName("wechat_qr_img")
    public String wechatQrImg;
    @SerializedName("rebate_amount")
    public BigDecimal rebateAmount;
    @SerializedName("abnormal_duration")
    public String abnormalDuration;
    /**
     * Read by isContinueLease, which tests it for the value 2.
     */
    @SerializedName("lease_mode")
    public int leaseMode;
    @SerializedName("trade_insurance_renewal_price")
    public String tradeInsuranceRenewalPrice;
    @SerializedName("trade_insurance_renewal_btn")
    public int tradeInsuranceRenewalBtn;
    @SerializedName("trade_insurance_order_id")
    public String tradeInsuranceOrderId;
    @SerializedName("trade_insurance_expire")
    public String tradeInsuranceExpire;
    @SerializedName("is_rebate")
    public int isRebate;
    @SerializedName("goods_amount")
    public BigDecimal goodsAmount;
    @SerializedName("rent_fee_money")
    public BigDecimal rentFeeMoney;
    @SerializedName("rent_fee_rate")
    public String rentFeeRate;
    @SerializedName("origin_fee_rate")
    public String originFeeRate;
    @SerializedName("extra_amount")
    public BigDecimal extraAmount;
    @SerializedName("extra_desc")
    public String extraDesc;
    @SerializedName("rent_discount")
    public String rentDiscount;
    @SerializedName("refresh_partner")
    public int refreshPartner;
    /**
     * Shares the InSureData type with inSureData, so both carry the same keys (active, premium,
     * end_time and so on) and are read the same way.
     */
    @SerializedName("trade_insure_data")
    public InSureData tradeInSureData;
    @SerializedName("newest_order_id")
    public int newestOrderId;
    @SerializedName("super_long_order_id")
    public int superLongOrderId;
    @SerializedName("partner_dialog")
    public OrderInfoSteamToken partnerDialog;
    @SerializedName("sublet_desc")
    public String subletDesc;
    /**
     * Read by isOrderTraceBtn, which treats any positive value as true.
     */
    @SerializedName("order_trace_btn")
    public int orderTraceBtn;
    @SerializedName("annual_credit_cash_pledge")
    public String annualCreditCashPledge;
    @SerializedName("rent_fee_url")
    public String rentFeeUrl;
    @SerializedName("amortize_btn")
    public int amortizeBtn;
    /**
     * Read by gradeRes to choose a card attribute; vipName is a separate string that gradeRes does
     * not consult.
     */
    @SerializedName("vip_grade")
    public int vipGrade;
    @SerializedName("vip_name")
    public String vipName;
    @SerializedName("sublet_abnormal_btn")
    public int subletAbnormalBtn;
    /**
     * SubletBuyerOffer repeats delivery_type, trade_offer_id, bots_steam_uid, partner_dialog and
     * partner for the sublet buyer. These are kept apart from the top-level fields with the same
     * keys, and nothing here merges them.
     */
    @SerializedName("sublet_buyer")
    public SubletBuyerOffer subletBuyer;
    @SerializedName("redress_type")
    public String redressType;
    @SerializedName("redress_desc")
    public String redressDesc;
    @SerializedName("redress_apply_btn")
    public int redressApplyBtn;
    @SerializedName("redress_apply_url")
    public String redressApplyUrl;
    @SerializedName("resale_data")
    public ResaleData resaleData;
    @SerializedName("seller_id")
    public String sellerId;
    @SerializedName("seller_name")
    public String sellerName;
    @SerializedName("rent_pay_tips")
    public String rentPayTips;
    @SerializedName("rent_pay_amount")
    public BigDecimal rentPayAmount;
    @SerializedName("rent_pay_btn")
    public int rentPayBtn;
    @SerializedName("urge_revert_btn")
    public int urgeRevertBtn;
    @SerializedName("pending_compliance")
    public PendingCompliance pendingCompliance;
    @SerializedName("delivery_type")
    public int deliveryType;

    /**
     * An inner (non-static) class, so creating one with new needs an enclosing LeaseOrderDetails
     * instance, for example details.new PendingCompliance(). All three fields are Strings, so
     * amount stays as text.
     */
    public class PendingCompliance {
        //文件
        public String pact_file;
        //待合规谅解书
        public String desc;
        //金额
        public String amount;
    }

    /**
     * Also an inner class. It mixes annotated camelCase fields with the unannotated show_type,
     * whose value is independent of the top-level show_type.
     */
    public class ResaleData {
        @SerializedName("seller_order_id")
        public int sellerOrderId;

        /**
         * 0非续租单，1租方出租单，2出租方续租单
         */
        public int show_type;

        @SerializedName("receive_name")
        public String receiveName;

        @SerializedName("receive_steam_uid")
        public String receiveSteamUid;

        @SerializedName("receive_avatar")
        public String receiveAvatar;
        //1显示 0不显示
        @SerializedName("show_receiver")
        public int showReceiver;
        @SerializedName("time")
        public String time;
    }

    /**
     * Static, so it can be created without a LeaseOrderDetails instance, unlike the inner classes
     * in this file.
     */
    public static class SubletBuyerOffer {
        @SerializedName("steam_uid")
        public String steamUid;

        @SerializedName("steam_name")
        public String steamName;

        @SerializedName("profile_url")
        public String profileUrl;

        @SerializedName("avatar")
        public String avatar;

        @SerializedName("join_steam_time")
        public String joinSteamTime;

        @SerializedName("steam_year")
        public int steamYear;

        @SerializedName("steam_level")
        public int steamLevel;

        /**
         * The sublet buyer's own delivery type, read separately from the top-level deliveryType.
         */
        @SerializedName("delivery_type")
        public int deliveryType;

        @SerializedName("trade_offer_id")
        public String tradeOfferId;

        @SerializedName("bots_steam_uid")
        public String botsSteamUid;

        @SerializedName("partner_dialog")
        public OrderInfoSteamToken partnerDialog;

        /**
         * Uses the inner Partner class, so building this Partner by hand needs a LeaseOrderDetails
         * instance even though SubletBuyerOffer itself is static.
         */
        @SerializedName("partner")
        public Partner partner;
    }

    /**
     * One row of amount_list: amount is kept as the string given rather than a BigDecimal, and
     * amountSubs nests further Subs entries under the row.
     */
    public static class AmountInfo {
        @SerializedName("title")
        public String title;
        @SerializedName("desc")
        public String desc;
        @SerializedName("desc_title")
        public String descTitle;
        @SerializedName("amount")
        public String amount;
        @SerializedName("amount_subs")
        public List<Subs> amountSubs;
    }

    /**
     * Used for both insure_data and trade_insure_data. Besides active, effective is a second int
     * flag; both read 0 when their keys are absent, which for active coincides with the 0 value
     * noted beside it.
     */
    public static class InSureData {
        @SerializedName("active")
        public int active; // 0 未开通 2 已购
        @SerializedName("status_desc")
        public String statusDesc;
        @SerializedName("service_name")
        public String serviceName;
        @SerializedName("premium")
        public String premium;
        @SerializedName("service_protocol_url")
        public String serviceProtocolUrl;
        @SerializedName("redress_amount")
        public String redressAmount;
        @SerializedName("start_time")
        public String startTime;
        @SerializedName("end_time")
        public String endTime; // 到期时间
        @SerializedName("daily_premium")
        public String dailyPremium;
        @SerializedName("effective")
        public int effective;
    }

    /**
     * One entry of IndemnifyData.process; being static, it can be created on its own.
     */
    public static class OrderTimeLine {
        @SerializedName("active")
        public int active; // 是否已经处于该阶段
        @SerializedName("name")
        public String name;
    }


    /**
     * Inner class whose three fields are filled by name and read through getters. Its values are
     * independent of the outer track_link and api_key with the same names.
     */
    public class Partner {
        private String track_link;
        private String api_key;
        private String stock_steam_uid;

        public void setTrack_link(String track_link) {
            this.track_link = track_link;
        }

        public void setApi_key(String api_key) {
            this.api_key = api_key;
        }

        public void setStock_steam_uid(String stock_steam_uid) {
            this.stock_steam_uid = stock_steam_uid;
        }

        public String getTrack_link() {
            return track_link;
        }

        public String getApi_key() {
            return api_key;
        }

        public String getStock_steam_uid() {
            return stock_steam_uid;
        }
    }

    // 取消按钮类型
    public enum CancelBtnType {
        TYPE1_LEASE(1), // 延迟发货的，租方可以取消。
        TYPE2_LEASE_LESSOR(2), //发货异常的，租方出租方均可以取消。
        TYPE3_LESSOR(3); //出租待发货的，出租方可以取消。

        /**
         * Each constant carries its integer code here. No method in this class converts the int
         * cancel_btn into a constant, so a match means comparing the ints, for example cancel_btn
         * 2 equals TYPE2_LEASE_LESSOR.type.
         */
        public int type;

        CancelBtnType(int type) {
            this.type = type;
        }
    }

    /**
     * Returns 1 unless the response or the setter supplied another value, because of the field
     * initializer.
     */
    public int getMin_renewal_days() {
        return min_renewal_days;
    }

    public void setMin_renewal_days(int min_renewal_days) {
        this.min_renewal_days = min_renewal_days;
    }

    public int getOverdue_renewal_days() {
        return overdue_renewal_days;
    }

    public void setOverdue_renewal_days(int overdue_renewal_days) {
        this.overdue_renewal_days = overdue_renewal_days;
    }

    public int getMax_renewal_days() {
        return max_renewal_days;
    }

    public void setMax_renewal_days(int max_renewal_days) {
        this.max_renewal_days = max_renewal_days;
    }

    public String getMarkup_rate() {
        return markup_rate;
    }

    public void setMarkup_rate(String markup_rate) {
        this.markup_rate = markup_rate;
    }

    public BigDecimal getSummary_amount() {
        return summary_amount;
    }

    public void setSummary_amount(BigDecimal summary_amount) {
        this.summary_amount = summary_amount;
    }

    public BigDecimal getMarkup_amount() {
        return markup_amount;
    }

    public void setMarkup_amount(BigDecimal markup_amount) {
        this.markup_amount = markup_amount;
    }

    public String getMarkup_max() {
        return markup_max;
    }

    public void setMarkup_max(String markup_max) {
        this.markup_max = markup_max;
    }

    public int getFetch_btn() {
        return fetch_btn;
    }

    public void setFetch_btn(int fetch_btn) {
        this.fetch_btn = fetch_btn;
    }

    public BigDecimal getViolate_amount() {
        return violate_amount;
    }

    public void setViolate_amount(BigDecimal violate_amount) {
        this.violate_amount = violate_amount;
    }

    public short getShow_amount_detail() {
        return show_amount_detail;
    }

    public void setShow_amount_detail(short show_amount_detail) {
        this.show_amount_detail = show_amount_detail;
    }

    public void setVoucher_money(BigDecimal voucher_money) {
        this.voucher_money = voucher_money;
    }

    public BigDecimal getVoucher_money() {
        return voucher_money;
    }

    public BigDecimal getRename_compensate() {
        return rename_compensate;
    }

    public BigDecimal getSticker_compensate() {
        return sticker_compensate;
    }

    public BigDecimal getPatch_compensate() {
        return patch_compensate;
    }

    public void setRename_compensate(BigDecimal rename_compensate) {
        this.rename_compensate = rename_compensate;
    }

    public void setSticker_compensate(BigDecimal sticker_compensate) {
        this.sticker_compensate = sticker_compensate;
    }

    public void setPatch_compensate(BigDecimal patch_compensate) {
        this.patch_compensate = patch_compensate;
    }

    public void setCompensate_tips(int compensate_tips) {
        this.compensate_tips = compensate_tips;
    }

    public int getCompensate_tips() {
        return compensate_tips;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setBuyout_amount(BigDecimal buyout_amount) {
        this.buyout_amount = buyout_amount;
    }

    public BigDecimal getBuyout_amount() {
        return buyout_amount;
    }

    public void setRevert_time(String revert_time) {
        this.revert_time = revert_time;
    }

    public String getRevert_time() {
        return revert_time;
    }

    public void setTrade_status(String trade_status) {
        this.trade_status = trade_status;
    }

    public void setTrade_color(String trade_color) {
        this.trade_color = trade_color;
    }

    public String getTrade_status() {
        return trade_status;
    }

    public String getTrade_color() {
        return trade_color;
    }

    public int getUrge_btn() {
        return urge_btn;
    }

    public void setUrge_btn(int urge_btn) {
        this.urge_btn = urge_btn;
    }

    public void setEntrust_amount(BigDecimal entrust_amount) {
        this.entrust_amount = entrust_amount;
    }

    public void setEntrust_order_id(long entrust_order_id) {
        this.entrust_order_id = entrust_order_id;
    }

    public BigDecimal getEntrust_amount() {
        return entrust_amount;
    }

    public long getEntrust_order_id() {
        return entrust_order_id;
    }

    public void setFrozen_amount(BigDecimal frozen_amount) {
        this.frozen_amount = frozen_amount;
    }

    public BigDecimal getFrozen_amount() {
        return frozen_amount;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getCreated() {
        return created;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setOrder_tips(String order_tips) {
        this.order_tips = order_tips;
    }

    public void setSticker(List<StickerBean> sticker) {
        this.sticker = sticker;
    }

    public String getTips() {
        return tips;
    }

    public String getOrder_tips() {
        return order_tips;
    }

    public List<StickerBean> getSticker() {
        return sticker;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public void setMarket_name(String market_name) {
        this.market_name = market_name;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public void setCash_pledge(String cash_pledge) {
        this.cash_pledge = cash_pledge;
    }

    public void setLease_days(int lease_days) {
        this.lease_days = lease_days;
    }

    public void setUse_days(int use_days) {
        this.use_days = use_days;
    }

    public void setSurplus_seconds(long surplus_seconds) {
        this.surplus_seconds = surplus_seconds;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public void setStatus_color(String status_color) {
        this.status_color = status_color;
    }

    public void setLease_total_amount(String lease_total_amount) {
        this.lease_total_amount = lease_total_amount;
    }

    public void setMark_color(String mark_color) {
        this.mark_color = mark_color;
    }

    public void setDelivery_btn(int delivery_btn) {
        this.delivery_btn = delivery_btn;
    }

    public void setRevert_btn(int revert_btn) {
        this.revert_btn = revert_btn;
    }

    public void setRenewal_btn(int renewal_btn) {
        this.renewal_btn = renewal_btn;
    }

    public void setBuy_out_btn(int buy_out_btn) {
        this.buy_out_btn = buy_out_btn;
    }

    public void setOrder_record(List<OrderRecord> order_record) {
        this.order_record = order_record;
    }

    public void setTag_list(List<TagBean> tag_list) {
        this.tag_list = tag_list;
    }

    public int getApp_id() {
        return app_id;
    }

    public String getMarket_name() {
        return market_name;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getUnit_price() {
        return unit_price;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either comes back as "0": a missing
     * cash_pledge yields "0", while "12.50" is returned unchanged. Only emptiness is checked, so
     * whitespace or non-numeric text passes through as is.
     */
    public String getCash_pledge() {
        if (TextUtils.isEmpty(cash_pledge)) {
            return "0";
        } else {
            return cash_pledge;
        }
    }

    public int getLease_days() {
        return lease_days;
    }

    public int getUse_days() {
        return use_days;
    }

    public long getSurplus_seconds() {
        return surplus_seconds;
    }

    /**
     * Null becomes "", so a status label can be set straight from this value; getStatus_color has
     * no such guard and may return null.
     */
    public String getStatus_desc() {
        return status_desc == null ? "" : status_desc;
    }

    public String getStatus_color() {
        return status_color;
    }

    public String getLease_total_amount() {
        return lease_total_amount;
    }

    public String getMark_color() {
        return mark_color;
    }

    public int getDelivery_btn() {
        return delivery_btn;
    }

    public int getRevert_btn() {
        return revert_btn;
    }

    public int getRenewal_btn() {
        return renewal_btn;
    }

    public int getBuy_out_btn() {
        return buy_out_btn;
    }

    /**
     * Returns the stored list, or null when order_record was absent; the list is not copied.
     */
    public List<OrderRecord> getOrder_record() {
        return order_record;
    }

    public List<TagBean> getTag_list() {
        return tag_list;
    }

    /**
     * Inner class holding one title/text pair of order_record; both fields are filled by name and
     * exposed through getters and setters.
     */
    public class OrderRecord {
        private String title;
        private String text;

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public static class IndemnifyDataAmount {
        public String indemnifyAmount;
        public String indemnifyTime;
    }

    /**
     * Inner class for indemnify_data. It keeps step as a plain int beside the process list of
     * OrderTimeLine entries, and nothing here ties step to a position in that list. The money
     * figures amount and indemnifyAmount are kept as strings.
     */
    public class IndemnifyData {
        // 类型描述(old_stick:/新磨损／/stick: 补刀／new_old_stick:/磨损＋补刀 ／exchange:保值换饰品)
        @SerializedName("mode_title")
        public String modeTitle;
        @SerializedName("icon_url")
        public String iconUrl;
        @SerializedName("market_name")
        public String marketName;
        @SerializedName("exterior_wear")
        public String exteriorWear;
        @SerializedName("wear_percent")
        public double wearPercent;
        // 步骤
        @SerializedName("step")
        public int step;
        @SerializedName("process")
        public List<OrderTimeLine> process;
        // 赔付数额
        @SerializedName("amount")
        public String amount;
        @SerializedName("subs")
        public List<Subs> subs;
        @SerializedName("mark_color")
        public String markColor;
        /**
         * A boxed Long, so unlike the int fields it is null rather than 0 when indemnify_id is
         * missing; unboxing it to a long without a check throws NullPointerException.
         */
        @SerializedName("indemnify_id")
        public Long indemnifyId;
        @SerializedName("indemnify_time")
        public String indemnifyTime; // yyyy-MM-dd HH:mm:ss
        @SerializedName("indemnify_text")
        public String indemnifyText;
        @SerializedName("indemnify_amount")
        public String indemnifyAmount;//赔付金额

        @SerializedName("way")
        public int way;// 0，原物归还，1，补贷和磨损，2，钱

        /**
         * Declared as ArrayList rather than List, so the deserialized array is that concrete type;
         * the outer tag_list uses List<TagBean> instead.
         */
        @SerializedName("tag_list")
        public ArrayList<TagBean> tagList;

        @SerializedName("stickers")
        public List<StickerBean> stickers;

    }

}
