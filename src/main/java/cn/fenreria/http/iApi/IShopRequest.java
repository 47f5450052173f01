/*
 * One POST that searches shops from a typed ShopSearchBean and parses the reply into
 * SearchShopResult.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.ShopSearchBean;
import cn.fenreria.entity.result.SearchShopResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IShopRequest {
    @POST("home/search_shop")
    Observable<BaseResult<SearchShopResult>> getSearchShop(@Body ShopSearchBean shopSearchBean);

}
