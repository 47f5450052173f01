/*
 * Shows the user's wallet verification status in buyer and seller sections and links to the buyer
 * and seller verification screens. Each onResume requests the status from the wallet API created
 * in initData. A successful response goes to showAuthState, which caches the result, saves it
 * through UserManager and switches which layouts are visible based on its step value. Clicks read
 * the cached authResult, so the seller entry does nothing until a response has arrived.
 */
package cn.fenreria.ui.personal.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.result.WalletAuthResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IWalletVerifyRequest;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyAuthenActivity extends BaseActivity {

    @BindView(R.id.linearBuyerUnauthen)
    LinearLayout linearBuyerUnauthen;
    @BindView(R.id.linearBuyerAuthen)
    LinearLayout linearBuyerAuthen;
    @BindView(R.id.linearSellerUnauthen)
    LinearLayout linearSellerUnauthen;
    @BindView(R.id.linearSellerAuthen)
    LinearLayout linearSellerAuthen;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTitle;

    @BindView(R.id.tvTip)
    TextView tvTip;

    @BindView(R.id.tvBuyerUnauth)
    TextView tvBuyerUnauth;
    @BindView(R.id.tvBuyerName)
    TextView tvBuyerName;
    @BindView(R.id.tvBuyerPhone)
    TextView tvBuyerPhone;
    @BindView(R.id.tvBuyerChange)
    TextView tvBuyerChange;
    @BindView(R.id.tvSellerUnauthen)
    TextView tvSellerUnauthen;
    @BindView(R.id.tvSellerAuthen)
    TextView tvSellerAuthen;
    @BindView(R.id.tvSellerName)
    TextView tvSellerName;
    @BindView(R.id.tvSellerNo)
    TextView tvSellerNo;
    @BindView(R.id.tvSellerPhone)
    TextView tvSellerPhone;
    @BindView(R.id.tvBankName)
    TextView tvBankName;
    @BindView(R.id.tvBankNo)
    TextView tvBankNo;

    /**
     * Created in initData through HttpUtil.createApi. loadAuthInfo uses it, so initData must have
     * run before the first onResume.
     */
    private IWalletVerifyRequest walletApi;
    /**
     * Last successful status, null until the first response arrives. The seller click reads it to
     * decide whether to open SellerAuthenActivity.
     */
    WalletAuthResult authResult;

    @Override
    public void initData() {
        super.initData();
        walletApi = HttpUtil.getInstance().createApi(IWalletVerifyRequest.class);
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("我的认证");
        setToolBar(toolbar, true, false, false);
    }

    @Override
    public int getLayoutId() {
        return 2131427420;
    }

    @Override
    protected void onResume() {
        // Reloading on every resume refreshes the status after the user returns from a
        // verification screen.
        super.onResume();
        loadAuthInfo();
    }

    @OnClick({R.id.tvBuyerChange, R.id.tvSellerAuthen, R.id.tvSellerUnauthen, R.id.tvBuyerUnauth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 买家 已认证 的 修改认证
            case R.id.tvBuyerChange:
                goActivity(BuyerVerifyUpdateActivity.class);
                break;
            // 卖家 已认证
            case R.id.tvSellerAuthen:
                // With no cached result the tap is silently ignored. Steps 2 and 3 open seller
                // verification, and any other step shows a prompt to finish real-name verification
                // first.
                if (authResult != null) {
                    if (authResult.getStep() == 2 || authResult.getStep() == 3) {
                        goActivity(SellerAuthenActivity.class);
                    }
                    else {
                        toast("请先进行实名认证");
                    }
                }
                break;
            // 卖家 未认证 的 去认证
            case R.id.tvSellerUnauthen:
                break;
            // 买家:  未认证
            case R.id.tvBuyerUnauth:
                goActivity(BuyerVerifyActivity.class);
                break;
        }
    }

    /**
     * 展示认证状态
     */
    private void showAuthState(WalletAuthResult result) {
        // A null result changes nothing, so the previous views and cached state remain.
        if (result != null) {
            authResult = result;
            UserManager.getInstance().saveWalletAuth(result);
            // Each handled step sets the visibility of all four layouts, so a later state fully
            // replaces an earlier one. Step 0 shows the tip and both unverified layouts. Any other
            // unhandled step, such as 1, is still cached and saved but leaves the views as they
            // were.
            if (result.getStep() == 0) {
                tvTip.setVisibility(View.VISIBLE);
                linearBuyerUnauthen.setVisibility(View.VISIBLE);
                linearBuyerAuthen.setVisibility(View.GONE);
                linearSellerUnauthen.setVisibility(View.VISIBLE);
                linearSellerAuthen.setVisibility(View.GONE);
                tvSellerAuthen.setBackgroundDrawable(getResources().getDrawable(2131165890));
            }
            else if (result.getStep() == 2) {
                // Steps 2 and 3 run identical code. They fill the buyer's name and phone, keep the
                // seller unverified, and give tvSellerAuthen a different drawable from step 0.
                tvTip.setVisibility(View.GONE);
                linearBuyerAuthen.setVisibility(View.VISIBLE);
                linearSellerUnauthen.setVisibility(View.VISIBLE);
                linearSellerAuthen.setVisibility(View.GONE);
                linearBuyerUnauthen.setVisibility(View.GONE);
                ListUtils.setText(tvBuyerName, result.getName());
                ListUtils.setText(tvBuyerPhone, result.getPhone());
                tvSellerAuthen.setBackgroundDrawable(getResources().getDrawable(2131165889));
            }
            else if (result.getStep() == 3) {
                tvTip.setVisibility(View.GONE);
                linearBuyerAuthen.setVisibility(View.VISIBLE);
                linearSellerUnauthen.setVisibility(View.VISIBLE);
                linearSellerAuthen.setVisibility(View.GONE);
                linearBuyerUnauthen.setVisibility(View.GONE);
                ListUtils.setText(tvBuyerName, result.getName());
                ListUtils.setText(tvBuyerPhone, result.getPhone());
                tvSellerAuthen.setBackgroundDrawable(getResources().getDrawable(2131165889));
            }
            else if (result.getStep() == 4) {
                // Step 4 is the only state that shows the seller's verified layout.
                tvTip.setVisibility(View.GONE);
                linearBuyerAuthen.setVisibility(View.VISIBLE);
                linearSellerUnauthen.setVisibility(View.GONE);
                linearSellerAuthen.setVisibility(View.VISIBLE);
                linearBuyerUnauthen.setVisibility(View.GONE);
                ListUtils.setText(tvBuyerName, result.getName());
                ListUtils.setText(tvBuyerPhone, result.getPhone());
                // Seller details go through the ListUtils format helpers for name, card number,
                // phone and bank account, while the buyer section above shows name and phone as
                // received.
                ListUtils.setText(tvSellerName, ListUtils.formatName(result.getName()));
                ListUtils.setText(tvSellerNo, ListUtils.formatCardNo(result.getCard_no()));
                ListUtils.setText(tvSellerPhone, ListUtils.formatPhone(result.getPhone()));
                ListUtils.setText(tvBankName, result.getBank());
                ListUtils.setText(tvBankNo, ListUtils.formatBankNo(result.getBank_account_no()));
                tvSellerAuthen.setBackgroundDrawable(getResources().getDrawable(2131165889));
            }
        }
    }


    /**
     * 加载认证状态数据
     */
    private void loadAuthInfo() {
        // The request is passed to addHttpRequest. It runs on the io scheduler and delivers on the
        // main thread, so showAuthState can touch views. Responses that are not successful are
        // ignored, and errors go to HttpError.
        addHttpRequest(walletApi.walletMyAuth().subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        showAuthState(result.getData());
                    }
                }, new HttpError()));
    }


}
