/*
 * Shows the user's wallet totals and opens wallet actions. Each onResume fetches the wallet on an
 * I/O thread, then on the main thread writes the three formatted amounts and shows or hides the
 * permission panels according to auth_status. Recharge, withdraw and transfer clicks first store
 * actionType and then ask the presenter to check the matching operation. The presenter answers
 * through onPermissionResult, which reads actionType to choose the screen to open. walletData and
 * authStatus, kept from the last successful load, decide the transfer extras and where the
 * permission link leads, and destroying the screen posts a WalletChangedEvent on the default
 * EventBus.
 */
package cn.fenreria.ui.activity.mine.wallet;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.event.WalletChangedEvent;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.WalletData;
import cn.fenreria.entity.result.WalletPermissionResult;
import cn.fenreria.presenter.PayOrderPresenter;
import cn.fenreria.presenter.view.WalletView;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IWalletRequest;
import cn.fenreria.ui.personal.wallet.BuyerVerifyActivity;
import cn.fenreria.ui.personal.wallet.CashActivity;
import cn.fenreria.ui.personal.wallet.MyAuthenActivity;
import cn.fenreria.ui.personal.wallet.SellerAuthenActivity;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.MoneyFormatter;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class WalletCopyActivity extends BaseActivity implements WalletView {
    /**
     * Set in initData; loadWallet calls it without a null check.
     */
    private IWalletRequest walletApi;
    PayOrderPresenter walletPresenter;
    @BindView(R.id.wallet_back_iv)
    ImageView backIv;
    @BindView(R.id.wallet_balance_tv)
    TextView balanceTv;
    @BindView(R.id.consumable_tv)
    TextView consumableTv;
    @BindView(R.id.can_cash_tv)
    TextView canCashTv;
    @BindView(R.id.kcz_off_ll)
    LinearLayout kczOffLl;
    @BindView(R.id.kxf_off_ll)
    LinearLayout kxfOffLl;
    @BindView(R.id.kcs__off_ll)
    LinearLayout kcsOffLl;
    @BindView(R.id.ktx__off_ll)
    LinearLayout ktxOffLl;
    @BindView(R.id.wallet_balance_transfer_rl)
    RelativeLayout balanceTransferRl;
    @BindView(R.id.recharge_rl)
    RelativeLayout rechargeRl;
    @BindView(R.id.cash_rl)
    RelativeLayout cashRl;
    @BindView(R.id.payment_details_rl)
    RelativeLayout paymentDetailsRl;
    @BindView(R.id.my_authentication_rl)
    RelativeLayout myAuthenticationRl;
    @BindView(R.id.permissions_explain_ll)
    LinearLayout permissionsExplainLl;
    @BindView(R.id.open_permissions_explain_tv)
    TextView permissionsExplainTv;
    @BindView(R.id.open_permissions_tv)
    TextView sellerPermissionsTv;
    @BindView(R.id.not_any_permissions_tv)
    TextView notAnyPermissTv;
    @BindView(R.id.can_cash_ll)
    LinearLayout canCashLl;
    @BindView(R.id.can_consumable_ll)
    LinearLayout canConsumableLl;
    @BindView(R.id.my_cash_count_ll)
    LinearLayout cashCountLl;


    /**
     * Copied from the last successful load; until then it stays 0, which the permission link
     * treats as the buyer case.
     */
    private int authStatus;   // 权限

    /**
     * 3 marks a balance transfer. The value is never reset after the callback, and the initial -1
     * matches no branch in onPermissionResult.
     */
    int actionType = -1;  // 1充值  2提现
    /**
     * null until a load succeeds; a later failed or rejected load keeps the previous value.
     */
    WalletData walletData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_copy;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Both are created here because loadWallet and the action clicks use them without null
        // checks.
        walletApi = HttpUtil.getInstance().createApi(IWalletRequest.class);
        walletPresenter = new PayOrderPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the totals each time the user comes back from a
        // screen opened here.
        loadWallet();
    }

    private void loadWallet() {
        // Results are observed on the main thread so that showWallet can touch views; errors go to
        // HttpError and never reach showWallet.
        addHttpRequest(walletApi.queryWallet().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> showWallet(result), new HttpError()));
    }

    /**
     * Declared to throw so it fits the subscriber lambda.
     */
    private void showWallet(BaseResult<WalletData> result) throws Exception {
        // A response whose code is not 1, or that has no data, leaves the screen and the cached
        // fields unchanged.
        if (result.getData() != null && result.getCode() == 1) {
            walletData = result.getData();
            balanceTv.setText(MoneyFormatter.format(walletData.getCash_amount()));
            consumableTv.setText(MoneyFormatter.format(walletData.getConsumption_balance()));
            canCashTv.setText(MoneyFormatter.format(walletData.getWithdraw_balance()));

            authStatus = walletData.getAuth_status();
            // The status checks are independent. 4 hides all four rows and the explanation panel.
            // 2 or 3 hides only the kcz and kxf rows and sets the seller text. 0 shows the
            // no-permission label with the buyer text. 1 or any other value changes nothing. Views
            // are only hidden or shown here, never restored, so a later load with a different
            // status keeps earlier changes.
            if (authStatus == 4) {
                kcsOffLl.setVisibility(View.GONE);
                ktxOffLl.setVisibility(View.GONE);
                kczOffLl.setVisibility(View.GONE);
                kxfOffLl.setVisibility(View.GONE);
                permissionsExplainLl.setVisibility(View.GONE);
            }

            if (2 <= authStatus && authStatus < 4) {
                kczOffLl.setVisibility(View.GONE);
                kxfOffLl.setVisibility(View.GONE);
                permissionsExplainTv.setText(Html.fromHtml(getString(R.string.seller_open_permissioin_tv)));
            }

            if (authStatus == 0) {
                notAnyPermissTv.setVisibility(View.VISIBLE);
                permissionsExplainTv.setText(Html.fromHtml(getString(R.string.buyer_open_permissioin_tv)));
            }
        }

    }

    @OnClick({R.id.can_cash_ll, R.id.can_consumable_ll, R.id.cash_rl, R.id.my_authentication_rl, R.id.open_permissions_tv,
            R.id.payment_details_rl, R.id.recharge_rl,R.id.wallet_back_iv,R.id.wallet_balance_transfer_rl,R.id.wallet_balance_tv,
            R.id.consumable_tv, R.id.can_cash_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.can_cash_ll:
            case R.id.can_cash_tv:
                // The first listener cancels the dialog and the second does nothing; the
                // consumable and balance hints below follow the same pattern.
                DialogUtil.showDialog(this, "可提现金额", "1、出售所得资金；\n2、可以提现；\n3、可转入可消费金额用于消费。", "我知道了", "", (dialog, which) -> {
                    cancelCashHint(dialog, which);
                }, (dialog, which) -> {
                    ignoreCashHint(dialog, which);
                });
                break;
            case R.id.can_consumable_ll:
            case R.id.consumable_tv:
                DialogUtil.showDialog(this, "可消费金额", "1、充值金额计入可消费金额；\n2、可用于消费；\n3、可转入提现金额用于提现。", "我知道了", "", (dialog, which) -> {
                    cancelConsumableHint(dialog, which);
                }, (dialog, which) -> {
                    ignoreConsumableHint(dialog, which);
                });
                break;
            case R.id.cash_rl:  // 提现
                // actionType is set before the request so that onPermissionResult, called later by
                // the presenter, opens CashActivity; recharge and transfer use the same order.
                actionType = 2;
                JsonObject object1 = new JsonObject();
                object1.addProperty("ope_type", "fetch_cash");
                walletPresenter.checkPermission(object1);

                break;
            case R.id.my_authentication_rl:  // 我的实名认证
                goActivity(MyAuthenActivity.class);
                break;
            case R.id.open_permissions_tv:  // 开通权限
                // Status 0 leads to buyer verification and 2 or 3 to seller verification; for 1, 4
                // or any other value the tap does nothing.
                if (authStatus == 0) {
                    goActivity(BuyerVerifyActivity.class);  // 买家认证
                } else if (2 <= authStatus && authStatus < 4) {
                    goActivity(SellerAuthenActivity.class); // 卖家认证
                }
                break;
            case R.id.payment_details_rl:
                goActivity(PaymentDetailsActivity.class);
                break;
            case R.id.recharge_rl:  // 充值
                actionType = 1;
                JsonObject object = new JsonObject();
                object.addProperty("ope_type", "wallet_recharge");
                walletPresenter.checkPermission(object);
                break;
            case R.id.wallet_back_iv:  // 返回
                // The isFinishing check skips a second finish when a tap arrives while the
                // activity is already closing.
                if (isFinishing() == false) {
                    finish();
                }
                break;
            case R.id.wallet_balance_transfer_rl:  // 余额划拨
                actionType = 3;
                JsonObject object2 = new JsonObject();
                object2.addProperty("ope_type", "apply_sub_transfer");
                walletPresenter.checkPermission(object2);
                break;
            case R.id.wallet_balance_tv:
                DialogUtil.showDialog(this, "Acme钱包余额", "总余额为可消费金额与可提现金额的总和", "我知道了", "", (dialog, which) -> {
                    cancelBalanceHint(dialog, which);
                }, (dialog, which) -> {
                    ignoreBalanceHint(dialog, which);
                });
                break;
        }

    }

    /**
     * No-op listener for the dialog's second button.
     */
    private static void ignoreCashHint(DialogInterface dialog, int which) {

    }

    /**
     * Cancelling closes the hint dialog.
     */
    private static void cancelCashHint(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private static void ignoreConsumableHint(DialogInterface dialog, int which) {

    }

    private static void cancelConsumableHint(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private static void ignoreBalanceHint(DialogInterface dialog, int which) {

    }

    private static void cancelBalanceHint(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Subscribers on the default bus are notified every time this screen is destroyed, whether
        // or not a balance changed.
        EventBus.getDefault().post(new WalletChangedEvent());
    }

    @Override  // 验证是否开通 验证结果
    public void onPermissionResult(WalletPermissionResult result) {
        // Only recharge reads the result, and a null result blocks only recharge. Withdraw opens
        // as soon as the callback arrives, and transfer once a wallet load has succeeded.
        if (actionType == 1) {
            // The two switch values from the check are copied into extras named
            // ali_recharge_switch and wx_recharge_switch.
            if (result != null) {
                Intent intent = new Intent(this, RechargeActivity.class);
                intent.putExtra("ali_recharge_switch", result.getAli_recharge_switch());
                intent.putExtra("wx_recharge_switch", result.getWx_recharge_switch());
                startActivity(intent);
            }
        } else if (actionType == 2) { // 提现
            goActivity(CashActivity.class);
        } else if (actionType == 3 && walletData != null) {   // 划拨
            Bundle bundle = new Bundle();
            bundle.putFloat("consumption_balance", walletData.getConsumption_balance());
            // Only withdraw_balance goes through floatValue(), because its getter returns an
            // object rather than a primitive float.
            bundle.putFloat("withdraw_balance", walletData.getWithdraw_balance().floatValue());
            bundle.putFloat("withdraw_use_amount", walletData.getWithdraw_use_amount());
            bundle.putFloat("consumption_use_amount", walletData.getConsumption_use_amount());

            goActivity(ConsumptionActivity.class, bundle);
        }
    }

    @Override
    public void showLoading() {
        // Presenter callbacks: showLoading shows the base activity's progress bar with an empty
        // message, and hideLoading dismisses it.
        showProgressBar("");
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }
}
