/*
 * Sends footmark and action-mark records to the server without waiting for or returning a result.
 * The single instance is built on first use. It creates the three API proxies once from HttpUtil,
 * along with one EntityObserver. Each add method posts its record on the RxJava io scheduler,
 * delivers the result on the Android main thread and hands it to that same shared observer.
 */
package cn.fenreria.footmark;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.ActionMark;
import cn.fenreria.entity.result.FishpondFootmark;
import cn.fenreria.entity.result.Footmark;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.FishPondApi;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.EntityObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FootmarkManger {

    private static FootmarkManger instance;
    /**
     * Shared by every request: all three add methods report their results to this one observer.
     */
    private EntityObserver<BaseResult> httpObserver;
    private UserApi userApi;
    private ProductApi productApi;
    private FishPondApi fishPondApi;

    public static FootmarkManger getInstance() {
        if (instance == null) {
            instance = new FootmarkManger();
        }
        return instance;
    }

    private FootmarkManger() {
        httpObserver = new EntityObserver<>();
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        fishPondApi=HttpUtil.getInstance().createApi(FishPondApi.class);

    }

    /**
     * The call returns at once, and the request runs on an io thread after subscription.
     */
    public void addFootmark(Footmark footmark) {
        productApi.postFootMark(footmark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(httpObserver);
    }

    public void addFishpondFootmark(FishpondFootmark footmark) {
        fishPondApi.postFishpondFootmark(footmark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(httpObserver);
    }

    public void addActionMark(ActionMark mark) {
        userApi.postActionMark(mark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(httpObserver);
    }

    public void destroy() {
    }
}
