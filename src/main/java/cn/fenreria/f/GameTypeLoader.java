package cn.fenreria.f;

import cn.fenreria.base.BaseFragment;
import cn.fenreria.f.a.GameTypeView;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the games of the market (product/steam_app) for a screen. Only a successful answer with a
 * list reaches the screen; a refusal shows nothing.
 */
public class GameTypeLoader {

    private final GameTypeView view;

    public GameTypeLoader(GameTypeView view) {
        this.view = view;
    }

    public void loadGameTypes() {
        track(HttpUtil.getInstance().createApi(ProductApi.class).getAllGames()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        view.onGameTypesLoaded(result.getData());
                    }
                }, new HttpError()));
    }

    /**
     * The request is disposed with the screen, when the screen is a BaseFragment.
     */
    private void track(Disposable disposable) {
        if (view instanceof BaseFragment) {
            ((BaseFragment) view).addDisposable(disposable);
        }
    }
}
