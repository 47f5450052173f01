/*
 * Runs the seller's withdrawal screen: it shows the withdrawable balance, the locked and advanced
 * amounts and an optional extra balance panel, and routes taps to the related wallet screens. On
 * create it builds the API clients, wires every tappable view to one shared listener and requests
 * a banner that arrives after a one-second delay. Each time the screen resumes, the wallet is
 * queried again if the user is logged in. That response fills the views and the `result` and
 * `withdrawBalance` fields, which the click handlers read later. The deposit top-up dialog reports
 * back through `onPayResultListener`, which either refreshes the wallet or offers to close the
 * deposit feature through `closePurchase`.
 */
package cn.fenreria.ui.personal.other;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.ActivitySellerCenterBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.BannerResult;
import cn.fenreria.entity.result.EarnestAddByWithdrawParamResult;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.WalletData;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.NewsApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.OnCashDepositPayResultExtListener;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.CashDepositPaymentDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog8;
import cn.fenreria.ui.filter.AnalysisClassifySelectActivity;
import cn.fenreria.ui.personal.other.trade.SceneAlipayActivity;
import cn.fenreria.ui.personal.wallet.AccountZFBActivity;
import cn.fenreria.ui.personal.wallet.CashAccountActivity;
import cn.fenreria.ui.personal.wallet.CashActivity;
import cn.fenreria.ui.personal.wallet.CashRecordActivity;
import cn.fenreria.ui.personal.wallet.TradeDetailActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.CustomerUtil;
import cn.fenreria.util.DrawableUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class SellerCenterActivity extends SmartActivity {
    private ActivitySellerCenterBinding viewBinding;
    private WalletApi walletApi;
    private UserApi userApi;
    private NewsApi newsApi;
    /**
     * Reset to false on every wallet response and set to true only when `zft_open` is 1.
     */
    private boolean showZFB = false;

    /**
     * Stays zero until the first wallet response arrives, so the deposit dialog and the
     * `AccountZFBActivity` extra get zero if they are opened before then.
     */
    private BigDecimal withdrawBalance = new BigDecimal("0");

    /**
     * Null until `addDeposit` first runs; `closeDialog` checks for null so payment callbacks can
     * call it at any time.
     */
    private CashDepositPaymentDialog cashDepositPaymentDialog;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivitySellerCenterBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        // The clients must exist before `initView` and `requestAdvData` run, because
        // `requestAdvData` uses `newsApi` at once.
        walletApi = HttpUtil.getInstance().createApi(WalletApi.class);
        newsApi = HttpUtil.getInstance().createApi(NewsApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        initView();
        requestAdvData();
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .autoDarkModeEnable(true)
                .statusBarColor(AppThemeUtils.getAttrId(this, R.attr.bgColor2))
                .init();
    }

    public void initView() {
        viewBinding.toolbarTitle.setText("提款");
        setSupportToolBar(viewBinding.toolbar);

        // A top-to-bottom gradient whose two ends share the same semi-transparent grey and whose
        // middle is a mostly opaque white, so the divider fades out at both edges.
        Drawable drawable = DrawableUtil.getGradientDrawableBuilder(0)
                .setAngleOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .setColors(new int[]{Color.parseColor("#4dD8D8D8"), Color.parseColor("#ccFFFFFF"), Color.parseColor("#4dD8D8D8")}, null)
                .create();
        viewBinding.lineView.setBackground(drawable);

        // Closing only hides the ad layout; `advBannerResult` is kept, but nothing can be tapped
        // while the layout is gone.
        viewBinding.advLayout.advImageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.advLayout.advLayout.setVisibility(View.GONE);
            }
        });
        // Does nothing until the banner response has set `advBannerResult`; the link opens in the
        // in-app browser, flagged as an advertisement.
        viewBinding.advLayout.advImageView.setOnClickListener(v -> {
            if (advBannerResult != null) {
                YG.btnClickTrack(this, getPageTitle(), "广告");
                String url = advBannerResult.linkUrl;
                Intent intent = new Intent(this, WebBrowserActivity.class);
                intent.putExtra("extra_url", url);
                intent.putExtra("isAdvertise", true);
                startActivity(intent);
            }
        });

        viewBinding.tvApply.setOnClickListener(onClickListener);
        viewBinding.tvHistory.setOnClickListener(onClickListener);
        viewBinding.tvAccount.setOnClickListener(onClickListener);
        viewBinding.addBalanceView.setOnClickListener(onClickListener);
        viewBinding.tvTradeDetail.setOnClickListener(onClickListener);
        viewBinding.tvDisburse.setOnClickListener(onClickListener);
        viewBinding.tradeAccountTv.setOnClickListener(onClickListener);
        viewBinding.whatAdvancedAmountTipsIv.setOnClickListener(onClickListener);
        viewBinding.linearBond.setOnClickListener(onClickListener);
        viewBinding.lockPriceLayout.setOnClickListener(onClickListener);
        viewBinding.advancedAmountTextView.setOnClickListener(onClickListener);
        viewBinding.advancedAmountText.setOnClickListener(onClickListener);
        viewBinding.tradeDetailLayout.setOnClickListener(onClickListener);
        viewBinding.bindBankCardTv.setOnClickListener(onClickListener);
    }

    /**
     * The first item of the banner list; it is null while the delayed request is pending or if it
     * returned nothing.
     */
    private BannerResult advBannerResult;

    private void requestAdvData() {
        AppObserver2<BaseResult<List<BannerResult>>> observer = new AppObserver2<BaseResult<List<BannerResult>>>(this) {
            @Override
            public void onResponse(BaseResult<List<BannerResult>> result) {
                // A failed or empty response leaves the ad layout as it was; only a non-empty list
                // makes it visible and loads the first image.
                if (result.isSuccess() && CommonUtil.unEmpty(result.getData())) {
                    viewBinding.advLayout.advLayout.setVisibility(View.VISIBLE);
                    advBannerResult = result.getData().get(0);
                    ImageUtil.loadImage(viewBinding.advLayout.advImageView, advBannerResult.imgUrl);
                }
            }
        };
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", 24);
        // The response is held back one second, fetched on an IO thread and delivered on the main
        // thread, where `onResponse` changes views.
        newsApi.getHomeBanner(jsonObject)
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Has a side effect: when the user is logged out it opens the login screen before returning
     * false, so callers just return.
     */
    boolean isLogin() {
        if (UserInfoManager.getInstance().isUnLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return false;
        }
        return true;
    }

    /**
     * One listener serves every tappable view and picks the branch by comparing the tapped view
     * with the binding's views. Most branches require login, but the advanced amount texts, the
     * extra balance panel, the trade account entry and the bank card entry do not.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (Objects.equals(viewBinding.tradeDetailLayout, v)) {
                if (!isLogin()) {
                    return;
                }
                Intent intent = new Intent(SellerCenterActivity.this, TradeDetailActivity.class);
                intent.putExtra("SHOW_EXPENDITURE", 0);
                startActivity(intent);
            } else if (Objects.equals(viewBinding.advancedAmountTextView, v) || Objects.equals(viewBinding.advancedAmountText, v)) {
                Intent intent = new Intent(SellerCenterActivity.this, TradeDetailActivity.class);
                intent.putExtra("SHOW_EXPENDITURE", 0);
                intent.putExtra("CLASSIFY_FIELD", AnalysisClassifySelectActivity.ClassifyFieldBuilder.toJson(null, null, result == null ? null : result.advanced_other_type_ids));
                startActivity(intent);
            } else if (v == viewBinding.tvApply) {
                if (!isLogin()) {
                    return;
                }
                goActivity(CashActivity.class);
            } else if (v == viewBinding.lockPriceLayout) {
                if (!isLogin()) {
                    return;
                }
                startActivity(new Intent(SellerCenterActivity.this, SettlingAmountListActivity.class));
            } else if (v == viewBinding.tvHistory) {
                if (!isLogin()) {
                    return;
                }
                goActivity(CashRecordActivity.class);
            } else if (v == viewBinding.tvAccount) {
                if (!isLogin()) {
                    return;
                }
                goActivity(CashAccountActivity.class);
            } else if (v == viewBinding.addBalanceView) {
                if (!isLogin()) {
                    return;
                }
                addDeposit();
            } else if (v == viewBinding.linearBond) {
                Intent intent = new Intent();
                intent.putExtra("WITHDRAW_BALANCE", withdrawBalance);
                intent.setClass(SellerCenterActivity.this, AccountZFBActivity.class);
                goActivity(intent);
            } else if (v == viewBinding.tvTradeDetail) {
                if (!isLogin()) {
                    return;
                }
                Intent intent = new Intent(SellerCenterActivity.this, TradeDetailActivity.class);
                intent.putExtra("SHOW_EXPENDITURE", 0);
                startActivity(intent);
            } else if (v == viewBinding.tvDisburse) {
                if (!isLogin()) {
                    return;
                }
                Intent intent = new Intent(SellerCenterActivity.this, TradeDetailActivity.class);
                intent.putExtra("SHOW_EXPENDITURE", 1);
                startActivity(intent);
            } else if (v == viewBinding.tradeAccountTv) {
                Intent intent = new Intent(SellerCenterActivity.this, SceneAlipayActivity.class);
                startActivity(intent);
            } else if (v == viewBinding.whatAdvancedAmountTipsIv) {
                if (!isLogin()) {
                    return;
                }
                // Once logged in, a tap before the first wallet response does nothing. After that
                // it shows the server-provided tips with a link that opens the same filtered
                // detail list as the advanced amount texts.
                if (result != null) {
                    ButtonItem buttonItem = new ButtonItem("预支付金额明细查看", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(SellerCenterActivity.this, TradeDetailActivity.class);
                            intent.putExtra("SHOW_EXPENDITURE", 0);
                            intent.putExtra("CLASSIFY_FIELD", AnalysisClassifySelectActivity.ClassifyFieldBuilder.toJson(null, null, result == null ? null : result.advanced_other_type_ids));
                            startActivity(intent);
                        }
                    });
                    TemplateDialog8.with(SellerCenterActivity.this)
                            .setTitle("已预支金额说明")
                            .setMessage(result.advancedAmountTips)
                            .setRightItem(new ButtonItem("知道了"))
                            .setLinkItem(buttonItem)
                            .show();
                }
            } else if (v == viewBinding.bindBankCardTv) {
                Intent intent = new Intent(SellerCenterActivity.this, MyBankCardMngActivity.class);
                startActivity(intent);
            }
        }
    };

    /**
     * Receives the deposit dialog's results; every path either refreshes the wallet or shows the
     * prompt about closing the deposit feature.
     */
    private final OnCashDepositPayResultExtListener onPayResultListener = new OnCashDepositPayResultExtListener() {

        @Override
        public void onPayResult(BaseResult<PayResultV2> result) {
            update(result.getMessage());
        }

        @Override
        public void onTransferResult(BaseResult<EarnestAddByWithdrawParamResult> result) {
            // A transfer that fails with `CODE490003` is treated like a payment error and shows
            // the closing prompt; the dialog stays open and the wallet is not refreshed.
            if (result.getCode() == IgxeErrorCode.CODE490003) {
                onPayErrorResult(result.getCode(), result.getMessage());
                return;
            }
            update(result.getMessage());
        }

        // Closes the deposit dialog, shows the server message and reloads the wallet so the shown
        // balances include the payment; `requestData` skips the reload if the user logged out
        // meanwhile.
        private void update(String message) {
            closeDialog();
            ToastHelper.showToast(SellerCenterActivity.this, message);
            requestData();
        }

        @Override
        public void onPayErrorResult(int errorCode, String msg) {
            SimpleDialog.with(SellerCenterActivity.this)
                    .setTitle("温馨提示")
                    .setMessage("因IGXE现已支持余额支付，保证金充值功能现已关闭，请关闭该功能板块，使用微信、支付宝或可提款金额支付订单")
                    .setLeftItem(new ButtonItem("联系客服", new ButtonItem.ButtonItemClick() {
                        @Override
                        public void onClick(Dialog dialog, View view) {
                            dialog.dismiss();
                            CustomerUtil.jump(SellerCenterActivity.this);
                            closeDialog();
                        }
                    }))
                    .setRightItem(new ButtonItem("确定关闭", new ButtonItem.ButtonItemClick() {
                        @Override
                        public void onClick(Dialog dialog, View view) {
                            dialog.dismiss();
                            closeDeposit();
                        }
                    }))
                    .show();
        }
    };

    /**
     * Stores the dialog in the field so later payment callbacks can dismiss it, and hands it the
     * balance known at tap time together with the shared result listener.
     */
    private void addDeposit() {
        cashDepositPaymentDialog = CommonUtil.findFragment(getSupportFragmentManager(), CashDepositPaymentDialog.class);
        cashDepositPaymentDialog.setData(withdrawBalance, onPayResultListener);
        cashDepositPaymentDialog.show(getSupportFragmentManager());
    }

    private void closeDialog() {
        if (cashDepositPaymentDialog != null) {
            cashDepositPaymentDialog.dismiss();
        }
    }

    /**
     * Calls `closePurchase`. On any response it shows the message when there is one and closes the
     * deposit dialog; errors go to the base observer's handling and leave the dialog open. The
     * disposable is registered with the activity.
     */
    private void closeDeposit() {
        AppObserver2<BaseResult> observer =
                new AppObserver2<BaseResult>(this) {
                    @Override
                    public void onResponse(BaseResult result) {
                        if (result != null) {
                            ToastHelper.showToast(SellerCenterActivity.this, result.getMessage());
                        }
                        closeDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                };
        userApi.closePurchase()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(
                        () -> {

                        })
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * Fetches the wallet and applies it to the screen. Responses with null data or a code other
     * than 1 are dropped and leave the previous values and views unchanged.
     */
    private void queryBalance() {
        AppObserver2<BaseResult<WalletData>> observer = new AppObserver2<BaseResult<WalletData>>(this) {
            @Override
            public void onResponse(BaseResult<WalletData> result) {

                if (result.getData() == null || result.getCode() != 1) {
                    return;
                }
                // Later reads by the click handlers and the deposit flow depend on this field and
                // on `withdrawBalance`, which are updated together here.
                SellerCenterActivity.this.result = result.getData();
                withdrawBalance = SellerCenterActivity.this.result.getWithdraw_balance();
                // The withdrawable balance is shown as returned, while the other amounts go
                // through `MoneyFormatUtils.formatAmount`.
                viewBinding.priceTv.setText("¥" + SellerCenterActivity.this.result.getWithdraw_balance());
                viewBinding.lockPriceView.setText("¥" + MoneyFormatUtils.formatAmount(SellerCenterActivity.this.result.getOrderLockCash()));
                viewBinding.advancedAmountTextView.setText("¥" + MoneyFormatUtils.formatAmount(SellerCenterActivity.this.result.advancedAmount));
                // A value of 1 shows the underlined add-balance entry and 0 hides it; any other
                // value leaves its visibility as it was.
                if (SellerCenterActivity.this.result.getIs_purchase_white_user() == 1) {
                    viewBinding.addBalanceView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    viewBinding.addBalanceView.setVisibility(View.VISIBLE);
                } else if (SellerCenterActivity.this.result.getIs_purchase_white_user() == 0) {
                    viewBinding.addBalanceView.setVisibility(View.GONE);
                }

                showZFB = false;
                // When `zft_open` is 1 the extra balance panel shows `zft_balance` and the section
                // title changes; any other value hides the panel.
                if (SellerCenterActivity.this.result.zft_open == 1) {
                    showZFB = true;
                    viewBinding.linearBond.setVisibility(View.VISIBLE);
                    viewBinding.bondTv.setText("¥ " + MoneyFormatUtils.formatAmount(SellerCenterActivity.this.result.zft_balance));
                    viewBinding.tvTitle.setText("IGXE余额-支付宝");
                } else {
                    viewBinding.linearBond.setVisibility(View.GONE);
                }

                // This can only make the trade account entry visible; a later response with
                // another value does not hide it again.
                if(result.getData().show_zft == 1) {
                    viewBinding.tradeAccountTv.setVisibility(View.VISIBLE);
                }
            }
        };
        walletApi.queryWallet().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer);
    }

    /**
     * Latest wallet data, null until the first successful query.
     */
    private WalletData result;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so balances are current after returning from the withdraw,
        // deposit or detail screens.
        requestData();
    }

    @Override
    public void requestData() {
        if (!UserInfoManager.getInstance().isUnLogin()) {
            queryBalance();
        }
    }

    @Override
    public String getPageTitle() {
        // Also used as the page name passed to `YG.btnClickTrack` when the ad is tapped.
        return "提款";
    }
}
