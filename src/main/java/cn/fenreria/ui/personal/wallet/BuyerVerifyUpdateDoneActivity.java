/*
 * Final step of changing the account's bound phone: the screen shows the current name and phone,
 * requests an SMS code using the new phone and code passed in the launching intent, then submits
 * the entered code with the serial number that request returned. WalletUpdatePresenter makes both
 * network calls and reports back through the WalletUpdateView callbacks here, which show or hide
 * progress, store the serial number, or finish the flow. A code send must succeed before a submit,
 * because submission is refused while serialNo is empty.
 */
package cn.fenreria.ui.personal.wallet;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.result.WalletUpdateResult;
import cn.fenreria.event.CloseEvent;
import cn.fenreria.presenter.WalletUpdatePresenter;
import cn.fenreria.presenter.view.WalletUpdateView;
import cn.fenreria.util.CodeValidator;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.UserManager;
import cn.fenreria.view.CenterImageSpan;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class BuyerVerifyUpdateDoneActivity extends BaseActivity implements WalletUpdateView {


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
    @BindView(R.id.sendVerifyBtn)
    Button sendVerifyBtn;
    @BindView(R.id.button_update_done)
    Button buttonUpdateDone;
    /**
     * Serial number from the latest successful code send; it stays null until onSendCodeSuccess
     * runs, which blocks submission.
     */
    String serialNo;

    /**
     * Read from the intent extras "new_phone" and "new_code" in initData and forwarded unchanged
     * in every code-send request.
     */
    String newPhone;
    String newCode;
    WalletUpdatePresenter presenter;

    @Override
    public void showProgress() {
        showProgressBar("正在换绑");
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    /**
     * After a successful rebind the user goes to MyAuthenActivity and this screen finishes; the
     * CloseEvent is posted on the default EventBus for whichever screens subscribe to it.
     */
    @Override
    public void onUpdateSuccess() {
        toast("换绑成功");
        goActivity(MyAuthenActivity.class);
        finish();
        EventBus.getDefault().post(new CloseEvent());
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new WalletUpdatePresenter(this);
        toolbarTitle.setText("实名认证修改");
        this.setToolBar(toolbar, true, false, false);

        setupTipText();

        if(getIntent()!=null){
             newPhone =  getIntent().getExtras().getString("new_phone");
             newCode = getIntent().getExtras().getString("new_code");
        }
    }

    @Override
    public void initView() {
        super.initView();
        tvName.setText(ListUtils.formatName(UserManager.getInstance().getUserInfo().getName()));
        tvPhone.setText(UserManager.getInstance().getUserInfo().getPhone());
    }

    /**
     * Disables and dims the button, counts down on its label, then restores label, colour and
     * enabled state; it runs independently of the send request's outcome.
     */
    public static void startCountdown(Button sendButton) {

        // interval emits 0, 1, 2… once a second starting at once; take(121) with 120 minus each
        // value gives 120 down to 0, so completion comes about 120 seconds later.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(121)
                .map(aLong -> 120L - aLong)
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(subscription -> {
                    sendButton.setEnabled(false);
                    sendButton.setTextColor(sendButton.getResources().getColor(R.color.colorAccentTransparent90));
                }).subscribe(new Observer<Long>() {
            Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                sendButton.setText("再次获取验证码(" + aLong + ")");
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                sendButton.setEnabled(true);
                sendButton.setText("获取验证码");
                sendButton.setTextColor(sendButton.getResources().getColor(R.color.colorThemeBlue));
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
    }

    /**
     * Submit checks in order: a non-empty field, a code CodeValidator accepts after trimming, and
     * a serial number already received; only then are serialno and old_code sent.
     */
    @OnClick({R.id.button_update_done,  R.id.sendVerifyBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_update_done:

                if (TextUtils.isEmpty(etSms.getText().toString())){
                    toast("请输入正确的验证码");
                }else if (!CodeValidator.isValidCode(etSms.getText().toString().trim())) {
                    toast("请输入正确的验证码");
                }else if (TextUtils.isEmpty(serialNo)){
                    toast("请先获取验证码");
                }
                else {
                    JsonObject object=new JsonObject();
                    object.addProperty("serialno",serialNo);
                    object.addProperty("old_code",etSms.getText().toString());
                    presenter.submitUpdate(object);
                }

                break;
            case R.id.sendVerifyBtn:
                JsonObject object=new JsonObject();
                object.addProperty("new_phone",newPhone);
                object.addProperty("new_code",newCode);
                presenter.sendVerifyCode(object);
                startCountdown(sendVerifyBtn);
                break;
        }
    }

    /**
     * The text begins with spaces so that putting the image span over index 0 to 1 replaces a
     * space, not part of the wording.
     */
    public void setupTipText(){
        String tip = "   您的资金将由平安银行全权托管。为了您能正常使用网站功能，请尽快完成实名认证。";

        SpannableString sTip = new SpannableString(tip);

        Drawable infoIcon = getDrawable(R.drawable.tip);
        // An image span draws the drawable within its bounds, so they are set to its minimum size
        // first.
        infoIcon.setBounds(0, 0, infoIcon.getMinimumWidth(), infoIcon.getMinimumHeight());

        CenterImageSpan span = new CenterImageSpan(infoIcon);
        sTip.setSpan(span, 0, 1, 1);

        tvTip.setText(sTip);
    }

    /**
     * Stores the serial number the submit branch requires.
     */
    @Override
    public void onSendCodeSuccess(WalletUpdateResult result) {
        toast("验证码发送成功");
        serialNo=result.getSerialno();
    }

    @Override
    public void onError2(String message, int code) {

        toast(message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_buyer_verify_update_done;
    }
}
