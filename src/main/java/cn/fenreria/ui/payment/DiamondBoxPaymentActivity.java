/*
 * Shows the checkout page for one contest treasure box and submits its purchase. The box id comes
 * from the launching intent. One fetch loads the goods info, and its completion asks the pay
 * helper for the payment methods that fit the order total. updateList then rebuilds a single
 * multi-type list from the goods, amount, method and footer rows. The confirm button, an optional
 * password dialog and the pay helper's callbacks lead either to a success dialog plus an EventBus
 * event, or to a failure screen.
 */
package cn.fenreria.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.databinding.ActivityDiamondBoxPaymentBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ContestGoodsInfo;
import cn.fenreria.entity.pay.ActualAmountItem;
import cn.fenreria.entity.pay.GoodsAmountItem;
import cn.fenreria.entity.pay.MorePaymentItem;
import cn.fenreria.entity.pay.PaymentFooterItem;
import cn.fenreria.entity.pay.PaymentTitleItem;
import cn.fenreria.entity.result.BuyDiamondBoxParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.DiamondBoxParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.event.BuyContestGoodsResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.DiamondBoxPayHelper;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.provider.ContestGoodsItemViewBinder;
import cn.fenreria.provider.pay.ActualAmountItemViewBinder;
import cn.fenreria.provider.pay.GoodsAmountItemViewBinder;
import cn.fenreria.provider.pay.MorePaymentItemViewBinder;
import cn.fenreria.provider.pay.PaymentFooterItemViewBinder;
import cn.fenreria.provider.pay.PaymentMethodItemViewBinder;
import cn.fenreria.provider.pay.PaymentTitleItemViewBinder;
import cn.fenreria.ui.dialog.BuyDiamondSuccessDialog;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.ui.dialog.ValueSelectDialog;
import cn.fenreria.ui.shopping.cart.PayFailActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class DiamondBoxPaymentActivity extends SmartActivity {

    /**
     * Intent extra key for the box id, which must be an int; if it is missing, the page shows a
     * toast and finishes.
     */
    public static final String BOX_ID = "BOX_ID";

    private CommonTitleLayoutBinding titleBinding;
    private ActivityDiamondBoxPaymentBinding viewBinding;
    private ContestApi contestApi;

    /**
     * Backing list of the adapter; updateList clears and refills it in display order, so row
     * positions are not stable across refreshes.
     */
    private final Items items = new Items();
    private MultiTypeAdapter multiTypeAdapter;
    private DiamondBoxPayHelper payHelper;

    /**
     * Stays null until the goods request succeeds; getPayParam and updateList both check for that.
     */
    private ContestGoodsInfo contestGoodsInfo;

    /**
     * These row objects are reused on every rebuild; updateList only refreshes the amounts inside
     * them.
     */
    private final GoodsAmountItem goodsAmountItem = new GoodsAmountItem();
    private final ActualAmountItem actualAmountItem = new ActualAmountItem();
    private final PaymentTitleItem paymentTitleItem = new PaymentTitleItem();
    private final MorePaymentItem morePaymentItem = new MorePaymentItem();
    private final PaymentFooterItem paymentFooterItem = new PaymentFooterItem();

    private PaymentMethodResult payMethods;
    /**
     * Copy of the server's method list; it is cleared only when a refresh returns a non-empty
     * list.
     */
    private final ArrayList<PaymentMethodItem> paymentMethodList = new ArrayList<>();
    /**
     * -99 means no method is chosen; getPayParam quietly ignores a confirm while it holds.
     */
    private int payMethod = -99;

    private int boxId = -1;
    /**
     * Set from the helper's white-list check; while true, every payment goes through the password
     * dialog, whatever the method.
     */
    private boolean isWhiteList = false;


    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            if (result.isSuccess()) {
                PayResultV2 data = result.getData();
                if (data == null) {
                    ToastHelper.showToast(DiamondBoxPaymentActivity.this, "数据异常");
                    return;
                }
                // PROCESSING and FAIL both open the failure screen; any other status does nothing.
                switch (data.status) {
                    case PayResultStatus.PROCESSING:
                    case PayResultStatus.FAIL:
                        Intent intent = new Intent(DiamondBoxPaymentActivity.this, PayFailActivity.class);
                        startActivity(intent);
                        break;
                    case PayResultStatus.SUCCESS:
                        buyContestGoodsSuccess(data.extraData);
                        break;
                }
            } else {
                ToastHelper.showToast(DiamondBoxPaymentActivity.this, result.getMessage());
            }


        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            // Unlike the third-party path, this reads extraData with no null check on getData().
            if (result.isSuccess()) {
                buyContestGoodsSuccess(result.getData().extraData);
            } else {
                ToastHelper.showToast(DiamondBoxPaymentActivity.this, result.getMessage());
            }
        }

        @Override
        public void onNetworkError(Throwable e, String msg) {
            ToastHelper.showToast(DiamondBoxPaymentActivity.this, msg);
        }
    };

    private final ValueSelectDialog.OnValueSelectListener<Integer> onValueSelectListener = new ValueSelectDialog.OnValueSelectListener<Integer>() {
        @Override
        public void onValueSelect(Integer value) {
            // Example: choosing 3 sets qty to 3, so the rows are redrawn with the new total and
            // the methods are fetched again for that amount, which also clears the current
            // selection.
            contestGoodsInfo.qty = value;
            BigDecimal totalMount = contestGoodsInfo.getTotalMount();
            updateList();
            checkPayMethods(totalMount.toString());
        }
    };

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        Intent intent = getIntent();
        this.boxId = intent.getIntExtra(BOX_ID, -1);
        // A missing extra finishes before payHelper is built, which is why onDestroy checks it for
        // null.
        if (boxId == -1) {
            ToastHelper.showToast(this, "参数异常");
            finish();
            return;
        }
        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
        titleBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityDiamondBoxPaymentBinding.inflate(getLayoutInflater());
        setTitleBar(titleBinding);
        setContentLayout(viewBinding);
        titleBinding.toolbarTitle.setText("确认支付");
        setSupportToolBar(titleBinding.toolbar);
        // The helper gets this page both as context and as owner, and it reports every payment
        // outcome through onPayResultListener.
        payHelper = new DiamondBoxPayHelper(this, PaySceneV2.DIAMOND_BOX, this, onPayResultListener);

        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(ContestGoodsInfo.class, new ContestGoodsItemViewBinder() {
            @Override
            public void onGoodsQtyClick(ContestGoodsInfo goodsInfo) {
                super.onGoodsQtyClick(goodsInfo);
                openDayDialog(goodsInfo);
            }
        });

        multiTypeAdapter.register(GoodsAmountItem.class, new GoodsAmountItemViewBinder());

        multiTypeAdapter.register(ActualAmountItem.class, new ActualAmountItemViewBinder());
        multiTypeAdapter.register(PaymentTitleItem.class, new PaymentTitleItemViewBinder());
        // Single selection: tapping a method records its code and clears isSelect on every other
        // method row before the redraw.
        multiTypeAdapter.register(PaymentMethodItem.class, new PaymentMethodItemViewBinder() {
            @Override
            public void onClick(int position, PaymentMethodItem item) {
                super.onClick(position, item);
                payMethod = item.payMethod;
                for (Object o : items) {
                    if (o instanceof PaymentMethodItem) {
                        PaymentMethodItem methodItem = (PaymentMethodItem) o;
                        methodItem.isSelect = methodItem == item;
                    }
                }
                multiTypeAdapter.notifyDataSetChanged();
            }
        });

        // Tapping the more-payment row shows the hidden methods and removes that row on the next
        // rebuild.
        multiTypeAdapter.register(MorePaymentItem.class, new MorePaymentItemViewBinder() {
            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);
                isShowWeChatPayMethod = true;
                updateList();
            }
        });
        multiTypeAdapter.register(PaymentFooterItem.class, new PaymentFooterItemViewBinder());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        // throttleFirst drops any tap within one second of the last one, so a double tap sends
        // only one request; an auth check that fails also blocks it.
        addDisposable(RxView.clicks(viewBinding.confirmPaymentView).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            YG.btnClickTrack(viewBinding.confirmPaymentView.getContext(), getPageTitle(), "赛事宝箱-确认支付");
            if (CommonUtil.checkUserAuth(this))
                confirmPay();
        }));
        // The goods fetch and the white-list check run at the same time; a confirm before the
        // white-list reply arrives uses false.
        getContestGoodsInfo();
        payHelper.checkWhiteList(new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult baseResult) {
                isWhiteList = baseResult.isSuccess();
            }
        });
    }

    private void confirmPay() {
        // A password is asked for when the user is white-listed or the method code is 3; otherwise
        // the request goes out with an empty password.
        if (isWhiteList || payMethod == 3) {
            openPasswordPaymentDialog(payMethod);
        } else {
            getPayParam(payMethod, "");
        }
    }

    private void openPasswordPaymentDialog(final int payMethod) {
        // The method is captured when the dialog opens, so a change of method made afterwards does
        // not affect this payment.
        new TemplateDialog6Password(this, new IpaymentListenter() {
            @Override
            public void inputPassword(String password) {
                getPayParam(payMethod, password);
            }
        }).show();
    }

    private BuyDiamondBoxParam getRequestParam(int payMethod, String payPassword) {
        // Quantity is read from contestGoodsInfo, so callers must pass the null guard in
        // getPayParam first.
        BuyDiamondBoxParam buyContestGoodsParam = new BuyDiamondBoxParam(boxId);
        buyContestGoodsParam.payMethod = payMethod;
        buyContestGoodsParam.quantity = contestGoodsInfo.qty;
        buyContestGoodsParam.payPassword = payPassword;
        return buyContestGoodsParam;
    }

    private void getPayParam(int payMethod, String payPassword) {
        if (payMethod == -99 || contestGoodsInfo == null)
            return;
        BuyDiamondBoxParam param = getRequestParam(payMethod, payPassword);
        payHelper.getPayParam(param);
    }

    private void buyContestGoodsSuccess(String extraData) {
        // The event carries the box id so other screens can react, and this page finishes before
        // the success dialog starts.
        EventBus.getDefault().post(new BuyContestGoodsResult(boxId));
        finish();
        Intent intent = new Intent(this, BuyDiamondSuccessDialog.class);
        intent.putExtra("EXTRA_DATA", extraData);
        startActivity(intent);
    }

    private void getContestGoodsInfo() {
        AppObserver2<BaseResult<ContestGoodsInfo>> observer = new AppObserver2<BaseResult<ContestGoodsInfo>>(this) {
            @Override
            public void onResponse(BaseResult<ContestGoodsInfo> baseResult) {
                if (baseResult.isSuccess()) {
                    DiamondBoxPaymentActivity.this.contestGoodsInfo = baseResult.getData();
                    updateList();
                } else {
                    toastMsg(baseResult.getMessage());
                }
            }
        };
        // doFinally runs after success or error, so the methods are always requested even when the
        // goods info failed to load.
        contestApi.contestQaTreasureBox(new DiamondBoxParam(boxId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        BigDecimal decimal = contestGoodsInfo == null ? null : contestGoodsInfo.getTotalMount();
                        // With no goods info the total falls back to "0", and the methods are
                        // still fetched for that amount.
                        decimal = decimal == null ? new BigDecimal("0") : decimal;
                        checkPayMethods(decimal.toString());
                    }
                })
                .subscribe(observer);
    }

    private void checkPayMethods(String totalAmount) {
        // Each refresh collapses the extra methods and drops the selection before the reply
        // arrives.
        isShowWeChatPayMethod = false;
        this.payMethod = -99;
        AppObserver2<BaseResult<PaymentMethodResult>> observer = new AppObserver2<BaseResult<PaymentMethodResult>>(this) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResult> baseResult) {
                // On failure, null data or no methods, the old list is kept but the selection
                // stays cleared.
                if (!baseResult.isSuccess() || baseResult.getData() == null || !CommonUtil.unEmpty(baseResult.getData().methods)) {
                    return;
                }
                payMethods = baseResult.getData();
                paymentMethodList.clear();
                if (CommonUtil.unEmpty(payMethods.getPayMethodList())) {
                    for (PaymentMethodItem item : payMethods.getPayMethodList()) {
                        if (item.payMethod == 4) {
                            isShowWeChatPayMethod = false;
                            break;
                        }
                    }
                    paymentMethodList.addAll(payMethods.getPayMethodList());
                    // Usually true because of the reset above, so the first method gets selected;
                    // if the user tapped a row while the request ran, that choice is kept.
                    if (payMethod == -99) {
                        final PaymentMethodItem paymentMethodItem = paymentMethodList.get(0);
                        paymentMethodItem.isSelect = true;
                        payMethod = paymentMethodItem.payMethod;
                    }
                    updateList();
                }
            }
        };
        payHelper.getPayMethodList(totalAmount, observer);
    }


    private void openDayDialog(ContestGoodsInfo goodsInfo) {
        if (goodsInfo != null) {
            int singleBuyLimit = goodsInfo.singleBuyLimit;
            ArrayList<Integer> dayList = new ArrayList<>();
            // Offers the values 1 to singleBuyLimit; for example, a limit of 5 gives [1,2,3,4,5],
            // and a limit of 0 gives an empty list.
            for (int i = 1; i <= singleBuyLimit; i++) {
                dayList.add(i);
            }
            ValueSelectDialog<Integer> dialog = new ValueSelectDialog<>(dayList, onValueSelectListener);
            // Opens the picker at the current quantity.
            dialog.setInitValue(goodsInfo.qty);
            dialog.show(this.getSupportFragmentManager());
        }
    }

    private void updateList() {
        items.clear();
        // Without goods info, the amount rows keep their earlier values and the goods row is left
        // out.
        if (this.contestGoodsInfo != null) {
            items.add(contestGoodsInfo);
            BigDecimal totalMount = contestGoodsInfo.getTotalMount();
            goodsAmountItem.setGoodsTotalMount(totalMount);
            actualAmountItem.setActualAmountDecimal(totalMount);
        }
        // Fixed order: goods, goods amount, actual amount, title and methods, more-payment,
        // footer.
        items.add(goodsAmountItem);
        items.add(actualAmountItem);
        if (CommonUtil.unEmpty(paymentMethodList)) {
            items.add(paymentTitleItem);
            for (int i = 0; i < paymentMethodList.size(); i++) {
                PaymentMethodItem item = paymentMethodList.get(i);
                // While collapsed, methods whose code is 4 are left out; once expanded, every
                // method is shown.
                if (!isShowWeChatPayMethod) {
                    if (item.payMethod != 4) {
                        items.add(item);
                    }
                } else {
                    items.add(item);
                }
            }
        }
        // The more-payment row appears only while collapsed, even when no methods are loaded.
        if (!isShowWeChatPayMethod) {
            items.add(morePaymentItem);
        }
        items.add(paymentFooterItem);
        multiTypeAdapter.notifyDataSetChanged();
    }


    /**
     * Set by the more-payment row and cleared at the start of each method refresh; it is read by
     * updateList.
     */
    private boolean isShowWeChatPayMethod = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on so the helper can finish flows it started with other activities.
        payHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an early finish caused by a missing box id.
        if (payHelper != null)
            payHelper.onDestroy();
    }

    @Override
    public String getPageTitle() {
        return "赛事宝箱确认支付";
    }
}
