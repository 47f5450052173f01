/*
 * Drives the phone-number registration form: it loads selectable area codes from the server, gates
 * the SMS-code request behind a captcha, and submits the phone, SMS code and device id through
 * RegisterPresenter. The area-code state (areaeCodeList, curIndex, mobilePrefix) is filled by
 * initAreaCode and read both when sending the code and when registering, so both actions refuse to
 * go on until that list has loaded. The captcha client built in initView calls sendPhoneCode on
 * success, and sendPhoneCode starts a 60-second countdown on the send button; showMessage and
 * onDestroy cancel that timer. Results come back through the IRegisterViewer callbacks doRegister,
 * getRegisterCode, showMessage and hideRegisterProgress.
 */
package cn.fenreria.ui.account;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.constant.RefreshType;
import cn.fenreria.dialog.RegisterAreaeCodeDialog;
import cn.fenreria.dialog.RegisterVocherDialog;
import cn.fenreria.dialog.TradeDetailDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.RegisterRequestBean;
import cn.fenreria.entity.result.RegisterAreaeCodeResult;
import cn.fenreria.entity.result.RegisterResultBean;
import cn.fenreria.event.RefreshEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.presenter.RegisterPresenter;
import cn.fenreria.presenter.callback.IRegisterViewer;
import cn.fenreria.ui.GTCaptchaHelper;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.EditTextUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.ClearableEditText;

import com.geetest.captcha.GTCaptcha4Client;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.internal.StringUtil;

/**
 * Must be hosted by RegisterActivity, because doRegister casts getActivity() to it. Create it
 * through newInstance so that the arguments read in initView exist.
 */
public class FillInformationFragment extends BaseFragment implements IRegisterViewer {
    @BindView(R.id.et_account)
    ClearableEditText accountEdit;
    @BindView(R.id.et_password)
    EditText passwordEdit;
    @BindView(R.id.et_password_confirm)
    EditText passwordConfirmEdit;
    @BindView(R.id.et_sms)
    ClearableEditText smsEdit;
    @BindView(R.id.register_in_button)
    TextView registerTv;
    @BindView(R.id.login_read_tv)
    TextView loginReadTv;
    @BindView(R.id.tv_service_agreement)
    TextView tvServiceAgreement;
    @BindView(R.id.send_verify_btn)
    Button sendVerifyBtn;


    /**
     * Read from the arguments in initView and 0 when absent. doRegister finishes the host when it
     * is above 0, and attempRegister sends it as the activity id.
     */
    Integer activityType;



    /**
     * Countdown on the send-code button. Each countDown call replaces it, and showMessage, a
     * successful doRegister and onDestroy cancel it.
     */
    private CountDownTimer timer;
    /**
     * Created once in initData and refilled on every register attempt, so fields from an earlier
     * attempt are overwritten rather than cleared.
     */
    RegisterRequestBean registerRequestBean;
    RegisterPresenter registerPresenter;
    /**
     * Set from the account field in attempRegister and handed to the next step by doRegister.
     */
    public String username;
    public String password;
    /**
     * Agreement checkbox state, kept equal to loginReadTv's selected state; attempRegister refuses
     * to submit while it is false.
     */
    private boolean flag;
    /**
     * Number passed in through newInstance, used to prefill the account field; "" when the
     * argument is missing.
     */
    String phone;

