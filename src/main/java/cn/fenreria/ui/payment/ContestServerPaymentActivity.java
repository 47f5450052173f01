/*
 * Shows a checkout screen for one contest-service sale and submits its payment. Startup reads the
 * sale id from the intent and loads the goods info. When that request ends, whether it succeeded
 * or not, the screen loads the payment methods for the resulting total. One RecyclerView list is
 * rebuilt from shared fields whenever data or the selection changes. Picking a quantity recomputes
 * the total and reloads the methods, and tapping a method row stores it in payMethod. The confirm
 * button sends payMethod, the quantity and an optional password through ContestServerPayHelper,
 * whose listener then posts a BuyContestGoodsResult event and closes the screen, opens the failure
 * screen, or shows a toast.
 */
package cn.fenreria.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.databinding.ActivityContestServerPaymentBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ContestGoodsInfo;
import cn.fenreria.entity.pay.ActualAmountItem;
import cn.fenreria.entity.pay.GoodsAmountItem;
import cn.fenreria.entity.pay.MorePaymentItem;
import cn.fenreria.entity.pay.PaymentFooterItem;
import cn.fenreria.entity.pay.PaymentTitleItem;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.ContestServerParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.event.BuyContestGoodsResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.ContestServerPayHelper;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.provider.ContestGoodsItemViewBinder;
import cn.fenreria.provider.pay.ActualAmountItemViewBinder;
import cn.fenreria.provider.pay.GoodsAmountItemViewBinder;
import cn.fenreria.provider.pay.MorePaymentItemViewBinder;
import cn.fenreria.provider.pay.PaymentFooterItemViewBinder;
import cn.fenreria.provider.pay.PaymentMethodItemViewBinder;
import cn.fenreria.provider.pay.PaymentTitleItemViewBinder;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.ui.dialog.ValueSelectDialog;
import cn.fenreria.ui.shopping.cart.PayFailActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class ContestServerPaymentActivity extends SmartActivity {

    private ActivityContestServerPaymentBinding viewBinding;
    private CommonTitleLayoutBinding titleBinding;
    /**
     * Backing list of the adapter, cleared and refilled as a whole by updateList; between rebuilds
     * only the isSelect flags of method rows change.
     */
    private final Items items = new Items();
    private MultiTypeAdapter multiTypeAdapter;

    /**
     * These row objects are created once and added again on every rebuild, so updateList only
     * refreshes their amounts instead of allocating new rows.
     */
    private final GoodsAmountItem goodsAmountItem = new GoodsAmountItem();
    private final ActualAmountItem actualAmountItem = new ActualAmountItem();
    private final PaymentTitleItem paymentTitleItem = new PaymentTitleItem();

    private final MorePaymentItem morePaymentItem = new MorePaymentItem();
    private final PaymentFooterItem paymentFooterItem = new PaymentFooterItem();
    /**
     * Holds every method from the last successful method query, including method 4, which
     * updateList hides until the more-payment row is tapped.
     */
    private final ArrayList<PaymentMethodItem> payMethodList = new ArrayList<>();

    private ContestServerPayHelper payHelper;
    private PaymentMethodResult payMethods;

    public static final String SALE_ID = "SALE_ID";
    /**
     * -99 means no method is selected; getPayParam ignores requests while it holds this value, and
     * checkPayMethods resets it before each query.
     */
    private int payMethod=-99;///支付方式
    /**
     * -1 marks a missing SALE_ID extra, which makes onCreateScaffold close the screen.
     */
    private int saleId = -1;
    private boolean isWhiteList = false;//是否是白名单
    private ContestApi contestApi;
    private ContestGoodsInfo contestGoodsInfo;
    /**
     * Receives outcomes from payHelper. Third-party results carry a status that picks the next
     * step, while a successful direct pay response is treated as a completed purchase.
     */
    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> jsonMsg) {
            if (jsonMsg.isSuccess()) {
                PayResultV2 payResultV2 = jsonMsg.getData();
                if (payResultV2 == null){
                    ToastHelper.showToast(ContestServerPaymentActivity.this, "数据异常");
                    return;
                }

                // PROCESSING is handled like FAIL: it opens PayFailActivity and leaves this screen
                // open. Any other status value matches no case and does nothing.
                switch (payResultV2.status) {
                    case PayResultStatus.PROCESSING: //支付失败
                    case PayResultStatus.FAIL: //支付失败
                        Intent intent = new Intent(ContestServerPaymentActivity.this, PayFailActivity.class);
                        startActivity(intent);
                        break;
                    case PayResultStatus.SUCCESS: //支付成功
                        buyContestGoodsSuccess(payResultV2.extraData);
                        break;
                }
            } else {
                ToastHelper.showToast(ContestServerPaymentActivity.this, jsonMsg.getMessage());
            }
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> jsonMsg) {
            if (jsonMsg.isSuccess()) {
                CommonPayParam param = jsonMsg.getData();
                buyContestGoodsSuccess(param.extraData);

            } else {
                ToastHelper.showToast(ContestServerPaymentActivity.this, jsonMsg.getMessage());
            }
        }

        @Override
        public void onNetworkError(Throwable t, String message) {
            ToastHelper.showToast(ContestServerPaymentActivity.this, message);
        }
    };

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);


        saleId = getIntent().getIntExtra(SALE_ID, -1);
        // Returning right after finish() stops the rest of setup, payHelper included, from
        // running; this is why onDestroy checks payHelper for null.
        if (saleId == -1) {
            ToastHelper.showToast(this, "参数异常");
            finish();
            return;
        }

        this.contestApi = HttpUtil.getInstance().createApi(ContestApi.class);

        this.titleBinding = CommonTitleLayoutBinding.inflate(this.getLayoutInflater());
        this.viewBinding = ActivityContestServerPaymentBinding.inflate(getLayoutInflater());
        this.setTitleBar(this.titleBinding);
        this.setContentLayout(this.viewBinding);
        this.titleBinding.toolbarTitle.setText("确认支付");
        setSupportToolBar(this.titleBinding.toolbar);



        // onPayResultListener is already assigned here because field initializers run at
        // construction, before this callback.
        payHelper = new ContestServerPayHelper(this, PaySceneV2.CONTEST_SERVER, this, onPayResultListener);
        multiTypeAdapter = new MultiTypeAdapter(items);
        {
            multiTypeAdapter.register(ContestGoodsInfo.class, new ContestGoodsItemViewBinder() {
                @Override
                public void onGoodsQtyClick(ContestGoodsInfo contestGoodsInfo) {
                    super.onGoodsQtyClick(contestGoodsInfo);
                    openDayDialog(contestGoodsInfo);
                }
            });
            multiTypeAdapter.register(GoodsAmountItem.class, new GoodsAmountItemViewBinder());
            multiTypeAdapter.register(ActualAmountItem.class, new ActualAmountItemViewBinder());
            multiTypeAdapter.register(PaymentTitleItem.class, new PaymentTitleItemViewBinder());
            multiTypeAdapter.register(PaymentMethodItem.class, new PaymentMethodItemViewBinder() {
                @Override
                public void onClick(int position, PaymentMethodItem item) {
                    super.onClick(position, item);
                    // The tapped row becomes selected and every other method row is unselected by
                    // reference comparison, then the whole list is redrawn.
                    payMethod = item.payMethod;

                    Object object;
                    for (int i = 0; i < items.size(); i++) {
                        object = items.get(i);
                        if (object instanceof PaymentMethodItem) {
                            PaymentMethodItem paymentMethodItem = (PaymentMethodItem) object;
                            paymentMethodItem.isSelect = paymentMethodItem == item;
                        }
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                }
            });
            multiTypeAdapter.register(MorePaymentItem.class, new MorePaymentItemViewBinder() {
                @Override
                public void onClick(View view, int position) {
                    super.onClick(view, position);
                    // Reveals method 4 rows, and the rebuild also drops the more-payment row. Both
                    // stay that way until checkPayMethods clears the flag again.
                    isShowWeChatPayMethod = true;
                    updateList();
                }
            });
            multiTypeAdapter.register(PaymentFooterItem.class, new PaymentFooterItemViewBinder());
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        // throttleFirst passes the first tap and drops further taps for the next second, so a
        // double tap sends one payment request. If the user auth check fails, nothing is sent.
        Disposable buyBtnDisposable = RxView.clicks(viewBinding.confirmPaymentView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    YG.btnClickTrack(viewBinding.confirmPaymentView.getContext(), getPageTitle(), "赛事服务-确认支付");
                    if (!CommonUtil.checkUserAuth(this)) return;//check userAuth
                    confirmPay();
                });
        addDisposable(buyBtnDisposable);

        getContestGoodsInfo();
        // isWhiteList stays false until this reply arrives, so a tap before then takes the
        // no-password path for methods other than 3.
        payHelper.checkWhiteList(new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult data) {
                isWhiteList = data.isSuccess();
            }
        });
    }



    /**
     * Method 3 always asks for a password, and so does every method for a whitelisted user.
     * Otherwise the request goes out with an empty password string.
     */
    private void confirmPay() {
        if (!isWhiteList && payMethod != 3) {
            getPayParam(payMethod, "");
        } else {
            openPasswordPaymentDialog(payMethod);
        }
    }
    private void openPasswordPaymentDialog(int payMethod) {
        new TemplateDialog6Password(this, new IpaymentListenter() {
            @Override
            public void inputPassword(String v) {
                getPayParam(payMethod, v);
            }
        }).show();
    }


    /**
     * The quantity is read from the goods info, which the quantity dialog may have changed, so
     * callers must make sure contestGoodsInfo is loaded first.
     */
    private ContestServerParam getRequestParam(int payMethod, String payPassword) {
        ContestServerParam param = new ContestServerParam(saleId);
        param.payMethod = payMethod;
        param.quantity = contestGoodsInfo.qty;
        param.payPassword = payPassword;
        return param;
    }

    private void getPayParam(int payMethod, String payPassword) {
        // Quietly drops the request until a method is selected and the goods info has arrived.
        if(payMethod == -99 || contestGoodsInfo == null){
            return;
        }
        ContestServerParam param = getRequestParam(payMethod, payPassword);
        payHelper.getPayParam(param);
    }

    /**
     * extraData is not read here; the event carries only saleId, so other screens can react before
     * this one finishes.
     */
    private void buyContestGoodsSuccess(String extraData){
        //购买赛事服务商品成功
        EventBus.getDefault().post(new BuyContestGoodsResult(saleId));
        finish();
    }

    private void getContestGoodsInfo() {
        AppObserver2<BaseResult<ContestGoodsInfo>> observer = new AppObserver2<BaseResult<ContestGoodsInfo>>(this) {
            @Override
            public void onResponse(BaseResult<ContestGoodsInfo> data) {
                if(data.isSuccess()){
                    contestGoodsInfo = data.getData();
                    updateList();
                }else{
                    toastMsg(data.getMessage());
                }
            }
        };
        // The request runs on the IO scheduler and its reply is handled on the main thread, where
        // updateList touches the adapter.
        Observable<BaseResult<ContestGoodsInfo>> observable = contestApi.contestServiceProduct(new ContestServerParam(saleId));
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        BigDecimal totalMount = null;
                        if (contestGoodsInfo != null) {
                            totalMount = contestGoodsInfo.getTotalMount();
                        }

                        if (totalMount == null) {//使用默认值
                            totalMount = new BigDecimal("0");
                        }
                        checkPayMethods(totalMount.toString());
                    }
                })
                .subscribe(observer);
    }

    private void checkPayMethods(String totalMount){
        // Because payMethod is reset here, the first method in the reply gets preselected, unless
        // the user tapped a row while the request was in flight.
        isShowWeChatPayMethod = false;///还原已点击的更多支付 显示隐藏
        payMethod = -99;
        AppObserver2<BaseResult<PaymentMethodResult>> observer = new AppObserver2<BaseResult<PaymentMethodResult>>(this) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResult> data) {
                // A failed or empty reply leaves the old method rows on screen, but payMethod
                // stays -99, so confirming does nothing until a row is tapped.
                if (data.isSuccess() && data.getData() != null && CommonUtil.unEmpty(data.getData().methods)) {
                    payMethods = data.getData();
                    payMethodList.clear();
                    if(CommonUtil.unEmpty(payMethods.getPayMethodList())){
                        //支付列表含微信支付时，需点击更多支付才显示
                        for (PaymentMethodItem paymentMethodItem : payMethods.getPayMethodList()) {
                            if (paymentMethodItem.payMethod == 4) {
                                isShowWeChatPayMethod = false;
                                break;
                            }
                        }
                        // The server order is kept, so the first entry is the default choice. If
                        // the reply is [1, 4, 3], method 1 is preselected and method 4 stays
                        // hidden.
                        payMethodList.addAll(payMethods.getPayMethodList());
                        if (payMethod == -99) {
                            PaymentMethodItem paymentMethodItem = payMethodList.get(0);
                            paymentMethodItem.isSelect = true;
                            payMethod = paymentMethodItem.payMethod;
                        }
                        updateList();

                    }

                }
            }
        };
        payHelper.getPayMethodList(totalMount, observer);
    }

    private void openDayDialog(ContestGoodsInfo contestGoodsInfo) {
        if (contestGoodsInfo == null) {
            return;
        }
        // Offers quantities 1 through singleBuyLimit, so a limit of 3 gives the choices 1, 2 and
        // 3. A limit of zero or less gives an empty list.
        int maxDays = contestGoodsInfo.singleBuyLimit;

        ArrayList<Integer> values = new ArrayList<>();
        for (int i = 1; i <= maxDays; i++) {
            values.add(i);
        }
        ValueSelectDialog<Integer> dialog = new ValueSelectDialog<>(values, onValueSelectListener);
        dialog.setInitValue(contestGoodsInfo.qty);
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Assigned at construction, so it exists before openDayDialog can pass it to a dialog.
     */
    private final ValueSelectDialog.OnValueSelectListener<Integer> onValueSelectListener = new ValueSelectDialog.OnValueSelectListener<Integer>() {
        @Override
        public void onValueSelect(Integer value) {
            // A new quantity redraws the amounts at once and then re-queries methods for the new
            // total. That query clears the current method selection.
            contestGoodsInfo.qty = value;
            BigDecimal totalMount = contestGoodsInfo.getTotalMount();

            updateList();
            checkPayMethods(totalMount.toString());
        }
    };

    private boolean isShowWeChatPayMethod = false;///是否显示微信支付方式
    /**
     * Rebuild order is goods, goods amount, actual amount, then the method title and method rows
     * (only if methods are known), then more-payment, then footer. With methods [1, 4, 3] and the
     * flag false, the rows are goods, amounts, title, 1, 3, more-payment and footer. With the flag
     * true, the rows are 1, 4, 3 and footer, with no more-payment row.
     */
    private void updateList() {
        items.clear();

        // Before the goods info loads, the amount rows are still added, showing whatever values
        // they were created with or last given.
        if (contestGoodsInfo != null) {
            items.add(contestGoodsInfo);

            BigDecimal totalMount = contestGoodsInfo.getTotalMount();

            goodsAmountItem.setGoodsTotalMount(totalMount);

            actualAmountItem.setActualAmountDecimal(totalMount);
        }

        items.add(goodsAmountItem);
        items.add(actualAmountItem);

        if (CommonUtil.unEmpty(payMethodList)) {
            items.add(paymentTitleItem);
            for (int i = 0; i < payMethodList.size(); i++) {
                PaymentMethodItem item = payMethodList.get(i);
                if (!isShowWeChatPayMethod) {
                    if (item.payMethod != 4) {
                        items.add(item);
                    }

                }else{
                    items.add(item);
                }
            }
        }
        if (!isShowWeChatPayMethod) {
            items.add(morePaymentItem);
        }
        items.add(paymentFooterItem);

        multiTypeAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is forwarded unfiltered, so interpreting request codes is left to
        // payHelper.
        payHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // payHelper is null when the screen closed early for a missing sale id.
        if (payHelper != null) {
            payHelper.onDestroy();
        }
    }

    @Override
    public String getPageTitle() {
        return "赛事服务确认支付";
    }
}
