/*
 * Declares Retrofit endpoints for presale: listing shop products, confirming and paying an order,
 * and posting or changing a Steam sell offer. Every call is a POST returning an RxJava Observable
 * of BaseResult; the three sell calls share SteamGoodsHangRequestBean and, like order pay, return
 * CommonPayParam.
 */
package cn.fenreria.http.api;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.PresaleBuyParam;
import cn.fenreria.entity.request.ShopGoodsRequest;
import cn.fenreria.entity.request.SteamGoodsHangRequestBean;
import cn.fenreria.entity.request.TradeInfo;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.ShopSaleList;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PresaleApi {

    @POST("presale/shop/product")
    Observable<BaseResult<ShopSaleList>> presaleShopProduct(@Body ShopGoodsRequest requestBean);

    /**
     * Takes the same TradeInfo body as the resale trade info call in LeaseApi.
     */
    @POST("presale/order/confirm")
    Observable<BaseResult<GoodsSaleItem>> presaleOrderConfirm(@Body TradeInfo requestBean);

    @POST("presale/order/pay")
    Observable<BaseResult<CommonPayParam>> presaleOrderPay(@Body PresaleBuyParam requestBean);

    /**
     * The simple and full change calls post the same body type and differ only by path.
     */
    @POST("presale/steam/sell/change/simple")
    Observable<BaseResult<CommonPayParam>> presaleSteamSellChangeSimple(@Body SteamGoodsHangRequestBean requestBean);

    @POST("presale/steam/sell")
    Observable<BaseResult<CommonPayParam>> presaleSteamSell(@Body SteamGoodsHangRequestBean requestBean);

    @POST("presale/steam/sell/change")
    Observable<BaseResult<CommonPayParam>> presaleSteamSellChange(@Body SteamGoodsHangRequestBean requestBean);
}
