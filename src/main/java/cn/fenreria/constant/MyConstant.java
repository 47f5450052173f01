/*
 * Holds app-wide static state next to fixed keys, action names and numeric codes that many screens
 * share. The protocol check result from the server is kept privately. apply copies its public key
 * and domain list into public fields, resetData clears all three, and the accessor methods read
 * from the stored result. Each accessor checks for a missing result, and where needed a missing
 * field, and falls back to an empty string or null, so callers get defaults until apply runs and
 * again after resetData. Many other public static fields are non-final, so any caller can reassign
 * them and every reader sees the new value.
 */
package cn.fenreria.constant;

import cn.fenreria.entity.result.ProtocolCheckResult;
import cn.fenreria.ui.PushNoticeHelper;

import java.util.List;

public class MyConstant {

    /**
     * Set only by apply and cleared by resetData; null means no result is loaded, which every
     * accessor below treats as its fallback case.
     */
    private static ProtocolCheckResult protocolCheckResult;
    public static PushNoticeHelper pushNoticeHelper;
    public static String WX_APP_ID;
    public static boolean IS_COMMIT = false;

    public static boolean isAgreement = false;

    /**
     * 是否设置支付密码
     * 0未设置
     */
    public static int isSetPassword;

    /**
     * Coordinates are kept as strings and start empty rather than null.
     */
    public static String longtitude = "";
    public static String latitude = "";
    public final static double LIMIT_PRICE = 5000000;
    public final static double MIN_PRICE = 0.02;
    public final static double MIN_REAL_PRICE = 0.01;  //实际能买的最小值价格

    /**
     * Despite its name, this holds a Steam community web page URL, not a key value.
     */
    public static final String API_KEY = "https://steamcommunity.com/dev/apikey";

    /**
     * Copied from pubKey of the last applied result; resetData sets it back to an empty string,
     * not null.
     */
    public static String rsaPublicKey = "";
    /**
     * Holds the same list reference as the applied result's wDomain, so changes to that list show
     * here; null before apply and after resetData.
     */
    public static List<String> wDomain;
    public static final String ADD_EMAIL = "add_email";
    public static final String UPDATE_EMAIL = "update_email";
    public static final String MICRO_PAYMENT = "microPayment";
    public static final String MICRO_PAYMENT_AMOUNT = "microPaymentAmount";
    //银行卡相关接口
    public static final String BIND_BANK_ACCOUNT = "app_add_bank_card";
    public static final String UNBIND_BANK_ACCOUNT = "app_remove_bank_card";
    public static final String CLOSE_ACCOUNT = "account_close";
    //提现账户
    public static final String BIND_ALIPAY_IGXE_ACCOUNT = "add_alipay_igxe_account"; //新增igxe统一提现账户-支付宝
    public static final String BIND_CASH_ACCOUNT = "bind_cash_account"; //新增igxe统一提现账户-微信
    public static final String UNBIND_ALIPAY_IGXE_ACCOUNT = "del_alipay_igxe_account"; //解绑igxe统一提现账户-支付宝
    public static final String UNBIND_CASH_ACCOUNT = "unbind_cash_account"; //解绑igxe统一提现账户-微信

    //修改登录密码
    public static final String UPDATE_LOGIN_PASSWORD = "update_login_password";
    //修改支付密码
    public static final String UPDATE_PAY_PASSWORD = "update_pay_password";
    public static final int WALLET_MESSAGE_COUNT_DOWN = 120;    //钱包-教育短信倒计时时间-秒
    public static final String MOBILE_PREFIX = "86";            //中国区号前缀
    public static final String KEY_PAGE_TYPE = "page_type";     //页面类型
    public static final String KEY_USERNAME = "username";       //用户昵称
    public static final String KEY_PHONE = "phone";             //手机号
    public static final String KEY_EMAIL = "email";             //邮箱号
    public static final String KEY_APP_ID = "app_id";
    public static final String NETEASE_PACKAGE_NAME = "com.netease.uu";         //网易加速器包名

    public static final String STEAM_BIND_URL = "https://steamcommunity.com/login/home";
    public static final String KEY_PRODUCT_ID = "product_id";       //商品ID
    public static final String KEY_PRODUCT_NAME = "product_name";   //商品名称
    /**
     * Non-final, unlike most codes here, so the reveal animation type values can be reassigned at
     * runtime.
     */
    public static int REVEAL_ANIM_TYPE_LEFT = 2;
    public static int REVEAL_ANIM_TYPE_RIGHT = 3;
    public static int REVEAL_ANIM_TYPE_CENTER = 1;
    /*
     * 自动发送报价
     * */
    public static final int RESEND_OFFER = 2;
    /*交易权限*/
    //全部模式下的二次出售
    public static int SECOND_SELL = 4;
    public static final int ANDROID = 2;
    public static final int BANK_REQUEST = 1;
    public static final int ACCESS_TRADE_OFFERS = 111;
    public static final int ACCESS_API_KEY = 112;
    public static final int ACCESS_PREFERENCE = 113;

