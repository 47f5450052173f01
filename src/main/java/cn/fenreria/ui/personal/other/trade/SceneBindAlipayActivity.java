/*
 * Binds an Alipay account for receiving sale income, on top of the inherited cash-binding screen.
 * Sending an SMS code takes two steps: the entered real name is first checked with the server, and
 * only a successful check starts the captcha. The captcha callback adds this screen's code type
 * and hands the data to the inherited send-code request. Binding opens a confirmation dialog whose
 * confirm button is locked for five seconds by a countdown. The fields timer and isTimeOver carry
 * that lock between bindAccountBean and the button's click handler. A successful bind posts an
 * EventBus event and closes the screen.
 */
package cn.fenreria.ui.personal.other.trade;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.WalletAlipayIgxeAccountParam;
import cn.fenreria.entity.result.BindIgxeAlipayAccount;
import cn.fenreria.entity.result.IgxeAlipayAccountParam;
import cn.fenreria.event.IgxeAlipayEvent;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.GTCaptchaHelper;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.setting.RealNameAuthActivity;
import cn.fenreria.ui.personal.wallet.CashBindAlipayActivity;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.geetest.captcha.GTCaptcha4Client;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 场景绑定收款支付宝
 */
public class SceneBindAlipayActivity extends CashBindAlipayActivity {

