/*
 * Shows a screen for unbinding the user's linked Alipay cash account, confirmed by a phone
 * verification code. initData reads the account passed as JSON in the starting intent and creates
 * the API clients. initView then fills the labels and wires three inputs. The code field's text
 * stream enables the confirm button only while it is non-empty. The send-code view requests a code
 * of the type from sendCodeType, and confirm posts an UnbindAccountBean through WalletApi, closing
 * the screen when the server reports success.
 */
package cn.fenreria.ui.personal.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityCashUnbindAlipayBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.UnbindAccountBean;
import cn.fenreria.entity.result.AlipayAccountBean;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.ui.personal.info.phone.ActPhoneMainActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CashUnbindAlipayActivity extends SmartActivity {

    /**
     * Created in initData; it must exist before any click can reach unbindAlipayBean.
     */
    protected WalletApi walletApi;
    private UserApi userApi;
    /**
     * Parsed from the intent's KEY_ALIPAY JSON; initView and the unbind request both read it, so
     * initData must run before initView.
     */
    AlipayAccountBean accountBean;
    private UnbindAccountBean bindAccountBean;

    protected ActivityCashUnbindAlipayBinding viewBinding;
    Disposable disposableConfirm;

    /**
     * Mirrors whether the code field is non-empty, and is checked again on click because the
     * button can still receive calls while unselected.
     */
    boolean canConfirm = false;

    public static final String KEY_ALIPAY = "alipay";

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        this.setContentLayout(this.viewBinding = ActivityCashUnbindAlipayBinding.inflate(this.getLayoutInflater()));
        this.setSupportToolBar(viewBinding.title.toolbar);
        // initData comes first because initView dereferences accountBean and the login result to
        // fill the labels.
        initData();
        initView();
    }

    public int getLayoutResId() {
        return R.layout.activity_cash_unbind_alipay;
    }

    @Override
    public String getPageTitle() {
        return "解绑支付宝";
    }

    public void initData() {
        Gson gson = new Gson();
        Bundle bundle = getIntent().getExtras();
        // Precondition: the launching intent must carry extras with the account JSON under
        // KEY_ALIPAY, or parsing has nothing to read.
        String alipay = bundle.getString(KEY_ALIPAY);
        accountBean = gson.fromJson(alipay, AlipayAccountBean.class);

        walletApi = HttpUtil.getInstance().createApi(WalletApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);

    }

    public void initView() {
        viewBinding.title.toolbarTitle.setText(getPageTitle());

        viewBinding.tvPhone.setText("手机验证：" + CommonUtil.setOldPhone(UserInfoManager.getInstance().getLoginResult().getPhone()));
        viewBinding.alipayNameTv.setText(accountBean.getAccount_name());
        // An account containing "@" is treated as an email and formatted with setOldEmail;
        // anything else goes through setOldPhone.
        if (accountBean.getBank_account().contains("@")) {
            viewBinding.alipayAccountTv.setText(CommonUtil.setOldEmail(accountBean.getBank_account()));
        } else {
            viewBinding.alipayAccountTv.setText(CommonUtil.setOldPhone(accountBean.getBank_account()));
        }

        // Every text change maps to true or false, so typing the first character enables the
        // button and clearing the field disables it again.
        addDisposable(disposableConfirm = RxTextView.textChanges(viewBinding.verifyPhoneCodeEt).map(new Function<CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence charSequence) throws Exception {
                return !TextUtils.isEmpty(charSequence);
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isNotEmpty) throws Exception {
                canConfirm = isNotEmpty;
                viewBinding.bindAlipayNextBtn.setClickable(canConfirm);
                if (isNotEmpty) {
                    viewBinding.bindAlipayNextBtn.setSelected(true);
                } else {
                    viewBinding.bindAlipayNextBtn.setSelected(false);
                }
            }
        }));

        viewBinding.bindAlipayNextBtn.setOnClickListener(onClickListener);
        viewBinding.linearBindPhone.setOnClickListener(onClickListener);
        // throttleFirst drops further taps within one second of an accepted tap, so rapid taps
        // send at most one code request per second.
        addDisposable(RxView.clicks(viewBinding.phoneSendCodeTv).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> {
            sendCode();
        }));
    }

    /**
     * Shared by the confirm button and the bind-phone row. The tracking call runs after the real
     * handling and any Throwable from it is swallowed, so tracking cannot break the click.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onViewClicked(v);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_alipay_next_btn:
                if (canConfirm) {
                    String inputCode = CommonUtil.getStringByView(viewBinding.verifyPhoneCodeEt);
                    unbindAlipayBean(accountBean.getId(), inputCode);
                }
                break;
            case R.id.linear_bind_phone:
                // Passes the current login's email, phone and username so the phone screen can
                // start from the existing values.
                Bundle bundle = new Bundle();
                bundle.putString("email", UserInfoManager.getInstance().getLoginResult().getEmail());
                bundle.putString("phone", UserInfoManager.getInstance().getLoginResult().getPhone());
                bundle.putString("username", UserInfoManager.getInstance().getLoginResult().getUsername());
                goActivity(ActPhoneMainActivity.class, bundle);
                break;

        }
    }


    /**
     * The request body is only {"type": sendCodeType()}, so subclasses can change the code type by
     * overriding that method.
     */
    public void sendCode() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", sendCodeType());
        sendCodeApi(jsonObject);
    }

    public void sendCodeApi(JsonObject jsonObject) {
        addDisposable(userApi.cashSendCode(jsonObject).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        // The 60 passed to startTime is applied to the send-code view only on
                        // success, while the server message is toasted in both cases.
                        if (result.isSuccess()) {
                            CommonUtil.startTime(viewBinding.phoneSendCodeTv, 60L);
                        }
                        ToastHelper.showToast( CashUnbindAlipayActivity.this, result.getMessage());
                    }
                }, new HttpError()));
    }


    public void unbindAlipayBean(int id, String phone_captcha) {
        ProgressDialogHelper.show(CashUnbindAlipayActivity.this, "正在解绑...");
        // The action string matches sendCodeType, so the code the user received and the unbind
        // request name the same operation.
        bindAccountBean = new UnbindAccountBean(id, phone_captcha, "unbind_cash_account", "解绑");
        addDisposable(walletApi.unbindAccount(bindAccountBean).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(result -> {
                    ToastHelper.showToast(CashUnbindAlipayActivity.this, result.getMessage());
                    // On failure the screen stays open with the server message shown, so the user
                    // can correct the code and retry.
                    if (result.isSuccess()) {
                        finish();
                    }
                }, new HttpError()));
    }

    public String sendCodeType() {
        return "unbind_cash_account";
    }
}
