/*
 * Before fingerprint login is enabled, the user must confirm their login password. The OK button
 * is enabled only while the password field is non-empty. On OK, the password is encrypted and sent
 * to userBiometricOpen. A successful response is kept and local biometric authentication starts.
 * Only when that authentication succeeds is the returned biometric code stored in UserInfoManager
 * and the screen closed, which is the state the switch screen reads in onResume.
 */
package cn.fenreria.ui.personal.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.auth.LocalAuth;
import cn.fenreria.auth.LocalAuthHelper;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityFingerprintloginPasswordBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.UserBiometricOpenParam;
import cn.fenreria.entity.result.BiometricCodeResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.personal.info.password.LoginPasswordActivity;
import cn.fenreria.util.RSAUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//开启指纹登录前验证登录密码
public class AccountFingerprintloginPasswordActivity extends SmartActivity {

    private UserApi userApi;
    private String psd;
    /**
     * Holds the server result between a successful bindFinger response and the later
     * authentication callback; stays null until the server reports success.
     */
    private BiometricCodeResult biometricCodeResult;
    private LocalAuthHelper localAuthHelper;
    private ActivityFingerprintloginPasswordBinding viewBinding;
    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        CommonTitleLayoutBinding commonTitleLayoutBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityFingerprintloginPasswordBinding.inflate(getLayoutInflater());
        setTitleBar(commonTitleLayoutBinding);
        setSupportToolBar(commonTitleLayoutBinding.toolbar);
        setContentLayout(viewBinding);
        commonTitleLayoutBinding.toolbarTitle.setText("身份验证");
        // The helper reports its outcome to authResultCallback; startAuth is called only from
        // bindFinger's success path.
        localAuthHelper = new LocalAuthHelper(this, authResultCallback);
        viewBinding.okView.setOnClickListener(onClickListener);
        viewBinding.setPsdView.setOnClickListener(onClickListener);
        // The button starts grey and disabled because the field starts empty; the watcher below
        // changes this.
        viewBinding.okView.setBackgroundResource(R.drawable.rc9_c2c2c2fl_bg);
        viewBinding.okView.setEnabled(false);
        viewBinding.psdView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing one character enables the button and turns it blue; deleting back to
                // empty greys and disables it again.
                if (!TextUtils.isEmpty(s.toString())) {
                    viewBinding.okView.setEnabled(true);
                    viewBinding.okView.setBackgroundResource(R.drawable.round_rect_blue_8dp);
                } else {
                    viewBinding.okView.setBackgroundResource(R.drawable.rc9_c2c2c2fl_bg);
                    viewBinding.okView.setEnabled(false);
                }
            }
        });
    }


    private final View.OnClickListener onClickListener = (v) -> {
        if (v == viewBinding.okView) {
            // Kept in a field because bindFinger reads it rather than taking a parameter.
            psd = viewBinding.psdView.getText().toString();
            if (TextUtils.isEmpty(psd)) {
                ToastHelper.showToast(this, "密码不能为空");
                // Tracking is done before the early return so this path is recorded too.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
                return;
            }
            bindFinger();
        } else if (v == viewBinding.setPsdView) {
            //立即设置登录密码
            goActivity(LoginPasswordActivity.class);
        }
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable e) {}
    };


    private void bindFinger() {
        // The server message is shown on every response. Only on success is the result kept and
        // fingerprint authentication started.
        AppObserver2<BaseResult<BiometricCodeResult>> observer = new AppObserver2<BaseResult<BiometricCodeResult>>(this) {
            @Override
            public void onResponse(BaseResult<BiometricCodeResult> response) {
                toastMsg(response.getMessage());
                if (response.isSuccess()) {
                    biometricCodeResult = response.getData();
                    localAuthHelper.startAuth();
                }
            }
        };

        UserBiometricOpenParam param = new UserBiometricOpenParam();
        // The password is sent RSA-encrypted with the app's default key rather than as typed.
        param.password = RSAUtil.getAppDefaultEncrypt(psd);
        userApi.userBiometricOpen(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    private final LocalAuth.AuthResultCallback authResultCallback = new LocalAuth.AuthResultCallback() {

        @Override
        public void onSucceeded() {
            // Saves only if a successful server response arrived first. Once saved, the non-empty
            // code makes the switch screen show fingerprint login as on.
            if (biometricCodeResult != null) {
                UserInfoManager.getInstance().setBiometricCode(biometricCodeResult.biometricCode);
                ToastHelper.showToast(AccountFingerprintloginPasswordActivity.this, "指纹登录开启成功");
                finish();
            }
        }

        @Override
        public void onFailed() {
            ToastHelper.showToast(AccountFingerprintloginPasswordActivity.this, "密码不能为空");
        }

        @Override
        public void onError(int code, String msg) {
            // Shows the message reported by the authentication helper for the given error code.
            ToastHelper.showToast(AccountFingerprintloginPasswordActivity.this, msg);
        }
    };

}
