/*
 * Confirms payment for adding a cash deposit. It parses a CdkCashDeposit from the "DATA" JSON
 * extra, shows its name, amounts and icon, loads the withdrawable balance, and fetches payment
 * methods into PayViewItem rows with entry 0 preselected. A throttled commit tap requests pay
 * parameters for the chosen method and amount, and callPay passes them to a pay helper call.
 * Results come back through an observer, onActivityResult or a WXPayStatusEvent. Each success path
 * calls getPayResult, which posts RefreshCdkPermission and closes the screen.
 */
package cn.fenreria.ui.cdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import cn.fenreria.event.RefreshCdkPermission;
import cn.fenreria.event.WXPayStatusEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.pay.CdkPayHelper;
import cn.fenreria.pay.JdPay;
import cn.fenreria.ui.dialog.WhitelistPaymentDialog;
import cn.fenreria.ui.shopping.cart.PayViewItem;
import cn.fenreria.ui.shopping.cart.ShowMorePayViewItem;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.SimpleRoundLayout;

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

//增加现金押金-----确认支付页面
public class AddCashDepositPaymentActivity extends SmartActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.nameView)
    TextView nameView;
    @BindView(R.id.minAmountView)
    TextView minAmountView;
    @BindView(R.id.balanceView)
    TextView balanceView;
    @BindView(R.id.confirm_payment_actual_price_tv)
    TextView confirmPaymentActualPriceTv;
    @BindView(R.id.payTypeListLayout)
    LinearLayout payTypeListLayout;
    @BindView(R.id.confirm_payment_commit_btn)
    Button confirmPaymentCommitBtn;
    @BindView(R.id.confirm_payment_actual_price_cl)
    ConstraintLayout confirmPaymentActualPriceCl;
    @BindView(R.id.coupon_view)
    CouponView couponView;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tipView)
    TextView tipView;
    @BindView(R.id.imageLayout)
    SimpleRoundLayout imageLayout;

    /**
     * Parsed once in onCreateScaffold; its payAmount string becomes the payment amount on every
     * commit.
     */
    private CdkCashDeposit cdkCashDeposit;
    /**
     * Rows kept in server order, rebuilt by each successful checkPayMethods response and drawn by
     * updatePayLayout.
     */
    private final ArrayList<PayViewItem> payViewItemList = new ArrayList<>();
    private CdkPayHelper cdkPayHelper;
    /**
     * Request body shared by selection and commit: the click listener and checkPayMethods set
     * pay_method, and doPayLogic sets amount just before the request.
     */
    private CashDepositPaymentParam cashDepositPaymentParam = new CashDepositPaymentParam();
    private Unbinder unbinder;
    /**
     * When false, updatePayLayout shows only the first two methods followed by a show-more row.
     */
    private boolean isShowAllPayMethod = true;
    /**
     * Null until callPay gets code 1 with data. The later result paths read its orderNumber
     * through getPayResult.
     */
    private CommonPayParam payParam;
    private WhitelistPaymentDialog whitelistPaymentDialog;
    /**
     * Single choice: every item is cleared and only the one whose view was tapped is marked and
     * copied into pay_method, then each row redraws.
     */
    private View.OnClickListener onClickListener = view -> {
        for (PayViewItem item : payViewItemList) {
            item.payMethodItem.isSelect = false;
            if (view == item.view) {
                item.payMethodItem.isSelect = true;
                cashDepositPaymentParam.pay_method = item.payMethodItem.payMethod;
            }
            item.update();
        }
    };
    /**
     * Starts at zero and changes only after a successful wallet query.
     */
    private BigDecimal withdrawBalance = BigDecimal.valueOf(0);

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        cdkPayHelper = new CdkPayHelper(this);

        this.setTitleBar(R.layout.common_title_layout);
        this.setContentLayout(R.layout.activity_add_cdk_cash_deposit_payment);
        // Must follow setContentLayout so the bound ids exist in the inflated layout; onDestroy
        // releases this Unbinder.
        this.unbinder = ButterKnife.bind(this);
        this.setSupportToolBar(toolbar);
        toolbarTitle.setText("确认支付");

        String data = this.getIntent().getStringExtra("DATA");
        // Every later step reads from this parsed object, including the amount sent at commit
        // time.
        cdkCashDeposit = new Gson().fromJson(data, CdkCashDeposit.class);

        CommonUtil.setTextInvisible(nameView, cdkCashDeposit.name);
        CommonUtil.setTextInvisible(minAmountView, cdkCashDeposit.minAmount);
        CommonUtil.setTextInvisible(balanceView, "¥ " + cdkCashDeposit.balance);
        CommonUtil.setTextInvisible(confirmPaymentActualPriceTv, cdkCashDeposit.payAmount);
        ImageUtil.loadImage(imageView,cdkCashDeposit.iconUrl);

        updateTipView();
        getWithdrawBalance();
        // The method list is queried with the fixed arguments 9 and 20000; the same 9 is sent
        // again in getPayResult.
        checkPayMethods(9, 20000);
        // throttleFirst keeps the first tap and ignores further taps for 2 seconds, so a double
        // tap starts only one payment request.
        RxView.clicks(confirmPaymentCommitBtn).throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(o -> {
                    doPayLogic();
                });
    }

    private void getWithdrawBalance() {
        WalletApi api = HttpUtil.getInstance().createApi(WalletApi.class);
        final AppObserver<BaseResult<WalletData>> observer = new AppObserver<BaseResult<WalletData>>(this) {
            @Override
            public void onResponse(BaseResult<WalletData> walletDataBaseResult) {
                // A failed result leaves withdrawBalance at its previous value.
                if (walletDataBaseResult.isSuccess()) {
                    AddCashDepositPaymentActivity.this.withdrawBalance = walletDataBaseResult.getData().getWithdraw_balance();
                }
            }
        };
        // The request runs on the io scheduler and the callback on the main thread; the disposable
        // is handed to addDisposable.
        api.queryWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * Rebuilds the list from scratch on each call. When collapsed, indexes 0 and 1 are added, then
     * at i == 2 a ShowMorePayViewItem is added and the loop stops. Tapping that row sets the flag
     * and calls this method again to show every row. Example: five methods collapsed show two rows
     * plus show-more, and after the tap five rows.
     */
    private void updatePayLayout(Context context) {
        payTypeListLayout.removeAllViews();
        for (int i = 0; i < payViewItemList.size(); i++) {
            if (isShowAllPayMethod || i != 2) {
                PayViewItem item = payViewItemList.get(i);
                item.update();
                payTypeListLayout.addView(item.view);
            } else {
                View.OnClickListener onClickListener = view -> {
                    isShowAllPayMethod = true;
                    updatePayLayout(context);
                };
                ShowMorePayViewItem showMorePayViewItem = new ShowMorePayViewItem(context, onClickListener);
                payTypeListLayout.addView(showMorePayViewItem.view);
                break;
            }
        }
    }

    private void updateTipView() {
        SpannableString spannableString = new SpannableString("| 保证金：指您根据协议约定的条款和条件及其他公示规则的规定缴存并在您未履行消费者保障服务承诺时用于对买家进行赔付的资金。最低1000，不设置上限。");
        // Colours only the first character, the leading bar, with c10A1FF; the rest keeps the
        // view's colour.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.c10A1FF)), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tipView.setText(spannableString);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields; the Unbinder throws if it is asked to unbind twice.
        this.unbinder.unbind();
    }

    //查询支付方式
    private void checkPayMethods(int payScene, float paymentAmount) {
        // Asks the pay helper for the methods allowed for this scene and amount, and rebuilds the
        // rows only on success.
        PayMethodParam param = new PayMethodParam(payScene, paymentAmount);
        AppObserver<BaseResult<PaymentMethodResult>> observer = new AppObserver<BaseResult<PaymentMethodResult>>(this) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResult> result) {
                if (result.isSuccess()) {
                    // Old rows are dropped only on success, so a failed reload leaves the current
                    // list on screen.
                    payViewItemList.clear();
                    PaymentMethodResult data = result.getData();
                    for (int i = 0; i < data.methods.size(); i++) {
                        PaymentMethodItem item = PaymentMethodItem.create(result.getData().methods.get(i), data.title);
                        // Entries for which create returns null get no row.
                        if (item == null) continue;
                        PayViewItem payViewItem = new PayViewItem(AddCashDepositPaymentActivity.this, item, onClickListener);
                        // Selection follows the server index: entry 0 is preselected and its
                        // payMethod becomes the default pay_method.
                        if (i == 0) {
                            payViewItem.payMethodItem.isSelect = true;
                            cashDepositPaymentParam.pay_method = payViewItem.payMethodItem.payMethod;
                        }

                        payViewItemList.add(payViewItem);
                    }
                    // More than two methods start collapsed; two or fewer are shown in full.
                    isShowAllPayMethod = payViewItemList.size() > 2 ? false : true;
                    updatePayLayout(AddCashDepositPaymentActivity.this);

                } else {
                    ToastHelper.showToast(AddCashDepositPaymentActivity.this, result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A network error shows a toast and keeps the current rows.
                ToastHelper.showToast(AddCashDepositPaymentActivity.this, R.string.networkError);
            }
        };
        cdkPayHelper.getPayTypeList(param, observer);
        addDisposable(observer.getDisposable());
    }

    //调用支付方式
    private void callPay(BaseResult<CommonPayParam> baseResult) {
        // Only code 1 counts as success; anything else shows the server message. payParam is
        // stored before dispatch so later result callbacks can read its orderNumber.
        if (baseResult.getCode() != 1) {
            ToastHelper.showToast(this, baseResult.getMessage());
        } else {
            payParam = baseResult.getData();
            if (payParam == null) return;
            // payMethod 4 goes to wechatPay, answered through getWXPayStatus. 1 and 18 go to
            // aliPay with the observer below. 16 and 17 go to jdPay, answered in onActivityResult.
            // Any other value does nothing.
            switch (payParam.payMethod) {
                case 4:
                    cdkPayHelper.wechatPay(payParam.payParam);
                    break;
                case 1:
                case 18:
                    AppObserver<Map<String, String>> observer = new AppObserver<Map<String, String>>(this) {
                        @Override
                        public void onResponse(Map<String, String> stringMap) {
                            // Only resultStatus "9000" leads to getPayResult; any other status
                            // shows the memo text.
                            if (TextUtils.equals(stringMap.get("resultStatus"), "9000")) {
                                getPayResult(payParam);
                            } else {
                                String memo = stringMap.get("memo");
                                ToastHelper.showToast(AddCashDepositPaymentActivity.this, memo);
                            }
                        }
                    };
                    cdkPayHelper.aliPay(payParam.payParam, observer);
                    addDisposable(observer.getDisposable());
                    break;
                case 16:
                case 17:
                    cdkPayHelper.jdPay(payParam.payParam);
                    break;
            }
        }
    }

    //确认支付
    private void doPayLogic() {
        // The string is parsed as a BigDecimal, so "1000" becomes amount 1000 with scale 0, and a
        // non-numeric string throws NumberFormatException here.
        String payAmount = cdkCashDeposit.payAmount;
        cashDepositPaymentParam.amount = new BigDecimal(payAmount);
        getPayParam();
    }

    //获取支付参数
    private void getPayParam() {
        // The response goes straight to callPay, which checks the code.
        AppObserver<BaseResult<CommonPayParam>> observer = new AppObserver<BaseResult<CommonPayParam>>(this) {

            @Override
            public void onResponse(BaseResult<CommonPayParam> payResultBaseResult) {
                callPay(payResultBaseResult);
            }
        };
        cdkPayHelper.getEnsurePayParam(cashDepositPaymentParam, observer);
        addDisposable(observer.getDisposable());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry data and have resultCode 1024 are parsed, and the JSON is read
        // from the "jdpay_Result" extra.
        if (data != null && 1024 == resultCode) {
            //解析支付结果
            String payResultDataJson = data.getStringExtra("jdpay_Result");
            JdPay.Result payResult = new Gson().fromJson(payResultDataJson, JdPay.Result.class);
            // JDP_PAY_SUCCESS queries the final result with the stored payParam. Fail, cancel and
            // nothing each show a short toast, and any other status is ignored.
            switch (payResult.payStatus) {
                case "JDP_PAY_SUCCESS":
                    getPayResult(payParam);
                    break;
                case "JDP_PAY_FAIL":
                    ToastHelper.showToast(this, "支付失败", Toast.LENGTH_SHORT);
                    break;
                case "JDP_PAY_CANCEL":
                    ToastHelper.showToast(this, "支付取消", Toast.LENGTH_SHORT);
                    break;
                case "JDP_PAY_NOTHING":
                    ToastHelper.showToast(this, "无操作", Toast.LENGTH_SHORT);
                    break;
            }
        }
    }

    @Subscribe
    public void getWXPayStatus(WXPayStatusEvent wxPayStatusEvent) {
        // errCode 0 queries the final result, -2 shows a cancel toast, and any other code shows a
        // failure toast.
        int errCode = wxPayStatusEvent.getErrCode();
        if (errCode == 0) {
            getPayResult(payParam);
        } else if (errCode == -2) {
            ToastHelper.showToast(this, "用户取消");
        } else {
            ToastHelper.showToast(this, "支付失败");
        }
    }

    /**
     * Asks the server for the final state of payParam.orderNumber. On success it posts
     * RefreshCdkPermission and closes this screen; otherwise it shows the server message.
     */
    private void getPayResult(CommonPayParam payParam) {
        AppObserver<BaseResult<PayResultV2>> observer = new AppObserver<BaseResult<PayResultV2>>(this) {
            @Override
            public void onResponse(BaseResult<PayResultV2> baseResult) {
                if (baseResult.isSuccess()) {
                    EventBus.getDefault().post(new RefreshCdkPermission());
                    finish();
                } else {
                    ToastHelper.showToast(AddCashDepositPaymentActivity.this, baseResult.getMessage());
                }
            }
        };
        // Uses the same scene value 9 as the method query in onCreateScaffold.
        OrderInfoV2 v = new OrderInfoV2(payParam.orderNumber,9);
        cdkPayHelper.getPayResultV2(v, observer);
        addDisposable(observer.getDisposable());
    }

}
