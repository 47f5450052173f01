/*
 * Integer payment method codes, with getPayTypeName mapping a few of them to display labels. The
 * String overload parses the text and delegates to the int overload. Only the Alipay, Huabei and
 * WeChat codes produce a label; every other value, including a parse failure, gives an empty
 * string.
 */
package cn.fenreria.constant;

/**
 * 支付方式
 */
public final class PayType {

    public static final int UNKNOWN = -99;
    public static final int ALI_PAY = 1;            //支付宝支付
    public static final int BANK_CARD = 2;          //绑定银行卡
    public static final int BALANCE = 3;            //余额支付
    public static final int WECHAT_PAY = 4;         //微信支付
    public static final int DAI_JIE_SUAN = 9;       //代结算:申请结算表示
    public static final int ALI_PAY_BALANCE = 20;            //支付宝余额 such as SETTLEMENT
    public static final int JD_PAY = 16;            //京东支付
    public static final int JD_CD_PAY = 17;         //京东储蓄卡
    public static final int HUA_BEI = 18;           //花呗
    public static final int EARNEST_ADD_BY_WITHDRAW = 99; //保证追加
    public static final int BALANCE_ALI_PAY = 31;  //余额支付支付宝
    public static final int BALANCE_WECHAT_PAY = 34;  //余额支付微信
    public static final int BALANCE_HUA_BEI = 318;  //余额支付宝花呗
    public static final int RESALE = 40;            //转售租赁转售费
    /**
     * Negative like UNKNOWN, so it cannot clash with the positive method codes.
     */
    public static final int ADD_BANK_CARD = -2;     //绑定银行卡for tip_dailog 跳转
    public static final int DOU_YIN = 30;  //余额支付抖音
    //获取资金类型文案
    public static String getPayTypeName(String payType) {
        // 0 is the fallback when parsing fails and matches no case below, so null, blank or
        // non-numeric text such as " 4" gives an empty string.
        int type = 0;
        try {
            type = Integer.parseInt(payType);
        } catch (Exception ex) {
        }
        return getPayTypeName(type);
    }


    /**
     * 获取资金类型文案
     *
     * @param payType 支付方式，参照本类常量
     * @return 文案，未知类型返回空串
     */
    public static String getPayTypeName(int payType) {
        String title;
        // Balance-based variants share their base method's label: 31 and 1 give 支付宝, 34 and 4 give
        // 微信. However, 318 (BALANCE_HUA_BEI) falls to default and returns empty, unlike 18.
        switch (payType) {
            case PayType.ALI_PAY://支付宝
            case PayType.BALANCE_ALI_PAY:
                title = "支付宝";
                break;
            case PayType.HUA_BEI:
                title = "花呗";
                break;
            case PayType.WECHAT_PAY://微信
            case PayType.BALANCE_WECHAT_PAY://微信
                title = "微信";
                break;
            default:
                title = "";
                break;
        }
        return title;
    }
}
