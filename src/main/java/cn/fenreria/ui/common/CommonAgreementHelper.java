/*
 * Fetches the lease agreement with the fixed type 4 through LeaseApi and caches it in
 * leaseAgreementInfo. getLeaseAgreement must succeed before isNewestAgreementVersion can return
 * true. When agreementChange == 1, a CommonAgreementDialog is shown, and on consent the acceptance
 * is posted before the caller's callback runs. There is no web-page step.
 */
package cn.fenreria.ui.common;

import androidx.fragment.app.FragmentManager;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AgreeProtocolParam;
import cn.fenreria.entity.result.LeaseAgreementInfo;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.dialog.CommonAgreementDialog;
import cn.fenreria.ui.dialog.LeaseAgreementDialog;
import cn.fenreria.util.CommonUtil;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** 
 * 协议业务处理帮助类
 */
public class CommonAgreementHelper {
    /**
     * Type 4 is sent with both the fetch and the acceptance post.
     */
    private final int type = 4;
    /**
     * Null until getLeaseAgreement succeeds; agreementChange is reset to 0 after a successful
     * acceptance.
     */
    public LeaseAgreementInfo leaseAgreementInfo;
    private OnSubscribeListener onSubscribeListener;
    private FragmentManager fragmentManager;
    private LeaseApi leaseApi;
    public CommonAgreementHelper(OnSubscribeListener onSubscribeListener, FragmentManager fragmentManager) {
        this.onSubscribeListener = onSubscribeListener;
        this.fragmentManager = fragmentManager;
        leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
    }
    /**
     * The result is only cached, and no listener is called. A failed response keeps the previous
     * value.
     */
    public void getLeaseAgreement(){
        AppObserver2<BaseResult<LeaseAgreementInfo>> observer2 = new AppObserver2<BaseResult<LeaseAgreementInfo>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<LeaseAgreementInfo> result) {
                if (result.isSuccess()) {
                    leaseAgreementInfo = result.getData();
                }
            }
        };
        leaseApi.getLeaseProtocolAgreed(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer2);
    }
    /**
     * Sends the acceptance with the cached version; if nothing is cached, the param carries only
     * the type. On success it clears the change flag and calls the callback; on failure it passes
     * the message to toastMsg and the callback does not run.
     */
    private void agreeLeaseAgreement(LeaseAgreementDialog.OnAgreementSelect onAgreementSelect) {
        AppObserver2<BaseResult> o = new AppObserver2<BaseResult>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult result) {
                if (result.isSuccess()) {
                    if (leaseAgreementInfo != null)
                        leaseAgreementInfo.agreementChange = 0;

                    if (onAgreementSelect != null) {
                        onAgreementSelect.onAgree();
                    }
                } else {
                    toastMsg(result.getMessage());
                }
            }
        };
        AgreeProtocolParam param = new AgreeProtocolParam();
        param.type = type;
        if(leaseAgreementInfo!=null){
            param.agreementVersion = leaseAgreementInfo.agreementVersion;
        }
        leaseApi.leaseProtocolAgreed(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o);
    }
    /**
     * Returns true only when info is cached and agreementChange is not 1. It returns false both
     * before loading and when the dialog is shown; the dialog gets only the hidden URL, with no
     * title.
     */
    public boolean isNewestAgreementVersion(LeaseAgreementDialog.OnAgreementSelect onAgreementSelect) {
        if (leaseAgreementInfo == null)
            return false;
        if (leaseAgreementInfo.agreementChange == 1) {
            CommonAgreementDialog dialog = CommonUtil.findFragment(this.fragmentManager, CommonAgreementDialog.class);

            dialog.setHideUrl(leaseAgreementInfo.agreementUrl);
            // Wrapping makes the acceptance post run before the caller's callback, which fires
            // only on success.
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
}
