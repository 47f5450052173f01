package cn.fenreria.presenter;

import cn.fenreria.entity.request.AddFavoriteBean;
import cn.fenreria.entity.request.ToPayBean;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CartApi;
import cn.fenreria.http.api.FavoriteApi;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.presenter.callback.IDecorationSingleViewer;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests of the single-item detail page: the item's details, adding it to the cart and adding
 * or removing it as a favorite. Answers reach the viewer on the main thread; a server-side
 * failure is reported through showMessage with level 0.
 */
public class DecorationSinglePresenter {
    private final IDecorationSingleViewer viewer;
    private final ProductApi productApi;
    private final CartApi cartApi;
    private final FavoriteApi favoriteApi;

    public DecorationSinglePresenter(IDecorationSingleViewer viewer) {
        this.viewer = viewer;
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        cartApi = HttpUtil.getInstance().createApi(CartApi.class);
        favoriteApi = HttpUtil.getInstance().createApi(FavoriteApi.class);
    }

    /**
     * @param params app_id and trade_id of the item
     */
    public void requestDetailData(JsonObject params) {
        productApi.getDetailData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        viewer.detailData(result.getData());
                    } else {
                        viewer.showMessage(result.getMessage(), 0);
                    }
                }, new HttpError());
    }

    public void addToCart(ToPayBean toPayBean) {
        viewer.showProgressSingle("正在加入购物车");
        cartApi.addToCart(toPayBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(viewer::hideProgressSingle)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        viewer.addToCart(result.getMessage());
                    } else {
                        viewer.showMessage(result.getMessage(), 0);
                    }
                }, new HttpError());
    }

    public void addFavorite(AddFavoriteBean addFavoriteBean) {
        favoriteApi.addFavorite(addFavoriteBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        viewer.addFavoriteResult(result.getMessage(), result.getData().getFavorite_id());
                    } else {
                        viewer.showMessage(result.getMessage(), 0);
                    }
                }, new HttpError());
    }

    /**
     * @param params favorite_id of the favorite to remove
     */
    public void cancelFavorite(JsonObject params) {
        favoriteApi.cancelFavorite(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        viewer.cancelFavoriteResult(result.getMessage());
                    } else {
                        viewer.showMessage(result.getMessage(), 0);
                    }
                }, new HttpError());
    }
}
