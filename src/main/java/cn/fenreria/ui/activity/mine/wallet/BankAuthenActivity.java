/*
 * Second step of binding a withdrawal bank card. The card number, ID number and bank code arrive
 * as intent extras, and the holder's name and phone come from the wallet auth result stored in
 * UserManager. Tapping send starts a 120-second countdown and posts an apply-bind request. Tapping
 * bind checks the entered code and confirms the binding with the same three fields plus the code.
 * On success the screen opens MyAuthenActivity, finishes itself and posts BankBindSuccessEvent.
 */
package cn.fenreria.ui.activity.mine.wallet;

import android.content.Intent;
import android.os.CountDownTimer;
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
import cn.fenreria.event.BankBindSuccessEvent;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.WalletAuthResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IWalletRequest;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.UserManager;
import cn.fenreria.util.ValidateUtils;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 银行卡绑定
 */
public class BankAuthenActivity extends BaseActivity {

    /**
     * Created in initData and used by both requests. The three strings below are read once in
     * initView and sent unchanged in each request body.
     */
    private IWalletRequest bankService;
    private String bankAccountNo;
    private String idCardNo;
    private String bankCode;
    @BindView(R.id.hang_card_name_tv)
    TextView nameTv;
    @BindView(R.id.authen_bank_name_tv)
    TextView bankNameTv;
    @BindView(R.id.bank_phone_tv)
    TextView bankPhoneTv;
    @BindView(R.id.bank_authen_verify_et)
    EditText verifyEt;
    @BindView(R.id.bank_authen_send_verify_tv)
    TextView sendVerifyTv;
    @BindView(R.id.bank_bind_btn)
    Button bankBindBtn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bank_tail_number_tv)
    TextView tailNumberTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_authen;
    }

    @Override
    public void initData() {
        setToolBar(toolbar, true, false, false);
        toolbarTitle.setText("绑定提现银行卡");
        bankService = HttpUtil.getInstance().createApi(IWalletRequest.class);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        bankAccountNo = intent.getStringExtra("bank_account_no");
        idCardNo = intent.getStringExtra("id_card_no");
        bankCode = intent.getStringExtra("bank_code");
        String bankName = intent.getStringExtra("bank_name");
        WalletAuthResult walletAuthResult = UserManager.getInstance().getWalletAuthResult();
        // Without a stored wallet auth result, every label keeps its layout text, including the
        // bank name and tail number.
        if(walletAuthResult != null){
            CommonUtils.setText(nameTv, CommonUtils.formatName(walletAuthResult.getName()));
            CommonUtils.setText(bankPhoneTv, walletAuthResult.getPhone());
            CommonUtils.setText(bankNameTv, bankName);

            if(!TextUtils.isEmpty(bankAccountNo)){
                // Shows the last four characters of the card number; for example,
                // "6222020200112233" gives "2233".
                String substring = bankAccountNo.substring(bankAccountNo.length() - 4);
                CommonUtils.setText(tailNumberTv, substring);
            }
        }
    }

    @OnClick({R.id.bank_authen_send_verify_tv, R.id.bank_bind_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bank_authen_send_verify_tv:
                // The countdown starts before the request and whatever its outcome, so the send
                // control stays locked for the full two minutes.
                startCountDown(120);
                applyBank();
                break;
            case R.id.bank_bind_btn:
                confirmBind();
                break;
        }
    }

    private void applyBank(){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("bank_code", bankCode);
        jsonObject.addProperty("id_card_no", idCardNo);
        jsonObject.addProperty("bank_account_no", bankAccountNo);
        // No progress bar is shown here. The server's message is toasted on any response, and
        // errors go to HttpError. Results are observed on the main thread, so the toast can touch
        // the UI.
        addHttpRequest(bankService.applyBindBank(jsonObject)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onApplyResult, new HttpError()));
    }

    private void onApplyResult(BaseResult result) throws Exception {
        toast(result.getMessage());
    }

    /**
     * 确定绑定
     */
    private void confirmBind(){
        String verifyCode = CommonUtils.getText(verifyEt);
        // Two checks run in order: an empty field, then a code that ValidateUtils.isVerifyCode
        // rejects. Each one stops with its own toast before any request is built.
        if(TextUtils.isEmpty(verifyCode)) {
            toast("请输入验证码");
            return;
        }

        if(!ValidateUtils.isVerifyCode(verifyCode)){
            toast("请输入正确的验证码");
            return;
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("bank_code", bankCode);
        jsonObject.addProperty("id_card_no", idCardNo);
        jsonObject.addProperty("bank_account_no", bankAccountNo);
        jsonObject.addProperty("code", verifyCode);
        showProgressBar("正在绑定");
        // doFinally dismisses the "正在绑定" progress after success, error or disposal.
        addHttpRequest(bankService.confirmBindBank(jsonObject)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::dismissProgress)
                .subscribe(this::onBindResult, new HttpError()));
    }

    private void onBindResult(BaseResult result) throws Exception {
        toast(result.getMessage());
        // Every response's message is toasted, but only a successful one navigates, finishes and
        // tells subscribers on the default EventBus that the binding succeeded.
        if(result.isSuccess()){
            goActivity(MyAuthenActivity.class);
            finish();
            EventBus.getDefault().post(new BankBindSuccessEvent());
        }
    }

    /**
     * Held so onDestroy can cancel a running countdown; each startCountDown call replaces it.
     */
    private CountDownTimer countDownTimer;
    /**
     * 按指定的时间对验证码倒计时
     * @param time 倒计时秒数
     */
    public void startCountDown(int time){
        // The total length is the seconds times 1000 ms, with a 1 ms tick, so the label is
        // rewritten very often. For a time of 120, the first tick sees about 120000 ms and shows
        // "重新发送" with about 120s.
        countDownTimer = new CountDownTimer(time * 1000, 1L) {
            @Override
            public void onTick(long l) {
                long validTime = l / 1000;
                // The null check covers ticks that arrive after unbind has cleared sendVerifyTv.
                if(sendVerifyTv != null){
                    sendVerifyTv.setText("重新发送" + validTime + "s");
                    sendVerifyTv.setTextColor(getResources().getColor(R.color.gray));
                    // Once a tick disables the control, it stays disabled through the last second,
                    // when validTime is 0, until onFinish enables it again. This keeps a second
                    // timer from starting mid-countdown.
                    if(validTime >= 1){
                        sendVerifyTv.setEnabled(false);
                    }
                }
            }

            @Override
            public void onFinish() {
                if(sendVerifyTv != null){
                    sendVerifyTv.setText("重新发送");
                    sendVerifyTv.setEnabled(true);
                    sendVerifyTv.setTextColor(getResources().getColor(R.color.text_27aaff));
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls against the destroyed activity.
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
    }
}
