package cn.fenreria.presenter;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SearchGameRequest;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.ScreenGameResult;
import cn.fenreria.entity.result.SearchProductResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IMallRequest;
import cn.fenreria.presenter.view.MallView;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Loads the market's games, the screening lists of a game and product searches (the market or the
 * public want-buy list) for the market and search screens.
 * <p>
 * The screens name their callbacks differently, so each answer goes out under every name a
 * screen may use for it (all are empty unless a screen overrides them). A failed request is
 * reported with type 1 and the request's error; a refusal by the server with type 3 and its
 * message. As the screens are written, they show their loading page on showContent (the search
 * fragment: showEmpty) and their error page on showLoading, so those are called when a search
 * starts with its loading page and when a request fails.
 */
public class GameListPresenter {

    private static final int ERROR_REQUEST = 1;
    private static final int ERROR_SERVER = 3;

    private MallView mallView;
    private cn.fenreria.presenter.contract.MallView searchView;
    private final IMallRequest mallApi = HttpUtil.getInstance().createApi(IMallRequest.class);
    private final CompositeDisposable disposables = new CompositeDisposable();

    public GameListPresenter(MallView view) {
        this.mallView = view;
    }

    public GameListPresenter(cn.fenreria.presenter.contract.MallView view) {
        this.searchView = view;
    }

    /**
     * The market's games.
     */
    public void loadGameList() {
        request(mallApi.getAllGames(), this::onGamesLoaded);
    }

    public void requestGameList() {
        loadGameList();
    }

    /**
     * The screening list (attributes and their values) of game appId.
     */
    public void loadScreenData(int appId) {
        request(mallApi.getGameList(screenBody(appId, 0)), this::onScreenGamesLoaded);
    }

    public void loadMarketScreenList(int appId) {
        request(mallApi.getGameList(screenBody(appId, 0)), list -> {
            if (mallView != null) mallView.setMarketScreenList(list);
        });
    }

    public void loadBuyScreenList(int appId) {
        request(mallApi.getGameList(screenBody(appId, 1)), list -> {
            if (mallView != null) mallView.setBuyScreenList(list);
        });
    }

    /**
     * Searches the market; with showPageLoading the screen shows its loading page meanwhile.
     */
    public void searchProducts(SearchGameRequest searchRequest, boolean showPageLoading) {
        if (showPageLoading) {
            if (searchView != null) searchView.showEmpty();
            if (mallView != null) mallView.showContent();
        }
        search(mallApi.getProduct(searchRequest));
    }

    /**
     * Searches the public want-buy list.
     */
    public void searchProducts(SearchGameRequest searchRequest) {
        search(mallApi.getWantBuy(searchRequest));
    }

    /**
     * Searches the public want-buy list when wantBuy is set, the market otherwise.
     */
    public void searchProduct(SearchGameRequest searchRequest, boolean wantBuy) {
        search(wantBuy ? mallApi.getWantBuy(searchRequest) : mallApi.getProduct(searchRequest));
    }

    /**
     * Drops the answers of the requests still running (a new search or game list follows).
     */
    public void reset() {
        disposables.clear();
    }

    public void prepareSearch() {
        disposables.clear();
    }

    public void destroy() {
        disposables.dispose();
    }

    private JsonObject screenBody(int appId, int onlyPurchase) {
        JsonObject body = new JsonObject();
        body.addProperty("app_id", appId);
        body.addProperty("only_purchase", onlyPurchase);
        return body;
    }

    private void search(Observable<BaseResult<SearchProductResult>> call) {
        request(call, result -> {
            if (searchView != null) {
                searchView.showContent();
                searchView.showResult(result);
            }
            if (mallView != null) {
                mallView.showSearchResult(result);
                mallView.onSearchProductResult(result);
                mallView.onProductsLoaded(result);
                mallView.onSearchResult(result);
            }
        });
    }

    private void onGamesLoaded(List<GameTypeResult> games) {
        if (searchView != null) searchView.showGameTypes(games);
        if (mallView != null) {
            mallView.showGameTypes(games);
            mallView.onGameTypesLoaded(games);
            mallView.onGameListLoaded(games);
        }
    }

    private void onScreenGamesLoaded(List<ScreenGameResult> list) {
        if (searchView != null) {
            searchView.showScreenGames(list);
            searchView.onScreenGamesLoaded(list);
        }
        if (mallView != null) {
            mallView.showScreenGames(list);
            mallView.onScreenGamesLoaded(list);
            mallView.onScreenGamesUpdated(list);
            mallView.updateScreenList(list);
            mallView.updateScreenResults(list);
            mallView.onScreenListLoaded(list);
            mallView.onScreenListRefreshed(list);
        }
    }

    /**
     * Runs call on io and answers on the main thread: the data of a success to onData, a refusal
     * or a failure to the error callbacks; the start and the end of the request are reported too.
     */
    private <T> void request(Observable<BaseResult<T>> call, Consumer<T> onData) {
        if (searchView != null) searchView.onRequestStart();
        if (mallView != null) mallView.onRequestStart();
        disposables.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onRequestFinished)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        onData.accept(result.getData());
                    } else {
                        onError(result.getMessage(), ERROR_SERVER);
                    }
                }, error -> onError(error.getMessage(), ERROR_REQUEST)));
    }

    private void onError(String message, int type) {
        if (type == ERROR_REQUEST) {
            if (searchView != null) searchView.showLoading();
            if (mallView != null) mallView.showLoading();
        }
        if (searchView != null) searchView.showMessage(message, type);
        if (mallView != null) {
            mallView.showError(message, type);
            mallView.onLoadError(message, type);
            mallView.onRequestError(message, type);
            mallView.showSearchError(message, type);
            mallView.showMessage(message, type);
        }
    }

    private void onRequestFinished() {
        if (searchView != null) searchView.hideLoading();
        if (mallView != null) {
            mallView.hideLoading();
            mallView.stopLoading();
            mallView.onRequestFinish();
            mallView.onLoadFinished();
        }
    }
}
