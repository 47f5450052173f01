/*
 * Screen that confirms binding a bank card with an SMS code. initView reads the account number, ID
 * card number, bank code and bank name from the launching intent. It fills the name, phone, bank
 * and tail-number labels from the stored auth result, while initData sets up the toolbar and
 * walletApi. Tapping send starts a two-minute countdown and asks the server for a code. Tapping
 * bind checks the typed code and sends it with the same three values; on success it opens
 * MyAuthenActivity, closes this screen and posts BindBankSuccessEvent.
 */
package cn.fenreria.ui.personal.wallet;

import android.os.CountDownTimer;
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
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.WalletAuthResult;
import cn.fenreria.event.BindBankSuccessEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IWalletRequest;
import cn.fenreria.util.CodeValidator;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.UserManager;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class BankAuthenActivity extends BaseActivity {


    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.bankNameTv)
    TextView bankNameTv;
    @BindView(R.id.tailNumberTv)
    TextView tailNumberTv;
    @BindView(R.id.bankPhoneTv)
    TextView bankPhoneTv;
    @BindView(R.id.verifyEt)
    EditText verifyEt;
    @BindView(R.id.sendVerifyTv)
    TextView sendVerifyTv;
    @BindView(R.id.bankBindBtn)
    Button bankBindBtn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private IWalletRequest walletApi;

    /**
     * Filled from the intent in initView and sent unchanged in both requests.
     */
    private String bankCode;
    private String idCardNo;
    private String bankAccountNo;

    /**
     * Kept so onDestroy can cancel it; each send click replaces it with a new timer.
     */
    private CountDownTimer countDownTimer;

    @OnClick({R.id.sendVerifyTv, R.id.bankBindBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sendVerifyTv: //请求短信验证码
                // The countdown starts before the request, so the label is locked whether or not
                // the request succeeds.
                startCountDown(2 * 60);
                requestVerifyCode();
                break;
            case R.id.bankBindBtn:  //绑定
                bindBankCard();
                break;
        }
    }

    /**
     * 请求短信验证码
     */
    private void requestVerifyCode() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("bank_code", bankCode);
        jsonObject.addProperty("id_card_no", idCardNo);
        jsonObject.addProperty("bank_account_no", bankAccountNo);
        addHttpRequest(walletApi.applyBindBank(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        // Whatever message the server returns is shown, success or not; errors go
                        // to HttpError.
                        toast(baseResult.getMessage());
                    }
                }, new HttpError()));
    }

    /**
     * 绑定
     */
    private void bindBankCard() {
        String authCode = ListUtils.getText(verifyEt);
        // An empty code and an invalid code each get their own toast, and neither sends a request.
        if (TextUtils.isEmpty(authCode)) {
            toast("请输入验证码");
            return;
        }
        if (!CodeValidator.isValid(authCode)) {
            toast("请输入正确的验证码");
            return;
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("bank_code", bankCode);
        jsonObject.addProperty("id_card_no", idCardNo);
        jsonObject.addProperty("bank_account_no", bankAccountNo);
        jsonObject.addProperty("code", authCode);
        showProgressBar("正在绑定");
        // doFinally hides the progress bar after both success and error.
        addHttpRequest(walletApi.confirmBindBank(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::dismissProgress)
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        toast(baseResult.getMessage());
                        // Only a successful reply moves on; otherwise the user stays on this
                        // screen with the toast.
                        if (baseResult.isSuccess()) {
                            goActivity(MyAuthenActivity.class);
                            finish();
                            EventBus.getDefault().post(new BindBankSuccessEvent());
                        }
                    }
                }, new HttpError()));
    }

    public void startCountDown(int totalTime) {
        // The duration is in milliseconds, so 120 seconds becomes 120000; the tick interval is 1
        // ms.
        countDownTimer = new CountDownTimer(totalTime * 1000, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 119500 ms left shows as 119s.
                long timeCount = millisUntilFinished / 1000;
                // The view field may already have been nulled, so each update checks it first.
                if (sendVerifyTv != null) {
                    sendVerifyTv.setText("重新发送" + timeCount + "s");
                    sendVerifyTv.setTextColor(getResources().getColor(R.color.iGxeHintFont));
                    // The label stays disabled while at least one whole second remains; onFinish
                    // re-enables it.
                    if (timeCount >= 1) {
                        sendVerifyTv.setEnabled(false);
                    }
                }
            }

            @Override
            public void onFinish() {
                if (sendVerifyTv != null) {
                    sendVerifyTv.setText("重新发送");
                    sendVerifyTv.setEnabled(true);
                    sendVerifyTv.setTextColor(getResources().getColor(R.color.light_blue_color));
                }
            }
        }.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_banks;
    }

    @Override
    public void initData() {
        setToolBar(toolbar, true, false, false);
        toolbarTitle.setText("绑定提现银行卡");

        walletApi = HttpUtil.getInstance().createApi(IWalletRequest.class);
    }

    @Override
    public void initView() {
        bankAccountNo = getIntent().getStringExtra("bank_account_no");
        idCardNo = getIntent().getStringExtra("id_card_no");
        bankCode = getIntent().getStringExtra("bank_code");
        String bankName = getIntent().getStringExtra("bank_name");
        // Without a stored auth result none of the labels are filled, including the bank name and
        // tail number.
        WalletAuthResult authResult = UserManager.getInstance().getAuthResult();
        if (authResult != null) {
            ListUtils.setText(nameTv, ListUtils.nullToEmpty(authResult.getName()));
            ListUtils.setText(bankPhoneTv, authResult.getPhone());
            ListUtils.setText(bankNameTv, bankName);
            if (!TextUtils.isEmpty(bankAccountNo)) {
                // Shows only the last four characters of the account number.
                String tailNumber = bankAccountNo.substring(bankAccountNo.length() - 4);
                ListUtils.setText(tailNumberTv, tailNumber);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Stops pending ticks once the screen is destroyed.
            countDownTimer.cancel();
        }
    }
}
