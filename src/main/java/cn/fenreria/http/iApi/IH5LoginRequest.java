/*
 * A single bodiless POST whose reply is parsed into H5LoginResult.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.H5LoginResult;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface IH5LoginRequest {
    @POST("user/get_login_key")
    Observable<BaseResult<H5LoginResult>> getH5Param();
}
