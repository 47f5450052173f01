/*
 * Second step of changing the real-name verification: shows the current user's masked name and
 * phone, requests a verification code for the new phone and code passed in the intent, and submits
 * the code the user types. The send button calls the presenter and starts a two-minute countdown
 * on itself. The presenter answers through onSendCodeSuccess, which stores the serial number that
 * the submit branch requires. Submitting posts that serial number with the typed code, and
 * onUpdateSuccess opens the authentication page, closes this screen and broadcasts a
 * BankBindSuccessEvent.
 */
package cn.fenreria.ui.activity.mine.wallet;

import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.Toolbar;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.event.BankBindSuccessEvent;
import cn.fenreria.entity.result.WalletUpdateResult;
import cn.fenreria.presenter.contract.BuyerVerifyUpdateView;
import cn.fenreria.presenter.VerifyUpdatePresenter;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.UserManager;
import cn.fenreria.util.ValidateUtils;
import cn.fenreria.view.CenterImageSpan;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 实名认证修改，验证码验证
 */
public class BuyerVerifyUpdateDoneActivity extends BaseActivity implements BuyerVerifyUpdateView {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_sms)
    EditText etSms;
    @BindView(R.id.send_verify_btn)
    Button sendVerifyBtn;
    @BindView(R.id.button_update_done)
    Button buttonUpdateDone;

    VerifyUpdatePresenter updatePresenter;
    /**
     * newPhone and newCode are read from the launching intent's extras in initData and are sent
     * unchanged when a code is requested.
     */
    String newPhone;
    String newCode;
    /**
     * Set only by onSendCodeSuccess. The submit branch refuses to continue while it is empty, so a
     * code must be requested first.
     */
    String serialNo;
    @Override
    public void initView() {
        super.initView();
        // The name is masked before it is shown, while the phone is shown as stored.
        tvName.setText(CommonUtils.maskName(UserManager.getInstance().getUserInfo().getName()));
        tvPhone.setText(UserManager.getInstance().getUserInfo().getPhone());
    }

    @Override
    public void initData() {
        super.initData();

        // onViewClicked uses this presenter, so clicks depend on initData having run.
        updatePresenter = new VerifyUpdatePresenter(BuyerVerifyUpdateDoneActivity.this) ;

        toolbarTitle.setText("实名认证修改");
        setToolBar(toolbar, true, false, false);

        showTip();

        if (getIntent() != null) {
            newPhone = getIntent().getExtras().getString("new_phone");
            newCode = getIntent().getExtras().getString("new_code");
        }

    }

    public void showTip() {
        // The three leading spaces reserve room, because the first one is covered by the hint icon
        // span set below.
        SpannableString spannableString = new SpannableString("   您的资金将由平安银行全权托管。为了您能正常使用网站功能，请尽快完成实名认证。");
        Drawable drawable = getDrawable(R.drawable.hint);
        // The span needs drawable bounds to measure and draw, so the drawable's minimum size is
        // used.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        CenterImageSpan span = new CenterImageSpan(drawable);
        spannableString.setSpan(span,0,1, 1);
        tvTip.setText(spannableString);
    }

    @OnClick({R.id.button_update_done, R.id.send_verify_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_update_done:
                if (TextUtils.isEmpty(etSms.getText().toString())) {
                    toast("请输入正确的验证码");
                    return;
                }
                // Emptiness and format are checked separately but show the same message. The
                // format check runs on the trimmed text.
                if (!ValidateUtils.isValidCode(etSms.getText().toString().trim())) {
                    toast("请输入正确的验证码");
                    return;
                }
                if (TextUtils.isEmpty(serialNo)) {
                    toast("请先获取验证码");
                    return;
                }
                JsonObject jsonObject = new JsonObject();
                // The stored serial number goes with the typed code under old_code. The
                // presenter's reply arrives in onUpdateSuccess or showError.
                jsonObject.addProperty("serialno", serialNo);
                jsonObject.addProperty("old_code", etSms.getText().toString());
                updatePresenter.submitUpdate(jsonObject);
                break;

            case R.id.send_verify_btn:
                JsonObject jsonObject2 = new JsonObject();
                jsonObject2.addProperty("new_phone", newPhone);
                jsonObject2.addProperty("new_code", newCode);
                updatePresenter.sendVerifyCode(jsonObject2);
                // The countdown starts as soon as the request is made, without waiting for
                // onSendCodeSuccess.
                startCountdown(sendVerifyBtn);
                break;
            default:
                break;
        }
    }

    public static void startCountdown(final Button button) {
        // interval emits 0, 1, 2, … one second apart, starting immediately. take(121) keeps 0 to
        // 120, and countdownValue turns these into 120 down to 0, so the label counts from 120 to
        // 0 over two minutes before onComplete restores the button.
        Observable.interval(0, 1,
                TimeUnit.SECONDS).take(121).map(aLong -> countdownValue(
                aLong)).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> disableButton(button, disposable)).subscribe(
                new Observer<Long>() {
                    private Disposable disposable;

                    public void showCountdown(Long aLong) {
                        button.setText("再次获取验证码(" + aLong + ")");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        showCountdown(aLong);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Runs after the last value, 0, has been shown: re-enables the button and
                        // restores its original label and colour.
                        button.setEnabled(true);
                        button.setText("获取验证码");
                        button.setTextColor(button.getResources().getColor(R.color.text_27aaff));
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }

    private static Long countdownValue(Long aLong){
        // Example: tick 0 shows 120 and tick 120 shows 0.
        return 120 - aLong;
    }
    private static void disableButton(Button button, Disposable disposable) throws
                Exception {
        button.setEnabled(false);
        button.setTextColor(button.getResources().getColor(R.color.text_c2c2c2));
    }

    @Override
    public void onUpdateSuccess() {
        toast("换绑成功");
        goActivity(MyAuthenActivity.class);
        finish();
        // Posted after finish so that other screens listening for bank-binding changes can
        // refresh.
        EventBus.getDefault().post(new BankBindSuccessEvent());
    }

    @Override
    public void onSendCodeSuccess(WalletUpdateResult result) {
        toast("验证码发送成功");
        // Kept for the later submit. A second send request replaces it.
        serialNo = result.getSerialno();
    }

    @Override
    public void showLoading() {
        showProgressBar("正在换绑");
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void onEmptyResult() {

    }

    @Override
    public void showError(String msg, int errorCode) {
        toast(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buyer_verify_update_done;
    }
}
