/*
 * Password-reset step that checks a phone number by SMS code. Tapping send checks that the phone
 * field has text and hands off to the base captcha flow, which requests the code for this
 * fragment's phone. Tapping complete posts the phone and code, and on success it opens the
 * accounts screen with the returned data under KEY_USER_CODE. A third link opens the first step of
 * the secure-recovery flow. Views and clicks are wired by the matching binding class.
 */
package cn.fenreria.ui.account.forget.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.http.HttpError;
import cn.fenreria.ui.account.forget.ForgetPasswordAccountsActivity;
import cn.fenreria.ui.account.forget.ForgetPwdSteamSecureStep1Activity;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/*
 * 通过手机号找回密码
 */
public class ForgetPwdByPhoneFragment extends BaseForgetPwdFragment {

    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.verify_code_et)
    EditText verifyCode;

    /**
     * The FragmentManager argument is not used; the fragment is created with no arguments.
     */
    public static ForgetPwdByPhoneFragment newInstance(FragmentManager fm) {
        ForgetPwdByPhoneFragment forgetPwdByPhoneFragment = new ForgetPwdByPhoneFragment();

        return forgetPwdByPhoneFragment;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
    }

    /**
     * Dispatches the three bound clicks by view id; any other id does nothing.
     */
    @OnClick({R.id.solve_tv, R.id.complete_btn, R.id.send_verify_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.complete_btn:
                verify();
                break;
            case R.id.solve_tv:
                Intent intent = new Intent(getActivity(), ForgetPwdSteamSecureStep1Activity.class);
                startActivity(intent);
                break;
            case R.id.send_verify_btn:
                sendCode();
                break;
        }
    }

    /**
     * Only checks that the phone field is not empty; the real send happens in sendPhoneCode after
     * the captcha passes.
     */
    @Override
    protected void sendCode() {
       String phone =  phoneEt.getText().toString();
       if(TextUtils.isEmpty(phone)){
           toast("请先填写手机号码");
           return;
       }

        validateCode();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onFragmentShow() {

    }

    @Override
    protected int getType() {
        return serviceType;
    }

    @Override
    protected String contactBy() {
        if(phoneEt !=null){
            return phoneEt.getText().toString();
        }

        return "";
    }

    /**
     * Requires both fields to be non-empty and toasts which one is missing. It then shows progress
     * and posts contact_by and code. A result code of 1 opens the next screen; any other code
     * toasts the server message. Progress is hidden after either result and, through the HttpError
     * callback, on network error.
     */
    @Override
    protected void verify() {
        String phone =  phoneEt.getText().toString();
        String code = verifyCode.getText().toString();
        if(TextUtils.isEmpty(phone)){
            toast("请填写手机号码");
            return;
        }

        if(TextUtils.isEmpty(code)){
            toast("请填写验证码");
            return;
        }

        showProgress("");

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("contact_by",phone);
        jsonObject.addProperty("code",code);

       Disposable disposable =  userApi.forgetPwdVerify(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result ->{
                    if(result !=null && result.getCode() == 1){
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(KEY_USER_CODE,result.getData());

                        goActivity(ForgetPasswordAccountsActivity.class,bundle);

                    }else{
                        toast(result.getMessage());
                    }

                    hideProgress();
                },new HttpError(new HttpError.ErrorCallBack() {
                    @Override
                    public void errorCall() {
                        hideProgress();
                    }
                }));

        // The base onDestroy disposes it if the fragment is destroyed mid-request.
        addHttpRequest(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        // This layout must contain every id that the binding class requires, or binding throws.
        return R.layout.activity_forget_password_phone;
    }
}
