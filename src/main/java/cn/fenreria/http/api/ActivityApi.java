/*
 * Retrofit declarations for the activity center and the share-code check; each POSTs to a path
 * relative to the base URL and emits one BaseResult-wrapped response.
 */
package cn.fenreria.http.api;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.ShareCodeInfo;
import cn.fenreria.entity.result.ActiveInfo;
import cn.fenreria.entity.result.RedPacketShareInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ActivityApi {
    @POST("activity/center")
    Observable<BaseResult<ActiveInfo>> getActiveInfo();

    @POST("activity/share_info")
    Observable<BaseResult<RedPacketShareInfo>> checkShareCode(@Body ShareCodeInfo codeInfo);
}
