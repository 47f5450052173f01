/*
 * Retrofit calls under product/sticker. Each returns a cold RxJava Observable that sends its
 * request only when subscribed and wraps the reply data in BaseResult.
 */
package cn.fenreria.http.iApi;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.StampClassifyBean;
import cn.fenreria.entity.StickerRequestBean;
import cn.fenreria.entity.result.StickerListResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IStampRequest{

    //印花类型数据查询
    @POST("product/sticker/classify")
    Observable<BaseResult<List<StampClassifyBean>>> getStickerClassify();

    /**
     * The bean is written into the request body by the Retrofit converter, and the reply data is
     * parsed as a StickerListResult.
     */
    @POST("product/sticker/query")
    Observable<BaseResult<StickerListResult>> getStickerQuery(@Body StickerRequestBean body);
}
