package cn.fenreria.entity.result;

public class ShopCheckResult {
    private int shop_id;

    public int getShop_id() {
        return shop_id;
    }
}
