/*
 * Shows a private deal's goods and prices, lets the buyer pick a pay method and pays for the deal.
 * onRealCreate reads the deal parameter from the intent and calls loadPrivateDeal. That call fills
 * the goods list and prices, then calls loadPayMethods, which reads the price back from
 * actualPriceView. The confirm button calls submitPay, and handleCommonPayResult starts the chosen
 * payment SDK. The Alipay callback, the WeChat event and the JD activity result each end in
 * queryPayResult, which opens the order, success or failure screen. commonPayParam is the shared
 * state that links the submit step to every later result path.
 */
package cn.fenreria.ui.sale;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.callback.ResponseObserver;
import cn.fenreria.constant.RefreshType;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.entity.request.OrderInfoV2;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.request.PrivateDealParam;
import cn.fenreria.entity.request.PrivateDealPayParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayMethods;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PrivateDealInfo;
import cn.fenreria.event.RefreshEvent;
import cn.fenreria.event.WxPayEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.pay.JdPayResult;
import cn.fenreria.pay.PayRepository;
import cn.fenreria.provider.GoodsHorizontalItemViewHolder;
import cn.fenreria.ui.order.OrderBuyerDetailsActivity;
import cn.fenreria.ui.shopping.cart.PayFailActivity;
import cn.fenreria.ui.shopping.cart.PaySuccessActivity;
import cn.fenreria.ui.shopping.cart.PayMethodItem;
import cn.fenreria.ui.shopping.cart.PayMethod;
import cn.fenreria.util.DensityUtil;
import cn.fenreria.util.ViewUtils;
import cn.fenreria.util.ToastUtils;
import cn.fenreria.util.SpacingItemDecoration;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 私密交易
 */

