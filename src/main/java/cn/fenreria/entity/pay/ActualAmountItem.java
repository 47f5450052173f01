/*
 * Holds an amount with a tip and a key, and never hands out null for the amount.
 */
package cn.fenreria.entity.pay;

import java.math.BigDecimal;

public class ActualAmountItem {

    public String tip;
    private BigDecimal actualAmountDecimal;

    public BigDecimal getActualAmountDecimal() {
        // The zero is stored on first read, so later calls return that same instance until the
        // setter replaces it.
        if(actualAmountDecimal==null){
            actualAmountDecimal=new BigDecimal("0");
        }
        return actualAmountDecimal;
    }

    public void setActualAmountDecimal(BigDecimal actualAmountDecimal) {
        this.actualAmountDecimal = actualAmountDecimal;
    }

    public String key;

    public ActualAmountItem() {
    }

    public ActualAmountItem(String key) {
        this.key = key;
    }
}
