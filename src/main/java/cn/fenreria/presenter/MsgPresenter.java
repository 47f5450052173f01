package cn.fenreria.presenter;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.LettersNewsData;
import cn.fenreria.entity.result.SystemNewsData;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.INewsRequest;
import cn.fenreria.presenter.contract.MsgNewsView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Loads one page of system news or of letters for the message pages. The page's refresh layout
 * stops loading when the answer or the error arrives; the rows go to the view only when the server
 * accepted the request, and a last page also tells the view that there is no more.
 */
public class MsgPresenter {

    private final MsgNewsView view;
    private final INewsRequest newsApi = HttpUtil.getInstance().createApi(INewsRequest.class);
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MsgPresenter(MsgNewsView view) {
        this.view = view;
    }

    public void loadSystemNews(SmartRefreshLayout refreshLayout, int page) {
        load(newsApi.getSystemNewsPage(pageBody(page)), refreshLayout, data -> {
            view.showSystemNews(data.getRows());
            return data.isIs_more();
        });
    }

    public void loadLettersNews(SmartRefreshLayout refreshLayout, int page) {
        load(newsApi.getLettersNewsPage(pageBody(page)), refreshLayout, data -> {
            view.showLettersNews(data.getRows());
            return data.isIs_more();
        });
    }

    /** Stops the requests in flight; the view is going away. */
    public void detach() {
        disposables.clear();
    }

    private static JsonObject pageBody(int page) {
        JsonObject body = new JsonObject();
        body.addProperty("page_no", page);
        return body;
    }

    private interface PageHandler<T> {
        /** Shows the page and answers whether a further page can be requested. */
        boolean show(T data);
    }

    private <T> void load(Observable<BaseResult<T>> call, SmartRefreshLayout refreshLayout, PageHandler<T> handler) {
        disposables.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    refreshLayout.finishLoadMore();
                    if (result.isSuccess() && result.getData() != null && !handler.show(result.getData())) {
                        view.onNoMoreData();
                    }
                }, throwable -> refreshLayout.finishLoadMore(false)));
    }
}
