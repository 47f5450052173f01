package cn.fenreria.entity.result;

/**
 * A delivered purchase order row (same fields as PurchaseDoneItem).
 */
public class OrderListBean extends PurchaseDoneItem {
}
