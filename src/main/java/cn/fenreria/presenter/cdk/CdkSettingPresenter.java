/*
 * Fetches the CDK seller's info for the view. It also calls refundMoney and shows the server's
 * reply in a dialog. Both calls subscribe on the io scheduler, deliver on the main thread, and
 * reuse an observer created on first use.
 */
package cn.fenreria.presenter.cdk;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.CdkSellerInfo;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.mvp.base.BasePresenter;
import cn.fenreria.mvp.cdk.CdkSellerSetting;
import cn.fenreria.network.AppToastObserver;
import cn.fenreria.ui.dialog.SimpleDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CdkSettingPresenter extends BasePresenter<CdkSellerSetting.ICdkSettingView> implements CdkSellerSetting.ICdkSettingPresenter {

    private AppToastObserver<CdkSellerInfo> queryObserver;
    private AppToastObserver refundObserver;

    @Override
    public void getSellerInfo() {
        if (queryObserver == null) {
            queryObserver = new AppToastObserver<CdkSellerInfo>(getContext()) {
                @Override
                protected void onSuccess(CdkSellerInfo data) {
                    // The info reaches the view only while the view exists.
                    if (isViewNull()) return;
                    getView().showSellerInfo(data);
                }
            };
        }
        getApi(CdkApi.class).getSellerIInfo().subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(queryObserver);
    }

    @Override
    public void refundEnsureMoney() {
        if (refundObserver == null) {
            refundObserver = new AppToastObserver(getContext()) {
                @Override
                protected void onSuccess(Object data) {
                }

                // onResponse is overridden so the dialog shows whatever message the result
                // carries, whether or not the refund succeeded. A null result shows nothing, and
                // the dialog offers a single "好的" button.
                @Override
                public void onResponse(BaseResult result) {
                    if (result != null) {
                        SimpleDialog dialog = SimpleDialog.with(CdkSettingPresenter.this.getContext())
                                .setMessage(result.getMessage()).setRightButtonItemText("好的");
                        dialog.show();
                    }
                }
            };
        }
        getApi(CdkApi.class).refundMoney().subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(refundObserver);
    }
}
