/*
 * Shows the wallet verification status, reloaded from the server every time the screen resumes.
 * initData creates the API client, and onResume calls loadAuthState. Its response passes through
 * onAuthResponse to showAuthState, which caches the result and shows or hides the buyer and seller
 * panels according to the result's step. Click handling reads that cached result to decide whether
 * the seller screen may open, so it depends on a response having arrived.
 */
package cn.fenreria.ui.activity.mine.wallet;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.WalletAuthResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IWalletVerifyRequest;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyAuthenActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_buyer_change)
    TextView tvBuyerChange;
    @BindView(R.id.tv_seller_authen)
    TextView tvSellerAuthen;
    @BindView(R.id.tv_buyer_name)
    TextView tvBuyerName;
    @BindView(R.id.tv_buyer_unauth)
    TextView tvBuyerUnauth;
    @BindView(R.id.tv_buyer_phone)
    TextView tvBuyerPhone;
    @BindView(R.id.tv_seller_name)
    TextView tvSellerName;
    @BindView(R.id.tv_seller_no)
    TextView tvSellerNo;
    @BindView(R.id.tv_seller_phone)
    TextView tvSellerPhone;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_no)
    TextView tvBankNo;
    @BindView(R.id.linear_buyer_authen)
    LinearLayout linearBuyerAuthen;
    @BindView(R.id.linear_buyer_unauthen)
    LinearLayout linearBuyerUnauthen;
    @BindView(R.id.linear_seller_unauthen)
    LinearLayout linearSellerUnauthen;
    @BindView(R.id.linear_seller_authen)
    LinearLayout linearSellerAuthen;
    @BindView(R.id.tv_seller_unauthen)
    TextView tvSellerUnauthen;
    @BindView(R.id.tvTip)
    TextView tvTip;

    private IWalletVerifyRequest verifyRequest;

    /**
     * Holds the last non-null result shown by showAuthState. It stays null until the first
     * successful response, and onViewClicked ignores the seller button while it is null.
     */
    WalletAuthResult authResult;


    @Override
    public void initData() {
        super.initData();
        verifyRequest = HttpUtil.getInstance().createApi(IWalletVerifyRequest.class);
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("我的认证");
        setToolBar(toolbar, true, false, false);
    }


    private void loadAuthState(){
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // because onAuthResponse changes views. Failures go to HttpError, and this class leaves
        // the current display as it is.
        addHttpRequest(verifyRequest.walletMyAuth()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAuthResponse, new HttpError()));
    }

    private void onAuthResponse(BaseResult<WalletAuthResult> result) throws Exception {
        // A response that is not a success is ignored, so the panels keep whatever they showed
        // last.
        if (result.isSuccess()){
            WalletAuthResult walletAuthResult = result.getData();
            showAuthState(walletAuthResult);
        }
    }

    private void showAuthState(WalletAuthResult result){
        // A null payload changes nothing, not even the cached authResult.
        if (result!=null){
            authResult = result;
            // Stored in UserManager as well as in the field. Any step value is cached, even one
            // that matches no branch below.
            UserManager.getInstance().setWalletAuthResult(result);
            // Step 0 shows the hint and both unverified panels, and gives the seller button the
            // grey background. Any step other than 0, 2, 3 or 4 leaves every view as it was.
            if(result.getStep() == 0){     //买家未认证
                tvTip.setVisibility(View.VISIBLE);
                linearBuyerUnauthen.setVisibility(View.VISIBLE);
                linearBuyerAuthen.setVisibility(View.GONE);
                linearSellerUnauthen.setVisibility(View.VISIBLE);
                linearSellerAuthen.setVisibility(View.GONE);
                tvSellerAuthen.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_wallet_grey_bg));
            }else if(result.getStep() == 2){  //买家已认证 卖家未认证

                // Step 2 fills the buyer details with the raw name and phone, keeps the seller
                // panel unverified and gives the seller button the normal background.
                tvTip.setVisibility(View.GONE);
                linearBuyerAuthen.setVisibility(View.VISIBLE);
                linearBuyerUnauthen.setVisibility(View.GONE);

                linearSellerUnauthen.setVisibility(View.VISIBLE);
                linearSellerAuthen.setVisibility(View.GONE);

                CommonUtils.setText(tvBuyerName, result.getName());
                CommonUtils.setText(tvBuyerPhone, result.getPhone());

                tvSellerAuthen.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_wallet_bg));
            }else if(result.getStep() == 3){
                // Step 3 produces exactly the same display as step 2.
                tvTip.setVisibility(View.GONE);
                linearBuyerAuthen.setVisibility(View.VISIBLE);
                linearBuyerUnauthen.setVisibility(View.GONE);

                linearSellerUnauthen.setVisibility(View.VISIBLE);
                linearSellerAuthen.setVisibility(View.GONE);

                CommonUtils.setText(tvBuyerName, result.getName());
                CommonUtils.setText(tvBuyerPhone, result.getPhone());
                tvSellerAuthen.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_wallet_bg));

            }else if(result.getStep() == 4){    //买家 卖家已认证

                // Step 4 shows both verified panels. The seller fields go through the CommonUtils
                // format helpers, while the buyer fields keep the raw values.
                tvTip.setVisibility(View.GONE);
                linearBuyerAuthen.setVisibility(View.VISIBLE);
                linearBuyerUnauthen.setVisibility(View.GONE);

                linearSellerUnauthen.setVisibility(View.GONE);
                linearSellerAuthen.setVisibility(View.VISIBLE);

                CommonUtils.setText(tvBuyerName, result.getName());
                CommonUtils.setText(tvBuyerPhone, result.getPhone());

                CommonUtils.setText(tvSellerName, CommonUtils.formatName(result.getName()));
                CommonUtils.setText(tvSellerNo, CommonUtils.formatCardNo(result.getCard_no()));
                CommonUtils.setText(tvSellerPhone, CommonUtils.formatPhone(result.getPhone()));
                CommonUtils.setText(tvBankName, result.getBank());
                CommonUtils.setText(tvBankNo, CommonUtils.formatBankNo(result.getBank_account_no()));

                tvSellerAuthen.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_wallet_bg));
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_authen;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Loading here, not once at setup, means that returning from a verification screen shows
        // the updated status.
        loadAuthState();
    }



    @OnClick({R.id.tv_buyer_change, R.id.tv_seller_unauthen, R.id.tv_buyer_unauth, R.id.tv_seller_authen})
    public void onViewClicked(View view) {
        // The buyer links always open their screens. The seller button opens SellerAuthenActivity
        // only at step 2 or 3, shows a toast at any other step, and does nothing before the first
        // result arrives. For example, at step 4 a click shows the toast and does not open the
        // screen.
        switch (view.getId()) {
            case R.id.tv_seller_authen:
                if(authResult != null) {
                    if (authResult.getStep() == 2 || authResult.getStep() == 3) {
                        goActivity(SellerAuthenActivity.class);
                    } else {
                        toast("请先进行实名认证");
                    }
                }
                break;
            case R.id.tv_buyer_unauth:
                goActivity(BuyerVerifyActivity.class);
                break;
            case R.id.tv_buyer_change:
                goActivity(BuyerVerifyUpdateActivity.class);
                break;
        }
    }
}
