/*
 * Holds the signed-in user's profile as Gson reads it from JSON: account identity, counters,
 * experience and reputation levels, VIP and shop flags, balances, and assorted links and tips.
 * Private snake_case fields bind by their own names and are reached through getters and setters.
 * Public fields either bind by name or carry a SerializedName key. There is no logic beyond plain
 * accessors, and absent keys leave int flags at 0 and strings and BigDecimals at null.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class UserInfoResult implements Serializable {
    private String username;
    private String avatar;

    private String track_link;
    private int has_pay;//0	是否签订三方代收(0未签订  1已签订 2未签订但为igxe站内用户，将默认签订）
    /**
     * Distinct from count_sale_product: each binds to its own JSON key, even though both carry the
     * same product-count note.
     */
    private int count;// 商品数
    private int count_sale_product;// 商品数
    /**
     * Kept as a String although it is a count, so it holds whatever text the server sends; parse
     * it before doing arithmetic.
     */
    private String count_my_favorite;//我的收藏
    private String api_key;//api_key
    private int show_api_key;//是否显示api_key
    private String steam_uid;


    private String email;// 邮箱
    /**
     * Each of these ints falls back to 0 when its key is missing, so a profile without experience
     * data reads as level 0 rather than failing.
     */
    private int exp_level;
    private int next_exp_value;
    private int has_action;
    private int curr_exp_value;

    private String phone;//手机号

    private String nickname;//昵称

    /**
     * Public and without SerializedName, so it binds to the dib_account key by its own name;
     * wx_account below works the same way.
     */
    public String dib_account;//滴币账户号
    public String wx_account;//微信号码
    @SerializedName("user_id")
    public int userId;
    /**
     * Has no SerializedName, so the JSON key must be spelled customerVipType exactly, unlike the
     * snake_case keys around it.
     */
    public int customerVipType;//vip类型 0：不显示，3：金色，4：铜色
    @SerializedName("is_vip")
    public int isVip; //vip会员开通
    @SerializedName("vip_url")
    public String vipUrl; //点击vip联系人路径变更

    /**
     * voucherCount and purchaseCount are Strings, so these counts stay as sent and must be parsed
     * before any arithmetic.
     */
    @SerializedName("voucher_count")
    public String voucherCount; //代金券数量
    @SerializedName("purchase_count")
    public String purchaseCount; //抢购次数
    @SerializedName("is_lease_vip")
    public int isLeaseVip; //是否租赁vip会员

    public String icpInfo;
    public String copyrightInfo;

    //求购次数 & 我是买家
    @SerializedName("lease_buyer_order_count")
    public String leaseBuyerOrderCount;
    //求购次数 & 我是卖家
    @SerializedName("lease_seller_order_count")
    public String leaseSellerOrderCount;

    //交易次数 & 我是卖家
    @SerializedName("sale_order_count")
    public String saleOrderCount;
    //交易次数 & 我是买家
    @SerializedName("purchase_order_count")
    public String purchaseOrderCount;

    // 锁定金额余额
    private BigDecimal consumption_balance;
    // 提现总余额
    private BigDecimal withdraw_balance;

    /**
     * Private like the fields above, and reached only through getUpdate_days and setUpdate_days.
     */
    private int update_days;

    /**
     * Declared ahead of the repute_icon_normal field it returns; Java lets a method read a field
     * that is declared later in the class.
     */
    public String getRepute_icon_normal() {
        return repute_icon_normal;
    }

    @SerializedName("shop_status")
    public int shopStatus;//0	是否开通收款功能(0否 1是)
    /**
     * Per the note, 0 is the signed-in state and 1 the not-signed state, so treat a non-zero value
     * as not yet signed in.
     */
    @SerializedName("sign_status")
    public int signStatus;//0	签到状态 0已签到 1未签到
    @SerializedName("shop_id")
    public int shopId;
    @SerializedName("shop_name")
    public String shopName;

    // 签到天数
    @SerializedName("sign_in_days")
    public int signInDays;

    /**
     * Two separate auth flags, each bound to its own key and each 0 when absent.
     */
    @SerializedName("mi_identity_auth")
    public int miIdentityAuth;
    @SerializedName("identity_auth")
    public int identityAuth;


    @SerializedName("is_exclusive")
    public int isExclusive;
    @SerializedName("wx_id")
    public String wxId;

    /**
     * repute_level, repute_icon_normal and repute_icon bind by name; the getter for
     * repute_icon_normal sits earlier in the class, next to update_days.
     */
    private int repute_level;
    private String repute_icon_normal;
    private String repute_icon;

    /**
     * Private but carries a SerializedName key, so Gson fills it from haggle_open even though the
     * Java name is camelCase.
     */
    @SerializedName("haggle_open")
    private int haggleOpen;

    @SerializedName("fishpond_show")
    public int fishpondShow;

    public int getHaggleOpen() {
        return haggleOpen;
    }

    /**
     * Takes an Integer but stores it in an int, so a null argument throws NullPointerException
     * when unboxed; always pass a value.
     */
    public void setHaggleOpen(Integer haggleOpen) {
        this.haggleOpen = haggleOpen;
    }

    public int getRepute_level() {
        return repute_level;
    }

    public void setRepute_level(int repute_level) {
        this.repute_level = repute_level;
    }

    public void setRepute_icon_normal(String repute_icon_normal) {
        this.repute_icon_normal = repute_icon_normal;
    }

    public String getRepute_icon() {
        return repute_icon;
    }

    public void setRepute_icon(String repute_icon) {
        this.repute_icon = repute_icon;
    }

    /**
     * Declared among the accessors rather than with the other fields; Gson binds it by name
     * regardless of where it sits.
     */
    private int is_purchase_white_user;// 是否白名单 0 否 1是

    public int getIs_purchase_white_user() {
        return is_purchase_white_user;
    }

    public void setIs_purchase_white_user(int is_purchase_white_user) {
        this.is_purchase_white_user = is_purchase_white_user;
    }

    /**
     * Returns the stored BigDecimal, which is null when withdraw_balance was absent from the
     * response.
     */
    public BigDecimal getWithdraw_balance() {
        return withdraw_balance;
    }

    public void setWithdraw_balance(BigDecimal withdraw_balance) {
        this.withdraw_balance = withdraw_balance;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public BigDecimal getConsumption_balance() {
        return consumption_balance;
    }

    public void setConsumption_balance(BigDecimal consumption_balance) {
        this.consumption_balance = consumption_balance;
    }

    public int getCount_sale_product() {
        return count_sale_product;
    }

    public void setCount_sale_product(int count_sale_product) {
        this.count_sale_product = count_sale_product;
    }

    public String getCount_my_favorite() {
        return count_my_favorite;
    }

    public void setCount_my_favorite(String count_my_favorite) {
        this.count_my_favorite = count_my_favorite;
    }

    public int getShow_api_key() {
        return show_api_key;
    }

    public void setShow_api_key(int show_api_key) {
        this.show_api_key = show_api_key;
    }

    public String getApi_key() {
        return api_key;
    }

    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTrack_link() {
        return track_link;
    }

    public void setTrack_link(String track_link) {
        this.track_link = track_link;
    }

    public int getHas_pay() {
        return has_pay;
    }

    public void setHas_pay(int has_pay) {
        this.has_pay = has_pay;
    }

    public String getSteam_uid() {
        return steam_uid;
    }

    public void setSteam_uid(String steam_uid) {
        this.steam_uid = steam_uid;
    }

    public int getExp_level() {
        return exp_level;
    }

    public void setExp_level(int exp_level) {
        this.exp_level = exp_level;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Nested data for the vg_user key, holding an expiration date string and a dialog message. It
     * is static, so Gson can create it without an enclosing UserInfoResult.
     */
    public static class VgUser {
        @SerializedName("date_expiration")
        public String dateExpiration;

        @SerializedName("dialog_msg")
        public String dialogMsg;
    }

    public int getNext_exp_value() {
        return next_exp_value;
    }

    public void setNext_exp_value(int next_exp_value) {
        this.next_exp_value = next_exp_value;
    }

    public int getCurr_exp_value() {
        return curr_exp_value;
    }

    public void setCurr_exp_value(int curr_exp_value) {
        this.curr_exp_value = curr_exp_value;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getHas_action() {
        return has_action;
    }

    public void setHas_action(int has_action) {
        this.has_action = has_action;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getUpdate_days() {
        return update_days;
    }

    public void setUpdate_days(int update_days) {
        this.update_days = update_days;
    }

    /**
     * points binds by its own name, and pointsShow maps from points_show; both are Strings.
     */
    public String points;
    @SerializedName("points_show")
    public String pointsShow;
    @SerializedName("keep_days")
    public int keepDays;
    @SerializedName("haggle_count")
    public String haggleCount;
    /**
     * isVipGold and vgUser come from is_vip_gold and vg_user. vgUser is null when its key is
     * absent, so check it before reading its fields.
     */
    @SerializedName("is_vip_gold")
    public int isVipGold;
    @SerializedName("vg_user")
    public VgUser vgUser;
    @SerializedName("identity_auth_protocol_url")
    public String identityAuthProtocolUrl;

    /**
     * These URL and tip fields are plain strings copied from their keys; none is parsed or checked
     * here.
     */
    @SerializedName("public_info_url")
    public String publicInfoUrl;
    @SerializedName("personal_info_url")
    public String personalInfoUrl;

    @SerializedName("buy_tips")
    public String buyTips;
    @SerializedName("buy_tips_url")
    public String buyTipsUrl;
    @SerializedName("sale_tips")
    public String saleTips;
    @SerializedName("sale_tips_url")
    public String saleTipsUrl;
    @SerializedName("vip_voucher_img")
    public String vipVoucherImg;

}
