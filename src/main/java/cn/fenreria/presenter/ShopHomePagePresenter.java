/*
 * Sends the shop home page's network requests and hands each result to an IShopHomePageViewer. The
 * constructor builds the three API objects once, and every request method reuses them. Each public
 * method creates an AppObserver2 tied to the shared OnSubscribeListener and subscribes it to a
 * request that runs on the io scheduler and reports on the Android main thread. Four methods call
 * the viewer's onFinally when the stream ends. requestAccessDesc has no such step and ignores
 * failed or empty responses.
 */
package cn.fenreria.presenter;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AddFavoriteBean;
import cn.fenreria.entity.result.FavoriteResultBean;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.ShopInfoResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.FavoriteApi;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserShopApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.presenter.callback.IShopHomePageViewer;

import com.google.gson.JsonObject;
import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 店铺主页 Presenter
 */
public class ShopHomePagePresenter {
    /**
     * Passed to every AppObserver2 this presenter creates, so all requests share one subscription
     * listener.
     */
    private OnSubscribeListener onSubscribeListener;
    private IShopHomePageViewer homePageViewer;
    private UserShopApi userShopApi;
    private FavoriteApi favoriteApi;
    private ProductApi productApi;

    /**
     * Both arguments must be set before any request method runs, because each observer and
     * callback reads these fields.
     */
    public ShopHomePagePresenter(OnSubscribeListener onSubscribeListener, IShopHomePageViewer homePageViewer) {
        this.onSubscribeListener = onSubscribeListener;
        this.homePageViewer = homePageViewer;
        favoriteApi = HttpUtil.getInstance().createApi(FavoriteApi.class);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        userShopApi = HttpUtil.getInstance().createApi(UserShopApi.class);
    }

    /**
     * 获取全部游戏
     */
    public void getAllGames() {
        // A successful response passes its data list to allGames. Any other response shows the
        // server message with code 0.
        AppObserver2<BaseResult<List<GameTypeResult>>> observer = new AppObserver2<BaseResult<List<GameTypeResult>>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<List<GameTypeResult>> response) {
                if (response.isSuccess()) {
                    homePageViewer.allGames(response.getData());
                } else {
                    homePageViewer.showMessage(response.getMessage(), 0);
                }
            }
        };
        // doFinally calls onFinally after success, server failure or error alike, so the viewer
        // can end its loading state in one place.
        productApi.getAllGames()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> homePageViewer.onFinally())
                .subscribe(observer);
    }

    /**
     * 获取店铺信息
     */
    public void getShopInfo(int shopId) {
        AppObserver2<BaseResult<ShopInfoResult>> observer = new AppObserver2<BaseResult<ShopInfoResult>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<ShopInfoResult> response) {

                if (response.isSuccess()) {
                    homePageViewer.shopInfoResult(response.getData());
                } else {
                    homePageViewer.showMessage(response.getMessage(), 0);
                }
            }
        };

        // The shop id travels as a JSON body, for example shopId 12 becomes {"shop_id":12}.
        JsonObject mJsonObject = new JsonObject();
        mJsonObject.addProperty("shop_id", shopId);

        userShopApi.getShopInfo(mJsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> homePageViewer.onFinally())
                .subscribe(observer);
    }

    public void addFavourite(AddFavoriteBean bean) {
        AppObserver2<BaseResult<FavoriteResultBean>> observer = new AppObserver2<BaseResult<FavoriteResultBean>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<FavoriteResultBean> response) {
                if (response.isSuccess()) {
                    // On success the viewer gets the server message and the new favorite_id read
                    // from the response data.
                    homePageViewer.addFavouriteResult(response.getMessage(),response.getData().getFavorite_id());
                } else {
                   // Failures here go through the observer's own toastMsg instead of the viewer's
                   // showMessage, unlike the two requests above.
                   toastMsg(response.getMessage());
                }
            }
        };
        favoriteApi.addFavorite(bean)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> homePageViewer.onFinally())
                .subscribe(observer);
    }

    /**
     * The caller builds the JSON body, and it is sent unchanged.
     */
    public void cancelFavorite(JsonObject jsonObject) {
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult response) {
                if (response.isSuccess()) {
                    homePageViewer.cancleFavouriteResult(response.getMessage());
                } else {
                    toastMsg(response.getMessage());
                }
            }
        };
        favoriteApi.cancleFavorite(jsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> homePageViewer.onFinally())
                .subscribe(observer);
    }

    /**
     * The shop id is passed to the API as a plain argument rather than a JSON body. Failures and
     * null data produce no viewer callback.
     */
    public void requestAccessDesc(int shopId) {
        AppObserver2<BaseResult<ShopInfoResult>> observer2 = new AppObserver2<BaseResult<ShopInfoResult>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<ShopInfoResult> baseResult) {
                if (baseResult.isSuccess()) {
                    ShopInfoResult data = baseResult.getData();
                    if (data != null) {
                        homePageViewer.shopAccessDesc(data.accessDesc);
                    }
                }
            }
        };

        // No unsubscribeOn or doFinally here, so onFinally is not called for this request.
        userShopApi.shopInfoAccess(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer2);
    }
}
