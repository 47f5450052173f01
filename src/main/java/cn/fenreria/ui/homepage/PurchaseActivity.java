/*
 * Lets a user place a purchase request for one product by entering a unit price and a quantity,
 * and then pay for it. onCreate reads product_id and app_id from the intent, loads the product's
 * prices and the purchase rules, starts an eligibility check, and attaches text watchers that keep
 * the total in payMoneyTv in step with unitPrice and quantity. The confirm button runs
 * validatePriceAndProceed, validateQuantityAndPay and checkTotalAndPay in that order, and the
 * purchaseAllowed flag then picks a password dialog or a normal payment dialog, both filled by
 * loadPayMethods. Without eligibility, the server's CommonPayParam is stored in a field and routed
 * to a payment SDK. That SDK's outcome arrives through an Rx observer, onActivityResult or an
 * EventBus WxPayEvent and leads to queryOrderStatus, which reads the stored order number.
 */
package cn.fenreria.ui.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.api.DickerApi;
import cn.fenreria.api.JdPayResult;
import cn.fenreria.callback.HttpObserver;
import cn.fenreria.constant.AppConstant;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.OrderInfo;
import cn.fenreria.entity.request.PayMethod;
import cn.fenreria.entity.request.PurchaseRequestBean;
import cn.fenreria.entity.result.ByPurchaseBean;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.JdPayParam;
import cn.fenreria.entity.result.PayMethods;
import cn.fenreria.entity.result.PayResult1;
import cn.fenreria.entity.result.PurchaseRulesBean;
import cn.fenreria.entity.result.RechargeResult;
import cn.fenreria.entity.result.WxPayParam;
import cn.fenreria.event.PurchaseChangedEvent;
import cn.fenreria.event.WxPayEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IMallRequest;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.personal.deal.WantBuyActivity;
import cn.fenreria.ui.personal.wallet.RechargeResultActivity;
import cn.fenreria.ui.shopping.cart.PayResultActivity;
import cn.fenreria.util.ImageLoader2;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.MoneyFormatter;
import cn.fenreria.util.PriceFormatUtil;
import cn.fenreria.util.ToastUtil;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jdpaysdk.author.JDPayAuthor;
import com.rallerel.island.network.BaseObserver;
import com.rallerel.island.network.HttpActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Each request observer's disposable is handed to the inherited addDisposable. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy, so WxPayEvent posts reach
 * getWXPayStatus only between those two calls.
 */
