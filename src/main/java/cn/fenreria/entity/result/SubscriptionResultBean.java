/*
 * Carries a favorite flag, a favorite id and a price in private fields reached only through getter
 * and setter pairs. Accessor names such as isIs_favorite come from keeping the snake_case field
 * names as they are.
 */
package cn.fenreria.entity.result;

public class SubscriptionResultBean {

    private boolean is_favorite;
    private int favorite_id;
    private double price;

    public boolean isIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }

    public int getFavorite_id() {
        return favorite_id;
    }

    public void setFavorite_id(int favorite_id) {
        this.favorite_id = favorite_id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
