/*
 * Delivery request for one order by int id, with a password field.
 */
package cn.fenreria.entity.request;

public class PrivateDeliveryParam {
    public int order_id;
    public String password;
}