public class PrivateDealActivity extends SmartActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.confirm_payment_goods_recycler)
    RecyclerView confirmPaymentGoodsRecycler;
    @BindView(R.id.goodsCountView)
    TextView goodsCountView;
    @BindView(R.id.confirm_payment_pay_type_fl)
    FrameLayout confirmPaymentPayTypeFl;

    @BindView(R.id.pay_list_layout)
    LinearLayout payListLayout;

    @BindView(R.id.igxePriceView)
    TextView igxePriceView;
    @BindView(R.id.confirm_payment_service_charge_rl)
    RelativeLayout confirmPaymentServiceChargeRl;
    @BindView(R.id.priceView)
    TextView priceView;
    @BindView(R.id.confirm_payment_total_price_fl)
    FrameLayout confirmPaymentTotalPriceFl;
    @BindView(R.id.vipPreferentialPriceView)
    TextView vipPreferentialPriceView;
    @BindView(R.id.vipPreferentialLayout)
    RelativeLayout vipPreferentialLayout;
    @BindView(R.id.actualPriceView)
    TextView actualPriceView;
    @BindView(R.id.confirm_payment_actual_price_cl)
    ConstraintLayout confirmPaymentActualPriceCl;
    @BindView(R.id.confirm_payment_view)
    Button confirmPaymentView;

    /**
     * Backing list of goodsAdapter; loadPrivateDeal clears it and refills it from each cart's
     * child list, so it is kept as one instance and never reassigned.
     */
    private ArrayList<ShoppingCartBean> cartGoods = new ArrayList<>();
    private MultiTypeAdapter goodsAdapter;

    /**
     * -99 means no method is chosen; submitPay refuses to pay while it holds that value, and
     * loadPayMethods or a tap on a method row replaces it with a methodId.
     */
    private int selectedPayMethod = -99;
    /**
     * One row per usable pay method, rebuilt on every loadPayMethods success and walked by
     * payMethodClickListener to keep exactly one row selected.
     */
    private ArrayList<PayMethodItem> payMethodItems = new ArrayList<>();
    private PrivateDealInfo privateDealInfo;
    private Unbinder unbinder;
    /**
     * Set from the displayed actual price in loadPayMethods and passed as "total" to
     * PaySuccessActivity when the paid result has no orders.
     */
    private float totalPrice = 0;
    private UserApi userApi;
    private PayRepository payRepository;

    /**
     * Set on a successful pay request and read by queryPayResult from every payment callback; a
     * result that arrives before any successful submit would find it null.
     */
    private CommonPayParam commonPayParam;
    /**
     * Parsed from the PRIVATE_DEAL_PARAM extra; its saleId and sign are sent with the pay request,
     * and the whole object is the query for the deal details.
     */
    private PrivateDealParam privateDealParam;

    /**
     * Opens the private list screen with the deal serialized as JSON under "DATA".
     */
    private View.OnClickListener goodsCountClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.goodsCountView) {
                Intent intent = new Intent(PrivateDealActivity.this, PrivateDealListActivity.class);
                // An empty PrivateDealInfo is used before the deal has loaded, so the extra holds
                // an empty JSON object rather than the text null.
                if (privateDealInfo == null) {
                    privateDealInfo = new PrivateDealInfo();
                }
                intent.putExtra("TITLE","私密清单");
                intent.putExtra("DATA", new Gson().toJson(privateDealInfo));
                startActivity(intent);
            }
        }
    };

    /**
     * Walks every row, clears its flag, sets it only on the row whose view was tapped and
     * refreshes each row, so the last tap decides selectedPayMethod.
     */
    private View.OnClickListener payMethodClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            for(PayMethodItem payMethodItem : payMethodItems) {
                PayMethod payMethod = payMethodItem.payMethod;
                payMethod.selected = false;
                if (v == payMethodItem.view) {
                    payMethod.selected = true;
                    selectedPayMethod = payMethod.methodId;
                }
                payMethodItem.refresh();
            }
        }
    };

    /**
     * Any code other than 1 only shows the server message; on 1 the pay data is stored first so
     * the later result paths can query the order number.
     */
    private void handleCommonPayResult(BaseResult<CommonPayParam> result) {
        if (result.getCode() != 1) {
            ToastUtils.show(this, result.getMessage());
        } else {
            this.commonPayParam = result.getData();
            if (commonPayParam != null) {
                // Only 1, 16, 17 and 4 start a payment; any other value does nothing.
                switch (commonPayParam.payMethod) {
                    case 1://支付宝
                        ResponseObserver<Map<String, String>> observer = new ResponseObserver<Map<String, String>>(this) {
                            @Override
                            public void onResponse(Map<String, String> map) {
                                String resultStatus = map.get("resultStatus");
                                // Only status "9000" goes on to the server query; every other
                                // status shows the SDK's memo text instead.
                                if (TextUtils.equals(resultStatus, "9000")) {
                                    queryPayResult(commonPayParam);
                                } else {
                                    String memo = map.get("memo");
                                    ToastUtils.show(PrivateDealActivity.this, memo);
                                }
                            }
                        };
                        payRepository.alipay(commonPayParam.payParam, observer);
                        addDisposable(observer.getDisposable());
                        break;
                    case 16:
                    case 17://微信
                        // No result comes back here; the outcome arrives later as a WxPayEvent
                        // handled by getWXPayStatus.
                        payRepository.wechatPay(commonPayParam.payParam);
                        break;
                    case 4://京东支付
                        // The outcome arrives in onActivityResult as resultCode 1024 with a
                        // jdpay_Result extra.
                        payRepository.jdPay(commonPayParam.payParam);
                        break;
                }
            }
        }
    }

    /**
     * The price is taken from the text that loadPrivateDeal wrote into actualPriceView, so this
     * must run after that text is set, and the text must parse as a BigDecimal or the constructor
     * throws NumberFormatException.
     */
    private void loadPayMethods() {
        String actualPriceText = ViewUtils.getText(actualPriceView);
        BigDecimal bigDecimal = new BigDecimal(actualPriceText);
        totalPrice = bigDecimal.floatValue();
        PayMethodParam param = new PayMethodParam(3, bigDecimal.floatValue());
        ResponseObserver<BaseResult<PayMethods>> observer = new ResponseObserver<BaseResult<PayMethods>>(this) {
            @Override
            public void onResponse(BaseResult<PayMethods> result) {
                // On failure or an empty method list the existing rows and selection stay as they
                // were.
                if (result.isSuccess() && result.getData() != null && ViewUtils.isNotEmpty(result.getData().methods)) {

                    payMethodItems.clear();
                    PayMethods data = result.getData();
                    for (int i = 0; i < data.methods.size(); i++) {
                        PayMethod payMethod = PayMethod.create(result.getData().methods.get(i), data.title);
                        // Methods that PayMethod.create cannot map return null and get no row.
                        if (payMethod == null) continue;
                        PayMethodItem item = new PayMethodItem(PrivateDealActivity.this, payMethod, payMethodClickListener);
                        payMethodItems.add(item);
                    }

                    // Views are cleared before re-adding so a reload after login does not
                    // duplicate rows.
                    payListLayout.removeAllViews();
                    for (int i = 0; i < payMethodItems.size(); i++) {
                        PayMethodItem payMethodItem = payMethodItems.get(i);
                        // The first row is preselected, so the buyer can pay without tapping a
                        // method; for example, methods with ids 1 then 16 leave selectedPayMethod
                        // at 1.
                        if (i == 0) {
                            PayMethod payMethod = payMethodItem.payMethod;
                            payMethod.selected = true;
                            selectedPayMethod = payMethod.methodId;
                        }
                        payMethodItem.refresh();
                        payListLayout.addView(payMethodItem.view);
                    }
                }
            }
        };
        payRepository.getPayMethods(param, observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * Sends the chosen method with the deal's saleId and sign; a null response body is ignored and
     * anything else goes to handleCommonPayResult.
     */
    private void submitPay(int payMethod) {
        if (payMethod == -99) {
            ToastUtils.show(this, "请先选择支付方式");
            return;
        }

        ResponseObserver<BaseResult<CommonPayParam>> observer = new ResponseObserver<BaseResult<CommonPayParam>>(this) {
            @Override
            public void onResponse(BaseResult<CommonPayParam> data) {
                if (data != null) {
                    handleCommonPayResult(data);
                }
            }
        };
        PrivateDealPayParam payParam = new PrivateDealPayParam();
        payParam.payMethod = payMethod;
        payParam.saleId = privateDealParam.saleId;
        payParam.sign = privateDealParam.sign;
        payRepository.privateDealPay(payParam, observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * Sums getQty over all goods, so two entries with quantities 1 and 3 give 4; an empty list
     * gives 0.
     */
    private int getCartGoodsCount() {
        int sum = 0;
        if (ViewUtils.isNotEmpty(cartGoods)) {

            for (Object obj : cartGoods) {
                if (obj instanceof ShoppingCartBean) {
                    ShoppingCartBean shoppingCartBean = (ShoppingCartBean) obj;
                    sum = sum + shoppingCartBean.getQty();
                }
            }
        }

        return sum;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int status = -1;
        // Only resultCode 1024 with data is treated as a JD payment result; other results fall
        // through untouched.
        if (data != null && 1024 == resultCode) {
            String jdResult = data.getStringExtra("jdpay_Result");
            JdPayResult jdPayResult = new Gson().fromJson(jdResult, JdPayResult.class);
            // An unlisted payStatus leaves status at -1, so the second switch does nothing for it.
            switch (jdPayResult.payStatus) {
                case "JDP_PAY_SUCCESS"://支付成功
                    status = 0;
                    break;
                case "JDP_PAY_CANCEL"://支付取消
                    status = 1;
                    break;
                case "JDP_PAY_FAIL"://支付失败
                    status = 2;
                    break;
                case "JDP_PAY_NOTHING":
                    status = 3;
                    break;
            }

            switch (status) {
                case 0:
                    queryPayResult(commonPayParam);
                    break;
                case 1:
                    ToastUtils.showWithDuration(this, "支付取消", Toast.LENGTH_SHORT);
                    break;
                case 2:
                    ToastUtils.showWithDuration(this, "支付失败", Toast.LENGTH_SHORT);
                    break;
                case 3:
                    ToastUtils.showWithDuration(this, "无操作", Toast.LENGTH_SHORT);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Not bound when the activity finished early because of a missing deal parameter
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * The deal parameter is checked before EventBus registration and view binding, so an early
     * finish leaves nothing bound or registered.
     */
    @Override
    protected void onRealCreate(@Nullable Bundle savedInstanceState) {
        super.onRealCreate(savedInstanceState);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        payRepository = new PayRepository(this, userApi);
        String param = getIntent().getStringExtra("PRIVATE_DEAL_PARAM");
        if (TextUtils.isEmpty(param)){
            ToastUtils.show(this, "私密交易链接错误!");
            finish();
            return;
        }
        privateDealParam = new Gson().fromJson(param, PrivateDealParam.class);

        EventBus.getDefault().register(this);

        setTitleLayout(R.layout.title_layout_confirm_payment);
        setContentLayout(R.layout.activity_private_deal);

        unbinder = ButterKnife.bind(this);
        goodsCountView.setOnClickListener(goodsCountClickListener);
        setSupportToolBar(toolbar);

        goodsAdapter = new MultiTypeAdapter(cartGoods);
        goodsAdapter.register(ShoppingCartBean.class, new GoodsHorizontalItemViewHolder());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        confirmPaymentGoodsRecycler.setLayoutManager(layoutManager);
        confirmPaymentGoodsRecycler.setAdapter(goodsAdapter);
        // Horizontal goods strip with 6 dp spacing between items.
        confirmPaymentGoodsRecycler.addItemDecoration(new SpacingItemDecoration(DensityUtil.dp2px(6), 0, false));

        // throttleFirst drops further taps for two seconds after one is handled, so a quick double
        // tap sends only one pay request.
        addDisposable(RxView.clicks(confirmPaymentView).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            submitPay(selectedPayMethod);
        }));
        loadPrivateDeal();

    }

    /**
     * Asks the server for the order's pay status using the order number from the pay step.
     */
    private void queryPayResult(CommonPayParam commonPayParam) {
        ResponseObserver<BaseResult<PayResultV2>> payResultObserver = new ResponseObserver<BaseResult<PayResultV2>>(this) {
            @Override
            public void onResponse(BaseResult<PayResultV2> result) {
                // The observer disposes itself on the first response, so one query yields one
                // handling.
                dispose();
                if (result.getCode() != 1) {
                    ToastUtils.show(PrivateDealActivity.this, result.getMessage());
                } else {
                    if (result.getData() != null) {
                        int status = result.getData().status;
                        // Status 1 with orders opens the first order's detail, 1 without orders
                        // opens the success screen, 2 and 0 open the failure screen, and any other
                        // value only shows the message.
                        switch (status) {
                            case 1: // 成功
                                if(ViewUtils.isNotEmpty(result.getData().orders)){
                                    Intent intent = new Intent(PrivateDealActivity.this, OrderBuyerDetailsActivity.class);
                                    intent.putExtra("show_type", 1);
                                    intent.putExtra("order_id", result.getData().orders.get(0).sellerOrderId);
                                    intent.putExtra("isFromPay", true);
                                    startActivity(intent);
                                    finish();
                                }else {
                                    Bundle bundle = new Bundle();
                                    bundle.putFloat("total", totalPrice);
                                    bundle.putString("bean", new Gson().toJson(result.getData()));
                                    bundle.putInt("type", 2);
                                    Intent intent = new Intent(PrivateDealActivity.this, PaySuccessActivity.class);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    finish();
                                }
                                break;
                            case 2: // 失败
                            case 0:
                                Intent intent = new Intent(PrivateDealActivity.this, PayFailActivity.class);
                                startActivity(intent);
                                finish();
                                break;

                            default:
                                ToastUtils.show(PrivateDealActivity.this, result.getMessage());
                        }
                    } else {
                        ToastUtils.show(PrivateDealActivity.this, result.getMessage());
                    }

                }
            }

        };
        OrderInfoV2 info = new OrderInfoV2(commonPayParam.orderNumber, 3);
        payRepository.queryPayResult(info, payResultObserver);
        addDisposable(payResultObserver.getDisposable());
    }

    /**
     * Fetches the deal on the io scheduler and updates the views on the main thread; on success it
     * replaces the goods, fills the count and prices and then reloads the pay methods.
     */
    private void loadPrivateDeal() {
        ResponseObserver<BaseResult<PrivateDealInfo>> observer = new ResponseObserver<BaseResult<PrivateDealInfo>>(this) {
            @Override
            public void onResponse(BaseResult<PrivateDealInfo> result) {
                if (result.isSuccess()) {
                    privateDealInfo = result.getData();

                    cartGoods.clear();
                    if (ViewUtils.isNotEmpty(privateDealInfo.carts)) {
                        for (PrivateDealInfo.Carts carts : privateDealInfo.carts) {
                            if (carts.child != null) {
                                cartGoods.addAll(carts.child);
                            }
                        }
                    }
                    goodsAdapter.notifyDataSetChanged();
                    goodsCountView.setVisibility(View.VISIBLE);

                    goodsCountView.setText(getCartGoodsCount() + "件");
                    igxePriceView.setText("¥" + privateDealInfo.referencePrice);
                    priceView.setText("¥" + privateDealInfo.price);
                    // Writes the text that loadPayMethods parses back into a price.
                    ViewUtils.setPriceText(actualPriceView, privateDealInfo.price);
                    loadPayMethods();
                }

            }
        };
        userApi.getPrivateProduct(privateDealParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    @Subscribe
    public void getWXPayStatus(WxPayEvent payEvent) {
        int status = payEvent.getCode();
        if (status == 0) {
            queryPayResult(commonPayParam);
        } else if (status == -2) {

            ToastUtils.show(PrivateDealActivity.this, "用户取消");
        } else {
            ToastUtils.show(PrivateDealActivity.this, "支付失败");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshEvent refreshEvent) {
        int refreshType = refreshEvent.refreshType;
        if (refreshType == RefreshType.LOGIN) {
            loadPrivateDeal();
        }
    }
}
