/*
 * Base for fragments that check an account before web-based password recovery. submitData posts
 * the account and a numeric type and shows a progress dialog until the request ends. On success
 * with data, it clears cookies and opens the web activity with the returned URL. userApi is
 * created in onCreateScaffoldView, so submitData must not run before it.
 */
package cn.fenreria.ui.account.forget.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.base.SmartFragment;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SteamRetrievePasswordCheckParam;
import cn.fenreria.entity.result.SteamRetrievePasswordCheckResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.account.forget.ForgetPwdSteamWebActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForgetPwdSteamRecoverFragment extends SmartFragment {
    protected UserApi userApi;


    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);

    }

    /**
     * Subclasses pass type 1 for the phone form and 2 for the IG form. A failed result toasts the
     * server message; a successful result with null data does nothing more.
     */
    public void submitData(String account, int type) {
        ProgressDialogHelper.show(getContext(), "检查中...");
        AppObserver2<BaseResult<SteamRetrievePasswordCheckResult>> observer = new AppObserver2<BaseResult<SteamRetrievePasswordCheckResult>>(this) {
            @Override
            public void onResponse(BaseResult<SteamRetrievePasswordCheckResult> result) {
                if (!result.isSuccess()) {
                    ToastHelper.showToast(context, result.getMessage());
                    return;
                }
                if (result.getData() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_url", result.getData().url);
                    bundle.putString("from_page", "mine_setting");
                    // Cookies are cleared before the web activity starts, so the clearing applies
                    // to that page load.
                    CommonUtil.clearCookie();
                    ForgetPwdSteamRecoverFragment.this.goActivity(ForgetPwdSteamWebActivity.class, bundle);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        SteamRetrievePasswordCheckParam param = new SteamRetrievePasswordCheckParam();
        param.account = account;
        param.type = type;
        // doFinally dismisses the dialog once the request succeeds, fails or is disposed, whatever
        // the result.
        userApi.steamRetrievePasswordCheck(param)
                .subscribeOn(Schedulers.io())
                .doFinally(ProgressDialogHelper::dismiss)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);


    }

}
