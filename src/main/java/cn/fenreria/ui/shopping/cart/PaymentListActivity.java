/*
 * Goods list for a chosen set of cart entries. getDataList collects the id of every child in the
 * list extra into one parameter, asks the cart API for those goods and delivers the result to the
 * base class observer. Tapping an item opens an image detail page for just the tapped good.
 */
package cn.fenreria.ui.shopping.cart;

import android.content.Intent;
import android.os.Bundle;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.entity.ShoppingCartList;
import cn.fenreria.entity.request.CartIdParam;
import cn.fenreria.entity.result.ShoppingCartResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CartApi;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.CommonUtil;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PaymentListActivity extends GoodsListActivity {

    /**
     * 请求网络获取购物车中的商品
     */
    @Override
    protected void getDataList(Observer<BaseResult<ShoppingCartResult>> observer) {
        // The base requestData shows no loading state, so it is shown here; the observer's
        // callbacks replace it.
        showLoadingLayout();
        CartApi cartApi = HttpUtil.getInstance().createApi(CartApi.class);
        CartIdParam cartIdParam = new CartIdParam();

        // Without extras or a non-empty list, the request is still made with an empty parameter.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            ArrayList<ShoppingCartList> list = bundle.getParcelableArrayList("list");
            if (CommonUtil.unEmpty(list)) {
                for (ShoppingCartList cart : list) {
                    List<ShoppingCartBean> child = cart.getChild();
                    if (CommonUtil.unEmpty(child)) {
                        for (ShoppingCartBean shoppingCartBean : child) {
                            cartIdParam.addAll(shoppingCartBean.getId());
                        }
                    }
                }
            }
        }

        // Subscribing and unsubscribing both happen on the IO scheduler, while the observer runs
        // on the main thread.
        cartApi.getAllShopping(cartIdParam)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 订单列表的点击跳转
     *
     * @param position 当前点击的item位置
     */
    @Override
    public void onItemClicked(int position) {
        // position indexes dataList directly, so it relies on the adapter order built in
        // requestData.
        ShoppingCartBean goodsBean = dataList.get(position);
        List<DetailImageBean> detailImages = new ArrayList<>();
        DetailImageBean imageBean = new DetailImageBean();
        imageBean.setApp_id(goodsBean.getApp_id());
        // Only the first trade id of the good is sent.
        imageBean.setTrade_id(goodsBean.getTrade_id().get(0));
        imageBean.setProduct_id(goodsBean.getProduct_id());
        imageBean.setIs_add_to_cart(1);
        detailImages.add(imageBean);

        Intent intent = new Intent(this, DetailImageActivity.class);
        intent.putExtra("detailImages", new Gson().toJson(detailImages));
        // The list holds a single entry, so the position is 0.
        intent.putExtra("position", 0);
        startActivity(intent);
    }
}
