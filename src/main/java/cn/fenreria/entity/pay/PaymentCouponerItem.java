/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package cn.fenreria.entity.pay;

public class PaymentCouponerItem {
}
