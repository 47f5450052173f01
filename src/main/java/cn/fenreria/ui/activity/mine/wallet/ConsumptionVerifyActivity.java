/*
 * Confirms a balance transfer with an SMS code. initData takes the amount and direction from
 * ConsumptionActivity and asks the presenter for the wallet's phone number. The send button
 * requests a code and starts a 120-second countdown on the button; the confirm button sends the
 * amount, the code and a flow id to the presenter. The presenter answers through the TransferView
 * callbacks, which store flow ids from the results and start or stop a polling timer that
 * onDestroy disposes.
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
import cn.fenreria.entity.result.WalletConfirmSubTransfer;
import cn.fenreria.entity.result.WalletSubTransfer;
import cn.fenreria.presenter.view.TransferView;
import cn.fenreria.presenter.TransferPresenter;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.ValidateUtils;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ConsumptionVerifyActivity extends BaseActivity implements TransferView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.consumption_verify_et)
    EditText verifyCodeEt;
    @BindView(R.id.consumption_confirm_btn)
    Button confirmBtn;
    @BindView(R.id.tv_transfer_desc)
    TextView tvTransferDesc;
    TransferPresenter presenter;
    @BindView(R.id.verify_transfer_amount_et)
    TextView transferAmountEt;
    @BindView(R.id.consumption_phone_tv)
    TextView phoneTv;
    @BindView(R.id.send_verify_btn)
    Button sendVerifyBtn;
    /**
     * Amount text from the previous screen, sent unchanged in every request.
     */
    String amount;
    // 1: 转入提现, 2: 转入消费
    int transferType = -1;
    /**
     * The polling timer, kept so that a new run, a result callback or onDestroy can dispose of it.
     */
    Disposable countdownDisposable;
    /**
     * Flow ids are taken from these results; confirm needs sendSubTransfer or confirmSubTransfer
     * to be set.
     */
    WalletSubTransfer sendSubTransfer;
    WalletSubTransfer resendSubTransfer;
    WalletConfirmSubTransfer confirmSubTransfer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consumption_verify;
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new TransferPresenter(this);
        if (getIntent() != null) {
            // A missing transferType reads as 0, which matches neither branch in initView, so the
            // title and description stay unset.
            amount = getIntent().getExtras().getString("withdraw_money");
            transferType =  getIntent().getExtras().getInt("transferType");
        }
        // The result arrives in showPhoneNumber, which fills the phone text that the send button
        // checks.
        presenter.getWalletAuth();
    }

    @Override
    public void initView() {
        super.initView();
        if (transferType == 1) {
            tvTransferDesc.setText("消费金额将进入提现金额");
            toolbarTitle.setText("转入提现");
        } else if (transferType == 2){
            tvTransferDesc.setText("提现金额将进入消费金额");
            toolbarTitle.setText("转入消费");
        }
        setToolBar(toolbar, true, false, false);
        transferAmountEt.setText(amount);
    }


    @OnClick({R.id.send_verify_btn, R.id.consumption_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.consumption_confirm_btn: {
                if (TextUtils.isEmpty(verifyCodeEt.getText().toString())) {
                    toast("请输入验证码");
                } else if (!ValidateUtils.isVerifyCode(verifyCodeEt.getText().toString().trim())) {
                    toast("请输入正确的验证码");
                } else if (confirmSubTransfer == null && sendSubTransfer == null){
                    toast("验证码发送失败，请重新获取");
                } else {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("amount", amount);
                    if (sendSubTransfer != null) {
                        jsonObject.addProperty("same_flow_id", sendSubTransfer.getSame_flow_id());
                    }
                    if (confirmSubTransfer != null) {
                        jsonObject.addProperty("same_flow_id", confirmSubTransfer.getSame_flow_id());
                    }
                    jsonObject.addProperty("code", verifyCodeEt.getText().toString());
                    presenter.confirmTransfer(jsonObject);
                }
                break;
            }
            case R.id.send_verify_btn: {
                // The phone text is empty until showPhoneNumber runs, so no code can be requested
                // before the getWalletAuth result arrives.
                if (TextUtils.isEmpty(phoneTv.getText().toString())) {
                    toast("手机号码为空，请到钱包页面重新发起转入");
                } else {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("amount", amount);
                    presenter.sendVerifyCode(jsonObject);
                    // The countdown starts at once, whatever the send result turns out to be.
                    startCountdown(sendVerifyBtn);
                }
                break;
            }
        }
    }

    /**
     * Counts the button down once a second. The interval starts at 0 with no delay, take(121)
     * passes ticks 0 to 120, and map turns them into 120 to 0. The button stays disabled from
     * subscription until onComplete, which re-enables it and restores its label and colour.
     */
    public static void startCountdown(Button button) {
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(121L)
                .map(aLong -> 120L - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    button.setEnabled(false);
                    button.setTextColor(button.getResources().getColor(R.color.text_c2c2c2));
                })
                .subscribe(new Observer<Long>() {
                    Disposable disposable;

                    @Override
                    public void onNext(Long value) {
                        showCountdown(value);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    public void showCountdown(Long leftCount) {
                        button.setText("再次获取验证码(" + leftCount + ")");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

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
     * Any earlier timer is disposed first, so only one runs. The first tick comes after 6 s, and
     * ticks 0 to 19 each send a query with the resend flow id: 20 queries over about 120 s. Tick
     * 20 disposes the timer. No query is sent while resendSubTransfer is null.
     */
    public void startResendTimer() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        countdownDisposable = Observable.interval(6L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong < 20) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("amount", amount);
                        if (resendSubTransfer != null) {
                            jsonObject.addProperty("same_flow_id", resendSubTransfer.getSame_flow_id());
                            presenter.querySubTransfer(jsonObject);
                        }
                    } else {
                        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                            countdownDisposable.dispose();
                        }
                    }
                });
    }

    /**
     * Code 1 keeps the result for confirm. Code 6 keeps it as the resend flow and starts polling.
     * Other codes change nothing here.
     */
    @Override
    public void onSendCodeResult(WalletSubTransfer subTransfer) {
        if (subTransfer.getCode() == 1) {
            sendSubTransfer = subTransfer;
            toast("验证码发送成功");
        } else if (subTransfer.getCode() == 6) {
            resendSubTransfer = subTransfer;
            startResendTimer();
        }
    }

    @Override
    public void onConfirmResult(WalletConfirmSubTransfer confirmTransfer) {
        if (confirmTransfer.getCode() == 1) {
            confirmSubTransfer = confirmTransfer;
            toast("验证码发送成功");
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
            }
        } else if (confirmTransfer.getCode() != 6) {
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
            }
        }
    }

    @Override
    public void onConfirmError(BaseResult baseResult) {
        if (baseResult.getCode() == -1) {
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
            }
        }
    }

    @Override
    public void onTransferSuccess(String msg) {
        toast("转入消费成功");
        finish();
        BaseActivityStack.getInstance().finishActivity(ConsumptionActivity.class);
    }

    @Override
    public void showPhoneNumber(WalletAuthResult result) {
        phoneTv.setText(CommonUtils.formatPhone(result.getPhone()));
    }

    @Override
    public void showLoading(String msg) {
        showProgressBar(msg);
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void showError(String msg, int code) {
        toastLong(msg);
    }

    @Override
    public void onEmpty() {

    }

    @Override
    protected void onDestroy() {
        // Disposes the polling timer so that no query is sent after the screen is gone.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }
}
