/*
 * Carries the payment method, product id and quantity for a VIP payment.
 */
package cn.fenreria.entity.request;

public class VipPaymentParamRequest {
    public int pay_method;
    public int product_id;
    public int qty;

}
