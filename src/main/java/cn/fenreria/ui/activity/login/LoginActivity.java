/*
 * Handles account-and-password sign-in: it prefills the last account, validates input locally,
 * sends a login request and reacts to the server's result code. Focus listeners swap which input
 * row is shown and restore icons and hints when a field is left empty. A successful result is
 * stored through UserManager before moving to MainActivity, and two error codes can route to
 * VerifyActivity. Every result that carries data also registers a push alias. The agreement flag
 * starts checked and gates login, and the click handlers open pages, recovery or registration, or
 * close the screen.
 */
package cn.fenreria.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.LoginRequestBean;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IUserRequest;
import cn.fenreria.jpush.PushConfig;
import cn.fenreria.jpush.PushManager;
import cn.fenreria.ui.activity.MainActivity;
import cn.fenreria.ui.activity.WebBrowserActivity;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.UserManager;
import cn.fenreria.util.ValidateUtils;
import cn.fenreria.view.ClearableEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.account)
    ClearableEditText mAccountView;

    @BindView(R.id.password)
    ClearableEditText mPasswordView;
    @BindView(R.id.sign_in_button)
    Button signInButton;
    @BindView(R.id.login_read_tv)
    TextView loginReadTv;
    @BindView(R.id.tv_service_agreement)
    TextView tvServiceAgreement;
    @BindView(R.id.tv_login_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_login_register)
    TextView tvRegister;

    @BindView(R.id.linear_account)
    LinearLayout mLinearAccount;
    @BindView(R.id.linear_password)
    LinearLayout mLinearPassword;
    @BindView(R.id.iv_account)
    ImageView ivAccount;
    @BindView(R.id.iv_password)
    ImageView ivPassword;
    @BindView(R.id.linear_close)
    LinearLayout linearClose;
    @BindView(R.id.tv_link)
    TextView tvLink;


    private IUserRequest userRequest;
    /**
     * Kept equal to loginReadTv's selected state: initView and onViewClicked always change both
     * together.
     */
    private boolean agreementChecked;
    /**
     * Created once in initData and refilled on every login attempt, so values from an earlier
     * attempt are overwritten, not cleared.
     */
    LoginRequestBean loginRequest;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }


    @Override
    public void initView() {

        // Prefills the last stored account and puts the cursor at its trimmed length. That is the
        // end of the text for an account without surrounding spaces; for example, 'player1' gives
        // position 7.
        if (!TextUtils.isEmpty(UserManager.getInstance().getAccount())) {
            mAccountView.setText(UserManager.getInstance().getAccount());
            mAccountView.setSelection(UserManager.getInstance().getAccount().trim().length());
        }

        loginReadTv.setSelected(true);
        agreementChecked = true;
        signInButton.setOnClickListener(this::onSignInClick);

        mAccountView.setOnFocusChangeListener(this::onAccountFocusChanged);
        mPasswordView.setOnFocusChangeListener(this::onPasswordFocusChanged);

    }


    private void onSignInClick(View view) {
        attemptLogin();
    }

    /**
     * Focusing the account field shows its row and makes the password row INVISIBLE, which hides
     * it but keeps its layout space. Leaving the field restores the hint, and shows the icon again
     * only when the field is empty.
     */
    private void onAccountFocusChanged(View accountView, boolean hasFciks) {


        try {
            if (hasFciks) {
                mLinearAccount.setVisibility(View.VISIBLE);
                mLinearPassword.setVisibility(View.INVISIBLE);

                ivAccount.setVisibility(View.GONE);
                mAccountView.setHint("");
            } else {
                if (mAccountView != null) {
                    if (mAccountView == null) {
                        mAccountView = (ClearableEditText) findViewById(R.id.account);
                    }

                    if (CommonUtils.getText(mAccountView).length() == 0) {
                        ivAccount.setVisibility(View.VISIBLE);
                    }
                    mAccountView.setHint("MARKET登录账号");
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Mirrors onAccountFocusChanged for the password field: focus shows the password row and hides
     * the account row.
     */
    private void onPasswordFocusChanged(View view, boolean hasFciks) {


        try {
            if (hasFciks) {
                mLinearAccount.setVisibility(View.INVISIBLE);
                mLinearPassword.setVisibility(View.VISIBLE);

                ivPassword.setVisibility(View.GONE);
                mPasswordView.setHint("");
            } else {
                if (mPasswordView != null) {
                    if (mPasswordView == null) {
                        mPasswordView = (ClearableEditText) findViewById(R.id.password);
                    }
                    if (CommonUtils.getText(mPasswordView).length() == 0) {
                        ivPassword.setVisibility(View.VISIBLE);
                    }
                    mPasswordView.setHint("登录密码");
                }
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void initData() {
        userRequest = HttpUtil.getInstance().createApi(IUserRequest.class);
        loginRequest = new LoginRequestBean();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled, and only its first result is checked; an empty result
        // array is ignored.
        if (requestCode == 1 && grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "拒绝权限将无法使用程序", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    public void initPre() {
        int flags = getIntent().getFlags();
        // Closes this instance at once when the launching intent carries the brought-to-front
        // flag.
        if ((flags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }




    /**
     * Checks run in a fixed order and stop at the first failure: password present, password 6 to
     * 20 long, account present, account at least 5 long, then the agreement flag. For example, an
     * empty account with password 'abc' reports the password length error, not the missing
     * account.
     */
    private void attemptLogin() {

        String account = CommonUtils.getText(mAccountView);
        String password = CommonUtils.getText(mPasswordView);

        if (TextUtils.isEmpty(password)) {
            toast(getString(R.string.pwd_error_field_required));
        } else if (isPasswordInvalid(password)) {
            toast(getString(R.string.error_invalid_password));
        } else if (TextUtils.isEmpty(account)) {
            toast(getString(R.string.error_field_required));
        } else if (isAccountInvalid(account)) {
            toast(getString(R.string.error_invalid_account));
        } else if (!agreementChecked) {
            toast("请阅读并同意网络服务协议");
        } else {
            doLogin(account, password);
        }


    }

    private void doLogin(String account, String password) {
        // The progress bar is dismissed in doFinally, so it closes whether the request succeeds or
        // ends in an error.
        showProgressBar("正在登录");
        loginRequest.setM_code(CommonUtils.getDeviceCode((Context) this));
        loginRequest.setUsername(account);
        loginRequest.setPassword(password);
        loginRequest.setClient_type("2");
        // The request runs on the io scheduler and the result comes back on the main thread, where
        // handleLoginResult touches views. Errors go to HttpError instead of the result handler,
        // and the subscription is handed to addHttpRequest.
        addHttpRequest(userRequest.doLogin(loginRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::dismissProgress)
                .subscribe(result -> handleLoginResult(account, result), new HttpError()));
    }

    /**
     * Branches on the server code, and only code 1 with non-null data logs the user in. Code 1
     * without data shows nothing, and unknown codes toast the server's message.
     */
    private void handleLoginResult(String account, BaseResult<LoginResult> result) throws Exception {
        if (result != null) {
            LoginResult data = result.getData();
            switch (result.getCode()) {
                case 1:
                    if (null != data) {
                        UserManager.getInstance().setUserInfo(data);
                        // The email is saved only when it passes ValidateUtils.isEmail, and the
                        // uid from getSteam_uid only when it is non-empty.
                        if (ValidateUtils.isEmail(data.getEmail())) {
                            UserManager.getInstance().setEmail(data.getEmail());
                        }
                        if (!TextUtils.isEmpty(data.getSteam_uid())) {
                            UserManager.getInstance().setSteamUid(data.getSteam_uid());
                        }

                        String accessToken = data.getToken();
                        UserManager.getInstance().setToken(accessToken);

                        // Stores the account as the user typed it, not the username the server
                        // returned.
                        UserManager.getInstance().setAccount(account);
                        if (!UserManager.getInstance().isLogin()) {
                            UserManager.getInstance().setLogin(true);
                        }

                        CommonUtils.hideSoftInput(this);
                        skipActivity(MainActivity.class);
                    }
                    break;
                case 400001:
                    toast("登录失败");
                    break;
                case 410001:
                    //用户不存在
                    toast("您登录的账号不存在");
                    break;
                case 410002:
                    toast(" 您输入的密码错误");
                    break;
                case 410005:
                    toast("密码错误");
                    break;
                // Codes 410006 and 410007 open VerifyActivity only when the response carries a
                // bound phone; otherwise they only toast. Missing data counts as no bound phone.
                case 410006:
                    //密码连续输错6次
                    Bundle bundle = new Bundle();
                    // Here the bundle's account comes from the server's username, not from the
                    // typed text.
                    bundle.putString("account", data == null ? null : data.getUsername());
                    String bindPhone = data == null ? null : data.getPhone();
                    if (!TextUtils.isEmpty(bindPhone)) {
                        bundle.putString("phone", bindPhone);
                        goActivity(VerifyActivity.class, bundle);
                    } else {
                        toast("密码连续输错" + 6 + "次，请稍后再试");
                    }
                    break;
                case 410007:
                    Bundle bundleLogin = new Bundle();
                    bundleLogin.putString("account", data == null ? null : data.getUsername());
                    String bindPhoneLogin = data == null ? null : data.getPhone();
                    if (!TextUtils.isEmpty(bindPhoneLogin)) {
                        toastLong("检测到你登录地点发生变化，为安全考虑请您验证手机");
                        bundleLogin.putString("phone", bindPhoneLogin);
                        goActivity(VerifyActivity.class, bundleLogin);
                    } else {
                        toast("账号未绑定手机号，请到网页端绑定");
                    }
                    break;
                default:
                    toast(result.getMessage());
                    break;
            }

            // Runs after the switch for every code whose response carries data, error codes
            // included. It registers a push alias built from a fixed prefix and the user id.
            if(data != null) {
                String userId = data.getUser_id();
                PushConfig pushConfig = new PushConfig();
                pushConfig.setAction(2);
                pushConfig.setAlias("igxe_" + userId);
                pushConfig.setAliasAction(true);
                PushManager.getInstance().handleAction(this, 1, pushConfig);
            }
        }
    }

    /**
     * Minimum of 5 characters and no upper bound: 'abcd' is rejected and 'abcde' is accepted.
     */
    private boolean isAccountInvalid(String username) {
        return username.length() < 5;
    }

    /**
     * Inclusive range of 6 to 20 characters, so lengths 5 and 21 are rejected.
     */
    private boolean isPasswordInvalid(String password) {
        return password.length() < 6 || password.length() > 20;
    }


    @OnClick({R.id.tv_service_agreement, R.id.tv_login_forget_password,
            R.id.tv_login_register, R.id.login_read_tv, R.id.linear_close,R.id.tv_link})
    public void onViewClicked(View view) {
        // Created on every click, but only the two web-page cases fill and use it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.login_read_tv:
                if (agreementChecked) {
                    loginReadTv.setSelected(false);
                    agreementChecked = false;
                } else {
                    loginReadTv.setSelected(true);
                    agreementChecked = true;
                }
                break;
            case R.id.linear_close:
                // Leaves the login screen without signing in and goes to MainActivity instead.
                finish();
                skipActivity(MainActivity.class);
                break;
            case R.id.tv_service_agreement:
                String urlAgreement = "https://www.market.example/rest/app/home/user/protocol";
                // Both web-page cases pass the address to WebBrowserActivity under the key
                // extra_url.
                bundle.putString("extra_url", urlAgreement);
                goActivity(WebBrowserActivity.class, bundle);
                break;
            case R.id.tv_login_forget_password:
                goActivity(ForgetPasswordActivity.class);
                break;
            case R.id.tv_login_register:
                goActivity(RegisterActivity.class);
                break;
            case R.id.tv_link:
                bundle.putString("extra_url", "https://www.market.example/help/127");
                goActivity(WebBrowserActivity.class, bundle);
        }
    }
}
