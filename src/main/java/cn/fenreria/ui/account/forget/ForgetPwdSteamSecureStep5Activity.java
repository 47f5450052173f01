/*
 * Phone-reset step of the retrieval flow, reusing the parent new-phone screen. It overrides the
 * send-code and verify calls so that both go to the retrieval endpoints and carry the token from
 * the extras. Once the code is verified, the source extra picks where to return: the change source
 * opens account security, and any other value, including a missing extra, opens login. Both use
 * CLEAR_TOP.
 */
package cn.fenreria.ui.account.forget;

import android.content.Intent;
import android.os.Bundle;

import cn.fenreria.app.MyApplication;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SteamRetrievePasswordSendCodeParam;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.personal.info.phone.ChangeNewPhoneActivity;
import cn.fenreria.ui.personal.setting.AccountSecurityActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//重置步骤5：重置手机号
public class ForgetPwdSteamSecureStep5Activity extends ChangeNewPhoneActivity {

    protected String key;
    int source;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        this.key = getIntent().getStringExtra(ForgetPwdSteamSecureStep3Activity.KEY);
        this.source = getIntent().getIntExtra(ForgetPwdSteamSecureStep3Activity.KEY_SOURCE, 0);
    }

    @Override
    protected void sendPhoneCodeIng(JsonObject object, String phone) {
        // The parent passes in a JSON body, which gets the phone and token added before it is
        // sent.
        object.addProperty("phone", phone);
        object.addProperty("key", key);

        AppObserver2<BaseResult> observer2 = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult response) {
                // The message is toasted whether or not the send succeeded.
                ToastHelper.showToast(MyApplication.getContext(), response.getMessage());

            }
        };
        userApi.steamRetrievePasswordSendCode(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer2);

    }

    /**
     * 验证
     */
    @Override
    protected void verifyIng(String phone, String checkCode) {
        ProgressDialogHelper.show(this, "操作中");
        AppObserver2<BaseResult> observer2 = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult response) {
                ToastHelper.showToast(ForgetPwdSteamSecureStep5Activity.this, response.getMessage());
                CommonUtil.hideKeyboard(ForgetPwdSteamSecureStep5Activity.this);
                if (response.isSuccess()) {
                    Intent intent;
                    // For example, source 2 opens AccountSecurityActivity, while 1 or the default
                    // 0 opens LoginActivity.
                    if (source == ForgetPwdSteamSecureStep3Activity.SourceEnum.CHNAGE.code) {
                        intent = new Intent(ForgetPwdSteamSecureStep5Activity.this, AccountSecurityActivity.class);
                    } else {
                        intent = new Intent(ForgetPwdSteamSecureStep5Activity.this, LoginActivity.class);
                    }
                    // With CLEAR_TOP, if the target is already in the task, the activities above
                    // it (these retrieval steps) are closed.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        };

        // The send-code parameter class is reused for the update-phone call, with the check code
        // filled in.
        SteamRetrievePasswordSendCodeParam param = new SteamRetrievePasswordSendCodeParam();
        param.key = key;
        param.checkCode = checkCode;
        param.phone = phone;

        userApi.steamRetrievePasswordUpdatPhone(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer2);
    }


}
