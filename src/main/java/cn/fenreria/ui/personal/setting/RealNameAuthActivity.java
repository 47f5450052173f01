/*
 * Runs the real-name identity check: the user enters a name, an ID number, an optional Alipay
 * account and a card type, and must tick the agreement. Submitting shows a warning dialog, then
 * posts the data to UserApi.identityAuth. A verifyId in the reply starts face verification through
 * FaceAuthHelper, and a successful result is confirmed through identityAuthConfirm. Error code
 * 460003 opens an answer page, and a later AnswerQuestionSendEvent of type 6 resubmits the form.
 * Success marks the cached user info as verified and closes the screen.
 */
package cn.fenreria.ui.personal.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.CardType;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.ActivityRealNameAuthBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.FaceAuthResult;
import cn.fenreria.entity.request.UserAuthCodeConfirm;
import cn.fenreria.entity.request.UserIdentityAuthRequest;
import cn.fenreria.entity.result.UserIdentityAauthResult;
import cn.fenreria.event.AnswerQuestionSendEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.ValueSelectDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.alipay.sdk.app.AuthTask;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.payment.lib.AuthResult;
import com.payment.lib.FaceAuthHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RealNameAuthActivity extends SmartActivity {

    protected ActivityRealNameAuthBinding viewBinding;
    protected ToolbarLayoutBinding toolbarLayoutBinding;

    protected FaceAuthHelper faceAuthHelper;
    protected UserApi userApi;
    /**
     * Set from the identityAuth reply and sent back by both confirmation paths, so confirmation
     * only makes sense after a successful submit.
     */
    protected String verifyId;

    /**
     * Not reassigned in this class; onVerifyResult always sends this value. It matches the status
     * string that doAlipayAuth treats as success.
     */
    protected String authCode = "9000";
    protected Disposable disposableCode;
    /**
     * Stays 1 until the user picks a type in the selection dialog, so a submit without a choice
     * sends idType 1.
     */
    protected int cardType = 1;
    private AppViewModel appViewModel;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        toolbarLayoutBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityRealNameAuthBinding.inflate(getLayoutInflater());
        appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        // Paired with the unregister in onDestroy; EventBus rejects registering the same
        // subscriber twice.
        EventBus.getDefault().register(this);

        setTitleBar(toolbarLayoutBinding);
        setContentLayout(viewBinding);

        setSupportToolBar(toolbarLayoutBinding.toolbar);
        // The listener is a field initializer, so it already exists when this constructor call
        // runs during onCreateScaffold.
        faceAuthHelper = new FaceAuthHelper(this, onVerifyResultListener);
        toolbarLayoutBinding.toolbarTitle.setText(getPageTitle());

        viewBinding.completeBtn.setOnClickListener(v -> {
            postIdAuth();
        });
        viewBinding.cardTypeLL.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Built on the first click only and reused after that, so the title, styling and
                // listener are set once.
                if(valueSelectDialog == null){
                    valueSelectDialog = new ValueSelectDialog<>(CardType.getAllCardType(), new ValueSelectDialog.OnValueSelectListener<CardType>() {
                        @Override
                        public void onValueSelect(CardType value) {
                            // Keeps the numeric type for the request and shows the readable name
                            // in the status view.
                            cardType = value.getCardType();
                            viewBinding.realNameStatusTv.setText(value.getCardName());
                        }
                    });
                    valueSelectDialog.setLineSpacingMultiplier(3F);
                    valueSelectDialog.setOnValueStringSelectListener(CardType::getCardName);
                    valueSelectDialog.setTextColorCenter(AppThemeUtils.getColor(RealNameAuthActivity.this, R.attr.textColor0));
                    valueSelectDialog.setTitleText("证件类型");
                    valueSelectDialog.setTitleStyle(Typeface.BOLD);
                }
                valueSelectDialog.show(getSupportFragmentManager());
            }
        });

        viewBinding.llRead.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The selected state of tvRead serves as the agreement checkbox; postIdAuth
                // refuses to submit while it is unselected.
                viewBinding.tvRead.setSelected(!viewBinding.tvRead.isSelected());
            }
        });

        viewBinding.tvServiceAgreement.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The agreement URL comes from the cached user info, so with no user info the
                // click does nothing.
                if (appViewModel.appData.userInfo == null) {
                    return;
                }
                Intent intent = new Intent(RealNameAuthActivity.this, WebBrowserActivity.class);
                intent.putExtra("extra_url", appViewModel.appData.userInfo.identityAuthProtocolUrl);
                intent.putExtra("isAdvertise", false);
                startActivity(intent);
            }
        });

        // combineLatest waits until both fields have emitted, and RxBinding's textChanges emits
        // the current text on subscribe, so the button state is correct at once. The button stays
        // disabled while either field is empty or only whitespace.
        disposableCode = Observable.combineLatest(
                RxTextView.textChanges(viewBinding.nameEditView),
                RxTextView.textChanges(viewBinding.idEditView),
                (charSequence, charSequence2) -> !TextUtils.isEmpty(charSequence.toString().trim()) && !TextUtils.isEmpty(charSequence2.toString().trim())
        ).subscribe(aBoolean -> {
            viewBinding.completeBtn.setEnabled(aBoolean);
            viewBinding.completeBtn.setSelected(aBoolean);

            if (aBoolean) {
                viewBinding.completeBtn.setBackgroundResource(R.drawable.rc10_0b84d3fl_bg);
            } else {
                viewBinding.completeBtn.setBackgroundResource(R.drawable.rc10_c2c2c2fl_bg);
            }
        });
        addDisposable(disposableCode);
    }

    private ValueSelectDialog<CardType> valueSelectDialog;

    @Override
    protected void onResume() {
        super.onResume();
        if (Objects.nonNull(faceAuthHelper)) {
            // Passes the resume event to the helper, which can check the state of a face
            // verification started earlier.
            faceAuthHelper.onResume();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (Objects.nonNull(faceAuthHelper)) {
            // A new intent can bring the user back to this activity from verification, so it is
            // handed to the helper to query the certification result.
            faceAuthHelper.queryCertifyResultIfNeed(intent);
        }
    }

    /**
     * 提交实名认证
     */
    private void postIdAuth() {
        // Checks run in order: name, ID, Alipay account, agreement. The first failure shows a
        // toast and stops before any dialog or request.
        final String name = viewBinding.nameEditView.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastHelper.showToast(this, "真实姓名不能为空");
            return;
        }

        final String id = viewBinding.idEditView.getText().toString();
        if (TextUtils.isEmpty(id)) {
            ToastHelper.showToast(this, "证件号码不能为空");
            return;
        }

        String alipayId = viewBinding.alipayIdEditView.getText().toString();
        // The Alipay account is optional: an empty field passes, but text made only of spaces is
        // rejected.
        if (StringUtils.isNotEmpty(alipayId)) {
            if (alipayId.trim().length() == 0){
                ToastHelper.showToast(this, "支付宝账号不能全部输入空格");
                return;
            }
        }

        if(!viewBinding.tvRead.isSelected()){
            ToastHelper.showToast(this, "请阅读并同意协议后再进行实名认证");
            return;
        }

        SimpleDialog.with(this)
                .setMessage("请勿代他人完成实名认证，若涉嫌欺诈、刷单等，将追究其刑事责任！")
                .setLeftItem(new ButtonItem("暂不认证"))
                .setRightItem(new ButtonItem("继续实名", new ButtonItem.ButtonItemClick() {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        dialog.dismiss();
                        CommonUtil.hideKeyboard(RealNameAuthActivity.this);
                        // Sends the name and ID read before the dialog opened, untrimmed, so edits
                        // made while the dialog is open are not used.
                        postIdAuthSubmit(name, id);
                    }
                }))
                .show();
    }

    @Subscribe
    public void answerQuestionSendEvent(AnswerQuestionSendEvent event) {
        // Type 6 is the same value passed as TYPE when the answer page is opened on error 460003.
        // The form is resubmitted with the fields' current text.
        if (event.type == 6) {
            postIdAuthSubmit(viewBinding.nameEditView.getText().toString(), viewBinding.idEditView.getText().toString());
        }
    }

    protected void postIdAuthSubmit(String name, String id) {
        // The progress dialog shown here is closed by doFinally once the identityAuth call ends,
        // whether it succeeds or fails.
        ProgressDialogHelper.show(this, "处理中...");
        String alipayId = viewBinding.alipayIdEditView.getText().toString();
        AppObserver2<BaseResult<UserIdentityAauthResult>> observer = new AppObserver2<BaseResult<UserIdentityAauthResult>>(this) {

            @Override
            public void onResponse(BaseResult<UserIdentityAauthResult> response) {
                if (response.isSuccess()) {
                    // Stored in the field so the face result listener can send it on to
                    // authCodeConfirm.
                    verifyId = response.getData().verifyId;
                    if (TextUtils.isEmpty(verifyId)) {
                        ToastHelper.showToast(MyApplication.getContext(), "错误，身份识别ID为空");
                        return;
                    }
                    // Face verification reports back through onVerifyResultListener, not through
                    // this observer.
                    faceAuthHelper.startFaceAuth(verifyId);
                } else {
                    // 460003：跳转答题页面
                    if (response.getCode() == IgxeErrorCode.TEST_QUESTION_460003) {
                        Intent intent = new Intent(RealNameAuthActivity.this, ExamAccountSteamActivity.class);
                        intent.putExtra("TYPE", 6);
                        startActivity(intent);
                    } else {
                        ToastHelper.showToast(RealNameAuthActivity.this, response.getMessage());
                    }
                }
            }
        };

        UserIdentityAuthRequest request = new UserIdentityAuthRequest();
        request.name = name;
        request.idNumber = id;
        // An empty string is sent when the optional Alipay field is left blank.
        request.account = alipayId;
        request.idType = cardType;

        userApi.identityAuth(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }

    /**
     * 支付宝授权
     */
    protected void doAlipayAuth(final Activity activity, String info) {
        // authV2 is a blocking call, so the task is mapped on the io scheduler and only the result
        // map is handled on the main thread.
        final AuthTask authTask = new AuthTask(activity);

        AppObserver2<Map<String, String>> observer = new AppObserver2<Map<String, String>>(this) {
            @Override
            public void onResponse(Map<String, String> response) {
                AuthResult authResult = new AuthResult(response);
                String resultStatus = authResult.getResultStatus();
                // resultStatus 为“9000”表示授权成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    String authCode = authResult.getAuthCode();
                    if(!TextUtils.isEmpty(authCode)){
                        authCodeConfirm(authCode, verifyId);
                    }else{
                        ToastHelper.showToast(context, "无效的认证码");
                    }
                }
            }
        };

        // 开始授权流程
        Observable.just(authTask)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(task -> authTask.authV2(info, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Both outcomes of face verification are handled here; only a successful result sends the
     * authCode field together with the stored verifyId.
     */
    FaceAuthHelper.OnVerifyResultListener onVerifyResultListener = new FaceAuthHelper.OnVerifyResultListener() {
        @Override
        public void onVerifyResult(boolean isSuccess) {
            // A failed verification that does not go through onVerifyError leaves the screen as it
            // is, without a message.
            if (!isSuccess) {
                return;
            }
            authCodeConfirm(authCode, verifyId);
        }

        @Override
        public void onVerifyError(String code) {
            // Reports the error code to the server. The server's prompt is shown when the reply
            // succeeds with data; otherwise the reply message is shown.
            AppObserver2<BaseResult<FaceAuthResult>> observer = new AppObserver2<BaseResult<FaceAuthResult>>(RealNameAuthActivity.this) {
                @Override
                public void onResponse(BaseResult<FaceAuthResult> response) {
                    FaceAuthResult data = response.getData();
                    if (response.isSuccess() && data != null) {
                        ToastHelper.showToast(RealNameAuthActivity.this, data.prompt);
                    } else {
                        ToastHelper.showToast(RealNameAuthActivity.this, response.getMessage());
                    }
                }
            };

            userApi.identityErr(code)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(ProgressDialogHelper::dismiss)
                    .subscribe(observer);
        }
    };

    /**
     * Shared by face verification and Alipay authorization. doFinally also closes any progress
     * dialog still showing.
     */
    protected void authCodeConfirm(String authCode, String verifyId) {
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult response) {
                if(response.isSuccess()){
                    // Updates the cached user info in place so other screens reading
                    // CommonUtil.userInfo see the account as verified; nothing changes if no user
                    // is cached.
                    if(CommonUtil.userInfo != null){
                        CommonUtil.userInfo.identityAuth = 1;
                    }
                    // finish() does not return, so the server message below is shown for both
                    // success and failure.
                    finish();
                }
                ToastHelper.showToast(RealNameAuthActivity.this, response.getMessage());
            }
        };
        UserAuthCodeConfirm requestBody = new UserAuthCodeConfirm();
        requestBody.authCode = authCode;
        requestBody.verifyId = verifyId;
        userApi.identityAuthConfirm(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops answer events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getPageTitle() {
        return "实名认证";
    }
}
