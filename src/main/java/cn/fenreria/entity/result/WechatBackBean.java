package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a WeChat Pay order: the order number and the pay parameters as JSON text.
 */
public class WechatBackBean {
    private String order_number;
    @SerializedName("pay_param")
    private String payParam;

    public String getOrder_number() {
        return order_number;
    }

    public String getPayParam() {
        return payParam;
    }

    /**
     * The WeChat Pay request parameters.
     */
    public static class PayParam {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
