/*
 * Runs phone-number login by SMS code inside LoginActivity. initData builds the API clients, the
 * progress dialog and a captcha configuration whose listener is myCaptchaListener. Tapping the
 * send-code text runs captcha validation, and a passed check calls getVerify, which posts the
 * phone and captcha token to sendCode and starts a 60-second countdown on success. The public
 * login method requires a non-empty phone and the agreement flag before codeLogin sends phone and
 * code, stores the returned session in UserInfoManager, posts refresh events and closes the
 * activity. The click handler reads configuration, so initData must have run before the first
 * send-code tap.
 */
package cn.fenreria.ui.account;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.constant.RefreshType;
import cn.fenreria.entity.request.LoginRequestBean;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.event.ProxyIpEvent;
import cn.fenreria.event.RefreshEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HomeApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.jpush.TagAliasBean;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.util.ValidateUtils;
import cn.fenreria.view.ClearableEditText;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Phone and SMS-code login screen, with its views bound by LoginPhoneFragment_ViewBinding.
 */
public class LoginPhoneFragment extends BaseFragment {
    @BindView(R.id.linear_account)
    LinearLayout mLinearAccount;
    @BindView(R.id.iv_account)
    ImageView ivAccount;
    @BindView(R.id.account)
    ClearableEditText mAccountView;
    @BindView(R.id.linear_password)
    LinearLayout mLinearPassword;
    @BindView(R.id.iv_password)
    ImageView ivPassword;
    @BindView(R.id.password)
    EditText mPasswordView;
    @BindView(R.id.tvPassword)
    TextView tvPassword;
    @BindView(R.id.login_read_tv)
    TextView loginReadTv;
    @BindView(R.id.tv_service_agreement)
    TextView tvServiceAgreement;
    @BindView(R.id.tv_policy_agreement)
    TextView tvPolicyAgreement;


    /**
     * Whether the agreement text is ticked; onViewClicked flips it together with the view's
     * selected state, and login refuses to call codeLogin while it is false.
     */
    public boolean flag;
    /**
     * Kept as a field so onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer timer;
    private UserApi userApi;
    private HomeApi homeApi;
    /**
     * Created in initData, shown by codeLogin through showProgressBar and dismissed when the
     * request finishes.
     */
    protected ProgressDialog progressDialog;
    /**
     * Built once in initData and reused each time the send-code text re-initialises mCaptcha.
     */
    CaptchaConfiguration configuration;


