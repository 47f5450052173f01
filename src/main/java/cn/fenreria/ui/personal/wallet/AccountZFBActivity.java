/*
 * Shows the user's Alipay withdrawal account and available balance, and links to the withdrawal
 * screen and the withdrawal history. The account is fetched on every onResume through one lazily
 * created observer. Its response fills the account and balance views from the first row returned.
 * Both buttons share one debounced click listener that branches on the clicked view.
 */
package cn.fenreria.ui.personal.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityCashZfbBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.WalletAlipayIgxeAccountResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.common.CommonFragmentActivity;
import cn.fenreria.util.CommonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AccountZFBActivity extends SmartActivity {

    private ActivityCashZfbBinding viewBinding;
    private AppObserver2<BaseResult<WalletAlipayIgxeAccountResult>> appObserver2;

    /**
     * Debounced so that quick repeat taps do not open the target screen twice. The binding null
     * check covers clicks that arrive before onCreateScaffold has inflated the views.
     */
    final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            if (viewBinding == null || v == null) return;

            if (v == viewBinding.tvApply) {
                goActivity(ZFBWithdrawalActivity.class);
            } else if (v == viewBinding.tvHistory) {
                // The history list opens in CommonFragmentActivity, with a title and the
                // fragment's class name passed as extras.
                Intent intent = new Intent(v.getContext(), CommonFragmentActivity.class);
                intent.putExtra("title", "提现记录");
                intent.putExtra("fragment_name", ZFBCashRecordFragment.class.getName());
                goActivity(intent);
            }
        }
    };


    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityCashZfbBinding.inflate(getLayoutInflater());

        viewBinding.tvApply.setOnClickListener(onClickListener);
        viewBinding.tvHistory.setOnClickListener(onClickListener);

        viewBinding.toolbarLayout.toolbarTitle.setText("余额-支付宝");
        setContentLayout(viewBinding);
        setSupportToolBar(viewBinding.toolbarLayout.toolbar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than once at creation refreshes the balance each time the screen
        // comes back to the foreground.
        requestData();
    }

    @Override
    public void requestData() {
        // The observer is built on the first call and reused for every later request.
        if (appObserver2 == null) {
            appObserver2 = new AppObserver2<BaseResult<WalletAlipayIgxeAccountResult>>(this) {
                @Override
                public void onResponse(BaseResult<WalletAlipayIgxeAccountResult> walletAlipayIgxeAccountResultBaseResult) {
                    if (walletAlipayIgxeAccountResultBaseResult.isSuccess()) {
                        // Only the first row is shown; an empty rows list leaves the previous
                        // account and balance text in place.
                        if (walletAlipayIgxeAccountResultBaseResult.getData().rows.size() > 0) {
                            WalletAlipayIgxeAccountResult.WalletAlipayIgxeAccount data = walletAlipayIgxeAccountResultBaseResult.getData().rows.get(0);
                            CommonUtil.setText(viewBinding.tvAccount, data.account, "");
                            // E.g. getAmount() returning "12.50" shows 可用金额：￥12.50.
                            viewBinding.tvAccountBalance.setText(String.format("可用金额：￥%s", data.getAmount()));
                        }
                    }
                    // The server message is shown as a toast on both success and failure.
                    toastMsg(walletAlipayIgxeAccountResultBaseResult.getMessage());
                }
            };
        }
        HttpUtil.getInstance().createApi(WalletApi.class)
                .queyAlipayIgxeAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);
    }
}
