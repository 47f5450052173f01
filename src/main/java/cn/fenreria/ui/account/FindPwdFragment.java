/*
 * Second step of the forgot-password flow: it receives the email and account from the first step,
 * sends an email verification code on request, and submits that code with a new password. Pressing
 * the send button starts a 60-second countdown whose subscription also fires the email request,
 * and a refused send cancels the countdown and re-enables the button. Successful submission moves
 * ForgetPasswordActivity to step 3. All request and countdown subscriptions share one Disposable
 * list that onDestroy disposes.
 */
package cn.fenreria.ui.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IPasswordRequest;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.CodeValidator;
import cn.fenreria.view.ClearableEditText;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FindPwdFragment extends BaseFragment {
    @BindView(R.id.et_email)
    TextView emailEdit;
    @BindView(R.id.et_sms)
    ClearableEditText etSms;
    @BindView(R.id.newpassword_et)
    ClearableEditText newpasswordEt;
    @BindView(R.id.newpassword_confirm_et)
    ClearableEditText newpasswordConfirmEt;
    @BindView(R.id.next_tv)
    TextView next_tv;
    @BindView(R.id.tv_get_sms)
    TextView tvGetSms;

    IPasswordRequest passwordApi;
    private String account;
    private String email;
    List<Disposable> disposables;
    /**
     * Handle of the latest countdown, kept separately so that sendEmailCode can stop it when the
     * server refuses to send; it is also in disposables.
     */
    private Disposable countdownDisposable;

    /**
     * initData reads these arguments without a null check, so the fragment must be created through
     * this method.
     */
    public static FindPwdFragment newInstance(String emailVal, String accountVal) {
        FindPwdFragment fragment = new FindPwdFragment();
        Bundle bundle = new Bundle();
        bundle.putString("email", emailVal);
        bundle.putString("account", accountVal);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return 2131427570;
    }

    @Override
    public void initData() {
        super.initData();
        passwordApi = HttpUtil.getInstance().createApi(IPasswordRequest.class);
        disposables = new ArrayList<>();
        email = getArguments().getString("email");
        account = getArguments().getString("account");
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initView() {
        super.initView();
        // Only the email is shown; the account has no field and is sent unchanged from the
        // arguments.
        if (!TextUtils.isEmpty(email)){
            emailEdit.setText(email);
        }
        next_tv.setOnClickListener(view -> {
            // The code must be exactly 6 characters long; its content is left to the server to
            // check.
            if (etSms.getText().toString().length() != 6){
                toast("验证码格式错误");
                return;
            }
            String newPwd = newpasswordEt.getText().toString();
            String newPwd2 = newpasswordConfirmEt.getText().toString();
            // The new password must pass isValidPassword, then isLetterAndDigit, and the
            // confirmation must match exactly; the first rule that fails shows its message and
            // nothing is sent.
            if (!CodeValidator.isValidPassword(newPwd)) {
                toast(getString(2131689566));
                return;
            }

            if (!CodeValidator.isLetterAndDigit(newPwd)) {
                toast("密码由字母加数字组合");
                return;
            }

            if (!newPwd.equals(newPwd2)) {
                toast("两次密码不一致");
                return;
            }
            // The same type value, update_login_password, is sent with the email code request in
            // startSmsCountdown.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("username", account);
            jsonObject.addProperty("mail", ListUtils.getText(emailEdit));
            jsonObject.addProperty("check_code", ListUtils.getText(etSms));
            jsonObject.addProperty("password1", ListUtils.getText(newpasswordEt));
            jsonObject.addProperty("password2", ListUtils.getText(newpasswordConfirmEt));
            jsonObject.addProperty("type", "update_login_password");
            submitNewPassword(jsonObject);
        });

        tvGetSms.setOnClickListener(view -> {
            startSmsCountdown();
        });
    }

    /**
     * interval(0, 1s) emits 0, 1, 2, … starting at once; take(61) keeps 0 to 60, and map turns
     * them into 60, 59, …, 0. The label therefore counts down from 60 to 0 over about a minute
     * before onComplete restores the button.
     */
    private void startSmsCountdown() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(aLong -> 60 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Disabling the button keeps a second countdown and a second email request
                    // from starting while one is running; the request fires once per countdown, on
                    // subscription.
                    tvGetSms.setEnabled(false);
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("username", account);
                    jsonObject.addProperty("mail", ListUtils.getText(emailEdit));
                    jsonObject.addProperty("type", "update_login_password");
                    sendEmailCode(jsonObject);
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The email request has already gone out in doOnSubscribe, but its reply
                        // arrives later on the main thread, so this handle is set by the time
                        // sendEmailCode may need it.
                        countdownDisposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Long value) {
                        tvGetSms.setText(value + "秒后重新获取");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        tvGetSms.setEnabled(true);
                        tvGetSms.setText("发送验证码");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null && disposables.size() > 0) {
            for (Disposable disposable : disposables) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }

    /**
     * On success the host moves to step 3 with empty strings, since that step takes no email or
     * account; a failure only shows the server message.
     */
    public void submitNewPassword(JsonObject jsonObject) {
        Disposable disposable = passwordApi.updatePassword(jsonObject).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        ((ForgetPasswordActivity) getActivity()).showStep(3, "", "");
                    } else {
                        toast(result.getMessage());
                    }
                }, new HttpError());
        disposables.add(disposable);
    }

    /**
     * Success leaves the countdown running. A refusal disposes it, which skips onComplete, so the
     * button is re-enabled and relabelled here by hand; network errors go to HttpError and leave
     * the countdown running.
     */
    public void sendEmailCode(JsonObject jsonObject) {
        Disposable disposable = passwordApi.sendEmail(jsonObject)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()){

                    } else {
                        toast(result.getMessage());
                        if (countdownDisposable != null) {
                            countdownDisposable.dispose();
                        }
                        tvGetSms.setEnabled(true);
                        tvGetSms.setText("发送验证码");
                    }
                }, new HttpError());
        disposables.add(disposable);
    }
}