    /**
     * Re-initialised from configuration on every send-code tap.
     */
    Captcha mCaptcha;
    LoginRequestBean loginRequestBean;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_login_phone;
    }

    /**
     * Each input, on gaining focus, shows its own container, hides the other one, hides its
     * leading icon and clears its hint. On losing focus the icon returns only when the field is
     * empty, and the hint is restored either way.
     */
    @Override
    public void initView() {
        loginReadTv.setSelected(false);
        flag = false;

        mAccountView.setOnFocusChangeListener((v, hasFocus) -> {
            try {
                if (hasFocus) {
                    mLinearAccount.setVisibility(View.VISIBLE);
                    mLinearPassword.setVisibility(View.INVISIBLE);
                    ivAccount.setVisibility(View.GONE);
                    mAccountView.setHint("");
                } else {
                    // The field is re-read here because unbind sets bound views to null and a
                    // focus change can arrive after that; any exception in these listeners is
                    // swallowed.
                    if (mAccountView != null) {
                        String s = CommonUtil.getStringByView(mAccountView);
                        if (s.length() == 0) {
                            ivAccount.setVisibility(View.VISIBLE);
                        }
                        mAccountView.setHint("手机号");
                    }
                }
            } catch (Exception e) {
            }
        });

        mPasswordView.setOnFocusChangeListener((v, hasFocus) -> {
            try {
                if (hasFocus) {
                    mLinearAccount.setVisibility(View.INVISIBLE);
                    mLinearPassword.setVisibility(View.VISIBLE);
                    ivPassword.setVisibility(View.GONE);
                    mPasswordView.setHint("");
                } else {
                    if (mPasswordView != null) {
                        String s = CommonUtil.getStringByView(mPasswordView);
                        if (s.length() == 0) {
                            ivPassword.setVisibility(View.VISIBLE);
                        }
                        mPasswordView.setHint("验证码");
                    }
                }
            } catch (Exception e) {
            }

        });
        // Sending a code needs a non-empty phone number. getVerify is never called from here
        // directly; it is reached only through myCaptchaListener.onValidate after the captcha
        // passes, and a throw from validate becomes a toast.
        tvPassword.setOnClickListener(view -> {
            if(!TextUtils.isEmpty(mAccountView.getText().toString())) {
                mCaptcha = Captcha.getInstance().init(configuration);
                try {
                    mCaptcha.validate();
                } catch (Exception e) {
                   ToastHelper.showLongToast(MyApplication.getContext(),"发送验证码异常");
                }
            } else {
                ToastHelper.showToast(getContext(), "手机号不能为空");
            }
            // Click tracking is wrapped in a Throwable catch, so a failure in tracking does not
            // escape the click handler.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        });
    }

    /**
     * Disables the send-code text and shows the remaining whole seconds, then restores a resend
     * label and re-enables it. Example: seconds = 60 gives a 60000 ms timer; at 42500 ms left the
     * label reads 42s because the division truncates.
     */
    public void countDown(int seconds) {
        tvPassword.setEnabled(false);
        timer = new CountDownTimer(seconds * 1000, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                long secondsLeft = millisUntilFinished / 1000;
                // tvPassword is null once unbind has run, so late ticks and the finish callback
                // return without touching it.
                if(tvPassword == null) return;
                tvPassword.setText(secondsLeft + "s");
            }

            @Override
            public void onFinish() {
                if(tvPassword == null) return;
                tvPassword.setText("重新发送");
                tvPassword.setEnabled(true);
            }
        };
        timer.start();
    }


    /**
     * Sets up state used by the rest of the fragment: the request bean, a themed progress dialog,
     * the UserApi and HomeApi clients, and the captcha configuration.
     */
    @Override
    public void initData() {
        loginRequestBean = new LoginRequestBean();

        //登录进度条
        progressDialog = new ProgressDialog(getActivity(), R.style.ProgressDialogTheme);

        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        homeApi = HttpUtil.getInstance().createApi(HomeApi.class);

        // myCaptchaListener is a field initialiser, so it is already assigned when this builder
        // reads it; the captcha times out after 10000 ms and dims the background to 0.5.
        configuration = new CaptchaConfiguration.Builder()
                .captchaId("YOUR_CAPTCHA_ID")
                .listener(myCaptchaListener)
                .timeout(10000)
                .backgroundDimAmount(0.5f)
                .build(getActivity());
    }

    /**
     * Only onValidate acts: a result string equal to "true" passes the validate token to getVerify
     * on the UI thread, since getVerify reads the phone field and later updates views. Cancel,
     * close, error and ready callbacks do nothing.
     */
    CaptchaListener myCaptchaListener = new CaptchaListener() {
        @Override
        public void onValidate(String result, String validate, String message) {
            if(result.equals("true")) {
                getActivity().runOnUiThread(() -> getVerify(validate));
            }
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onClose() {
        }

        @Override
        public void onError(int errorCode, String msg) {
        }

        @Override
        public void onReady() {
        }
    };

    /**
     * Cancelling the timer stops onTick and onFinish from running after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null)
            timer.cancel();
    }

    /**
     * Sends the phone and the captcha token as check_code to sendCode on the io scheduler and
     * handles the reply on the main thread. Success starts the 60-second countdown and toasts the
     * server message. Code 410016 opens a dialog whose left button opens RegisterActivity with the
     * phone as the "phone" extra; the right button has no handler set here. Any other failure only
     * toasts the message, and transport errors go to HttpError.
     */
    private void getVerify(String checkCode) {
        String phone = mAccountView.getText().toString();
        JsonObject object = new JsonObject();
        object.addProperty("phone", phone);
        object.addProperty("check_code",checkCode);
        userApi.sendCode(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null) {
                        if (result.isSuccess()) {
                            countDown(60);
                            toast(result.getMessage());
                        } else {
                            //手机号未注册，提示继续注册
                            if (result.getCode() == 410016) {
                                SimpleDialog dialog = SimpleDialog.with(getContext())
                                        .setMessage(result.getMessage())
                                        .setRightItem(new ButtonItem("更换手机号"))
                                        .setLeftItem(new ButtonItem("继续注册", v -> {
                                            Intent intent = new Intent(getActivity(), RegisterActivity.class);
                                            intent.putExtra("phone", phone);
                                            startActivity(intent);
                                            try {
                                                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                            } catch (Throwable e) {
                                            }
                                        }));
                                dialog.show();
                            } else {
                                toast(result.getMessage());
                            }
                        }
                    }
                }, new HttpError());
    }


    /**
     * 验证码登录
     */
    private void codeLogin() {
        // Input is rejected before any request. An empty code toasts a prompt, and a code
        // Integer.parseInt cannot read, such as "12a4", toasts a format error. The request sends
        // codeStr rather than the parsed number, so a code like "0123" keeps its leading zero.
        int code = 0;
        boolean b = true;
        String codeStr = CommonUtil.getStringByView(mPasswordView);
        if (codeStr.equals("")) {
            b = false;
            toast("您还未输入验证码");
        } else {
            try {
               code = Integer.parseInt(codeStr);
            } catch (Exception e) {
                b = false;
                ToastHelper.showToast(getContext(),"验证码格式有误");
            }
        }

        if(!b){
            return;
        }

        // Shown only after validation passes; doFinally dismisses it on success and on error
        // alike.
        showProgressBar("正在登录");

        // The body carries the phone, the fixed prefix "86", the code, the fixed client_type "2"
        // and a device id from CommonUtil.getUniqueId.
        JsonObject object = new JsonObject();
        object.addProperty("phone", mAccountView.getText().toString());
        object.addProperty("mobile_prefix", "86");
        object.addProperty("check_code", codeStr);
        object.addProperty("client_type", "2");
        object.addProperty("m_code", CommonUtil.getUniqueId(getActivity()));
        userApi.codeLogin(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::dismissProgress)
                .subscribe(result -> {
                    if (result != null) {
                        LoginResult data = result.getData();
                        // Code 1 stores the session. Codes 410006 and 410007 open VerifyActivity
                        // with account and phone extras when the reply carries a phone, and
                        // otherwise show a fixed toast. Every failure branch reports to
                        // YG.loginTrack with the code in brackets, for example "[410006]" followed
                        // by the message.
                        switch (result.getCode()) {
                            case 1:
                                if (data != null) {
                                    // The session is written to UserInfoManager before
                                    // RefreshEvent and ProxyIpEvent are posted, so it is already
                                    // stored when they go out. Email is kept only if it passes
                                    // ValidateUtils, and the Steam uid only if it is non-empty.
                                    UserInfoManager.getInstance().saveLoginResult(data);
                                    if (ValidateUtils.isEmailValid(data.getEmail())) {
                                        UserInfoManager.getInstance().setAccoutEmail(data.getEmail());
                                    }
                                    if (!TextUtils.isEmpty(data.getSteam_uid())) {
                                        UserInfoManager.getInstance().setSteamUid(data.getSteam_uid());
                                    }
                                    UserInfoManager.getInstance().setToken(data.getToken());
                                    UserInfoManager.getInstance().setLoginName(data.getUsername());
                                    if (!UserInfoManager.getInstance().getHasReadMessage()) {
                                        UserInfoManager.getInstance().setHasReadMessage(true);
                                    }
                                    YG.loginTrack(getActivity(), true, "", "验证码");
                                    EventBus.getDefault().post(new RefreshEvent(RefreshType.LOGIN));
                                    CommonUtil.closeSoft(getActivity());
                                    EventBus.getDefault().post(new ProxyIpEvent());
                                    ((LoginActivity) getActivity()).finish();
                                    if (data != null) {
                                        String user_id = data.getUser_id();
                                        TagAliasBean tagAliasBean = new TagAliasBean();
                                        tagAliasBean.setAction(2);
                                        tagAliasBean.setAlias("igxe_" + user_id);
                                        tagAliasBean.setAliasAction(true);
                                        // The analytics alias is set from user_id after the
                                        // activity has been asked to finish; getActivity is still
                                        // used for these calls.
                                        YG.setAlias(getActivity(), user_id);
                                        YG.profileSet(getActivity(), CommonUtil.userInfo);
                                    }
                                }
                                break;
                            case 410006:
                                Bundle arguments = new Bundle();
                                // data may be null on these codes, so account and phone fall back
                                // to null, and a null or empty phone takes the else branch.
                                arguments.putString("account", data == null ? null : data.getUsername());
                                String phone = data == null ? null : data.getPhone();
                                if (!TextUtils.isEmpty(phone)) {
                                    YG.loginTrack(getActivity(), false, String.format("[%s]%s", result.getCode(), result.getMessage()), "验证码");
                                    //跳转到手机验证码验证页面
                                    arguments.putString("phone", phone);
                                    goActivity(VerifyActivity.class, arguments);
                                } else {
                                    // Unlike the branch above, this one logs a fixed text instead
                                    // of the server message, and it shows the same text as a
                                    // toast.
                                    YG.loginTrack(getActivity(), false, String.format("[%s]%s", result.getCode(), "密码连续输错6次，请稍后再试"), "验证码");
                                    ToastHelper.showToast(getActivity(), "密码连续输错6次，请稍后再试");
                                }
                                break;
                            case 410007:
                                Bundle arguments1 = new Bundle();
                                arguments1.putString("account", data == null ? null : data.getUsername());
                                String phone1 = data == null ? null : data.getPhone();
                                if (!TextUtils.isEmpty(phone1)) {
                                    YG.loginTrack(getActivity(), false, String.format("[%s]%s", result.getCode(), "检测到你登录地点发生变化，为安全考虑请您验证手机"), "验证码");
                                    ToastHelper.showToast(getActivity(), "检测到你登录地点发生变化，为安全考虑请您验证手机");
                                    arguments1.putString("phone", phone1);
                                    goActivity(VerifyActivity.class, arguments1);
                                } else {
                                    YG.loginTrack(getActivity(), false, String.format("[%s]%s", result.getCode(), "账号未绑定手机号，请到网页端绑定"), "验证码");
                                    ToastHelper.showToast(getActivity(), "账号未绑定手机号，请到网页端绑定");
                                }
                                break;
                            default:
                                YG.loginTrack(getActivity(), false, String.format("[%s]%s", result.getCode(), result.getMessage()), "验证码");
                                ToastHelper.showToast(getActivity(), result.getMessage());
                                break;
                        }
                    }
                }, new HttpError());
    }

    /**
     * Public entry point for the login action. An empty phone toasts an error; an unticked
     * agreement toasts a prompt and returns; otherwise codeLogin validates the code and sends the
     * request. Only emptiness of the phone is checked here, not its format.
     */
    public void login() {
        if(TextUtils.isEmpty(mAccountView.getText().toString())) {
            ToastHelper.showToast(getActivity(),"你输入的手机号错误");
        } else {
            if (!flag) {
                ToastHelper.showToast(getActivity(), "需同意用户协议和隐私政策");
                return;
            } else {
                codeLogin();
            }
        }

    }

    /**
     * A new Bundle is built on each click, but only the two agreement links use it, as the
     * extra_url for WebBrowserActivity.
     */
    @OnClick({R.id.login_read_tv, R.id.tv_service_agreement, R.id.tv_policy_agreement})
    public void onViewClicked(View view) {
        Bundle arguments = new Bundle();
        switch (view.getId()) {
            //是否同意用户协议隐私政策
            case R.id.login_read_tv:
                // flag and the selected state are always flipped together, so the tick shown
                // matches what login checks.
                if (flag) {
                    loginReadTv.setSelected(false);
                    flag = false;
                } else {
                    loginReadTv.setSelected(true);
                    flag = true;
                }
                break;
            //用户协议点击事件
            case R.id.tv_service_agreement:
                arguments.putString("extra_url", AppUrl.USER_PROTOCOL);
                goActivity(WebBrowserActivity.class, arguments);
                break;
            //隐私协议点击事件
            case R.id.tv_policy_agreement:
                arguments.putString("extra_url", AppUrl.PRIVACY_POLICY);
                goActivity(WebBrowserActivity.class, arguments);
                break;
        }
    }


    /**
     * Does nothing when the dialog is missing or already showing, so repeated calls do not stack.
     * A touch outside does not close it.
     */
    public void showProgressBar(String title) {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(title);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    /**
     * Does nothing when the dialog is absent or hidden, which lets doFinally call it after every
     * request.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Extras are copied only when arguments is non-null, so callers may pass null.
     */
    @Override
    public void goActivity(Class<?> cls, Bundle arguments) {
        Intent intent = new Intent(getActivity(), cls);
        if (arguments != null) {
            intent.putExtras(arguments);
        }
        startActivity(intent);
    }

    /**
     * No work is needed when the fragment becomes visible.
     */
    @Override
    public void onFragmentShow() {
    }
}
