/*
 * Lets the user confirm binding or unbinding a cash account by entering an SMS code sent to their
 * login phone. initData reads the Intent extras that pick the mode (from_unbind) and carry the
 * account details, and initView shows the masked login phone. The send-code tap asks for a code
 * tagged with the same action type that the confirm tap later sends in its request bean, so the
 * two must stay in step. Confirm checks the code is not empty, posts the matching bind or unbind
 * request, shows progress until the request ends, and opens CashActivity on success.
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
import cn.fenreria.entity.request.BindAccountBean;
import cn.fenreria.entity.request.UnbindAccountBean;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VerifyPhoneActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.phone_num_tv)
    TextView phoneNumTv;
    @BindView(R.id.verify_phone_code_et)
    EditText verifyPhoneCodeEt;
    @BindView(R.id.phone_send_code_tv)
    TextView sendCodeTv;
    @BindView(R.id.verify_phone_confirm_btn)
    Button verifyPhoneConfirmBtn;

    private UserApi userApi;
    private WalletApi walletApi;
    /**
     * Filled from the "name", "account" and "text" extras; each is null when its extra is absent.
     * name and account are used only when binding, and reason only when unbinding.
     */
    private String name, account, reason;
    /**
     * Chooses the mode for both requests: true means unbind, and the default when the extra is
     * missing is bind.
     */
    private boolean from_unbind;
    private BindAccountBean bindAccountBean;
    private UnbindAccountBean unbindAccountBean;

    /**
     * Used only by unbind; it falls back to 0 when the caller passes no "accountId" extra.
     */
    private int accountId;

    @Override
    public void initData() {
        name = getIntent().getStringExtra("name");
        account = getIntent().getStringExtra("account");
        from_unbind = getIntent().getBooleanExtra("from_unbind", false);
        reason = getIntent().getStringExtra("text");
        accountId = getIntent().getIntExtra("accountId", 0);

        // Both APIs are created here, before any click can call sendCode or bindCashAccount.
        walletApi = HttpUtil.getInstance().createApi(WalletApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
    }

    @Override
    public void initView() {
        setToolBar(toolbar, true, false, false);
        toolbarTitle.setText("验证手机号");

        // Assumes a login result is present; the raw number is passed through
        // CommonUtil.setOldPhone before display rather than shown as is.
        String phone = UserInfoManager.getInstance().getLoginResult().getPhone();
        phoneNumTv.setText(CommonUtil.setOldPhone(phone));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_verify_phone;
    }

    @OnClick({R.id.phone_send_code_tv, R.id.verify_phone_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phone_send_code_tv:
                sendCode();
                break;
            case R.id.verify_phone_confirm_btn:
                bindCashAccount();
                break;
        }
    }

    private void sendCode() {
        //发送验证码
        JsonObject jsonObject = new JsonObject();
        // The type string must equal the one placed in the bind or unbind bean,
        // "unbind_cash_account" or "bind_cash_account".
        if (from_unbind) {
            jsonObject.addProperty("type", "unbind_cash_account");
        } else {
            jsonObject.addProperty("type", "bind_cash_account");
        }
        // The request runs on the io scheduler and its result is handled on the main thread. The
        // server message is toasted whether or not the call succeeded, and the send-code view is
        // handed to CommonUtil.startTime only on success.
        addHttpRequest(userApi.sendCode(jsonObject).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (result.isSuccess()) {
                CommonUtil.startTime(sendCodeTv);
            }
            toast(result.getMessage());
        }, new HttpError()));
    }

    private void bindCashAccount() {
        String smsCode = CommonUtil.getStringByView(verifyPhoneCodeEt);
        // Stops before any network call or progress dialog when the field is empty.
        if (TextUtils.isEmpty(smsCode)) {
            toast("请输入验证码");
            return;
        }
        if (from_unbind) {
            showProgressBar("正在解绑...");
            this.unbindAccountBean = new UnbindAccountBean(accountId, smsCode, "unbind_cash_account", reason);
            // doFinally dismisses the progress shown just above on success, failure or disposal,
            // so the dialog does not stay on screen after an error.
            addHttpRequest(walletApi.unbindAccount(unbindAccountBean).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::dismissProgress).subscribe(result -> {
                toastLong(result.getMessage());
                if (result.isSuccess()) {
                    goActivity(CashActivity.class);
                }
            }, new HttpError()));
        } else {
            showProgressBar("正在绑定...");
            // Unlike the unbind path, which sends the code as a string, this one converts it to an
            // Integer first. The literal "1" is sent as a fixed field value.
            this.bindAccountBean = new BindAccountBean(Integer.valueOf(smsCode), "bind_cash_account", "1", account, name);
            addHttpRequest(walletApi.bindCashAccount(bindAccountBean).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::dismissProgress).subscribe(result -> {
                toastLong(result.getMessage());
                if (result.isSuccess()) {
                    goActivity(CashActivity.class);
                }
            }, new HttpError()));
        }

    }
}
