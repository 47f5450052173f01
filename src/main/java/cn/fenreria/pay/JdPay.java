package cn.fenreria.pay;

/**
 * JD Pay as the pay screens see it: the SDK answers with result code 1024 and a JSON
 * "jdpay_Result" extra, which they read into Result.
 */
public final class JdPay {

    private JdPay() {
    }

    /**
     * The JD Pay SDK's result: payStatus is JDP_PAY_SUCCESS, JDP_PAY_FAIL, JDP_PAY_CANCEL or
     * JDP_PAY_NOTHING.
     */
    public static class Result {
        public String payStatus;
    }
}
