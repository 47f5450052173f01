/*
 * Shows the user's verified identity details, which arrive as a JSON string in the intent, and
 * lets the user change the real name through face verification. Tapping the modify row opens
 * ModifyUserNameDialog. Its callback runs modifyNameAuthSubmit, which posts the new name, stores
 * the returned verifyId, sets authType to 1 and starts face verification. FaceAuthHelper later
 * reports back through its listener, and authType decides which confirmation request follows.
 * onResume and onNewIntent pass lifecycle events to the helper so it can pick up the verification
 * result when the user returns to this screen.
 */
package cn.fenreria.ui.personal.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityAccountRealNameBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.FaceAuthResult;
import cn.fenreria.entity.request.UserAuthCodeConfirm;
import cn.fenreria.entity.request.UserIdentityAuthRequest;
import cn.fenreria.entity.result.UserIdentityAauthResult;
import cn.fenreria.entity.result.UserInfoSecurity;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.dialog.ModifyUserNameDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.payment.lib.FaceAuthHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public class AccountRealNameActivity extends SmartActivity {
    /**
     * Intent extra key for a UserInfoSecurity serialized with Gson.toJson, as
     * AccountSecurityActivity sends it; onCreateScaffold parses it back with Gson.fromJson.
     */
    public static final String U_NAME = "user_info";
    private CommonTitleLayoutBinding titleViewBinding;
    ActivityAccountRealNameBinding viewBinding;

    private UserInfoSecurity userInfo;
    private UserApi userApi;
    protected FaceAuthHelper faceAuthHelper;
    /**
     * Filled from the server response in modifyNameAuthSubmit, then handed to startFaceAuth and
     * later to the matching confirmation request.
     */
    protected String verifyId;
    /**
     * Sent unchanged as the authCode field of both confirmation requests; nothing in this class
     * reassigns it.
     */
    protected String authCode = "9000";
    /**
     * 认证类型 0：初次认证，1：编辑
     */
    private int authType = 0;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // The helper is created before anything else in setup, so the listener exists before any
        // verification can start; onResume and onNewIntent still null-check it.
        faceAuthHelper = new FaceAuthHelper(this, new FaceAuthHelper.OnVerifyResultListener() {
            @Override
            public void onVerifyResult(boolean success) {
                // A failed verification only returns here; error codes arrive separately through
                // onVerifyError.
                if (!success) {
                    return;
                }
                // With authType 1 the result is confirmed through the edit endpoint; with 0 it
                // goes through the first-time endpoint; any other value sends nothing.
                if (authType == 0) {
                    authCodeConfirm(authCode, verifyId);
                } else if (authType == 1) {
                    authType = 0;
                    authCodeConfirmEdit(authCode, verifyId);
                }
            }

            @Override
            public void onVerifyError(String code) {
                // Reports the failure code to the server and shows the server's prompt when the
                // call succeeds with data, otherwise the response message.
                AppObserver2<BaseResult<FaceAuthResult>> appObserver2 = new AppObserver2<BaseResult<FaceAuthResult>>(AccountRealNameActivity.this) {
                    @Override
                    public void onResponse(BaseResult<FaceAuthResult> response) {
                        FaceAuthResult data = response.getData();
                        if (response.isSuccess() && data != null) {
                            ToastHelper.showToast(AccountRealNameActivity.this, data.prompt);
                        } else {
                            ToastHelper.showToast(AccountRealNameActivity.this, response.getMessage());
                        }
                    }
                };
                // doFinally dismisses the shared progress dialog once the request ends, whether it
                // succeeded or failed.
                userApi.identityErr(code)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(ProgressDialogHelper::dismiss)
                        .subscribe(appObserver2);
            }
        });

        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityAccountRealNameBinding.inflate(getLayoutInflater());

        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.toolbarTitle.setText(getPageTitle());

        // If the JSON extra is missing or empty, a toast is shown and setup stops, so the fields
        // stay blank and the modify row never gets its click listener.
        Intent intent = getIntent();
        String u_name = intent.getStringExtra(U_NAME);
        if (TextUtils.isEmpty(u_name)) {
            ToastHelper.showToast(MyApplication.getContext(), "解析数据异常");
            return;
        }

        userInfo = new Gson().fromJson(u_name, UserInfoSecurity.class);
        viewBinding.nameTv.setText(userInfo.identityName);
        viewBinding.idTv.setText(userInfo.identityIdNumber);
        // The payment account row is shown only when an account string is present; otherwise it is
        // removed from layout with GONE.
        if (!TextUtils.isEmpty(userInfo.alipayAccount)) {
            viewBinding.payNameTv.setText(userInfo.alipayAccount);
            viewBinding.payNameLayout.setVisibility(View.VISIBLE);
        } else {
            viewBinding.payNameLayout.setVisibility(View.GONE);
        }

        viewBinding.personalIdTv.setText(userInfo.idTypeTxt);

        viewBinding.modifyNameView.setOnClickListener(onClickListener);
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (Objects.nonNull(faceAuthHelper)) {
            faceAuthHelper.onResume();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (Objects.nonNull(faceAuthHelper)) {
            // Passes every new intent to the helper, which decides from the intent whether to
            // query the certification result.
            faceAuthHelper.queryCertifyResultIfNeed(intent);
        }
    }




    /**
     * Shows a progress dialog, then sends a request carrying only the new name; on success it
     * stores verifyId, switches authType to 1 and starts face verification, and on failure it
     * shows the server message.
     */
    private void modifyNameAuthSubmit(ModifyUserNameDialog usernameDialog, String username) {

        AppObserver2<BaseResult<UserIdentityAauthResult>> appObserver2 = new AppObserver2<BaseResult<UserIdentityAauthResult>>(this) {
            @Override
            public void onResponse(BaseResult<UserIdentityAauthResult> response) {
                if (response.isSuccess()) {
                    verifyId = response.getData().verifyId;
                    if (TextUtils.isEmpty(verifyId)) {
                        ToastHelper.showToast(MyApplication.getContext(), "错误，身份识别ID为空");
                    }
                    authType = 1;
                    faceAuthHelper.startFaceAuth(verifyId);
                } else {
                    ToastHelper.showToast(AccountRealNameActivity.this, response.getMessage());
                }
            }
        };
        // The dialog shown here is closed by doFinally in the chain below on both success and
        // error.
        ProgressDialogHelper.show(this,"处理中...");

        UserIdentityAuthRequest request = new UserIdentityAuthRequest();
        request.name = username;
        userApi.userIdentityEdit(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(appObserver2);

    }

    /**
     * Confirms a first-time verification. On success it marks the cached CommonUtil.userInfo as
     * verified (identityAuth 1) and closes the screen.
     */
    protected void authCodeConfirm(String authCode, String verifyId) {
        AppObserver2<BaseResult> appObserver2 = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult response) {
                if (response.isSuccess()) {
                    // The shared cache can be null, so it is updated only when present.
                    if (CommonUtil.userInfo != null) {
                        CommonUtil.userInfo.identityAuth = 1;
                    }
                    finish();
                }
                // The server message is toasted on both outcomes, including just after finish() on
                // success.
                ToastHelper.showToast(AccountRealNameActivity.this, response.getMessage());
            }
        };

        UserAuthCodeConfirm request = new UserAuthCodeConfirm();
        request.authCode = authCode;
        request.verifyId = verifyId;
        userApi.identityAuthConfirm(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(appObserver2);
    }

    /**
     * Same flow as authCodeConfirm, but posts to the identity-edit confirmation endpoint.
     */
    protected void authCodeConfirmEdit(String authCode, String verifyId) {
        AppObserver2<BaseResult> appObserver2 = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult response) {
                if (response.isSuccess()) {
                    if (CommonUtil.userInfo != null) {
                        CommonUtil.userInfo.identityAuth = 1;
                    }
                    finish();
                }
                ToastHelper.showToast(AccountRealNameActivity.this, response.getMessage());
            }
        };

        UserAuthCodeConfirm request = new UserAuthCodeConfirm();
        request.authCode = authCode;
        request.verifyId = verifyId;
        userApi.userIdentityEditConfirm(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(appObserver2);
    }

    @Override
    public String getPageTitle() {
        return "认证详情";
    }

    /**
     * Handles clicks on the modify row by fetching the dialog through CommonUtil.findFragment,
     * giving it the parsed userInfo and a name callback, and then showing it.
     */
    private final View.OnClickListener onClickListener = new android.view.View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.modifyNameView) {
                ModifyUserNameDialog findFragment = CommonUtil.findFragment(getSupportFragmentManager(), ModifyUserNameDialog.class);
                findFragment.setUserInfo(userInfo);
                findFragment.setOnNameModifyListener(username -> {
                    modifyNameAuthSubmit(findFragment, username);
                });
                findFragment.show(getSupportFragmentManager());
            }


            // Every click is also passed to the tracking probe; any Throwable from it is ignored
            // so tracking cannot break the click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable ignored) {
            }

        }
    };
}
