package cn.fenreria.g;

/**
 * The JD Pay SDK's result ("jdpay_Result" JSON). The older pay screens read the outcome under
 * result: JDP_PAY_SUCCESS, JDP_PAY_FAIL, JDP_PAY_CANCEL or JDP_PAY_NOTHING.
 */
public class JdPayResult {
    public String payStatus;
    public String result;
}
