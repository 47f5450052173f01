/*
 * Shows the CDK seller's phone, QQ, WeChat and deposit balance, and lets the user edit a field,
 * pay into the deposit or ask for a refund. Data comes from presenter.getSellerInfo() and returns
 * through showSellerInfo, which caches the info and keeps the raw balance in money for the payment
 * dialog. The info is fetched again after every payment or transfer result and whenever a
 * CdkSellerInfoChangeEvent is posted. The EventBus registration made in onCreateScaffold is undone
 * in onDestroy.
 */
package cn.fenreria.ui.cdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.databinding.ActivityCdkSettingBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.CdkSellerInfo;
import cn.fenreria.entity.result.EarnestAddByWithdrawParamResult;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.event.CdkSellerInfoChangeEvent;
import cn.fenreria.mvp.base.BaseActivity;
import cn.fenreria.mvp.cdk.CdkSellerSetting;
import cn.fenreria.pay.OnCashDepositPayResultListener;
import cn.fenreria.presenter.cdk.CdkSettingPresenter;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog6CdkCashDepositPayment;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CdkSellerSettingActivity extends BaseActivity<CdkSellerSetting.ICdkSettingView,CdkSellerSetting.ICdkSettingPresenter>
        implements CdkSellerSetting.ICdkSettingView {

    /**
     * Assigned in onCreateScaffold before any listener or presenter callback touches it.
     */
    ActivityCdkSettingBinding viewBinding;

    /**
     * Kept so the pay-result callbacks can dismiss it; a new dialog replaces it on each confirm
     * tap, and it stays null until the first tap.
     */
    private TemplateDialog6CdkCashDepositPayment paymentDialog;

    @Override
    protected CdkSellerSetting.ICdkSettingPresenter createPresenter() {
        return new CdkSettingPresenter();
    }

    /**
     * Raw balance string from the last showSellerInfo call; it stays null until info arrives, and
     * that null is what a confirm tap would pass to the dialog.
     */
    private String money;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // Paired with the unregister in onDestroy; without it the bus would keep a reference to
        // the finished activity.
        EventBus.getDefault().register(this);
        viewBinding= ActivityCdkSettingBinding.inflate(getLayoutInflater());
        viewBinding.toolbar.toolbarTitle.setText("卖家管理");
        viewBinding.toolbar.toolbar.setNavigationOnClickListener(v -> {
            finish();
            // Any Throwable from the probe call is swallowed, so a reporting failure cannot break
            // the click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
        setContentLayout(viewBinding);

        // Initial load; the result reaches the screen through showSellerInfo.
        presenter.getSellerInfo();

        initListener();
    }

    /**
     * Debouncing listeners drop a repeated tap that comes before the previous one is handled, so a
     * double tap does not open two screens or dialogs.
     */
    private void initListener() {

        viewBinding.llPhone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The codes 1, 2 and 3 tell SellerInfoChangeActivity which field to edit: phone,
                // QQ and WeChat here.
                gotoChangeActivity(1);
            }
        });

        viewBinding.llQq.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                gotoChangeActivity(2);
            }
        });

        viewBinding.llWechat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                gotoChangeActivity(3);
            }
        });

        viewBinding.tvSure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Built fresh on every tap so the dialog gets the latest money value.
                paymentDialog = new TemplateDialog6CdkCashDepositPayment(CdkSellerSettingActivity.this, money,
                        "保证金：指您根据协议约定的条款和条件及其他公示规则的规定缴存并在您未履行消费者保障服务承诺时用于对买家进行赔付的资金。最低1000，不设置上限。", onPayResultListener);
                paymentDialog.show(getSupportFragmentManager());
            }
        });

        viewBinding.tvBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                ButtonItem leftItem = new ButtonItem("取消");
                // Only the right button carries an action, so the refund request is sent only
                // after the user confirms.
                ButtonItem rightItem = new ButtonItem("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.refundEnsureMoney();
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                        } catch (Throwable e) {
                        }
                    }
                });
                SimpleDialog.with(CdkSellerSettingActivity.this)
                        .setMessage("您确定要退回保证金，关闭卖家权限吗？")
                        .setLeftItem(leftItem)
                        .setRightItem(rightItem)
                        .show();

            }
        });
    }


    /**
     * Passes the field code as the "param_type" extra; for example, tapping the QQ row starts
     * SellerInfoChangeActivity with param_type = 2.
     */
    private void gotoChangeActivity(int param){
        Intent intent=new Intent(this,SellerInfoChangeActivity.class);
        intent.putExtra("param_type",param);
        startActivity(intent);
    }

    /**
     * Delivered on the main thread, so the refetch and the view updates it leads to start on the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(CdkSellerInfoChangeEvent event){
        presenter.getSellerInfo();
    }

    private CdkSellerInfo cdkSellerInfo;

    @Override
    public void showSellerInfo(CdkSellerInfo sellerInfo) {
        // A null result is ignored, and the previous values stay on screen.
        if(sellerInfo == null){
            return;
        }
        this.cdkSellerInfo = sellerInfo;

        viewBinding.tvPhoneDesc.setText(sellerInfo.getPhone());
        viewBinding.tvQqDesc.setText(sellerInfo.getQq());
        viewBinding.tvWechatDesc.setText(sellerInfo.getWechat());

        // The unformatted balance is kept for the payment dialog, while the label shows it
        // formatted with a ¥ prefix.
        money = sellerInfo.getBalance();
        viewBinding.tvBondDesc.setText(String.format("¥%1$s", MoneyFormatUtils.formatAmount(sellerInfo.getBalance())));
    }

    private OnCashDepositPayResultListener onPayResultListener = new OnCashDepositPayResultListener() {

        @Override
        public void onPayResult(BaseResult<PayResultV2> result) {
            // Only the pay path shows the server message; the transfer path below just closes the
            // dialog and refreshes.
            ToastHelper.showToast(CdkSellerSettingActivity.this, result.getMessage());
            if (paymentDialog != null) {
                paymentDialog.dismiss();
            }
            // Refetches so the new balance replaces the cached money value.
            presenter.getSellerInfo();
        }

        @Override
        public void onTransferResult(BaseResult<EarnestAddByWithdrawParamResult> result) {
            if (paymentDialog != null) {
                paymentDialog.dismiss();
            }
            presenter.getSellerInfo();
        }

    };

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event can arrive during teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
