/*
 * Shows the confirmation screen for one sale product and submits its payment. The product
 * parameters arrive as JSON in the "DATA" intent extra. getScaleProduct loads the product, and
 * when that request ends it starts the payment-method and voucher requests. Each of those handlers
 * writes shared fields and rebuilds the one MultiTypeAdapter list from them. A chosen voucher
 * arrives as a VoucherResult on EventBus and reloads the product with that voucher, repeating the
 * chain; confirming builds an SvipPayParam for SvipPayHelper2, and a successful result posts
 * SvipValidUpdateEvent and closes the screen.
 */
package cn.fenreria.ui.shopping.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.databinding.ActivitySvipPaymentBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.pay.ActualAmountItem;
import cn.fenreria.entity.pay.GoodsAmountItem;
import cn.fenreria.entity.pay.MorePaymentItem;
import cn.fenreria.entity.pay.PaymentFooterItem;
import cn.fenreria.entity.pay.PaymentTitleItem;
import cn.fenreria.entity.pay.VouchersItem;
import cn.fenreria.entity.request.ScaleProductParam;
import cn.fenreria.entity.request.SvipPayParam;
import cn.fenreria.entity.request.VoucherRequestBean;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.entity.result.ScaleProductInfo;
import cn.fenreria.entity.result.VoucherResult;
import cn.fenreria.event.SvipValidUpdateEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.SvipApi;
import cn.fenreria.http.api.VoucherApi;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.SvipPayHelper2;
import cn.fenreria.provider.PreferentialAmountItemViewBinder;
import cn.fenreria.provider.pay.ActualAmountItemViewBinder;
import cn.fenreria.provider.pay.GoodsAmountItemViewBinder;
import cn.fenreria.provider.pay.MorePaymentItemViewBinder;
import cn.fenreria.provider.pay.PaymentFooterItemViewBinder;
import cn.fenreria.provider.pay.PaymentMethodItemViewBinder;
import cn.fenreria.provider.pay.PaymentTitleItemViewBinder;
import cn.fenreria.provider.pay.PaymentVouchersItemViewBinder;
import cn.fenreria.provider.pay.SvipInfoItemViewBinder;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 支付确认
 */
public class SvipPaymentActivity extends SmartActivity {

    private CommonTitleLayoutBinding titleViewBinding;
    private ActivitySvipPaymentBinding viewBinding;
    private SvipPayHelper2 payHelper;
    private SvipApi svipApi;
    /**
     * Sale id copied from the incoming parameters; it becomes the trade id in voucher requests and
     * saleId in the payment request.
     */
    private int  scaleId =0;
    private VoucherApi voucherApi;
    private MultiTypeAdapter multiTypeAdapter;

    /**
     * Last accepted payment-method response; its balance flag decides whether a code 3 method can
     * be picked, and it is given the computed actual amount in updateActualAmountView.
     */
    private PaymentMethodResult payMethods;
    private final ArrayList<PaymentMethodItem> paymentMethodList = new ArrayList<>();
    /**
     * Null until checkPayMethods picks a default; confirmPayment turns null into -99, and then
     * nothing is submitted.
     */
    private PaymentMethodItem selectPayMethodItem;//选中的支付方式

    private final VouchersItem vouchersItem = new VouchersItem();
    private final GoodsAmountItem goodsAmountItem = new GoodsAmountItem();



    private ScaleProductParam scaleProductParam;
    private ScaleProductInfo scaleProductInfo;
    /**
     * Product bonus, null until the product loads and then never below a set value (zero when the
     * server sends none); while null it gets no row and is not subtracted.
     */
    private BigDecimal preferential = null;
    private final ActualAmountItem actualAmountItem = new ActualAmountItem();

    private final PaymentTitleItem paymentTitleItem = new PaymentTitleItem();
    private final MorePaymentItem morePaymentItem = new MorePaymentItem();
    private final PaymentFooterItem paymentFooterItem = new PaymentFooterItem();

    /**
     * Backing list of the adapter; updateList clears and refills it, so anything added to it
     * elsewhere is gone after the next rebuild.
     */
    private final Items items = new Items();

