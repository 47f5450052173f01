/*
 * Posts to activity/register/gift with no body and returns an untyped BaseResult. IHomeRequest
 * reads the same path with GET.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;

import io.reactivex.Observable;

import retrofit2.http.POST;

/**
 * 新人有礼
 */
public interface IRegisterGift {

    @POST("activity/register/gift")
    Observable<BaseResult> getRegisterGift();
}
