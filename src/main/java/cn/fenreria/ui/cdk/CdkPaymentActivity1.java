/*
 * Checkout screen for buying some quantity of one CDK sale item, which arrives as JSON in the
 * intent extra "selectitem". On start it shows the item, loads the payment methods and the usable
 * vouchers, and keeps three values in step through shared fields: the total, the payable amount
 * after the voucher, and whether the wallet balance covers it. Quantity edits and vouchers
 * delivered through EventBus recompute those values. Confirming either opens a password dialog for
 * balance payment or requests payment parameters, and the server's reply picks Alipay, WeChat, JD
 * or balance. Every reported success ends in a status query keyed by the order number stored in
 * payParam, so callPay must run before any result callback.
 */
package cn.fenreria.ui.cdk;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CdkPayResult;
import cn.fenreria.entity.request.CdkPaymentRequestBean;
import cn.fenreria.entity.request.OrderInfo;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.request.VoucherRequestBean;
import cn.fenreria.entity.request.WalletPermission;
import cn.fenreria.entity.result.CdkDetailResult;
import cn.fenreria.entity.result.CdkSelectResult;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.entity.result.VoucherResult;
import cn.fenreria.event.RefreshShoppingCartEvent;
import cn.fenreria.event.WXPayStatusEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.VoucherApi;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.network.AppObserver;
import cn.fenreria.pay.PayRequester;
import cn.fenreria.pay.JdPay;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.ui.order.OrderCdkBuyerDetailsActivity;
import cn.fenreria.ui.personal.setting.RealNameAuthActivity;
import cn.fenreria.ui.shopping.cart.PayFailActivity;
import cn.fenreria.ui.shopping.cart.PayViewItem;
import cn.fenreria.ui.shopping.cart.ShowMorePayViewItem;
import cn.fenreria.ui.shopping.cart.VoucherActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.SpannableUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.IconText;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CdkPaymentActivity1 extends SmartActivity {

    @BindView(R.id.confirm_payment_actual_price_tv)
    TextView realTotalTv;
    @BindView(R.id.confirm_payment_voucher_fl)
    RelativeLayout voucherLayout;
    @BindView(R.id.confirm_payment_voucher_tv)
    TextView mVoucherTv;
    @BindView(R.id.confirm_payment_voucher_name_tv)
    TextView mVoucherNameTv;
    @BindView(R.id.platformAndSendView)
    TextView platformAndSendView;

    @BindView(R.id.product_image)
    ImageView productImage;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.unit_price)
    TextView unitPrice;
    @BindView(R.id.voucherAmountLayout)
    RelativeLayout voucherPriceLayout;
    @BindView(R.id.et_product_count)
    EditText productCount;
    @BindView(R.id.product_stock)
    TextView productStock;
    @BindView(R.id.total_tv)
    TextView totalTv;
    @BindView(R.id.payTypeListLayout)
    LinearLayout payListLayout;
    @BindView(R.id.voucherCountView)
    TextView voucherCountView;
    @BindView(R.id.voucherTipLayout)
    LinearLayout voucherTipLayout;
    @BindView(R.id.confirm_payment_commit_btn)
    TextView payConfirm;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Released in onDestroy after EventBus is unregistered.
     */
    private Unbinder unbinder;
    /**
     * Unit price times quantity at scale 2; stays null until bindView runs computerTotal, and
     * checkPayMethods and updatePayPriceView both read it.
     */
    private BigDecimal totalPriceDecimal;
    /**
     * Copied from the selected item's stock; the quantity watcher clamps input to it.
     */
    private int stockNum;
    private VoucherApi voucherApi;
    private PayRequester payHelper;
    /**
     * Selected voucher id, with 0 meaning none; it is sent with the payment request and passed to
     * the voucher picker so the current choice can be marked.
     */
    private int voucherId = 0;
    /**
     * Set to 1 by a voucher flagged for Alipay, which locks the method picker to methods 1 and 18
     * until the voucher is cleared.
     */
    private int isAlipay = 0;
    private BigDecimal voucherDecimal = new BigDecimal("0");//代金券优惠的费用
    private CdkSelectResult.RowsBean selectItem;
    private int productCountNum = 1;
    private ArrayList<PayViewItem> payViewItemList = new ArrayList<>();//显示的支付方式集合
    /**
     * -99 means no method is chosen yet; checkPayMethods then defaults to the first non-balance
     * method.
     */
    private int payMethod = -99;//支付方式
    private boolean isBalanceEnough = false;//是否足够支付
    private BigDecimal balanceDecimal;//接口返回的余额
    private int voucherCount = 0;//可用代金券数量
    /**
     * Balance parsed from the balance method item's string; showYuEPayDialog compares it with the
     * displayed payable amount.
     */
    private float balance;
    /**
     * Holds the last successful payment parameters; the Alipay, WeChat and JD callbacks read its
     * order number to query the result.
     */
    private CommonPayParam payParam;//支付参数
    /**
     * Becomes false once a WeChat app method (4) is returned, which hides that method behind a
     * "show more" row until it is tapped.
     */
    private boolean isShowWeChatPayMethod = true;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        setTitleBar(R.layout.common_title_layout);
        setContentLayout(R.layout.activity_cdk_payment);
        // Binding must come before initData, because bindView and the request callbacks write
        // straight into these views.
        unbinder = ButterKnife.bind(this);

        toolbarTitle.setText("确认支付");
        setSupportToolBar(toolbar);

        // Everything else runs from here, once the layout exists.
        initData();
    }

    private void initData() {
        voucherApi = HttpUtil.getInstance().createApi(VoucherApi.class);
        String selectItemStr = getIntent().getStringExtra("selectitem");
        // Every later step reads selectItem, so a missing or malformed extra fails here or soon
        // after.
        selectItem = new Gson().fromJson(selectItemStr, CdkSelectResult.RowsBean.class);
        payHelper = new PayRequester(this);

        // throttleFirst drops repeat taps within one second, so a double tap cannot send two
        // payment requests.
        addDisposable(RxView.clicks(payConfirm).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (CommonUtil.checkUserAuth(CdkPaymentActivity1.this)){
                // Balance payment (method 3) needs the password dialog first; every other method
                // goes straight to the server with an empty password.
                if (payMethod == 3) {
                    if (isBalanceEnough) {
                        // The payable amount is read back from the view, so this parse depends on
                        // updatePayPriceView writing a plain number into it, or "0.00" when
                        // nothing is due.
                        String actualPriceStr = CommonUtil.getStringByView(realTotalTv);
                        BigDecimal actualPrice = new BigDecimal(actualPriceStr);
                        showYuEPayDialog(payMethod, balance, actualPrice.floatValue());
                    }else{
                        ToastHelper.showToast(CdkPaymentActivity1.this,"可用余额不足");
                    }
                }else{
                    getPayParam(payMethod, "");
                }
            }
        }));

        //注册观察者
        EventBus.getDefault().register(this);

        // bindView must run before the requests below, because it calls computerTotal and
        // checkPayMethods reads totalPriceDecimal; calling them the other way round would
        // dereference null.
        bindView();

        //检查支付方式
        checkPayMethods();
        //检查代金卷
        checkVoucher();
        //确认按钮
        updatePayPriceView();
    }

    /**
     * Builds the order request from the current selection and passes the server reply to callPay;
     * the password is only non-empty when it comes from the balance dialog.
     */
    private void getPayParam(int payMethod, String password) {
        WalletPermission walletPermission=new WalletPermission();
        walletPermission.ope_type="pay_order";
        CdkPaymentRequestBean cdkRequestBean=new CdkPaymentRequestBean();
        cdkRequestBean.setSale_id(selectItem.getSale_id());
        cdkRequestBean.setPay_method(payMethod);
        // The unit price is sent as a float, not as the BigDecimal used for the local totals.
        cdkRequestBean.setUnit_price(selectItem.getUnit_price().floatValue());
        cdkRequestBean.voucherId = voucherId;
        cdkRequestBean.setQuantity(productCountNum);
        // Client type 2 is sent unchanged on every request.
        cdkRequestBean.setClient_type(2);//设备类型
        cdkRequestBean.password = password;

        AppObserver<BaseResult<CommonPayParam>> payParamObserver = new AppObserver<BaseResult<CommonPayParam>>(this) {
            @Override
            public void onResponse(BaseResult<CommonPayParam> baseResult) {
                callPay(baseResult);
            }
        };
        // PayRequester posts the request together with the wallet permission that carries the
        // operation type.
        payHelper.createCdkPayment(walletPermission,cdkRequestBean, payParamObserver);
        addDisposable(payParamObserver.getDisposable());
    }

    /**
     * 请求代金券列表
     */
    private void checkVoucher() {
        AppObserver<BaseResult<List<VoucherResult>>> observer = new AppObserver<BaseResult<List<VoucherResult>>>(this) {
            @Override
            public void onResponse(BaseResult<List<VoucherResult>> listBaseResult) {
                // A failed response leaves voucherCount and the voucher row as they were; only
                // onError refreshes the row.
                if (listBaseResult.isSuccess()) {
                    List<VoucherResult> voucherResultList = listBaseResult.getData();
                    // The count is reset before each tally, so a quantity change that makes
                    // vouchers unusable brings the badge back down to zero.
                    voucherCount = 0;
                    if (CommonUtil.unEmpty(voucherResultList)) {
                        for (VoucherResult voucherResult : voucherResultList) {
                            //如果代金券可以使用
                            if (voucherResult.getCan_use() == 1) {
                                voucherCount = voucherCount + 1;
                            }
                        }
                    }
                    updateVoucherTip();
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                updateVoucherTip();
            }
        };
        VoucherRequestBean voucherRequestBean = getVoucherRequestBean();
        voucherApi.getVoucher(voucherRequestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * 根据存在代金券的数量，进行界面控件的更改
     */
    private void updateVoucherTip() {
        // With vouchers available, the name text is hidden and the count badge shown; otherwise a
        // "none available" label replaces the badge.
        if (voucherCount > 0) {
            mVoucherNameTv.setVisibility(View.INVISIBLE);
            voucherCountView.setText(voucherCount + "");
            voucherTipLayout.setVisibility(View.VISIBLE);
        } else {
            mVoucherNameTv.setText("无可用代金券");
            mVoucherNameTv.setVisibility(View.VISIBLE);
            voucherTipLayout.setVisibility(View.INVISIBLE);
        }
        // The amount is refreshed in both cases, so clearing a voucher shows the formatted zero
        // held in voucherDecimal.
        CommonUtil.setTextViewContent(mVoucherTv, MoneyFormatUtils.formatAmount(voucherDecimal.doubleValue()));
    }

    /**
     * 调起支付
     */
    private void callPay(BaseResult<CommonPayParam> baseResult) {
        // Code 1 is success. CODE490002 offers to open real-name verification. Any other code only
        // shows the server's message.
        switch (baseResult.getCode()) {
            case 1:{
                // Stored in the field because later callbacks, such as the Alipay observer, the JD
                // activity result and the WeChat event, query the order through it.
                payParam = baseResult.getData();
                if (payParam != null) {
                    // Branches on the method the server returns, not on the local payMethod. A
                    // method missing from these cases does nothing, and the user gets no message.
                    switch (payParam.payMethod) {
                        case 1:
                        case 31:
                        case 318:
                        case 18:{//调起支付宝
                            aliPay(payParam.payParam);
                            break;
                        }
                        case 3:{//余额支付
                            // Balance payment has no external step, so the order status is queried
                            // at once.
                            getPayResult(payParam);
                            break;
                        }
                        case 4:
                        case 34:{//调起微信
                            // The WeChat outcome arrives later as a WXPayStatusEvent, handled by
                            // getWXPayStatus.
                            payHelper.wechatPay(payParam.payParam);
                            break;
                        }
                        case 16:
                        case 17:
                            // The JD outcome comes back through onActivityResult with result code
                            // 1024.
                            payHelper.jdPay(payParam.payParam);
                            break;
                    }
                }
                break;
            }
            case IgxeErrorCode.CODE490002:{//实名认证错误
                // Confirming opens real-name verification and leaves this screen in place, so the
                // user can return and pay again.
                ButtonItem rightItem = new ButtonItem("确定") {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        super.onClick(dialog, view);
                        Intent realNameIntent = new Intent(CdkPaymentActivity1.this,RealNameAuthActivity.class);
                        startActivity(realNameIntent);
                    }
                };
                ButtonItem leftItem = new ButtonItem("取消");
                SimpleDialog.with(this)
                        .setMessage(baseResult.getMessage())
                        .setLeftItem(leftItem)
                        .setRightItem(rightItem)
                        .show();
                break;
            }
            default:{//其它错误
                ToastHelper.showToast(CdkPaymentActivity1.this, baseResult.getMessage());
                break;
            }
        }
    }

    //阿里支付
    private void aliPay(String orderInfo) {
        // The Alipay SDK reports its result as a map of strings; only "resultStatus" and "memo"
        // are read.
        AppObserver<Map<String, String>> payObserver = new AppObserver<Map<String, String>>(this) {
            @Override
            public void onResponse(Map<String, String> stringStringMap) {
                String resultStatus = stringStringMap.get("resultStatus");
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    getPayResult(payParam);
                } else {
                    String memo = stringStringMap.get("memo");
                    // Any status other than 9000, such as a cancel, only shows the SDK's memo, and
                    // the order status is not queried.
                    ToastHelper.showToast(CdkPaymentActivity1.this, memo);
                }
            }
        };
        payHelper.aliPay(orderInfo, payObserver);
        addDisposable(payObserver.getDisposable());
    }

    //余额支付的弹框
    private void showYuEPayDialog(int payMethod, float balance, float actualPrice) {
        // This check repeats against the displayed payable amount, with the balance shown on the
        // balance item.
        if (balance>=actualPrice) {
            // The dialog returns the entered password, and the order request is sent again with it
            // in place of the empty one.
            new TemplateDialog6Password(this, new IpaymentListenter() {
                @Override
                public void inputPassword(String payPassword) {
                    getPayParam(payMethod,payPassword);
                }
            }).show();
        }else{
            ToastHelper.showToast(this,"余额不足");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent is ignored, so a JD screen that closes without returning data leaves
        // the screen unchanged.
        if (data != null) {
            switch (resultCode) {
                case 1024: {//京东返回
                    String resultString = data.getStringExtra("jdpay_Result");
                    // The result is JSON under "jdpay_Result"; only its payStatus field decides
                    // what happens next.
                    JdPay.Result jdResult = new Gson().fromJson(resultString, JdPay.Result.class);
                    String payStatus = jdResult.payStatus;
                    // Only JDP_PAY_SUCCESS goes on to query the order; the other three statuses
                    // show a message, and any unlisted status is ignored.
                    switch (payStatus) {
                        case "JDP_PAY_SUCCESS": {
                            getPayResult(payParam);
                            break;
                        }
                        case "JDP_PAY_FAIL": {//失败
                            DialogUtil.showMsgWithImageToast(CdkPaymentActivity1.this, "支付失败,请重试", R.drawable.zfsb);
                            break;
                        }
                        case "JDP_PAY_CANCEL": {//取消
                            ToastHelper.showToast(this, "支付取消", 0);
                            break;
                        }
                        case "JDP_PAY_NOTHING": {
                            ToastHelper.showToast(this, "无操作", 0);
                            break;
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Delivered through EventBus once registration happens in initData. WeChat's error code 0
     * means success, -2 means the user cancelled, and any other code counts as a failure.
     */
    @Subscribe
    public void getWXPayStatus(WXPayStatusEvent wxPayStatusEvent) {//接收微信的状态
        switch (wxPayStatusEvent.getErrCode()) {
            case 0:
                getPayResult(payParam);
                break;
            case -2: {
                ToastHelper.showToast(CdkPaymentActivity1.this, "用户取消");
                break;
            }
            default: {
                DialogUtil.showMsgWithImageToast(CdkPaymentActivity1.this, "支付失败,请重试", R.drawable.zfsb);
                break;
            }
        }
    }

    /**
     * Asks the server for the final status of the order named by payParam.orderNumber, then either
     * moves on to the order detail page, moves to the failure screen, or stays for a retry.
     */
    private void getPayResult(CommonPayParam payParam) {

        AppObserver<BaseResult<CdkPayResult>> payResultObserver = new AppObserver<BaseResult<CdkPayResult>>(this) {
            @Override
            public void onResponse(BaseResult<CdkPayResult> stringBaseResult) {
                // The observer disposes itself as soon as the first response arrives.
                dispose();
                switch (stringBaseResult.getCode()) {
                    // With code 1, status 0 opens the failure screen, 1 opens the buyer's order
                    // details, and 2 only shows a retry message so the user can pay again here.
                    case 1: {
                        if (stringBaseResult.getData() != null) {
                            switch (stringBaseResult.getData().status) {
                                case 0: {//失败
                                    Intent intent = new Intent(CdkPaymentActivity1.this, PayFailActivity.class);
                                    startActivity(intent);
                                    finish();
                                    break;
                                }
                                case 1: {//成功
                                    // show_type 1 and isFromPay true tell the detail screen which
                                    // view to use; the order id comes from the status response,
                                    // not from payParam.
                                    Intent intent = new Intent(CdkPaymentActivity1.this, OrderCdkBuyerDetailsActivity.class);
                                    intent.putExtra("show_type",1);
                                    intent.putExtra("order_id", stringBaseResult.getData().order_id);
                                    intent.putExtra("isFromPay",true);
                                    startActivity(intent);
                                    // Finishing removes the checkout from the back stack, so Back
                                    // cannot lead to a second payment.
                                    finish();

                                    break;
                                }
                                case 2: {//失败
                                    DialogUtil.showMsgWithImageToast(CdkPaymentActivity1.this, "支付失败,请重试", R.drawable.zfsb);
                                    break;
                                }
                                default: {
                                    ToastHelper.showToast(CdkPaymentActivity1.this, stringBaseResult.getMessage());
                                    break;
                                }
                            }
                        } else {
                            ToastHelper.showToast(CdkPaymentActivity1.this, stringBaseResult.getMessage());
                        }
                        break;
                    }
                    case 440004: {
                        // Confirming posts a cart refresh event and closes the checkout;
                        // cancelling only dismisses the dialog.
                        DialogUtil.showDialog(CdkPaymentActivity1.this, "温馨提示", getString(R.string.pay_un_tips_str), "确定", "取消", (dialog, which) -> {
                            EventBus.getDefault().post(new RefreshShoppingCartEvent());
                            dialog.dismiss();
                            CdkPaymentActivity1.this.finish();
                        }, (dialog, which) -> {
                        });
                        break;
                    }
                    default: {
                        ToastHelper.showToast(CdkPaymentActivity1.this, stringBaseResult.getMessage());
                    }
                }
            }
        };
        // Relies on payParam being non-null, which callPay guarantees for every path that reaches
        // here.
        OrderInfo orderInfo = new OrderInfo(payParam.orderNumber);
        payHelper.checkCdkPayment(orderInfo, payResultObserver);
        addDisposable(payResultObserver.getDisposable());
    }

    /**
     * Loads the payment methods for the current total and rebuilds the method rows. It also
     * decides the preselected method: balance when it covers the payable amount, otherwise the
     * first non-balance method.
     */
    private void checkPayMethods() {

        // Type code 4 and the total at that moment are sent, and the list is fetched only once, so
        // later quantity changes do not refetch methods.
        PayMethodParam param = new PayMethodParam(4, totalPriceDecimal.floatValue());
        AppObserver<BaseResult<PaymentMethodResult>> payMethodObserver = new AppObserver<BaseResult<PaymentMethodResult>>(this) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResult> paymentMethodResultBaseResult) {
                if (paymentMethodResultBaseResult.isSuccess()) {
                    if (paymentMethodResultBaseResult.getData() != null && CommonUtil.unEmpty(paymentMethodResultBaseResult.getData().methods)) {
                        payViewItemList.clear();
                        // Balance counts as enough when it covers the payable amount after the
                        // voucher. updatePayPriceView recomputes isBalanceEnough whenever the
                        // quantity or voucher changes.
                        PaymentMethodResult result = paymentMethodResultBaseResult.getData();
                        //判断余额是否足够支付
                        balanceDecimal = result.balance;
                        // This runs before the loop so that isBalanceEnough is current when the
                        // balance row decides whether to preselect itself.
                        updatePayPriceView();
                        for (int i = 0; i < result.methods.size(); i++) {
                            // create may return null for a method it cannot map, and such entries
                            // are skipped.
                            PaymentMethodItem payMethodItem = PaymentMethodItem.create(paymentMethodResultBaseResult.getData().methods.get(i), result.title);
                            if (payMethodItem != null) {
                                PayViewItem payViewItem = new PayViewItem(context, payMethodItem, onClickListener);
                                if (payViewItem.payMethodItem.payMethod == 3) {
                                    if (isBalanceEnough) {
                                        payViewItem.payMethodItem.isSelect = true;
                                        // Selecting balance here sets payMethod away from -99, so
                                        // the default step below is skipped.
                                        payMethod = payViewItem.payMethodItem.payMethod;
                                    }
                                    try {
                                        balance = Float.parseFloat(payViewItem.payMethodItem.balance);
                                    } catch (Exception e) {
                                        // If parsing fails, balance keeps its earlier value
                                        // (initially 0), and the dialog check will then reject
                                        // balance payment.
                                        Log.e("IGXE", "获取余额异常--->" + e.toString());
                                    }
                                }
                                if (payViewItem.payMethodItem.payMethod == 4){//微信APP支付默认不显示，需要点击显示更多支付显示。
                                    // Only method 4 is hidden this way; method 34 stays visible.
                                    isShowWeChatPayMethod = false;
                                }
                                payViewItemList.add(payViewItem);
                            }
                        }

                        // Example: methods [3, 1, 4] with too little balance leaves payMethod at
                        // -99, so method 1 is selected here.
                        if (payMethod == -99) {//未选中支付方式时，默认选中第一个非余额支付方式
                            for (PayViewItem payViewItem : payViewItemList) {
                                if (payViewItem.payMethodItem.payMethod != 3) {
                                    payViewItem.payMethodItem.isSelect = true;
                                    payMethod = payViewItem.payMethodItem.payMethod;
                                    break;
                                }
                            }
                        }
                        updatePayLayout(context);
                    }
                }
            }
        };
        payHelper.getPayTypeList(param,payMethodObserver);
        addDisposable(payMethodObserver.getDisposable());
    }

    /**
     * 点击事件
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            for (PayViewItem payViewItem : payViewItemList) {
                // Matching is by view identity, so each row's view must be the one it registered
                // this listener on.
                if (v == payViewItem.view && payViewItem.payMethodItem.payMethod == 3 && isBalanceEnough == false) {
                    ToastHelper.showToast(CdkPaymentActivity1.this,"可用余额不足");
                    return;
                }
            }
            if (isAlipay == 1) {//如果确认有支付宝代金卷
                for (PayViewItem payViewItem : payViewItemList) {
                    if (v == payViewItem.view && payViewItem.payMethodItem.payMethod != 1 && payViewItem.payMethodItem.payMethod != 18) {
                        ToastHelper.showToast(CdkPaymentActivity1.this,"已选择支付宝专享券，若要切换支付方式，请先取消使用该券。");
                        return;
                    }
                }
            }
            // Every row is cleared and redrawn, so at most one row shows as selected and payMethod
            // follows it.
            for (PayViewItem payViewItem : payViewItemList) {
                payViewItem.payMethodItem.isSelect = false;
                if (v == payViewItem.view) {
                    payViewItem.payMethodItem.isSelect = true;
                    payMethod = payViewItem.payMethodItem.payMethod;
                }
                payViewItem.update();
            }
        }
    };

    /**
     * 显示具体支付方式
     */
    private void updatePayLayout(Context context) {
        // Clearing first lets this run repeatedly, as the "show more" tap does, without adding
        // rows twice.
        payListLayout.removeAllViews();
        for (int i = 0; i < payViewItemList.size(); i++) {
            PayViewItem payViewItem = payViewItemList.get(i);
            // Each row redraws its selection state before it is attached, including rows that stay
            // hidden.
            payViewItem.update();
            if (!isShowWeChatPayMethod){
                if (payViewItem.payMethodItem.payMethod != 4){//微信APP支付默认不显示，需要点击显示更多支付显示。
                    payListLayout.addView(payViewItem.view);
                }
            }else{
                payListLayout.addView(payViewItem.view);
            }
        }
        if (isShowWeChatPayMethod == false){//切换显示微信支付状态
            // Tapping "show more" flips the flag and rebuilds, which adds the WeChat row and drops
            // the "show more" row itself.
            View.OnClickListener showSwitchClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isShowWeChatPayMethod = true;
                    updatePayLayout(context);
                }
            };
            ShowMorePayViewItem showMorePayViewItem = new ShowMorePayViewItem(context, showSwitchClickListener);
            payListLayout.addView(showMorePayViewItem.view);
        }
    }

    /**
     * 绑定信息
     */
    private void bindView() {
        //商品信息
        StringBuilder platformString = new StringBuilder();
        // Builds a summary such as "已选: package | send type | p1 / p2", and the platform part
        // appears only when the list is non-empty.
        platformString.append("已选: ");
        platformString.append(selectItem.getPackage_name() + " | ");
        platformString.append(selectItem.getSend_type_name());

        if (CommonUtil.unEmpty(selectItem.platformList)){
            platformString.append(" | ");
            for (int i = 0; i < selectItem.platformList.size(); i++) {
                platformString.append(selectItem.platformList.get(i).getName());
                if (i != selectItem.platformList.size() - 1) {
                    platformString.append(" / ");
                }
            }

        }
        //支持的平台和寄送方式邮费
        platformAndSendView.setText(platformString.toString());

        //设置商品数量
        productCount.setText("1");
        productCount.addTextChangedListener(watcherNumber);

        // The stock is captured once, so later stock changes on the server are not seen by the
        // quantity check.
        stockNum = selectItem.getStock();
        //计算商品费用
        computerTotal();
        //商品图片
        ImageUtil.loadImageWithFitXY(productImage, selectItem.getIcon_url(), R.drawable.default_img0);
        //商品标题
        if (CommonUtil.unEmpty(selectItem.categoryList)){
            // The labels from getCategorys are combined with the name into one styled text.
            productName.setText(SpannableUtil.getSpan(getCategorys(productName, selectItem.categoryList), selectItem.getName()));
        }else {
            CommonUtil.setTextInvisible(productName, selectItem.getName());
        }
        //商品单价
        CommonUtil.setTextInvisible(unitPrice, MoneyFormatUtils.formatAmount(selectItem.getUnit_price().doubleValue()));
        //商品库存
        productStock.setText("库存" + selectItem.getStock() + "件");
    }

    /*获取标签*/
    private List<IconText> getCategorys(TextView productName, List<CdkDetailResult.CategoryBean> categoryList) {
        // Returns null for an empty list; bindView only calls it when the list is non-empty.
        if (categoryList == null || categoryList.size() <= 0) {
            return null;
        }
        List<IconText> textList = new ArrayList<>();

        for (int i = 0; i < categoryList.size(); i++) {
            CdkDetailResult.CategoryBean bean = categoryList.get(i);
            // Id 0 is skipped here, so only ids 4, 5 and 6 produce coloured labels, and any other
            // id adds nothing.
            if (bean.getId() == 0) {
                continue;
            }
            switch (bean.getId()) {
                case 0: {
                    textList.add(SpannableUtil.addLabel(productName, 5, R.drawable.rc6_shape_4aad1f, R.color.cWhite, 9, bean.getName()));
                    break;
                }
                case 4: {
                    textList.add(SpannableUtil.addLabel(productName, 5, R.drawable.rc6_shape_ff623e, R.color.cWhite, 9, bean.getName()));
                    break;
                }
                case 5: {
                    textList.add(SpannableUtil.addLabel(productName, 5, R.drawable.rc6_shape_9191e3, R.color.cWhite, 9, bean.getName()));
                    break;
                }
                case 6: {
                    textList.add(SpannableUtil.addLabel(productName, 5, R.drawable.rc6_shape_10a1ff, R.color.cWhite, 9, bean.getName()));
                    break;
                }
            }
        }
        return textList;
    }

    //计算总费用总共需要实付的钱
    private void computerTotal() {
        // Example: unit price 12.5 at quantity 3 gives 37.5, which is stored as 37.50 and shown as
        // "¥37.50".
        totalPriceDecimal = selectItem.getUnit_price().multiply(BigDecimal.valueOf(productCountNum));
        // Rounding half-up to two places keeps the total comparable with the voucher threshold and
        // the balance.
        totalPriceDecimal = totalPriceDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        totalTv.setText("¥" + totalPriceDecimal);
    }

    /**
     * 数量改变后的逻辑
     */
    final TextWatcher watcherNumber = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text is ignored, so clearing the field keeps the previous productCountNum
            // until a digit is typed.
            String str = s.toString();
            if (!TextUtils.isEmpty(str)) {
                int num = Integer.parseInt(str);

                // Zero is replaced with 1. setText calls this watcher again with "1", and this
                // outer call then goes on with num already set to 1.
                if (num == 0) {
                    num = 1;
                    Toast.makeText(CdkPaymentActivity1.this, "至少购买1件", Toast.LENGTH_SHORT).show();
                    productCount.setText("1");
                    productCount.setSelection(productCount.getText().toString().length());
                }

                // Example: with stock 5, typing 8 clamps to 5; with stock 0, typing 3 clamps to 1
                // because max keeps at least one. A typed 1 is never clamped, even when stock is
                // 0.
                if (num > stockNum && num > 1) {
                    num = Math.max(stockNum, 1);
                    Toast.makeText(CdkPaymentActivity1.this, "超出库存数量", Toast.LENGTH_SHORT).show();
                    productCount.setText(num + "");
                    productCount.setSelection(productCount.getText().toString().length());
                }
                productCountNum = num;
                //检测代金卷
                checkVoucher();
                //实付金额
                computerTotal();
                updatePayPriceView();
            }

        }
    };

    /**
     * 接收传递的代金券
     */
    @Subscribe
    public void getVoucherResult(VoucherResult voucherResult) {
        // An id below 1 means the user chose no voucher, so the discount is reset to zero.
        voucherId = voucherResult.getId();
        isAlipay = voucherResult.getIs_alipay();
        if (voucherId < 1) {
            voucherDecimal = new BigDecimal("0");
            updateVoucherTip();
        } else {
            float voucherAmount = voucherResult.getAmount();
            float filterAmount = voucherResult.getFilter_amount();
            // The threshold is checked against the rounded total. Example: total 50.00 with
            // threshold 30 and amount 5 applies 5, while a total of 20.00 is rejected and clears
            // the selection.
            if (totalPriceDecimal.floatValue() >= filterAmount) {//总价达到代金券使用门槛才可使用
                // Float.toString goes through the float's short decimal form, so 0.1f becomes 0.1
                // instead of its long binary expansion.
                voucherDecimal = new BigDecimal(Float.toString(voucherAmount));
                // A non-positive amount is shown as "0.00" rather than formatted.
                String voucherAmountStr = voucherAmount <= 0 ? "0.00" : MoneyFormatUtils.formatAmount(voucherAmount + "");
                mVoucherNameTv.setText("已选代金券");
                mVoucherNameTv.setVisibility(View.VISIBLE);
                voucherTipLayout.setVisibility(View.INVISIBLE);
                CommonUtil.setTextViewContent(mVoucherTv, voucherAmountStr);
            }else{
                ToastHelper.showToast(CdkPaymentActivity1.this,"不适用付款的范围");
                // The id and the Alipay flag are both cleared, so a rejected voucher neither
                // reaches the order nor locks the payment methods.
                voucherId = 0;
                isAlipay = 0;
                voucherDecimal = new BigDecimal("0");
                updateVoucherTip();
            }

        }
        // Runs on every path, so the payable amount and isBalanceEnough always reflect the voucher
        // just applied or cleared.
        updatePayPriceView();//更新代金券与支付金额的显示状态
    }

    /**
     * 重新计算代金券对应的支付金额
     */
    private void updatePayPriceView() {
        // Starts from the rounded total and subtracts the voucher, so voucherDecimal must already
        // be set before this runs.
        BigDecimal totalPriceDecimalTemp = totalPriceDecimal;
        if (voucherDecimal != null) {
            totalPriceDecimalTemp = totalPriceDecimal.subtract(voucherDecimal);
        }
        // The balance is compared with the payable amount before it is clamped. Example: total
        // 10.00, voucher 2.00 and balance 8.00 give 8.00 ≥ 8.00, which is enough; before the
        // method list loads, balanceDecimal is null and this is false.
        isBalanceEnough = balanceDecimal != null && balanceDecimal.compareTo(totalPriceDecimalTemp) >= 0;
        totalPriceDecimalTemp = totalPriceDecimalTemp.setScale(2, BigDecimal.ROUND_HALF_UP);
        // A voucher worth more than the total makes the amount negative, for example 3.00 − 5.00 =
        // −2.00, and "0.00" is shown instead.
        if (totalPriceDecimalTemp.floatValue() > 0) {//计算的金额需要大于0才允许显示，否则为0.00
            realTotalTv.setText(MoneyFormatUtils.formatAmount(totalPriceDecimalTemp.doubleValue()));
        } else {
            realTotalTv.setText("0.00");
        }
    }

    //获取代金券适用范围
    private VoucherRequestBean getVoucherRequestBean() {
        VoucherRequestBean voucherRequestBean = new VoucherRequestBean();
        // Range code 5 is sent unchanged; the amount is the unrounded price times quantity,
        // converted to a float.
        voucherRequestBean.useRange = 5;
        BigDecimal factorDecimal = new BigDecimal(productCountNum + "");
        voucherRequestBean.setAmount(selectItem.getUnit_price().multiply(factorDecimal).floatValue());
        voucherRequestBean.addTradeId(selectItem.goodsId);
        // The same bean both filters the voucher list request and goes to VoucherActivity, so the
        // two always agree on scope.
        voucherRequestBean.obj_id = selectItem.getSale_id();
        return voucherRequestBean;
    }

    @OnClick({R.id.confirm_payment_voucher_fl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The current voucher id goes along so the picker can mark it. The chosen voucher
            // comes back through getVoucherResult, not as an activity result.
            case R.id.confirm_payment_voucher_fl: {//选择代金券
                Intent intent = new Intent(this, VoucherActivity.class);
                intent.putExtra("id", voucherId);
                intent.putExtra("bean",getVoucherRequestBean());
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解注册观察者
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
