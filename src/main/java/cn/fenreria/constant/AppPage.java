/*
 * Holds integer identifiers that name front-end pages, so code can refer to a destination page by
 * a shared number instead of a literal.
 */
package cn.fenreria.constant;

/**
 * 前端页面标识
 */
public final class AppPage {

    /**
     * Values 1 through 43 are each used by exactly one constant here, declared out of numeric
     * order, and only 555, 999 and 12003 lie outside that range. A new page needs an unused
     * number, since two constants with the same value cannot be told apart by code that compares
     * ids. As static final ints these are compile-time constants, so they can serve as switch case
     * labels and are copied into the code that uses them.
     */
    public static final int PAGE_MALL = 5;
    public static final int PAGE_STEAM_STOCK = 4;
    public static final int PAGE_INVITE_STEAM = 6;
    /**
     * 市场/偏好交易
     */
    public static final int PAGE_PREFERENCE = 3;
    public static final int PAGE_SELL_ORDER_LEASE = 21;
    public static final int PAGE_MY_ORDER_SELL = 7;
    public static final int PAGE_MY_ORDER_BUY = 8;
    /**
     * 购买CDK
     */
    public static final int PAGE_CDK = 9;
    public static final int PAGE_SELL_SEC_SALE = 10;
    public static final int PAGE_SCORE_MARKET = 14;
    public static final int PAGE_COMPETITION_DETAIL = 12;
    public static final int PAGE_SELL_LEASE = 23;
    public static final int PAGE_DECORATION_DETAIL_LEASE = 24;
    /**
     * 饰品详情
     */
    public static final int PAGE_DECORATION_DETAIL = 25;
    public static final int PAGE_MALL_LEASE = 26;
    public static final int PAGE_ZERO_LEASE = 27;
    public static final int PAGE_QA_QUESTION = 28;
    public static final int PAGE_QA_CHAMPION = 29;
    public static final int PAGE_IP_MANAGE = 30;
    public static final int PAGE_LEASE_CARD = 31;
    public static final int PAGE_MY_PUBLISH_PURCHASE = 32;
    public static final int PAGE_SELL_SALE_SUPPLYPURCHASE = 33;
    public static final int PAGE_ADD_FISH = 34;

    public static final int PAGE_BUY_ORDER_LEASE = 22;
    public static final int PAGE_OPEN_SEND = 20;
    /**
     * 出租发货
     */
    public static final int PAGE_SEND_Manage = 19;
    /**
     * 积分
     */
    public static final int PAGE_SCORE_DETAIL = 37;
    public static final int PAGE_CASH_RECORD = 36;
    /**
     * 登陆记录
     */
    public static final int PAGE_LOGIN_RECORD = 35;
    /**
     * Steam 账号管理
     */
    public static final int PAGE_ACCOUNT_STEAM = 1;
    /**
     * 绑定微信
     */
    public static final int PAGE_BIND_WECHAT = 2;
    /**
     * VIP会员
     */
    public static final int PAGE_VIP_MEMBER = 13;
    /**
     * 12003 is the only five-digit id and is distinct from PAGE_COMPETITION_DETAIL, which is 12,
     * so the two are separate pages.
     */
    public static final int PAGE_COMPETITION_DETAIL_FORECAST = 12003;
    public static final int PAGE_CONTRACT_INDEX = 18;
    public static final int PAGE_CDK_DETAIL = 16;
    /**
     * 积分任务
     */
    public static final int PAGE_INTEGRAL_TASK = 15;
    public static final int PAGE_GOODS_DETAIL = 17;

    /**
     * Like 555 below, this lies outside the 1 to 43 block, and it must stay unique when ids are
     * added.
     */
    public static final int PAGE_URL = 999;
    /**
     * 行情看板
     */
    public static final int PAGE_QUOTATIONS = 555;

    /**
     * 钓鱼专区
     */
    public static final int PAGE_MALL_FISH = 11;
    /**
     * 租赁-信息认证-填写邀请码
     */
    public static final int PAGE_INPUT_INVITE_CODE = 40;
    /**
     * 租赁-信息认证-学生认证
     */
    public static final int PAGE_STUDENT_CODE = 41;
    /**
     * 租赁-信息认证-实名认证
     */
    public static final int PAGE_REALNAME_CODE = 42;
    /**
     * 租赁-信息认证-信用卡认证
     */
    public static final int PAGE_CREDIT_CARD_CODE = 43;
    /**
     * 租赁-信息认证-认证中心
     */
    public static final int PAGE_LEASE_TASK = 39;
    /**
     * 租赁-信用详情
     */
    public static final int PAGE_CREDITE = 38;
}
