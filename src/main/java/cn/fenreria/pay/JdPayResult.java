package cn.fenreria.pay;

/**
 * The JD Pay SDK's result ("jdpay_Result" JSON): payStatus is JDP_PAY_SUCCESS, JDP_PAY_FAIL,
 * JDP_PAY_CANCEL or JDP_PAY_NOTHING. status is read under that name where the JSON has it.
 */
public class JdPayResult {
    public String payStatus;
    public String status;
}