    /**
     * Kept so that a later bindAccountBean call can cancel the countdown it started earlier.
     */
    private CountDownTimer timer;
    /**
     * Stays false while the countdown runs and turns true only in onFinish; until then the confirm
     * button does not bind.
     */
    private boolean isTimeOver = false;
    /**
     * Created in onCreateScaffold. realSendSmsCode skips the captcha when this is still null.
     */
    GTCaptcha4Client client;
    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // The lambda runs once the captcha is passed and forwards the verification JsonObject it
        // receives.
        client = GTCaptchaHelper.getNormalClient(this, (JsonObject param) -> {
            geeSendCode(param);
        });
    }

    @Override
    public void sendCodeExcept(BaseResult baseResult) {
        super.sendCodeExcept(baseResult);
    }
    /**
     * Adds "type" (here "add_alipay_igxe_account") to the captcha result so the inherited
     * sendCodeApi sends both in one request.
     */
    private void geeSendCode(JsonObject jsonObject){
        jsonObject.addProperty("type", sendCodeType());
        sendCodeApi(jsonObject);
    }

    /**
     * Replaces the inherited send-code step with a gate: an empty or all-blank name stops here
     * with a toast, and any other name goes to the server check first.
     */
    @Override
    public void sendCode() {
        Editable text = viewBinding.alipayNameEt.getText();
        // The name stays null when the field returns no text. TextUtils.isEmpty treats null and ""
        // alike, so both cases stop at the toast.
        String name = null;
        if (text != null){
            name = text.toString().trim();
        }
        if (TextUtils.isEmpty(name)) {
            ToastHelper.showToast(this, "请先输入真实姓名");
            return;
        }
        igxeAccountCheck(name);
    }

    /**
     * Starts the captcha, whose success leads to geeSendCode. Any exception it throws is shown as
     * a long toast rather than escaping.
     */
    private void realSendSmsCode(){
        try {
            if(client!=null){
                client.verifyWithCaptcha();
            }
        }catch (Exception e){
            ToastHelper.showLongToast(MyApplication.getContext(), "发送验证码异常");
        }
    }

    /**
     * Sends the name to the server on the io scheduler and handles the reply on the main thread.
     * Only a success reply leads on to the captcha and the SMS code.
     */
    private void igxeAccountCheck(String name){
        AppObserver2<BaseResult> appObserver2 = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult data) {
                if (data.isSuccess()){
                    realSendSmsCode();
                } else if (data.getCode() == IgxeErrorCode.NEED_BIND_ID){
                    SimpleDialog.with(SceneBindAlipayActivity.this)
                            .setMessage("为确保资金安全，请先完成实名认证")
                            .setLeftItem(new ButtonItem("取消"))
                            .setRightItem(
                                    new ButtonItem("立即实名", new ButtonItem.ButtonItemClick() {
                                        @Override
                                        public void onClick(Dialog dialog, View v) {
                                            // The dialog is dismissed before navigating so it does
                                            // not stay over this screen.
                                            dialog.dismiss();
                                            Intent intent = new Intent(SceneBindAlipayActivity.this, RealNameAuthActivity.class);
                                            startActivity(intent);
                                        }
                                    })
                            ).show();
                } else if (data.getCode() == IgxeErrorCode.GOT_IT){
                    // This code shows the server's own message in a dialog with a single
                    // acknowledge button.
                    SimpleDialog.with(SceneBindAlipayActivity.this)
                            .setMessage(data.getMessage())
                            .setRightItem(new ButtonItem("知道了")).show();
                } else {
                    // Any other failure code only shows the server message as a toast.
                    ToastHelper.showToast(SceneBindAlipayActivity.this, data.getMessage());
                }
            }
        };
        IgxeAlipayAccountParam request = new IgxeAlipayAccountParam();
        request.name = name;
        walletApi.igxeAccountAddCheck(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);

    }

    /**
     * Asks the user to confirm the account. The confirm button starts with empty text and is
     * filled in by the countdown below, so the dialog is on screen before the timer starts.
     */
    @Override
    public void bindAccountBean(String code, String account, String name) {
        SimpleDialog simpleDialog = SimpleDialog.with(this);
        simpleDialog.setMessage("后期所有订单销售收入，将只能通过该支付宝账号使用或提现，请确认该支付宝账户为本人指定收款账户。");
        simpleDialog.setLeftItem(new ButtonItem("取消"));
        ButtonItem buttonItem = new ButtonItem("") {
            @Override
            public void onClick(Dialog dialog, View v) {
                super.onClick(dialog, v);
                // A click before the countdown ends does nothing beyond the item's default
                // handling. After it ends, the bind is sent with the code, account and name
                // captured by this call.
                if (isTimeOver){
                    realBindAccount(code, account, name);
                }
            }
        };
        simpleDialog.setRightItem(buttonItem);
        simpleDialog.show();
        // Without this, an earlier countdown could set isTimeOver for the new dialog early or keep
        // updating a button that is gone.
        if (timer != null){
            timer.cancel();
        }
        // Resets the lock for this dialog, even if an earlier countdown had already unlocked it.
        isTimeOver = false;
        // Runs for 5000 ms and ticks every 250 ms.
        timer = new CountDownTimer(5000, 250) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Turns the remaining time into whole seconds: 4750 ms gives (4750+1000)/1000 = 5,
                // 1200 ms gives 2, and 300 ms gives 1. The floor keeps the label at "1S" or more.
                long second = (millisUntilFinished + 1000) / 1000;
                if (second < 1){
                    second = 1;
                }
                buttonItem.text = String.format("%sS", second);
                buttonItem.bgRes = R.drawable.rc3_737e9afl_ffffffck_bn;
                // The changed item is passed back to the dialog so that the new label and
                // background are shown.
                simpleDialog.setRightItem(buttonItem);

            }

            @Override
            public void onFinish() {
                // The flag is set before the label changes to the confirm text, so the next click
                // sends the bind.
                isTimeOver = true;
                buttonItem.text = "确定";
                buttonItem.bgRes = R.drawable.rc6_0b84d3fl_ffffffck_bn;
                simpleDialog.setRightItem(buttonItem);
            }
        }.start();
    }

    /**
     * Shows a progress dialog and sends the bind request. doFinally dismisses the dialog whether
     * the request succeeds, fails or is disposed.
     */
    private void realBindAccount(String code, String account, String name){
        ProgressDialogHelper.show(SceneBindAlipayActivity.this, "正在绑定...");
        WalletAlipayIgxeAccountParam request = new WalletAlipayIgxeAccountParam();
        request.code = code;
        request.account = account;
        request.name = name;
        AppObserver2<BaseResult<BindIgxeAlipayAccount>> appObserver2 = new AppObserver2<BaseResult<BindIgxeAlipayAccount>>(this) {
            @Override
            public void onResponse(BaseResult<BindIgxeAlipayAccount> data) {
                if (data.isSuccess()){
                    // Tells other screens that the account is now bound, then closes this one.
                    EventBus.getDefault().post(IgxeAlipayEvent.builBindEvent());
                    finish();
                } else if (data.getCode() == IgxeErrorCode.CODE900001){
                    // For this code the response data carries a URL, which is opened with
                    // ACTION_VIEW in whatever app handles it.
                    Uri uri = Uri.parse(data.getData().url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                } else {
                    ToastHelper.showToast(SceneBindAlipayActivity.this, data.getMessage());
                }
            }
        };
        walletApi.bindAlipayIgxeAccount(request)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(appObserver2);

    }

    @Override
    public String getPageTitle() {
        return "添加收款账户";
    }

    @Override
    public String sendCodeType() {
        // Used as the "type" value in geeSendCode so the server knows the code is for adding an
        // account.
        return "add_alipay_igxe_account";
    }
}
