/*
 * Adds an int confirm value to the LeaseOrderIdParam fields.
 */
package cn.fenreria.entity.request;

public class CancelOrderConfirmParam extends LeaseOrderIdParam {
    public int confirm;
}
