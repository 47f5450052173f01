/*
 * Extends LeaseCheckOrderResult with one extra field, a dialog title string.
 */
package cn.fenreria.entity.result;

public class SellerDeliveryResult extends LeaseCheckOrderResult {

    public String dialog_title;
}
