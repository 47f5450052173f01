/*
 * Integer payment scene codes that say what a payment is for. Declaration order differs from
 * numeric order: IGG 8 is listed before ROBOT 6, and 44 to 51 are mixed. Some numbers, such as 5,
 * 20, 21, 31, 36 and 43, have no constant. These are compile-time constants that get copied into
 * calling classes, so changing a value requires rebuilding those classes.
 */
package cn.fenreria.constant;

/**
 * 支付场景类型
 */
public final class PaySceneV2 {

    /**
     * Scene codes overlap in value with PayType codes (both use 40, for example), so a number must
     * be read against its own constant class.
     */
    public final static int DEAL = 1;
    public final static int RECHARGE = 2;
    public final static int PRIVATE_DEAL = 3; //第一次非steam私聊交易
    public final static int CDK = 4;
    public final static int IGG = 8;
    public final static int ROBOT = 6;
    public final static int PROCEDURE = 7;
    public final static int CDK_CASH_DEPOSIT = 9;       //CDK保证金
    public final static int DIB = 10; //服务费
    public final static int WHITE_LIST = 11;     //加入白名单
    public final static int RENT = 12;           //组队租用
    public final static int HAGGLE = 13;          //申请交接
    public final static int SEC_KILL = 14;        //饰品秒杀
    public final static int BLOCK_TRADE = 15;    // 区块链
    public final static int GARAGE_KITS = 16;
    public final static int DISCOUNT_COUPON = 17;
    public final static int SVIP_TICKET = 18;       //金橘会员
    public final static int PARTY = 19;
    public final static int LEASE_RELET = 22;  //租赁续租
    public final static int LEASE_BUY = 23;  //租赁买断
    public final static int LEASE = 24; //购买租赁  原
    public final static int PURCHASE = 25;
    public final static int IP = 26;
    public final static int DIAMOND_BOX = 27;   //钻石盒子
    public final static int CONTEST_SERVER = 28; //速度提升
    public final static int VOUCHER_PACK = 29;  //储值型租赁交割券套餐
    public final static int VOUCHER_TIME_PACK = 30;  //时间型租赁交割券套餐
    public final static int IGXE_WITHDRAWAL = 32;//igxe余额提现
    public static final int INSURANCE = 33;     // 皮肤保险
    public static final int LEASE_CARD = 34;    //租赁兑换卡
    public static final int LEASE_RENT_PAY = 35;//租赁支付租金
    public static final int NOTARIZE = 46;      //公证
    public final static int CHECK_NOTARIZE = 47; //验货查询公证
    /**
     * Declared among 46 to 48 but valued 50; look codes up by value, not by position.
     */
    public final static int LEASE_RENT_PRE_PAY = 50; //预授权支付订单
    public final static int NOTARIZE_FEE = 48;//成交公证费
    public final static int LEASE_PUNCTUAL = 37;//提前回租
    public final static int LEASE_AMORTIZE_RECORD = 38;//摊销记录
    /**
     * 信用卖饰品（我卖我租）
     */
    public final static int LEASE_CREDIT = 39;
    //转售租赁
    public final static int LEASE_RESALE = 40;
    // 预约购-卖家，向买家下单
    public final static int PRESALE_SELL = 41;
    // 预约购-买家，向卖家下单
    public final static int PRESALE_BUY = 42;
    public final static int ANNUAL_CREDIT = 45; //年审信用分
    public final static int ORDER_PAY = 44; //订单支付页面，统一各种支付的支付场景
    // 合作伙伴支付
    public final static int PARTNER_PAY = 51;
    // 交易担保续期
    public final static int TRADE_INSURANCE_RENEWAL = 49;

}
