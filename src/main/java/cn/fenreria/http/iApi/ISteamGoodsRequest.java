/*
 * Retrofit service for inventory and listing calls: goods lists and details, fee calculation,
 * putting items up for sale, moving stock, price changes and taking items down. Each method
 * returns a cold Observable, so nothing is sent until a subscriber attaches. Methods typed with a
 * raw BaseResult leave the reply's payload untyped, while the rest parse it into the named result
 * class.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.GetFeeBean;
import cn.fenreria.entity.request.IgbSellRequestBean;
import cn.fenreria.entity.request.IgxeGoodsHangRequestBean;
import cn.fenreria.entity.request.IgxeGoodsRequest;
import cn.fenreria.entity.request.OnSaleRequestBean;
import cn.fenreria.entity.request.SellConfirm;
import cn.fenreria.entity.request.SoldOutRequest;
import cn.fenreria.entity.request.SteamGoodsDetailRequest;
import cn.fenreria.entity.request.SteamGoodsHangRequestBean;
import cn.fenreria.entity.request.SteamGoodsRequest;
import cn.fenreria.entity.request.SteamGoodsSelfRequestBean;
import cn.fenreria.entity.request.UpdatePriceRequest;
import cn.fenreria.entity.result.DibUrlResult;
import cn.fenreria.entity.result.GetFeeResultBean;
import cn.fenreria.entity.result.IgbSellResult;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.entity.result.SellInfo;
import cn.fenreria.entity.result.SteamGoodsResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface ISteamGoodsRequest {
    @POST("product/get_steam_product")
    Observable<BaseResult<SteamGoodsResult>> getSteamGoods(@Body SteamGoodsRequest request);

    /**
     * The igxe stock list is parsed into the same SteamGoodsResult as getSteamGoods, so both lists
     * share one row type.
     */
    @POST("product/stock/igxe/product")
    Observable<BaseResult<SteamGoodsResult>> getIgxeGoods(@Body IgxeGoodsRequest request);

    //计算费用
    @POST("product/fee/money")
    Observable<BaseResult<GetFeeResultBean>> getFee(@Body GetFeeBean request);

    //上架商品
    @PUT("product/inv/igxe/sell")
    Observable<BaseResult> igxeGoodsHang(@Body IgxeGoodsHangRequestBean request);

    /**
     * steamGoodsHang and steamDibHang post the same bean type to the same path. They differ only
     * in how the reply is parsed, and this one leaves the payload untyped.
     */
    @POST("product/inv/steam/sell")
    Observable<BaseResult> steamGoodsHang(@Body SteamGoodsHangRequestBean request);

    /**
     * This variant parses the reply data as a DibUrlResult, for callers that need what the server
     * returns from this listing.
     */
    @POST("product/inv/steam/sell")
    Observable<BaseResult<DibUrlResult>> steamDibHang(@Body SteamGoodsHangRequestBean request);

    //移库
    @POST("product/inv/steam/store")
    Observable<BaseResult> steamGoodsSelf(@Body SteamGoodsSelfRequestBean request);

    //改价
    @PUT("product/change/price")
    Observable<BaseResult> updatePrice(@Body UpdatePriceRequest request);

    //卖家在架
    @POST("user/my_product")
    Observable<BaseResult<OnSellBean>> getOnSell(@Body OnSaleRequestBean request);

    //卖家下架
    @PUT("user/update_product_sale_status")
    Observable<BaseResult> soldOut(@Body SoldOutRequest resquest);

    /**
     * The detail reply reuses the nested RowsBean of SteamGoodsResult, so one detail has the same
     * shape as one row of the list calls above.
     */
    @POST("product/steam/product/detail")
    Observable<BaseResult<SteamGoodsResult.RowsBean>> getSteamGoodsDetail(@Body SteamGoodsDetailRequest request);

    /**
     * Same path, body type and result type as SellApi.getSellInfo, so both services reach one
     * endpoint.
     */
    @POST("product/sell/confirm/info")
    Observable<BaseResult<SellInfo>> getSellInfo(@Body SellConfirm request);

    /**
     * Sent as PUT like igxeGoodsHang, but this reply is parsed into an IgbSellResult rather than
     * left untyped.
     */
    @PUT("product/inv/igb/sell")
    Observable<BaseResult<IgbSellResult>> igbSell(@Body IgbSellRequestBean request);
}
