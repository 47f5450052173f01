package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * 立即支付   pay_method
 * 1 balance 余额2 alipay支付宝3 wxpay 微信4 bank_transfer 支付宝银行转账
 */
public class AmortizeRepaymentParam extends QuickPayBean {

    /**
     * Boxed, unlike payMethod and type, which send 0 when unset.
     */
    @SerializedName("order_id")
    public Long orderId;
    /**
     * 支付方式column(" 1 balance 余额2 alipay支付宝3 wxpay 微信4 bank_transfer 支付宝银行转账 classification:余额
     */
    @SerializedName(value="pay_method")
    public int payMethod;
    /**
     * 支付类型 1 立即支付全部 2 立即支付千2  针对千2用户还(type=1永久归还金额=花呗金额+抵扣总金额  type=2 永久归还金额=花呗金额+ 剩余应还手续费总金额)
     */
    public int type;

    /**
     * getTypeCode gives the value for the type field. CURRENT is 1 and SOON is 2.
     */
    public enum TypeOfPayEnum {
        CURRENT(1), SOON(2);

        private int code;

        private TypeOfPayEnum(int code) {
            this.code = code;
        }

        public int getTypeCode() {
            return code;
        }
    }

}
