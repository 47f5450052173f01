package cn.fenreria.entity.result;

/**
 * purchase_id is 0 when the message carries none.
 */
public class PurchaseMatch {
    public int purchase_id;//广播 - 有匹配
}
