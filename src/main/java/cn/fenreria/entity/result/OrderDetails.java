/*
 * Holds one order's detail record as parsed from JSON by Gson. Fields marked @SerializedName take
 * the key named in the annotation, while unannotated fields, private or public, bind under Gson's
 * default naming to keys spelled exactly like the field. Most members are plain accessors with no
 * checks, so values reach callers as the server sent them, and an absent key leaves 0, false or
 * null. A few getters derive values: getOrderTypeStr and getDeliveryTypeText turn numeric codes
 * into Chinese labels, getSellerWarning turns a 0/1 flag into a boolean, and getMsg_btn
 * substitutes "0" for a missing value. Nested classes describe the elements of the assets, stock,
 * process, lease and fund-authorization data.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.CancelReason;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so Gson builds instances through the implicit no-argument
 * constructor. That is why the field initializers below take effect whenever their key is missing
 * from the JSON.
 */
public class OrderDetails {

    private int id;
    /**
     * Money amounts such as this one are doubles, so JSON numbers are stored as the nearest binary
     * floating-point value. voucher_money, seller_penalty_amount, fee_discount and order_total_txt
     * are Strings instead and are returned exactly as sent.
     */
    private double order_total;
    private int quantity;
    private int fetch_status;
    private int show_type;
    /**
     * Server-supplied name, kept apart from the label that getOrderTypeStr derives locally from
     * order_type; nothing here checks that the two agree.
     */
    private String order_type_name;
    private String api_key;
    private String shop_name;
    private String shop_img;
    /**
     * Boxed so it can hold null, but initialized to 0, so a response without a shop_id key still
     * gives 0 from getShop_id rather than null.
     */
    private Integer shop_id = 0;
    private int shop_approve;
    /**
     * The int *_btn flags are stored as received and never interpreted in this class; callers
     * decide what a nonzero value means, and an absent key reads as 0.
     */
    private int receive_btn;
    private int fetch_btn;
    private int on_fetch_btn;
    private int ags_fetch_btn;
    private String api_error;
    private int cancel_btn;
    private int delete_btn;
    private List<AssetsBean> assets;
    /**
     * Gson fills this from a JSON array of numbers; when the key is absent, getFetch_ids returns
     * null, not an empty array.
     */
    private int[] fetch_ids;
    private List<CancelReason> cancel_reason;
    private int remind_seconds;
    private int remind_btn;
    /**
     * Primitive boolean, so it is false when the key is absent; it is read through isIs_remind and
     * written through setIs_remind.
     */
    private boolean is_remind;
    private int audit_cancel_btn;
    /**
     * Numeric code that getOrderTypeStr switches on; it is 0 when the key is absent, and 0 falls
     * to that method's default label.
     */
    private int order_type;
    private String cancel_type;
    private String buyer_steam_uid;
    private String buyer_name;
    private String seller_name;
    private String seller_track_link;
    private String trade_offer_id;
    private double return_total_money;
    private int delivery_btn;
    /**
     * pay_time, created, end_time and buyer_join_steam_time are kept as Strings, so any date
     * parsing or formatting is left to the caller.
     */
    private String pay_time;
    private String created;
    private String steam_receive_url;
    private String end_time;
    private String verify_code;
    private String buyer_join_steam_time;
    private String buyer_profile_url;
    private int goods_status;
    private String fetch_order_message;
    private String voucher_money;
    private int vip_voucher_show;
    /**
     * Defaults to 0.0 for the same reason as shop_id. The getter returns the boxed value, so a
     * caller that unboxes it depends on this default or on the server sending a number.
     */
    private Double vip_voucher_money = 0.0;
    private Double vip_subsidy_amount = 0.0;

    /**
     * These three public Strings have no accessors and no annotation; callers read them directly,
     * and they bind to keys with the same spelling.
     */
    public String callback;
    public String fee_discount;
    public String order_total_txt;

    private double actual_paid;
    @SerializedName("auto_delivery")
    public int autoDelivery;
    //卖家是否有警告 0否 1是 游戏报价订单
    @SerializedName("seller_warning")
    public int sellerWarning;

