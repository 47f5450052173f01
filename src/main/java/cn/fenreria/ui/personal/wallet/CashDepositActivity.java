/*
 * Shows the user's deposit totals from the wallet API and opens a payment dialog for adding to the
 * deposit. onCreateScaffold reads the withdraw balance from the launching intent, builds the view
 * and the API clients, then calls requestData. Tapping the add button configures the payment
 * dialog with the result listener and the withdraw balance. Most payment results dismiss the
 * dialog, show a toast and reload the totals. A transfer result with CODE490003, or a pay error,
 * opens a prompt instead, which leads either to customer service or to closePurchase.
 */
package cn.fenreria.ui.personal.wallet;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.ActivityCashDepositBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.CashDepositeBean;
import cn.fenreria.entity.result.EarnestAddByWithdrawParamResult;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.OnCashDepositPayResultExtListener;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog6CashDepositPayment;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.CustomerUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

/**
 * 保证金
 */
public class CashDepositActivity extends SmartActivity {
    private ActivityCashDepositBinding viewBinding;
    private WalletApi walletApi;
    /**
     * Stays null until the first tap on the add button, so every callback null-checks it before
     * dismissing.
     */
    private TemplateDialog6CashDepositPayment templateDialog6CashDepositPayment;
    private UserApi userApi;
    /**
     * Never null after onCreateScaffold, because a missing intent extra becomes zero.
     */
    private BigDecimal withdrawBalance;//提币余额
    boolean showDialog = false;

    /**
     * 支付结果
     */
    private OnCashDepositPayResultExtListener onPayResultListener = new OnCashDepositPayResultExtListener() {
        // The dialog is dismissed, the server message is toasted, and the totals are reloaded so
        // they show the new deposit amount.
        private void update(String message ) {
            if (templateDialog6CashDepositPayment != null){
                templateDialog6CashDepositPayment.dismiss();
            }
            ToastHelper.showToast(CashDepositActivity.this,message);
            requestData();
        }

        @Override
        public void onPayResult(BaseResult<PayResultV2> payResultV2BaseResult) {
            update(payResultV2BaseResult.getMessage());
        }

        @Override
        public void onTransferResult(BaseResult<EarnestAddByWithdrawParamResult> transferResult) {
            // A code equal to CODE490003 goes to the error prompt, and the dialog stays open until
            // a prompt button closes it. Any other code, success or failure, is handled like a
            // normal result.
            if (transferResult.getCode() == IgxeErrorCode.CODE490003){
                onPayErrorResult(transferResult.getCode(),transferResult.getMessage());
            } else {
                update(transferResult.getMessage());
            }
        }

        @Override
        public void onPayErrorResult(int code, String content) {
            // The code and content arguments are not used here; the prompt always shows the same
            // fixed title, message and two buttons.
            SimpleDialog.with(CashDepositActivity.this)
                    .setTitle("温馨提示")
                    .setMessage("因IGXE现已支持余额支付，保证金充值功能现已关闭，请关闭该功能板块，使用微信、支付宝或可提款金额支付订单")
                    .setLeftItem(new ButtonItem("联系客服", new ButtonItem.ButtonItemClick() {
                        @Override
                        public void onClick(Dialog dialog, View view) {
                            // The prompt is closed first, then customer service is opened, and the
                            // payment dialog is closed too so neither is left on screen.
                            dialog.dismiss();
                            CustomerUtil.jump(CashDepositActivity.this);
                            if (templateDialog6CashDepositPayment != null){
                                templateDialog6CashDepositPayment.dismiss();
                            }
                        }
                    }))
                    .setRightItem(new ButtonItem("确定关闭", new ButtonItem.ButtonItemClick() {
                        @Override
                        public void onClick(Dialog dialog, View view) {
                            dialog.dismiss();
                            // The payment dialog is not dismissed here; closeDeposit's response
                            // handler dismisses it once the server answers.
                            closeDeposit();
                        }
                    }))
                    .show();
        }

    };

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // The cast expects a BigDecimal extra; when the extra is absent the value falls back to
        // zero below.
        withdrawBalance = (BigDecimal) getIntent().getSerializableExtra("WITHDRAW_BALANCE");
        if (withdrawBalance == null){
            withdrawBalance = BigDecimal.valueOf(0);
        }
        viewBinding = ActivityCashDepositBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        initView();
        walletApi = HttpUtil.getInstance().createApi(WalletApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        // This must come after the API clients are created, because requestData uses walletApi
        // straight away.
        requestData();
        viewBinding.descTv.setText("1、使用保证金的消费记录，请返回上一页通过“资金明细”查看；\n" +
                "2、因新规则变更，目前销售收入金额将自动转入到\"可用余额\"账户；\n" +
                "3、若保证金已禁止充值，请点击“增加保证金”按钮根据提示关闭该功能，或联系在线客服处理：关闭保证金使用功能，重新开启余额支付。");
    }

