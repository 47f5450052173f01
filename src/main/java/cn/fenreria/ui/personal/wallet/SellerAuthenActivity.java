/*
 * A wallet screen where the user binds a bank card for withdrawals. initData builds the verify
 * API, loads the saved auth info to show the name and reserved phone, and registers for EventBus
 * so a CloseEvent can close the screen. A bank is picked on BanksActivity, and its code and name
 * come back through onActivityResult. The commit button checks the ID card, the bank choice and
 * the card number, then passes them in a Bundle to BankAuthenActivity. The EventBus registration
 * made in initData is undone in onDestroy.
 */
package cn.fenreria.ui.personal.wallet;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.result.WalletAuthResult;
import cn.fenreria.event.CloseEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IWalletVerifyRequest;
import cn.fenreria.util.UserManager;
import cn.fenreria.util.ListUtils;
import cn.fenreria.view.CenterImageSpan;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SellerAuthenActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.bank_phone_tv)
    TextView bankPhoneTv;
    @BindView(R.id.change_bank_phone_tv)
    TextView changeBankPhoneTv;
    @BindView(R.id.id_card_et)
    TextView idCardEt;
    @BindView(R.id.card_type_title_tv)
    TextView cardTypeTitleTv;
    @BindView(R.id.bank_name_tv)
    TextView bankNameTv;
    @BindView(R.id.bank_card_et)
    EditText bankCardEt;
    @BindView(R.id.seller_authen_explain_tv)
    TextView sellerAuthenExplainTv;
    @BindView(R.id.commit_btn)
    Button commitBtn;

    /**
     * bankName and bankCode are set only from the bank-chooser result. bankCode must be non-empty
     * before a submit can go ahead.
     */
    private String bankName;
    private String bankCode;
    /**
     * phone comes from the loaded auth info. While it is empty, the change-phone click only shows
     * a toast.
     */
    private String phone;
    private String bankCard;
    private String idCard;

    private IWalletVerifyRequest authApi;
    /**
     * One Bundle is reused for every submit, and each submit overwrites the same four keys.
     */
    private Bundle extraParams;

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_authen2;
    }

    @Override
    public void initData() {
        // authApi must exist before loadAuthInfo uses it, which is why it is created first.
        authApi = HttpUtil.getInstance().createApi(IWalletVerifyRequest.class);
        loadAuthInfo();
        // This registration is what lets finish(CloseEvent) receive events, and onDestroy undoes
        // it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        initExplainText();

        setToolBar(toolbar, true, false, false);
        toolbarTitle.setText("绑定提现银行卡");

        extraParams = new Bundle();
    }

    private void loadAuthInfo() {
        // The request runs on the io scheduler and the result is observed on the main thread,
        // because the callback writes to views. Failures go to HttpError and leave phone null.
        addHttpRequest(authApi.walletMyAuth()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // The result's data is stored in UserManager even when it is null. The
                        // views are filled only when it is not null.
                        UserManager.getInstance().setAuthResult(result.getData());
                        WalletAuthResult data = result.getData();
                        if (data != null) {
                            ListUtils.setText(nameTv, ListUtils.formatName(data.getName()));
                            phone = data.getPhone();
                            ListUtils.setText(bankPhoneTv, phone);
                        }
                    }
                }, new HttpError()));
    }

    @OnClick({R.id.change_bank_phone_tv, R.id.bank_name_tv, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_bank_phone_tv://修改预留银行手机号码
                if (!TextUtils.isEmpty(phone)) {
                    goActivity(BuyerVerifyUpdateActivity.class);
                } else {
                    toast("您还未绑定手机号码");
                }
                break;
            case R.id.bank_name_tv://选择银行名称
                // Request code 1 is the value onActivityResult checks to recognise the bank
                // choice.
                startActivityForResult(new Intent(this, BanksActivity.class), 1);
                break;
            case R.id.commit_btn://下一步
                submitBankAuth();
                break;
        }
    }

    /**
     * 银行卡卡认证信息
     */
    private void submitBankAuth() {
        idCard = ListUtils.getText(idCardEt);
        bankCard = ListUtils.getText(bankCardEt);
        // The only check on the ID card is an exact length of 18 characters. For example, 17
        // characters shows a toast and stops the submit; the content itself is not checked.
        if (idCard.length() != 18) {
            toast("请输入符合规范的18位身份证号码");
            return;
        }

        if (TextUtils.isEmpty(bankCode)) {
            toast("请先选择开户银行");
            return;
        }

        // Only a lower bound is applied here. A 15-digit card is rejected, and any card of 16 or
        // more characters passes.
        if (TextUtils.isEmpty(bankCard) || bankCard.length() < 16) {
            toast("请正确输入16-19位长度的银行卡号码");
            return;
        }

        // The four values are passed on as extras to the next screen under these keys.
        extraParams.putString("bank_account_no", bankCard);
        extraParams.putString("id_card_no", idCard);
        extraParams.putString("bank_code", bankCode);
        extraParams.putString("bank_name", bankName);
        goActivity(BankAuthenActivity.class, extraParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // resultCode is not checked. Any returned Intent for request 1 replaces the bank choice,
        // and a return without data keeps the earlier choice.
        if (requestCode == 1 && data != null) {
            bankCode = data.getStringExtra("bank_code");
            bankName = data.getStringExtra("bank_name");
            ListUtils.setText(bankNameTv, bankName);
        }
    }

    /**
     * EventBus calls this when a CloseEvent is posted. It delegates to the no-argument finish()
     * overload.
     */
    @Subscribe
    public void finish(CloseEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 添加文本带图标
     */
    public void initExplainText() {
        // The text starts with spaces because the first character is covered by the icon span set
        // below.
        SpannableString imgString = new SpannableString("   您的资金将由平安银行全权托管。为了您能正常使用网站功能，请尽快完成实名认证。");
        Drawable drawable = getDrawable(R.drawable.ic_explain_tip);
        // An ImageSpan needs the drawable's bounds to be set before it can measure and draw it, so
        // they are taken from the drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        CenterImageSpan imageSpan = new CenterImageSpan(drawable);
        imgString.setSpan(imageSpan, 0, 1, 1);
        sellerAuthenExplainTv.setText(imgString);
    }

}
