/*
 * Drives a buy-request screen for one item. It loads the item's details, price limits and rule
 * notice, and lets the user enter a unit price and quantity and optionally pick a style and wear
 * range. It then validates the bid and submits it for payment. Text watchers keep the total in
 * payMoneyTv and the fields strUnitPrice and num up to date; these fields, together with
 * tempStyle, wear and the two toggle views, are read when the request is built. Confirming runs a
 * server price check, then local limit checks, then a pay-method dialog, and finally
 * initCommitPay, which routes to either the whitelist/password path or the third-party path.
 * Third-party results come back through the Alipay observer, onActivityResult or an EventBus
 * event, and each success path queries the order status with the order number kept in
 * commonPayParam.
 */
package cn.fenreria.ui.market;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.OrderInfoV2;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.request.PriceRuleRequest;
import cn.fenreria.entity.request.PurchaseProductInfo;
import cn.fenreria.entity.request.PurchaseRequestBean;
import cn.fenreria.entity.result.ObtarenProductInfo;
import cn.fenreria.entity.result.ByPurchaseBean;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.entity.result.PurchasePriceRange;
import cn.fenreria.entity.result.PurchaseRulesBean;
import cn.fenreria.entity.result.WearItem;
import cn.fenreria.event.WXPayStatusEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.network.AppObserver;
import cn.fenreria.pay.JdPay;
import cn.fenreria.pay.PurchasePayHelper;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.GemColorDropDownDialog;
import cn.fenreria.ui.common.SelectDropdownWearDialog;
import cn.fenreria.ui.dialog.BalancePayDialog;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.OnPayMethodSelectListener;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.ui.dialog.TemplateDialog6Payment;
import cn.fenreria.ui.personal.deal.PurchaseListActivity;
import cn.fenreria.ui.shopping.cart.PayFailActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jsoup.internal.StringUtil;

/**
 * 求购支付界面
 */
public class PurchasePaymentActivity extends SmartActivity {

