/*
 * Shows a confirmation screen for paying the deposit described by the CdkCashDeposit JSON in the
 * "DATA" intent extra, and drives that payment through CdkPayHelper. On creation it fills the
 * summary views, asks the server for the wallet's withdraw balance and for the payment methods,
 * and shows the methods as single-select rows. The confirm button copies the pay amount into
 * cashDepositPaymentParam, requests payment parameters and passes them to the pay path chosen by
 * payMethod. Completion comes back either through the aliPay observer or, for the wechatPay path,
 * as an EventBus WXPayStatusEvent. Both then ask the server for the order result and close the
 * screen on success, using the payParam stored by the request step.
 */
package cn.fenreria.ui.cdk;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CashDepositPaymentParam;
import cn.fenreria.entity.request.OrderInfoV2;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.result.CdkCashDeposit;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.entity.result.WalletData;
import cn.fenreria.event.WXPayStatusEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.pay.CdkPayHelper;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.ui.shopping.cart.PayViewItem;
import cn.fenreria.ui.shopping.cart.ShowMorePayViewItem;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.SimpleRoundLayout;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import yyydjk.com.library.CouponView;

public class AddCdkCashDepositPaymentActivity extends SmartActivity{
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private Unbinder unbinder;
    @BindView(R.id.confirm_payment_commit_btn)
    Button confirmPaymentCommitBtn;
    @BindView(R.id.coupon_view)
    CouponView couponView;

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.imageLayout)
    SimpleRoundLayout imageLayout;
    @BindView(R.id.nameView)
    TextView nameView;
    @BindView(R.id.minAmountView)
    TextView minAmountView;
    @BindView(R.id.balanceView)
    TextView balanceView;
    @BindView(R.id.confirm_payment_actual_price_tv)
    TextView confirmPaymentActualPriceTv;
    @BindView(R.id.confirm_payment_actual_price_cl)
    ConstraintLayout confirmPaymentActualPriceCl;
    @BindView(R.id.payTypeListLayout)
    LinearLayout payTypeListLayout;
    @BindView(R.id.tipView)
    TextView tipView;

    private CdkCashDeposit cdkCashDeposit;
    private CdkPayHelper cdkPayHelper;
    /**
     * Rows built from the last successful method query, in server order; the row click listener
     * and updatePayLayout both walk this list.
     */
    private final ArrayList<PayViewItem> payViewItemList = new ArrayList<>();
    /**
     * Collects pay_method from the row selection and amount from doPayLogic before getPayParam
     * sends it.
     */
    private CashDepositPaymentParam cashDepositPaymentParam = new CashDepositPaymentParam();
    private TemplateDialog6Password templateDialog6Password;
    /**
     * While true, every row is shown; when false, rows with method 4 are left out and a show-more
     * row is added, whose click sets this back to true.
     */
    private boolean isShowWeChatPayMethod = true;
    /**
     * Set by callPay and read later by both completion paths, so the result query uses the order
     * number from the most recent parameter request.
     */
    private CommonPayParam payParam;
    /**
     * Shared by all rows for single selection: every item is cleared, only the tapped row's item
     * is set, and its method becomes pay_method. For example, tapping the second of three rows
     * leaves only the second selected, and each row's update() redraws it.
     */
    private View.OnClickListener onClickListener = view -> {
        for (PayViewItem payViewItem : payViewItemList) {
            payViewItem.payMethodItem.isSelect = false;
            if (view == payViewItem.view) {
                payViewItem.payMethodItem.isSelect = true;
                cashDepositPaymentParam.pay_method = payViewItem.payMethodItem.method;
            }
            payViewItem.update();
        }
        // Click tracking is wrapped so that any Throwable it raises is swallowed and the selection
        // above still stands.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
        } catch (Throwable e) {
        }
    };
    /**
     * Stays zero until the wallet query returns success.
     */
    private BigDecimal withdrawBalance = BigDecimal.valueOf(0);

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // Created first because checkPayMethods and the confirm click both go through it.
        this.cdkPayHelper = new CdkPayHelper(this);
        setTitleBar(R.layout.common_title_layout);
        setContentLayout(R.layout.activity_add_cdk_cash_deposit_payment);
        // Binding comes after setContentLayout so the bound views exist; onDestroy unbinds them.
        unbinder = ButterKnife.bind(this);
        setSupportToolBar(toolbar);
        toolbarTitle.setText("确认支付");
        // The extra must hold CdkCashDeposit JSON, because the lines below read its fields
        // straight away.
        cdkCashDeposit = new Gson().fromJson(getIntent().getStringExtra("DATA"), CdkCashDeposit.class);
        CommonUtil.setTextInvisible(nameView, cdkCashDeposit.name);
        CommonUtil.setTextInvisible(minAmountView, cdkCashDeposit.minAmount);
        CommonUtil.setTextInvisible(balanceView, "¥ " + cdkCashDeposit.balance);
        CommonUtil.setTextInvisible(confirmPaymentActualPriceTv, cdkCashDeposit.payAmount);

        ImageUtil.loadImage(imageView, cdkCashDeposit.iconUrl);

        // Registered before any payment can start, so a WXPayStatusEvent reaches getWXPayStatus;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        updateTipView();

        getWithdrawBalance();
        // The method list loads asynchronously, so the rows and the default pay_method appear only
        // after the response.
        checkPayMethods(9, 20000);
        // throttleFirst passes the first tap and drops any further taps for two seconds, so
        // repeated taps do not start duplicate payment requests.
        RxView.clicks(confirmPaymentCommitBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> doPayLogic());
    }

    /**
     * Queries the wallet on the io scheduler and handles the result on the main thread; a failed
     * result leaves withdrawBalance at zero.
     */
    private void getWithdrawBalance() {
        WalletApi walletApi = HttpUtil.getInstance().createApi(WalletApi.class);
        AppObserver<BaseResult<WalletData>> appObserver = new AppObserver<BaseResult<WalletData>>(this) {
            @Override
            public void onResponse(BaseResult<WalletData> walletDataBaseResult) {
                if (walletDataBaseResult.isSuccess()) {
                    withdrawBalance = walletDataBaseResult.getData().getWithdraw_balance();
                }
            }
        };
        walletApi.queryWallet().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(appObserver);
        addDisposable(appObserver.getDisposable());
    }

    /**
     * Rebuilds the row list from scratch each time. With methods [1, 4, 34] and the flag false, it
     * shows rows 1 and 34 plus a show-more row.
     */
    private void updatePayLayout(Context context) {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        payTypeListLayout.removeAllViews();
        for (int i = 0; i < payViewItemList.size(); i++) {
            PayViewItem payViewItem = payViewItemList.get(i);
            payViewItem.update();
            if (isShowWeChatPayMethod) {
                payTypeListLayout.addView(payViewItem.view);
            } else {
                // method 4 is WeChat Pay, hidden until "show more" is tapped
                if (payViewItem.payMethodItem.method != 4) {
                    payTypeListLayout.addView(payViewItem.view);
                }
            }
        }
        if (!isShowWeChatPayMethod) {
            // Sets the flag, then rebuilds; the rebuild removes this show-more row, since the flag
            // is now true.
            View.OnClickListener onClickListener = view -> {
                isShowWeChatPayMethod = true;
                updatePayLayout(context);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            };
            ShowMorePayViewItem showMorePayViewItem = new ShowMorePayViewItem(context, onClickListener);
            payTypeListLayout.addView(showMorePayViewItem.view);
        }
    }

    private void updateTipView() {
        // Only the first character, the leading bar, gets the colour span; the rest of the text
        // keeps the view's default colour.
        SpannableString spannableString = new SpannableString("| 保证金：指您根据协议约定的条款和条件及其他公示规则的规定缴存并在您未履行消费者保障服务承诺时用于对买家进行赔付的资金。最低1000，不设置上限。");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.c10A1FF));
        spannableString.setSpan(colorSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        tipView.setText(spannableString);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound view fields, so no view may be used after this point.
        unbinder.unbind();
        // Unregistering stops later pay events from reaching this destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * On success, replaces the rows, selects the item at server index 0 and renders them. If
     * create returns null for an entry, that entry is skipped; if the skipped entry is index 0,
     * nothing is preselected and pay_method keeps its old value. A failed result or a network
     * error only shows a toast and leaves the rows as they were.
     */
    private void checkPayMethods(int product_id, float amount) {
        PayMethodParam payMethodParam = new PayMethodParam(product_id, amount);
        AppObserver<BaseResult<PaymentMethodResult>> appObserver = new AppObserver<BaseResult<PaymentMethodResult>>(this) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResult> listBaseResult) {
                if (listBaseResult.isSuccess()) {
                    // Clearing first keeps a repeated response from appending duplicate rows.
                    payViewItemList.clear();
                    PaymentMethodResult paymentMethodResult = listBaseResult.getData();
                    for (int i = 0; i < paymentMethodResult.methods.size(); i++) {
                        PaymentMethodItem paymentMethodItem = PaymentMethodItem.create(listBaseResult.getData().methods.get(i), paymentMethodResult.title);
                        if (paymentMethodItem != null) {
                            PayViewItem payViewItem = new PayViewItem(AddCdkCashDepositPaymentActivity.this, paymentMethodItem, onClickListener);
                            if (i == 0) {
                                payViewItem.payMethodItem.isSelect = true;
                                cashDepositPaymentParam.pay_method = payViewItem.payMethodItem.method;
                            }
                            payViewItemList.add(payViewItem);
                        }
                    }
                    updatePayLayout(AddCdkCashDepositPaymentActivity.this);
                } else {
                    ToastHelper.showToast(AddCdkCashDepositPaymentActivity.this, listBaseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showToast(AddCdkCashDepositPaymentActivity.this, R.string.networkError);
            }
        };
        cdkPayHelper.getPayTypeList(payMethodParam, appObserver);
        addDisposable(appObserver.getDisposable());
    }

    /**
     * Goes on only when the code is 1 and the data is non-null. Any payMethod outside the listed
     * cases falls through the switch and does nothing.
     */
    private void callPay(BaseResult<CommonPayParam> result) {
        if (result.getCode() != 1) {
            ToastHelper.showToast(this, result.getMessage());
            return;
        }
        payParam = result.getData();
        if (payParam == null) {
            return;
        }
        switch (payParam.payMethod) {
            // Alipay-style payment methods
            case 1:
            case 18:
            case 20:
            case 31:
            case 318: {
                AppObserver<Map<String, String>> appObserver = new AppObserver<Map<String, String>>(this) {
                    @Override
                    public void onResponse(Map<String, String> stringStringMap) {
                        String resultStatus = stringStringMap.get("resultStatus");
                        // Only a resultStatus of "9000" leads to the server-side result check; any
                        // other status shows the returned memo.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            getPayResult(payParam);
                        } else {
                            String memo = stringStringMap.get("memo");
                            ToastHelper.showToast(AddCdkCashDepositPaymentActivity.this, memo);
                        }
                    }
                };
                cdkPayHelper.aliPay(payParam.payParam, appObserver);
                addDisposable(appObserver.getDisposable());
                break;
            }
            // WeChat-style payment methods
            case 4:
            case 34:
                // No observer is given here; the outcome arrives later as a WXPayStatusEvent
                // handled by getWXPayStatus.
                cdkPayHelper.wechatPay(payParam.payParam);
                break;
        }
    }

    /**
     * payAmount must be a decimal string, or the BigDecimal constructor throws. For example,
     * "1000.00" becomes amount 1000.00. pay_method must already come from the row selection.
     */
    private void doPayLogic() {
        String payAmount = cdkCashDeposit.payAmount;
        cashDepositPaymentParam.amount = new BigDecimal(payAmount);
        getPayParam();
    }

    /**
     * Every response, failed or not, goes to callPay, which does the code check.
     */
    private void getPayParam() {
        AppObserver<BaseResult<CommonPayParam>> appObserver = new AppObserver<BaseResult<CommonPayParam>>(this) {
            @Override
            public void onResponse(BaseResult<CommonPayParam> dataBaseResult) {
                callPay(dataBaseResult);
            }
        };

        cdkPayHelper.getEnsurePayParam(cashDepositPaymentParam, appObserver);
        addDisposable(appObserver.getDisposable());

    }

    /**
     * errCode 0 starts the server result query with the stored payParam; -2 shows a cancel toast;
     * any other code shows a failure toast.
     */
    @Subscribe
    public void getWXPayStatus(WXPayStatusEvent wxPayStatusEvent) {
        int errCode = wxPayStatusEvent.getErrCode();
        if (errCode == 0) {
            getPayResult(payParam);
        } else if (errCode == -2) {
            ToastHelper.showToast(this, "用户取消");
        } else {
            ToastHelper.showToast(this, "支付失败");
        }
    }

    /***
     * 查询服务器，是否支付成功
     */
    private void getPayResult(CommonPayParam aliPayParam) {
        // Always shows the server's message, and finishes the activity only when the result
        // reports success.
        AppObserver<BaseResult<PayResultV2>> appObserver = new AppObserver<BaseResult<PayResultV2>>(this) {
            @Override
            public void onResponse(BaseResult<PayResultV2> baseResult) {
                ToastHelper.showToast(AddCdkCashDepositPaymentActivity.this, baseResult.getMessage());
                if(baseResult.isSuccess()){
                    finish();
                }
            }
        };
        // The order number comes from the stored pay parameters, paired with the fixed value 9.
        OrderInfoV2 orderInfoV2 = new OrderInfoV2(aliPayParam.orderNumber, 9);
        cdkPayHelper.getPayResultV2(orderInfoV2, appObserver);
        addDisposable(appObserver.getDisposable());
    }

}
