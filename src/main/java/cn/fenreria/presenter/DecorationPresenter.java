/*
 * Adds and cancels favorites through FavoriteApi and reports each outcome to an IDecorationViewer
 * on the Android main thread. Each call runs its request on the io scheduler and records the
 * returned Disposable in a shared list. onDestroy uses that list to dispose any request still in
 * flight once the owner goes away. A response whose isSuccess is false is shown through
 * showMessage with code 0, and transport errors go to HttpError instead of the viewer.
 */
package cn.fenreria.presenter;

import cn.fenreria.entity.request.AddFavoriteBean;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.FavoriteApi;
import cn.fenreria.presenter.callback.IDecorationViewer;
import cn.fenreria.util.CommonUtil;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DecorationPresenter {
    private IDecorationViewer decorationViewer;
    private FavoriteApi favoriteApi;
    /**
     * Collects every subscription made by this presenter; entries are never removed, so finished
     * ones stay in it until onDestroy.
     */
    private List<Disposable> list;

    public DecorationPresenter(IDecorationViewer decorationViewer) {
        this.decorationViewer = decorationViewer;
        favoriteApi = HttpUtil.getInstance().createApi(FavoriteApi.class);
        list = new ArrayList<>();
    }

    /**
     * 添加收藏
     *
     * @param addFavoriteBean 添加收藏
     */
    public void addFavorite(AddFavoriteBean addFavoriteBean) {
        Disposable disposable = favoriteApi.addFavorite(addFavoriteBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // On success the viewer receives the server message and the new
                        // favorite_id read from the response data.
                        decorationViewer.addFavoriteResult(result.getMessage(), result.getData().getFavorite_id());
                    } else {
                        decorationViewer.showMessage(result.getMessage(), 0);
                    }
                }, new HttpError());
        list.add(disposable);
    }

    /**
     * 取消收藏
     *
     * @param params params
     */
    public void cancelFavorite(JsonObject params) {
        // The JsonObject parameters are sent as given; this method does not build or check them.
        Disposable disposable = favoriteApi.cancleFavorite(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    if (result.isSuccess()) {
                        decorationViewer.cancelFavoriteResult(result.getMessage());
                    } else {
                        decorationViewer.showMessage(result.getMessage(), 0);
                    }
                }, new HttpError());
        list.add(disposable);
    }

    public void onDestroy() {
        if (CommonUtil.unEmpty(list)) {
            for (Disposable disposable : list) {
                // Skips null entries and subscriptions that are already disposed.
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }
}
