/*
 * Retrofit GET calls whose address comes from the url argument on each call rather than a fixed
 * path, with the IDs sent as one query string value. Retrofit resolves a relative url against the
 * base URL and uses an absolute one as it is, so these calls can target any host.
 */
package cn.fenreria.http.api;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.ObtarenCdkProductInfo;
import cn.fenreria.entity.result.ObtarenCdkTradeInfo;
import cn.fenreria.entity.result.ObtarenProductInfo;
import cn.fenreria.entity.result.ObtarenShopInfo;
import cn.fenreria.entity.result.ObtarenTradeInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ObtarenApi {

    @GET
    Observable<BaseResult<ObtarenCdkProductInfo>> getCdkProductList(@Url String url, @Query("product_ids") String productIdList);

    @GET
    Observable<BaseResult<ObtarenCdkTradeInfo>> getCdkTradeList(@Url String url, @Query("sale_ids") String saleIdList);

    @GET
    Observable<BaseResult<ObtarenProductInfo>> getProductList(@Url String url, @Query("product_ids") String productIdList);

    @GET
    Observable<BaseResult<ObtarenTradeInfo>> getTradList(@Url String url, @Query("trade_ids") String tradeIdList);

    /**
     * Overload of getTradList that adds a type query parameter, so type 2 appends type=2 to the
     * query.
     */
    @GET
    Observable<BaseResult<ObtarenTradeInfo>> getTradList(@Url String url, @Query("trade_ids") String tradeIdList,@Query("type") int type);

    @GET
    Observable<BaseResult<ObtarenShopInfo>> getShopList(@Url String url, @Query("shop_id") String shop_id);
}
