/*
 * Shows the seller's balance on a screen with a toolbar and opens the cash record and cash apply
 * screens. initData takes the amount from the launching intent's "price" extra when that extra is
 * present. Otherwise it builds the wallet API and starts an asynchronous balance query.
 * handleBalance then writes the answer into priceTv on the main thread.
 */
package cn.fenreria.ui.activity.mine;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.BalanceResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IWalletRequest;
import cn.fenreria.ui.activity.mine.wallet.CashActivity;
import cn.fenreria.ui.activity.mine.wallet.CashRecordActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

/**
 * 卖家中心
 *
 * @Title: SellerCenterActivity
 */
public class SellerCenterActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.price_tv)
    TextView priceTv;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Created only on the paths that call loadBalance. It stays null when the price comes from the
     * intent.
     */
    private IWalletRequest walletApi;
    private BigDecimal price;


    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If the "price" value is not a BigDecimal, this cast throws ClassCastException. A
            // missing key yields null and falls through to the network query.
            price = (BigDecimal) bundle.getSerializable("price");
            if (price == null) {
                walletApi = HttpUtil.getInstance().createApi(IWalletRequest.class);
                loadBalance();
            } else {
                // The concatenation uses BigDecimal.toString, which keeps the scale: 12.50 is
                // shown as "12.50", not "12.5".
                priceTv.setText(price + "");
            }
        } else {
            walletApi = HttpUtil.getInstance().createApi(IWalletRequest.class);
            loadBalance();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_center;
    }

    @Override
    public void initView() {
        toolbarTitle.setText("卖家中心");
        setToolBar(toolbar, true, false, false);
    }

    /**
     * The View argument is not used; the method only opens the cash record list.
     */
    public void goHistory(View view) {
        goActivity(CashRecordActivity.class);
    }


    public void goApply(View view) {
        goActivity(CashActivity.class);
    }

    private void loadBalance() {
        // The query runs on the IO scheduler and its result is delivered on the main thread, where
        // handleBalance touches the view. Failures go to HttpError instead of handleBalance.
        addHttpRequest(walletApi.queryBalance().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleBalance(result), new HttpError()));
    }

    private void handleBalance(BaseResult result) throws Exception {
        // Only code 1 with non-null data updates the label; any other response leaves the previous
        // text in place. The data is cast to BalanceResult, so a payload of another type would
        // throw here.
        if (result.getData() != null && result.getCode() == 1) {
            BalanceResult balanceResult = (BalanceResult) result.getData();
            priceTv.setText(balanceResult.getBalance() + "");
        }
    }

}