    private void initView() {
        setSupportToolBar(viewBinding.titleLayout.toolbar);
        viewBinding.titleLayout.toolbarTitle.setText("保证金");
        viewBinding.tvAdd.setOnClickListener(v -> addDeposit());

    }

    @Override
    public void requestData() {
        super.requestData();
        AppObserver<BaseResult<CashDepositeBean>> appObserver = new AppObserver<BaseResult<CashDepositeBean>>(this) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            @Override
            public void onResponse(BaseResult<CashDepositeBean> cashDepositeBeanBaseResult) {
                // Only a successful result updates the labels. Each amount is formatted by
                // MoneyFormatUtils and prefixed with "¥ ". On failure the previous text stays.
                if (cashDepositeBeanBaseResult.isSuccess()) {
                    CashDepositeBean cashDepositeBean = cashDepositeBeanBaseResult.getData();
                    viewBinding.tvAll.setText("¥ " + MoneyFormatUtils.formatAmount(cashDepositeBean.getTotal_amount()));
                    viewBinding.tvCash.setText("¥ " + MoneyFormatUtils.formatAmount(cashDepositeBean.getAvailable_amount()));
                }
            }
        };

        // The request runs on the io scheduler and is observed on the main thread, because
        // onResponse writes to views.
        walletApi.walletEarnest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(appObserver);
        // The subscription is passed to the base class through addDisposable, as closeDeposit also
        // does.
        addDisposable(appObserver.getDisposable());
    }

    /**
     * 设置 ToolBar
     *
     * @param toolbar
     */
    public void setToolBar(Toolbar toolbar) {
        // The toolbar becomes the action bar with its built-in title turned off.
        // getSupportActionBar can return null, hence the check.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
    }


    /**
     * 关闭保证金
     */
    private void closeDeposit() {
        AppObserver2<BaseResult> appObserver = new AppObserver2<BaseResult>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onResponse(BaseResult result) {
                // A toast is shown only when a result arrives. The payment dialog is dismissed
                // either way, but the deposit totals are not reloaded.
                if (result != null) {
                    ToastHelper.showToast(CashDepositActivity.this, result.getMessage());
                }
                if (templateDialog6CashDepositPayment != null) {
                    templateDialog6CashDepositPayment.dismiss();
                }
            }

        };
        userApi.closePurchase()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(appObserver);
        addDisposable(appObserver.getDisposable());
    }

    private void addDeposit() {
        // The dialog instance comes from CommonUtil.findFragment on the support fragment manager.
        // The listener and the withdraw balance are set before show, so the dialog already has
        // both when it appears.
        templateDialog6CashDepositPayment = CommonUtil.findFragment(getSupportFragmentManager(), TemplateDialog6CashDepositPayment.class);
        templateDialog6CashDepositPayment.setData(this,onPayResultListener);
        templateDialog6CashDepositPayment.setWithdrawBalance(withdrawBalance);
        templateDialog6CashDepositPayment.show(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