    public String seller_penalty_amount;

    /**
     * buy_again 0 不可重新下单 1 可以重新下单
     */
    @SerializedName("buy_again")
    public int buyAgain;

    /**
     * A String, unlike the other *_btn fields, which are ints; read it through getMsg_btn, which
     * turns null or empty into "0".
     */
    private String msg_btn;
    private String order_tips;

    private double buyer_punish_amount;

    private String refund_prompt;
    private int refund_btn;

    private double buyer_refund_amount;
    private int is_vip;
    private int buyer_vip;
    private int seller_vip;

    /**
     * buyer_steam_level 买家steam等级
     */
    private int buyer_steam_level;

    public List<Subs> seller_penalty_pay_desc;

    /**
     * One entry of the process list, holding a step name and an int active flag, each bound
     * through an explicit key equal to its field name.
     */
    public static class OrderTrace {
        @SerializedName("name")
        public String name;
        @SerializedName("active")
        public int active;
    }

    private List<OrderTrace> process;
    private double buyer_refund_amount_extra;

    private double seller_compensate_amount;
    private String tips;

    private String buyer_delivery_time;

    private int confirm_btn;

    private String stock_steam_uid;

    private int appeal_btn;

    private String status_desc;

    private String status_color;

    private String partner_tradelink;

    private String partner_steamid;

    private String buyer_avatar;

    private double seller_fee_money;

    private double seller_income;

    /**
     * Declared long while remind_seconds is an int, so this count can hold values beyond the int
     * range without a parse failure.
     */
    private long surplus_delivery_seconds;

    private String fetch_name;
    private String fetch_avatar;
    /**
     * All igb_* values, including the time fields, are kept as Strings; none of them are parsed
     * here.
     */
    private String igb_log_id;
    private String igb_expire_time;
    private String igb_bot_register_time;

    private String igb_trade_offer;
    private int igb_response_btn;

    private int speed;

    /**
     * Returns the list held in the field without copying it, so a caller that changes the list
     * also changes this object.
     */
    public List<AssetsBean> getAssets() {
        return assets;
    }

    public void setAssets(List<AssetsBean> assets) {
        this.assets = assets;
    }

    public String getPresale_surety_desc() {
        return presale_surety_desc;
    }

    public void setPresale_surety_desc(String presale_surety_desc) {
        this.presale_surety_desc = presale_surety_desc;
    }

    /**
     * Declared below its accessors; field order matters neither to Java nor to Gson binding. It is
     * separate from presaleSuretyStr, which reads the key presale_surety_str.
     */
    private String presale_surety_desc;

    public void setRefund_prompt(String refund_prompt) {
        this.refund_prompt = refund_prompt;
    }

    public String getRefund_prompt() {
        return refund_prompt;
    }

    public int getRefund_btn() {
        return refund_btn;
    }

    public void setRefund_btn(int refund_btn) {
        this.refund_btn = refund_btn;
    }

    public void setFetch_name(String fetch_name) {
        this.fetch_name = fetch_name;
    }

    public void setFetch_avatar(String fetch_avatar) {
        this.fetch_avatar = fetch_avatar;
    }

    public String getFetch_name() {
        return fetch_name;
    }

    public String getFetch_avatar() {
        return fetch_avatar;
    }

