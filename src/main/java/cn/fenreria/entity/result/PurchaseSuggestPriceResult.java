package cn.fenreria.entity.result;

import java.math.BigDecimal;

/**
 * A suggested purchase price.
 */
public class PurchaseSuggestPriceResult {
    private BigDecimal price;

    public BigDecimal getPrice() {
        return price;
    }
}
