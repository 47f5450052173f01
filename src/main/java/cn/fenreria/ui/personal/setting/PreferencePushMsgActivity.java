/*
 * Shows notification preferences as four switches that mirror flags in UserInfoSecurity, where 1
 * means on, plus a row that opens the system notification settings. The user info comes from the
 * launching intent under USER_INFO, or is fetched from accountSecurity when that extra is missing.
 * showInfo sets the switch states and only then attaches their listeners. Each toggle sends one
 * request and, on success, writes the new 0/1 value into the shared userInfo; on failure it sets
 * the switch back. That stored value is what stops the callbacks' own setChecked calls from
 * sending a second request.
 */
package cn.fenreria.ui.personal.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityAccountPushMsgBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.PushSwitchParam;
import cn.fenreria.entity.result.UserInfoSecurity;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 消息通知：消息推送
 */
public class PreferencePushMsgActivity extends SmartActivity {
    /**
     * Intent extra key; the caller puts a serializable UserInfoSecurity under it so this screen
     * can skip the network fetch.
     */
    public static final String USER_INFO = "user_info";

    private CommonTitleLayoutBinding titleViewBinding;
    private ActivityAccountPushMsgBinding viewBinding;
    private UserApi userApi;
    /**
     * Shared state read by all four switch handlers; it stays null until the intent or getUserInfo
     * fills it.
     */
    private UserInfoSecurity userInfo;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityAccountPushMsgBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.toolbarTitle.setText("消息通知");
        setContentLayout(viewBinding);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);

        if (getIntent() != null) {
            userInfo = (UserInfoSecurity) getIntent().getSerializableExtra(USER_INFO);
        }

        // With no passed-in info, showInfo runs only after a successful fetch, so until then the
        // switches keep their layout defaults and have no listeners.
        if (userInfo == null) {
            getUserInfo();
        } else {
            showInfo();
        }

    }

    void showInfo() {
        // Only an exact 1 counts as on; 0 or any other number leaves the switch unchecked.
        if (userInfo.pushSwitch == 1) {
            viewBinding.socialPushCheckbox.setChecked(true);
        } else {
            viewBinding.socialPushCheckbox.setChecked(false);
        }

        if (userInfo.sysPushSwitch == 1) {
            viewBinding.systemPushCheckbox.setChecked(true);
        } else {
            viewBinding.systemPushCheckbox.setChecked(false);
        }

        if (userInfo.smsSwitch == 1) {
            viewBinding.smsPushCheckBox.setChecked(true);
        } else {
            viewBinding.smsPushCheckBox.setChecked(false);
        }
        if (userInfo.voiceSwitch == 1) {
            viewBinding.voicePushCheckBox.setChecked(true);
        } else {
            viewBinding.voicePushCheckBox.setChecked(false);
        }

        // Listeners are attached after the initial states are set, so the setChecked calls above
        // do not send requests to the server.
        viewBinding.systemPushCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> sysPushCheckbox(isChecked));

        viewBinding.socialPushCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> msgPushCheckbox(isChecked));

        viewBinding.smsPushCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> smsPushSwitch(isChecked));

        viewBinding.voicePushCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> voicePushSwitch(isChecked));

        // The push layout is always hidden by this screen.
        viewBinding.showPushLayout.setVisibility(View.GONE);
        // The trade-message row opens the system notification settings through
        // CommonUtil.openNotificationSetting.
        viewBinding.tradeMsgLl.setOnClickListener(onClickListener);

    }

    private void getUserInfo() {
        // The subscription is registered with addDisposable, and errors go to HttpError. A result
        // that is unsuccessful or carries no data leaves the screen unchanged.
        Disposable subscribe = userApi.accountSecurity().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    UserInfoSecurity data = result.getData();
                    if (data != null && result.isSuccess()) {
                        userInfo = data;
                        showInfo();
                    }
                }, new HttpError());
        addDisposable(subscribe);
    }

    private void smsPushSwitch(boolean check) {
        // Converts the switch state to the server's 0/1 encoding for comparison with the stored
        // flag.
        int open = check ? 1 : 0;
        if (userInfo.smsSwitch == null) return;
        // This equality check stops echoes. For example, stored 0 and the user turns the switch
        // on: open=1, so a request is sent. Success stores 1, and the setChecked(true) that
        // follows finds 1 == 1 and returns. Failure calls setChecked(false), which fires again
        // with open=0 == 0 and also returns.
        if (open == userInfo.smsSwitch) return;
        AppObserver2<BaseResult> appObserver = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult response) {
                if (response != null && response.isSuccess()) {
                    userInfo.smsSwitch = open;
                    viewBinding.smsPushCheckBox.setChecked(check);
                } else {
                    // If the server rejects the change, its message is shown and the switch is set
                    // back to the previous state.
                    ToastHelper.showToast(MyApplication.getContext(), response.getMessage());
                    viewBinding.smsPushCheckBox.setChecked(!check);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After the base observer handles the error, the switch is set back so it matches
                // the unchanged stored flag.
                viewBinding.smsPushCheckBox.setChecked(!check);
            }
        };
        PushSwitchParam param = new PushSwitchParam();
        // SMS uses noticeSwitch with type 1 and voice uses type 2. The parameter carries only the
        // type; the target state is not sent.
        param.setType(1);
        userApi.noticeSwitch(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }

    private void voicePushSwitch(boolean check) {
        int open = check ? 1 : 0;
        if (userInfo.voiceSwitch == null) return;
        if (open == userInfo.voiceSwitch) return;
        AppObserver2<BaseResult> appObserver = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult response) {
                if (response != null && response.isSuccess()) {
                    userInfo.voiceSwitch = open;
                    viewBinding.voicePushCheckBox.setChecked(check);
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), response.getMessage());
                    viewBinding.voicePushCheckBox.setChecked(!check);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                viewBinding.voicePushCheckBox.setChecked(!check);
            }
        };

        PushSwitchParam param = new PushSwitchParam();
        // Voice shares the noticeSwitch endpoint with SMS and is told apart by type 2.
        param.setType(2);
        userApi.noticeSwitch(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }

    private void msgPushCheckbox(boolean check) {
        int open = check ? 1 : 0;
        if (userInfo.pushSwitch == null) return;
        if (open == userInfo.pushSwitch) return;
        AppObserver2<BaseResult> appObserver = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult response) {
                if (response != null && response.isSuccess()) {
                    userInfo.pushSwitch = open;
                    viewBinding.socialPushCheckbox.setChecked(check);
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), response.getMessage());
                    viewBinding.socialPushCheckbox.setChecked(!check);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                viewBinding.socialPushCheckbox.setChecked(!check);
            }
        };

        PushSwitchParam param = new PushSwitchParam();
        // The social switch uses pushSwitch with type 2, while the system switch uses the same
        // endpoint with type 1.
        param.setType(2);
        userApi.pushSwitch(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }

    private void sysPushCheckbox(boolean check) {
        int open = check ? 1 : 0;
        if (userInfo.sysPushSwitch == null) return;
        if (open == userInfo.sysPushSwitch) return;
        AppObserver2<BaseResult> appObserver = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult response) {
                if (response != null && response.isSuccess()) {
                    userInfo.sysPushSwitch = open;
                    viewBinding.systemPushCheckbox.setChecked(check);
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), response.getMessage());
                    viewBinding.systemPushCheckbox.setChecked(!check);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                viewBinding.systemPushCheckbox.setChecked(!check);
            }
        };
        PushSwitchParam param = new PushSwitchParam();
        param.setType(1);
        userApi.pushSwitch(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The label is refreshed on every resume, so it reflects changes the user made in system
        // settings before returning.
        viewBinding.tradeMsgLabel.setText(CommonUtil.areNotificationsEnabled(this) ? "已开启" : "未开启");
    }

    private final View.OnClickListener onClickListener =
            v -> {
                // Only the trade-message row is handled here; other views sharing this listener do
                // nothing.
                if (v == viewBinding.tradeMsgLl) {
                    CommonUtil.openNotificationSetting(this);
                }
            };

    /**
     * 尝试打开通知设置界面
     */
    public void openNotificationSetting() {
        // The first attempt targets the app's notification settings. On Android O and later it
        // passes the package through the platform extras; on 5.0 to 7.1 it uses the "app_package"
        // and "app_uid" extras instead.
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, this.getPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, this.getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.putExtra("app_package", this.getPackageName());
                intent.putExtra("app_uid", this.getApplicationInfo().uid);
            }
            startActivity(intent);
            // Returning here skips the fallback once the first screen starts without throwing.
            return;
        } catch (Exception e) {
        }
        // The fallback opens this app's details page. If that also throws, the exception is
        // swallowed and nothing opens.
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", this.getPackageName(), null));
            startActivity(intent);
        } catch (Exception e) {
        }
    }
}
