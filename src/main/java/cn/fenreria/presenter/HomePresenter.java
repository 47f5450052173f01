package cn.fenreria.presenter;

import cn.fenreria.base.BaseFragment;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IHomeRequest;
import cn.fenreria.presenter.view.HomeView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the home page's hot goods, banners and announcement. Each answer the server accepts goes to
 * the view; a refusal goes to showError with the server's message and code.
 */
public class HomePresenter {

    private final HomeView view;
    private final IHomeRequest homeApi = HttpUtil.getInstance().createApi(IHomeRequest.class);

    public HomePresenter(HomeView view) {
        this.view = view;
    }

    public void loadGoods() {
        request(homeApi.getHotCommodity(), view::showGoods);
    }

    public void loadBanners() {
        request(homeApi.getBanner(), view::showBanners);
    }

    public void loadAnnouncement() {
        request(homeApi.getAnnouncement(), view::showAnnouncement);
    }

    /**
     * The request is disposed with the screen, when the screen is a BaseFragment.
     */
    private <T> void request(Observable<BaseResult<T>> call, Consumer<T> onData) {
        Disposable disposable = call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        onData.accept(result.getData());
                    } else {
                        view.showError(result.getMessage(), result.getCode());
                    }
                }, new HttpError());
        if (view instanceof BaseFragment) {
            ((BaseFragment) view).addDisposable(disposable);
        }
    }
}
