/*
 * Changes the phone bound to a verified wallet through three buttons. The new-code button asks the
 * presenter to text the new phone; the old-phone button submits the new phone with its code; the
 * confirm button sends the serial number received in onVerifyCodeSent together with the old
 * phone's code. Two fields carry state between these steps: phoneCodeSent, set when the presenter
 * reports the new-phone code as sent, and serialNo. The later buttons refuse to proceed until
 * these are set, which enforces the order new code, then old-phone step, then confirm. The current
 * name and phone come from UserManager in initView, and success closes the screen.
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
import cn.fenreria.presenter.BuyerVerifyUpdatePresenter;
import cn.fenreria.presenter.callback.BuyerVerifyUpdateView;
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

public class BuyerVerifyUpdateActivity extends BaseActivity implements BuyerVerifyUpdateView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.buttonUpdateNext)
    Button buttonUpdateNext;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.sendVerifyBtn)
    Button sendVerifyBtn;
    @BindView(R.id.etSms)
    EditText etSms;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvOldPhone)
    TextView tvOldPhone;
    @BindView(R.id.sendOldVerifyBtn)
    Button sendOldVerifyBtn;
    @BindView(R.id.etOldSms)
    EditText etOldSms;

    /**
     * Filled only by onVerifyCodeSent; the confirm step is blocked while it is empty and sends it
     * back as serialno.
     */
    String serialNo;
    /**
     * Phone currently on the account, read in initView. The confirm step refuses to run if it is
     * empty, and the new-code step rejects a new number equal to it.
     */
    private String originalPhone;
    BuyerVerifyUpdatePresenter presenter;

    /**
     * Set only by onCodeSent; nothing here resets it, so it stays true for the life of the screen.
     */
    boolean phoneCodeSent = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_buyer_verify_update;
    }

    @Override
    public void initData() {
        super.initData();

        presenter = new BuyerVerifyUpdatePresenter(this);
        toolbarTitle.setText("实名认证修改");
        setToolBar(toolbar,true,false,false);
        initTipView();
    }

    @Override
    public void initView() {
        super.initView();

        // Only a masked form of the stored name is shown.
        ListUtils.setText(tvName, ListUtils.maskName(UserManager.getInstance().getUserInfo().getName()));

        originalPhone = UserManager.getInstance().getUserInfo().getPhone();
        tvOldPhone.setText(originalPhone);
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
    public void showFailure(String err, int failureCode) {
        toast(err);
    }

    @Override
    public void onVerifyCodeSent(WalletUpdateResult result) {
        toast("验证码发送成功");
        serialNo = result.getSerialno();
    }

    @Override
    public void onCodeSent(String msg) {
        phoneCodeSent = true;
        toast(msg);
    }

    @Override
    public void onUpdateSuccess() {
        toast("换绑成功");
        finish();
    }

    @OnClick({R.id.buttonUpdateNext, R.id.sendVerifyBtn, R.id.sendOldVerifyBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonUpdateNext:
                // Checks run in order and stop at the first failure, following the steps: original
                // phone present, new phone non-empty and valid, new code requested and
                // well-formed, serial number received, then old code well-formed. Only serialno
                // and old_code are sent, because the new phone and its code went out in the
                // old-phone step.
                if (TextUtils.isEmpty(originalPhone)) {
                    toast("原手机号信息获取失败，请退出当前页面重试");
                } else if (TextUtils.isEmpty(ListUtils.getText(etPhone))) {
                    toast("请输入新手机号");
                } else if (!CodeValidator.isPhoneNumber(ListUtils.getText(etPhone))) {
                    toast("请输入正确的新手机号");
                } else if (!phoneCodeSent) {
                    toast("请先获取新手机号验证码");
                } else if (!CodeValidator.isVerifyCode(ListUtils.getText(etSms))) {
                    toast("请输入正确的新手机号验证码");
                } else if (TextUtils.isEmpty(serialNo)) {
                    toast("请先获取原手机号验证码");
                } else if (!CodeValidator.isVerifyCode(ListUtils.getText(etOldSms))) {
                    toast("请输入正确的原手机号验证码");
                } else {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("serialno", serialNo);
                    jsonObject.addProperty("old_code", ListUtils.getText(etOldSms));
                    presenter.verifyOldPhone(jsonObject);
                }
                break;
            case R.id.sendVerifyBtn:
                if (TextUtils.isEmpty(ListUtils.getText(etPhone))) {
                    toast("请输入新手机号");
                } else if (!CodeValidator.isPhoneNumber(ListUtils.getText(etPhone))) {
                    toast("请输入正确的新手机号");
                } else if (TextUtils.equals(originalPhone, ListUtils.getText(etPhone))) {
                    toast("换绑的手机号不能同换绑前手机号");
                } else {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("phone", ListUtils.getText(etPhone));
                    jsonObject.addProperty("type", "wallet_update_phone");
                    jsonObject.addProperty("mobile_prefix", "86");
                    // The countdown starts as soon as the request is issued, while phoneCodeSent
                    // turns true only later, when the presenter calls onCodeSent.
                    presenter.sendPhoneCode(jsonObject);
                    startCountdown(sendVerifyBtn);
                }
                break;
            // This button re-checks the new-phone inputs because it sends them: new_phone and
            // new_code go to submitNewPhone, and the countdown runs on the old-phone button, not
            // on sendVerifyBtn.
            case R.id.sendOldVerifyBtn: {

                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    toast("请输入新手机号");
                } else if (!CodeValidator.isPhoneNumber(etPhone.getText().toString().trim())) {
                    toast("请输入正确的新手机号");
                } else if (!phoneCodeSent) {
                    toast("请先获取新手机号验证码");
                } else if (!CodeValidator.isVerifyCode(etSms.getText().toString().trim())) {
                    toast("请输入正确的新手机号验证码");
                } else {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("new_phone", ListUtils.getText(etPhone));
                    jsonObject.addProperty("new_code", ListUtils.getText(etSms));
                    presenter.submitNewPhone(jsonObject);
                    startCountdown(sendOldVerifyBtn);
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Same tip layout as the verification screen: the span on index 0 puts the icon in place of
     * the first of the three leading spaces.
     */
    public void initTipView() {
        String tip = "   您的资金将由平安银行全权托管。为了您能正常使用网站功能，请尽快完成实名认证。";
        SpannableString spannableString = new SpannableString(tip);
        Drawable drawable = getDrawable(R.drawable.wallet_tip_icon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        CenterImageSpan imageSpan = new CenterImageSpan(drawable);
        spannableString.setSpan(imageSpan, 0, 1, 1);
        tvTip.setText(spannableString);
    }

    /**
     * Same countdown as in BuyerVerifyActivity: 121 ticks one second apart, starting at once, with
     * the label showing 120 down to 0, the button disabled on subscription and restored in
     * onComplete. Each call makes its own subscription, so the two buttons on this screen count
     * down independently.
     */
    public static void startCountdown(Button button) {
        final int duration = 120;
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(duration + 1)
                .map(i -> duration - i)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Disabling on subscription stops a second tap from starting an overlapping
                    // countdown on the same button.
                    button.setEnabled(false);  // 禁用 button
                    button.setTextColor(button.getResources().getColor(R.color.color_FFFFFF_50));
                })
                .subscribe(new Observer<Long>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        button.setText("再次获取验证码(" + aLong + ")");  // 更新 button 文本
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        button.setEnabled(true);  // 启用 button
                        button.setText("获取验证码");  // 恢复原来的文本
                        button.setTextColor(button.getResources().getColor(R.color.color_1E2229));
                        if (this.disposable != null && !this.disposable.isDisposed()) {
                            this.disposable.dispose();  // 取消订阅
                        }
                    }
                });
    }
}
