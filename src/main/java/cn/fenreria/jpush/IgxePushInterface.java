/*
 * Holds the numeric push type codes that a notification carries, as constants to compare against.
 * According to their doc comments, most name the page a tapped notification opens. All are short
 * except LEASE_TRADE_INSURANCE_RENEWAL, which is int; both widen to int in comparisons. The class
 * has no state and no methods.
 */
package cn.fenreria.jpush;

/**
 * 推送通知协议定义类
 */
public class IgxePushInterface {

    /**      在售-鱼塘  */
    public static final short FISH_POND = 19;
    /**
     * Code 43 has no doc comment and sits among the page codes from 19 upward; 15 to 17 and 44 are
     * not defined here.
     */
    public static final short PUSH_CODE43 = 43;
    /**SVIP，点击跳转SVIP页面 */
    public static final short PUSH_TYPE_SVIP_HOME = 20;
    /**CDK添加游戏提醒，点击跳转CDK设置-添加游戏 */
    public static final short PUSH_TYPE_CDK_ADD_GAME_SUCC = 21;
    /**异地登录，点击跳转登录页面 */
    public static final short DIFFERENT_LOGIN = 22;
    /**点击跳转-商城-鱼塘 */
    public static final short MALL_FISH_POND = 23;
    /**点击跳转-商城-数据*/
    public static final short MALL_DATA = 24;
    /**点击跳转-在售-库存包*/
    public static final short STOCK_BAG = 25;
    /**点击跳转-在售-优选*/
    public static final short PUSH_TYPE_PREFERENCE = 26;

    /**点击跳转-个人-成长值任务*/
    public static final short PUSH_TYPE_POINTS_TASK = 27;
    /**点击跳转-个人-成长值商品兑换*/
    public static final short PUSH_TYPE_POINTS_GOODS = 28;

    /**点击跳转-租赁-购买中订单*/
    public static final short   PUSH_TYPE_LEASE_ORDER = 29;
    /**点击跳转-租赁-售出中订单*/
    public static final short PUSH_TYPE_LEASE_SALE_ORDER = 30;
    /**点击跳转-商城-零租*/
    public static final short MALL_ZERO_LEASE = 31;
    /**点击跳转-在售-租赁*/
    public static final short STOCK_LEASE = 32;

    /**个人-系统通知*/
    public static final short PERSONAL_MINE_NOTICE_MSG = 33;
    /**个人-系统消息*/
    public static final short PERSONAL_MINE_SYSTEM_MSG = 34;

    /**CDK平台订单指定卖家出售订单详情*/
    public static final short CDK_ORDER_SELLER_DETAIL = 35;

    /**成长值-租赁兑换页*/
    public static final short SCORE_MARKET_LEASE = 36;

    /**成长值-红包兑换页*/
    public static final short SCORE_MARKET_VOUCHER = 37;

    /**  个人-更多中心  */
    public static final short MORE_PACKET = 38;

    /**  个人-更多中心 购买余额  */
    public static final short PURCHASE_BALANCE = 39;
    /**
     * Code 40 has no doc comment; it falls between the purchase balance code and the haggle remind
     * code.
     */
    public static final short PURCHASE_LIST = 40;

    /**  钱包- 求购提醒列表  */
    public static final short HAGGLE_REMIND_LIST = 41;

    /** 个人-更多中心 限时折扣 */
    public static final short PUSH_TYPE_PUNCTUAL_OPEN = 42;


    /**在售-租赁-自有租赁续租通知*/
    public static final int LEASE_TRADE_INSURANCE_RENEWAL = 45;

    /**
     * Codes 1 to 14 give only their value in the name; their meaning is not stated in this class.
     */
    public static final short PUSH_TYPE_1 = 1;
    public static final short PUSH_TYPE_2 = 2;
    public static final short PUSH_TYPE_3 = 3;
    public static final short PUSH_TYPE_4 = 4;
    public static final short PUSH_TYPE_5 = 5;
    public static final short PUSH_TYPE_6 = 6;
    public static final short PUSH_TYPE_7 = 7;
    public static final short PUSH_TYPE_8 = 8;
    public static final short PUSH_TYPE_9 = 9;
    public static final short PUSH_TYPE_10 = 10;
    public static final short PUSH_TYPE_11 = 11;
    public static final short PUSH_TYPE_12 = 12;
    public static final short PUSH_TYPE_13 = 13;
    public static final short PUSH_TYPE_14 = 14;
    /**
     * Code 18 is tagged as a CDK refund; every value here must stay unique, or two push types
     * could no longer be told apart.
     */
    public static final short PUSH_TYPE_CDK_REFUND_18 = 18;



}
