/*
 * Collects a real name, an 11-digit phone and an SMS code, asks the presenter to send the code and
 * to submit the real-name request, and reacts to the presenter's callbacks through the
 * BuyerVerifyView methods. initData must run first, because it creates the presenter that both
 * click paths and onDestroy use; it also builds the tip line and shows a notice dialog. The
 * send-code button starts a 120-second countdown that keeps it disabled. A successful submission
 * opens a dialog that either moves on to SellerAuthenActivity or closes the screen, and the
 * presenter is detached in onDestroy.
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
import cn.fenreria.presenter.BuyerVerifyPresenter;
import cn.fenreria.presenter.callback.BuyerVerifyView;
import cn.fenreria.util.CodeValidator;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.ListUtils;
import cn.fenreria.view.CenterImageSpan;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class BuyerVerifyActivity extends BaseActivity implements BuyerVerifyView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etSms)
    EditText etSms;
    @BindView(R.id.sendVerifyBtn)
    Button sendVerifyBtn;

    /**
     * Created in initData and detached in onDestroy; every request from this screen goes through
     * it, and it answers through the overridden view methods.
     */
    BuyerVerifyPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_buyer_verify;
    }

    @Override
    public void initData() {
        super.initData();

        toolbarTitle.setText("实名认证");
        // Passing this as the view lets the presenter call back into onVerifySuccess, showFailure,
        // showLoading, hideLoading and showError.
        presenter = new BuyerVerifyPresenter(this);
        setToolBar(toolbar,true,false,false);

        initTipView();

        // Shown each time initData runs. The three message strings are joined by newlines into one
        // body, and both button listeners are empty, so the dialog only informs.
        DialogUtil.showDialog(this,
                "注意事项",
                getResources().getString(R.string.buyer_verify_message)
                        + "\n" + getResources().getString(R.string.buyer_verify_message_2)
                        + "\n" + getResources().getString(R.string.buyer_verify_message_3),
                "我知道了",
                "",
                (dialog, which) -> {
                },
                (dialog, which) -> {
                });
    }

    @Override
    public void initView() {
        super.initView();

    }

    /**
     * The success dialog reads the name and phone fields again here, so it shows whatever they
     * hold at the moment the result arrives.
     */
    @Override
    public void onVerifySuccess(String msg) {
        toast(msg);
        showVerifySuccessDialog();
    }

    @Override
    public void showFailure(String err, int failureCode) {
        toast(err);
    }

    @Override
    public void showLoading() {
        showProgressBar("正在认证");
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void showError(String msg) {
        toast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @OnClick({R.id.sendVerifyBtn, R.id.submitButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submitButton:
                // Checks run in order and stop at the first failure, so only one toast shows:
                // empty name, empty phone, empty code, then a trimmed phone length other than 11,
                // then a code CodeValidator rejects. For example, a 10-digit phone passes the
                // empty check and is stopped by the length check.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    toast("真实姓名不能为空");
                } else if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    toast(getString(R.string.set_phone));
                } else if (TextUtils.isEmpty(etSms.getText().toString())) {
                    toast("验证码不能为空");
                } else if (etPhone.getText().toString().trim().length() != 11) {
                    toast("手机号格式不正确");
                } else if (!CodeValidator.isVerifyCode(etSms.getText().toString().trim())) {
                    toast("请输入正确的验证码");
                } else {
                    // The body carries name, phone and code as typed; only the length check above
                    // used the trimmed phone.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("name", etName.getText().toString());
                    jsonObject.addProperty("phone", etPhone.getText().toString());
                    jsonObject.addProperty("code", etSms.getText().toString());
                    presenter.submitRealName(jsonObject);
                }
                break;
            case R.id.sendVerifyBtn: {
                // Requesting a code needs only a non-empty phone that is 11 characters after
                // trimming; the name and code fields are not looked at.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    toast(getString(R.string.set_phone));
                } else if (etPhone.getText().toString().trim().length() !=11) {
                    toast("手机号格式不正确");
                } else {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("phone", etPhone.getText().toString());
                    // type labels the purpose of the code and mobile_prefix fixes the country code
                    // at 86; the update screen sends wallet_update_phone instead.
                    jsonObject.addProperty("type", "wallet_open_account");
                    jsonObject.addProperty("mobile_prefix", "86");
                    presenter.sendSmsCode(jsonObject);
                    // The countdown starts as soon as the request is handed to the presenter, not
                    // when it succeeds, so the button stays locked for the full 120 seconds either
                    // way.
                    startCountdown(sendVerifyBtn);
                }
            }
            break;
        }
    }

    /**
     * Three leading spaces reserve room for the icon: the image span covers only index 0, the
     * first space, so the drawable is drawn in its place and the text follows.
     */
    public void initTipView() {
        String tip = "   您的资金将由平安银行全权托管。为了您能正常使用网站功能，请尽快完成实名认证。";
        SpannableString spannableString = new SpannableString(tip);
        Drawable drawable = getDrawable(R.drawable.wallet_tip_icon);
        // A drawable needs bounds before a span can draw it; here it is sized to its minimum width
        // and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        CenterImageSpan imageSpan = new CenterImageSpan(drawable);
        spannableString.setSpan(imageSpan, 0, 1, 1);
        tvTip.setText(spannableString);
    }

    /**
     * Both choices finish this activity; only the positive one first opens SellerAuthenActivity.
     */
    public void showVerifySuccessDialog() {
        DialogUtil.showDialog(this,
                "认证成功",
                "真实姓名：" + ListUtils.maskName(etName.getText().toString())
                        + "\n手机号码：" + etPhone.getText().toString()
                        + "\n用户权限：可充值、可消费",
                "去绑卡",
                "返回",
                (dialog, which) -> {
                    goActivity(SellerAuthenActivity.class);
                    finish();
                },
                (dialog, which) -> {
                    finish();
                });
    }

    /**
     * Static and tied to no lifecycle; it touches only the button passed in. interval(0, 1 s)
     * emits 0, 1, 2, … at once and then every second; take(121) keeps 0 through 120, and map turns
     * them into 120 down to 0. The label therefore runs from (120) to (0), and onComplete fires
     * about 120 seconds after the tap.
     */
    public static void startCountdown(Button button) {
        final int duration = 120;
        // interval emits on a background scheduler, so observeOn moves each tick to the main
        // thread before the button text is changed.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(duration + 1)
                .map(i -> duration - i)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // This runs on subscription, before the first tick, so the button is disabled
                    // and greyed at once and a second tap cannot start an overlapping countdown.
                    button.setEnabled(false);  // 禁用 button
                    button.setTextColor(button.getResources().getColor(R.color.color_FFFFFF_50));
                })
                .subscribe(new Observer<Long>() {
                    // Kept so onComplete can dispose its own subscription.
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

                    // Restores the enabled state, the original label and the normal text colour
                    // after 0 has been shown.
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
