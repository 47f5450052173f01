/*
 * Collects an email address and a verification code for password recovery, and passes the user on
 * once the server accepts the pair. Button taps reach onViewClicked: the send button checks the
 * email and then calls validateCode from the base class; the complete button checks both fields
 * and posts them to userApi.forgetPwdVerify. A result code of 1 opens
 * ForgetPasswordAccountsActivity with the returned data; any other code shows the server message.
 * contactBy lets the base class read the current email.
 */
package cn.fenreria.ui.account.forget.fragment;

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
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.CustomerUtil;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForgetPwdByEmailFragment extends BaseForgetPwdFragment{


    /**
     * The fragment is obtained through CommonUtil.findFragment with this manager and class, not
     * through a direct constructor call.
     */
    public static ForgetPwdByEmailFragment newInstance(FragmentManager fm){
        return CommonUtil.findFragment(fm, ForgetPwdByEmailFragment.class);
    }

    /**
     * Both fields are set by the binding class and cleared to null on unbind, which is why
     * contactBy checks emailEt before reading it.
     */
    @BindView(R.id.email_et)       EditText emailEt;
    @BindView(R.id.verify_code_et) EditText verifyCode;

    @Override
    public void onFragmentShow() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @OnClick({R.id.solve_tv, R.id.complete_btn, R.id.send_verify_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_verify_btn:
                sendCode();
                break;
            case R.id.complete_btn:
                verify();
                break;
            case R.id.solve_tv:
                CustomerUtil.jump(getActivity());
        }
    }

    @Override
    protected int getType() {
        // Returns the serviceType field held by the base class, so this fragment reports whatever
        // type the base was given.
        return serviceType;
    }

    @Override
    protected void sendCode() {
        // An empty email stops the request here, so validateCode only ever runs with some address
        // in the field.
        if (TextUtils.isEmpty(emailEt.getText().toString())) {
            toast("请先填写邮箱");
            return;
        }
        validateCode();
    }

    @Override
    protected String contactBy() {
        // After unbind emailEt is null; the empty string keeps callers from failing on a detached
        // view.
        if (emailEt != null){
            return emailEt.getText().toString();
        }
        return "";
    }

    @Override
    protected void verify() {
        String email = emailEt.getText().toString();
        String code = verifyCode.getText().toString();

        if (TextUtils.isEmpty(email)) {
            toast("请填写邮箱");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            toast("请填写验证码");
            return;
        }
        // The progress indicator is hidden on both paths: after the result is handled and in the
        // HttpError callback.
        showProgress("");
        JsonObject object = new JsonObject();
        object.addProperty("contact_by", email);
        object.addProperty("code", verifyCode.getText().toString());
        addHttpRequest(userApi.forgetPwdVerify(object)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> {
                // Only a code of exactly 1 counts as success; for example, a code of 0 shows the
                // message and stays on this screen.
                if (result == null || result.getCode() != 1) {
                    toast(result.getMessage());
                } else {
                    Bundle bundle = new Bundle();
                    // The result payload is put into the Bundle under "user_code" as a
                    // Serializable for the next screen to read.
                    bundle.putSerializable("user_code", result.getData());
                    goActivity(ForgetPasswordAccountsActivity.class, bundle);
                }
                hideProgress();
            }, new HttpError(new HttpError.ErrorCallBack() {
                @Override
                public void errorCall() {
                    hideProgress();
                }
            })));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_forget_password_email;
    }

}
