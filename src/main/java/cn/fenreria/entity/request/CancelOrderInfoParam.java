package cn.fenreria.entity.request;

/**
 * 获取取消订单详情
 */
public class CancelOrderInfoParam {
    /**
     * An unset cancel_type is 0, which is neither of the listed values.
     */
    public int order_id;
    /**
     * 取消订单原因
     */
    public int reason;
    /**
     * 取消订单类型
     *  2 取消订单
     *  5 取消发货
     */
    public int cancel_type;
}
