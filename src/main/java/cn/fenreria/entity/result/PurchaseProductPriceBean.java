/*
 * Extends the suggest bean with a count num that starts at 1.
 */
package cn.fenreria.entity.result;

public class PurchaseProductPriceBean extends PurchaseProductSuggestResult.PurchaseProductSuggestBean {

    public String unitPrice;
    public int num = 1;
}
