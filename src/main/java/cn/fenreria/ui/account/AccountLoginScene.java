/*
 * Account-and-password login screen, shown as a transition Scene inside LoginActivity, with a
 * switch to one-tap login and links to the phone and password-reset flows. One click listener
 * handles every button by checking which bound view was tapped. The account button validates the
 * input and hands the request to loginActivity.checkRead. The type switch asks LoginHelper for a
 * one-tap token and passes the returned body to the JSON overload of login. Both login paths call
 * UserApi on the IO scheduler, deliver results on the main thread and close the shared progress
 * dialog when the stream ends. The phone field may be prefilled with a display form of a saved
 * number, and the raw number is kept alongside for submission.
 */
package cn.fenreria.ui.account;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.transition.Scene;

import cn.fenreria.R;
import cn.fenreria.databinding.LoginAccountSceneBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.LoginRequestBean;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.account.forget.ForgetPasswordV2Activity;
import cn.fenreria.ui.common.CommonTextWatcher;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.RSAUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountLoginScene extends Scene {
    private final LoginActivity loginActivity;
    private final LoginAccountSceneBinding accountSceneBinding;
    /**
     * Holds the raw saved phone number; the next field holds the display text derived from it by
     * CommonUtil.setOldPhone, and loginByAccount swaps that text back to the raw number when the
     * field still matches it.
     */
    private String plaintextPhone = null;
    private String ciphertextPhone = null;
    /**
     * Set by loginByAccount and read again when the checkRead callback runs, so the value sent is
     * the one from the latest button press.
     */
    String account;
    private UserApi userApi;
    /**
     * Shared by all five clickable views; each branch compares by identity against a binding view,
     * and a click on any other view only reaches the tracking call.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == accountSceneBinding.tvType) {
                // When LoginHelper reports one-tap login is available, a token is requested and
                // handled by the listener below; otherwise the user goes straight to the phone
                // login scene.
                boolean checkStatus = LoginHelper.checkStatus();
                if (checkStatus) {
                    loginActivity.resetVerifyLogin();
                    LoginHelper.requestToken(loginActivity, new LoginHelper.Listener() {
                        @Override
                        public void onResult(JSONObject body, Activity authActivity) {
                            // A JSONException from a missing key in the body lands here, which
                            // closes the dialog and auth screen and falls back to phone login.
                            try {
                                login(body, authActivity);
                            } catch (Exception e) {
                                ProgressDialogHelper.dismiss();
                                e.printStackTrace();
                                loginActivity.goPhoneLoginScene();
                                LoginHelper.dismissAuthActivity();
                            }
                        }

                        @Override
                        public void changeCodeLogin() {
                            loginActivity.goPhoneLoginScene();
                            LoginHelper.dismissAuthActivity();
                        }

                        @Override
                        public void onButtonClick(Activity authActivity) {
                            // The dialog is shown over the auth activity passed in rather than
                            // over the login activity.
                            ProgressDialogHelper.show(authActivity, "正在登录");
                        }

                        @Override
                        public void oneLoginFinish() {
                            loginActivity.finish();
                        }
                    });
                } else {
                    loginActivity.resetVerifyLogin();
                    loginActivity.goPhoneLoginScene();
                }
            } else if (view == accountSceneBinding.tvPassword) {
                accountSceneBinding.tvPassword.setSelected(!accountSceneBinding.tvPassword.isSelected());
                // The selection is saved before and restored after swapping the transformation
                // method so the caret stays where the user left it when the password is shown or
                // hidden.
                int selectionStart = accountSceneBinding.etPassword.getSelectionStart();
                int selectionEnd = accountSceneBinding.etPassword.getSelectionEnd();
                // Selected means visible: HideReturnsTransformationMethod shows plain text,
                // PasswordTransformationMethod masks it.
                accountSceneBinding.etPassword.setTransformationMethod(accountSceneBinding.tvPassword.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                accountSceneBinding.etPassword.setSelection(selectionStart, selectionEnd);
            } else if (view == accountSceneBinding.tvLoginForgetPassword) {
                loginActivity.goActivity(ForgetPasswordV2Activity.class);
            } else if (view == accountSceneBinding.tvRegister) {
                loginActivity.goPhoneLoginScene();
            } else if (view == accountSceneBinding.tvAccountLogin) {
                loginActivity.loginMethod = "账号密码";
                loginByAccount();
            }
            // Click tracking runs after every branch; any Throwable it raises is swallowed so it
            // cannot interrupt the click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable throwable) {
            }
        }
    };

    public AccountLoginScene(LoginActivity loginActivity, ViewGroup sceneRoot, LoginAccountSceneBinding accountSceneBinding) {
        super(sceneRoot, accountSceneBinding.getRoot());
        this.loginActivity = loginActivity;
        this.accountSceneBinding = accountSceneBinding;
        // Created here; login(String, String) also re-creates it if it is null.
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        accountSceneBinding.tvAccountLogin.setOnClickListener(onClickListener);
        accountSceneBinding.tvPassword.setOnClickListener(onClickListener);
        accountSceneBinding.tvLoginForgetPassword.setOnClickListener(onClickListener);
        accountSceneBinding.tvRegister.setOnClickListener(onClickListener);
        accountSceneBinding.tvType.setOnClickListener(onClickListener);

        // The show/hide toggle is visible only while the password field holds text, so it
        // disappears when the last character is deleted.
        accountSceneBinding.etPassword.addTextChangedListener(new CommonTextWatcher(editable -> {
            if (editable == null || TextUtils.isEmpty(editable.toString())) {
                accountSceneBinding.tvPassword.setVisibility(View.GONE);
            } else {
                accountSceneBinding.tvPassword.setVisibility(View.VISIBLE);
            }
        }));
        // Only the first saved phone is used; the field shows its display form with the caret at
        // its end.
        String[] loginPhone = UserInfoManager.getInstance().getLoginPhone();
        if (loginPhone != null && loginPhone.length > 0) {
            plaintextPhone = loginPhone[0];
            ciphertextPhone = CommonUtil.setOldPhone(plaintextPhone);
            accountSceneBinding.etPhone.setText(ciphertextPhone);
            accountSceneBinding.etPhone.setSelection(ciphertextPhone.length());
        }
    }

    public void setPhone(String ciphertextPhone, String plaintextPhone) {
        // Ignored unless the phone field has focus, so the stored pair and the field text are
        // replaced together only while the user is in that field.
        if (!accountSceneBinding.etPhone.hasFocus()) return;
        this.plaintextPhone = plaintextPhone;
        this.ciphertextPhone = ciphertextPhone;
        accountSceneBinding.etPhone.setText(ciphertextPhone);
        accountSceneBinding.etPhone.setSelection(ciphertextPhone.length());
    }

    public void openSoftKeyboard() {
        // Runs later on the UI thread, after work already queued for the view, then focuses the
        // field and asks the input method service for the keyboard.
        accountSceneBinding.etPhone.post(() -> {
            accountSceneBinding.etPhone.requestFocus();
            InputMethodManager manager = (InputMethodManager) accountSceneBinding.etPhone.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.showSoftInput(accountSceneBinding.etPhone, 0);
        });
    }

    private void loginByAccount() {
        // If the text is still the display form set earlier, the raw phone number is submitted
        // instead; for example, a prefilled field left untouched sends plaintextPhone.
        account = CommonUtil.getStringByView(accountSceneBinding.etPhone);
        if (TextUtils.equals(account, ciphertextPhone)) {
            account = plaintextPhone;
        }
        String password = CommonUtil.getStringByView(accountSceneBinding.etPassword);
        // Check for a valid account, if the user entered one.
        if (TextUtils.isEmpty(account)) {
            // Only the first failing check shows its toast; the later checks are skipped.
            ToastHelper.showToast(loginActivity, loginActivity.getString(R.string.error_field_required));
        } else if (isAccountValid(account)) {
            ToastHelper.showToast(loginActivity, loginActivity.getString(R.string.error_invalid_account));
        }
        // Check for a valid password, if the user entered one.
        else if (TextUtils.isEmpty(password)) {
            ToastHelper.showToast(loginActivity, loginActivity.getString(R.string.pwd_error_field_required));
        } else if (isPasswordValid(password)) {
            ToastHelper.showToast(loginActivity, loginActivity.getString(R.string.error_invalid_password));
        } else {
            String finalPassword = password;
            // Reached only when every check passes; the lambda reads the account field when
            // checkRead invokes it, not when it is created.
            loginActivity.checkRead(() -> login(account, finalPassword));
        }
    }

    /**
     * Returns true for a rejected account: anything under five characters, so "1234" is rejected
     * and "12345" passes.
     */
    private boolean isAccountValid(String account) {
        return account.length() < 5;
    }

    /**
     * Returns true for a rejected password: lengths 6 through 20 pass, so 5 or 21 characters are
     * rejected.
     */
    private boolean isPasswordValid(String password) {
        return password.length() < 6 || password.length() > 20;
    }

    /**
     * Exchanges a one-tap token for a session. A null body returns with no other action, and any
     * status other than 200 closes the dialog and auth screen and switches to phone login.
     * getString throws JSONException when a key is absent, which the caller catches.
     */
    private void login(JSONObject body, Activity authActivity) throws JSONException {
        if (body == null)
            return;
        if (body.getInt("status") == 200) {
            JsonObject params = new JsonObject();
            params.addProperty("process_id", body.getString("process_id"));
            params.addProperty("auth_token", body.getString("token"));
            params.addProperty("auth_code", body.getString("authcode"));
            // client_type "2" and the device id from CommonUtil.getUniqueId match what the
            // password login sends.
            params.addProperty("client_type", "2");
            params.addProperty("m_code", CommonUtil.getUniqueId(loginActivity));

            AppObserver2<BaseResult<LoginResult>> observer2 = new AppObserver2<BaseResult<LoginResult>>(loginActivity) {
                @Override
                public void onResponse(BaseResult<LoginResult> result) {
                    // Every response, successful or not, goes to loginActivity.dealOneLogin
                    // together with the auth activity and the request params.
                    loginActivity.loginMethod = "一键登录";
                    loginActivity.dealOneLogin(authActivity, params, result);
                }
            };

            userApi.oneLogin(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(ProgressDialogHelper::dismiss)
                    .subscribe(observer2);
        } else {
            ProgressDialogHelper.dismiss();
            loginActivity.goPhoneLoginScene();
            LoginHelper.dismissAuthActivity();
        }
    }

    private void login(String account, String password) {
        // The dialog opened here is closed by doFinally below when the request ends.
        ProgressDialogHelper.show(loginActivity, "正在登录");
        LoginRequestBean requestBean = new LoginRequestBean();
        requestBean.setM_code(CommonUtil.getUniqueId(loginActivity));
        requestBean.setUsername(account);
        // The password is encrypted with RSAUtil.getAppDefaultEncrypt before it goes into the
        // request, so the typed value is not sent as is.
        requestBean.setPassword(RSAUtil.getAppDefaultEncrypt(password));
        requestBean.setClient_type("2");
        if (userApi == null) userApi = HttpUtil.getInstance().createApi(UserApi.class);
        AppObserver2<BaseResult<LoginResult>> observer2 = new AppObserver2<BaseResult<LoginResult>>(loginActivity) {
            @Override
            public void onResponse(BaseResult<LoginResult> loginResult) {
                loginActivity.loginMethod = "账号密码登录";
                loginActivity.dealLoginResult(loginResult);
            }
        };
        // Subscribing and unsubscribing happen on the IO scheduler and results arrive on the main
        // thread; every response goes to loginActivity.dealLoginResult without a success check
        // here.
        userApi.doLogin(requestBean)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer2);
    }
}
