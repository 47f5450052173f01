/*
 * Integer status and type codes for orders and goods, split into fetch, goods and order groups
 * plus two enums. Values repeat across groups: FETCH_STATUS_8 and ORDER_STATUS_8 are both 8, and
 * GOODS_STATUS_20 equals ORDER_STATUS_20. A code therefore only has meaning together with the
 * field it was read from.
 */
package cn.fenreria.constant;

/**
 * 订单状态类型常量
 */
public class OrderStatus {
    public static final int FETCH_STATUS_0 = 0;
    /**
     * 商品类 - 等待发送报价
     */
    public static final int FETCH_STATUS_1 = 1;
    public static final int FETCH_STATUS_2 = 2;
    public static final int FETCH_STATUS_7 = 7;

    public static final int FETCH_STATUS_3 = 3;
    public static final int FETCH_STATUS_4 = 4;

    //暂不使用
    public static final int FETCH_STATUS_8 = 8;
    //苹果支付操作中
    public static final int FETCH_STATUS_9 = 9;
    public static final int FETCH_STATUS_10 = 10;
    //等待接收报价的提示语
    public static final int FETCH_STATUS_100 = 100;

    //游戏ID交易
    public static final int GOODS_STATUS_20 = 20;
    /**
     * 商品类 - 已发送报价
     */
    public static final int GOODS_STATUS_21 = 21;
    public static final int GOODS_STATUS_22 = 22;
    public static final int GOODS_STATUS_23 = 23;

    //Cdk:待发货
    public static final int GOODS_STATUS_31 = 31;
    //Cdk:待出售
    public static final int GOODS_STATUS_32 = 32;
    //cdk订单关闭会变成33
    public static final int GOODS_STATUS_33 = 33;

    //Cdk:已售出
    public static final int GOODS_STATUS_34 = 34;

    //视频类只有音频在用,其他暂未使用
    public static final int GOODS_STATUS_41 = 41;
    public static final int GOODS_STATUS_61 = 61;
    public static final int GOODS_STATUS_62 = 62;
    public static final int GOODS_STATUS_63 = 63;
    /**
     * 游戏ID -已转移
     */
    public static final int GOODS_STATUS_64 = 64;

    /**
     * These values match the type numbers of OrderTypeEnum entries except 16, which has no enum
     * entry; the enum adds 60, which has no constant here.
     */
    public  static  final int ORDER_STATUS_1 = 1;
    public  static  final int ORDER_STATUS_5 = 5;
    public  static  final int ORDER_STATUS_6 = 6;
    public  static  final int ORDER_STATUS_8 = 8;
    public  static  final int ORDER_STATUS_16 = 16;
    public  static  final int ORDER_STATUS_20 = 20;
    public  static  final int ORDER_STATUS_22 = 22;

    //订单类型
    public  enum  OrderTypeEnum{
        ORDER_TYPE_JIAOYI(1),
        ORDER_TYPE_SIMI(5),
        ORDER_TYPE_DABAO(6),
        ORDER_TYPE_CDK(8),
        //秒售订单
        ORDER_TYPE_MIAOSHOU(20),
        ORDER_TYPE_HUANJIA(22),
        // 预约购订单
        ORDER_TYPE_YUYUE(60);

        /**
         * Public and non-final, so any caller can overwrite the type of a shared enum constant.
         */
        public int type;
        OrderTypeEnum(int type) {
            this.type = type;
        }

    }

    //存放库
    public enum GoodStatusEnum{
        /**
         * The only stored-goods status, 19, which none of the int constants above uses.
         */
        GOODS_STATUS_LENQUE(19);

        public int type;

        GoodStatusEnum(int type) {
            this.type = type;
        }
    }


}
