/*
 * Fills the goods list this screen shows by flattening the child items of every ShoppingCartList
 * passed in the launching intent under "list". It then shows the total count and redraws the
 * adapter.
 */
package cn.fenreria.ui.personal;

import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.entity.ShoppingCartList;
import cn.fenreria.ui.shopping.cart.GoodsListActivity;
import cn.fenreria.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class PartyPaymentListActivity extends GoodsListActivity {

    @Override
    protected void prepareData(List<ShoppingCartBean> goodsList) {

        ArrayList<ShoppingCartList> lists = getIntent().getExtras().getParcelableArrayList("list");
        if (CommonUtil.unEmpty(lists)) {
            for (ShoppingCartList shoppingCartList : lists) {
                if (CommonUtil.unEmpty(shoppingCartList.getChild())) {
                    goodsList.addAll(shoppingCartList.getChild());
                }
            }
            // The count and refresh run only when the list is non-empty, so an absent or empty
            // extra leaves the title number untouched.
            titleViewBinding.tvNumber.setText("" + getAllNumber());
            multiTypeAdapter.notifyDataSetChanged();
        }
    }
}