    public int getShow_type() {
        return show_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    private int urge_btn;

    public int getUrge_btn() {
        return urge_btn;
    }

    public void setUrge_btn(int urge_btn) {
        this.urge_btn = urge_btn;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getAuto_receipt_tips() {
        return auto_receipt_tips;
    }

    public void setAuto_receipt_tips(String auto_receipt_tips) {
        this.auto_receipt_tips = auto_receipt_tips;
    }

    private
    String auto_receipt_tips;

    public String getApi_error() {
        return api_error;
    }

    public void setApi_error(String api_error) {
        this.api_error = api_error;
    }

    /**
     * Returns true only for the value 1. A value of 0, an absent key (which leaves 0) or any other
     * number such as 2 all give false. The public int field stays readable for callers that need
     * the raw code.
     */
    public boolean getSellerWarning() {
        //卖家是否有警告 0否 1是 游戏报价订单
        return sellerWarning == 1;
    }

    /**
     * Maps deliveryType through the same table as the comment on that field, so codes 2 through 6
     * each get a label; for example 4 returns 手动发货卖家报价. Code 0 (absent key), 1 or any other value
     * falls to default and returns an empty string, never null.
     */
    public String getDeliveryTypeText() {
        switch (deliveryType) {
            case 2:
                return "自售发货(igb)";
            case 3:
                return "自动发货卖家报价";
            case 4:
                return "手动发货卖家报价";
            case 5:
                return "自动发货买家报价";
            case 6:
                return "手动发货买家报价";
            default:
                return "";
        }
    }

    /**
     * Reads order_type through its getter and returns a label for ten listed codes. Case order
     * does not matter in a switch, so 5 and 6, placed after 22, still match. For example 1000
     * returns 租赁 and 1001 returns 归还, while an unlisted code such as 7, or 0 from an absent key,
     * returns 其他.
     */
    public String getOrderTypeStr() {
        switch (getOrder_type()) {
            case 1:
                return "交易";
            case 8:
                return "CDK订单";
            case 12:
                return "求购";
            case 16:
                return "DIB订单";
            case 20:
                return "秒售";
            case 22:
                return "还价";
            case 5:
                return "私密";
            case 6:
                return "打包";
            case 1000:
                return "租赁";
            case 1001:
                return "归还";
            default:
                return "其他";
        }
    }

    public String getBuyer_punish_what_tip() {
        return buyer_punish_what_tip;
    }

    public void setBuyer_punish_what_tip(String buyer_punish_what_tip) {
        this.buyer_punish_what_tip = buyer_punish_what_tip;
    }

    /**
     * Declared after its accessors, like presale_surety_desc and auto_receipt_tips.
     */
    private String buyer_punish_what_tip;

    public void setDelete_btn(int delete_btn) {
        this.delete_btn = delete_btn;
    }

    public int getDelete_btn() {
        return delete_btn;
    }

    public double getBuyer_refund_amount_extra() {
        return buyer_refund_amount_extra;
    }

    public void setBuyer_refund_amount_extra(double buyer_refund_amount_extra) {
        this.buyer_refund_amount_extra = buyer_refund_amount_extra;
    }

    public void setBuyer_punish_amount(double buyer_punish_amount) {
        this.buyer_punish_amount = buyer_punish_amount;
    }

    public void setBuyer_refund_amount(double buyer_refund_amount) {
        this.buyer_refund_amount = buyer_refund_amount;
    }

    public void setSeller_compensate_amount(double seller_compensate_amount) {
        this.seller_compensate_amount = seller_compensate_amount;
    }

    public double getBuyer_punish_amount() {
        return buyer_punish_amount;
    }

    public double getBuyer_refund_amount() {
        return buyer_refund_amount;
    }

    public double getSeller_compensate_amount() {
        return seller_compensate_amount;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public String getStatus_color() {
        return status_color;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public void setStatus_color(String status_color) {
        this.status_color = status_color;
    }

    public List<OrderTrace> getProcess() {
        return process;
    }

    public void setProcess(List<OrderTrace> process) {
        this.process = process;
    }

    public String getOrder_tips() {
        return order_tips;
    }

    public void setOrder_tips(String order_tips) {
        this.order_tips = order_tips;
    }

    public Double getVip_voucher_money() {
        return vip_voucher_money;
    }

    public Double getVip_subsidy_amount() {
        return vip_subsidy_amount;
    }

    public int getVip_voucher_show() {
        return vip_voucher_show;
    }

    public void setVip_voucher_show(int vip_voucher_show) {
        this.vip_voucher_show = vip_voucher_show;
    }

    public void setVip_voucher_money(Double vip_voucher_money) {
        this.vip_voucher_money = vip_voucher_money;
    }

    public void setVip_subsidy_amount(Double vip_subsidy_amount) {
        this.vip_subsidy_amount = vip_subsidy_amount;
    }

    public int getSeller_vip() {
        return seller_vip;
    }

    public int getBuyer_vip() {
        return buyer_vip;
    }

    public void setSeller_vip(int seller_vip) {
        this.seller_vip = seller_vip;
    }

    public void setBuyer_vip(int buyer_vip) {
        this.buyer_vip = buyer_vip;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setBuyer_avatar(String buyer_avatar) {
        this.buyer_avatar = buyer_avatar;
    }

    public String getBuyer_avatar() {
        return buyer_avatar;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    /**
     * Takes a boxed Double but stores it into a primitive double field, so the argument is unboxed
     * on assignment and must not be null.
     */
    public void setSeller_fee_money(Double seller_fee_money) {
        this.seller_fee_money = seller_fee_money;
    }

    /**
     * Same unboxing precondition as setSeller_fee_money: a null argument cannot be stored.
     */
    public void setSeller_income(Double seller_income) {
        this.seller_income = seller_income;
    }

    public double getSeller_fee_money() {
        return seller_fee_money;
    }

    public double getSeller_income() {
        return seller_income;
    }

    public void setRemind_seconds(int remind_seconds) {
        this.remind_seconds = remind_seconds;
    }

    public int getRemind_seconds() {
        return remind_seconds;
    }

    public void setMsg_btn(String msg_btn) {
        this.msg_btn = msg_btn;
    }

    public void setReceive_remind_btn(int receive_remind_btn) {
        this.receive_remind_btn = receive_remind_btn;
    }

    public void setReceive_remind_seconds(Integer receive_remind_seconds) {
        this.receive_remind_seconds = receive_remind_seconds;
    }

    public void setOrder_type_name(String order_type_name) {
        this.order_type_name = order_type_name;
    }

    /**
     * Returns the stored string unless it is null or empty, in which case it returns "0": null
     * gives "0", "" gives "0" and "1" gives "1". Putting the literal first makes equals null-safe.
     * A string of spaces is not empty and comes back unchanged.
     */
    public String getMsg_btn() {
        if (!"".equals(msg_btn) && msg_btn != null) {
            return msg_btn;
        }
        return "0";
    }

    public int getReceive_remind_btn() {
        return receive_remind_btn;
    }

    public Integer getReceive_remind_seconds() {
        return receive_remind_seconds;
    }

    public String getOrder_type_name() {
        return order_type_name;
    }

    private int receive_remind_btn;
    /**
     * Boxed, so unlike remind_seconds it stays null when the key is absent, and
     * getReceive_remind_seconds can return null.
     */
    private Integer receive_remind_seconds;

    public void setVoucher_money(String voucher_money) {
        this.voucher_money = voucher_money;
    }

    public String getVoucher_money() {
        return voucher_money;
    }

    public String getCancel_type() {
        return cancel_type;
    }

    public void setCancel_type(String cancel_type) {
        this.cancel_type = cancel_type;
    }

    public String getBuyer_profile_url() {
        return buyer_profile_url;
    }

    public void setBuyer_profile_url(String buyer_profile_url) {
        this.buyer_profile_url = buyer_profile_url;
    }

    public int getIgb_response_btn() {
        return igb_response_btn;
    }

    public void setIgb_response_btn(int igb_response_btn) {
        this.igb_response_btn = igb_response_btn;
    }

    public String getIgb_trade_offer() {
        return igb_trade_offer;
    }

    public void setIgb_trade_offer(String igb_trade_offer) {
        this.igb_trade_offer = igb_trade_offer;
    }

    public String getIgb_bot_register_time() {
        return igb_bot_register_time;
    }

    public void setIgb_bot_register_time(String igb_bot_register_time) {
        this.igb_bot_register_time = igb_bot_register_time;
    }

    public String getIgb_expire_time() {
        return igb_expire_time;
    }

    public void setIgb_expire_time(String igb_expire_time) {
        this.igb_expire_time = igb_expire_time;
    }

    public String getIgb_log_id() {
        return igb_log_id;
    }

    public void setIgb_log_id(String igb_log_id) {
        this.igb_log_id = igb_log_id;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public double getActual_paid() {
        return actual_paid;
    }

    public void setActual_paid(double actual_paid) {
        this.actual_paid = actual_paid;
    }

    public String getSteam_receive_url() {
        return steam_receive_url;
    }

    public void setSteam_receive_url(String steam_receive_url) {
        this.steam_receive_url = steam_receive_url;
    }

    public int getOn_fetch_btn() {
        return on_fetch_btn;
    }

    public void setOn_fetch_btn(int on_fetch_btn) {
        this.on_fetch_btn = on_fetch_btn;
    }

    public long getSurplus_delivery_seconds() {
        return surplus_delivery_seconds;
    }

    public void setSurplus_delivery_seconds(long surplus_delivery_seconds) {
        this.surplus_delivery_seconds = surplus_delivery_seconds;
    }

    public int getReceive_btn() {
        return receive_btn;
    }

    public void setReceive_btn(int receive_btn) {
        this.receive_btn = receive_btn;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    /**
     * Accepts null, which replaces the 0 default, so getShop_id can return null after this call.
     */
    public void setShop_id(Integer shop_id) {
        this.shop_id = shop_id;
    }

    public void setShop_approve(int shop_approve) {
        this.shop_approve = shop_approve;
    }

    public Integer getShop_id() {
        return shop_id;
    }

    public int getShop_approve() {
        return shop_approve;
    }

    public String getTrade_offer_id() {
        return trade_offer_id;
    }

    public void setTrade_offer_id(String trade_offer_id) {
        this.trade_offer_id = trade_offer_id;
    }

    public String getBuyer_delivery_time() {
        return buyer_delivery_time;
    }

    public void setBuyer_delivery_time(String buyer_delivery_time) {
        this.buyer_delivery_time = buyer_delivery_time;
    }

    public int getAgs_fetch_btn() {
        return ags_fetch_btn;
    }

    public void setAgs_fetch_btn(int ags_fetch_btn) {
        this.ags_fetch_btn = ags_fetch_btn;
    }

    public String getVerify_code() {
        return verify_code;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }

    public String getBuyer_join_steam_time() {
        return buyer_join_steam_time;
    }

    public void setBuyer_join_steam_time(String buyer_join_steam_time) {
        this.buyer_join_steam_time = buyer_join_steam_time;
    }

    public String getBuyer_steam_uid() {
        return buyer_steam_uid;
    }

    public void setBuyer_steam_uid(String buyer_steam_uid) {
        this.buyer_steam_uid = buyer_steam_uid;
    }

    public int getGoods_status() {
        return goods_status;
    }

    public void setGoods_status(int goods_status) {
        this.goods_status = goods_status;
    }

    public String getPartner_tradelink() {
        return partner_tradelink;
    }

    public void setPartner_tradelink(String partner_tradelink) {
        this.partner_tradelink = partner_tradelink;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getConfirm_btn() {
        return confirm_btn;
    }

    public void setConfirm_btn(int confirm_btn) {
        this.confirm_btn = confirm_btn;
    }

    public String getStock_steam_uid() {
        return stock_steam_uid;
    }

    public void setStock_steam_uid(String stock_steam_uid) {
        this.stock_steam_uid = stock_steam_uid;
    }

    public int getAppeal_btn() {
        return appeal_btn;
    }

    public void setAppeal_btn(int appeal_btn) {
        this.appeal_btn = appeal_btn;
    }

    public double getOrder_total() {
        return order_total;
    }

    public void setOrder_total(double order_total) {
        this.order_total = order_total;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public int getFetch_status() {
        return fetch_status;
    }

    public void setFetch_status(int fetch_status) {
        this.fetch_status = fetch_status;
    }

    public String getApi_key() {
        return api_key;
    }

    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }

    public int getCancel_btn() {
        return cancel_btn;
    }

    public void setCancel_btn(int cancel_btn) {
        this.cancel_btn = cancel_btn;
    }

    public int getFetch_btn() {
        return fetch_btn;
    }

    public void setFetch_btn(int fetch_btn) {
        this.fetch_btn = fetch_btn;
    }

    public double getReturn_total_money() {
        return return_total_money;
    }

    public void setReturn_total_money(double return_total_money) {
        this.return_total_money = return_total_money;
    }

    public String getPartner_steamid() {
        return partner_steamid;
    }

    public void setPartner_steamid(String partner_steamid) {
        this.partner_steamid = partner_steamid;
    }

    public int getDelivery_btn() {
        return delivery_btn;
    }

    public void setDelivery_btn(int delivery_btn) {
        this.delivery_btn = delivery_btn;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getSeller_track_link() {
        return seller_track_link;
    }

    public void setSeller_track_link(String seller_track_link) {
        this.seller_track_link = seller_track_link;
    }

    public int getAudit_cancel_btn() {
        return audit_cancel_btn;
    }

    public void setAudit_cancel_btn(int audit_cancel_btn) {
        this.audit_cancel_btn = audit_cancel_btn;
    }

    //支付宝资金授权
    @SerializedName("alipay_status_str")
    public String alipayStatusStr;

    /**
     * Each element is an AlipayAmountAuthorizeInfo, declared further down.
     */
    @SerializedName("auth_list")
    public List<AlipayAmountAuthorizeInfo> authList;

    @SerializedName("presale_surety_str")
    public String presaleSuretyStr;

    @SerializedName("status_subtitle_subs")
    public List<Subs> statusSubtitleSubs;

    public String getShop_img() {
        return shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Returns the array instance held in the field, so element changes a caller makes show up in
     * this object.
     */
    public int[] getFetch_ids() {
        return fetch_ids;
    }

    public void setFetch_ids(int[] fetch_ids) {
        this.fetch_ids = fetch_ids;
    }

    public String getFetch_order_message() {
        return fetch_order_message;
    }

    public void setFetch_order_message(String fetch_order_message) {
        this.fetch_order_message = fetch_order_message;
    }

    /**
     * The JavaBeans is-prefix is added to a field name that already begins with is_, which gives
     * this getter its doubled name.
     */
    public boolean isIs_remind() {
        return is_remind;
    }


    /**
     * Element type of assets; the block below shows sample values only. assetid is a String, so a
     * numeric assetid is read as its text, while contextid and appid are ints, and a value too
     * large for int makes Gson fail the parse.
     */
    public static class AssetsBean {
        /**
         * assetid : 123
         * contextid : 1234
         * appid : 12345
         * market_hash_name : hash_name
         * quantity : 1
         */

        private String assetid;
        private int contextid;
        private int appid;
        private String market_hash_name;
        private int quantity;

        public String getAssetid() {
            return assetid;
        }

        public void setAssetid(String assetid) {
            this.assetid = assetid;
        }

        public int getContextid() {
            return contextid;
        }

        public void setContextid(int contextid) {
            this.contextid = contextid;
        }

        public int getAppid() {
            return appid;
        }

        public void setAppid(int appid) {
            this.appid = appid;
        }

        public String getMarket_hash_name() {
            return market_hash_name;
        }

        public void setMarket_hash_name(String market_hash_name) {
            this.market_hash_name = market_hash_name;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }

    public List<CancelReason> getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(List<CancelReason> cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public void setIs_remind(boolean is_remind) {
        this.is_remind = is_remind;
    }

    public int getRemind_btn() {
        return remind_btn;
    }

    public void setRemind_btn(int remind_btn) {
        this.remind_btn = remind_btn;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public int getBuyer_steam_level() {
        return buyer_steam_level;
    }

    public void setBuyer_steam_level(int buyer_steam_level) {
        this.buyer_steam_level = buyer_steam_level;
    }

    /**
     * Gson fills this from the lease_data object, using the LeaseData class declared below.
     */
    @SerializedName("lease_data")
    public LeaseData leaseData;

    @SerializedName("amount_list")
    public List<LeaseOrderDetails.AmountInfo> amountList;

    @SerializedName("trade_insure_data")
    public LeaseOrderDetails.InSureData tradeInsureData;

    //余额撤资验证
    @SerializedName("revoke_check_btn")
    public int revokeCheckBtn;

    @SerializedName("total_credit_amount")
    public String totalCreditAmount;

    //发货类型, 2:自售发货(igb), 3:自动发货卖家报价, 4:手动发货卖家报价, 5:自动发货买家报价, 6:手动发货买家报价
    @SerializedName("delivery_type")
    public int deliveryType;

    //赔付信息入口
    public int seller_penalty_btn;

    @SerializedName("seller_id")
    public String sellerId;

    @SerializedName("cancel_tips")
    public String cancelTips;

    //无罚金撤单次数
    @SerializedName("no_penalty_cancel")
    public int noPenaltyCancel;

    //报价安全验证
    @SerializedName("offer_security_verify")
    public int offerSecurityVerify;

    //申请结款
    @SerializedName("apply_settle_btn")
    public int applySettleBtn;

    /**
     * Fields bind by name to lease_order_id and income; income is kept as a String, not a number.
     */
    public static class LeaseData {
        public int lease_order_id;
        public String income;
    }

    /**
     * amount is kept as a String, as the sample shows, so callers parse it themselves before doing
     * any arithmetic; amountSubs holds nested Subs entries.
     */
    public static class AlipayAmountAuthorizeInfo {

        /**
         * amount : 32.4
         * title : 卖家押金
         */

        @SerializedName("amount")
        public String amount;
        @SerializedName("title")
        public String title;
        @SerializedName("amount_subs")
        public List<Subs> amountSubs;
    }

    /**
     * sendState, sendSuccess, canSend and order_number have no annotation; they bind to keys of
     * the same spelling when present and otherwise keep their initial values.
     */
    public int sendState;

    public int sendSuccess;

    /**
     * Starts true on every new instance, including instances Gson builds, unless the JSON carries
     * a canSend key.
     */
    public boolean canSend = true;

    public int order_number;

    /**
     * Bound to the same partner_dialog key that OrderInfoSteamReuslt reads.
     */
    @SerializedName("partner_dialog")
    public OrderInfoSteamToken partnerDialog;

    /**
     * Groups products under one stock_steam_uid. The sample above shows productList as a JSON
     * array of ProductListBean objects, bound through the camelCase key productList rather than a
     * snake_case one.
     */
    public static class StockListBean {
        /**
         * productList : [{"goods_status":1,"market_name":"AWP","unit_price":2.2,"quantity":1},{"goods_status":2,"market_name":"AK","unit_price":5.2,"quantity":2}]
         * stock_steam_uid : 1123
         */

        private String stock_steam_uid;
        private List<ProductListBean> productList;

        public String getStock_steam_uid() {
            return stock_steam_uid;
        }

        public void setStock_steam_uid(String stock_steam_uid) {
            this.stock_steam_uid = stock_steam_uid;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        /**
         * icon_url and lock_span_str are missing from the sample but bind the same way; unit_price
         * is a double and quantity an int.
         */
        public static class ProductListBean {
            /**
             * goods_status : 1
             * market_name : AWP
             * unit_price : 2.2
             * quantity : 1
             */
            private String icon_url;
            private int goods_status;
            private String market_name;
            private double unit_price;
            private int quantity;
            private String lock_span_str; //可交易时间

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }

            public int getGoods_status() {
                return goods_status;
            }

            public void setGoods_status(int goods_status) {
                this.goods_status = goods_status;
            }

            public String getMarket_name() {
                return market_name;
            }

            public void setMarket_name(String market_name) {
                this.market_name = market_name;
            }

            public double getUnit_price() {
                return unit_price;
            }

            public void setUnit_price(double unit_price) {
                this.unit_price = unit_price;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public String getLock_span_str() {
                return lock_span_str;
            }

            public void setLock_span_str(String lock_span_str) {
                this.lock_span_str = lock_span_str;
            }
        }
    }

    public List<StockListBean> getStockList() {
        return stockList;
    }

    public void setStockList(List<StockListBean> stockList) {
        this.stockList = stockList;
    }

    /**
     * Declared after its accessors; it binds to the key stockList and is null when that key is
     * absent.
     */
    private List<StockListBean> stockList;
}
