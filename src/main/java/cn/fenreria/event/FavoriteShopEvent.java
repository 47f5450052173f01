/*
 * Carries an int type and a favorite_id, both set by its only constructor.
 */
package cn.fenreria.event;

/**
 * 店铺关注状态修改事件
 */
public class FavoriteShopEvent {
    public int type;
    public int favorite_id;//关注得id

    public FavoriteShopEvent(int type, int favorite_id) {
        this.type = type;
        this.favorite_id = favorite_id;
    }
}
