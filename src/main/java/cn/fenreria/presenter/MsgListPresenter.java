package cn.fenreria.presenter;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.INewsRequest;
import cn.fenreria.presenter.contract.MsgListView;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads one system message or one letter, by its notice id, for the news detail screen. The view
 * hides its loading page when the answer or the error arrives; a detail is shown only when the
 * server accepted the request and sent one.
 */
public class MsgListPresenter {

    private final MsgListView view;
    private final INewsRequest newsApi = HttpUtil.getInstance().createApi(INewsRequest.class);

    public MsgListPresenter(MsgListView view) {
        this.view = view;
    }

    public void getSystemNewsDetail(int noticeId) {
        request(newsApi.getSystemNewsDetail(noticeBody(noticeId)), view::showSystemNewsDetail);
    }

    public void getLettersDetail(int noticeId) {
        request(newsApi.getLettersDetail(noticeBody(noticeId)), view::showLettersDetail);
    }

    private static JsonObject noticeBody(int noticeId) {
        JsonObject body = new JsonObject();
        body.addProperty("notice_id", noticeId);
        return body;
    }

    private <T> void request(Observable<BaseResult<T>> call, Consumer<T> onData) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    view.hideLoading();
                    if (result.isSuccess() && result.getData() != null) {
                        onData.accept(result.getData());
                    }
                }, throwable -> view.hideLoading());
    }
}
