/*
 * Shows the personalized-service page with a single switch bound to personalizedSwitch in
 * UserInfoSecurity. On create it fetches the account security info and sets the switch. Each
 * change records a tracking click and, once the info is loaded, calls the personalizedSwitch
 * endpoint. Success stores the new value and failure sets the switch back. Both requests dismiss
 * the progress dialog when they end.
 */
package cn.fenreria.ui.personal.setting;

import android.os.Bundle;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityAccountSpecialBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.SwitchStatusResult;
import cn.fenreria.entity.result.UserInfoSecurity;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @apiNote 个性化服务
 */
public class PreferenceSpecialActivity extends SmartActivity {
    private UserApi userApi;
    ActivityAccountSpecialBinding viewBinding;
    private UserInfoSecurity userInfo;
    private CommonTitleLayoutBinding titleViewBinding;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityAccountSpecialBinding.inflate(getLayoutInflater());

        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(titleViewBinding.toolbar);
        // The same getPageTitle value also labels the tracking event in the switch listener.
        titleViewBinding.toolbarTitle.setText(getPageTitle());

        getUserInfo();

        initEvent();
    }

    private void getUserInfo() {
        AppObserver2<BaseResult<UserInfoSecurity>> observer = new AppObserver2<BaseResult<UserInfoSecurity>>(this) {
            @Override
            public void onResponse(BaseResult<UserInfoSecurity> response) {
                if (response != null && response.isSuccess()) {
                    userInfo = response.getData();
                    // Only an exact 1 counts as on.
                    if (userInfo.personalizedSwitch == 1) {
                        viewBinding.pushSpecialCheckbox.setChecked(true);
                    } else {
                        viewBinding.pushSpecialCheckbox.setChecked(false);
                    }
                }
            }
        };

        // doFinally dismisses the progress dialog whether the request completes, fails or is
        // disposed.
        userApi.accountSecurity().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(ProgressDialogHelper::dismiss).subscribe(observer);
    }

    private void initEvent() {
        // This listener is attached before the data arrives. If the setChecked in getUserInfo
        // changes the state, it fires here and records a tracking click, but autoSpecialSwitch
        // then returns because the value already matches.
        viewBinding.pushSpecialCheckbox.setOnCheckedChangeListener((buttonview, ischeck) -> {
            // Tracking runs on every change, including the programmatic reverts in the response
            // handler.
            YG.btnClickTrack(PreferenceSpecialActivity.this, this.getPageTitle(), "个性化内容推荐");
            // Changes made before the user info loads are tracked but not sent to the server.
            if (userInfo != null) {
                autoSpecialSwitch(ischeck);
            }
        });
    }

    private void autoSpecialSwitch(boolean isCheck) {
        int open = isCheck ? 1 : 0;

        if (userInfo == null) {
            ToastHelper.showLongToast(MyApplication.getContext(), "获取数据异常，请退出页面重试");
            return;
        }
        // Example: stored 0 and the user turns the switch on, so open=1 and a request goes out. On
        // failure, setChecked(false) fires the listener with open=0, which equals the stored 0, so
        // no second request is sent.
        if (open == userInfo.personalizedSwitch) return;

        AppObserver2<BaseResult<SwitchStatusResult>> observer = new AppObserver2<BaseResult<SwitchStatusResult>>(this) {
            @Override
            public void onResponse(BaseResult<SwitchStatusResult> response) {
                // A null response leaves both the switch and the stored flag as they were.
                if (response != null) {
                    if (response.isSuccess()) {
                        userInfo.personalizedSwitch = open;
                        viewBinding.pushSpecialCheckbox.setChecked(isCheck);
                    } else {
                        ToastHelper.showToast(MyApplication.getContext(), response.getMessage());
                        viewBinding.pushSpecialCheckbox.setChecked(!isCheck);
                    }
                }
            }
        };

        // The request carries no state value; only the response decides what is stored.
        userApi.personalizedSwitch().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(ProgressDialogHelper::dismiss).subscribe(observer);
    }

    @Override
    public String getPageTitle() {
        return "个性化服务";
    }
}
