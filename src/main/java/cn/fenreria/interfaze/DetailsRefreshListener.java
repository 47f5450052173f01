/*
 * Single no-argument callback; implementers reload order details when it fires.
 */
package cn.fenreria.interfaze;

public interface DetailsRefreshListener {
    /**
     * 支付完成后通知更新订单状态
     */
    void refreshOrderDetails();
}
