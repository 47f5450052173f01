/*
 * Collects a real name, an ID number and an Alipay account, then verifies the user in two server
 * calls joined by an Alipay authorization. The submit button is enabled only while name and ID are
 * both non-blank. Submitting sends the identity request. On success, the returned verifyId is
 * stored in a field and the returned info string goes to the Alipay AuthTask. Its auth code is
 * then posted back together with that stored verifyId. The activity finishes only when that final
 * confirmation succeeds.
 */
package cn.fenreria.ui.personal.setting;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityRealNameIdBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.UserAuthCodeConfirm;
import cn.fenreria.entity.request.UserIdentityAuthRequest;
import cn.fenreria.entity.result.UserIdentityAauthResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.alipay.sdk.app.AuthTask;
import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.example.paylib.AuthResult;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class RealNameIdActivity extends SmartActivity {

    private UserApi userApi;
    private ActivityRealNameIdBinding viewBinding;
    private ToolbarLayoutBinding toolbarLayoutBinding;
    /**
     * Set from the first server response and read by the confirmation step. It has to be stored
     * before doAlipayAuth runs, because authCodeConfirm takes it from this field.
     */
    private String verifyId;
    Disposable disposableCode;
    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        userApi = HttpUtil.getInstance().createApi(UserApi.class);

        toolbarLayoutBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityRealNameIdBinding.inflate(getLayoutInflater());
        setTitleBar(toolbarLayoutBinding);
        setContentLayout(viewBinding);

        setSupportToolBar(toolbarLayoutBinding.toolbar);
        toolbarLayoutBinding.toolbarTitle.setText(getPageTitle());

        viewBinding.completeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postIdAuth();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });

        // combineLatest emits only after both fields have emitted. RxTextView.textChanges emits
        // the current text on subscription, so the button state is computed at once and starts
        // disabled for empty fields.
        addDisposable(disposableCode = Observable.combineLatest(RxTextView.textChanges(viewBinding.nameEditView),
                RxTextView.textChanges(viewBinding.idEditView), (nameChar, idChar) -> {
                    // Blank input counts as empty here: a name of three spaces trims to nothing
                    // and disables the button.
                    if (TextUtils.isEmpty(nameChar.toString().trim()))
                        return false;
                    if (TextUtils.isEmpty(idChar.toString().trim()))
                        return false;
                    return true;
                }).subscribe(aBoolean -> {
            // Enabled state, selected state and background are switched together, so the button
            // looks tappable exactly when it is.
            viewBinding.completeBtn.setEnabled(aBoolean);
            viewBinding.completeBtn.setSelected(aBoolean);
            if (aBoolean) {
                viewBinding.completeBtn.setBackgroundResource(R.drawable.rc10_0b84d3fl_bg);
            } else {
                viewBinding.completeBtn.setBackgroundResource(R.drawable.rc10_868686fl_bg);
            }
        }));
    }


    // 发送实名信息
    private void postIdAuth() {
        String name = viewBinding.nameEditView.getText().toString();
        // These checks do not trim, so they only reject truly empty text; whitespace-only values
        // are held back by the button state set up in onCreateScaffold.
        if (TextUtils.isEmpty(name)) {
            ToastHelper.showToast(RealNameIdActivity.this, "姓名不能为空");
            return;
        }
        String idNumber = viewBinding.idEditView.getText().toString();
        if (TextUtils.isEmpty(idNumber)) {
            ToastHelper.showToast(RealNameIdActivity.this, "身份证号不能为空");
            return;
        }
        // This dialog is dismissed by the doFinally of the identity request when it terminates or
        // is disposed, which happens before the Alipay step starts.
        ProgressDialogHelper.show(this, "处理中...");
        // The Alipay account is not validated and is sent as typed, even when empty.
        String account = viewBinding.alipayIdEditView.getText().toString();

        AppObserver<BaseResult<UserIdentityAauthResult>> o = new AppObserver<BaseResult<UserIdentityAauthResult>>(this, RealNameIdActivity.this) {
            @Override
            public void onResponse(BaseResult<UserIdentityAauthResult> identityAuthResultBaseResult) {
                if (identityAuthResultBaseResult.isSuccess()) {
                    // Stored before the Alipay step starts, because authCodeConfirm later reads
                    // the verify id from this field, not from this response.
                    verifyId = identityAuthResultBaseResult.getData().verifyId;
                    doAlipayAuth(RealNameIdActivity.this,identityAuthResultBaseResult.getData().infoStr);
                }else {
                    ToastHelper.showToast(RealNameIdActivity.this, identityAuthResultBaseResult.getMessage());
                }
            }
        };

        UserIdentityAuthRequest userIdentityAuthRequest = new UserIdentityAuthRequest();
        userIdentityAuthRequest.name = name;
        userIdentityAuthRequest.idNumber = idNumber;
        userIdentityAuthRequest.account = account;
        userApi.identityAuth(userIdentityAuthRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    ProgressDialogHelper.dismiss();
                }).subscribe(o);
    }

    private void doAlipayAuth(Activity context,String authInfo) {
        // AuthTask.authV2 blocks while the Alipay flow runs. It is therefore called inside map on
        // the io scheduler, and only the resulting map is delivered on the main thread.
        AuthTask authTask = new AuthTask(context);
        AppObserver<Map<String, String>> o = new AppObserver<Map<String, String>>(this, RealNameIdActivity.this) {
            @Override
            public void onResponse(Map<String, String> stringMap) {
                AuthResult authResult = new AuthResult(stringMap);
                String resultStatus = authResult.getResultStatus();
                // resultStatus 为“9000”代表授权成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    String authCode = authResult.getAuthCode();
                    if (!TextUtils.isEmpty(authCode)) {
                        authCodeConfirm(authCode, verifyId);
                    } else {
                        ToastHelper.showToast(context, "无效的认证码");
                    }
                }
            }
        };

        Observable.just(authTask).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<AuthTask, Map<String,String>>() {
                    @Override
                    public Map<String, String> apply(AuthTask authTask) {
                        return authTask.authV2(authInfo, true);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o);
    }

    private void authCodeConfirm(String authCode, String verityId) {
        AppObserver<BaseResult> o = new AppObserver<BaseResult>(this, RealNameIdActivity.this) {
            @Override
            public void onResponse(BaseResult baseResult) {
                // The server message is shown whether or not confirmation succeeded; on success
                // the activity also finishes.
                if (baseResult.isSuccess()) {
                    finish();
                }
                ToastHelper.showToast(RealNameIdActivity.this, baseResult.getMessage());
            }
        };
        UserAuthCodeConfirm userAuthCodeConfirm = new UserAuthCodeConfirm();
        userAuthCodeConfirm.authCode = authCode;
        userAuthCodeConfirm.verifyId = verityId;
        userApi.identityAuthConfirm(userAuthCodeConfirm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    ProgressDialogHelper.dismiss();
                }).subscribe(o);
    }

    @Override
    public String getPageTitle() {
        // Fixed title, placed in the toolbar during onCreateScaffold.
        return "账户与安全";
    }
}