    /*
     * 进入判断是否授权app获取已安装app列表
     * */
    public static final int REQUEST_INSTALL_APP = 3;
    public static final int HANG_ALL = 0;
    public static final int HANG_SELL = 3;
    public static final int SEND_OFFER = 1; //普通发送报价
    public static final int OUT_TIME_OFFER = 3;
    public static final int NO_OFFER_ORDER = 4;
    public static final int OFFER_SENDING = 5;
    public static final int OFFER_INTERCEPT = 6;
    public static final int OFFER_FAILED_RETRY = 7;
    public static final int SALE_PERMISSION_ALLOW = 8;
    public static final int SHARE_IMAGE_ONLY = 1;
    public static final int SHARE_IMAGE_TEXT = 2;

    //白名单自动上架
    public static final int AUTO_SELL = 2;
    public static String ssid = "";


    /**
     * Dark theme modes with codes 1 and 2; setCode changes the code on the shared enum constant,
     * so the new value is seen everywhere that constant is used.
     */
    public enum DarkThemeTypeEnum {
        TYPE_SET(1), TYPE_SYS(2);
        private int code;

        DarkThemeTypeEnum(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }

    /**
     * True only when a result is loaded and its lease_vip_trade_open is exactly 1; 0, any other
     * number, or no result gives false.
     */
    public static boolean leaseVipOpen() {
        return protocolCheckResult != null && protocolCheckResult.lease_vip_trade_open == 1;
    }


    /**
     * Puts the shared state back to its pre-apply defaults, after which the getters return their
     * empty string or null fallbacks.
     */
    public static void resetData() {
        protocolCheckResult = null;
        rsaPublicKey = "";
        wDomain = null;
    }


    /**
     * data must be non-null because its fields are read directly; the stored result, key and
     * domain list are replaced together from the same response.
     */
    public static void apply(ProtocolCheckResult data) {
        protocolCheckResult = data;
        rsaPublicKey = data.pubKey;
        wDomain = data.wDomain;
    }

    /**
     * Returns an empty string, never null, when there is no result or no gee_login_id, so callers
     * can pass it on without a null check.
     */
    public static String getGtcGTCaptchaLoginId() {
        if (protocolCheckResult != null && protocolCheckResult.gee_login_id != null) {
            return protocolCheckResult.gee_login_id;
        }
        return "";
    }


    public static ProtocolCheckResult getProtocolCheckResult() {
        return protocolCheckResult;
    }

    /**
     * Unlike the captcha id getters, this returns null rather than an empty string when no result
     * is loaded.
     */
    public static String getUpDownNew(){
        return protocolCheckResult != null ? protocolCheckResult.upDownNew : null;
    }

    /**
     * Same fallback as getGtcGTCaptchaLoginId, reading gee_other_id instead.
     */
    public static String getGtcCaptchaOtherId() {
        if (protocolCheckResult != null && protocolCheckResult.gee_other_id != null) {
            return protocolCheckResult.gee_other_id;
        }
        return "";
    }

    public static String getGtcGeeAutoId() {
        if (protocolCheckResult != null && protocolCheckResult.geeAutoId != null) {
            return protocolCheckResult.geeAutoId;
        }
        return "";
    }


    /**
     * Only the missing-result case becomes an empty string; otherwise the value comes straight
     * from the result's own getPurchaseNote.
     */
    public static String getPurchaseNote() {
        if (protocolCheckResult == null) return "";
        return protocolCheckResult.getPurchaseNote();
    }

    /**
     * Null when either the result or its config is missing, so callers must handle null here.
     */
    public static String getFingerProtocol() {
        return protocolCheckResult != null && protocolCheckResult.config != null ? protocolCheckResult.config.fingerprintIdentifyLoginProtocol : null;
    }

    /**
     * Falls back to an empty string when there is no result or no tips.
     */
    public static String getleaseResaleTips(){
        return protocolCheckResult != null&&protocolCheckResult.lease_resale_tips != null ? protocolCheckResult.lease_resale_tips:"";
    }
}
