/*
 * Loads the CDK detail and the CDK select list through a CdkApi that is created on first call and
 * then reused. Both requests run on the io scheduler, deliver on the main thread and pass results
 * to the view only while it exists. Errors go to HttpError. The detail request is registered with
 * addDisposable, and its doFinally ends the refresh on success and on failure alike.
 */
package cn.fenreria.presenter.cdk;

import cn.fenreria.entity.request.CdkSelectRequest;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.mvp.base.BasePresenter;
import cn.fenreria.mvp.cdk.CdkDetail;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CdkDetailPresenter extends BasePresenter<CdkDetail.ICdkDetailView> implements CdkDetail.ICdkDetailPresenter{
    private CdkApi cdkApi;

    @Override
    public void getCdkDetail(JsonObject object) {
        if(cdkApi==null)
            cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);
        addDisposable(cdkApi.cdkDetail(object).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if(!isViewNull()){
                        view.get().finishRefresh();
                    }
                })
                .subscribe(result -> {
                    if(!isViewNull()){
                        view.get().dealCdkDetail(result);
                    }
                },new HttpError()));
    }

    @Override
    public void getCdkSelectList(CdkSelectRequest request) {
        if(cdkApi==null)
            cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);
        // If either id is still -1, no request is sent and the view gets no callback.
        if(request.getPackage_id() == -1 || request.getSend_type() == -1)return;

        cdkApi.getCdkSelectList(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if(!isViewNull()){
                        view.get().dealCdkSelectList(result);
                    }
                },new HttpError());
    }


}
