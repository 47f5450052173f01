/*
 * Shows the wallet balance, frozen amount and five totals as text and as a pie chart, and links to
 * cash withdrawal, payment details and recharge. initData creates the wallet API. Each onResume
 * queries the wallet again, so the figures refresh whenever the user comes back from a linked
 * screen. handleWalletData writes the five totals into the shared statistics array in a fixed
 * order before passing it to ChartUtils. Destroying the screen posts a WalletChangedEvent.
 */
package cn.fenreria.ui.activity.mine.wallet;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.event.WalletChangedEvent;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.WalletData;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IWalletRequest;
import cn.fenreria.ui.personal.wallet.CashActivity;
import cn.fenreria.util.ChartUtils;

import com.github.mikephil.charting.charts.PieChart;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * ============================================================
 * <p>
 * 钱包
 * <p>
 * ============================================================
 **/
public class WalletActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pie_chart)
    PieChart pieChart;

    @BindView(R.id.sales_revenue_tv)
    TextView salesRevenueTv;
    @BindView(R.id.cash_spending_tv)
    TextView cashSpendingTv;
    @BindView(R.id.wallet_recharge_tv)
    TextView walletRechargeTv;
    @BindView(R.id.consume_spending_tv)
    TextView consumeSpendingTv;
    @BindView(R.id.poundage_tv)
    TextView poundageTv;
    @BindView(R.id.balance_tv)
    TextView balanceTv;
    @BindView(R.id.freeze_tv)
    TextView freezeTv;

    @BindView(R.id.cash_rl)
    RelativeLayout cashRl;
    @BindView(R.id.payment_details_rl)
    RelativeLayout paymentDetailsRl;
    @BindView(R.id.recharge_rl)
    RelativeLayout rechargeRl;


    /**
     * Five slots reused on every load, in the order sales income, withdrawals, recharges, spending
     * and fees; setPieData gets this same array each time.
     */
    private float[] statistics = new float[5];
    private IWalletRequest walletRequest;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }


    @Override
    public void initData() {
        toolbarTitle.setText("我的钱包");
        setToolBar(toolbar, true, false, false);
        walletRequest = HttpUtil.getInstance().createApi(IWalletRequest.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the field itself, so the handler fills the array the chart is built from.
        loadWallet(statistics);
    }

    private void loadWallet(float[] statistics) {
        addHttpRequest(walletRequest.queryWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleWalletData(statistics, result), new HttpError()));
    }

    private void handleWalletData(float[] statistics, BaseResult result) throws Exception {
        // Needs both a non-null payload and code 1; on code 0, for example, the previous figures
        // and chart stay as they were.
        if (result.getData() != null && result.getCode() == 1) {
            WalletData data = (WalletData) result.getData();
            salesRevenueTv.setText("销售收入：¥" + data.getTrade_in_amount());
            cashSpendingTv.setText("提现支出：¥" + data.getWithdraw_amount());
            walletRechargeTv.setText("钱包充值：¥" + data.getDeposit_amount());
            consumeSpendingTv.setText("消费支出：¥" + data.getTrade_out_amount());
            poundageTv.setText("手续费：¥" + data.getFee_amount());
            // Balance and frozen amounts are shown without the currency prefix that the five
            // totals carry.
            balanceTv.setText(String.valueOf(data.getCash_amount()));
            freezeTv.setText(String.valueOf(data.getLock_cash()));

            statistics[0] = data.getTrade_in_amount();
            statistics[1] = data.getWithdraw_amount();
            statistics[2] = data.getDeposit_amount();
            statistics[3] = data.getTrade_out_amount();
            statistics[4] = data.getFee_amount();

            // Called only after all five slots are set from the same response, so the chart never
            // mixes values from two loads.
            ChartUtils.setPieData(pieChart, "", false, statistics);
        }
    }


    @OnClick({R.id.cash_rl, R.id.payment_details_rl, R.id.recharge_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cash_rl:
                goActivity(CashActivity.class);
                break;
            case R.id.payment_details_rl:
                goActivity(PaymentDetailsActivity.class);
                break;
            case R.id.recharge_rl:
                goActivity(RechargeActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on each destroy, whether or not any figure changed while the screen was open.
        EventBus.getDefault().post(new WalletChangedEvent());
    }
}
