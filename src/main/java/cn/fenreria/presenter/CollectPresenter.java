package cn.fenreria.presenter;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.CollectClassOneResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.ICollectionRequest;
import cn.fenreria.listener.CollectActionView;
import cn.fenreria.presenter.view.CollectResultView;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests of the collected items list: a page of favourites (favorite/products) and the removal
 * of one (favorite/cancel). Answers come back to the view on the main thread.
 */
public class CollectPresenter {

    private final CollectResultView<CollectClassOneResult> resultView;
    private final CollectActionView actionView;
    private final ICollectionRequest collectionApi;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public <V extends CollectResultView<CollectClassOneResult> & CollectActionView> CollectPresenter(V view) {
        this.resultView = view;
        this.actionView = view;
        this.collectionApi = HttpUtil.getInstance().createApi(ICollectionRequest.class);
    }

    /** Loads a page of favourites; a failed answer shows the error state. */
    public void loadCollectList(Object request) {
        disposables.add(collectionApi.getCollectProducts(request)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        resultView.onResultLoaded(result.getData());
                    } else {
                        resultView.showErrorState();
                    }
                }, new HttpError(resultView::showErrorState)));
    }

    /** The same request, made on pull-to-refresh and load-more. */
    public void refreshCollectList(Object request) {
        loadCollectList(request);
    }

    /** Cancels one favourite; the answer goes to onActionResult. */
    public void removeFavorite(JsonObject request) {
        disposables.add(collectionApi.cancleFavorite(request)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(actionView::onActionResult, new HttpError()));
    }

    public void detachView() {
        disposables.clear();
    }
}