    @BindView(R.id.by_purchasing_confirm_btn)
    Button confirmBtn;
    @BindView(R.id.by_purchasing_icon_iv)
    ImageView purchasingIconIv;
    @BindView(R.id.by_purchasing_product_name_tv)
    TextView productNameTv;
    @BindView(R.id.by_purchasing_min_price_tv)
    TextView minPriceTv;
    @BindView(R.id.by_purchasing_max_price_tv)
    TextView maxPriceTv;
    @BindView(R.id.by_purchasing_input_unit_price_et)
    EditText inputUnitPriceEt;
    @BindView(R.id.by_purchasing_input_num_et)
    EditText inputNumEt;
    /**
     * Shows the formatted total. goPay and checkPayMethods parse this text back into a number, so
     * the amount that is checked and sent is always whatever this view currently displays.
     */
    @BindView(R.id.by_purchasing_pay_money_tv)
    TextView payMoneyTv;
    /**
     * Its selected state is the cooling toggle. A tap flips it, and initCommitPay sends is_cooling
     * 2 when it is selected and 1 when it is not.
     */
    @BindView(R.id.by_purchasing_accept_cooling_tv)
    TextView acceptCoolingTv;
    @BindView(R.id.by_purchasing_accept_manual_tv)
    TextView acceptManualTv;
    @BindView(R.id.by_purchasing_notice_tv)
    TextView noticeTv;
    /**
     * Filled by getRequestPurchaseRule, which passes notice_red, subs and colour cD00000 to
     * CommonUtil.setSpan.
     */
    @BindView(R.id.redNoticeView)
    TextView redNoticeView;
    @BindView(R.id.show_rules_dialog_iv)
    ImageView showRulesIv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.choice_ll)
    LinearLayout choiceLl;

    //详情实体类
    private ByPurchaseBean bean;
    //购买数量
    private int num = 1;
    /**
     * Handle returned by ButterKnife.bind and released in onDestroy.
     */
    private Unbinder butter;
    //求购买入口的价格范围
    private double minPrice, minPurchasePrice;
    //处理购买支付
    private PurchasePayHelper purchasePayHelper;
    //是否是白名单
    private boolean isWhiteList;
    /**
     * Set only when getPayParam gets a successful response. Its orderNumber is read later by the
     * Alipay observer, onActivityResult and getWXPayStatus, so those result paths depend on
     * getPayParam having run first.
     */
    private CommonPayParam commonPayParam;
    /**
     * Read from the launching intent and defaults to 0. When it is 0, no item details are loaded,
     * yet the value is still placed in the purchase request and the tracking list.
     */
    private int product_id;
    //app_id（游戏类型）
    private int app_id;
    //单价
    private String strUnitPrice = "0";
    //出价规则
    private String buyerRule;

    @BindView(R.id.arrowView)
    ImageView arrowView;

    @BindView(R.id.styleView)
    TextView styleView;
    @BindView(R.id.wearView)
    TextView wearView;
    /**
     * Visible only while the quantity field holds text. Tapping it empties that field.
     */
    @BindView(R.id.clearNoView)
    ImageView clearNoView;

    /*
     * 输入单价焦点事件监听
     * */
    private View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        // When the unit-price field loses focus with non-blank text, this runs the server
        // price-rule check. A failed result is shown as a toast and a passed one is silent;
        // nothing here blocks confirming, because confirmPurchase runs the same check again.
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            if (v == inputUnitPriceEt && !hasFocus && !StringUtil.isBlank(inputUnitPriceEt.getText().toString())) {//失去焦点；
                AppObserver<BaseResult> observer = new AppObserver<BaseResult>(PurchasePaymentActivity.this) {
                    @Override
                    public void onResponse(BaseResult result) {
                        if (!result.isSuccess()) {
                            ToastHelper.showToast(PurchasePaymentActivity.this, result.getMessage());
                        }
                    }
                };
                checkPriceRule(inputUnitPriceEt.getText().toString(), observer);
            }
        }
    };

    @BindView(R.id.styleTitleView)
    TextView styleTitleView;
    @BindView(R.id.styleLayout)
    RelativeLayout styleLayout;
    /**
     * Holds the same list object as bean.styleList once details load, with an added 不限 entry at
     * index 0. Any change made through either reference is seen by both.
     */
    private List<ByPurchaseBean.Style> styleList;
    /**
     * Stays null until the style dialog reports a selected entry. goPay refuses to continue while
     * it is null and the item has styles, and initCommitPay sends its paintType as the style type.
     */
    private ByPurchaseBean.Style tempStyle = null;


    @BindView(R.id.wearLayout)
    RelativeLayout wearLayout;

    private List<WearItem> wearList;
    /**
     * Preset to the first wear entry when details load and replaced by the wear dialog's choice.
     * Its start and end become the exterior range of the request.
     */
    private WearItem wear;
    /**
     * Created at the end of onCreateScaffold. The details response hands it the wear list through
     * setMenuList.
     */
    private SelectDropdownWearDialog selectDropdownWearDialog;

    /**
     * 磨损
     */
    private DropdownListDialog.OnActionListener<WearItem> onActionListener = new DropdownListDialog.OnActionListener<WearItem>() {
        // Stores the picked wear entry and shows its label. No price range is fetched again for a
        // wear change, so the price labels keep their style-based values.
        @Override
        public void onSelect(WearItem s) {
            wear = s;
            wearView.setText(wear.label);
        }
    };


    /**
     * 款式选择
     */
    private GemColorDropDownDialog.OnGemColorSelectListener onGemColorSelectListener = new GemColorDropDownDialog.OnGemColorSelectListener() {
        // Ignores the style argument and scans styleList for entries flagged isSelect, keeping the
        // last one found. If no entry is flagged, tempStyle keeps its earlier value and the price
        // labels are refreshed for it.
        @Override
        public void onSelect(ByPurchaseBean.Style style) {

            for (int i = 0; i < styleList.size(); i++) {
                ByPurchaseBean.Style style_temp = styleList.get(i);
                if (style_temp.isSelect) {
                    tempStyle = style_temp;
                    styleView.setText(tempStyle.paintShortTitle);
                    styleView.setTextColor(AppThemeUtils.getColor(PurchasePaymentActivity.this, R.attr.textColor0));
                }
            }

            // An empty paintType falls back to the item-wide prices held in bean. Any other
            // paintType, including "0" from the added 不限 entry, fetches a range from the server.
            if (tempStyle != null) {
                if (TextUtils.isEmpty(tempStyle.paintType)) {
                    if (bean != null) {
                        CommonUtil.setTextViewContent(minPriceTv, MoneyFormatUtils.formatAmount(String.valueOf(bean.getMin_price())));
                        CommonUtil.setTextViewContent(maxPriceTv, MoneyFormatUtils.formatAmount(String.valueOf(bean.getMax_purchase_price())));
                        minPurchasePrice = bean.getMin_purchase_price();
                        inputUnitPriceEt.setHint("求购单价不得低于¥" + minPurchasePrice);
                    }
                } else {
                    getPurchasePriceRange(product_id, tempStyle.paintType);
                }
            }
        }
    };

    //获取样式最低和最高出价
    private void getPurchasePriceRange(int productId, String paintType) {

        // On a successful response with data, this overwrites minPrice, minPurchasePrice, both
        // price labels and the input hint. A failed response leaves the previous values in place,
        // and confirmPurchase then compares the bid against whichever values are current.
        AppObserver<BaseResult<PurchasePriceRange>> observer = new AppObserver<BaseResult<PurchasePriceRange>>(this) {
            @Override
            public void onResponse(BaseResult<PurchasePriceRange> result) {
                if (result.isSuccess() && result.getData() != null) {
                    PurchasePriceRange data = result.getData();

                    // minPrice is the threshold above which confirmPurchase suggests buying from
                    // the market instead of posting the request.
                    minPrice = data.minPrice;
                    CommonUtil.setTextViewContent(minPriceTv, MoneyFormatUtils.formatAmount(String.valueOf(data.minPrice)));
                    CommonUtil.setTextViewContent(maxPriceTv, MoneyFormatUtils.formatAmount(String.valueOf(data.maxPrice)));
                    // minPurchasePrice is the lowest bid confirmPurchase accepts locally.
                    minPurchasePrice = data.minPurchasePrice;
                    inputUnitPriceEt.setHint("求购单价不得低于¥" + minPurchasePrice);

                }
            }
        };

        // Pairs the product id with the style's paintType, so each style can have its own price
        // range.
        PurchaseProductInfo info = new PurchaseProductInfo(productId, paintType);

        purchasePayHelper.getPurchasePriceRange(info, observer);
        addDisposable(observer.getDisposable());

    }

    /**
     * Setup order matters here. The content layout is set before ButterKnife.bind so the bound
     * views exist, EventBus is registered so getWXPayStatus can receive events, and
     * purchasePayHelper is created before any request uses it.
     */
    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        setTitleBar(R.layout.common_title_layout);
        setContentLayout(R.layout.activity_purchase_payment);
        EventBus.getDefault().register(this);
        butter = ButterKnife.bind(this);

        toolbarTitle.setText("饰品求购");
        setSupportToolBar(toolbar);
        purchasePayHelper = new PurchasePayHelper(this);

        // Both ids fall back to 0 when the launching intent lacks them.
        product_id = getIntent().getIntExtra("product_id", 0);
        app_id = getIntent().getIntExtra("app_id", 0);

        // With no product id, details are never loaded, bean stays null and goPay returns without
        // a message.
        if (product_id != 0) {
            getRequestPurchase(product_id);
        }

        // Rules are fetched only for a positive app_id. Otherwise buyerRule stays null and the
        // rules icon does nothing.
        if (app_id > 0) {
            getRequestPurchaseRule(app_id);
        }

        // Selected and then hidden. Because a gone view cannot be tapped, initCommitPay sends
        // is_manual 2 for as long as the view stays gone.
        acceptManualTv.setSelected(true);
        acceptManualTv.setVisibility(View.GONE);

        //单价输入
        inputUnitPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Recomputes the total on every unit-price edit. Empty text resets strUnitPrice to
            // "0", text the decimal check rejects is trimmed, and a valid price is multiplied by
            // the quantity field's text. Example: unit 12.5 with quantity 3 gives 37.5, which
            // MoneyFormatUtils.formatAmount formats for payMoneyTv.
            @Override
            public void afterTextChanged(Editable edit) {

                if (TextUtils.isEmpty(edit)) {
                    strUnitPrice = "0";
                    payMoneyTv.setText("0.00");
                } else {
                    int selectionStart = inputUnitPriceEt.getSelectionStart();
                    int selectionEnd = inputUnitPriceEt.getSelectionEnd();
                    // When StringUtils.isOnlyPointNumber rejects the text, the character just
                    // before the cursor is removed. For rejected text 12.345 with the cursor at 6,
                    // selectionStart becomes 5 and the range 5 to 6 is deleted, leaving 12.34.
                    if (!inputUnitPriceEt.getText().toString().equals("") && !StringUtils.isOnlyPointNumber(inputUnitPriceEt.getText().toString())) {//验证输入金额的规则
                        ToastHelper.showToast(PurchasePaymentActivity.this, "求购单价保留后两位小数");
                        selectionStart--;
                        selectionStart = Math.max(selectionStart, 0);
                        // With the cursor at position 0 or 1, the decrement and clamp leave 0 and
                        // nothing is deleted. Otherwise setText fires this watcher again with the
                        // trimmed text, and the cursor is moved to the end.
                        if (selectionStart > 0) {
                            edit.delete(selectionStart, selectionEnd);
                            inputUnitPriceEt.setText(edit + "");
                            inputUnitPriceEt.setSelection(inputUnitPriceEt.getText().length());
                        }
                    }

                    // Read again after the possible trim, so strUnitPrice reflects the field as it
                    // now stands.
                    strUnitPrice = inputUnitPriceEt.getText().toString();

                    // A total is computed only when CommonUtil.isTwo returns 2 or less. Otherwise
                    // strUnitPrice is forced to "0", getUnitPrice then returns 0, and
                    // confirmPurchase reports an incorrect price.
                    if (!TextUtils.isEmpty(strUnitPrice) && CommonUtil.isTwo(strUnitPrice) <= 2) {
                        String number = "0";
                        String inputNumber = CommonUtil.getStringByView(inputNumEt);

                        // An empty quantity field counts as "0", so the total shows zero until a
                        // quantity is entered.
                        if (inputNumber.length() > 0) {
                            number = inputNumber;
                        }

                        String compareMoney = MoneyFormatUtils.mul(strUnitPrice, number).toString();
                        payMoneyTv.setText(MoneyFormatUtils.formatAmount(compareMoney));
                    } else {
                        // Resetting here keeps the quantity watcher from multiplying by a rejected
                        // price.
                        strUnitPrice = "0";
                        payMoneyTv.setText("0.00");
                    }
                }
            }
        });

        //数量输入
        inputNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Clamps the quantity to 0..999 and recomputes the total from strUnitPrice. Typing
            // 1200 sets num to 999 and rewrites the field; the rewrite fires this watcher again
            // with 999, which is in range, so the loop stops after one extra pass and the limit
            // toast is shown.
            @Override
            public void afterTextChanged(Editable editable) {
                String num_str = editable.toString().trim();
                // An empty field sets num to 0, so goPay asks for a quantity, and it hides the
                // clear button.
                if (TextUtils.isEmpty(num_str)) {
                    num = 0;
                    payMoneyTv.setText("0.00");

                    clearNoView.setVisibility(View.GONE);

                } else {
                    if (num_str.length() > 0) {
                        num = Integer.valueOf(num_str);
                        if (num > 999) {
                            num = 999;
                            inputNumEt.setText(String.valueOf(num));
                            ToastHelper.showToast(PurchasePaymentActivity.this, "求购数量不能大于999件");
                        } else if (num < 0) {
                            num = 0;
                            inputNumEt.setText(String.valueOf(num));
                        }
                        // strUnitPrice is "0" when the unit price is empty or rejected, so in that
                        // case the total reads zero whatever the quantity.
                        String money = MoneyFormatUtils.mul(strUnitPrice, String.valueOf(num)).toString();
                        payMoneyTv.setText(MoneyFormatUtils.formatAmount(money));
                    }
                    clearNoView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Attaches the focus listener, which checks the price rule as soon as the user leaves the
        // unit-price field.
        inputUnitPriceEt.setOnFocusChangeListener(onFocusChangeListener);
        // isWhiteList stays false until this response arrives, so a payment started before then
        // follows the non-whitelist path.
        checkIsWhiteList();

        // This dialog must exist before the details response is delivered, because that response
        // calls setMenuList on it.
        selectDropdownWearDialog = new SelectDropdownWearDialog(this, onActionListener);

    }

    //验证单价
    private void checkPriceRule(String unitPrice, AppObserver<BaseResult> observer) {
        // Sends only the unit-price text. The caller's observer decides what a pass or a fail
        // means, which lets the focus listener and confirmPurchase share this request while
        // handling the result differently.
        PriceRuleRequest priceRuleRequest = new PriceRuleRequest();
        priceRuleRequest.unitPrice = unitPrice;
        purchasePayHelper.getPriceRule(priceRuleRequest, observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * 获取求购信息
     */
    private void getRequestPurchase(int product_id) {
        // Fills the screen from the item details and seeds minPrice and minPurchasePrice. A failed
        // or empty response returns early and leaves bean null, which later makes goPay stop.
        AppObserver<BaseResult<ByPurchaseBean>> observer = new AppObserver<BaseResult<ByPurchaseBean>>(this, this) {
            @Override
            public void onResponse(BaseResult<ByPurchaseBean> result) {
                if (!result.isSuccess() || result.getData() == null) return;

                bean = result.getData();
                ImageUtil.loadImage(purchasingIconIv, bean.getIcon_url());
                CommonUtil.setTextViewContent(productNameTv, bean.getMarket_name());

                // These item-wide limits hold until a style range arrives.
                minPrice = bean.getMin_price();
                CommonUtil.setTextViewContent(minPriceTv, MoneyFormatUtils.formatAmount(String.valueOf(bean.getMin_price())));
                CommonUtil.setTextViewContent(maxPriceTv, MoneyFormatUtils.formatAmount(String.valueOf(bean.getMax_purchase_price())));
                minPurchasePrice = bean.getMin_purchase_price();
                inputUnitPriceEt.setHint("求购单价不得低于¥" + minPurchasePrice);

                // From here on, styleList and bean.styleList are the same list.
                styleList = bean.styleList;

                CommonUtil.setTextInvisible(styleTitleView, bean.styleTitle);

                // The style row is shown only when the item has styles.
                if (CommonUtil.unEmpty(bean.styleList)) {
                    styleLayout.setVisibility(View.VISIBLE);

                    // A synthetic 不限 entry with paintType "0", left unselected, is put first so
                    // the user can choose to accept any style. Its range is fetched right away,
                    // and when that response arrives it replaces the item-wide prices just shown.
                    ByPurchaseBean.Style style_temp = new ByPurchaseBean.Style();
                    style_temp.paintShortTitle = "不限";
                    style_temp.paintTitle = "不限";
                    style_temp.paintColor = "#10A1FF";
                    style_temp.paintType = "0";
                    style_temp.isSelect = false;

                    // Because the list is shared, bean.styleList also gains this entry, so goPay's
                    // style check sees a non-empty list.
                    styleList.add(0, style_temp);

                    getPurchasePriceRange(product_id, style_temp.paintType);
                } else {
                    styleLayout.setVisibility(View.GONE);
                }

                wearList = bean.wearList;
                if (CommonUtil.unEmpty(wearList)) {
                    wearLayout.setVisibility(View.VISIBLE);

                    // The first wear entry is marked selected and used by default, so a request
                    // carries a wear range whenever the item offers wear options.
                    wear = wearList.get(0);
                    wear.selected = true;
                    wearView.setText(wear.label);
                    selectDropdownWearDialog.setMenuList(wearList);

                } else {
                    wearLayout.setVisibility(View.GONE);
                }
            }
        };
        // The details request body carries only product_id.
        JsonObject object = new JsonObject();
        object.addProperty("product_id", product_id);
        purchasePayHelper.getPurchaseInfo(object, observer);
    }

    /**
     * 获取求购规则
     */
    private void getRequestPurchaseRule(int app_id) {
        // Does not check isSuccess. Any response whose data is non-null sets both notices and
        // buyerRule, which is the text the rules dialog shows.
        AppObserver<BaseResult<PurchaseRulesBean>> observer = new AppObserver<BaseResult<PurchaseRulesBean>>(PurchasePaymentActivity.this, PurchasePaymentActivity.this) {
            @Override
            public void onResponse(BaseResult<PurchaseRulesBean> bean) {
                PurchaseRulesBean purchaseRulesBean = bean.getData();
                if (purchaseRulesBean != null) {
                    CommonUtil.setSpan(redNoticeView, purchaseRulesBean.notice_red, purchaseRulesBean.subs, R.color.cD00000);
                    CommonUtil.setTextViewContent(noticeTv, purchaseRulesBean.getNotice());

                    // Stays null or empty when rules have not loaded, which keeps the rules dialog
                    // from opening.
                    buyerRule = purchaseRulesBean.getPrice_range();
                }
            }
        };
        JsonObject object = new JsonObject();
        object.addProperty("app_id", app_id);
        purchasePayHelper.getPurchaseRules(object, observer);
    }

    /**
     * Posts to the UI thread, so it can be called from any thread. It acts only when a view has
     * focus, because the window token is taken from that view.
     */
    public void hideSoftKeyBoard() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getCurrentFocus() != null) {
                    InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
    }

    /**
     * A single handler for every tappable view. The three style views all open the same dropdown.
     */
    @OnClick({R.id.show_rules_dialog_iv, R.id.by_purchasing_accept_cooling_tv, R.id.by_purchasing_accept_manual_tv,
            R.id.by_purchasing_confirm_btn, R.id.styleLayout, R.id.wearLayout, R.id.styleView, R.id.arrowView, R.id.clearNoView})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            // Clearing the field fires the quantity watcher, which sets num to 0 and hides this
            // button.
            case R.id.clearNoView:
                inputNumEt.setText("");
                payMoneyTv.setText("0.00");

                break;
            case R.id.styleView:
            case R.id.styleLayout:
            case R.id.arrowView:
                CommonUtil.closeSoft(this);

                // The style dropdown opens only after details have supplied styles, which by then
                // include the 不限 entry.
                if (CommonUtil.unEmpty(styleList)) {
                    GemColorDropDownDialog dropDownDialog = new GemColorDropDownDialog(this, styleList, onGemColorSelectListener);
                    dropDownDialog.show(styleLayout);
                }

                break;

            // The wear row is visible only when the item has wear options, so the dialog already
            // has its list when the row can be tapped.
            case R.id.wearLayout:
                CommonUtil.closeSoft(this);
                selectDropdownWearDialog.show(wearLayout);

                break;
            case R.id.by_purchasing_accept_cooling_tv:
                acceptCoolingTv.setSelected(!acceptCoolingTv.isSelected());
                break;
            case R.id.by_purchasing_accept_manual_tv:
                acceptManualTv.setSelected(!acceptManualTv.isSelected());
                break;
            case R.id.by_purchasing_confirm_btn:
                // A failed user-auth check stops both the tracking call and the purchase.
                if (!CommonUtil.checkUserAuth(this)) {
                    return;
                }
                List<Long> productIdList = new ArrayList<>();
                productIdList.add((long) product_id);
                // Tracking runs alongside the purchase. confirmPurchase is called without waiting,
                // and this response only feeds YG.sureAskBuyTrack with the unit price, quantity,
                // cooling flag, style title and product info as they are when the response
                // arrives.
                AppObserver<BaseResult<ObtarenProductInfo>> observer = new AppObserver<BaseResult<ObtarenProductInfo>>(this) {
                    @Override
                    public void onResponse(BaseResult<ObtarenProductInfo> result) {
                        // Values are read at response time, not at tap time, so later edits show
                        // up in the tracked data.
                        boolean acceptCooling = acceptCoolingTv.isSelected();
                        String paintShortTitle = "";
                        if (tempStyle != null && !TextUtils.isEmpty(tempStyle.paintShortTitle)) {
                            paintShortTitle = tempStyle.paintShortTitle;
                        }

                        float unitPrice_here = getUnitPrice();

                        YG.sureAskBuyTrack(PurchasePaymentActivity.this, unitPrice_here, num, acceptCooling, paintShortTitle, result);
                    }
                };
                YG.getProductList(observer, productIdList);
                addDisposable(observer.getDisposable());
                confirmPurchase();
                break;
            // Opens the rule dialog only when buyerRule has text.
            case R.id.show_rules_dialog_iv:
                if (!TextUtils.isEmpty(buyerRule)) {
                    ButtonItem leftItem = new ButtonItem("取消");
                    ButtonItem rightItem = new ButtonItem("确定");
                    SimpleDialog.with(this)
                            .setTitle("出价规则")
                            .setMessage(buyerRule)
                            .setLeftItem(leftItem)
                            .setRightItem(rightItem)
                            .show();
                }
                break;
        }
    }

    //检查是否为白名单
    private void checkIsWhiteList() {
        // isWhiteList becomes true only when this request succeeds. It later decides whether a
        // password is asked for and which submit path initCommitPay takes.
        AppObserver<BaseResult> observer = new AppObserver<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                isWhiteList = result.isSuccess();
            }
        };
        purchasePayHelper.checkWhiteList(observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * Parses strUnitPrice and returns 0 on any parse failure. Callers treat 0 as meaning there is
     * no valid price.
     */
    private float getUnitPrice() {
        float unitPrice;
        try {
            unitPrice = Float.parseFloat(strUnitPrice);
        } catch (Exception ignored) {
            unitPrice = 0;
        }
        return unitPrice;
    }

    /**
     * Validation runs in this order: blank text is rejected locally, then the server price rule
     * must pass, then the bid must be positive and at least minPurchasePrice. If the bid is above
     * minPrice, the user is also offered the market. Example with minPurchasePrice 10 and minPrice
     * 15: 8 gives the too-low toast, 12 goes straight to goPay, and 20 shows the choice dialog.
     */
    private void confirmPurchase() {
        AppObserver<BaseResult> observer = new AppObserver<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                if (!result.isSuccess()) {
                    ToastHelper.showToast(PurchasePaymentActivity.this, result.getMessage());
                } else {
                    float unitPrice = getUnitPrice();
                    if (unitPrice > 0) {
                        if (unitPrice >= minPurchasePrice) {//出价不低于最低出价
                            if (unitPrice > minPrice) {  //高于在售最低价；
                                // Lets the user keep the bid despite it being above the on-sale
                                // price; goPay still applies its own checks.
                                ButtonItem leftItem = new ButtonItem("继续付款") {
                                    @Override
                                    public void onClick(Dialog dialog, View view) {
                                        super.onClick(dialog, view);
                                        goPay();
                                    }
                                };
                                // Opens DecorationDetailActivity with app_id, product_id and
                                // wantBuy false. This screen stays open underneath.
                                ButtonItem rightItem = new ButtonItem("前往购买") {
                                    @Override
                                    public void onClick(Dialog dialog, View view) {
                                        super.onClick(dialog, view);
                                        Intent intent = new Intent(PurchasePaymentActivity.this, DecorationDetailActivity.class);
                                        intent.putExtra("app_id", app_id);
                                        intent.putExtra("product_id", product_id);
                                        intent.putExtra("wantBuy", false);

                                        startActivity(intent);
                                    }
                                };
                                SimpleDialog.with(PurchasePaymentActivity.this)
                                        .setTitle("温馨提示")
                                        .setMessage("您的求购价格高于在售价格，您可以直接前往市场进行购买。")
                                        .setCancelable(true)
                                        .setLeftItem(leftItem)
                                        .setRightItem(rightItem)
                                        .show();
                            } else {
                                goPay();
                            }
                        } else {
                            ToastHelper.showToast(PurchasePaymentActivity.this, "求购单价不能低于" + minPurchasePrice + "元");
                        }
                    } else {
                        ToastHelper.showToast(PurchasePaymentActivity.this, "请输入正确的求购单价");
                    }

                }
            }
        };
        // The server check runs only when the field is not blank, so the observer above is never
        // created for empty input.
        if (!StringUtil.isBlank(inputUnitPriceEt.getText().toString())) {
            checkPriceRule(inputUnitPriceEt.getText().toString(), observer);
        } else {
            ToastHelper.showToast(this, "请输入求购单价");
        }
    }

    /**
     * The last local gate before choosing a payment method. It needs loaded details, a quantity
     * from 1 to 999, a total no greater than 100000 and, when the item has styles, a chosen style.
     * The total is parsed from payMoneyTv, so the limit is checked on exactly the amount shown.
     */
    private void goPay() {
        // Returns without a message when details never loaded.
        if (bean == null) return;
        if (num <= 0) {
            ToastHelper.showToast(this, "请输入求购数量");
            return;
        } else if (num > 999) {
            ToastHelper.showToast(this, "求购数量不能大于999");
            return;
        }
        String payMoney = CommonUtil.getStringByView(payMoneyTv);
        float f = Float.parseFloat(payMoney);
        if (f > 100000f) {
            ToastHelper.showToast(this, "求购总价不能大于100000元");
            return;
        }

        // The added 不限 entry is never preselected, so an item with styles needs an explicit pick
        // before paying.
        if (CommonUtil.unEmpty(bean.styleList) && tempStyle == null) {
            ToastHelper.showToast(this, "请选择饰品款式");
            return;
        }

        // The parsed total is passed on only for display in the pay-method dialog.
        checkPayMethods(f);
    }

    /**
     * Builds the purchase request from the current screen state and routes it. An empty password
     * is never set, so the third-party and balance-fallback paths send no pay_password.
     */
    private void initCommitPay(int payMethodId, String password) {
        PurchaseRequestBean requestBean = new PurchaseRequestBean();

        if (!TextUtils.isEmpty(password)) {
            requestBean.setPay_password(password);
        }

        // The unit price goes through getUnitPrice, so a rejected or empty price is sent as 0.
        requestBean.setUnit_price(getUnitPrice());
        requestBean.setNumber(num);

        // Both toggles map selected to 2 and unselected to 1.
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

        requestBean.setProduct_id(product_id);
        requestBean.setPay_method(payMethodId);

        // No style type is sent when tempStyle is null. An entry with an empty paintType is sent
        // as "0", the same value the 不限 entry carries.
        if (tempStyle != null) {
            if (TextUtils.isEmpty(tempStyle.paintType)) {
                requestBean.setStyleType("0");
            } else {
                requestBean.setStyleType(tempStyle.paintType);
            }
        }

        // Without a wear entry, the exterior range is left unset.
        if (wear != null) {
            requestBean.exteriorStart = wear.start;
            requestBean.exteriorEnd = wear.end;
        }

        // Whitelisted users and pay method 3 go through callWhiteListPay; every other method goes
        // through getPayParam. Both send the same request to getPurchasePayParam and differ only
        // in how they handle the response.
        if (isWhiteList || payMethodId == 3) {
            callWhiteListPay(requestBean);
        } else {
            getPayParam(requestBean);
        }
    }


    /**
     * 白名单支付
     */
    private void callWhiteListPay(PurchaseRequestBean requestBean) {
        // Response code 1 opens the purchase list on tab 1 while this activity stays open. A
        // balance shortfall opens BalancePayDialog with the returned data so the user can retry
        // with another method through initCommitPay, without a password. Any other code shows the
        // server message.
        AppObserver<BaseResult<CommonPayParam>> observer = new AppObserver<BaseResult<CommonPayParam>>(this) {
            @Override
            public void onResponse(BaseResult<CommonPayParam> result) {
                // A null result is ignored with no message.
                if (result == null) return;

                int code = result.getCode();
                switch (code) {
                    case 1://支付成功
                        Bundle bundle = new Bundle();
                        bundle.putInt("app_id", app_id);
                        bundle.putInt("tab", 1);
                        Intent intent = new Intent(PurchasePaymentActivity.this, PurchaseListActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;

                    case IgxeErrorCode.BALANCE_NOT_ENOUGH://余额不足
                        OnPayMethodSelectListener onPayMethodSelectListener = new OnPayMethodSelectListener() {
                            @Override
                            public void onSelect(int payMethodId) {
                                initCommitPay(payMethodId, "");
                            }
                        };
                        BalancePayDialog balanceDialog = new BalancePayDialog(PurchasePaymentActivity.this, result.getData(), onPayMethodSelectListener);
                        balanceDialog.show(getSupportFragmentManager());
                        break;

                    default:
                        ToastHelper.showToast(PurchasePaymentActivity.this, result.getMessage());
                        break;
                }
            }
        };

        purchasePayHelper.getPurchasePayParam(requestBean, observer);
        addDisposable(observer.getDisposable());
    }

    private void getPayParam(PurchaseRequestBean requestBean) {

        // On success, stores the response in commonPayParam and dispatches on payMethod: 31, 1 and
        // 18 use aliPay, 4 and 34 use wechatPay, 16 and 17 use jdPay. Any other value does nothing
        // after storing.
        AppObserver<BaseResult<CommonPayParam>> paramObserver = new AppObserver<BaseResult<CommonPayParam>>(PurchasePaymentActivity.this) {
            @Override
            public void onResponse(BaseResult<CommonPayParam> commonPayParamBaseResult) {
                if (commonPayParamBaseResult.isSuccess()) {
                    commonPayParam = commonPayParamBaseResult.getData();

                    switch (commonPayParam.payMethod) {
                        case 31:
                        case 1:
                        case 18:
                            AppObserver<Map<String, String>> aliObserver = new AppObserver<Map<String, String>>(PurchasePaymentActivity.this) {
                                @Override
                                public void onResponse(Map<String, String> result) {
                                    // Only resultStatus "9000" leads to the order-status query.
                                    // Any other value shows the memo text.
                                    if (TextUtils.equals(result.get("resultStatus"), "9000")) {
                                        getPayResult(commonPayParam.orderNumber);
                                    } else {
                                        String msg = result.get("memo");
                                        ToastHelper.showToast(PurchasePaymentActivity.this, msg);
                                    }
                                }
                            };
                            purchasePayHelper.aliPay(commonPayParam.payParam, aliObserver);
                            addDisposable(aliObserver.getDisposable());
                            break;
                        case 4:
                        case 34:
                            // The result of wechatPay arrives later as a WXPayStatusEvent handled
                            // by getWXPayStatus, which is why the activity registers with
                            // EventBus.
                            purchasePayHelper.wechatPay(commonPayParam.payParam);
                            break;
                        case 16:
                        case 17:
                            // The result of jdPay comes back through onActivityResult with result
                            // code 1024.
                            purchasePayHelper.jdPay(commonPayParam.payParam);
                            break;
                    }
                } else {
                    ToastHelper.showToast(PurchasePaymentActivity.this, commonPayParamBaseResult.getMessage());
                }
            }
        };

        purchasePayHelper.getPurchasePayParam(requestBean, paramObserver);
        addDisposable(paramObserver.getDisposable());
    }

    /**
     * Queries the order's payment status, sending the order number and the same constant 5 that
     * checkPayMethods sends. SUCCESS opens the purchase list on tab 1 and closes this screen;
     * PROCESSING and FAIL both open PayFailActivity; any other status does nothing.
     */
    private void getPayResult(String orderNumber) {
        AppObserver<BaseResult<PayResultV2>> resultObserver = new AppObserver<BaseResult<PayResultV2>>(PurchasePaymentActivity.this) {
            @Override
            public void onResponse(BaseResult<PayResultV2> result) {
                dispose();
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        switch (result.getData().status) {
                            case PayResultStatus.SUCCESS:
                                Bundle bundle = new Bundle();
                                bundle.putInt("tab", 1);
                                bundle.putInt("app_id", app_id);
                                Intent intent = new Intent(PurchasePaymentActivity.this, PurchaseListActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);

                                finish();
                                break;
                            case PayResultStatus.PROCESSING:
                            case PayResultStatus.FAIL:
                                Intent failIntent = new Intent(PurchasePaymentActivity.this, PayFailActivity.class);
                                startActivity(failIntent);
                                break;
                        }
                    }
                } else {
                    ToastHelper.showToast(PurchasePaymentActivity.this, result.getMessage());
                }
            }
        };
        // The order number comes from whichever payment path called this, which so far is always
        // commonPayParam.orderNumber.
        OrderInfoV2 orderInfo = new OrderInfoV2(orderNumber, 5);
        purchasePayHelper.getPayResultV2(orderInfo, resultObserver);
        addDisposable(resultObserver.getDisposable());
    }

    /**
     * Handles the jdPay return. It reads only resultCode 1024 with non-null data, parses the
     * jdpay_Result extra as JSON with Gson into JdPay.Result, and then switches on payStatus.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && 1024 == resultCode) {
            String result = data.getStringExtra("jdpay_Result");
            String payStatus = new Gson().fromJson(result, JdPay.Result.class).payStatus;
            switch (payStatus) {
                case "JDP_PAY_SUCCESS":
                    // Only success queries the order status, using the order number getPayParam
                    // stored; the other three listed statuses just show a toast.
                    getPayResult(commonPayParam.orderNumber);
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

    /**
     * 支付方式选择
     */
    private void checkPayMethods(float payMoney) {
        // Fetches the available pay methods for the total, then shows TemplateDialog6Payment with
        // the whitelist flag and the fetched list. Choosing a method while whitelisted, or
        // choosing method 3, asks for a password first; any other choice submits at once without
        // one.
        AppObserver<BaseResult<PaymentMethodResult>> observer = new AppObserver<BaseResult<PaymentMethodResult>>(PurchasePaymentActivity.this) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResult> result) {
                if (result.isSuccess()) {
                    OnPayMethodSelectListener onPayMethodSelectListener = new OnPayMethodSelectListener() {
                        @Override
                        public void onSelect(int payMethodId) {
                            if (isWhiteList || payMethodId == 3) {//需要先输入支付密码
                                openWhitelistPaymentDialog(payMethodId);
                            } else {
                                initCommitPay(payMethodId, "");
                            }
                        }
                    };
                    TemplateDialog6Payment dialogPayment = new TemplateDialog6Payment(PurchasePaymentActivity.this);
                    dialogPayment.init(payMoney + "", onPayMethodSelectListener);
                    dialogPayment.setWhitelist(isWhiteList);
                    dialogPayment.updatePayLayout(result);
                    dialogPayment.show();

                } else {
                    ToastHelper.showToast(PurchasePaymentActivity.this, result.getMessage());
                }

            }
        };

        // The amount sent is read again from payMoneyTv through BigDecimal, not taken from the
        // payMoney argument, which is only shown in the dialog.
        String afterDecimal = CommonUtil.getStringByView(payMoneyTv);
        BigDecimal bigDecimal = new BigDecimal(afterDecimal);
        PayMethodParam param = new PayMethodParam(5, bigDecimal.floatValue());
        purchasePayHelper.getPayTypeList(param, observer);

        addDisposable(observer.getDisposable());
    }

    /**
     * 输入支付密码后提交支付
     */
    private void openWhitelistPaymentDialog(final int payMethodId) {
        // Whatever the password dialog reports is passed as the pay password for the chosen
        // method.
        TemplateDialog6Password password = new TemplateDialog6Password(PurchasePaymentActivity.this, new IpaymentListenter() {
            @Override
            public void inputPassword(String msg) {
                initCommitPay(payMethodId, msg);
            }
        });
        password.show();
    }

    /**
     * Unregisters from EventBus to match the register in onCreateScaffold, so no WXPayStatusEvent
     * reaches a destroyed activity, and releases the ButterKnife bindings.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        butter.unbind();
        CommonUtil.hideKeyboard(this, inputUnitPriceEt);
    }

    /**
     * Returns the same title that onCreateScaffold puts in the toolbar.
     */
    @Override
    public String getPageTitle() {
        return "饰品求购";
    }

    /**
     * 微信支付状态监听
     */
    @Subscribe
    public void getWXPayStatus(WXPayStatusEvent payStatusEvent) {
        // errCode 0 queries the order status. -2 is reported as a user cancel, and any other code
        // as a payment failure.
        if (payStatusEvent.getErrCode() == 0) {
            getPayResult(commonPayParam.orderNumber);
        } else if (payStatusEvent.getErrCode() == -2) {
            ToastHelper.showToast(PurchasePaymentActivity.this, "用户取消");
        } else {
            ToastHelper.showToast(PurchasePaymentActivity.this, "支付失败");
        }
    }

}
