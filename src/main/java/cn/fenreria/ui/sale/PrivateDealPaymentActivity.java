/*
 * Loads a private deal named by a JSON intent extra, shows its details, payable amount and payment
 * methods as rows of one list, and submits the chosen payment. After setup, requestData calls
 * getPrivatePay; on success it stores the deal, sets the amount, rebuilds the list and then calls
 * checkPayMethods, which fills the method list and rebuilds again. A throttled confirm tap runs
 * the agreement check, then confirmPayment, which may ask for a password before confirmCommitPay
 * hands a request to the pay helper. Results come back through onPayResultListener, which picks
 * the next screen. The fields that hold the deal, amount and methods are read by updateList each
 * time it rebuilds the rows.
 */
package cn.fenreria.ui.sale;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.constant.RefreshType;
import cn.fenreria.databinding.ActivityPrivateDealPaymentBinding;
import cn.fenreria.databinding.TitleCommonBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.entity.pay.ActualAmountItem;
import cn.fenreria.entity.pay.MorePaymentItem;
import cn.fenreria.entity.pay.PaymentFooterItem;
import cn.fenreria.entity.pay.PaymentTitleItem;
import cn.fenreria.entity.request.BalanceQuestionParam;
import cn.fenreria.entity.request.PrivateDealParam;
import cn.fenreria.entity.request.PrivateDealPayParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.PaymentMethodResultV1;
import cn.fenreria.entity.result.PrivateDealInfo;
import cn.fenreria.event.RefreshEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.PayHelper;
import cn.fenreria.pay.PrivateDealPayHelper;
import cn.fenreria.provider.PrivateDealInfoItemViewBinder;
import cn.fenreria.provider.pay.ActualAmountItemViewBinder;
import cn.fenreria.provider.pay.MorePaymentItemViewBinder;
import cn.fenreria.provider.pay.PaymentFooterItemViewBinder;
import cn.fenreria.provider.pay.PaymentMethodItemViewBinder;
import cn.fenreria.provider.pay.PaymentTitleItemViewBinder;
import cn.fenreria.ui.dialog.LeaseAgreementDialog;
import cn.fenreria.ui.personal.deal.order.BuyOrderListActivity;
import cn.fenreria.ui.shopping.cart.PayFailActivity;
import cn.fenreria.ui.shopping.cart.PaySuccessActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.TradeAgreementHelper;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrivateDealPaymentActivity extends SmartActivity {

    /**
     * Intent extra key; its value must be a PrivateDealParam serialized as JSON, or the screen
     * closes at once.
     */
    public static final String PRIVATE_DEAL_PARAM = "PRIVATE_DEAL_PARAM";

    private UserApi userApi;
    private TitleCommonBinding titleViewBinding;
    private ActivityPrivateDealPaymentBinding viewBinding;
    private MultiTypeAdapter multiTypeAdapter;
    private PrivateDealParam privateDealParam;
    private PrivateDealInfo privateDealInfo;
    private PrivateDealPayHelper payHelper;

    private final ArrayList<PaymentMethodItem> paymentMethodList = new ArrayList<>();
    private PaymentMethodResultV1 payMethods;
    private final ActualAmountItem actualAmountItem = new ActualAmountItem();
    private final PaymentTitleItem paymentTitleItem = new PaymentTitleItem();
    private final MorePaymentItem morePaymentItem = new MorePaymentItem();
    private final PaymentFooterItem paymentFooterItem = new PaymentFooterItem();
    private final Items items = new Items();
    /**
     * Receives the helper's payment outcomes and moves to the matching screen, finishing this one
     * so the user cannot pay again from it.
     */
    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            // The server message is shown whether or not the payment succeeded; only success
            // leaves for the order list.
            ToastHelper.showToast(PrivateDealPaymentActivity.this, result.getMessage());
            if (result.isSuccess()) {
                Intent intent = new Intent(PrivateDealPaymentActivity.this, BuyOrderListActivity.class);
                startActivity(intent);
                finish();
            }
        }

        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            // Only code 1 with non-null data is routed by status; any other code, a null body or
            // an unlisted status falls through to the toast at the end.
            if (result.getCode() == 1) {
                if (result.getData() != null) {
                    switch (result.getData().status) {
                        case PayResultStatus.PROCESSING:
                        // A payment still processing is sent to the same fail screen as a failed
                        // one.
                        case PayResultStatus.FAIL: {
                            Intent intent = new Intent(PrivateDealPaymentActivity.this, PayFailActivity.class);
                            startActivity(intent);
                            finish();
                            return;
                        }
                        case PayResultStatus.SUCCESS: {
                            // When the result lists orders, the user goes to the order list;
                            // otherwise the success screen receives the amount, the serialized
                            // result and type 2.
                            if (CommonUtil.unEmpty(result.getData().orders)) {
                                Intent intent = new Intent(PrivateDealPaymentActivity.this, BuyOrderListActivity.class);
                                intent.putExtra("order_size", 0);
                                intent.putExtra("isFromPay", false);
                                startActivity(intent);
                                finish();
                            } else {
                                Bundle bundle = new Bundle();
                                // The rounded amount is sent as a float, so 12.35 arrives as the
                                // float closest to 12.35.
                                bundle.putFloat("total", actualAmountItem.getActualAmountDecimal().floatValue());
                                bundle.putString("bean", new Gson().toJson(result.getData()));
                                bundle.putInt("type", 2);
                                Intent intent = new Intent(PrivateDealPaymentActivity.this, PaySuccessActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                finish();
                            }
                            return;
                        }
                    }
                }
            }
            ToastHelper.showToast(PrivateDealPaymentActivity.this, result.getMessage());
        }

        @Override
        public void onNetworkError(Throwable e, String message) {

        }
    };
    /**
     * Controls the optional "more payments" row: updateList adds it only when this is 1, and
     * tapping that row sets 2 so the next rebuild drops it.
     */
    private int listFootType = 0;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        payHelper = new PrivateDealPayHelper(this, this, onPayResultListener);

        // An absent or empty extra shows an error toast and finishes before EventBus registration
        // and view setup; the return keeps the rest of setup from running.
        String privateDealParamJson = getIntent().getStringExtra(PRIVATE_DEAL_PARAM);
        if (!TextUtils.isEmpty(privateDealParamJson)) {
            privateDealParam = new Gson().fromJson(privateDealParamJson, PrivateDealParam.class);
        } else {
            ToastHelper.showToast(this, "私密交易链接错误!");
            finish();
            return;
        }

        // Registered so onRefresh can reload the deal after a login event.
        EventBus.getDefault().register(this);

        titleViewBinding = TitleCommonBinding.inflate(getLayoutInflater());
        viewBinding = ActivityPrivateDealPaymentBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(titleViewBinding.toolbar);

        // throttleFirst drops taps within 2 seconds of an accepted one, so a double tap cannot
        // start two payments.
        addDisposable(
                RxView.clicks(viewBinding.confirmPaymentView).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
                    checkAgreement(() -> confirmPayment());
                })
        );

        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(PrivateDealInfo.class, new PrivateDealInfoItemViewBinder());
        multiTypeAdapter.register(ActualAmountItem.class, new ActualAmountItemViewBinder());
        multiTypeAdapter.register(PaymentTitleItem.class, new PaymentTitleItemViewBinder());
        multiTypeAdapter.register(PaymentMethodItem.class, new PaymentMethodItemViewBinder() {
            @Override
            public void onBalanceClick(PaymentMethodItem item) {
                super.onBalanceClick(item);

                BalanceQuestionParam balanceQuestionParam = new BalanceQuestionParam();
                // The balance dialog gets the current rounded amount as text, for example "12.35",
                // together with the helper's pay scene.
                balanceQuestionParam.pagePrice = actualAmountItem.getActualAmountDecimal().toString();
                balanceQuestionParam.type = payHelper.getPayScene();
                PayHelper.openBalance(getSupportFragmentManager(), balanceQuestionParam);
            }

            @Override
            public void onClick(int position, PaymentMethodItem item) {
                super.onClick(position, item);

                // Selection changes only when the helper accepts the method; the loop then marks
                // exactly the tapped instance (compared by reference) as selected and clears every
                // other method row.
                if (payHelper.checkPaymentMethod(item)) {
                    for (Object object : items) {
                        if (object instanceof PaymentMethodItem) {
                            PaymentMethodItem paymentMethodItem = (PaymentMethodItem) object;
                            paymentMethodItem.isSelect = (paymentMethodItem == item);
                        }
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }
        });
        multiTypeAdapter.register(MorePaymentItem.class, new MorePaymentItemViewBinder() {
            @Override
            public void onClick(View v, int position) {
                super.onClick(v, position);

                // Changing the flag alone does nothing visible; updateList must rebuild the rows.
                listFootType = 2;
                updateList();
            }
        });
        multiTypeAdapter.register(PaymentFooterItem.class, new PaymentFooterItemViewBinder());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        requestData();
    }

    @Override
    public void requestData() {
        super.requestData();

        // The loading layout stays until getPrivatePay's observer switches to the content or the
        // network-exception layout.
        showLoadingLayout();
        getPrivatePay();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshEvent event) {
        // Only login refreshes reload the deal, and they call getPrivatePay directly, so no
        // loading layout is shown again.
        if (event.refreshType == RefreshType.LOGIN) {
            getPrivatePay();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        // The pay helper is released together with the EventBus registration when the screen is
        // destroyed.
        payHelper.onDestroy();
    }

    private void getPrivatePay() {
        // On success the three calls run in order: the amount must be set before the list is
        // built, and checkPayMethods reads privateDealInfo.price, so the deal must be stored
        // first.
        AppObserver2<BaseResult<PrivateDealInfo>> observer = new AppObserver2<BaseResult<PrivateDealInfo>>(this) {

            @Override
            public void onResponse(BaseResult<PrivateDealInfo> data) {
                if (data.isSuccess()) {
                    showContentLayout();
                    privateDealInfo = data.getData();
                    updateActualAmountView();
                    updateList();
                    checkPayMethods();
                } else {
                    showNetworkExceptionLayout();
                }
            }

            @Override
            protected void onException(String exception) {
                super.onException(exception);
                showNetworkExceptionLayout();
            }
        };
        // The request runs on an IO thread and is observed on the main thread so the callbacks can
        // change views.
        userApi.getPrivateProduct(privateDealParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void updateActualAmountView() {
        // The price string is rounded half up to two places, e.g. "12.345" becomes 12.35 and "8"
        // becomes 8.00.
        BigDecimal actualAmountPrice = new BigDecimal(privateDealInfo.price).setScale(2, BigDecimal.ROUND_HALF_UP);
        actualAmountItem.setActualAmountDecimal(actualAmountPrice);

        // payMethods is null on the first load because methods are fetched afterwards; on later
        // calls the stored method result is told the new amount.
        if (payMethods != null) {
            payMethods.updateActualPayment(actualAmountItem.getActualAmountDecimal());
        }
    }

    private void updateList() {
        // The list is rebuilt from scratch each time, in fixed order: deal, amount, method title
        // and methods if any exist, the optional more row, then the footer.
        items.clear();
        if (privateDealInfo != null) {
            items.add(privateDealInfo);
        }
        items.add(actualAmountItem);
        if (CommonUtil.unEmpty(paymentMethodList)) {
            items.add(paymentTitleItem);
            items.addAll(paymentMethodList);
        }

        if (listFootType == 1) {
            items.add(morePaymentItem);
        }
        items.add(paymentFooterItem);

        multiTypeAdapter.notifyDataSetChanged();
    }

    private void checkPayMethods() {
        // The raw, unrounded price string is used both to query methods and to initialize the
        // helper.
        String paymentAmount = privateDealInfo.price;
        AppObserver2<BaseResult<PaymentMethodResultV1>> observer = new AppObserver2<BaseResult<PaymentMethodResultV1>>(this) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResultV1> data) {
                if (data.isSuccess() && data.getData() != null) {
                    // An unsuccessful reply or an empty method list leaves the previous methods
                    // and list unchanged.
                    if (CommonUtil.unEmpty(data.getData().methods)) {
                        payHelper.initPaymentMethodResult(paymentAmount, data.getData());
                        payMethods = data.getData();
                        paymentMethodList.clear();
                        if (CommonUtil.unEmpty(payMethods.methods)) {
                            paymentMethodList.addAll(payMethods.methods);
                            // Called again now that payMethods is set, so the method result
                            // receives the current amount before the list is redrawn.
                            updateActualAmountView();
                            updateList();
                        }
                    }
                }
            }
        };
        payHelper.getPayMethodListV1(privateDealInfo.saleId, paymentAmount, observer);
    }

    /**
     * Returns the app id of the first child in the first cart that has a non-null child list, or 0
     * when there is no deal or no such child.
     */
    private int getAppId() {
        if (privateDealInfo != null) {
            for (PrivateDealInfo.Carts carts : privateDealInfo.carts) {
                if (carts.child != null) {
                    for (ShoppingCartBean shoppingCartBean : carts.child) {
                        return shoppingCartBean.getApp_id();
                    }
                }
            }
        }

        return 0;
    }

    private void checkAgreement(LeaseAgreementDialog.OnAgreementSelect onAgreementSelect) {
        // The app id from getAppId is passed to the agreement check; TradeAgreementHelper decides
        // whether and when the callback, and so confirmPayment, runs.
        new TradeAgreementHelper(this, 11, getSupportFragmentManager(), onAgreementSelect).checkAgreement(getAppId());
    }

    private void confirmPayment() {
        // With no method selected, -99 is sent as the pay method unchanged.
        int payMethod = payHelper.paymentMethodItem == null ? -99 : payHelper.paymentMethodItem.method;
        // method 3 requires the payment password before committing
        if (payMethod == 3) {
            // The commit happens only after the dialog returns a password; every other method
            // commits right away with an empty password.
            payHelper.openPasswordDialog(payHelper.paymentMethodItem, actualAmountItem.getActualAmountDecimal(), new IpaymentListenter() {
                @Override
                public void inputPassword(String password) {
                    confirmCommitPay(payMethod, password);
                }
            });
        } else {
            confirmCommitPay(payMethod, "");
        }
    }

    private void confirmCommitPay(int payMethod, String password) {
        // saleId and sign are copied from the original link parameter, not from the loaded deal;
        // the outcome arrives later through onPayResultListener.
        PrivateDealPayParam privateDealPayParam = new PrivateDealPayParam();
        privateDealPayParam.payMethod = payMethod;
        privateDealPayParam.saleId = privateDealParam.saleId;
        privateDealPayParam.sign = privateDealParam.sign;
        privateDealPayParam.password = password;
        payHelper.getPayParam(privateDealPayParam);
    }
}
