/*
 * Unbinds an Alipay receiving account, on top of the inherited cash-unbinding screen. A send-code
 * request goes straight to the captcha, and the captcha callback adds this screen's code type
 * before calling the inherited send-code request. The unbind request shows a progress dialog,
 * always toasts the server message, and on success posts an EventBus unbind event and closes the
 * screen.
 */
package cn.fenreria.ui.personal.other.trade;

import android.os.Bundle;
import android.view.View;

import cn.fenreria.app.MyApplication;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AlipayIgxeAccountParam;
import cn.fenreria.event.IgxeAlipayEvent;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.GTCaptchaHelper;
import cn.fenreria.ui.personal.wallet.CashUnbindAlipayActivity;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.geetest.captcha.GTCaptcha4Client;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 场景解绑收款支付宝
 */
public class SceneUnBindAlipayActivity extends CashUnbindAlipayActivity {
    GTCaptcha4Client client;
    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // The callback receives the captcha verification data once the user passes the captcha.
        client = GTCaptchaHelper.getNormalClient(this, (JsonObject param) -> {
            geeSendCode(param);
        });
        // Hides the inherited tip text on this screen.
        viewBinding.tipTv.setVisibility(View.GONE);
    }

    /**
     * Adds "type" ("del_alipay_igxe_account") to the captcha result before the inherited
     * sendCodeApi sends it.
     */
    private void geeSendCode(JsonObject jsonObject){
        jsonObject.addProperty("type", sendCodeType());
        sendCodeApi(jsonObject);
    }

    /**
     * Starts the captcha directly, with no name check first. An exception from the captcha becomes
     * a long toast.
     */
    @Override
    public void sendCode() {
        try {
            if(client!=null){
                client.verifyWithCaptcha();
            }
        }catch (Exception e){
            ToastHelper.showLongToast(MyApplication.getContext(), "发送验证码异常");
        }
    }

    @Override
    public void unbindAlipayBean(int id, String account) {
        // The progress dialog is dismissed by doFinally whatever the outcome.
        ProgressDialogHelper.show(SceneUnBindAlipayActivity.this, "正在解绑...");
        AppObserver2<BaseResult> appObserver2 = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult data) {
                // The message is shown for success and failure alike. Using the application
                // context lets the toast outlive this activity when it finishes.
                ToastHelper.showToast(MyApplication.getContext(), data.getMessage());
                if (data.isSuccess()){
                    EventBus.getDefault().post(IgxeAlipayEvent.builUnBindEvent());
                    finish();
                }
            }
        };
        // Identifies the account by both its id and its account string.
        AlipayIgxeAccountParam request = new AlipayIgxeAccountParam(id, account);
        walletApi.ubindAlipayIgxeAccount(request)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(appObserver2);
    }

    @Override
    public String getPageTitle() {
        return "解绑收款账户";
    }

    @Override
    public String sendCodeType() {
        return "del_alipay_igxe_account";
    }
}
