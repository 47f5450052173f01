/*
 * Verifies a wallet transfer between the withdrawal and consumption balances with an SMS code.
 * initData reads the amount and transfer type from the intent and asks the presenter for the
 * reserved phone, which onAuthResult then shows. Tapping send requests a code and starts a
 * 120-second button countdown. A send reply with code 1 stores the flow result; code 6 stores it
 * and starts polling every six seconds, which ends on a confirm reply other than 6, a -1 error,
 * the 20-poll limit or onDestroy. Confirm posts amount, flow id and code, and onTransferSuccess
 * closes this screen and ConsumptionActivity.
 */
package cn.fenreria.ui.activity.mine.wallet;

import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.base.BaseActivityStack;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.WalletAuthResult;
import cn.fenreria.entity.result.WalletWithdrawTransfer;
import cn.fenreria.f.WithdrawPresenter;
import cn.fenreria.f.a.WithdrawView;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.ValidateUtils;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class WithdrawVerifyActivity extends BaseActivity implements WithdrawView {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.verify_transfer_amount_et)
    TextView transferAmountEt;
    @BindView(R.id.consumption_phone_tv)
    TextView phoneTv;
    @BindView(R.id.consumption_verify_et)
    EditText verifyCodeEt;
    @BindView(R.id.consumption_confirm_btn)
    Button confirmBtn;
    @BindView(R.id.send_verify_btn)
    Button sendVerifyBtn;
    @BindView(R.id.tv_transfer_desc)
    TextView tvTransferDesc;

    /**
     * Presenter that runs the wallet requests and reports back through this activity's
     * WithdrawView callbacks.
     */
    WithdrawPresenter withdrawPresenter;
    String withdrawAmount;
    /**
     * Holds the polling subscription from startPolling, not the button countdown; every stop path
     * and onDestroy dispose it.
     */
    Disposable countdownDisposable;
    /**
     * Result of a send request answered with code 6; its same_flow_id is sent with each poll.
     */
    WalletWithdrawTransfer pollResult;
    /**
     * Set by onConfirmCodeSent on code 1; when present its same_flow_id is the one sent at
     * confirm.
     */
    WalletWithdrawTransfer confirmResult;
    /**
     * Set when the send request answers code 1; confirm is refused while both this and
     * confirmResult are null.
     */
    WalletWithdrawTransfer sendCodeResult;

    /**
     * Per the texts shown, 1 moves consumption funds into withdrawal and 2 the reverse; any other
     * value leaves the layout's own title and description.
     */
    int transferType = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consumption_verify;
    }

    @Override
    public void initData() {
        super.initData();
        withdrawPresenter = new WithdrawPresenter(this);

        if (getIntent() != null) {
            // initView shows both extras, so it depends on this having run first.
            withdrawAmount = getIntent().getExtras().getString("withdraw_money");
            transferType = getIntent().getExtras().getInt("transferType");
        }

        //获取预留手机号
        withdrawPresenter.getWalletAuth();
    }

    @Override
    public void initView() {
        super.initView();


        if (transferType == 1) { //转入提现
            tvTransferDesc.setText("消费金额将进入提现金额");
            toolbarTitle.setText("转入提现");
        } else if (transferType == 2) { //转入消费
            tvTransferDesc.setText("提现金额将进入消费金额");
            toolbarTitle.setText("转入消费");
        }

        setToolBar(toolbar, true, false, false);
        // The amount string is shown exactly as it arrived in the intent.
        transferAmountEt.setText(withdrawAmount);
    }

    @OnClick({R.id.consumption_confirm_btn, R.id.send_verify_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.consumption_confirm_btn:
                // The empty check comes first so an empty field gets its own message before
                // ValidateUtils checks the format.
                if (TextUtils.isEmpty(verifyCodeEt.getText().toString())) {
                    toast("请输入验证码");
                } else if (!ValidateUtils.isVerifyCode(verifyCodeEt.getText().toString().trim())) {
                    toast("请输入正确的验证码");
                } else if (confirmResult == null && sendCodeResult == null) {
                    toast("验证码发送失败，请重新获取");
                } else {
                    // Reached only with at least one stored flow result; without one there is no
                    // same_flow_id to send, so the user is asked to request a new code.
                    JsonObject json = new JsonObject();
                    json.addProperty("amount", withdrawAmount);
                    if (sendCodeResult != null) {
                        json.addProperty("same_flow_id", sendCodeResult.getSame_flow_id());
                    }
                    // When both results exist, this second addProperty overwrites the key, so
                    // confirmResult's flow id is the one sent.
                    if (confirmResult != null) {
                        json.addProperty("same_flow_id", confirmResult.getSame_flow_id());
                    }
                    json.addProperty("code", verifyCodeEt.getText().toString());
                    withdrawPresenter.confirmTransfer(json);
                }
                break;
            case R.id.send_verify_btn:
                // The phone text is filled only by onAuthResult, so an empty field means the
                // reserved phone has not arrived.
                if (TextUtils.isEmpty(phoneTv.getText().toString())) {
                    toast("手机号码为空，请到钱包页面重新发起转入");
                } else {
                    JsonObject json = new JsonObject();
                    json.addProperty("amount", withdrawAmount);
                    withdrawPresenter.sendTransferCode(json);
                    // The countdown starts at once without waiting for the send reply, so the
                    // button stays disabled for the full 121 ticks whatever the reply is.
                    startVerifyCountdown(sendVerifyBtn);
                }
                break;
        }
    }

    @Override
    public void bindListeners() {

    }

    /**
     * 修改验证码按钮样式，倒计时
     *
     * @param button
     */
    public static void startVerifyCountdown(final Button button) {
        // interval(0, 1) ticks 0, 1, 2, … with the first tick immediate; take(121) keeps 0..120
        // and the map turns them into 120 down to 0, so the label runs from (120) to (0) over
        // about two minutes before onComplete.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(121L)
                .map((Function<Long, Long>) aLong -> {
                    return 120L - aLong;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    // Runs on subscription, so the button is disabled and greyed before the first
                    // tick reaches the main thread.
                    button.setEnabled(false);
                    button.setTextColor(button.getResources().getColor(R.color.text_c2c2c2));
                })
                .subscribe(new Observer<Object>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        showCountdown((Long) o);
                    }

                    public void showCountdown(Long time) {
                        button.setText("再次获取验证码" + "(" + time + ")");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // After the value 0 has been shown, completion re-enables the button and
                    // restores its label and colour.
                    @Override
                    public void onComplete() {
                        button.setEnabled(true);
                        button.setText("获取验证码");
                        button.setTextColor(button.getResources().getColor(R.color.text_27aaff));

                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }


    /**
     * 开启轮询操作
     */
    public void startPolling() {
        // Disposing any earlier loop first keeps at most one poll loop alive when a second code-6
        // reply arrives.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        // The first tick comes after six seconds with value 0, and ticks are delivered on the main
        // thread where onPollTick reads fields and calls the presenter.
        countdownDisposable = Observable.interval(6, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    onPollTick(aLong);
                });
    }

    private void onPollTick(Long aLong) throws Exception {
        // Values 0 to 19 poll, twenty polls at 6 s through 120 s; the tick with value 20, at 126
        // s, disposes the loop. No poll is sent while pollResult is null.
        if (aLong < 20L) {
            JsonObject json = new JsonObject();
            json.addProperty("amount", withdrawAmount);
            if (pollResult != null) {
                json.addProperty("same_flow_id", pollResult.getSame_flow_id());
                withdrawPresenter.pollTransferCode(json);
            }
        } else {
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
            }
        }
    }

    @Override
    public void onTransferCodeSent(WalletWithdrawTransfer withdrawTransferResult) {
        // Codes other than 1 and 6 are ignored and leave every stored result as it was.
        if (withdrawTransferResult.getApply_withdraw_code() == 1) {
            sendCodeResult = withdrawTransferResult;
            toast("验证码发送成功");
        } else if (withdrawTransferResult.getApply_withdraw_code() == 6) {//轮询状态
            pollResult = withdrawTransferResult;
            startPolling();
        }
    }

    @Override
    public void onConfirmCodeSent(WalletWithdrawTransfer withdrawTransferResult) {
        // Code 1 stops polling and makes this result the flow-id source for confirm; code 6 keeps
        // the loop running; any other code stops polling without storing anything.
        if (withdrawTransferResult.getApply_withdraw_code() == 1) {
            confirmResult = withdrawTransferResult;
            toast("验证码发送成功");
            //中断轮询
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
            }
            //未响应结果,继续轮询等待
        } else if (withdrawTransferResult.getApply_withdraw_code() == 6) {

        } else {
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
            }
        }
    }

    @Override
    public void onTransferError(BaseResult result) {
        // Only code -1 stops polling; other errors leave the loop running until its limit.
        if (result.getCode() == -1) {
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
            }
        }
    }

    @Override
    public void onTransferSuccess(String s) {
        toast("转入提现成功");
        // After finishing itself it also finishes ConsumptionActivity, which BaseActivityStack
        // looks up by class.
        finish();
        //这里要回到提现界面，然后关闭消费界面
        BaseActivityStack.getInstance().finishActivity(ConsumptionActivity.class);
    }

    @Override
    public void onAuthResult(WalletAuthResult walletSellAuthResult) {
        // The formatted phone is what the send check later tests for emptiness.
        phoneTv.setText(CommonUtils.formatPhone(walletSellAuthResult.getPhone()));
    }

    @Override
    public void showLoading(String message) {
        showProgressBar(message);
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void showError(String message, int resId) {
        toastLong(message);
    }

    @Override
    protected void onDestroy() {
        // Only the polling loop is disposed here; the static button countdown holds its own
        // subscription until it completes.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }
}
