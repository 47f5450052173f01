/*
 * Confirms and pays for the cart groups passed in the intent. initData reads the list, fills the
 * goods strip and shows the summed price. A voucher chosen on another screen arrives over EventBus
 * and changes only the displayed payable amount. The throttled commit button asks the order
 * presenter for wallet permission, and onWalletPermission then submits the cart ids and voucher to
 * the payment presenter. onPayOrderResult either hands the response to handlePayResult or runs the
 * Alipay PayTask and polls the order status. totalPrice and voucherId are shared across all of
 * these steps.
 */
package cn.fenreria.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.event.CartRefreshEvent;
import cn.fenreria.event.CloseActivityEvent;
import cn.fenreria.dialog.PaymentDialog;
import cn.fenreria.callback.PasswordCallback;
import cn.fenreria.callback.PayPasswordView;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.entity.ShoppingCartList;
import cn.fenreria.entity.request.PaymentRequestBean;
import cn.fenreria.entity.result.PayResult;
import cn.fenreria.entity.result.RechargeResult;
import cn.fenreria.entity.result.VoucherResult;
import cn.fenreria.entity.result.WalletPermissionResult;
import cn.fenreria.presenter.PayOrderPresenter;
import cn.fenreria.presenter.PaymentPresenter;
import cn.fenreria.presenter.view.WalletView;
import cn.fenreria.http.HttpError;
import cn.fenreria.provider.InnerConfirmPaymentImageBinder;
import cn.fenreria.provider.ShoppingCartListViewBinder;
import cn.fenreria.ui.personal.info.PayPswActivity;
import cn.fenreria.ui.activity.mine.wallet.RechargeResultActivity;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.LogUtil;
import cn.fenreria.util.UserManager;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 确认订单
 */
