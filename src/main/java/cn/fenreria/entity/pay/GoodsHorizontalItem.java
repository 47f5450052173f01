/*
 * Groups shopping-cart lists and exposes their goods. It can give them as one flattened list or as
 * a total quantity. Both read the child lists of each cart list and skip cart lists whose children
 * are empty.
 */
package cn.fenreria.entity.pay;

import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.entity.ShoppingCartList;
import cn.fenreria.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsHorizontalItem {
    private ArrayList<ShoppingCartList> cartLists;
    private List<ShoppingCartBean> goodsList;

    public GoodsHorizontalItem(ArrayList<ShoppingCartList> cartLists) {
        this.cartLists = cartLists;
    }

    public ArrayList<ShoppingCartList> getCartLists() {
        // The constructor may store null, and this getter swaps it for an empty list so callers
        // can iterate without a null check.
        if (cartLists == null) {
            cartLists = new ArrayList<>();
        }
        return cartLists;
    }

    /**
     * The flattened list is built only on the first call and then cached. Cart lists changed later
     * are not reflected, while getAllGoodsCount recounts on every call.
     */
    public List<ShoppingCartBean> getGoodsList() {
        if (goodsList == null) {
            goodsList = new ArrayList<>();
            if (cartLists != null) {
                for (ShoppingCartList cartList : cartLists) {
                    if (CommonUtil.unEmpty(cartList.getChild())) {
                        goodsList.addAll(cartList.getChild());
                    }
                }
            }
        }
        return goodsList;
    }

    /**
     * Sums each item's quantity rather than counting items. For example, two items with quantities
     * 2 and 3 give 5, and no cart lists give 0.
     */
    public int getAllGoodsCount() {
        int count = 0;
        for (ShoppingCartList cartList : getCartLists()) {
            if (CommonUtil.unEmpty(cartList.getChild())) {
                List<ShoppingCartBean> child = cartList.getChild();
                if (CommonUtil.unEmpty(child)) {
                    for (ShoppingCartBean shoppingCartBean : child) {
                        count += shoppingCartBean.getQty();
                    }
                }
            }
        }
        return count;
    }
}
