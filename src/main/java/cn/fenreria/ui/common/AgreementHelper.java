/*
 * Fetches the user's agreement of a fixed type from UserApi, caches it in the public agreement
 * field and uses it to gate an action. getAgreement must finish first; until its successful
 * response arrives, isNewestAgreementVersion returns false and checkAgreement does nothing. When
 * the cached agreement has agreementChange == 1, a LeaseAgreementDialog is shown, and on consent
 * the acceptance is posted back before the caller's callback runs. Otherwise checkAgreement opens
 * the agreement's web page.
 */
package cn.fenreria.ui.common;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.AgreementParam;
import cn.fenreria.entity.result.TradeAgreement;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.dialog.LeaseAgreementDialog;
import cn.fenreria.util.CommonUtil;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** 
 * 协议业务处理帮助类
 */
public class AgreementHelper {
    /**
     * Null until getAgreement succeeds; after a successful acceptance post its agreementChange is
     * reset to 0.
     */
    public TradeAgreement agreement;

    private OnSubscribeListener onSubscribeListener;
    private FragmentManager fragmentManager;
    private final UserApi userApi;
    /**
     * Agreement type fixed at construction and sent both when fetching and when posting
     * acceptance.
     */
    private int type;
    private OnAgreementInfoListener onAgreementInfoListener;

    public AgreementHelper(OnSubscribeListener onSubscribeListener, FragmentManager fragmentManager, int type, OnAgreementInfoListener onAgreementInfoListener) {
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        this.onSubscribeListener = onSubscribeListener;
        this.fragmentManager = fragmentManager;
        this.type = type;
        this.onAgreementInfoListener = onAgreementInfoListener;
    }

    /**
     * Passes status unchanged with type to getUserAgreement, does the request on the io scheduler
     * and delivers the response on the main thread so the listener can touch views. A failed
     * result leaves agreement as it was and does not call the listener.
     */
    public void getAgreement(int status) {
        AppObserver2<BaseResult<TradeAgreement>> o = new AppObserver2<BaseResult<TradeAgreement>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<TradeAgreement> result) {
                if (result.isSuccess()) {
                    agreement = result.getData();
                    if (onAgreementInfoListener != null) {
                        onAgreementInfoListener.onInfo(agreement);
                    }
                }
            }
        };
        userApi.getUserAgreement(type, status).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o);
    }

    /**
     * Posts acceptance of the cached agreement's version and id. On success it clears the change
     * flag, so the next isNewestAgreementVersion returns true without a dialog, then calls the
     * caller's callback; on failure it passes the server message to toastMsg and the callback is
     * not called.
     */
    private void agreeLeaseAgreement(LeaseAgreementDialog.OnAgreementSelect onAgreementSelect) {
        AppObserver2<BaseResult> o = new AppObserver2<BaseResult>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult result) {
                if (result.isSuccess()) {
                    if (agreement != null)
                        agreement.agreementChange = 0;

                    if (onAgreementSelect != null) {
                        onAgreementSelect.onAgree();
                    }
                } else {
                    toastMsg(result.getMessage());
                }
            }
        };
        AgreementParam param = new AgreementParam();
        param.type = type;
        param.agreementVersion = agreement.agreementVersion;
        // The numeric id is turned into a string by concatenating it with "".
        param.agreementId = agreement.id + "";
        userApi.postUserAgreement(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o);
    }

    /**
     * Returns true only when an agreement is cached and agreementChange is not 1. False covers
     * both "not loaded yet" and "dialog shown". Example: agreementChange 1 gives a dialog and
     * false; after the user agrees and the post succeeds the flag is 0, so the next call returns
     * true.
     */
    public boolean isNewestAgreementVersion(LeaseAgreementDialog.OnAgreementSelect onAgreementSelect) {
        if (agreement == null)
            return false;
        if (agreement.agreementChange == 1) {
            LeaseAgreementDialog dialog = CommonUtil.findFragment(this.fragmentManager, LeaseAgreementDialog.class);
            dialog.setTitle(agreement.agreementName);
            dialog.setHideUrl(agreement.agreementUrl);
            // The caller's callback is wrapped so that the server post happens first and the
            // callback fires only after it succeeds.
            dialog.setOnAgreementSelect(new LeaseAgreementDialog.OnAgreementSelect() {
                @Override
                public void onAgree() {
                    agreeLeaseAgreement(onAgreementSelect);
                }
            });
            dialog.show(fragmentManager);
            return false;
        }
        return true;
    }

    /**
     * Opens CopyWebBrowserActivity with agreementWebUrl under "extra_url" only when the version
     * check passes. When the dialog is shown instead, the page is not opened and only
     * onAgreementSelect fires after a successful acceptance.
     */
    public void checkAgreement(Activity activity, LeaseAgreementDialog.OnAgreementSelect onAgreementSelect) {
        if (isNewestAgreementVersion(onAgreementSelect)) {
            Intent intent = new Intent(activity, CopyWebBrowserActivity.class);
            intent.putExtra("extra_url", agreement.agreementWebUrl);
            activity.startActivity(intent);

        }
    }

    /**
     * Called on the main thread each time getAgreement succeeds.
     */
    public interface OnAgreementInfoListener {
        void onInfo(TradeAgreement info);
    }
}
