/*
 * Pairs a game name with a product id, both given at construction and replaceable through setters;
 * the id is a boxed Integer, so it can hold null.
 */
package cn.fenreria.event;

public class EliteProductEvent {
    private String gameName;
    private Integer productId;

    public EliteProductEvent(String gameName, Integer productId) {
        this.gameName = gameName;
        this.productId = productId;
    }

    public String getGameName() {
        return gameName;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }
}
