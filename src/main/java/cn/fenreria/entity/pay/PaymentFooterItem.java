/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package cn.fenreria.entity.pay;

public class PaymentFooterItem {

}
