/*
 * Seller-side listing calls with typed request beans. They change a product's sale status, list
 * the user's products on sale, and search stock for the on-sale screen.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.IgxeGoodsRequest;
import cn.fenreria.entity.request.OnSaleRequestBean;
import cn.fenreria.entity.request.SoldOutRequest;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.entity.result.SteamGoodsResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface ISaleRequest {

    /**
     * Also declared in ISaleSelectRequest, with the same path, verb and body type.
     */
    @PUT("user/update_product_sale_status")
    Observable<BaseResult> soldOut(
            @Body SoldOutRequest soldOutRequest);

    /**
     * Lists on-sale products from a typed OnSaleRequestBean, parsed into OnSellBean.
     */
    @POST("user/my_product")
    Observable<BaseResult<OnSellBean>> getOnSell(@Body OnSaleRequestBean OnSaleRequestBean);


    /**
     * 我的在售页面的搜索
     */
    @POST("product/stock/igxe/product")
    Observable<BaseResult<SteamGoodsResult>> getIgxeGoods(@Body IgxeGoodsRequest igxeGoodsRequest);


}
