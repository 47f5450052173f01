/*
 * Final step of the password reset: shows the masked name of the chosen account, lets the user
 * enter and confirm a new password with separate show/hide toggles, validates the input and sends
 * a reset request. onCreateScaffold reads the "user_code" result and the chosen UserList entry
 * from the extras and closes the screen if the bundle or the entry is missing. checkPwd builds a
 * JSON body from the user id, both passwords encrypted through RSAUtil and the result's
 * confirm_str. It then calls UserApi.resetPwd on the io scheduler, handles the response on the
 * main thread, and opens ForgetPasswordResultActivity when the code is 1.
 */
package cn.fenreria.ui.account.forget;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityForgetPasswordFinalBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.ForgetPwdVerifyResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.RSAUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.ValidateUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForgetPasswordNewActivity extends SmartActivity {

    private ActivityForgetPasswordFinalBinding viewBinding;

    /**
     * Created once in onCreateScaffold from HttpUtil and used only by checkPwd to send the reset
     * request.
     */
    private UserApi userApi;

    /**
     * Can be null even when bean is present; checkPwd checks it before reading confirm_str from
     * it.
     */
    ForgetPwdVerifyResult user;
    ForgetPwdVerifyResult.UserList bean;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityForgetPasswordFinalBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        viewBinding.toolbar.toolbarTitle.setText("设置密码");

        userApi = HttpUtil.getInstance().createApi(UserApi.class);

        setSupportToolBar(viewBinding.toolbar.toolbar);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras there is nothing to reset, so the screen shows an error toast and closes;
        // the return keeps the listeners from being attached.
        if (bundle==null){
            ToastHelper.showToast(this,"数据异常");
            finish();
            return;
        }
        user = (ForgetPwdVerifyResult) bundle.getSerializable("user_code");
        bean = (ForgetPwdVerifyResult.UserList) bundle.getSerializable(ForgetPasswordAccountsActivity.KEY_USER_LIST_BEAN);
        // Only the chosen entry is required at this point; user is checked later, when the request
        // is built.
        if (bean == null) {
            ToastHelper.showToast(this,"数据异常");
            finish();
            return;
        }

        // The account name passes through CommonUtil.setHiddenUserName before filling the %s of
        // the tip text.
        viewBinding.tipTv.setText(String.format("您正在找回%s的密码", CommonUtil.setHiddenUserName(bean.getUser_name())));

        viewBinding.ivPassword.setOnClickListener(onClickListener);
        viewBinding.ivPasswordConfirm.setOnClickListener(onClickListener);
        viewBinding.completeBtn.setOnClickListener(onClickListener);
    }

    private View.OnClickListener onClickListener = view -> {
        if (view == viewBinding.ivPassword) {
            // The icon's selected state tracks visibility: selected shows plain text through
            // HideReturnsTransformationMethod, and unselected masks it again.
            viewBinding.ivPassword.setSelected(!viewBinding.ivPassword.isSelected());
            if (viewBinding.ivPassword.isSelected()) {
                viewBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                viewBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // After the transformation change, the cursor of whichever field has focus is moved to
            // the end of its text.
            if (viewBinding.etPassword.hasFocus()) {
                viewBinding.etPassword.setSelection(viewBinding.etPassword.getText().toString().length());
            } else if (viewBinding.etPasswordConfirm.hasFocus()) {
                viewBinding.etPasswordConfirm.setSelection(viewBinding.etPasswordConfirm.getText().toString().length());
            }
        } else if (view == viewBinding.ivPasswordConfirm) {
            // Same toggle for the confirm field; the cursor fix-up below checks both fields
            // because focus may sit in either one.
            viewBinding.ivPasswordConfirm.setSelected(!viewBinding.ivPasswordConfirm.isSelected());
            if (viewBinding.ivPasswordConfirm.isSelected()) {
                viewBinding.etPasswordConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                viewBinding.etPasswordConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            if (viewBinding.etPassword.hasFocus()) {
                viewBinding.etPassword.setSelection(viewBinding.etPassword.getText().toString().length());
            } else if (viewBinding.etPasswordConfirm.hasFocus()) {
                viewBinding.etPasswordConfirm.setSelection(viewBinding.etPasswordConfirm.getText().toString().length());
            }
        } else if (view == viewBinding.completeBtn) {
            checkPwd();
        }
        try{
            ASMProbeHelp.getInstance().trackViewOnClick(view,false);
        }catch (Throwable e){}
    };

    private void checkPwd() {
        // Three checks run in order and stop at the first failure: ValidateUtils.isPasswordValid,
        // then ValidateUtils.isPasswordPatternValid, then equality with the confirm field. A
        // request is built only when all three pass.
        if (!ValidateUtils.isPasswordValid(viewBinding.etPassword.getText().toString())) {
            ToastHelper.showToast(this, getString(R.string.error_invalid_password));
        } else if (ValidateUtils.isPasswordPatternValid(viewBinding.etPassword.getText().toString())==false){
            ToastHelper.showToast(this, "密码由字母加数字组合");
        } else if (!viewBinding.etPassword.getText().toString().equals(viewBinding.etPasswordConfirm.getText().toString())) {
            ToastHelper.showToast(this, "两次密码不一致");
        } else {

            JsonObject requestBean = new JsonObject();
            requestBean.addProperty("user_id",bean.getUser_id());

            String pwd = viewBinding.etPassword.getText().toString();
            String pwdAgain = viewBinding.etPasswordConfirm.getText().toString();
            // Each value is encrypted separately with RSAUtil.getAppDefaultEncrypt, so the body
            // carries the two results of that call and not the typed text.
            pwd = RSAUtil.getAppDefaultEncrypt(pwd);
            pwdAgain = RSAUtil.getAppDefaultEncrypt(pwdAgain);

            requestBean.addProperty("pwd",pwd);
            requestBean.addProperty("repeat_pwd",pwdAgain);
            // This check runs after encryption, so a missing user only shows the error toast and
            // no request is sent.
            if (user == null) {
                ToastHelper.showToast(this,"数据异常");
                return;
            }
            requestBean.addProperty("confirm_str", user.getConfirm_str());

            AppObserver2<BaseResult> arrivalObservers = new AppObserver2<BaseResult>(this) {
                @Override
                public void onResponse(BaseResult baseResult) {
                    // Code 1 opens the result screen and any other code shows the server's
                    // message; a null result does nothing here.
                    if (baseResult!=null && baseResult.getCode()==1){
                        goActivity(ForgetPasswordResultActivity.class);
                    }else if (baseResult != null) {
                        ToastHelper.showToast(ForgetPasswordNewActivity.this, baseResult.getMessage());
                    }
                }
            };

            // The request runs on an io thread and the observer's callbacks run on the main
            // thread, so the toast and the navigation happen on the UI thread.
            userApi.resetPwd(requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(arrivalObservers);
        }
    }

    @Override
    public String getPageTitle() {
        return "设置密码";
    }
}
