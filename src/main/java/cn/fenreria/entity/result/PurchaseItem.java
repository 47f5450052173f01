/*
 * Empty type with no fields or methods, so it holds no data.
 */
package cn.fenreria.entity.result;

public class PurchaseItem {
}
