/*
 * A single GET to news/home_ad that returns a list of BannerResult entries.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.BannerResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface ISplashRequest {
    @GET("news/home_ad")
    Observable<BaseResult<List<BannerResult>>> getBanner();
}
