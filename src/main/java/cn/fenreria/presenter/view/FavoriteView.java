package cn.fenreria.presenter.view;

/**
 * Callbacks of adding or removing a favourite and of setting or cancelling its wanted price.
 */
public interface FavoriteView {
    void onFavoriteAdded(String msg, int favorite_id);

    void onFavoriteRemoved(String msg);

    void onFavoritePriceSet(String msg, int favorite_price_id, String price);

    void onFavoritePriceCancelled(String msg);
}