public class PurchaseActivity extends HttpActivity {
    @BindView(R.id.help_iv)
    ImageView helpIv;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.accept_cooling_tv)
    TextView acceptCoolingTv;
    @BindView(R.id.accept_manual_tv)
    TextView acceptManualTv;

    @BindView(R.id.purchasing_icon_iv)
    ImageView purchasingIconIv;

    @BindView(R.id.input_unit_price_et)
    EditText inputUnitPriceEt;
    @BindView(R.id.input_num_et)
    EditText inputNumEt;
    @BindView(R.id.balance_tv)
    TextView balanceTv;
    @BindView(R.id.show_rules_iv)
    ImageView showRulesIv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.product_name_tv)
    TextView productNameTv;
    @BindView(R.id.pay_money_tv)
    TextView payMoneyTv;

    @BindView(R.id.max_price_tv)
    TextView maxPriceTv;
    @BindView(R.id.min_price_tv)
    TextView minPriceTv;

    @BindView(R.id.price_range_tv)
    TextView priceRangeTv;
    @BindView(R.id.notice_tv)
    TextView noticeTv;

    /*红色注意*/
    @BindView(R.id.red_notice_view)
    TextView redNoticeView;

    private int productId; // 商品id
    private int appId; // 类型
    /**
     * Filled from the product info response and compared with unitPrice on confirm; a higher unit
     * price brings up the dialog offering to buy from the market instead.
     */
    private double marketMinPrice; //市场最低价格
    private DickerApi purchaseApi;
    /**
     * Set only when the quantity field holds text, so clearing the field leaves the last parsed
     * value in place; it is used for the live total and the 999 check.
     */
    private int quantity;
    /**
     * Snapshot of the quantity field, taken when confirm is pressed; submitPurchase parses it into
     * the request's number.
     */
    private String quantityText;
    /**
     * Kept by the price watcher and reset to 0 whenever the price text is empty or has too many
     * decimals, which makes the confirm check reject it.
     */
    private float unitPrice;
    /**
     * Stays 0 until the product info response arrives, so before then the minimum-price check lets
     * any positive unit price through.
     */
    private float minPurchasePrice;//最低求购价

    /**
     * Stays null until the rules load; the rules icon shows nothing while it is empty.
     */
    private String buyerRule;

    private Unbinder unbinder;
    /**
     * False until the eligibility response reports success; it decides both which payment dialog
     * opens and which submission path runs.
     */
    private boolean purchaseAllowed;

    /**
     * Set only by a successful submitPurchaseRequest, and later read by each SDK result path and
     * by queryOrderStatus for the order number and pay method.
     */
    private CommonPayParam commonPayParam;

    /**
     * Posts product_id and, when data comes back, shows the icon, name and the lowest and highest
     * prices, stores both price limits, and writes the minimum purchase price into the price
     * field's hint. A null data object leaves every value at its default.
     */
    private void loadProductInfo(int productId) {
        HttpObserver<BaseResult<ByPurchaseBean>> observer = new HttpObserver<BaseResult<ByPurchaseBean>>(this) {
            @Override
            public void onResponse(BaseResult<ByPurchaseBean> baseResult) {
                ByPurchaseBean data = baseResult.getData();
                if (data != null) {
                    ImageLoader2.loadImage(PurchaseActivity.this, purchasingIconIv, data.getIcon_url());
                    ListUtils.setText(productNameTv, data.getMarket_name());
                    marketMinPrice = data.getMin_price();
                    ListUtils.setText(minPriceTv, MoneyFormatter.formatPrice(String.valueOf((data.getMin_price()))));
                    ListUtils.setText(maxPriceTv, MoneyFormatter.formatPrice(String.valueOf((data.getMax_purchase_price()))));

                    minPurchasePrice = data.getMin_purchase_price();
                    inputUnitPriceEt.setHint("求购单价不得低于¥" + minPurchasePrice);

                    // Only app_id 730 makes the cooling option visible; whatever its visibility,
                    // onCreate marks it selected, so submitPurchase sends is_cooling 2 unless the
                    // user taps it.
                    if (appId == 730) {
                        acceptCoolingTv.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        JsonObject mapBody = new JsonObject();
        mapBody.addProperty("product_id", productId);
        purchaseApi.getProductInfo(mapBody, observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * Posts app_id and fills the price range, the notice and the red notice, and keeps the buyer
     * rule text for the rules dialog.
     */
    private void loadPurchaseRules(int appId) {
        HttpObserver<BaseResult<PurchaseRulesBean>> observer = new HttpObserver<BaseResult<PurchaseRulesBean>>(this) {
            @Override
            public void onResponse(BaseResult<PurchaseRulesBean> baseResult) {
                PurchaseRulesBean data = baseResult.getData();
                if (data != null) {
                    ListUtils.setText(priceRangeTv, data.getPrice_range());
                    ListUtils.setText(noticeTv, data.getNotice());
                    ListUtils.setRedText(redNoticeView, data.notice_red);
                    buyerRule = data.getBuyer_rule();
                }
            }
        };
        JsonObject mapBody = new JsonObject();
        mapBody.addProperty("app_id", appId);
        purchaseApi.getPurchaseRules(mapBody, observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * Code 0 goes on to query the order, -2 shows a cancel message, and any other code shows a
     * failure message. It depends on commonPayParam having been stored by submitPurchaseRequest
     * before WeChat was launched.
     */
    @Subscribe
    public void getWXPayStatus(WxPayEvent event) {
        int status = event.getCode();
        if (status == 0) {
            queryOrderStatus(commonPayParam.orderNumber);
        } else if (status == -2) {
            ToastUtil.show(this, "用户取消");
        } else {
            ToastUtil.show(this, "支付失败");
        }
    }

    /**
     * Handles only result code 1024 with non-null data. It parses the jdpay_Result JSON, maps
     * payStatus onto local codes 0 to 3, then queries the order or shows a message.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        //支付完成的返回值
        if (1024 == resultCode) {
            String jdPayResult = data.getStringExtra("jdpay_Result");
            Gson gson = new Gson();
            JdPayResult jdPayResult1 = gson.fromJson(jdPayResult, JdPayResult.class);
            String result = jdPayResult1.payStatus;
            int status = -1;
            // A status string matching none of these cases leaves status at -1, so the next switch
            // does nothing.
            switch (result) {
                case "JDP_PAY_FAIL": //支付失败
                    status = 2;
                    break;
                case "JDP_PAY_NOTHING":
                    status = 3;
                    break;
                case "JDP_PAY_SUCCESS": // 支付成功
                    status = 0;
                    break;
                case "JDP_PAY_CANCEL": // 支付取消
                    status = 1;
            }

            switch (status) {
                case 0:
                    queryOrderStatus(commonPayParam.orderNumber);
                    break;
                case 1:
                    ToastUtil.showWithDuration(this, "支付取消", Toast.LENGTH_SHORT);
                    break;
                case 2:
                    ToastUtil.showWithDuration(this, "支付失败", Toast.LENGTH_SHORT);
                    break;
                case 3:
                    ToastUtil.showWithDuration(this, "无操作", Toast.LENGTH_SHORT);
                    break;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes first so a WxPayEvent can be delivered at any point in this
        // activity's life.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_purchase);
        // Views must be bound before any loader or listener below touches them.
        unbinder = ButterKnife.bind(this);
        purchaseApi = new DickerApi(this);
        productId = getIntent().getIntExtra("product_id", 0);
        appId = getIntent().getIntExtra("app_id", 0);

        // An intent without product_id (0) skips the product load, leaving both price limits at 0.
        if (productId != 0) {
            loadProductInfo(productId);
        }
        if (appId > 0) {
            loadPurchaseRules(appId);
        }

        // Both options start selected, so the request sends 2 for is_manual and is_cooling until
        // the user deselects them.
        acceptManualTv.setSelected(true);
        acceptCoolingTv.setSelected(true);

        toolbar.setNavigationOnClickListener(v -> finish());

        inputUnitPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String price = s.toString().trim();

                // Empty text resets unitPrice and the shown total, then returns early.
                if (TextUtils.isEmpty(s)) {
                    unitPrice = 0;
                    payMoneyTv.setText("0.0");
                    return;
                }

                // The selection is captured before validation so the character just typed, just
                // before the cursor, can be removed.
                int selectionStart = inputUnitPriceEt.getSelectionStart();
                int selectionEnd = inputUnitPriceEt.getSelectionEnd();

                if (!inputUnitPriceEt.getText().toString().equals("")) {
                    // When PriceFormatUtil rejects the text, the character before the cursor is
                    // deleted, the text is set again and the cursor is moved to the end. Both the
                    // delete and setText fire this watcher again with the shortened text.
                    if (!PriceFormatUtil.isValidPrice(inputUnitPriceEt.getText().toString())) {
                        ToastUtil.show(PurchaseActivity.this, "求购单价保留后两位小数");
                        s.delete(selectionStart - 1, selectionEnd);
                        inputUnitPriceEt.setText(s + "");
                        inputUnitPriceEt.setSelection(inputUnitPriceEt.getText().length());
                    }
                }

                // The text is read again because the block above may have shortened it. Any value
                // that countDecimals reports as having more than two decimals resets the total to
                // 0.0.
                String priceStr = inputUnitPriceEt.getText().toString();
                if (TextUtils.isEmpty(priceStr) || ListUtils.countDecimals(priceStr) > 2) {
                    unitPrice = 0;
                    payMoneyTv.setText("0.0");
                    return;
                }
                // Example: price "12.5" with quantity "3" shows formatAmount(37.5). With the
                // quantity empty or 0, the total shows just the unit price, 12.5.
                unitPrice = Float.valueOf(priceStr);
                String numText = ListUtils.getText(inputNumEt);
                int i = TextUtils.isEmpty(numText) ? 0 : Integer.valueOf(numText);
                if (i > 0) {
                    payMoneyTv.setText(MoneyFormatter.formatAmount(unitPrice * i));
                } else {
                    payMoneyTv.setText(MoneyFormatter.formatAmount(unitPrice));
                }
            }
        });

        inputNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty quantity field returns here without touching quantity or the shown
                // total.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                if (s.toString().trim().length() <= 0) {
                    return;
                }

                quantity = Integer.valueOf(s.toString().trim());

                // Entering 1200 replaces the text with "999", which runs this watcher again with
                // 999; the total becomes unitPrice times 999, and a toast reports the limit.
                if (quantity <= 999) {
                    if (quantity > 0) {
                        payMoneyTv.setText(MoneyFormatter.formatAmount(unitPrice * quantity));
                    } else {
                        payMoneyTv.setText(MoneyFormatter.formatAmount(unitPrice));
                    }
                } else {
                    inputNumEt.setText(String.valueOf(999));
                    payMoneyTv.setText(MoneyFormatter.formatAmount(unitPrice * 999));
                    ToastUtil.show(PurchaseActivity.this, "求购数量不能大于999件");
                }
            }
        });

        // The eligibility request starts last, and until it answers, purchaseAllowed stays false.
        checkPurchaseEligibility();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Unbinding releases the ButterKnife view references once the activity is gone.
        unbinder.unbind();
    }

    @OnClick({R.id.help_iv, R.id.confirm_btn, R.id.show_rules_iv, R.id.accept_cooling_tv, R.id.accept_manual_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.help_iv:
                break;
            case R.id.confirm_btn:
                validatePriceAndProceed();
                break;
            case R.id.show_rules_iv:
                // The dialog opens only after the rules response has supplied a buyer rule; both
                // of its buttons just cancel it.
                if (!TextUtils.isEmpty(buyerRule)) {
                    DialogUtil.showDialog(this, "出价规则", buyerRule, "确定", "取消",
                            (dialog1, which) -> dialog1.cancel(), (dialog12, which) -> dialog12.cancel());
                }
                break;
            case R.id.accept_cooling_tv:
                // The selected state set here is what submitPurchase turns into the is_cooling and
                // is_manual values.
                if (acceptCoolingTv.isSelected()) {
                    acceptCoolingTv.setSelected(false);
                } else {
                    acceptCoolingTv.setSelected(true);
                }
                break;
            case R.id.accept_manual_tv:
                if (acceptManualTv.isSelected()) {
                    acceptManualTv.setSelected(false);
                } else {
                    acceptManualTv.setSelected(true);
                }
                break;
        }
    }

    /**
     * Checks are done in order: positive price, then not below minPurchasePrice, then a comparison
     * with marketMinPrice. Example: with a minimum of 10 and a market price of 50, a price of 60
     * opens the dialog. Its first button opens the product detail page and stops here, while its
     * second button continues to the quantity checks.
     */
    private void validatePriceAndProceed() {
        this.quantityText = ListUtils.getText(inputNumEt);
        if (unitPrice <= 0) {
            ToastUtil.show(this, "请输入正确的求购单价");
            return;
        }
        if (unitPrice < minPurchasePrice) {
            ToastUtil.show(this, "求购单价不能低于" + minPurchasePrice + "元");
            return;
        }
        if (unitPrice > marketMinPrice) {
            DialogUtil.showConfirmDialog(this, "温馨提醒", "您的求购价格高于在售价格，您可以直接前往市场进行购买。", "前往购买", "继续付款", (dialog1, which) -> {
                Intent intent = new Intent(this, DecorationDetailActivity.class);
                intent.putExtra("app_id", appId);
                intent.putExtra("product_id", productId);
                intent.putExtra("wantBuy", false);
                startActivity(intent);
            }, (dialog, which) -> {
                validateQuantityAndPay();
            });
            return;
        }
        validateQuantityAndPay();
    }

    /**
     * Rejects an empty quantity snapshot; the 999 check reads the quantity field kept by the
     * watcher.
     */
    private void validateQuantityAndPay() {
        if (TextUtils.isEmpty(quantityText)) {
            ToastUtil.show(this, "请输入求购数量");
            return;
        }
        if (quantity > 999) {
            ToastUtil.show(this, "求购数量不能大于999");
            return;
        }
        checkTotalAndPay();
    }

    /**
     * The total is read back from payMoneyTv and relies on the label holding a plain decimal
     * string as written by the watchers. For example, 1000 units at 120 gives 120000, which
     * exceeds 100000 and stops here.
     */
    private void checkTotalAndPay() {
        float totalAmount = Float.parseFloat(ListUtils.getText(payMoneyTv));
        if (totalAmount > 100000) {
            ToastUtil.show(this, "求购总价不能大于100000元");
            return;
        }
        if (purchaseAllowed) {
            showWhiteListPayDialog(totalAmount);
        } else {
            showNormalPayDialog(totalAmount);
        }
    }

    /**
     * Calls checkPurchase on the io scheduler and delivers the answer on the main thread; a
     * successful result sets purchaseAllowed to true.
     */
    private void checkPurchaseEligibility() {
        HttpObserver<BaseResult> observer = new HttpObserver<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult rsp) {
                purchaseAllowed = rsp.isSuccess();
            }
        };

        HttpUtil.getInstance()
                .createApi(IMallRequest.class)
                .checkPurchase()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);

        addDisposable(observer.getDisposable());
    }

    /**
     * The dialog collects a pay method and password and hands them to submitPurchase. Its pay
     * method list is requested with order type 99.
     */
    private void showWhiteListPayDialog(float totalAmount) {
        WhiteListPayDialog payDialog = new WhiteListPayDialog(this);
        payDialog.show();
        payDialog.setCallback(new WhiteListPayDialog.PayPasswordCallback() {
            @Override
            public void onPasswordSubmitted(int payMethod, String password) {
                submitPurchase(payMethod, password);
            }

            @Override
            public void onError(String message) {
                ToastUtil.show(PurchaseActivity.this, message);
            }
        });
        loadPayMethods(99, payDialog);
    }

    /**
     * The dialog is given the total and its methods are requested with order type 2. The listener
     * is attached on the main thread right after the asynchronous request starts, so it is in
     * place before that response is delivered.
     */
    private void showNormalPayDialog(float amount) {
        NormalPayDialog dialog = new NormalPayDialog(this, amount);
        dialog.show();
        loadPayMethods(2, dialog);

        dialog.setListener(new NormalPayDialog.OnPayListener() {
            @Override
            public void onPayMethodSelected(int paymentMethod) {
                submitPurchase(paymentMethod, "");
            }
        });
    }

    /**
     * The password is only set when non-empty, so the normal dialog's "" leaves it unset. Each
     * selected option is sent as 2 and a deselected one as 1. Example: cooling selected and manual
     * deselected send is_cooling 2 and is_manual 1.
     */
    private void submitPurchase(int payMethod, String password) {
        PurchaseRequestBean requestBean = new PurchaseRequestBean();
        if (!TextUtils.isEmpty(password)) {
            requestBean.setPay_password(password);
        }
        requestBean.setUnit_price(unitPrice);
        requestBean.setNumber(Integer.valueOf(quantityText));
        if (acceptCoolingTv.isSelected()) {
            requestBean.setIs_cooling(2);
        } else {
            requestBean.setIs_cooling(1);
        }

        if (acceptManualTv.isSelected()) {
            requestBean.setIs_manual(2);
        } else {
            requestBean.setIs_manual(1);
        }

        requestBean.setProduct_id(productId);
        requestBean.setPay_method(payMethod);

        // With eligibility, the server completes the purchase without a payment SDK; its message
        // is always shown, and on success the app opens WantBuyActivity with the app_id.
        if (purchaseAllowed) {
            HttpObserver<BaseResult<CommonPayParam>> observer = new HttpObserver<BaseResult<CommonPayParam>>(this) {
                @Override
                public void onResponse(BaseResult<CommonPayParam> baseResult) {
                    ToastUtil.show(PurchaseActivity.this, baseResult.getMessage());
                    if (baseResult.isSuccess()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("app_id", appId);
                        Intent intent = new Intent(PurchaseActivity.this, WantBuyActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            };
            purchaseApi.purchase(requestBean, observer);
            addDisposable(observer.getDisposable());
        } else {
            submitPurchaseRequest(requestBean);
        }
    }

    /**
     * On success, the response is stored in commonPayParam and routed by its payMethod: 4 goes to
     * WeChat, 1 to Alipay, and 16 or 17 to JD Pay. Any other value starts nothing, and a failed
     * response shows the server message.
     */
    private void submitPurchaseRequest(PurchaseRequestBean requestBean) {
        HttpObserver<BaseResult<CommonPayParam>> observer = new HttpObserver<BaseResult<CommonPayParam>>(this) {
            @Override
            public void onResponse(BaseResult<CommonPayParam> baseResult) {
                if (baseResult.isSuccess()) {
                    commonPayParam = baseResult.getData();
                    int paymentMethod = commonPayParam.payMethod;
                    switch (paymentMethod) {
                        case 4: {
                            startWxPay(commonPayParam.payParam);
                            break;
                        }
                        case 1: {
                            startAlipay(commonPayParam.payParam);
                            break;
                        }
                        case 16:
                        case 17:
                            startJdPay(commonPayParam.payParam);
                            break;
                    }
                } else {
                    ToastUtil.show(PurchaseActivity.this, baseResult.getMessage());
                }
            }
        };
        purchaseApi.purchase(requestBean, observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * PayTask.payV2 is called inside map on the io scheduler so the payment screen's wait stays
     * off the UI thread, and the result map is handled on the main thread.
     */
    private void startAlipay(String aliPayParam) {
        PayTask alipay = new PayTask(this);

        BaseObserver<Map<String, String>> observer = new BaseObserver<Map<String, String>>() {

            @Override
            public void onNext(Map<String, String> aliPayResult) {
                super.onNext(aliPayResult);

                String resultStatus = aliPayResult.get("resultStatus");
                // Only a resultStatus of "9000" goes on to the order query; any other status shows
                // the memo text from the result map.
                if (TextUtils.equals(resultStatus, "9000")) {
                    queryOrderStatus(commonPayParam.orderNumber);
                } else {
                    String memo = aliPayResult.get("memo");
                    ToastUtil.show(PurchaseActivity.this, memo);
                }
            }
        };

        Observable.just(alipay)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(alipay1 -> alipay1.payV2(aliPayParam, true))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);

        addDisposable(observer.getDisposable());
    }

    /**
     * Asks the server for the result of the given order and hides the loading state first. Status
     * 0 or 2 posts PurchaseChangedEvent and opens PayResultActivity while this screen stays open.
     * Status 1 posts the same event, opens RechargeResultActivity with state 2, the pay method,
     * the shown total and the order number, then finishes. Any other status does nothing.
     */
    private void queryOrderStatus(String orderNumber) {
        HttpObserver<BaseResult<PayResult1>> observer = new HttpObserver<BaseResult<PayResult1>>(this) {
            @Override
            public void onResponse(BaseResult<PayResult1> payResultBaseResult) {
                hideLoading();
                if (payResultBaseResult.isSuccess()) {
                    if (payResultBaseResult.getData() != null) {
                        switch (payResultBaseResult.getData().status) {
                            case 0:
                            case 2:
                                EventBus.getDefault().post(new PurchaseChangedEvent());
                                Intent intent = new Intent(PurchaseActivity.this, PayResultActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                EventBus.getDefault().post(new PurchaseChangedEvent());
                                Bundle bundle = new Bundle();
                                RechargeResult rechargeResult = new RechargeResult();
                                rechargeResult.setState(2);
                                bundle.putInt("pay_method",commonPayParam.payMethod);
                                bundle.putParcelable("data",rechargeResult);
                                bundle.putString("amount", ListUtils.getText(payMoneyTv));
                                bundle.putString("orderNumber", commonPayParam.orderNumber);
                                bundle.putString("title", "支付结果");
                                bundle.putString("from_purchase", "from_purchase");
                                Intent intent1 = new Intent(PurchaseActivity.this, RechargeResultActivity.class);
                                intent1.putExtras(bundle);
                                startActivity(intent1);
                                finish();
                        }
                    }
                } else {
                    ToastUtil.show(PurchaseActivity.this, payResultBaseResult.getMessage());
                }
            }
        };

        OrderInfo orderInfo = new OrderInfo(orderNumber);
        purchaseApi.queryPayResult(orderInfo, observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * Parses the JSON parameters and passes the order id, merchant, app id and sign to
     * JDPayAuthor.author; the outcome is read in onActivityResult from the jdpay_Result extra.
     */
    private void startJdPay(String jdPayParam) {
        Gson gson = new Gson();
        JdPayParam jdParam = gson.fromJson(jdPayParam, JdPayParam.class);

        JDPayAuthor jdPay = new JDPayAuthor();
        jdPay.author(this,
                jdParam.orderId, //交易单号
                jdParam.merchant, //商户号
                jdParam.appId,  //京东应用号
                jdParam.sign, //签名
                "");
    }

    private void startWxPay(String wxPayParam) {
        Gson gson = new Gson();
        WxPayParam wxPayParam1 = gson.fromJson(wxPayParam, WxPayParam.class);

        if (wxPayParam1 == null) {
            return;
        }

        /*
        * 此处设置全局appID
        * */
        AppConstant.wxAppId = wxPayParam1.getAppid();

        // Registration and the request use the app id from the server's parameters. The outcome is
        // handled as a WxPayEvent in getWXPayStatus.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, wxPayParam1.getAppid(), true);
        if (!msgApi.isWXAppInstalled()) {
            ToastUtil.show(this, "请安装微信客户端");
            return;
        }
        msgApi.registerApp(wxPayParam1.getAppid());

        PayReq req = new PayReq();

        req.appId = wxPayParam1.getAppid();
        req.partnerId = wxPayParam1.getPartnerid();
        req.prepayId = wxPayParam1.getPrepayid();
        // The package value is a fixed string, while every other request field is copied from the
        // parsed parameters.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wxPayParam1.getNoncestr();
        req.timeStamp = wxPayParam1.getTimestamp();
        req.sign = wxPayParam1.getSign();
        msgApi.sendReq(req);
    }

    /**
     * The shown total is parsed into a BigDecimal and sent with the order type; for example, a
     * label of "37.50" sends 37.50. The response is passed unchanged to the dialog through its
     * PayMethodsCallback.
     */
    private void loadPayMethods(int type, PayMethodsCallback callback) {
        String amount = ListUtils.getText(payMoneyTv);
        BigDecimal amountBD = new BigDecimal(amount);
        PayMethod body = new PayMethod();
        body.setAmount(amountBD);
        body.setOrder_type(type);
        HttpObserver<BaseResult<PayMethods>> observer = new HttpObserver<BaseResult<PayMethods>>(this) {
            @Override
            public void onResponse(BaseResult<PayMethods> result) {
                callback.onPayMethodsLoaded(result);
            }
        };
        purchaseApi.getPayMethods(body, observer);
        addDisposable(observer.getDisposable());
    }
}
