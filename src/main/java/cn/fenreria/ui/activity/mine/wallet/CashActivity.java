/*
 * Withdrawal screen. initView asks CashInfoPresenter for vouchers, balance and payout accounts,
 * and the matching callbacks fill in the Alipay row, the first bank card and the first voucher.
 * The user picks one channel at a time and may apply the voucher, and each edit of the amount
 * queries the fee for the chosen channel. submitCash validates the amount and the account, then
 * asks PaymentPresenter whether a pay password exists. If one does, the PaymentDialog is shown,
 * the password comes back through onPasswordEntered, withdraw sends the request, and
 * onWithdrawResult opens the result screen on code 1.
 */
package cn.fenreria.ui.activity.mine.wallet;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.dialog.PaymentDialog;
import cn.fenreria.callback.PayPasswordView;
import cn.fenreria.callback.PasswordCallback;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.AccountResult;
import cn.fenreria.entity.result.BalanceResult;
import cn.fenreria.entity.result.BankCountBean;
import cn.fenreria.entity.result.GetFeeResultBean;
import cn.fenreria.entity.result.PayResult;
import cn.fenreria.entity.result.VoucherResult;
import cn.fenreria.entity.result.WithdrawalResult;
import cn.fenreria.presenter.contract.CashView;
import cn.fenreria.presenter.PaymentPresenter;
import cn.fenreria.presenter.CashInfoPresenter;
import cn.fenreria.ui.activity.mine.setting.PayPswActivity;
import cn.fenreria.util.CommonUtils;

import java.util.List;

/**
 * 提款的activity
 */