    @Override
    protected void onCreateScaffold(@Nullable Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivitySvipPaymentBinding.inflate(getLayoutInflater());

        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        this.titleViewBinding.toolbarTitle.setText("确认支付");
        setSupportToolBar(this.titleViewBinding.toolbar);


        // The helper gets the SVIP_TICKET scene and the listener declared below; both the
        // method-list request and the payment submission go through it.
        this.payHelper = new SvipPayHelper2(this, PaySceneV2.SVIP_TICKET, SvipPaymentActivity.this, onPayResultListener);
        this.svipApi = HttpUtil.getInstance().createApi(SvipApi.class);
        this.voucherApi = HttpUtil.getInstance().createApi(VoucherApi.class);

        if (getIntent() != null) {
            String data = getIntent().getStringExtra("DATA");
            // The same parameter object is reused later, with voucherId filled in, each time a
            // voucher is applied.
            this.scaleProductParam = new Gson().fromJson(data, ScaleProductParam.class);
            this.scaleId = this.scaleProductParam.saleId;
            
            getScaleProduct(this.scaleProductParam);
        }
        // Needed for getVoucherResult to receive VoucherResult events; onDestroy unregisters.
        EventBus.getDefault().register(this);

        // throttleFirst passes only the first tap in each one-second window, so a double tap
        // cannot start two payments; the user-auth check must also pass before confirmPayment
        // runs.
        addDisposable(RxView.clicks(this.viewBinding.confirmPaymentView).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (CommonUtil.checkUserAuth(this)) {
                        confirmPayment();
                    }
                }));
        multiTypeAdapter = new MultiTypeAdapter(items);

        multiTypeAdapter.register(ScaleProductInfo.class, new SvipInfoItemViewBinder());
        // Opens VoucherDialogActivity with the current voucher id and a request built the same way
        // checkVoucher builds one; no result is read here, the choice is applied in
        // getVoucherResult.
        multiTypeAdapter.register(VouchersItem.class, new PaymentVouchersItemViewBinder() {
            @Override
            public void onItemClick(@NonNull VouchersItem item) {
                super.onItemClick(item);
                Intent intent = new Intent(SvipPaymentActivity.this, VoucherDialogActivity.class);
                intent.putExtra("id", vouchersItem.voucherId);
                intent.putExtra("bean", getVoucherRequestBean());
                startActivity(intent);
            }
        });
        multiTypeAdapter.register(GoodsAmountItem.class, new GoodsAmountItemViewBinder());
        // The bonus is stored as a bare BigDecimal, so any BigDecimal placed in items is drawn by
        // this binder.
        multiTypeAdapter.register(BigDecimal.class, new PreferentialAmountItemViewBinder());
        multiTypeAdapter.register(ActualAmountItem.class, new ActualAmountItemViewBinder());
        multiTypeAdapter.register(PaymentTitleItem.class, new PaymentTitleItemViewBinder());
        multiTypeAdapter.register(PaymentMethodItem.class, new PaymentMethodItemViewBinder() {
            @Override
            public void onClick(int position, @NonNull PaymentMethodItem item) {
                super.onClick(position, item);
                // 3 为余额支付
                if (item.payMethod == 3 && payMethods != null && !payMethods.isBalanceEnough) {
                    ToastHelper.showToast(SvipPaymentActivity.this, "可用余额不足");
                    return;
                }

                // Reached unless a balance method was tapped while the balance is short, in which
                // case the toast shows and the old selection stays; each method row in items is
                // re-marked so only the tapped instance is selected.
                selectPayMethodItem = item;
                for (Object o : items) {
                    if (o instanceof PaymentMethodItem) {
                        PaymentMethodItem it = (PaymentMethodItem) o;
                        it.isSelect = (it == item);
                    }
                }
                multiTypeAdapter.notifyDataSetChanged();
            }
        });
        multiTypeAdapter.register(MorePaymentItem.class, new MorePaymentItemViewBinder() {
            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);
                // Expanding brings code-4 rows back and drops the more row; only a new method
                // response containing code 4 collapses them again.
                isShowWeChatPayMethod = true;
                updateList();
            }
        });
        multiTypeAdapter.register(PaymentFooterItem.class, new PaymentFooterItemViewBinder());

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
    }
    /**
     * 是否显示微信支付
     */
    private boolean isShowWeChatPayMethod = true;

    /**
     * Rebuilds the list in a fixed order: product, voucher, goods amount, bonus, actual amount,
     * method title and rows, the more row when collapsed, then the footer. Rows whose data is
     * missing are skipped, so it can run before any request has finished.
     */
    private void updateList() {
        items.clear();
        if (scaleProductInfo != null) {
            items.add(scaleProductInfo);
        }
        items.add(vouchersItem);
        items.add(goodsAmountItem);

        if (preferential != null) {
            items.add(preferential);
        }
        items.add(actualAmountItem);


        if (CommonUtil.unEmpty(paymentMethodList)) {
            items.add(paymentTitleItem);
            for (int index = 0; index < paymentMethodList.size(); index++) {
                PaymentMethodItem item = paymentMethodList.get(index);
                // While collapsed, code-4 methods are left out of items but kept in
                // paymentMethodList, so expanding shows them without a new request.
                if (!isShowWeChatPayMethod) {
                    // 4 为微信支付，折叠时隐藏
                    if (item.payMethod != 4) {
                        items.add(item);
                    }
                } else {
                    items.add(item);
                }
            }
        }
        // The more row appears exactly when code-4 rows are hidden; its tap handler above expands
        // them.
        if (!isShowWeChatPayMethod) {
            items.add(morePaymentItem);
        }

        items.add(paymentFooterItem);


        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Both result callbacks toast the server message; only a success posts SvipValidUpdateEvent
     * and finishes the screen.
     */
    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            // Here success means code 1; any other code only shows the message and leaves the
            // screen open.
            if (result.getCode() != 1) {
                ToastHelper.showToast(SvipPaymentActivity.this, result.getMessage());
            } else {
                ToastHelper.showToast(SvipPaymentActivity.this, result.getMessage());
                EventBus.getDefault().post(new SvipValidUpdateEvent());

                finish();
            }
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> baseResult) {
            // A null result ends silently, with no toast.
            if (baseResult == null) {
                return;
            }
            ToastHelper.showToast(SvipPaymentActivity.this, baseResult.getMessage());
            if (baseResult.isSuccess()) {
                // 支付成功，通知更新并关闭页面
                EventBus.getDefault().post(new SvipValidUpdateEvent());

                finish();
            }
        }

        @Override
        public void onNetworkError(Throwable throwable, String s) {

        }
    };

    /**
     * Loads the product; on success the goods total becomes the unit price and the bonus is set,
     * zero when absent. doFinally runs once the request ends, whether it succeeded or failed, so
     * methods and vouchers are then requested with whatever goods total is set at that point.
     */
    private void getScaleProduct(ScaleProductParam param) {

        AppObserver2<BaseResult<ScaleProductInfo>> observer = new AppObserver2<BaseResult<ScaleProductInfo>>(this) {
            @Override
            public void onResponse(@NonNull BaseResult<ScaleProductInfo> result) {
                if (result.isSuccess()) {
                    scaleProductInfo = result.getData();
                    goodsAmountItem.setGoodsTotalMount(scaleProductInfo.unitPrice);

                    preferential = scaleProductInfo.bonus;
                    if (preferential == null){
                        preferential = new BigDecimal("0");
                    }


                }

            }
        };

        Action doFinallyAction = new Action() {
            @Override
            public void run() throws Exception {
                // The two requests run independently, and each one rebuilds the list when its own
                // response arrives.
                checkPayMethods();
                checkVoucher();
            }
        };
        svipApi.getSaleProduct(param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(doFinallyAction)
                .subscribe(observer);
    }

    /**
     * Fetches the vouchers for this sale and amount, then fills the voucher row with the usable
     * count and the largest usable amount. The list is rebuilt when the request ends, whatever its
     * outcome.
     */
    private void checkVoucher() {
        AppObserver2<BaseResult<List<VoucherResult>>> observer = new AppObserver2<BaseResult<List<VoucherResult>>>(this) {
            @Override
            public void onResponse(@NonNull BaseResult<List<VoucherResult>> result) {
                if (result.isSuccess()) {
                    final List<VoucherResult> data = result.getData();

                    int can_use_count = 0;
                    float can_use_max = 0;
                    // 可用 数量 and 最大可用金额
                    if (CommonUtil.unEmpty(data)) {
                        // Only can_use 1 counts: usable amounts 5 and 20 plus an unusable 50 give
                        // count 2 and a maximum of 20, which becomes BigDecimal "20.0".
                        for (VoucherResult voucher : data) {
                            if (voucher.getCan_use() == 1) {
                                can_use_count++;
                                if (can_use_max < voucher.getAmount()) {
                                    can_use_max = voucher.getAmount();
                                }
                            }
                        }
                    }
                    // 设置 item 显示
                    vouchersItem.setTheoryVoucherDecimal(new BigDecimal(can_use_max + ""));
                    vouchersItem.voucherCount = can_use_count;
                }

            }
        };

        VoucherRequestBean bean = getVoucherRequestBean();
        voucherApi.getVoucher(bean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                        updateList();    //优惠券数据加载完成后，刷新列表
                    }
                })
                .subscribe(observer);
    }

    private VoucherRequestBean getVoucherRequestBean() {
        VoucherRequestBean bean = new VoucherRequestBean();
        bean.useRange = 6;
        bean.addTradeId(scaleId);
        if (goodsAmountItem != null) {
            // The amount is sent as a float of the goods total, which is the unit price once the
            // product has loaded.
            bean.setAmount(this.goodsAmountItem.getGoodsTotalMount().floatValue());
        }
        return bean;
    }

    /**
     * Applies a voucher posted on EventBus. An id below 1 means no voucher and clears the
     * deduction. Otherwise the deduction applies only when the goods total reaches the voucher's
     * filter amount; for example, a total of 30 with a filter of 50 shows the toast and resets the
     * id to 0.
     */
    @Subscribe
    public void getVoucherResult(VoucherResult event) {

        vouchersItem.voucherId = event.getId();
        vouchersItem.isAlipay = event.getIs_alipay();
        // 1. 设置数值
        if (vouchersItem.voucherId < 1) {
            vouchersItem.setVoucherDecimal(new BigDecimal("0"));
        } else {
            float ded = event.getAmount(); //扣减金额
            float min = event.getFilter_amount(); //过滤额度

            if (this.goodsAmountItem.getGoodsTotalMount().floatValue() >= min) {
                vouchersItem.setVoucherDecimal(new BigDecimal(Float.toString(ded)));
            } else {
                ToastHelper.showToast(this, "不适用付款的范围");

                vouchersItem.voucherId = 0;
                vouchersItem.setVoucherDecimal(new BigDecimal("0"));
            }

        }

        // 2. 界面数据更新 (添加 voucherid )
        updateList();
        // The chosen or reset id goes into the product parameters and the product reloads, which
        // re-runs the method and voucher requests so the amounts are recomputed with it.
        scaleProductParam.voucherId = vouchersItem.voucherId;
        getScaleProduct(scaleProductParam);
    }

    /**
     * Actual amount is the goods total minus the voucher deduction minus the bonus, rounded
     * half-up to two places. For example, 100 − 10 − 5.005 gives 84.995, which becomes 85.00. The
     * result is passed on as a plain string to the stored method response, and the list is then
     * rebuilt.
     */
    private void updateActualAmountView() {
        BigDecimal actualDecimal = goodsAmountItem.getGoodsTotalMount();// 商品总价
        if (vouchersItem.getVoucherDecimal() != null) {
            actualDecimal = actualDecimal.subtract(vouchersItem.getVoucherDecimal());//减去优惠券金额
        }
        BigDecimal bonus = this.preferential;
        if (bonus != null) {
            actualDecimal = actualDecimal.subtract(bonus);
        }
        actualDecimal = actualDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);

        this.actualAmountItem.setActualAmountDecimal(actualDecimal);//设置实付金额

        if (payMethods != null) {
            String moneyStr = this.actualAmountItem.getActualAmountDecimal().toString();
            payMethods.updateActualPayment(moneyStr);
        }

        updateList();
    }

    /**
     * Requests the methods for the undiscounted goods total; a response is used only if it
     * succeeds and has a non-empty methods field, otherwise the previous methods and selection
     * stay.
     */
    private void checkPayMethods() {
        String moneyStr = this.goodsAmountItem.getGoodsTotalMount().toString();

        // 1. 去请求 支付方式列表
        AppObserver2<BaseResult<PaymentMethodResult>> observer2 = new AppObserver2<BaseResult<PaymentMethodResult>>(this) {
            @Override
            public void onResponse(@NonNull BaseResult<PaymentMethodResult> result) {
                if (result.isSuccess()
                        && result.getData() != null
                        && CommonUtil.unEmpty(result.getData().methods)) {
                    payMethods = result.getData();
                    paymentMethodList.clear();
                    if (CommonUtil.unEmpty(payMethods.getPayMethodList())) {
                        paymentMethodList.addAll(payMethods.getPayMethodList());

                        //防止覆盖原余额计算（减去优惠券金额
                        updateActualAmountView();
                        //余额充足时默认选择余额，
                        selectPayMethodItem = null;
                        // Default choice: a code 3 method is selected when the balance suffices,
                        // and the last such item wins if several match; the mere presence of any
                        // code-4 method collapses those rows behind the more row.
                        for (PaymentMethodItem item : payMethods.getPayMethodList()) {
                            if (item.payMethod == 3 && payMethods.isBalanceEnough) {
                                selectPayMethodItem = item;
                                selectPayMethodItem.isSelect = true;
                            }
                            if (item.payMethod == 4) {
                                isShowWeChatPayMethod = false;
                            }
                        }
                        //如果余额支付不可用，则选择第一个非余额的支付方式，
                        if (selectPayMethodItem == null) {
                            // Fallback to the first method that is not code 3, in response order;
                            // if every method is code 3 and the balance is short, nothing is
                            // selected and confirming does nothing.
                            for (PaymentMethodItem item : payMethods.getPayMethodList()) {
                                if (item.payMethod != 3) {
                                    item.isSelect = true;
                                    selectPayMethodItem = item;
                                    break;
                                }
                            }
                        }
                        // Second rebuild, after the one inside updateActualAmountView, so the
                        // default selection and the collapsed state are shown.
                        updateList();
                    }
                }
            }
        };
        payHelper.getPayMethodList(moneyStr, observer2);
    }

    //入参是 点击对应支付方式 时候的 支付方式的code
    private void openPasswordDialog(int payMethod) {
        TemplateDialog6Password password = new TemplateDialog6Password(this, new IpaymentListenter() {
            @Override
            public void inputPassword(String inputPassword) {
                // The typed password goes straight into the submit, together with the same method
                // code.
                confirmCommitPay(payMethod, inputPassword);
            }
        });
        password.show();
    }

    // 确认付款 ， 只有 选择 余额支付的时候， 需要输入密码
    private void confirmPayment() {
        int payMethod = selectPayMethodItem == null ? -99 : selectPayMethodItem.payMethod;//支付方式，-99 表示未选择
        if (payMethod == 3) {//余额支付
            openPasswordDialog(payMethod);
        } else {
            confirmCommitPay(payMethod, "");
        }
    }

    // 这是提交订单
    private void confirmCommitPay(int payMethod, String password) {
        // 未选择支付方式时不提交
        if (payMethod == -99) {
            return;
        }

        // The payment request carries the goods total as the unit price plus the voucher id, not
        // the computed actual amount.
        SvipPayParam param = new SvipPayParam();
        param.payMethod = payMethod;
        param.saleId = scaleId;
        param.setPassword(password);
        param.voucherId = vouchersItem.voucherId;
        param.unitPrice = goodsAmountItem.getGoodsTotalMount().toString();

        payHelper.getPayParam(param);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to the helper after the default handling.
        payHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops VoucherResult events from reaching a destroyed screen; the helper is
        // released afterwards.
        EventBus.getDefault().unregister(this);
        payHelper.onDestroy();
    }
}
