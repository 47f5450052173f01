/*
 * Runs the screen for changing the phone number tied to a verified wallet account. The name and
 * current phone come from UserManager. The user first requests a code for the new phone; once
 * onCodeSent sets codeSent, a code can be requested for the old phone, sending the new phone and
 * its code along. The serial number later delivered to onSerialNoReceived is kept. The next button
 * needs both codes and that serial number, then submits the serial number with the old-phone code;
 * onUpdateSuccess closes the screen. Each code button starts the same 120-second countdown that
 * disables it until it completes.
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
import cn.fenreria.entity.result.WalletUpdateResult;
import cn.fenreria.presenter.contract.BuyerVerifyUpdateView2;
import cn.fenreria.presenter.BuyerVerifyUpdatePresenter;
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

public class BuyerVerifyUpdateActivity extends BaseActivity implements BuyerVerifyUpdateView2 {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.button_update_next)
    Button buttonUpdateNext;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.send_verify_btn)
    Button sendVerifyBtn;
    @BindView(R.id.et_sms)
    EditText etSms;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_old_phone)
    TextView tvOldPhone;
    @BindView(R.id.send_old_verify_btn)
    Button sendOldVerifyBtn;
    @BindView(R.id.et_old_sms)
    EditText etOldSms;

    BuyerVerifyUpdatePresenter presenter;
    /**
     * Set only by onSerialNoReceived; while empty, the next step refuses to submit.
     */
    String serialNo;
    /**
     * Read once in initView. Empty blocks the next step, and the new-code request rejects a new
     * phone equal to it.
     */
    private String oldPhone;
    /**
     * Becomes true in onCodeSent; nothing in this class sets it back to false.
     */
    boolean codeSent = false; // 新手机号验证码发送状态

    @Override
    public void initView() {
        super.initView();
        // Assumes UserManager already holds the user info. The name is shown through
        // CommonUtils.formatName.
        CommonUtils.setText(this.tvName, CommonUtils.formatName(UserManager.getInstance().getUserInfo().getName()));
        oldPhone = UserManager.getInstance().getUserInfo().getPhone();
        tvOldPhone.setText(oldPhone);
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new BuyerVerifyUpdatePresenter(this);
        toolbarTitle.setText("实名认证修改");
        setToolBar(toolbar, true, false, false);

        initUpdateTipText();
    }


    /**
     * 运营要求用颜色小标+文本提示
     */
    public void initUpdateTipText() {
        // The three leading spaces leave room for the hint icon, which the span from 0 to 1 draws
        // over the first space.
        SpannableString spannableString = new SpannableString("   您的资金将由平安银行全权托管。为了您能正常使用网站功能，请尽快完成实名认证。");
        Drawable drawable = getDrawable(R.drawable.hint);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        CenterImageSpan centerImageSpan = new CenterImageSpan(drawable);
        spannableString.setSpan(centerImageSpan, 0, 1, 1);
        tvTip.setText(spannableString);
    }
    @OnClick({R.id.button_update_next, R.id.send_verify_btn, R.id.send_old_verify_btn})
    public void onViewClicked(View view) {
        // 原手机号验证码，新手机号验证码，验证码
        switch (view.getId()) {
            // 修改手机号下一步
            case R.id.button_update_next:
                // Checks run in a fixed order: old phone present, new phone entered and valid, new
                // code sent and well formed, serial number present, old code well formed. The
                // toast always names the first unmet step.
                if (TextUtils.isEmpty(oldPhone)) {
                    toast("原手机号信息获取失败，请退出当前页面重试");
                    return;
                }
                if (TextUtils.isEmpty(CommonUtils.getText(etPhone))) {
                    toast("请输入新手机号");
                    return;
                }
                if (!ValidateUtils.isValidPhone(CommonUtils.getText(etPhone))) {
                    toast("请输入正确的新手机号");
                    return;
                }
                if (!codeSent) {
                    toast("请先获取新手机号验证码");
                    return;
                }
                if (!ValidateUtils.isValidCode(CommonUtils.getText(etSms))) {
                    toast("请输入正确的新手机号验证码");
                    return;
                }
                if (TextUtils.isEmpty(serialNo)) {
                    toast("请先获取原手机号验证码");
                    return;
                }
                if (!ValidateUtils.isValidCode(CommonUtils.getText(etOldSms))) {
                    toast("请输入正确的原手机号验证码");
                    return;
                }

                // 提交原手机号验证码
                JsonObject verifyParam = new JsonObject();
                // Only the serial number and the old-phone code go in this request; the new phone
                // and its code went out with the earlier old-code request.
                verifyParam.addProperty("serialno", serialNo);
                verifyParam.addProperty("old_code", CommonUtils.getText(etOldSms));
                presenter.updatePhone(verifyParam);
                break;
            // 获取新手机号码验证码
            case R.id.send_verify_btn:

                if (TextUtils.isEmpty(CommonUtils.getText(etPhone))) {
                    toast("请输入新手机号");
                    return;
                }
                if (!ValidateUtils.isValidPhone(CommonUtils.getText(etPhone))) {
                    toast("请输入正确的新手机号");
                    return;
                }
                // TextUtils.equals compares the stored old phone with the entry, so rebinding to
                // the same number is refused before any request.
                if (TextUtils.equals(oldPhone, CommonUtils.getText(etPhone))) {
                    toast("换绑的手机号不能同换绑前手机号");
                    return;
                }
                // 发送新手机号码验证码
                JsonObject sendVerifyParams = new JsonObject();
                sendVerifyParams.addProperty("phone", CommonUtils.getText(etPhone));
                sendVerifyParams.addProperty("type", "wallet_update_phone");
                sendVerifyParams.addProperty("mobile_prefix", "86");
                presenter.sendVerifyCode(sendVerifyParams);
                // The countdown starts as soon as the request is handed to the presenter,
                // independent of its result.
                startUpdateCountdown(sendVerifyBtn);
                break;
            // 获取原手机号码验证码
            case R.id.send_old_verify_btn:
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    toast("请输入新手机号");
                    return;
                }
                if (!ValidateUtils.isValidPhone(etPhone.getText().toString().trim())) {
                    toast("请输入正确的新手机号");
                    return;
                }
                // The old-phone code can be requested only after a new-phone code was sent and the
                // entered new code is well formed, because this request carries both.
                if (!codeSent) {
                    toast("请先获取新手机号验证码");
                    return;
                }
                if (!ValidateUtils.isValidCode(etSms.getText().toString().trim())) {
                    toast("请输入正确的新手机号验证码");
                    return;
                }
                JsonObject locateUpdateParams = new JsonObject();
                locateUpdateParams.addProperty("new_phone", CommonUtils.getText(etPhone));
                locateUpdateParams.addProperty("new_code", CommonUtils.getText(etSms));
                presenter.sendOldPhoneCode(locateUpdateParams);
                // 启动发送验证码的倒计时
                startUpdateCountdown(sendOldVerifyBtn);
                break;
        }
    }

    /**
     * 发送验证码120秒
     */
    public static void startUpdateCountdown(Button button) {
        // interval(0, 1s) emits 0 at once, then one value per second. take(121) keeps 0..120, and
        // map turns these into 120..0, so the label goes from 120 to 0 over about two minutes
        // before onComplete re-enables the button.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                // 一共发射121个数字，从0到120
                .take(121)
                // 将传递过来的i 变成 120 - i
                .map(BuyerVerifyUpdateActivity::computeUpdateCountdown)
                // 在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                // 开始前发出提示
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe runs during subscribe on the calling thread, so the button is
                    // disabled before the first tick.
                    disableUpdateSendButton(button, disposable);
                })
                // 订阅者：创造一个新的类
                .subscribe(new Observer() {
                    // 外部注销消息用的
                    private Disposable disposable;

                    // 代表Observable正在发射的数字，在这为120 - 当前秒数
                    @Override
                    public void onNext(Object o) {
                        Long item = (Long) o;
                        // Runs on the main thread because of the observeOn above, since interval
                        // itself emits on a background scheduler.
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
                        // the label and the active colour.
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
    private static Long computeUpdateCountdown(Long i) throws Exception {
        // Example: tick 30 becomes 90, and the last tick, 120, becomes 0.
        return 120 - i;
    }

    /**
     * 设置发送按钮状态未生效
     */
    private static void disableUpdateSendButton(Button button, Disposable disposable) throws Exception {
        // disposable 订阅者，可以通过它在任意操作中注销释放资源
        button.setEnabled(false);
        // The grey colour marks the disabled state until onComplete restores the other colour.
        button.setTextColor(button.getResources().getColor(R.color.text_c2c2c2));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buyer_verify_update;
    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onCodeSent(String msg) {
        // Unlocks both the old-phone code request and the next step.
        codeSent = true;
        toast(msg);
    }

    @Override
    public void onUpdateSuccess() {
        toast("换绑成功");
        // Closes the screen once the presenter reports the rebinding succeeded.
        this.finish();
    }

    /**
     * 获取到修改用的验证流水号
     */
    @Override
    public void onSerialNoReceived(WalletUpdateResult result) {
        toast("验证码发送成功");
        // A null or empty serial number leaves the next step blocked, since it checks this field
        // for emptiness.
        serialNo = result.getSerialno();

    }

    @Override
    public void showUpdateLoading() {
        // Paired with hideUpdateLoading through the view contract, so the progress bar covers the
        // rebinding request.
        showProgressBar("正在换绑");
    }

    @Override
    public void hideUpdateLoading() {
        dismissProgress();
    }

    @Override
    public void showUpdateError(String msg, int code) {
        toast(msg);
    }


}
