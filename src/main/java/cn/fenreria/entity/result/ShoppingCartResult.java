/*
 * Carries a cart listing: an int count, the cart entries as ShoppingCartList items and a list of
 * integer price_change_ids. The getters return the stored lists as they are, so they are null when
 * nothing set them.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.ShoppingCartList;

import java.util.List;

public class ShoppingCartResult {
    private int count;
    private List<ShoppingCartList> carts;
    private List<Integer> price_change_ids;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ShoppingCartList> getCarts() {
        return carts;
    }

    public void setCarts(List<ShoppingCartList> carts) {
        this.carts = carts;
    }

    public List<Integer> getPrice_change_ids() {
        return price_change_ids;
    }

    public void setPrice_change_ids(List<Integer> price_change_ids) {
        this.price_change_ids = price_change_ids;
    }

    @Override
    public String toString() {
        // Builds one line of text from all three fields; each list prints through its own
        // toString, and a null list prints as null.
        return "ShoppingCartResult{" +
                "count=" + count +
                ", carts=" + carts +
                ", price_change_ids=" + price_change_ids +
                '}';
    }
}
