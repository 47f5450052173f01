/*
 * Real-name check step of the retrieval flow, built on the parent identity-auth screen. The token
 * and source are read from the extras after the parent setup. postIdAuthSubmit sends the name, id
 * number, account, token and card type, and on success starts face authentication with the
 * returned verifyId. authCodeConfirm confirms a verification with the token and a device id. On
 * success it marks any cached user as verified and opens step 5 with the same extras, then
 * finishes.
 */
package cn.fenreria.ui.account.forget;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.fenreria.app.MyApplication;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SteamRetrievePasswordAuthApplyParam;
import cn.fenreria.entity.request.SteamRetrievePasswordAuthConfirmParam;
import cn.fenreria.entity.result.UserIdentityAauthResult;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.personal.setting.RealNameAuthActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//重置步骤4：实名验证
public class ForgetPwdSteamSecureStep4Activity extends RealNameAuthActivity {

    protected String key;
    protected int source;     //1-登录 2-更换


    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        this.key = getIntent().getStringExtra(ForgetPwdSteamSecureStep3Activity.KEY);
        // Uses step 3's keys; a missing source becomes 0.
        source = getIntent().getIntExtra(ForgetPwdSteamSecureStep3Activity.KEY_SOURCE, 0);
    }

    @Override
    protected void postIdAuthSubmit(String realName, String idNumber) {
        // The dialog is shown before the call and dismissed by doFinally whatever the result.
        ProgressDialogHelper.show(this, "处理中...");
        // The account is read from the parent's field at submit time, so an empty field is sent as
        // an empty string.
        String alipayAccount = viewBinding.alipayIdEditView.getText().toString();
        AppObserver2<BaseResult<UserIdentityAauthResult>> observer = new AppObserver2<BaseResult<UserIdentityAauthResult>>(this) {


            @Override
            public void onResponse(BaseResult<UserIdentityAauthResult> baseResult) {
                if (baseResult.isSuccess()) {
                    // Stored in the inherited verifyId field before face auth starts; an empty id
                    // stops the flow here with a toast.
                    verifyId = baseResult.getData().verifyId;
                    if (TextUtils.isEmpty(verifyId)) {
                        ToastHelper.showToast(MyApplication.getContext(), "错误，身份识别ID为空");
                        return;
                    }
                    faceAuthHelper.startFaceAuth(verifyId);
                } else {
                    ToastHelper.showToast(ForgetPwdSteamSecureStep4Activity.this, baseResult.getMessage());
                }
            }

        };

        SteamRetrievePasswordAuthApplyParam param = new SteamRetrievePasswordAuthApplyParam();
        param.name = realName;
        param.idNumber = idNumber;
        param.account = alipayAccount;
        param.key = key;
        // cardType is inherited from the parent screen.
        param.idType = cardType;
        userApi.steamRetrievePasswordAuthApply(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }

    /**
     * 实名认证通过,更新实名认证状态,关闭此页面
     */
    private void nextStepByIdAuth() {
        // Sets the in-memory user, when one exists, to identityAuth 1; it is skipped when no user
        // is cached, as in the login path.
        if (CommonUtil.userInfo != null) {
            CommonUtil.userInfo.identityAuth = 1;
        }
        Intent intent = new Intent(this, ForgetPwdSteamSecureStep5Activity.class);
        intent.putExtra(ForgetPwdSteamSecureStep3Activity.KEY, key);
        intent.putExtra(ForgetPwdSteamSecureStep3Activity.KEY_SOURCE, source);
        startActivity(intent);
        // Finishing means that Back from step 5 skips this step.
        finish();
    }

    @Override
    protected void authCodeConfirm(String authCode, String verifyId) {
        AppObserver2<BaseResult> observer2 = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult response) {
                if (response.isSuccess()) {
                    nextStepByIdAuth();
                }
                // The server message is shown on both success and failure, after navigation on
                // success.
                ToastHelper.showToast(ForgetPwdSteamSecureStep4Activity.this, response.getMessage());
            }
        };
        SteamRetrievePasswordAuthConfirmParam param = new SteamRetrievePasswordAuthConfirmParam();
        param.key = this.key;
        param.authCode = authCode;
        param.verifyId = verifyId;
        // Sends a device-unique id along with the code and verifyId.
        param.mCode = CommonUtil.getUniqueId(MyApplication.getContext());
        userApi.steamRetrievePasswordAuthConfirm(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer2);
    }

}
