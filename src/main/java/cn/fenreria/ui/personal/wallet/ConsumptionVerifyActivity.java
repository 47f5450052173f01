/*
 * Runs a wallet transfer confirmation. It reads the amount and transfer direction from the
 * launching intent, asks the presenter for auth info to show a formatted phone number, requests a
 * verification code, and then submits the code to confirm the transfer. Presenter callbacks store
 * the returned flow records, and the confirm click later reads those records for same_flow_id.
 * When a send-code result carries code 6, a six-second timer repeatedly queries the transfer by
 * flow id. The timer is disposed by a confirm result other than code 6, a failure with code -1,
 * the twentieth tick, or onDestroy. A successful transfer finishes this screen and
 * ConsumptionActivity.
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
import cn.fenreria.entity.result.WalletConfirmSubTransfer;
import cn.fenreria.entity.result.WalletSubTransfer;
import cn.fenreria.presenter.WalletTransferPresenter;
import cn.fenreria.presenter.callback.WalletTransferView;
import cn.fenreria.util.CodeValidator;
import cn.fenreria.util.ListUtils;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ConsumptionVerifyActivity extends BaseActivity implements WalletTransferView {

    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar_ib_right)
    ImageButton toolbarRightIb;

    @BindView(R.id.toolbar_tv_right)
    TextView toolbarRightTv;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_transfer_amount)
    TextView transferAmountEt;

    @BindView(R.id.phoneTv)
    TextView phoneTv;

    @BindView(R.id.verifyCodeEt)
    EditText verifyCodeEt;

    @BindView(R.id.confirmBtn)
    Button confirmBtn;
    @BindView(R.id.sendVerifyBtn)
    Button sendVerifyBtn;

    @BindView(R.id.tvTransferDesc)
    TextView tvTransferDesc;

    /**
     * Created in initData with this activity passed in. The activity implements
     * WalletTransferView, and the callbacks below receive the presenter's results.
     */
    WalletTransferPresenter presenter;

    /**
     * Amount string taken from the intent extra withdraw_money. It is shown as is and sent as the
     * amount property in every request body: send code, confirm and poll query.
     */
    String transferAmount;
    /**
     * Set only when a send-code result has code 1. The confirm click uses its same_flow_id.
     */
    WalletSubTransfer subTransfer;
    /**
     * Set when a send-code result has code 6. Each polling tick queries with its same_flow_id, and
     * no query is sent while it is null.
     */
    WalletSubTransfer pollSubTransfer;
    /**
     * Set by a confirm result with code 1. Either this or subTransfer must be present before the
     * confirm click will submit.
     */
    WalletConfirmSubTransfer confirmSubTransfer;
    //轮询转账结果的订阅
    Disposable timerDisposable;
    // 转入提现 =1;
    int transferType = -1;


    @Override
    public int getLayoutId() {
        return 2131427385;
    }

    @Override
    public void initData(){
        super.initData();
        presenter = new WalletTransferPresenter(this);
        if (getIntent() != null){
            transferAmount = getIntent().getExtras().getString("withdraw_money");
            transferType = getIntent().getExtras().getInt("transferType");
        }
        // The auth result arrives in onAuthResult, which fills phoneTv. The send-code click
        // refuses to proceed while phoneTv is still empty.
        presenter.loadAuthInfo();
    }

    @Override
    public void initView() {
        super.initView();
        // Type 1 moves the consumption amount into the withdrawal amount and type 2 does the
        // reverse. Any other value keeps the layout's own text.
        if (transferType == 1) {
            tvTransferDesc.setText("消费金额将进入提现金额");
            toolbarTitle.setText("转入提现");
        }else if (transferType == 2) {
            tvTransferDesc.setText("提现金额将进入消费金额");
            toolbarTitle.setText("转入消费");
        }
        setToolBar(toolbar, true, false, false);
        transferAmountEt.setText(transferAmount);
    }

    @Override
    protected void onDestroy() {
        // Stops the polling timer so no more querySubTransfer requests are issued after the
        // activity is gone.
        if (timerDisposable != null && !timerDisposable.isDisposed()){
            timerDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading(String text) {
        showProgressBar(text);
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void onMessage(String message, int code) {
        toastLong(message);
    }

    @Override
    public void onAuthResult(WalletAuthResult data) {
        phoneTv.setText(ListUtils.formatPhone(data.getPhone()));
    }

    @Override
    public void onSubTransferResult(WalletSubTransfer data) {
        // Code 1 keeps the record for confirm. Code 6 keeps a separate record and starts polling.
        // Any other code is ignored here and changes no state.
        if (data.getCode() == 1){
            this.subTransfer = data;
            toast("验证码发送成功");
        }else if (data.getCode() == 6){
            this.pollSubTransfer = data;
            startPolling();
        }

    }

    @Override
    public void onConfirmResult(WalletConfirmSubTransfer data) {
        // Code 1 stores the record and stops polling. Code 6 leaves the timer running so the
        // queries continue. Every other code also stops polling.
        if (data.getCode() == 1){
            this.confirmSubTransfer = data;
            toast("验证码发送成功");
            if (timerDisposable != null && !timerDisposable.isDisposed()){
                timerDisposable.dispose();
            }
        }else if (data.getCode() != 6) {
            if (timerDisposable != null && !timerDisposable.isDisposed()){
                timerDisposable.dispose();
            }
        }
    }

    @Override
    public void onTransferFailure(BaseResult result) {
        // Only failure code -1 stops polling. Other failure codes leave the timer running.
        if (result.getCode() == -1) {
            if (timerDisposable != null && !timerDisposable.isDisposed()){
                timerDisposable.dispose();
            }
        }
    }

    @Override
    public void onTransferSuccess(String data) {
        // Closes this screen and then asks the activity stack to finish ConsumptionActivity as
        // well, so both screens are removed.
        toast("转入消费成功");
        finish();
        BaseActivityStack.getInstance().finishActivity(ConsumptionActivity.class);
    }

    @OnClick({R.id.sendVerifyBtn, R.id.confirmBtn})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.confirmBtn:{
                // Checks run in this order: empty input, then the CodeValidator format check on
                // the trimmed text, then whether a flow record exists from either the send or the
                // confirm result. The request is built only when all three pass.
                if (TextUtils.isEmpty(verifyCodeEt.getText().toString())){
                    toast("请输入验证码");
                }else if (!CodeValidator.isVerifyCode(verifyCodeEt.getText().toString().trim())){
                    toast("请输入正确的验证码");
                }else if (confirmSubTransfer == null && subTransfer == null){
                    toast("验证码发送失败，请重新获取");
                }else{
                    JsonObject jsonObject = new JsonObject();
                    // When both flow records exist, confirmSubTransfer's id ends up in the body.
                    // The second addProperty on same_flow_id replaces the first.
                    jsonObject.addProperty("amount", transferAmount);
                    if (subTransfer != null){
                        jsonObject.addProperty("same_flow_id", subTransfer.getSame_flow_id());
                    }
                    if (confirmSubTransfer != null){
                        jsonObject.addProperty("same_flow_id", confirmSubTransfer.getSame_flow_id());
                    }
                    jsonObject.addProperty("code", verifyCodeEt.getText().toString());
                    presenter.confirmTransfer(jsonObject);
                }
                break;
            }
            case R.id.sendVerifyBtn:{
                // phoneTv stays empty until onAuthResult fills it, so a missing auth result blocks
                // sending.
                if (TextUtils.isEmpty(phoneTv.getText().toString())){
                    toast("手机号码为空，请到钱包页面重新发起转入");
                }else{
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("amount", transferAmount);
                    presenter.sendVerifyCode(jsonObject);
                    // The countdown starts right after the request is issued and does not depend
                    // on the request's result.
                    startCountdown(sendVerifyBtn);
                }
                break;
            }
        }
    }

    /**
     * Counts down on the button from 120 to 0. interval emits 0, 1, 2 and so on, starting
     * immediately and then once a second. take(121) keeps ticks 0 through 120, and map turns tick
     * n into 120 - n, so the label first shows 120 and last shows 0, about two minutes in all. The
     * button is disabled and recolored on subscribe, then re-enabled with the plain label on
     * completion.
     */
    public static void startCountdown(Button button) {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(121)
                .map(aLong -> 120 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> {
                    button.setEnabled(false);
                    button.setTextColor(button.getResources().getColor(2131034429));
                })
                .subscribe(new Observer<Long>() {
                    Disposable disposable;
                    @Override
                    public void onSubscribe(Disposable d) {
                        this.disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        button.setText("再次获取验证码(" + String.valueOf(aLong) + ")");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        button.setEnabled(true);
                        button.setText("获取验证码");
                        button.setTextColor(button.getResources().getColor(2131034416));
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }

    /**
     * Any earlier timer is disposed first, so only one polling loop runs at a time. Ticks fire
     * every six seconds, with the first one after six seconds. Ticks 0 through 19 each may send a
     * query, so there are at most 20 queries up to the 120-second mark. Tick 20, at 126 seconds,
     * disposes the timer.
     */
    public void startPolling() {

        if (timerDisposable != null && !timerDisposable.isDisposed()){
            timerDisposable.dispose();
        }
        timerDisposable = Observable.interval(6, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong < 20){
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("amount", transferAmount);
                        // A tick with no pollSubTransfer sends nothing but still counts toward the
                        // limit of 20.
                        if (pollSubTransfer != null){
                            jsonObject.addProperty("same_flow_id", pollSubTransfer.getSame_flow_id());
                            presenter.querySubTransfer(jsonObject);
                        }
                    }else{
                        if (timerDisposable != null && !timerDisposable.isDisposed()){
                            timerDisposable.dispose();
                        }
                    }
                });
    }
}
