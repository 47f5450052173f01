/*
 * Groups, under AliPay.Status, the result-status code strings used with the Alipay SDK's pay call,
 * each commented with its meaning.
 */
package cn.fenreria.pay;

public class AliPay {

    /**
     * The codes are Strings, not ints, so comparisons against them need equals rather than ==.
     */
    public static final class Status {
        /**
         * 处理中
         */
        public static final String PROCESSING = "8000";
        /**
         * 订单支付成功
         */
        public static final String SUCCESS = "9000";
        /**
         * 订单支付失败
         */
        public static final String FAIL = "4000";
        /**
         * 用户取消
         */
        public static final String CANCEL = "6001";
        /**
         * 网络连接出错
         */
        public static final String NETWORK_ERROR = "6002";
        /**
         * 其它错误
         */
        public static final String UNKNOWN = "6004";
        /**
         * 重复请求
         */
        public static final String REPEATED_REQUESTS = "5000";
    }
}