public class ConfirmPaymentActivity extends BaseActivity implements PayPasswordView, PasswordCallback, WalletView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.confirm_payment_goods_recycler)
    RecyclerView mGoodsRecycler;
    @BindView(R.id.confirm_payment_total_price_fl)
    FrameLayout mTotalPriceFl;
    @BindView(R.id.confirm_payment_service_charge_rl)
    RelativeLayout mServiceChargeRl;
    @BindView(R.id.confirm_payment_voucher_fl)
    FrameLayout confirmPaymentVoucherFl;
    @BindView(R.id.confirm_payment_actual_price_fl)
    FrameLayout mActualPriceFl;
    @BindView(R.id.confirm_payment_pay_type_fl)
    FrameLayout mPayTypeFl;
    @BindView(R.id.confirm_payment_commit_btn)
    Button mCommitBtn;
    @BindView(R.id.confirm_payment_total_price_tv)
    TextView mTotalPriceTv;
    @BindView(R.id.confirm_payment_service_charge_tv)
    TextView mServiceChargeTv;
    @BindView(R.id.confirm_payment_actual_price_tv)
    TextView mActualPriceTv;
    @BindView(R.id.confirm_payment_pay_type_tv)
    TextView mPayTypeTv;
    @BindView(R.id.confirm_payment_voucher_tv)
    TextView mVoucherTv;
    @BindView(R.id.confirm_payment_voucher_name_tv)
    TextView mVoucherNameTv;
    @BindView(R.id.confirm_payment_goods_count_tv)
    TextView goodsCount;
    /**
     * Only created when the cart list is non-empty, which is why the reset and hide helpers check
     * it for null.
     */
    private PaymentDialog paymentDialog;
    private Items goodsItems;
    // 数据源
    private List<ShoppingCartList> cartList;
    /**
     * A value below 1 means no voucher. It is sent with the payment and also handed to the voucher
     * screen as the current choice.
     */
    private int voucherId;
    PayOrderPresenter orderPresenter;

    private PaymentPresenter paymentPresenter;
    /**
     * The rounded sum of all child amounts. Choosing a voucher never lowers it, so the result
     * screens receive the pre-voucher total.
     */
    float totalPrice = 0.00f;

    @Override
    public void initData() {
        orderPresenter = new PayOrderPresenter(this);
        // A missing intent, missing extras or an empty list each close the screen at once, before
        // any price is computed.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                cartList = bundle.getParcelableArrayList("list");
                if (CommonUtils.isNotEmpty(cartList)) {
                    goodsItems = new Items();
                    paymentDialog = new PaymentDialog(this);
                    MultiTypeAdapter adapter = new MultiTypeAdapter(goodsItems);
                    ShoppingCartListViewBinder shoppingCartListViewBinder = new ShoppingCartListViewBinder();

                    adapter.register(ShoppingCartList.class, shoppingCartListViewBinder);
                    adapter.register(String.class, new InnerConfirmPaymentImageBinder());
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    mGoodsRecycler.setLayoutManager(layoutManager);
                    mGoodsRecycler.setAdapter(adapter);
                    // Preview mode applies when there is more than one group, or one group with
                    // more than one child. For example, one group with three children shows a
                    // horizontal icon row plus a count. One group with one child shows the full
                    // vertical row with its checkbox hidden.
                    if (cartList.size() > 1) {
                        showGoodsPreview(layoutManager);
                    } else if (CommonUtils.isNotEmpty(cartList.get(0).getChild()) && cartList.get(0).getChild().size() > 1) {
                        showGoodsPreview(layoutManager);
                    } else {
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        goodsCount.setVisibility(View.GONE);
                        shoppingCartListViewBinder.setShowCheck(false);
                        goodsItems.addAll(cartList);
                    }
                    adapter.notifyDataSetChanged();

                    paymentPresenter = new PaymentPresenter(this);
                    // Needs cartList to be set, since calculateTotal iterates it.
                    refreshPrice();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    private void showGoodsPreview(LinearLayoutManager layoutManager) {
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        goodsCount.setVisibility(View.VISIBLE);
        // Children with an empty icon URL add no thumbnail, but their quantities still count in
        // the label.
        List<String> data = collectIconUrls();
        goodsItems.addAll(data);
        // The label sums quantities, not entries: two children with qty 2 and 3 read "5件".
        goodsCount.setText(countGoods() + "件");
    }

    private void refreshPrice() {
        // Resets the voucher text to "none" and shows the same sum as both total and payable
        // amount. voucherId is not changed here, so callers that reject a voucher clear it
        // themselves.
        totalPrice = calculateTotal();
        CommonUtils.setText(mVoucherTv, "");
        CommonUtils.setText(mVoucherNameTv, "不使用优惠券");
        mTotalPriceTv.setText("¥" + totalPrice);
        mActualPriceTv.setText("¥" + totalPrice);
    }

    @Override
    public void initView() {
        toolbarTitle.setText("确认支付");
        setToolBar(toolbar, true, false, false);
        EventBus.getDefault().register(this);
        // throttleFirst ignores further taps for 4 seconds after one passes, which keeps the
        // permission request and payment from being started twice by double taps.
        addHttpRequest(RxView.clicks(mCommitBtn).throttleFirst(4, TimeUnit.SECONDS).subscribe((Consumer<Object>) o -> {
            requestPayOrder(o);
        }));
    }

    /**
     * Only checks wallet permission for a pay_order operation. The payment itself is sent later,
     * from onWalletPermission.
     */
    private void requestPayOrder(Object o) throws Exception {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ope_type", "pay_order");
        orderPresenter.checkWalletPermission(jsonObject);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_payment;
    }

    @OnClick({R.id.confirm_payment_voucher_fl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_payment_voucher_fl:
                // 优惠券
                Intent intent = new Intent(this, VoucherActivity.class);
                // The chosen voucher comes back through the getVoucherResult subscriber, not
                // through an onActivityResult override in this class.
                intent.putExtra("id", voucherId);
                startActivityForResult(intent, 438);
                break;
        }
    }

    /**
     * 处理支付结果
     *
     * @param code
     * @param payResult
     */
    public void handlePayResult(int code, PayResult payResult) {
        // Codes below 2 count as completed. The screen finishes, the cart is told to refresh, and
        // PayCompleteActivity opens with the total. The type is 3 for code -1, which never reads
        // payResult. It is 1 when the result carries orders, and 2 otherwise.
        if (code < 2) {
            // 支付完成
            hidePaymentDialog();
            finish();
            EventBus.getDefault().post(new CartRefreshEvent());
            Bundle bundle = new Bundle();
            bundle.putFloat("total", totalPrice);
            if (code == -1) {
                bundle.putInt("type", 3);
            } else if (CommonUtils.isNotEmpty(payResult.getOrders())) {
                bundle.putParcelable("bean", payResult);
                bundle.putInt("type", 1);
            } else {
                bundle.putParcelable("bean", payResult);
                bundle.putInt("type", 2);
            }
            goActivity(PayCompleteActivity.class, bundle);
        } else if (code == 440004) {
            hidePaymentDialog();
            DialogUtil.showDialog(this, "温馨提示", getString(R.string.pay_un_tips_str), "确定", "取消", (di, i) -> {
                EventBus.getDefault().post(new CartRefreshEvent());
                finish();
            }, (dialog, which) -> {

            });
        } else if (code == IgxeErrorCode.PASSWORD_ERROR) {
            // 重置支付密码窗口
            resetPaymentDialog();
        } else if (code == IgxeErrorCode.PASSWORD_TIMES) {
            // 隐藏支付密码窗口
            hidePaymentDialog();
        } else {
            // 重置支付密码窗口
            resetPaymentDialog();
        }
    }

    private void resetPaymentDialog() {
        if (paymentDialog != null) paymentDialog.reset();
    }

    private void hidePaymentDialog() {
        // reset runs only when the dialog was visible, so hiding an already closed dialog leaves
        // its state as it is.
        if (paymentDialog != null && paymentDialog.isShowing()) {
            paymentDialog.dismiss();
            paymentDialog.reset();
        }
    }

    @Subscribe
    public void getVoucherResult(VoucherResult result) {
        voucherId = result.getId();
        if (voucherId < 1) {
            refreshPrice();
        } else {
            float value = result.getAmount();
            float filter_amount = result.getFilter_amount();
            // The voucher applies only when the total reaches its threshold. For example, a total
            // of 100.00, amount 10 and threshold 50 show 90.0. The float total carries binary
            // error into BigDecimal, and the HALF_UP scale of 2 removes it.
            if (totalPrice >= filter_amount) {
                BigDecimal bigDecimal = new BigDecimal(totalPrice);
                BigDecimal bigDecimal1 = bigDecimal.subtract(BigDecimal.valueOf(value)).setScale(2, BigDecimal.ROUND_HALF_UP);
                if (totalPrice > 0) {
                    mActualPriceTv.setText("¥" + bigDecimal1.floatValue());
                } else {
                    mActualPriceTv.setText("¥0.00");
                }

                // The voucher label shows the amount only when it is positive, and the name label
                // shows the threshold.
                String str = value <= 0.0F ? "" : "" + value;
                CommonUtils.setText(mVoucherNameTv, "满" + result.getFilter_amount() + "可用");
                CommonUtils.setText(mVoucherTv, str);
            } else {
                // Below the threshold the voucher is refused: voucherId is zeroed and the display
                // falls back to the plain total.
                toast("不适用付款的范围");
                voucherId = 0;
                refreshPrice();
            }
        }
    }

    @Subscribe
    public void closeActivity(CloseActivityEvent event) {
        finish();
    }

    @Override
    public void onVouchersLoaded(List<VoucherResult> vouchers) {

    }

    @Override
    public void onPasswordStatus(boolean hasPsw) {
        // The password dialog opens only when a pay password exists. Otherwise the user is sent to
        // set one first.
        if (hasPsw) {
            paymentDialog.show();
        } else {
            toast("请先设置支付密码！");
            goActivity(PayPswActivity.class);
        }
    }

    @Override
    public void showMessage(String message, int code) {
        toast(message);
    }

    @Override
    public void hideProgressBar() {
        dismissProgress();
    }

    /**
     * 计算所有商品总额
     *
     * @return
     */
    private float calculateTotal() {
        // Adds each child's amount exactly as stored, with no multiplication by quantity. Every
        // float enters BigDecimal with its exact binary value, and only the final sum is rounded
        // HALF_UP to two places. For example, 0.1f plus 0.2f gives 0.30, returned as 0.3.
        BigDecimal bigDecimal = new BigDecimal(0);

        for (ShoppingCartList cartList : cartList) {
            if (CommonUtils.isNotEmpty(cartList.getChild())) {
                List<ShoppingCartBean> cartGoods = cartList.getChild();
                if (CommonUtils.isNotEmpty(cartGoods)) {
                    for (ShoppingCartBean bean : cartGoods) {
                        float price = bean.getAmount().floatValue();
                        BigDecimal bigDecimal1 = new BigDecimal(price);
                        bigDecimal = bigDecimal.add(bigDecimal1);
                    }
                }
            }
        }
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * 统计所有商品数量
     *
     * @return
     */
    private int countGoods() {
        // Groups with null or empty children contribute zero, so an all-empty list returns 0.
        int result = 0;
        for (ShoppingCartList cartList : cartList) {
            if (CommonUtils.isNotEmpty(cartList.getChild())) {
                List<ShoppingCartBean> cartGoods = cartList.getChild();
                if (CommonUtils.isNotEmpty(cartGoods)) {
                    for (ShoppingCartBean bean : cartGoods) {
                        result += bean.getQty();
                    }
                }
            }
        }
        return result;
    }

    private List<String> collectIconUrls() {
        List<String> result = new ArrayList<>();
        for (ShoppingCartList cartList : cartList) {
            if (CommonUtils.isNotEmpty(cartList.getChild())) {
                for (ShoppingCartBean bean : cartList.getChild()) {
                    if (!TextUtils.isEmpty(bean.getIcon_url())) result.add(bean.getIcon_url());

                }
            }
        }
        return result;
    }

    /**
     * 收集集合中所有的购物车id
     *
     * @return
     */
    private List<Integer> collectCartIds() {
        // Each child may hold several cart ids, and all of them are flattened into one list
        // without removing duplicates.
        List<Integer> result = new ArrayList<>();
        for (ShoppingCartList cartList : cartList) {
            if (CommonUtils.isNotEmpty(cartList.getChild())) {
                for (ShoppingCartBean bean : cartList.getChild()) {
                    if (CommonUtils.isNotEmpty(bean.getId()))
                        result.addAll(bean.getId());
                }
            }
        }
        return result;
    }

    @Override
    public void onWalletPermission(WalletPermissionResult result) {
        // The permission result's contents are not read. Any callback here submits the payment
        // with an empty password.
        submitPayment("");
    }

    @Override
    public void showLoading() {
        showProgressBar("");
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void submitPayment(String password) {
        PaymentRequestBean requestBean = new PaymentRequestBean();
        List<Integer> cartIds = collectCartIds();
        // With no cart ids nothing is sent and no progress is shown. Otherwise the payment uses
        // method 1, the current voucherId and the logged-in user's email.
        if (!cartIds.isEmpty()) {
            Integer[] temp = new Integer[cartIds.size()];
            cartIds.toArray(temp);
            requestBean.setCart_ids(temp);
            requestBean.setPay_method(1);
            requestBean.setVoucher_id(voucherId);
            requestBean.setBuyer_email(UserManager.getInstance().getEmail());
            requestBean.setPassword(password);
            showProgressBar("正在付款，请等待...");
            paymentPresenter.pay(requestBean);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so bus events stop reaching this screen once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPayOrderResult(BaseResult<PayResult> result) {
        // A null response or null data ends here with no message to the user.
        if (result == null) return;
        PayResult payResult = result.getData();
        if (payResult == null) return;
        // When the payment field is 3, the response code goes straight to handlePayResult. Any
        // other value launches the Alipay SDK flow below.
        if (payResult.getPayment() == 3) {
            handlePayResult(result.getCode(), payResult);

        } else {
            PayTask pay = new PayTask(this);
            showProgressBar("付款中...");
            // payV2 blocks, so it runs on an io thread. Its result map comes back to the main
            // thread to change the progress text and be logged. After a 4-second delay, the order
            // status is queried on an io thread. If the query errors, retryWhen re-queries and
            // resubscribes each time that query emits.
            addHttpRequest(Observable.just(pay).subscribeOn(io.reactivex.schedulers.Schedulers.io()).unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).map((Function<PayTask, Map>) task -> task.payV2(payResult.getPayParam(), true)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).filter((Predicate<Map>) map -> {
                showProgressBar("查询支付状态中...");
                LogUtil.log(map);
                return true;
            }).delay(4, TimeUnit.SECONDS).observeOn(io.reactivex.schedulers.Schedulers.io()).flatMap((Function) (map) -> {
                // 查询支付状态，出错时重新查询
                return paymentPresenter.queryPayResult(payResult.getOrder_number()).filter((Predicate<BaseResult<PayResult>>) baseResult -> {
                    if (baseResult.getData() != null && baseResult.getData().getStatus() == 2)
                        Observable.error(new Exception());
                    return true;
                }).retryWhen((Function<Observable<Throwable>, ObservableSource<?>>) errors -> errors.flatMap((Function<Throwable, ObservableSource<?>>) throwable -> {
                    return paymentPresenter.queryPayResult(payResult.getOrder_number());
                }));
            }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doFinally(() -> {
                dismissProgress();
                EventBus.getDefault().post(new CartRefreshEvent());
            }).subscribe((Consumer<BaseResult<PayResult>>) (statusResult) -> {
                // The bundle carries pay method 1, the pre-voucher totalPrice, the order number
                // and the response code. Status 1 opens the recharge result screen with state 2
                // and the returned bean, and status 2 opens it with state 3. Status 0 opens
                // PayResultActivity without extras. Any other status does nothing.
                if (statusResult.isSuccess()) {
                    if (statusResult.getData() != null) {
                        Bundle bundle = new Bundle();
                        RechargeResult rechargeResult = new RechargeResult();
                        bundle.putInt("pay_method", 1);
                        bundle.putString("amount", String.valueOf(totalPrice));
                        bundle.putString("orderNumber", payResult.getOrder_number() + "");
                        bundle.putInt("code", statusResult.getCode());
                        if (statusResult.getData().getStatus() == 1) {
                            bundle.putParcelable("bean", statusResult.getData());
                            // 跳转到充值成功页面
                            rechargeResult.setState(2);
                        } else if (statusResult.getData().getStatus() == 2) {
                            // 跳转到充值失败页面
                            rechargeResult.setState(3);
                        } else if (statusResult.getData().getStatus() == 0) {
                            skipActivity(PayResultActivity.class);
                            return;
                        } else {
                            return;
                        }
                        bundle.putParcelable("data", rechargeResult);
                        skipActivity(RechargeResultActivity.class, bundle);
                    } else {
                        toast(statusResult.getMessage());
                    }
                } else {
                    // An unsuccessful status check with this code shows the same confirm prompt as
                    // handlePayResult. Any other failure closes the screen and shows the server
                    // message.
                    if (statusResult.getCode() == 440004) {
                        hidePaymentDialog();
                        DialogUtil.showDialog(this, "温馨提示", getString(R.string.pay_un_tips_str), "确定", "取消", (dialog, which) -> {
                            EventBus.getDefault().post(new CartRefreshEvent());
                            finish();
                        }, (dialog, which) -> {

                        });
                    } else {
                        finish();
                        toast(statusResult.getMessage());
                    }
                }
            }, new HttpError()));

        }
    }
}