    private UserApi iUserRequest;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_fill_information;
    }

    @Override
    public void onFragmentShow() {

    }

    /**
     * Creates the presenter and request bean that attempRegister and sendPhoneCode use, so it must
     * run before any click can reach them.
     */
    @Override
    public void initData() {
        super.initData();

        registerPresenter = new RegisterPresenter(this);

        registerRequestBean = new RegisterRequestBean();
    }

    /**
     * Both values go into the arguments bundle that initView reads. activityType must not be null,
     * because putInt unboxes it.
     */
    public static FillInformationFragment newInstance(Integer activityType, String phone) {
        FillInformationFragment fragment = new FillInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("activityType", activityType);
        bundle.putString("phone", phone);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Order matters: iUserRequest is created before initAreaCode uses it, and the captcha client
     * is created after the views are configured.
     */
    @Override
    public void initView() {
        super.initView();

        iUserRequest = HttpUtil.getInstance().createApi(UserApi.class);
        loginReadTv.setSelected(false);
        flag = false;

        //密码可见切换监听
        ivPassword.setSelected(false);
        ivPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        ivPasswordConfirm.setSelected(false);
        ivPasswordConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());

        activityType = getArguments().getInt("activityType", 0);

        EditTextUtils.addSpaceFilter(accountEdit);

        phone = getArguments().getString("phone", "");
        accountEdit.setText(phone);
        // Puts the cursor after the prefilled number; with no phone argument the length is 0 and
        // the cursor stays at the start.
        this.accountEdit.setSelection(phone.length());

        //注册
        RxView.clicks(registerTv)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> attempRegister());
        initAreaCode();


        // The captcha client calls sendPhoneCode with its result body once verification succeeds,
        // so an SMS is never requested without it.
        client = GTCaptchaHelper.getRegClient(getContext(), this::sendPhoneCode);
    }

    /**
     * Index of the chosen entry in areaeCodeList. It is reset to 0 on load and then set from the
     * dialog's index.
     */
    int curIndex;
    /**
     * Null until a successful area-code response arrives. At most one entry has selected set at a
     * time.
     */
    List<RegisterAreaeCodeResult.AreaeCode> areaeCodeList;
    /**
     * Built only after a successful, non-empty response, so a null value means the list is still
     * loading or the request failed.
     */
    RegisterAreaeCodeDialog registerAreaeCodeDialog;

    @BindView(R.id.ivPassword)
    TextView ivPassword;
    @BindView(R.id.ivPasswordConfirm)
    TextView ivPasswordConfirm;
    @BindView(R.id.areaCodeTv)
    TextView areaCodeTv;
    /**
     * Fetches the area codes on the io scheduler and handles the reply on the main thread, where
     * the views can be touched. The observer's disposable is passed to addDisposable.
     */
    private void initAreaCode() {
        AppObserver<BaseResult<RegisterAreaeCodeResult>> areaCodeResultAppObserver = new AppObserver<BaseResult<RegisterAreaeCodeResult>>(getActivity().getBaseContext()) {
            @Override
            public void onResponse(BaseResult<RegisterAreaeCodeResult> response) {
                // Anything other than a successful, non-empty row list leaves all area-code state
                // unset, and taps on areaCodeTv then show the loading toast.
                if (response.isSuccess() && CommonUtil.unEmpty(response.getData().rows)) {
                    // Defaults to the first row. For example, with rows for +86 and +852, curIndex
                    // becomes 0 and the label shows +86.
                    response.getData().rows.get(0).selected = true;
                    mobilePrefix = response.getData().rows.get(0).mobilePrefix;
                    curIndex = 0;
                    areaeCodeList = response.getData().rows;
                    areaCodeTv.setText(mobilePrefix);
                    registerAreaeCodeDialog = new RegisterAreaeCodeDialog.Builder(new RegisterAreaeCodeDialog.OnItemSelectListener() {
                        @Override
                        public void onItemSelect(String areaCode, String mobilePrefix, int index) {
                            // Falls back to the list entry's prefix when the dialog passes an
                            // empty one.
                            if (TextUtils.isEmpty(mobilePrefix)) {
                                mobilePrefix = areaeCodeList.get(index).mobilePrefix;
                            }
                            // Qualified because the parameter hides the field of the same name.
                            FillInformationFragment.this.mobilePrefix = mobilePrefix;
                            areaCodeTv.setText(mobilePrefix);
                            curIndex = index;
                            // Clears every flag before marking the chosen index, so exactly one
                            // entry is selected.
                            for (RegisterAreaeCodeResult.AreaeCode it : areaeCodeList) {
                                it.selected = false;
                            }
                            areaeCodeList.get(index).selected = true;
                        }
                    })
                            .context(FillInformationFragment.this.getContext())
                            .loop(false)
                            .setCancelable(true)
                            .onWindowListener(new TradeDetailDialog.OnWindowListener() {
                                @Override
                                public void onShow() {
                                }

                                @Override
                                public void onDismiss() {

                                }
                            })
                            .data(areaeCodeList)
                            .build();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        iUserRequest.userAreaCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(areaCodeResultAppObserver);
        addDisposable(areaCodeResultAppObserver.getDisposable());
    }

    @OnClick({R.id.tv_policy_agreement, R.id.ivPassword, R.id.ivPasswordConfirm, R.id.login_read_tv, R.id.tv_service_agreement, R.id.send_verify_btn, R.id.areaCodeTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A selected toggle means the password is shown in plain text; deselecting masks it
            // again.
            case R.id.ivPassword:
                ivPassword.setSelected(!ivPassword.isSelected());
                if (ivPassword.isSelected()) {
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                // Moves the cursor back to the end of whichever field has focus, since swapping
                // the transformation method moves it.
                if (passwordEdit.hasFocus()) {
                    passwordEdit.setSelection(passwordEdit.getText().toString().length());
                } else if (passwordConfirmEdit.hasFocus()) {
                    passwordConfirmEdit.setSelection(passwordConfirmEdit.getText().toString().length());
                }
                break;
            case R.id.ivPasswordConfirm:
                ivPasswordConfirm.setSelected(!ivPasswordConfirm.isSelected());
                if (ivPasswordConfirm.isSelected()) {
                    passwordConfirmEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    passwordConfirmEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                if (passwordEdit.hasFocus()) {
                    passwordEdit.setSelection(passwordEdit.getText().toString().length());
                } else if (passwordConfirmEdit.hasFocus()) {
                    passwordConfirmEdit.setSelection(passwordConfirmEdit.getText().toString().length());
                }
                break;
            case R.id.areaCodeTv:
                // Blocks the picker until initAreaCode has built the dialog and the list holds
                // entries.
                if (registerAreaeCodeDialog == null || !CommonUtil.unEmpty(areaeCodeList)) {
                    ToastHelper.showLongToast(MyApplication.getContext(), "加载数据中");
                    return;
                }
                registerAreaeCodeDialog.onShow(getActivity().getSupportFragmentManager().beginTransaction());
                break;
            case R.id.login_read_tv:
                if (flag) {
                    loginReadTv.setSelected(false);
                    flag = false;
                } else {
                    loginReadTv.setSelected(true);
                    flag = true;
                }
                break;
            case R.id.send_verify_btn:
                if (TextUtils.isEmpty(accountEdit.getText().toString())) {
                    toast("手机号不能为空");
                    return;
                }
                // The 11-digit length check applies only to the +86 prefix; for example, 10 digits
                // under +86 are rejected, while any non-empty length passes for other prefixes.
                if ("+86".equals(this.mobilePrefix) &&
                        accountEdit.getText().toString().length() != 11) {
                    toast("手机格式有误");
                    return;
                }
                try {
                    // Starts the captcha flow. sendPhoneCode runs later through the callback set
                    // in initView, and a thrown exception only shows a toast.
                    client.verifyWithCaptcha();
                } catch (Exception e) {
                    ToastHelper.showLongToast(MyApplication.getContext(), "发送验证码异常");
                }
                break;
            case R.id.tv_service_agreement:
                Bundle serviceAgreementBundle = new Bundle();
                // WebBrowserActivity receives the page to open under the extra_url key.
                serviceAgreementBundle.putString("extra_url", AppUrl.USER_PROTOCOL);
                goActivity(WebBrowserActivity.class, serviceAgreementBundle);
                break;
            case R.id.tv_policy_agreement:
                Bundle policyAgreementBundle = new Bundle();
                policyAgreementBundle.putString("extra_url", AppUrl.PRIVACY_POLICY);
                goActivity(WebBrowserActivity.class, policyAgreementBundle);
                break;
        }
    }

    /**
     * Label of the chosen prefix, such as +86. It stays "" until the area codes load, and while it
     * is "" the 11-digit check is skipped.
     */
    String mobilePrefix = "";
    GTCaptcha4Client client;

    /**
     * Prefers the selected entry's areaCode when the list is loaded. Otherwise it derives a prefix
     * from mobilePrefix: "+852" with 91234567 gives 0085291234567, "+86" adds nothing, and a blank
     * prefix returns the number unchanged.
     */
    private String phoneMsg(String phone) {
        if (!CommonUtil.isEmpty(areaeCodeList)) {
            String areaCode = areaeCodeList.get(curIndex).areaCode;
            return areaCode + phone;
        }
        if (StringUtil.isBlank(mobilePrefix)) {
            return "" + phone;
        }
        String prefix = mobilePrefix.replace("+", "");
        if (prefix.equals("86")) {
            prefix = prefix.replace("86", "");
        } else {
            prefix = "00" + prefix;
        }
        return prefix + phone;
    }

    /**
     * Called by the captcha client after verification. It validates the number and area code, then
     * adds the full phone to the captcha body before the presenter sends it.
     */
    private void sendPhoneCode(JsonObject body) {
        String phone = accountEdit.getText() == null ? "" : accountEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            toast("请检查您是否已绑定手机");
            return;
        }
        if (CommonUtil.isEmpty(areaeCodeList)) {
            toast("请选择区号信息");
            return;
        }

        // The countdown starts before the request is sent, so the button is locked right away;
        // showMessage unlocks it if the server reports an error.
        countDown(60, 1);
        // The sent number is the selected entry's areaCode string followed directly by the typed
        // digits, the same form attempRegister uses.
        phone = areaeCodeList.get(curIndex).areaCode + phone;
        body.addProperty("phone", phone);
        registerPresenter.getRegisterCode(body);
    }

    /**
     * waitTime is in seconds and is converted to milliseconds. The 1 ms tick interval keeps the
     * label current.
     */
    public void countDown(int waitTime, int convertTime) {
        timer = new CountDownTimer(waitTime * 1000, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                long ss = 0;
                // Whole seconds left, rounded down: with 59,500 ms left the button shows 59s, and
                // in the final second it shows 0s.
                ss = millisUntilFinished / 1000;
                // The views can be nulled while the timer still runs, hence the null checks.
                if (sendVerifyBtn != null) {
                    sendVerifyBtn.setText(ss + "s");
                    if (ss >= 1) {
                        sendVerifyBtn.setEnabled(false);
                    }
                }
            }

            @Override
            public void onFinish() {
                if (sendVerifyBtn != null) {
                    sendVerifyBtn.setText("重新发送");
                    sendVerifyBtn.setEnabled(true);
                }
            }
        };
        timer.start();
    }

    /**
     * Posts the login refresh event before anything else, so it fires on every outcome. When
     * activityType is above 0 the host is finished at once. Otherwise code 1 moves to step 2 and
     * may show a voucher dialog, a null result also moves to step 2, and any other code does
     * nothing more.
     */
    @Override
    public void doRegister(BaseResult result) {
        EventBus.getDefault().post(new RefreshEvent(RefreshType.LOGIN));
        if (activityType > 0) {
            ((RegisterActivity) getActivity()).finish();
            return;
        }

        if (result != null) {
            if (result.getCode() == 1) {
                // Stops the countdown so it cannot keep updating the send button after the flow
                // has moved to the next step.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                ((RegisterActivity) getActivity()).switchFragment(2, this.username, this.password);

                // The cast assumes the data of a successful result is a RegisterResultBean.
                if (((RegisterResultBean) result.getData()).getVoucher() != null) {
                    vocherDialog = new RegisterVocherDialog(getActivity());
                    vocherDialog.show();
                    vocherDialog.setShowData(((RegisterResultBean) result.getData()).getVoucher());
                }
            }
        } else {
            ((RegisterActivity) getActivity()).switchFragment(2, this.username, this.password);
        }
    }

    RegisterVocherDialog vocherDialog;

    @Override
    public void getRegisterCode(BaseResult result) {
        // Shows whatever message the server returned for the code request.
        toast(result.getMessage());
    }


    /**
     * The callback can arrive after the fragment is detached; hiding progress then is skipped.
     */
    @Override
    public void hideRegisterProgress() {
        if (isAdded()) {
            hideProgress();
        }
    }

    /**
     * The checks run in order and the first failure shows its toast. Only when all of them pass is
     * the bean filled and the request sent.
     */
    private void attempRegister() {
        if (TextUtils.isEmpty(accountEdit.getText().toString())) {
            toast(getString(R.string.error_invalid_phone));
        } else if (smsEdit.getText().toString().equals("")) {
            toast("请输入验证码");
        } else if (!flag) {
            toast("需同意用户协议和隐私政策");
        } else if (CommonUtil.isEmpty(areaeCodeList)) {
            toast("请选择区号信息");
        } else {
            username = accountEdit.getText().toString();
            registerRequestBean.setPhone(areaeCodeList.get(curIndex).areaCode + accountEdit.getText().toString());
            registerRequestBean.setVerify_code(smsEdit.getText().toString());
            // Sends the device id from CommonUtil.getUniqueId with the request.
            registerRequestBean.setM_code(CommonUtil.getUniqueId(getActivity()));
            registerRequestBean.setClient_type(2);
            registerRequestBean.setActivity_id(activityType);
            // The progress dialog shown here is closed through hideRegisterProgress.
            showProgress("正在注册");
            registerPresenter.doUserRegister(registerRequestBean, getActivity());
        }
    }

    @Override
    public void onFinally() {

    }

    /**
     * Cancelling the timer keeps onTick from running after teardown. The captcha client is
     * released after super.onDestroy.
     */
    @Override
    public void onDestroy() {
        hideProgress();
        if (timer != null) timer.cancel();
        registerPresenter.onDestroy();
        super.onDestroy();
        GTCaptchaHelper.destroyClient(client);
    }

    /**
     * Runs on the UI thread because it changes views and shows toasts. It first unlocks the send
     * button so the user can request a new code.
     */
    @Override
    public void showMessage(final String message, int code) {
        final int errorCode = code;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (timer != null) timer.cancel();
                if (sendVerifyBtn != null) {
                    sendVerifyBtn.setText("重新发送");
                    sendVerifyBtn.setEnabled(true);
                }
                // These three codes get their own messages in the switch below; every other code
                // shows the server message as is.
                if (errorCode != 40002//密码校验错误
                        && errorCode != 410007//手机号已存在
                        && errorCode != 410005) {//验证码错误
                    toast(message);
                }
                switch (errorCode) {
                    case 410007://手机号已存在
                        toast("账号" + accountEdit.getText().toString() + "已存在");
                        break;

                    case 410005://验证码错误
                        toast("验证码错误");
                        break;

                    case 40002://密码校验错误
                        // Replaces the server text with a hint about combining letters and digits
                        // only when the message mentions that field.
                        if (message.contains("password1输入值")) {
                            toast("密码由字母加数字组合");
                        } else {
                            toast(message);
                        }
                        break;
                }
            }
        });
    }
}
