/*
 * Lets the user remove a saved bank card after confirming with an SMS code. initData decodes the
 * card from a JSON extra and creates the wallet and user API clients. initView depends on that
 * card, shows it with the masked phone, and then watches the code field to enable the submit
 * button. The send button requests a code for the card-removal type. Submit, allowed only while
 * the field is non-empty, posts the code with the card id and closes the screen on success.
 * Network calls run on the io scheduler and deliver results on the main thread because the
 * handlers update views.
 */
package cn.fenreria.ui.personal.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.result.BankAccountBean;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.ui.personal.info.phone.ActPhoneMainActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class CashUnbindBankActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.linear_bind_phone)
    LinearLayout linearBindPhone;
    @BindView(R.id.verify_phone_code_et)
    EditText verifyPhoneCodeEt;
    @BindView(R.id.phone_send_code_tv)
    TextView sendCodeTv;
    @BindView(R.id.alipay_name_tv)
    TextView alipayNameTv;
    @BindView(R.id.bind_alipay_next_btn)
    TextView bindAlipayNextBtn;

    @BindView(R.id.iv_bank)
    ImageView ivBank;//图标
    @BindView(R.id.tv_bank)
    TextView tvBank;//银行名称

    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;//银行卡号
    @BindView(R.id.tv_phone)
    TextView tvPhone; //手机号码
    private UserApi userApi;
    private WalletApi walletApi;


    /**
     * Decoded once in initData. initView reads its name, number, icon and holder, and
     * unbindAlipayBean takes its id.
     */
    BankAccountBean accountBean; // 解绑银行卡信息
    Disposable disposableConfirm;
    /**
     * Starts false and is updated by the text watcher in initView. onViewClicked checks it before
     * submitting, independently of the button's clickable state.
     */
    boolean canConfirm = false;

    @Override
    public void initData() {
        super.initData();

        // Requires the launching intent to carry a bank string extra holding the card as JSON,
        // which Gson maps onto BankAccountBean.
        accountBean = new Gson().fromJson(getIntent().getExtras().getString("bank"), BankAccountBean.class);

        walletApi = HttpUtil.getInstance().createApi(WalletApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
    }

    @Override
    public void initView() {
        setToolBar(toolbar, true, false, false);
        toolbarTitle.setText("解绑银行卡");

        //当前手机
        tvPhone.setText("手机验证："+CommonUtil.setOldPhone(UserInfoManager.getInstance().getLoginResult().getPhone()));
        //银行卡信息
        tvBank.setText(accountBean.getBank_name());
        // The card number passes through CommonUtil.getLastFourBankNumber and is wrapped in ASCII
        // parentheses.
        tvBankNumber.setText( "(" + CommonUtil.getLastFourBankNumber(accountBean.getBank_account())+")");
        ImageUtil.loadImage(ivBank,accountBean.getIcon_url());
        alipayNameTv.setText(accountBean.getAccount_name());
        //验证码不为空时才可提交
        addHttpRequest(disposableConfirm = RxTextView.textChanges(verifyPhoneCodeEt).map(new Function<CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence charSequence) throws Exception {
                        if (!TextUtils.isEmpty(charSequence)) {
                            return true;
                        } else return false;
                    }
                }).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        canConfirm = aBoolean;
                        // setClickable blocks or allows taps, while setSelected drives the
                        // button's selected-state appearance. Both follow the same boolean.
                        bindAlipayNextBtn.setClickable(canConfirm);
                        if (aBoolean) bindAlipayNextBtn.setSelected(true);
                        else bindAlipayNextBtn.setSelected(false);

                    }
                })
        );

    }

    @OnClick({R.id.linear_bind_phone, R.id.phone_send_code_tv, R.id.bind_alipay_next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Passes the logged-in user's email, phone and username to ActPhoneMainActivity. This
            // case only opens that screen.
            case R.id.linear_bind_phone:
                Bundle bundle = new Bundle();
                bundle.putString("email", UserInfoManager.getInstance().getLoginResult().getEmail());
                bundle.putString("phone", UserInfoManager.getInstance().getLoginResult().getPhone());
                bundle.putString("username", UserInfoManager.getInstance().getLoginResult().getUsername());
                goActivity(ActPhoneMainActivity.class, bundle);
                break;
            case R.id.phone_send_code_tv://发送短信验证码
                sendCode();
                break;
            case R.id.bind_alipay_next_btn://解绑
                // Guards against submitting with an empty code even if a click reaches this
                // handler.
                if (canConfirm) {
                    unbindAlipayBean(CommonUtil.getStringByView(verifyPhoneCodeEt));
                }
                break;
        }
    }

    /**
     * 发送短信验证码
     */
    private void sendCode() {
        JsonObject object = new JsonObject();
        // The type property names the card-removal flow in the request body.
        object.addProperty("type", "app_remove_bank_card");
        addHttpRequest(userApi.cashSendCode(object)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            // CommonUtil.startTime is applied to the send button only on success.
                            // The server message is toasted either way, so a refusal is still
                            // shown. Transport errors go to HttpError.
                            if (result.isSuccess()) {
                                /*发送短信验证码*/
                                CommonUtil.startTime(sendCodeTv);
                            }
                            toast(result.getMessage());
                        }
                        , new HttpError()));
    }

    /**
     * 解绑银行卡
     */
    private void unbindAlipayBean(String code) {
        // The progress bar shown here is dismissed by doFinally, which runs on success, error or
        // disposal, so it goes away however the request ends.
        showProgressBar("正在解绑...");
        JsonObject object = new JsonObject();
        object.addProperty("code", code);
        object.addProperty("bank_id", accountBean.getId());

        addHttpRequest(walletApi.walletUnbindBankCard(object)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(this::dismissProgress)
                .subscribe(result -> {
                            toastLong(result.getMessage());
                            // On success the activity finishes. On failure it stays open with the
                            // entered code, so the user can correct it and submit again.
                            if (result.isSuccess()) {
                                finish();
                                return;
                            }
                        }
                        , new HttpError()));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_cash_unbind_bank;
    }
}
