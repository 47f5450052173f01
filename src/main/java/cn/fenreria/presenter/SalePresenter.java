/*
 * Loads the game list for a sale screen: both getAllGames overloads call ProductApi off the main
 * thread and deliver either the list or the server's message to the ISaleViewer on the main
 * thread. Every subscription goes into one list, and onDestroy walks it to dispose those still
 * active, so results that arrive after the screen is gone are not delivered.
 */
package cn.fenreria.presenter;

import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.presenter.callback.ISaleViewer;
import cn.fenreria.util.CommonUtil;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SalePresenter {

    private ISaleViewer saleViewer;
    private ProductApi productApi;
    private List<Disposable> list;


    public SalePresenter(ISaleViewer saleViewer) {
        this.saleViewer = saleViewer;
        this.productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        // 3 is only the starting capacity; the list grows with each request and is never cleared.
        this.list = new ArrayList<>(3);
    }

    public void getAllGames() {
        Disposable disposable = productApi.getAllGames()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        saleViewer.allGames(result.getData());
                    } else {
                        // A failed response shows only its message; transport errors never reach
                        // this branch and go to HttpError.
                        saleViewer.showMessage(result.getMessage(),0);
                    }
                }, new HttpError());
        list.add(disposable);
    }
    /**
     * Same flow as the overload without arguments, but sends the given JSON body, and the viewer
     * gets the result through the same allGames call.
     */
    public void getAllGames(JsonObject object) {
        Disposable disposable = productApi.getAllGames(object)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        saleViewer.allGames(result.getData());
                    } else {
                        saleViewer.showMessage(result.getMessage(),0);
                    }
                }, new HttpError());
        list.add(disposable);
    }

    public void onDestroy() {
        if (CommonUtil.unEmpty(list)) {
            for (Disposable disposable : list) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }


}
