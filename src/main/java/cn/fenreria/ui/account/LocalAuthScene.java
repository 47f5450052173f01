/*
 * Fingerprint login scene inside LoginActivity. Tapping the fingerprint icon or text starts
 * LocalAuthHelper, whose callback calls fingerLogin on success and shows a toast on failure or
 * error; the other link returns to the account login scene. fingerLogin sends the stored biometric
 * code and the device id to UserApi and hands a successful result to
 * loginActivity.dealLoginResult. The saved login result, when present, supplies the phone text
 * shown on the scene.
 */
package cn.fenreria.ui.account;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Scene;

import cn.fenreria.auth.LocalAuth;
import cn.fenreria.auth.LocalAuthHelper;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.SceneLocalAuthBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.UserBiometricLoginParam;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LocalAuthScene extends Scene {
    private final LoginActivity loginActivity;
    private final SceneLocalAuthBinding viewBinding;
    private final LocalAuthHelper localAuthHelper;
    /**
     * Created during field initialization, before the constructor body runs.
     */
    private UserApi userApi = HttpUtil.getInstance().createApi(UserApi.class);
    /**
     * onFailed shows a fixed message and onError shows the helper's text; only onSucceeded
     * contacts the server.
     */
    private final LocalAuth.AuthResultCallback authResultCallback = new LocalAuth.AuthResultCallback() {
        @Override
        public void onSucceeded() {
            fingerLogin();
        }

        @Override
        public void onFailed() {
            ToastHelper.showToast(loginActivity, "指纹验证失败");
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            ToastHelper.showToast(loginActivity, errorMsg);
        }
    };

    public LocalAuthScene(LoginActivity loginActivity, ViewGroup sceneRoot, SceneLocalAuthBinding viewBinding) {
        super(sceneRoot, viewBinding.getRoot());
        this.loginActivity = loginActivity;
        this.viewBinding = viewBinding;
        // The helper receives authResultCallback, which its field initializer has already assigned
        // at this point.
        localAuthHelper = new LocalAuthHelper(loginActivity, authResultCallback);

        // onClickListener is declared below, but every instance field initializer runs before the
        // constructor body, so it is already set here.
        viewBinding.moreView.setOnClickListener(onClickListener);
        viewBinding.fingerIconView.setOnClickListener(onClickListener);
        viewBinding.fingerTextView.setOnClickListener(onClickListener);
        LoginResult loginResult = UserInfoManager.getInstance().getLoginResult();
        if (loginResult != null) {
            // The display form of the saved phone comes from CommonUtil.setOldPhone; nothing is
            // shown when no login result is stored.
            String phone = CommonUtil.setOldPhone(loginResult.getPhone());
            CommonUtil.setText(viewBinding.phoneView, phone);
        }
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Branches compare by identity; both fingerprint views start the same authentication.
            if (view == viewBinding.moreView) {
                loginActivity.goAccountLoginScene();
            } else if (view == viewBinding.fingerIconView || view == viewBinding.fingerTextView) {
                localAuthHelper.startAuth();
            }
            // Any Throwable from click tracking is swallowed so it cannot interrupt the click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable throwable) {
            }
        }
    };

    private void fingerLogin() {
        AppObserver2<BaseResult<LoginResult>> observer2 = new AppObserver2<BaseResult<LoginResult>>(loginActivity) {
            @Override
            public void onResponse(BaseResult<LoginResult> result) {
                if (result.isSuccess()) {
                    loginActivity.loginMethod = "指纹登录";
                    loginActivity.dealLoginResult(result);
                } else {
                    // Error code 410026 clears stored user preferences and the biometric code,
                    // then returns to the account login scene; the server message is shown as a
                    // toast for every failed result, this one included.
                    if (result.getCode() == IgxeErrorCode.ERROR_CODE_410026) {
                        UserInfoManager.getInstance().clearUserPreferences();
                        UserInfoManager.getInstance().setBiometricCode("");
                        loginActivity.goAccountLoginScene();
                    }
                    ToastHelper.showToast(loginActivity, result.getMessage());
                }
            }
        };
        UserBiometricLoginParam param = new UserBiometricLoginParam();
        // The biometric code saved from an earlier login is read at request time; after a 410026
        // error it has been reset above.
        param.biometricCode = UserInfoManager.getInstance().getBiometricCode();
        param.mCode = CommonUtil.getUniqueId(loginActivity);
        // There is no progress dialog or doFinally on this request; the result is handled on the
        // main thread.
        userApi.userBiometricLogin(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer2);
    }
}
