/*
 * Callback contract for payment outcomes: a third-party result R, a platform result P, and network
 * failures.
 */
package cn.fenreria.pay;

public interface OnBasePayResultListener<R, P> {

    /*
     * 第三方支付结果
     * */
    void onThirdPayResult(R result);

    /**
     * IGXE支付结果
     */
    void onPayResult(P result);

    /*
     * 网络异常/失败
     * */
    void onNetworkError(Throwable throwable, String msg);
}
