package cn.fenreria.entity.result;

/**
 * A suggested purchase price.
 */
public class PurchaseSuggestPriceResult {
    private String price;

    public String getPrice() {
        return price;
    }
}