public class CashActivity extends BaseActivity implements PayPasswordView, PasswordCallback, CashView {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.current_balance_tv)
    TextView currentBalanceTv;
    @BindView(R.id.alipay_check_iv)
    ImageView alipayCheckIv;
    @BindView(R.id.ali_account_tv)
    TextView aliAccountTv;
    @BindView(R.id.alipay_cash_rl)
    RelativeLayout alipayCashRl;
    @BindView(R.id.add_bank_rl)
    RelativeLayout addBankRl;
    @BindView(R.id.bank_logo_iv)
    ImageView bankLogoIv;
    @BindView(R.id.cash_bank_name_tv)
    TextView cashBankNameTv;
    @BindView(R.id.bank_tail_no_tv)
    TextView bankTailNoTv;
    @BindView(R.id.cash_bank_check_iv)
    ImageView bankCheckIv;
    @BindView(R.id.bank_cash_rl)
    RelativeLayout bankCashRl;
    @BindView(R.id.cash_voucher_ll)
    LinearLayout voucherLl;
    @BindView(R.id.check_voucher_img)
    ImageView checkVoucherImg;
    @BindView(R.id.cash_et)
    EditText cashEt;
    @BindView(R.id.cash_fee_tv)
    TextView cashFeeTv;
    @BindView(R.id.complete_btn)
    Button completeBtn;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;

    private PaymentPresenter withdrawPresenter;
    private CashInfoPresenter cashInfoPresenter;
    private PaymentDialog paymentDialog;


    private String aliAccount;
    private String accountName;
    private String bankAccount;
    private String bankTail;

    /**
     * Id of the first voucher from onVouchersLoaded. It is sent with the withdrawal only when
     * voucherChecked is true.
     */
    private int voucherId;
    /**
     * 1 while Alipay is selected and 4 while the bank card is selected. Deselecting one channel
     * switches it to the other channel's value. Its starting value of 1 is what initView passes to
     * loadAccount.
     */
    private int payMethod = 1;
    /**
     * Fixed first and third arguments of every fee query.
     */
    private int feeQueryType = 4;
    private int feeQuerySubtype = 3;
    @BindView(R.id.show_bank_info_ll)
    LinearLayout showBankInfoRl;


    /**
     * Captured in submitCash and reused by withdraw, so the amount sent is the one that was
     * validated, not any later edit.
     */
    private String cashAmount;
    /**
     * alipaySelected and bankSelected are never both true. When both are false no channel is
     * chosen, which submitCash rejects.
     */
    private boolean alipaySelected;
    private boolean bankSelected;
    private boolean voucherChecked;
    /**
     * Last fee received in onFeeLoaded, shown again when the voucher is unchecked. It is 0.0 until
     * a fee has arrived.
     */
    private double feeMoney;

    @Override
    public void initData() {
        toolbarTitle.setText("提款");
        setToolBar(toolbar, true, true, false);
        toolbarRightIb.setImageResource(R.drawable.toolbar_notes);
        // The toolbar's right button opens the withdrawal history.
        toolbarRightIb.setOnClickListener(this::openCashRecord);

        cashInfoPresenter = new CashInfoPresenter(this);
        withdrawPresenter = new PaymentPresenter(this);

        paymentDialog = new PaymentDialog(this);

        cashEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Empty text resets the fee to zero. With the voucher applied, the fee is shown as
                // zero without asking the server. Otherwise a positive amount queries the fee for
                // the selected channel: for example, "12.5" with the bank card selected calls
                // queryFee(4, "12.5", 3, 1, 92). With no channel selected, nothing is queried.
                if (!TextUtils.isEmpty(text)) {
                    try {
                        // 判断优惠券的使用情况
                        if (voucherChecked) {
                            cashFeeTv.setText("手续费：¥0");
                        } else {
                            // 判断当前的提款金额
                            if (Double.parseDouble(text) > 0) {
                                if (alipaySelected) {
                                    cashInfoPresenter.queryFee(feeQueryType, text, feeQuerySubtype, 1, 90);
                                } else if (bankSelected) {
                                    cashInfoPresenter.queryFee(feeQueryType, text, feeQuerySubtype, 1, 92);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    cashFeeTv.setText("手续费：¥0");
                }
            }
        });

    }

    private void openCashRecord(View view){
        goActivity(CashRecordActivity.class);
    }

    @Override
    public void initView() {
        // The presenter is created in initData, so these calls need initData to have run first.
        // Results come back in onVouchersLoaded, onBalanceLoaded and onAccountLoaded.
        cashInfoPresenter.loadVouchers(2);
        cashInfoPresenter.loadBalance();
        cashInfoPresenter.loadAccount(payMethod);
    }

    @OnClick({R.id.alipay_cash_rl, R.id.bank_cash_rl, R.id.check_voucher_img, R.id.complete_btn, R.id.add_bank_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 选择支付宝提款
            case R.id.alipay_cash_rl:
                // Tapping a selected channel clears it, while tapping an unselected one selects it
                // and clears the other, so the two flags stay exclusive.
                if (alipaySelected) {
                    alipayCheckIv.setImageResource(R.drawable.no_checked);
                    alipaySelected = false;
                    payMethod = 4;
                } else {
                    alipayCheckIv.setImageResource(R.drawable.checked);
                    bankCheckIv.setImageResource(R.drawable.no_checked);
                    alipaySelected = true;
                    bankSelected = false;
                    payMethod = 1;
                }
                break;
            // 选择银行卡提款
            case R.id.bank_cash_rl:
                if (bankSelected) {
                    bankCheckIv.setImageResource(R.drawable.no_checked);
                    bankSelected = false;
                    payMethod = 1;
                } else {
                    bankCheckIv.setImageResource(R.drawable.checked);
                    alipayCheckIv.setImageResource(R.drawable.no_checked);
                    alipaySelected = false;
                    bankSelected = true;
                    payMethod = 4;
                }
                break;
            // 使用优惠券
            case R.id.check_voucher_img:
                // Unchecking restores the last queried fee and checking shows zero. No new fee
                // query is made here.
                if (voucherChecked) {
                    checkVoucherImg.setImageResource(R.drawable.no_checked);
                    voucherChecked = false;
                    cashFeeTv.setText("手续费：¥" + feeMoney);
                } else {
                    checkVoucherImg.setImageResource(R.drawable.checked);
                    voucherChecked = true;
                    cashFeeTv.setText("手续费：¥0");
                }
                break;
            // 提交
            case R.id.complete_btn:
                submitCash();
                break;

            case R.id.add_bank_rl:
                // Opens the seller authentication page, where a bank card can be added.
                goActivity(SellerAuthenActivity.class);
                break;
            default:
                break;
        }
    }


    /**
     * Checks run in this order: non-empty, parseable as a float, at least 10, at most two
     * decimals, then a bound account for the chosen channel. "9.99" fails the minimum and "10.005"
     * fails the decimal check. "10.5" with Alipay selected and an account on file goes on to the
     * pay password check, whose answer arrives in onPayPasswordChecked.
     */
    private void submitCash() {
        cashAmount = cashEt.getText().toString().trim();
        if (!TextUtils.isEmpty(cashAmount)) {
            float amount;
            try {
                amount = Float.parseFloat(cashAmount);
            } catch (NumberFormatException e) {
                toast("请输入提款金额");
                return;
            }
            if (amount >= 10) {
                if (CommonUtils.getDecimalCount(cashAmount) <= 2) {
                    if (alipaySelected) {
                        if (TextUtils.isEmpty(aliAccount)) {
                            toast("请登录www.market.example绑定支付宝账号");
                        } else {
                            withdrawPresenter.checkPayPassword();
                        }
                    } else if (bankSelected) {
                        if (TextUtils.isEmpty(bankAccount)) {
                            toast("请先绑定您的银行卡账号");
                        } else {
                            withdrawPresenter.checkPayPassword();
                        }
                    } else {
                        toast("请选择提款方式");
                    }
                } else {
                    toast("提款金额不能超过两位小数");
                }
            } else {
                toast("单次提款金额不能低于10元");
            }
        } else {
            toast("请输入提款金额");
        }
    }

    /**
     * Channel codes 1 (Alipay) and 4 (bank card) match payMethod, and the voucher id is added only
     * when the voucher is checked. With no channel selected nothing is sent. The outcome arrives
     * in onWithdrawResult.
     */
    public void withdraw(String pwd) {
        if (alipaySelected) {
            if (voucherChecked) {
                cashInfoPresenter.applyWithdraw(1, cashAmount, pwd, aliAccount, voucherId);
            } else {
                cashInfoPresenter.applyWithdraw(1, cashAmount, pwd, aliAccount);
            }
        } else if (bankSelected) {
            if (voucherChecked) {
                cashInfoPresenter.applyWithdraw(4, cashAmount, pwd, bankAccount, voucherId);
            } else {
                cashInfoPresenter.applyWithdraw(4, cashAmount, pwd, bankAccount);
            }
        }
    }

    @Override
    public void onBalanceLoaded(BalanceResult result) {
        currentBalanceTv.setText("可提款金额：¥" + result.getWithdraw_balance());
    }

    @Override
    public void onAccountLoaded(AccountResult result) {
        if (null != result) {
            // The Alipay account is stored even when the Alipay switch is off, but accountName is
            // set only when the switch is on.
            aliAccount = result.getAccount();
            int ali_switch = result.getAli_switch();
            int bank_switch = result.getBank_switch();
            if (ali_switch == 1) {
                alipayCashRl.setVisibility(View.VISIBLE);
                //支持手机号与邮箱安全
                if (aliAccount.contains("@")) {
                    aliAccountTv.setText(CommonUtils.maskEmail(aliAccount));
                } else {
                    aliAccountTv.setText(CommonUtils.maskPhone(aliAccount));
                }
                accountName = result.getAccount_name();
            } else {
                alipayCashRl.setVisibility(View.GONE);
            }
            List<BankCountBean> bank_accounts = result.getBank_accounts();
            // Only the first bank account is used. With the bank switch on but no accounts, the
            // add-card row replaces the card row. With the switch off, the whole bank block is
            // hidden.
            if (bank_switch == 1) {
                if (CommonUtils.isNotEmpty(bank_accounts)) {
                    BankCountBean bankCountBean = bank_accounts.get(0);
                    if (null != bankCountBean) {
                        CommonUtils.setText(cashBankNameTv, bankCountBean.getBank_name());
                        bankAccount = bankCountBean.getBank_account();
                        // Keeps the last four characters: an account ending in 1234 gives "1234",
                        // which is what the result screen later receives. The substring call needs
                        // the account to have at least four characters.
                        bankTail = bankAccount.substring(bankAccount.length() - 4);
                        CommonUtils.setText(bankTailNoTv, bankTail);
                    }
                }else {
                    addBankRl.setVisibility(View.VISIBLE);
                    bankCashRl.setVisibility(View.GONE);
                }
            } else {
                showBankInfoRl.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onWithdrawResult(BaseResult<WithdrawalResult> withdrawResult) {
        // The password dialog is closed and cleared whatever the outcome.
        dismissPaymentDialog();
        int code = withdrawResult.getCode();
        if (code == 1) {
            Bundle bundle = new Bundle();
            WithdrawalResult data = withdrawResult.getData();
            bundle.putDouble("actual_money", data.getActual_money());
            bundle.putDouble("cash_amount", data.getCash_amount());
            bundle.putDouble("fee_money", data.getFee_money());
            bundle.putInt("withdraw_id", data.getWithdraw_id());
            bundle.putString("apply_date", data.getApply_date());
            bundle.putString("pay_time", data.getPay_time());
            bundle.putString("status_alias", data.getStatus_alias());
            bundle.putString("pay_method_alias", data.getPay_method_alias());
            bundle.putString("account_name", accountName);
            // Alipay results carry the full account, while bank results carry only the tail kept
            // in onAccountLoaded.
            if (alipaySelected) {
                bundle.putString("ali_account", aliAccount);
            } else {
                bundle.putString("bank_account", bankTail);
            }
            goActivity(CashResultActivity.class, bundle);
        } else if (code == 100002 || code == 100001) {
            // 这两个错误码不弹出提示
        } else {
            toast(withdrawResult.getMessage());
        }
    }

    @Override
    public void onPayResult(BaseResult<PayResult> payResult) {

    }

    @Override
    public void onNoData() {

    }

    @Override
    public void onError(String message, int code) {

    }

    private void resetPaymentDialog() {
        if (null != paymentDialog) {
            paymentDialog.reset();
        }
    }

    private void dismissPaymentDialog() {
        // Acts only while the dialog is showing. reset clears the entered password for the next
        // attempt.
        if (null != paymentDialog && paymentDialog.isShowing()) {
            paymentDialog.dismiss();
            paymentDialog.reset();
        }
    }

    @Override
    public void onVouchersLoaded(List<VoucherResult> voucherResultList) {
        // Only the first voucher is offered. With an empty list, the voucher row keeps its layout
        // visibility.
        if (CommonUtils.isNotEmpty(voucherResultList)) {
            voucherLl.setVisibility(View.VISIBLE);
            VoucherResult voucherResult = voucherResultList.get(0);
            voucherId = voucherResult.getId();
        }
    }

    @Override
    public void onVouchersEmpty(List<VoucherResult> voucherResultList) {

    }

    @Override
    public void onFeeLoaded(GetFeeResultBean getFeeResultBean) {
        if (getFeeResultBean != null) {
            getFeeResultBean.getFee_roll_cash();
            getFeeResultBean.getFee_up();
            getFeeResultBean.getFee_down();
            // Only fee_money is kept and displayed. It is a double, so 2 appears as "¥2.0".
            feeMoney = getFeeResultBean.getFee_money();
            getFeeResultBean.getFee_rate();
            cashFeeTv.setText("手续费：¥" + feeMoney);
        }
    }

    @Override
    public void onPayPasswordChecked(boolean ok) {
        // If a pay password is set, the dialog is shown and then reset so that it starts empty. If
        // not, the user is sent to set one up.
        if (ok) {
            paymentDialog.show();
            resetPaymentDialog();
        } else {
            toast("请先设置支付密码！");
            goActivity(PayPswActivity.class);
        }
    }

    @Override
    public void onPasswordEntered(String pwd) {
        // Uses the cashAmount and the channel that were chosen when submitCash ran.
        withdraw(pwd);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover a destroy that happens before initData has created the presenters.
        if (null != cashInfoPresenter){
            cashInfoPresenter.detach();
        }
        if (null != withdrawPresenter){
            withdrawPresenter.detach();
        }
    }
}
