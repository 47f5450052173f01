/*
 * Collects the web addresses the app opens. These are fixed Steam community and login pages, plus
 * help, policy and member pages built by appending paths to the base and root API addresses read
 * from the app config.
 */
package cn.fenreria.constant;

import cn.fenreria.app.Config;

public class AppUrl {

    /**
     * The Steam addresses are complete literals and do not depend on the app config.
     */
    public static final String NOTIFICATION_COUNTS = "https://steamcommunity.com/actions/GetNotificationCounts";
    public static final String STEAM_REFRESH = "https://login.steampowered.com/jwt/finalizelogin";
    public static final String API_KEY = "https://steamcommunity.com/dev/apikey";
    /**
     * Contains a %s placeholder, so it must be filled in with String.format before use, and the
     * literal by itself is not a usable address.
     */
    public static final String TRADE_URL = "https://steamcommunity.com/profiles/%s/tradeoffers/privacy#trade_offer_access_url";
    public static final String STEAM_PRODUCT_URL = "https://steamcommunity.com/market/listings/";
    public static final String STREAM = "https://steamcommunity.com/market/";
    /**
     * These fields call getBaseApi while the class is initialized. The config must therefore be
     * set up before AppUrl is first touched, and the strings keep that value for the rest of the
     * process even if the config changes later.
     */
    public static final String HELP_URL = getBaseApi() + "home/help/detail";
    /**
     * The help pages share one path and differ only in the help_id query value, and HELP_URL is
     * that same path with no id.
     */
    public static final String URL_STEAM_41008 =  getBaseApi() + "home/help/detail?help_id=209";
    public static final String HELP_SEND_GOODS =  getBaseApi() + "home/help/detail?help_id=177";
    public static final String HELP_RECEIVE_GOODS =  getBaseApi() + "home/help/detail?help_id=221";
    public static final String URL_STEAM_SEND_PRICE_FAIL =  getBaseApi() + "home/help/detail?help_id=216";
    public static final String URL_STEAM_SELLER_LEVEL =  getBaseApi() + "home/help/detail?help_id=212";
    public static final String URL_STEAM_EXPERIENCE_LEVEL =  getBaseApi() + "home/help/detail?help_id=215";
    public static final String URL_RENT_HELP =  getBaseApi() + "home/help/detail?help_id=316";
    public static final String URL_ENTRUST_HELP =  getBaseApi() + "home/help/detail?help_id=339";
    public static final String USER_PROTOCOL = getBaseApi() + "home/user/protocol";
    public static final String USER_SALE_POLICY = getBaseApi() + "home/sale/policy";
    public static final String USER_LEASE_POLICY = getBaseApi() + "lease/protocol";
    public static final String USER_ENTRUST_POLICY = getBaseApi() + "lease/entrust/protocol";
    public static final String PRIVACY_POLICY = getBaseApi() + "home/privacy/policy";
    public static final String ACTIVE_DETAIL = getBaseApi() + "home/help/detail?help_id=236";

    public static final String HELP_CENTER = getBaseApi() + "home/help/center";//帮助中心
    // 现金收款账户信息不完善帮助文档
    public static final String HELP_CASH = getBaseApi() + "home/help/detail?help_id=210";
    public static final String FAMILY_CARE = getBaseApi() + "home/help/detail?help_id=254";
    public static final String LOCK_STR = getBaseApi() + "home/help/detail?help_id=255";
    public static final String HELP_274 = getBaseApi() + "home/help/detail?help_id=274";
    public static final String HELP_273 = getBaseApi() + "home/help/detail?help_id=273";
    public static final String HELP_353 = getBaseApi() + "home/help/detail?help_id=353";
    public static final String HELP_352 = getBaseApi() + "home/help/detail?help_id=352";
    public static final String HELP_356 = getBaseApi() + "home/help/detail?help_id=356";

    //协议
    public static final String ASSISTANT_AGREEMENT = getBaseApi() + "assistant/protocol";
    public static final String ASSISTANT_IP_AGREEMENT = getBaseApi() + "assistant/ip/protocol";

    // 会员中心
    public static final String MEMBER_URL = getRootApi() + "svip/member";
    // 会员任务领取积分
    public static final String MEMBER_TASK_POINT_URL = getRootApi() + "svip/points/receive/page";
    // 会员积分记录
    public static final String MEMBER_POINTS_LIST_URL = getRootApi() + "svip/points_list";
    // 优惠券权限规则说明
    public static final String CDK_RULE = getBaseApi() + "cdk/permission_apply_guide";
    // SVIP活动中心
    public static final String SVIP_ACTIVITY = getRootApi() + "activity/svip_user/index";
    // 预售权益
    public static final String PRESALE_INTRODUCTION = getRootApi() + "presale/introduction";

    /**
     * Reads the config on every call, so a string built from it at call time follows the current
     * config, unlike the constants above, which captured it once.
     */
    public static String getBaseApi() {
         return Config.getAppConfig().getBaseApi();
     }

    public static String getRootApi() {
        return Config.getAppConfig().getRootApi();
    }
}
