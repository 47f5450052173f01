/*
 * Shows the screen for binding an Alipay withdrawal account: the user enters a name, the account
 * twice and a phone verification code. onCreateScaffold inflates the bindings, builds the API
 * clients in initData and then wires the views in initView. Reactive text watchers keep canConfirm
 * current, and a throttled tap on the send-code view requests a code through userApi. A tap on the
 * confirm button runs check, which validates the input and then calls bindAccountBean. That method
 * posts the binding to walletApi and closes the screen on success, while send-code failures go
 * through sendCodeExcept to pick a dialog or a toast.
 */
package cn.fenreria.ui.personal.wallet;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.ActivityCashBindAlipayBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.BindAccountBean;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.info.phone.ActPhoneMainActivity;
import cn.fenreria.ui.personal.setting.RealNameAuthActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Relies on SmartActivity for setTitleBar, setContentLayout, setSupportToolBar, goActivity and
 * addDisposable, which ties the reactive subscriptions to the activity's lifetime.
 */
public class CashBindAlipayActivity extends SmartActivity {

    protected WalletApi walletApi;
    protected UserApi userApi;
    protected ActivityCashBindAlipayBinding viewBinding;
    ToolbarLayoutBinding titleBinding;
    private BindAccountBean bindAccountBean;

    boolean canSendCode = false;
    /**
     * Written only by the combineLatest subscriber in initView and read by check() as its first
     * guard.
     */
    boolean canConfirm = false;
    Disposable disposableCode;
    Disposable disposableConfirm;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        titleBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityCashBindAlipayBinding.inflate(getLayoutInflater());
        setTitleBar(titleBinding);
        setContentLayout(viewBinding);
        // initData must run before initView, because the send-code click wired there reaches
        // userApi through sendCodeApi.
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void initData(){
        walletApi = HttpUtil.getInstance().createApi(WalletApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
    }

    public void initView() {
        setSupportToolBar(titleBinding.toolbar);
        titleBinding.toolbarTitle.setText(getPageTitle());

        LoginResult loginResult = UserInfoManager.getInstance().getLoginResult();

        // With no logged-in user or no phone number, the activity closes before any listener is
        // wired.
        if (loginResult == null || loginResult.getPhone() == null) {
            finish();
            return;
        }
        // The phone number is shown after it passes through CommonUtil.setOldPhone.
        viewBinding.tvPhone.setText("手机验证：" + CommonUtil.setOldPhone(loginResult.getPhone()));

        // 确定按钮要不要可选
        addDisposable(disposableConfirm = Observable.combineLatest(
                RxTextView.textChanges(viewBinding.alipayNameEt), RxTextView.textChanges(viewBinding.alipayAccountEt), RxTextView.textChanges(viewBinding.verifyPhoneCodeEt),
                (o1,  o2,  o3) -> (!TextUtils.isEmpty(o1)) && (!TextUtils.isEmpty(o2)) && (!TextUtils.isEmpty(o3))
        ).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                canConfirm = aBoolean;

                // setOnClickListener is called later in initView and makes the button clickable
                // again. That is why check() also tests canConfirm before doing any work.
                viewBinding.bindAlipayNextBtn.setClickable(canConfirm);
                if (aBoolean) {
                    viewBinding.bindAlipayNextBtn.setSelected(true);
                } else {
                    viewBinding.bindAlipayNextBtn.setSelected(false);
                }
            }
        }));

        // 发送验证码是否可点击
        addDisposable(disposableCode = Observable.combineLatest(
                RxTextView.textChanges(viewBinding.alipayNameEt),  RxTextView.textChanges(viewBinding.alipayAccountEt),
                (o1,  o2) -> (!TextUtils.isEmpty(o1)) && (!TextUtils.isEmpty(o2))
        ).subscribe(aBoolean -> canSendCode = aBoolean));

        // 发送验证码
        addDisposable(RxView.clicks(viewBinding.phoneSendCodeTv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                sendCode();

                YG.btnClickTrack(CashBindAlipayActivity.this, getPageTitle(), "发送验证码");
            }
        }));

        viewBinding.bindAlipayNextBtn.setOnClickListener(onClickListener);
        viewBinding.linearBindPhone.setOnClickListener(onClickListener);
    }

    /**
     * 检查是否为邮箱或纯数字格式的支付宝账号
     */
    private boolean isAlipayMatch(String alipayname) {
        boolean matches = alipayname.matches("^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\." + "[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,}$");
        // Digits only. Because of "*" an empty string also matches, but check() rejects empty
        // values before calling this.
        boolean aBoolean = alipayname.matches("^[0-9]*$");
        return matches || aBoolean;
    }

    public void onViewClicked(View view) {
        int i = view.getId();
        // Both ids arrive here through onClickListener.
        if (i == R.id.bind_alipay_next_btn) {
            check();

        } else if (i == R.id.linear_bind_phone) {
            Bundle bundle = new Bundle();
            // Reads the login result at click time; initView only checked it at startup.
            bundle.putString("email", UserInfoManager.getInstance().getLoginResult().getEmail());
            bundle.putString("phone", UserInfoManager.getInstance().getLoginResult().getPhone());
            bundle.putString("username", UserInfoManager.getInstance().getLoginResult().getUsername());
            goActivity(ActPhoneMainActivity.class, bundle);

            YG.btnClickTrack(this, "添加支付宝", "点击重新设置");
        }
    }

    /**
     * 绑定点击之后乱七八糟的检查
     */
    public void check() {
        // The button can still be clicked while canConfirm is false, so this guard is what blocks
        // an incomplete form.
        if(!canConfirm){
            return;
        }

        String alipayName = CommonUtil.getStringByView(viewBinding.alipayNameEt);
        String alipay = CommonUtil.getStringByView(viewBinding.alipayAccountEt);
        String code = CommonUtil.getStringByView(viewBinding.verifyPhoneCodeEt);

        if (TextUtils.isEmpty(alipayName)) {
            ToastHelper.showToast(this, "请输入姓名");
            return;
        }

        // 姓名不能是账号格式
        if (isAlipayMatch(alipayName)) {
            ToastHelper.showToast(this, "输入姓名格式错误");
            return;
        }

        if(alipay.contains("@")){
            Matcher m = Pattern.compile("\\s*").matcher(alipay);
            alipay = m.replaceAll("");
        }

        if(TextUtils.isEmpty(alipay)){
            ToastHelper.showToast(this, "请输入账户");
            return;
        }

        if (!isAlipayMatch(alipay)) {
            ToastHelper.showToast(this, "账户格式错误");
            return;
        }

        if (TextUtils.isEmpty(viewBinding.alipayTwoAccountEt.getText().toString())) {
            ToastHelper.showToast(this, "请再次输入账户");
            return;
        }

        // The second field is compared as typed, so it must equal the stripped form exactly.
        if (!alipay.equals(viewBinding.alipayTwoAccountEt.getText().toString())) {
            ToastHelper.showToast(this, "账号输入不一致，请核实后重新输入");
            return;
        }

        // Normalised through StringUtils.toDbc only after the format check, so that check ran on
        // the raw text.
        alipayName = StringUtils.toDbc(alipayName);

        // The code goes out as an int, so text that is not one is refused here.
        try {
            // Leading zeros are lost, so "0123" becomes 123 in the request. A value beyond the int
            // range, such as "9999999999", is refused here.
            Integer.parseInt(code);
        } catch (NumberFormatException e) {
            ToastHelper.showToast(this, "验证码格式有误");
            return;
        }
        bindAccountBean(code, alipay, alipayName);
    }

    /**
     * 发送验证码
     */
    public void sendCode() {
        JsonObject jsonObject = new JsonObject();
        // The request body carries only the "type" property that sendCodeType returns.
        jsonObject.addProperty("type", sendCodeType());
        sendCodeApi(jsonObject);
    }

    /**
     * 通过网络加载验证码
     */
    public void sendCodeApi(JsonObject jsonObject) {
        AppObserver2<BaseResult> baseResultAppObserver2 = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult baseResult) {
                if (baseResult.isSuccess()) {
                    ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
                    // Starts a 60-second countdown on the send-code view once the server confirms
                    // it sent the code.
                    CommonUtil.startTime(viewBinding.phoneSendCodeTv, 60L);
                } else {
                    sendCodeExcept(baseResult);
                }
            }
        };
        // Runs the request on the io scheduler and delivers the result on the main thread, where
        // the observer updates views.
        userApi.cashSendCode(jsonObject).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResultAppObserver2);
    }

    public void sendCodeExcept(BaseResult baseResult) {
        // NEED_BIND_ID offers a jump to real-name authentication, GOT_IT shows the server message
        // in a one-button dialog, and any other code shows a toast.
        if (baseResult.getCode() == IgxeErrorCode.NEED_BIND_ID) {
            SimpleDialog.with(this).setMessage("为确保资金安全，请先完成实名认证")
                    .setLeftItem(new ButtonItem("取消"))
                    .setRightItem(new ButtonItem("立即实名", new ButtonItem.ButtonItemClick() {
                        @Override
                        public void onClick(Dialog dialog, View view) {
                            dialog.dismiss();
                            Intent intent = new Intent(CashBindAlipayActivity.this, RealNameAuthActivity.class);
                            startActivity(intent);
                        }
                    })).show();
        } else if (baseResult.getCode() == IgxeErrorCode.GOT_IT) {
            SimpleDialog.with(this).setMessage(baseResult.getMessage()).setRightItem(new ButtonItem("知道了"))
                    .show();
        } else {
            ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
        }
    }

    /**
     * 绑定账号
     */
    public void bindAccountBean(String code, String account, String name) {
        YG.btnClickTrack(this, "添加支付宝", "保存");
        ProgressDialogHelper.show(this, "正在绑定...");
        // The code is parsed again here. When called from check(), it has already parsed, so this
        // does not throw.
        bindAccountBean = new BindAccountBean(Integer.parseInt(code), "bind_cash_account", "1", account, name);
        AppObserver2<BaseResult> baseResultAppObserver = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult baseResult) {
                ToastHelper.showLongToast(MyApplication.getContext(), baseResult.getMessage());
                // On failure the screen stays open so the user can correct the input.
                if(baseResult.isSuccess()){
                    finish();
                }else{
                    ToastHelper.showToast(CashBindAlipayActivity.this, baseResult.getMessage());
                }
            }
        };
        // doFinally closes the progress dialog opened above whether the call succeeds, fails or is
        // disposed.
        walletApi.bindCashAccount(bindAccountBean).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(ProgressDialogHelper::dismiss).subscribe(baseResultAppObserver);
    }

    public String sendCodeType() {
        return "bind_cash_account";
    }

    public int getLayoutResId() {
        return R.layout.activity_cash_bind_alipay;
    }

    @Override
    public String getPageTitle() {
        return "添加支付宝";
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Runs the screen's own handling first. Any Throwable from the click tracker is
            // swallowed, so tracking cannot break the click.
            onViewClicked(view);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        }
    };
}
