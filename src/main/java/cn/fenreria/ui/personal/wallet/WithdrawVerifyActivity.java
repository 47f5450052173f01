/*
 * Moves a wallet amount between the consumption and withdrawal balances after SMS code
 * verification. The amount and transfer direction come from the intent, and the presenter loads
 * the auth info whose phone is shown in phoneTv. Sending a code starts a 120-second button
 * countdown and calls the presenter. A result code of 1 allows an immediate confirm, and a code of
 * 6 starts polling every 6 seconds, with poll results arriving in onSendCodeSecond. Confirm sends
 * the amount, the flow id from the latest successful record, and the typed code.
 */
package cn.fenreria.ui.personal.wallet;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.base.BaseActivityStack;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.WalletAuthResult;
import cn.fenreria.entity.result.WalletWithdrawTransfer;
import cn.fenreria.presenter.WithdrawPresenter;
import cn.fenreria.presenter.view.WithdrawView;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.CodeValidator;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 钱包消费金额与提现金额之间的转入
 */

public class WithdrawVerifyActivity extends BaseActivity implements WithdrawView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.transfer_amount_et)
    TextView transferAmountEt;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.verify_code_et)
    EditText verifyCodeEt;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.send_verify_btn)
    Button sendVerifyBtn;

    /**
     * The amount string is sent unchanged in every send, poll and confirm request body.
     */
    String withdrawAmount;//提现或消费的金额
    WithdrawPresenter presenter;
    /**
     * sendRecord is set by a first send that returns code 1, and queryRecord by one that returns
     * code 6 and drives polling. confirmRecord is set when a poll returns code 1.
     */
    WalletWithdrawTransfer sendRecord;
    WalletWithdrawTransfer queryRecord;
    WalletWithdrawTransfer confirmRecord;
    @BindView(R.id.tv_transfer_desc)
    TextView tvTransferDesc;

    /**
     * This field holds the polling subscription, not the button countdown. It is disposed on poll
     * success, on a final poll result, on error code -1, and in onDestroy.
     */
    Disposable countdownTimer;
    /**
     * Values 1 and 2 pick the description and title texts. Any other value leaves the layout's
     * default texts.
     */
    int transferType = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_verify;
    }

    @Override
    public void initData() {
        super.initData();

        presenter = new WithdrawPresenter(this);

        if (getIntent() != null) {
            withdrawAmount = getIntent().getExtras().getString("withdraw_money");
            // Bundle.getInt returns 0 when the key is absent, and 0 matches neither branch in
            // initView.
            transferType = getIntent().getExtras().getInt("transferType");
        }

        presenter.loadAuthInfo();
    }

    @Override
    public void initView() {
        super.initView();

        if (transferType == 1) {//消费
            tvTransferDesc.setText("消费金额将进入提现金额");
            toolbarTitle.setText("转入提现");
        } else if (transferType == 2) {//提现
            tvTransferDesc.setText("提现金额将进入消费金额");
            toolbarTitle.setText("转入消费");
        }

        setToolBar(toolbar, true, false, false);
        transferAmountEt.setText(withdrawAmount);
    }

    @OnClick({R.id.send_verify_btn, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_verify_btn:
                // An empty phoneTv means no phone has been shown by showPhone yet, so no code is
                // requested.
                if (TextUtils.isEmpty(phoneTv.getText().toString())) {
                    toast("手机号码为空，请到钱包页面重新发起转入");
                    return;
                }

                JsonObject sendObject = new JsonObject();
                sendObject.addProperty("amount", withdrawAmount);
                presenter.sendCode(sendObject);

                // The countdown starts as soon as the request is made, whatever its outcome.
                startCountdown(sendVerifyBtn);  /*发出获取验证码请求后即开始倒计时*/
                break;
            case R.id.confirm_btn:
                if (!TextUtils.isEmpty(verifyCodeEt.getText().toString())) {
                    if (!CodeValidator.isValidCode(verifyCodeEt.getText().toString().trim())) {
                        toast("请输入正确的验证码");
                        return;
                    }

                    // A confirm needs a flow id from a successful send or a successful poll.
                    // Without either, the user is told to request a new code.
                    if (confirmRecord != null || sendRecord != null) {
                        JsonObject confirmObject = new JsonObject();
                        confirmObject.addProperty("amount", withdrawAmount);
                        if (sendRecord != null) {
                            confirmObject.addProperty("same_flow_id", sendRecord.getSame_flow_id());
                        }
                        // When both records exist, this second addProperty replaces the first, so
                        // the polled record's flow id wins.
                        if (confirmRecord != null) {
                            confirmObject.addProperty("same_flow_id", confirmRecord.getSame_flow_id());
                        }
                        confirmObject.addProperty("code", verifyCodeEt.getText().toString());
                        presenter.confirmTransfer(confirmObject);
                    } else {
                        toast("验证码发送失败，请重新获取");
                    }
                } else {
                    toast("请输入验证码");
                }
                break;
        }
    }

    /**
     * 开始获取验证码倒计时
     *
     * @param button 验证码按钮
     */
    public static void startCountdown(Button button) {
        // interval(0, 1s).take(121) emits 0 to 120, and map turns that into 120 down to 0. The
        // button shows 120 immediately and 0 after 120 seconds, and then onComplete restores it.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(121)  /*设置倒计时时间为120秒*/
                .map(aLong -> 120 - aLong) /*转换被观察者发射的数字*/
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    button.setEnabled(false);  /*设置按钮不可以点击*/
                    button.setTextColor(button.getResources().getColor(R.color.blackTextColor2));
                })
                .subscribe(new Observer<Long>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        button.setText("再次获取验证码(" + aLong + ")");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        button.setEnabled(true);  /*设置按钮可以点击*/
                        button.setText("获取验证码");
                        button.setTextColor(button.getResources().getColor(R.color.colorTheme));

                        if (disposable != null && !disposable.isDisposed())
                            disposable.dispose();
                    }
                });
    }

    @Override
    public void onTransferSuccess(String msg) {
        // Besides closing itself, this finishes any ConsumptionActivity on the activity stack.
        toast("转入提现成功");
        finish();
        BaseActivityStack.getInstance().finishActivity(ConsumptionActivity.class);
    }

    @Override
    public void onSendCodeFirst(WalletWithdrawTransfer result) {
        // Code 1 means the code was sent, and code 6 means the outcome is pending and must be
        // polled. Other codes change nothing here.
        if (result.getApply_withdraw_code() == 1) {
            sendRecord = result;
            toast("验证码发送成功");
        } else if (result.getApply_withdraw_code() == 6) {
            queryRecord = result;
            startPolling();/*轮询发送结果，直到成功或轮询次数用完为止*/
        }
    }

    public void startPolling() {
        // Any earlier poll is stopped first, so a second send does not run two pollers.
        if (countdownTimer != null && !countdownTimer.isDisposed())
            countdownTimer.dispose();
        // The first tick comes after 6 seconds. Ticks 0 to 19 send 20 queries, at 6, 12, and so on
        // up to 120 seconds, and tick 20 at 126 seconds stops the poller.
        countdownTimer = Observable.interval(6, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong < 20) {
                        JsonObject object = new JsonObject();
                        object.addProperty("amount", withdrawAmount);
                        // Without a pending record there is no flow id to query, so this tick is
                        // skipped.
                        if (queryRecord == null)
                            return;
                        object.addProperty("same_flow_id", queryRecord.getSame_flow_id());
                        presenter.queryTransfer(object);//轮询获取同步状态
                    } else {
                        if (countdownTimer != null && !countdownTimer.isDisposed())
                            countdownTimer.dispose();
                    }
                });
    }

    @Override
    public void onSendCodeSecond(WalletWithdrawTransfer result) {
        // A polled code 1 stores the record and stops polling, and code 6 keeps polling. Any other
        // code stops polling without storing a record.
        if (result.getApply_withdraw_code() == 1) {
            confirmRecord = result;
            toast("验证码发送成功");
            if (countdownTimer != null && !countdownTimer.isDisposed())
                countdownTimer.dispose();
        } else if (result.getApply_withdraw_code() != 6) {
            if (countdownTimer != null && !countdownTimer.isDisposed())
                countdownTimer.dispose();
        }
    }

    @Override
    public void showPhone(WalletAuthResult authResult) {
        phoneTv.setText(ListUtils.formatPhone(authResult.getPhone()));
    }

    @Override
    public void showProgress(String msg) {
        showProgressBar(msg);
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void showLongToast(String msg, int earliestDrawTime) {
        toastLong(msg);
    }

    @Override
    public void onRequestError(BaseResult result) {
        // Only error code -1 stops polling. Other errors leave the poller running until it runs
        // out.
        if (result.getCode() == -1) {
            if (countdownTimer != null && !countdownTimer.isDisposed())
                countdownTimer.dispose();
        }
    }

    @Override
    protected void onDestroy() {
        // The poller is disposed before super.onDestroy so no later tick calls the presenter or
        // toasts on a destroyed screen.
        if (countdownTimer != null && !countdownTimer.isDisposed())
            countdownTimer.dispose();

        super.onDestroy();
    }
}
