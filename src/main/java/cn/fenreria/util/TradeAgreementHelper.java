/*
 * Makes an action wait until the user accepts the current trade agreement. checkAgreement sends
 * logged-out users to LoginActivity; otherwise it asks the server whether the agreement for this
 * type and session has changed. If it has not, onAgreementSelect.onAgree runs at once. If it has,
 * a TradeAgreementDialog is shown, and agreeing there makes agreement post the acceptance and then
 * call onAgree. Requests run on the io scheduler and their results are handled on the main thread,
 * where the dialog and toasts are touched.
 */
package cn.fenreria.util;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.AgreementParam;
import cn.fenreria.entity.result.TradeAgreement;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.EntityObserver;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.dialog.LeaseAgreementDialog;
import cn.fenreria.ui.dialog.TradeAgreementDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TradeAgreementHelper {
    private Context context;
    private int type;
    private LeaseAgreementDialog.OnAgreementSelect onAgreementSelect;
    private FragmentManager fragmentManager;
    /**
     * The API proxy is created once per helper and reused by both requests.
     */
    private final UserApi userApi = HttpUtil.getInstance().createApi(UserApi.class);

    public TradeAgreementHelper(Context context, int type, FragmentManager fragmentManager, LeaseAgreementDialog.OnAgreementSelect onAgreementSelect) {
        this.context = context;
        this.type = type;
        this.fragmentManager = fragmentManager;
        this.onAgreementSelect = onAgreementSelect;
    }

    public void checkAgreement(int sessionId) {
        if (UserInfoManager.getInstance().isUnLogin()) {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            return;
        }

        EntityObserver<BaseResult<TradeAgreement>> o = new EntityObserver<BaseResult<TradeAgreement>>() {
            @Override
            public void onNext(BaseResult<TradeAgreement> result) {
                super.onNext(result);
                if (result.isSuccess()) {
                    // Only agreementChange == 1 shows the dialog; any other value is treated as
                    // already agreed, and the caller's callback runs directly.
                    if (result.getData().agreementChange == 1) {
                        showDialog(result.getData());
                    } else {
                        onAgreementSelect.onAgree();
                    }
                } else {
                    // On failure the server message is toasted and the caller's callback is not
                    // invoked.
                    ToastHelper.showToast(context, result.getMessage());
                }
            }
        };
        userApi.getUserAgreement(type, sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(o);
    }

    public void agreement(AgreementParam param) {
        EntityObserver observer = new EntityObserver();
        userApi.postUserAgreement(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(onAgreementSelect::onAgree)
                .subscribe(observer);
    }

    private void showDialog(TradeAgreement tradeAgreement) {
        TradeAgreementDialog tradeAgreementDialog = CommonUtil.findFragment(fragmentManager, TradeAgreementDialog.class);
        tradeAgreementDialog.setType(type);
        tradeAgreementDialog.setTradeAgreement(tradeAgreement);
        // The dialog gets its own listener, so agreeing first posts the acceptance; the caller's
        // onAgreementSelect runs only afterwards, through agreement.
        tradeAgreementDialog.setOnAgreementSelect(new LeaseAgreementDialog.OnAgreementSelect() {
            @Override
            public void onAgree() {
                AgreementParam param = new AgreementParam();
                param.type = type;
                param.agreementVersion = tradeAgreement.agreementVersion;
                // The agreement id is sent as a string built from the numeric id.
                param.agreementId = tradeAgreement.id + "";
                agreement(param);
            }
        });
        tradeAgreementDialog.show(fragmentManager);
    }
}
