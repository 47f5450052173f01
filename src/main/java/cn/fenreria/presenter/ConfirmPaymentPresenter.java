package cn.fenreria.presenter;

import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.interfaze.IConfirmPaymentViewer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests for a screen that confirms a payment with the pay password. Answers come back to the
 * viewer on the main thread.
 */
public class ConfirmPaymentPresenter {

    private final IConfirmPaymentViewer viewer;
    private final UserApi userApi;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ConfirmPaymentPresenter(IConfirmPaymentViewer viewer) {
        this.viewer = viewer;
        this.userApi = HttpUtil.getInstance().createApi(UserApi.class);
    }

    /**
     * Asks the server whether a pay password is set: success means it is (havePassword(true)),
     * any other answer but 40001 means it is not (havePassword(false)); 40001 is left to the
     * common error handling.
     */
    public void checkPayPwd() {
        disposables.add(userApi.checkPayPassword()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(viewer::onFinally)
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        viewer.havePassword(true);
                    } else if (result.getCode() != IgxeErrorCode.TOKEN_INVALID) {
                        viewer.havePassword(false);
                    }
                }, new HttpError()));
    }

    public void onDestroy() {
        disposables.clear();
    }
}
