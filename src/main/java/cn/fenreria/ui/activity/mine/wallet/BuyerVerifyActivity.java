/*
 * Runs the real-name verification screen. On start it shows a notice dialog and a tip led by an
 * icon. The user can request an SMS code for a phone number, then submit name, phone and code to
 * BuyerVerifyPresenter. The presenter answers through the BuyerVerifyView callbacks near the end,
 * and a success opens a dialog that either goes on to SellerAuthenActivity or closes the screen.
 * Each code request also starts a 120-second countdown that keeps the send button disabled until
 * the stream completes. initData writes to the bound views and creates the presenter, so both must
 * exist before a click or onDestroy.
 */
package cn.fenreria.ui.activity.mine.wallet;

import android.content.DialogInterface;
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
import cn.fenreria.presenter.BuyerVerifyPresenter;
import cn.fenreria.presenter.contract.BuyerVerifyView;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.ValidateUtils;
import cn.fenreria.view.CenterImageSpan;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 实名认证
 */
public class BuyerVerifyActivity extends BaseActivity implements BuyerVerifyView {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.send_verify_btn)
    Button sendVerifyBtn;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_sms)
    EditText etSms;

    /**
     * Created in initData; onViewClicked and onDestroy both call it, so they depend on initData
     * having run first.
     */
    BuyerVerifyPresenter presenter;


    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        toolbarTitle.setText("实名认证");
        presenter = new BuyerVerifyPresenter(this);
        setToolBar(toolbar, true, false, false);

        initTipText();
        // The three tip strings are joined with newlines into one message. Both button callbacks
        // are empty methods, so the dialog only informs and changes no state.
        DialogUtil.showDialog(this, "注意事项",
                this.getResources().getString(R.string.buyer_authen_tipone)
                        + '\n' + this.getResources().getString(R.string.buyer_authen_tiptwo)
                        + '\n' + this.getResources().getString(R.string.buyer_authen_tipthree)
                , "我知道了", "", BuyerVerifyActivity::onIgnoreDialogOk, BuyerVerifyActivity::onIgnoreDialog);
    }

    /**
     * 运营要求用颜色小标+文本提示
     */
    public void initTipText() {
        // The three leading spaces reserve room at the front of the text; the span below draws the
        // icon over the first of them.
        SpannableString spannableString = new SpannableString("   您的资金将由平安银行全权托管。为了您能正常使用网站功能，请尽快完成实名认证。");
        Drawable drawable = getDrawable(R.drawable.hint);
        // An image span draws the drawable inside its bounds, so the bounds are set here from the
        // drawable's own minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        CenterImageSpan centerImageSpan = new CenterImageSpan(drawable);
        // The span covers index 0 up to 1, so only the first space becomes the icon and the other
        // two leave a gap before the text.
        spannableString.setSpan(centerImageSpan, 0, 1, 1);
        tvTip.setText(spannableString);
    }

    @OnClick({R.id.send_verify_btn, R.id.button_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 获取验证码
            case R.id.send_verify_btn:
                // Requesting a code checks only that the phone is non-empty and, after trimming,
                // exactly 11 characters long. The untrimmed text is what gets sent.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    toast(getString(R.string.error_invalid_phone));
                    return;
                }
                if (etPhone.getText().toString().trim().length() != 11) {
                    toast("手机号格式不正确");
                    return;
                }
                JsonObject sendVerifyParams = new JsonObject();
                sendVerifyParams.addProperty("phone", etPhone.getText().toString());
                sendVerifyParams.addProperty("type", "wallet_open_account");
                sendVerifyParams.addProperty("mobile_prefix", "86");
                presenter.sendVerifyCode(sendVerifyParams);
                // The countdown starts right after the request is handed to the presenter and does
                // not wait for its outcome.
                startSmsCountdown(sendVerifyBtn);
                break;
            // 提交
            case R.id.button_submit:
                // Submission checks run in this order: name, phone and code present, phone length,
                // then code format. The first failure shows its own toast and returns.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    toast("真实姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    toast(getString(R.string.error_invalid_phone));
                    return;
                }
                if (TextUtils.isEmpty(etSms.getText().toString())) {
                    toast("验证码不能为空");
                    return;
                }
                if (etPhone.getText().toString().trim().length() != 11) {
                    toast("手机号格式不正确");
                    return;
                }
                // 校验验证码格式
                if (!ValidateUtils.isValidCode(etSms.getText().toString().trim())) {
                    toast("请输入正确的验证码");
                    return;
                }
                // Values go out untrimmed, although the length and format checks above used
                // trimmed text.
                JsonObject params = new JsonObject();
                params.addProperty("name", etName.getText().toString());
                params.addProperty("phone", etPhone.getText().toString());
                params.addProperty("code", etSms.getText().toString());
                // The outcome comes back through onVerifySuccess, showMessage or
                // showErrorWithCode.
                presenter.submitVerify(params);

                break;
        }
    }

    /**
     * Builds the dialog text from the input fields as they are now, so it shows whatever they
     * still hold after submission. The name passes through CommonUtils.formatName first.
     */
    public void showVerifySuccessDialog() {
        BuyerVerifyActivity activity = this;
        DialogUtil.showDialog(this, "认证成功", "真实姓名：" +
                        CommonUtils.formatName(etName.getText().toString()) +
                        "\n手机号码：" + etPhone.getText().toString() + "\n用户权限：可充值、可消费"
                , "去绑卡", "返回"
                , activity::goToSellerAuthen
                , activity::closeActivityOnDismiss);
    }

    private void goToSellerAuthen(DialogInterface dialogInterface, int i) {
        goActivity(SellerAuthenActivity.class);
        // Finishing here means Back from the next screen does not return to this form.
        this.finish();
    }
    private void closeActivityOnDismiss(DialogInterface dialogInterface, int i) {
        this.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buyer_verify;
    }

    /**
     * 发送验证码120秒
     */
    public static void startSmsCountdown(Button button) {
        // interval(0, 1s) emits 0 at once, then one value per second. take(121) keeps 0..120, and
        // map turns these into 120..0, so the label counts down from 120 to 0 over about two
        // minutes before onComplete resets the button.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                // 一共发射121个数字，从0到120
                .take(121)
                // 将传递过来的i 变成 120 - i
                .map(BuyerVerifyActivity::computeCountdown)
                // 在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                // 开始前发出提示
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe runs during subscribe on the calling thread, so the button is
                    // already disabled before the first tick arrives.
                    disableSendButton(button, disposable);
                })
                // 订阅者：创造一个新的类
                .subscribe(new Observer() {
                    // 外部注销消息用的
                    private Disposable disposable;

                    // 代表Observable正在发射的数字，在这为120 - 当前秒数
                    @Override
                    public void onNext(Object o) {
                        Long item = (Long) o;
                        // interval emits on a background scheduler; the observeOn above moves this
                        // update to the main thread, where views may be touched.
                        showCountdownText(item);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable1) {
                        this.disposable = disposable1;
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    // 完成时调用
                    @Override
                    public void onComplete() {
                        // Reached after the value 0 has been shown; it restores the enabled state,
                        // the original label and the active colour.
                        button.setEnabled(true);
                        button.setText("获取验证码");
                        button.setTextColor(button.getResources().getColor(R.color.text_27aaff));
                        // 关闭订阅
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                    /**
                     * 不停更新按钮状态的数字
                     */
                    public void showCountdownText(Long l) {
                        button.setText("再次获取验证码(" + l + ")");
                    }
                });
    }

    /**
     * 反转数值
     */
    private static Long computeCountdown(Long i) throws Exception {
        // Example: tick 5 becomes 115, and the last tick, 120, becomes 0.
        return 120 - i;
    }

    /**
     * 设置发送按钮状态未生效
     */
    private static void disableSendButton(Button button, Disposable disposable) throws Exception {
        // disposable 订阅者，可以通过它在任意操作中注销释放资源
        button.setEnabled(false);
        // The grey colour marks the disabled state until onComplete switches the colour back.
        button.setTextColor(button.getResources().getColor(R.color.text_c2c2c2));
    }

    @Override
    public void showMessage(String msg) {
        toast(msg);
    }

    @Override
    public void onVerifySuccess(String msg) {
        toast(msg);
        // The server message is shown as a toast first, then the success dialog built from the
        // current inputs.
        showVerifySuccessDialog();
    }

    @Override
    public void showLoading() {
        // Paired with hideLoading through the view contract, so the progress bar shows while
        // verification is running.
        showProgressBar("正在认证");
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void showErrorWithCode(String msg, int code) {
        toast(msg);
    }



    @Override
    public void onLoadComplete() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the presenter made in initData when the screen is destroyed.
        presenter.dispose();
    }



    /**
     * Does nothing; it only fills the dialog's callback parameter.
     */
    private static void onIgnoreDialog(DialogInterface dialogInterface, int which) {

    }

    private static void onIgnoreDialogOk(DialogInterface dialogInterface, int which) {

    }

}
