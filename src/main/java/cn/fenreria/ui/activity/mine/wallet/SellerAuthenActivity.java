/*
 * Collects an ID card number and a bank card for binding a withdrawal bank card, then hands them
 * to BankAuthenActivity. initData creates the wallet-verify API, loads the current wallet
 * authorisation (showing the masked name and keeping the phone number in bankPhone) and registers
 * with EventBus, which onDestroy undoes. Tapping the bank name opens BanksActivity for a result
 * that fills bankCode and bankName. submitAuthen checks the inputs and forwards four values
 * through params. A BankBindSuccessEvent closes this screen.
 */
package cn.fenreria.ui.activity.mine.wallet;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.event.BankBindSuccessEvent;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.WalletAuthResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IWalletVerifyRequest;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.UserManager;
import cn.fenreria.view.CenterImageSpan;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * ============================================================
 * <p>
 * 卖家资金托管
 * <p>
 * ============================================================
 **/
public class SellerAuthenActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.authen_commit_btn)
    Button commitBtn;
    @BindView(R.id.authentication_name_tv)
    TextView nameTv;
    @BindView(R.id.seller_authen_bank_name_tv)
    TextView bankNameTv;
    @BindView(R.id.bank_card_et)
    EditText bankCardEt;
    @BindView(R.id.bank_phone_tv)
    TextView bankPhoneTv;
    @BindView(R.id.card_type_title_tv)
    TextView cardTypeTitleTv;
    @BindView(R.id.id_card_et)
    TextView idCardEt;
    @BindView(R.id.change_bank_phone_tv)
    TextView changeBankPhoneTv;
    @BindView(R.id.seller_authen_explain_tv)
    TextView sellerAuthenExplainTv;

    private IWalletVerifyRequest walletVerifyRequest;
    /**
     * Created in initView and reused, so each submit overwrites the same four keys before starting
     * the next screen.
     */
    private Bundle params;

    /**
     * Set only by onActivityResult; while it is empty, submitAuthen stops at the bank check.
     */
    private String bankCode;
    private String bankName;
    /**
     * Phone number from the auth result; when it is null or empty, a tap on the change-phone text
     * shows a toast instead of opening BuyerVerifyUpdateActivity.
     */
    private String bankPhone;
    private String idCardNo;
    private String bankCardNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_authen;
    }

    @Override
    public void initView() {
        showExplainText();
        setToolBar(toolbar, true, false, false);
        toolbarTitle.setText("绑定提现银行卡");

        params = new Bundle();
    }

    @Override
    public void initData() {
        walletVerifyRequest = HttpUtil.getInstance().createApi(IWalletVerifyRequest.class);
        loadWalletAuth();
        EventBus.getDefault().register(this);
    }

    private void loadWalletAuth() {
        // The request runs on the io scheduler and the result is handled on the main thread,
        // because handleAuthResult writes to views; failures go to HttpError.
        addHttpRequest(walletVerifyRequest.walletMyAuth()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleAuthResult(result), new HttpError()));
    }

    private void handleAuthResult(BaseResult result) throws Exception {
        if (result.isSuccess()) {
            // The payload is saved to UserManager before the null check, so a null payload is
            // stored as well.
            UserManager.getInstance().saveWalletAuth((WalletAuthResult) result.getData());
            WalletAuthResult data = (WalletAuthResult) result.getData();

            if (data != null) {
                CommonUtils.setText(nameTv, CommonUtils.maskName(data.getName()));
                bankPhone = data.getPhone();
                CommonUtils.setText(bankPhoneTv, bankPhone);
            }
        }
    }

    public void showExplainText() {
        // The leading spaces make room for the icon: the span covers index 0 to 1, so only the
        // first space is drawn as the image.
        String pre = "   ";
        String text = "您的资金将由平安银行全权托管。为了您能正常使用网站功能，请尽快完成实名认证。";

        SpannableString sp = new SpannableString(pre + text);

        //获取对应的图片
        Drawable drawable = getDrawable(R.drawable.hint);
        // A Drawable has zero bounds until they are set, and an image span would then take no
        // space; here it uses the drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //用图片替换开头的第一个空格
        sp.setSpan(new CenterImageSpan(drawable), 0, 1, 1);

        sellerAuthenExplainTv.setText(sp);
    }

    @OnClick({R.id.authen_commit_btn
            , R.id.change_bank_phone_tv
            , R.id.seller_authen_bank_name_tv
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.authen_commit_btn:
                submitAuthen();
                break;
            case R.id.change_bank_phone_tv:
                if (!TextUtils.isEmpty(bankPhone)){
                    goActivity(BuyerVerifyUpdateActivity.class);
                }else {
                    toast("您还未绑定手机号码");
                }
                break;
            case R.id.seller_authen_bank_name_tv:
                Intent intent = new Intent(SellerAuthenActivity.this, BanksActivity.class);
                // Request code 1 is the one onActivityResult checks.
                startActivityForResult(intent, 1);
                break;
        }
    }

    private void submitAuthen() {
        idCardNo = CommonUtils.getText(idCardEt);
        bankCardNo = CommonUtils.getText(bankCardEt);

        // The checks run in order, and the first failure shows its toast and returns; for example,
        // a 15-character ID fails here because only exactly 18 characters pass.
        if (idCardNo.length() != 18) {
            toast("请输入符合规范的18位身份证号码");
            return;
        }
        if (TextUtils.isEmpty(bankCode)) {
            toast("请先选择开户银行");
            return;
        }
        // A card number of 16 or more characters passes; 15 digits, for example, is rejected.
        if (TextUtils.isEmpty(bankCardNo) || bankCardNo.length() < 16) {
            toast("请正确输入16-19位长度的银行卡号码");
            return;
        }

        params.putString("bank_account_no", bankCardNo);
        params.putString("id_card_no", idCardNo);
        params.putString("bank_code", bankCode);
        params.putString("bank_name", bankName);
        goActivity(BankAuthenActivity.class, params);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The bank choice is taken whenever an Intent comes back for request code 1, whatever the
        // result code is.
        if (requestCode == 1 && data != null) {
            bankCode = data.getStringExtra("bank_code");
            bankName = data.getStringExtra("bank_name");
            CommonUtils.setText(bankNameTv, bankName);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void finish(BankBindSuccessEvent event) {
        finish();
    }

}
