/*
 * Wraps one goods total and hides parse failures and null behind a zero value.
 */
package cn.fenreria.entity.pay;

import java.math.BigDecimal;

public class GoodsAmountItem {

    private BigDecimal goodsTotalMount;

    public void setGoodsTotalMount(BigDecimal goodsTotalMount) {
        this.goodsTotalMount = goodsTotalMount;
    }

    /**
     * Any failure to parse falls back to zero, including a null or malformed string, because the
     * catch takes every Exception.
     */
    public void setGoodsTotalMount(String goodsTotalMount) {
        try {
            this.goodsTotalMount = new BigDecimal(goodsTotalMount);
        } catch (Exception e) {
            this.goodsTotalMount = new BigDecimal("0");
        }

    }

    public BigDecimal getGoodsTotalMount() {
        // The fallback zero is not stored, so each call while the field is null returns a new
        // instance.
        return goodsTotalMount==null?new BigDecimal("0"):goodsTotalMount;
    }
}
