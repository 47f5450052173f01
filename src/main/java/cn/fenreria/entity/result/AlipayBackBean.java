package cn.fenreria.entity.result;

/**
 * Answer of an Alipay order: the order number and the signed pay string for the Alipay SDK.
 */
public class AlipayBackBean {
    private String order_number;
    private String pay_param;

    public String getOrder_number() {
        return order_number;
    }

    public String getPay_param() {
        return pay_param;
    }
}
