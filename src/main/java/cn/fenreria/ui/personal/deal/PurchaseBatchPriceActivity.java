/*
 * Runs a batch purchase-request screen. A caller fills the static dataList through setData before
 * launch, and onCreateScaffold preselects a Steam account and asks the server for the first
 * product's purchase info. Only a successful reply runs initData, which shows the rows, the
 * balance and the handlers. Each quantity or price edit, and each fetch of suggested prices,
 * recomputes the amount due as the highest unit price minus the balance. Confirming validates
 * rows, calls a batch check, then pays directly, asks for a password or opens a payment dialog,
 * with results returning through onPayResultListener.
 */
package cn.fenreria.ui.personal.deal;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.constant.QuickPayType;
import cn.fenreria.databinding.ActivityPurchaseBatchPriceBinding;
import cn.fenreria.databinding.ItemPurchaseBatchPriceBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.BatchPublishCheckParam;
import cn.fenreria.entity.request.BatchPublishParam;
import cn.fenreria.entity.request.BatchSuggestPriceParam;
import cn.fenreria.entity.request.PriceRuleRequest;
import cn.fenreria.entity.result.BatchPublishCheckResult;
import cn.fenreria.entity.result.BatchSuggestPriceResult;
import cn.fenreria.entity.result.ByPurchaseBean;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PurchasePriceRuleResult;
import cn.fenreria.entity.result.PurchaseProductSuggestResult;
import cn.fenreria.entity.result.SteamRobotName;
import cn.fenreria.event.PurchaseUpdateListEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.PurchaseApi;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.interfaze.OnSelectClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.PurchasePayHelper;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.PurchasePaymentDialog;
import cn.fenreria.ui.dialog.ShoppingCartSteamBotDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.order.OrderLink;
import cn.fenreria.ui.shopping.cart.PayFailActivity;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.MoneyValueFilter;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huawei.hms.common.internal.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds per-row state in items, a copy of the static dataList. It shares purBalance,
 * purchaseUnitPrice and byPurchaseBean between the price calculation and the payment steps.
 */
public class PurchaseBatchPriceActivity extends SmartActivity {

    ToolbarLayoutBinding toolbarLayoutBinding;

    private int appId;
    private MultiTypeAdapter multiTypeAdapter;
    PurchaseApi purchaseApi;
    /**
     * Local copy of the app's Steam account list. Selection flags live on these objects, and
     * showSteamBotDialog refreshes only their limit text from a fresh clone.
     */
    private final ArrayList<SteamRobotName> steamBotList = new ArrayList<>();
    ShoppingCartSteamBotDialog dialog;
    /**
     * Currently chosen account; it stays null only when the app had no accounts at the time the
     * screen was created.
     */
    private SteamRobotName selectSteamBotItem;
    private AppViewModel appViewModel;

    /**
     * Rows shown by the adapter. They are copied from dataList once in initData, so removing a row
     * here leaves dataList untouched.
     */
    private List<PurchaseProductSuggestResult.PurchaseProductSuggestBean> items = new ArrayList<>();
    /**
     * Static hand-off from the launching screen. setData fills it before the activity starts and
     * onDestroy clears it, so it outlives a single instance until then.
     */
    private static List<PurchaseProductSuggestResult.PurchaseProductSuggestBean> dataList;

    LinearLayoutManager linearLayoutManager;

    /**
     * 追加数据
     */
    public static void setData(List<PurchaseProductSuggestResult.PurchaseProductSuggestBean> list) {
        // Appends to any list already pending, so two calls with 2 and 3 beans give 5 rows. Each
        // bean is reset to no price and quantity "1" before it is added, which is what makes the
        // price hint and the default quantity appear on first bind.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        // 初始化请求信息
        for (PurchaseProductSuggestResult.PurchaseProductSuggestBean bean : list) {
            bean.unitPrice = null;
            bean.num = "1"; // 默认数量为默认1
        }
        dataList.addAll(list);
    }

    /**
     * Purchase balance as a decimal string. It starts from the intent extra and is replaced by the
     * server value in getRequestPurchase.
     */
    String purBalance = "0";
    public static final String KEY_PUR_BALANCE = "pur_balance";
    /**
     * Highest unit price among the rows, kept as a string. updatePaymentAmount writes it and
     * openPasswordPayment compares it with the check amount.
     */
    String purchaseUnitPrice = "0"; // 价格
    String tips;
    ByPurchaseBean byPurchaseBean;
    /**
     * Fetches purchase info for one product. Only a successful reply that carries data stores
     * byPurchaseBean, takes its balance and builds the screen through initData; on any other reply
     * the list is never filled.
     */
    private void getRequestPurchase(int productId){
        AppObserver2<BaseResult<ByPurchaseBean>> observer = new AppObserver2<BaseResult<ByPurchaseBean>>(this) {
            @Override
            public void onResponse(BaseResult<ByPurchaseBean> result) {
                if (result.isSuccess() && result.getData() != null){
                    byPurchaseBean = result.getData();
                    purBalance = byPurchaseBean.getPurBalance().toString();
                    initData();
                }
            }
        };

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("product_id",productId);
        purchaseApi.byPurchase(jsonObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    private PurchasePayHelper purchasePayHelper;

    /**
     * Shared result callback, given both to the pay helper and to the payment dialog. A null
     * result is ignored, and for the plain result only code 1 counts as success.
     */
    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onPayResult(BaseResult<CommonPayParam> baseResult) {
            if (baseResult == null) return;
            if (baseResult.getCode() != 1) {
                ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
            } else {
                paymentResult();
            }
        }

        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            // For third-party results, processing and failure both open the failure screen and
            // success shows the success dialog. Any other status does nothing.
            if (result.isSuccess()) {
                PayResultV2 payResultV2 = result.getData();
                if (payResultV2 == null) {
                    // A successful call without data is reported as a data error and nothing else
                    // happens.
                    ToastHelper.showToast(PurchaseBatchPriceActivity.this, "数据异常");
                    return;
                }
                /// 支付结果
                if (payResultV2.status == PayResultStatus.PROCESSING || payResultV2.status == PayResultStatus.FAIL) {
                    // 失败
                    Intent intent = new Intent(PurchaseBatchPriceActivity.this, PayFailActivity.class);
                    startActivity(intent);
                } else if (payResultV2.status == PayResultStatus.SUCCESS) {
                    // 成功，返回
                    paymentResult();
                }
            } else {
                ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
            }
        }

        @Override
        public void onNetworkError(Throwable element, String message) {
            ToastHelper.showToast(MyApplication.getContext(), message);


        }
    };

    /**
     * Shows a non-cancelable success dialog. Both buttons post a PurchaseUpdateListEvent and close
     * the screen; the right button first dismisses the dialog and posts the event with the
     * argument 1.
     */
    void paymentResult() {
        SimpleDialog.with(PurchaseBatchPriceActivity.this)
                .setTitle("")
                .setCancelable(false)
                .setMessage("发布求购成功")
                .setLeftItem(new ButtonItem("返回", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new PurchaseUpdateListEvent());
                        finish();
                    }
                }))
                .setRightItem(new ButtonItem("查看求购", new ButtonItem.ButtonItemClick() {
                    @Override
                    public void onClick(Dialog dialog, View v) {
                        dialog.dismiss();
                        EventBus.getDefault().post(new PurchaseUpdateListEvent(1));
                        finish();
                    }
                })).show();
    }

    /**
     * The order of setup matters. The API must exist before getRequestPurchase runs, and the
     * account selection and the pay helper are ready before any reply can reach initData.
     */
    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        toolbarLayoutBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityPurchaseBatchPriceBinding.inflate(getLayoutInflater());

        setTitleBar(toolbarLayoutBinding);
        setContentLayout(viewBinding);

        purchaseApi = HttpUtil.getInstance().createApi(PurchaseApi.class);

        String data = getIntent().getStringExtra(KEY_PUR_BALANCE);
        // A missing or empty extra falls back to "0", so the BigDecimal parsing in
        // updatePaymentAmount always starts from a number.
        purBalance = TextUtils.isEmpty(data) ? "0" : data;
        tips = getIntent().getStringExtra("tips");

        dialog = CommonUtil.findFragment(getSupportFragmentManager(), ShoppingCartSteamBotDialog.class);
        appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        // The first account in the cloned list is preselected and flagged, so getParam has a uid
        // even if the user never opens the picker.
        List<SteamRobotName> list = appViewModel.appData.cloneSteamBotList();
        if (CommonUtil.unEmpty(list)) {
            steamBotList.clear();
            steamBotList.addAll(list);
            selectSteamBotItem = steamBotList.get(0);
            selectSteamBotItem.setSelected(true);
        }

        steamInfo();
        // With zero or one account there is nothing to choose, so the picker row is hidden.
        if (steamBotList.size() < 2) {
            viewBinding.steamLayout.setVisibility(View.GONE);
        } else  {
            viewBinding.steamLayout.setVisibility(View.VISIBLE);
        }
        viewBinding.steamLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSteamBotDialog();
            }
        });

        purchasePayHelper = new PurchasePayHelper(this, this, onPayResultListener);

        // Only the first product's id is sent. Its purchase info supplies the balance and the
        // check amount used for the whole batch.
        if (CollectionUtil.unEmpty(dataList)){
            getRequestPurchase(dataList.get(0).productId);
        } else {
            // 产品数据为空，不正常
            ToastHelper.showToast(MyApplication.getContext(), "未选择求购数据");
            finish();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing and dropping the static list makes the next launch start only with what setData
        // adds at that time.
        if (CommonUtil.unEmpty(dataList)) {
            dataList.clear();
            dataList = null;
        }
        ProgressDialogHelper.dismiss(); // 隐藏加载对话框
        CommonUtil.hideKeyboard(this);
    }

    /**
     * Shows the selected account's name and its limit text; it does nothing when no account is
     * selected.
     */
    private void steamInfo() {
        if (selectSteamBotItem != null) {
            viewBinding.steamNameTv.setText(selectSteamBotItem.getSteamUserName());
            CommonUtil.setTextGone(viewBinding.limitView, selectSteamBotItem.getSteamLimit());
        }
    }

    private boolean checkSteamLimit(SteamRobotName steamBotItem) {
        // An account counts as restricted when its limit text contains the trade-restriction
        // phrase. Such accounts are refused in onSteamBotClickListener.
        if (steamBotItem.getSteamLimit().contains("交易限制")) {
            return true;
        }
        return false;
    }

    /**
     * Looks the dialog up on each call. The nested loop copies fresh limit text onto the local
     * accounts by uid, keeping their selection flags, before the list is synced into the dialog.
     */
    private void showSteamBotDialog() {
        ShoppingCartSteamBotDialog dialog = CommonUtil.findFragment(getSupportFragmentManager(), ShoppingCartSteamBotDialog.class);
        dialog.setOnSteamBotClickListener(onSteamBotClickListener);
        dialog.show(getSupportFragmentManager());

        List<SteamRobotName> list = appViewModel.appData.cloneSteamBotList();
        for (SteamRobotName steamBot : steamBotList) {
            for (SteamRobotName item : list) {
                if (TextUtils.equals(steamBot.getStockSteamUid(), item.getStockSteamUid())) {
                    steamBot.setSteamLimit(item.getSteamLimit());
                }
            }
        }

        dialog.syncSteamBotList(steamBotList);
    }

    private final OnSelectClickListener<SteamRobotName> onSteamBotClickListener = new OnSelectClickListener<SteamRobotName>() {
        @Override
        public void onSelect(int position, SteamRobotName data) {
            // A restricted account is rejected before any flag changes, so the previous choice
            // stays in place.
            if (data != null && checkSteamLimit(data)) {
                ToastHelper.showToast(MyApplication.getContext(), "交易限制无法收货，请选择其他账号");
                return;
            }

            // Only accounts with the chosen uid end up selected and all others are cleared. The
            // header is refreshed from the match.
            for (SteamRobotName item : steamBotList) {
                if (TextUtils.equals(item.getStockSteamUid(), data.getStockSteamUid())) {
                    item.setSelected(true);
                    selectSteamBotItem = item;
                    steamInfo();
                } else {
                    item.setSelected(false);
                }
            }
        }
    };

    ActivityPurchaseBatchPriceBinding viewBinding;

    /**
     * Runs after the purchase-info reply. It sets the toolbar pricing action, the adapter with the
     * row and empty-view binders, the balance text and the confirm handler, and shows the tips
     * area only when the intent carried tips.
     */
    public void initData() {
        toolbarLayoutBinding.toolbarTitle.setText("批量求购");
        setSupportToolBar(toolbarLayoutBinding.toolbar);

        // 一键定价
        toolbarLayoutBinding.toolbarRightTv.setText("一键定价");
        toolbarLayoutBinding.toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarLayoutBinding.toolbarRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 自动定价(批量求购)
                YG.btnClickTrack(PurchaseBatchPriceActivity.this, getPageTitle(), "一键定价（批量求购）");

                getPrice();
            }
        });
        purchaseApi = HttpUtil.getInstance().createApi(PurchaseApi.class);

        // 商品列表
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(PurchaseProductSuggestResult.PurchaseProductSuggestBean.class, new PurchaseBatchPriceViewBinder());
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        linearLayoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        viewBinding.recyclerView.addItemDecoration(new ListItemDecoration(0, ScreenUtils.dpToPx(6), true));
        // Copies the pending rows into the adapter's own list.
        items.addAll(dataList);
        multiTypeAdapter.notifyDataSetChanged();

        // 余额
        viewBinding.purchaseBalanceTv.setText("￥" + MoneyFormatUtils.formatAmount(purBalance));
        // 确认支付
        viewBinding.paymentConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ruleCheck();
            }
        });

        // 提示
        if (TextUtils.isEmpty(tips)){
            viewBinding.bottomWarnLayout.setVisibility(View.GONE);
        } else {
            viewBinding.bottomWarnLayout.setVisibility(View.VISIBLE);
            OrderLink.linkUrlTrans(viewBinding.hintTv,this,tips);
        }

    }

    /**
     *  刷新价格
     */
    private void updatePrice(BaseResult<BatchSuggestPriceResult> baseResult) {
        // Any message is toasted, even on success.
        if (!TextUtils.isEmpty(baseResult.getMessage())) {
            ToastHelper.showToast(this, baseResult.getMessage());
        }
        if (baseResult.isSuccess()) {
            // Each suggested row is matched to the first item whose productId equals its key, and
            // items with no matching row keep their price. For example, rows for A and C over
            // items A, B and C set prices on A and C only.
            List<BatchSuggestPriceResult.Row> rows = baseResult.getData().rows;
            if (CommonUtil.isEmpty(rows)) return;

            for (BatchSuggestPriceResult.Row row : rows) {
                for (PurchaseProductSuggestResult.PurchaseProductSuggestBean bean : items) {
                    if (Objects.equal(row.key, bean.productId)) {
                        bean.unitPrice = row.fixedPrice;
                        break;
                    }
                }
            }

            if (CommonUtil.unEmpty(rows)) {
                // The amount due depends on the highest price, so it is recomputed before the list
                // redraws.
                updatePaymentAmount();
            }
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     *  自动定价
     */
    private void getPrice() {
        // Sends only the product ids of the current rows; updatePrice handles the reply.
        AppObserver2<BaseResult<BatchSuggestPriceResult>> observer = new AppObserver2<BaseResult<BatchSuggestPriceResult>>(this) {
            @Override
            public void onResponse(BaseResult<BatchSuggestPriceResult> baseResult) {
                updatePrice(baseResult);
            }
        };
        BatchSuggestPriceParam param = new BatchSuggestPriceParam();
        param.products = new ArrayList<>();
        for (PurchaseProductSuggestResult.PurchaseProductSuggestBean bean : items) {
            BatchSuggestPriceParam.BatchSuggestPrice price = new BatchSuggestPriceParam.BatchSuggestPrice();
            price.productId = bean.productId;

            param.products.add(price);
        }
        // The request runs on the io scheduler and results arrive on the main thread, so
        // updatePrice can touch views.
        purchaseApi.batchSuggestPrice(param).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);

    }

    /**
     * Chooses quick pay when the highest unit price does not exceed the server check amount. For
     * example, "8.0" against 10 gives -2, so it submits amount "0" with no password; otherwise it
     * opens the password dialog.
     */
    protected void openPasswordPayment(String payAmount, int payMethod) {
        // 单价减去校验金额不大于0时快速支付
        if (new BigDecimal(purchaseUnitPrice).subtract(byPurchaseBean.getCheckAmount()).floatValue() <= 0.00f) {
            initAutoCommitPay("0", 3, "");
        } else {
            openPasswordPaymentDialog(payAmount, payMethod);
        }
    }
    /**
     * The dialog hands the entered password straight to initCommitPay, along with the given amount
     * and method.
     */
    void openPasswordPaymentDialog(String payAmount,int payMethod) {
        TemplateDialog6Password dialog = new TemplateDialog6Password(this, new IpaymentListenter() {
            @Override
            public void inputPassword(String password) {
                initCommitPay(payAmount, payMethod, password);
            }
        });
        dialog.show();
    }

    /**
     * Builds the full publish request and sends it through the helper. The actual amount is also
     * sent as the page price, and the password is set only when it is non-empty.
     */
    private void initCommitPay(String payAmount, int payMethod, String password) {

        BatchPublishParam param = getParam();
        param.payAmount = payAmount; // 支付实际金额
        param.pagePrice = payAmount;
        if (!TextUtils.isEmpty(password))
            param.setPassword(password);
        param.payMethod = payMethod;

        purchasePayHelper.getBatchPublishParamPayParam(param);
    }

    /**
     * Quick-pay variant: it marks the request QUICK and lets setCommonPayParam fill the payment
     * fields from the key store and the amount before sending. payAmount must be a numeric string
     * because it is parsed into a BigDecimal.
     */
    private void initAutoCommitPay(String payAmount, int payMethod, String password) {
        BatchPublishParam param = getParam();
        param.payAmount = payAmount; // 支付实际金额
        if (!TextUtils.isEmpty(password))
            param.setPassword(password);
        param.payMethod = payMethod;

        // 快速支付
        param.quickPay = QuickPayType.QUICK.getValue();
        AppViewModel appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        param.setCommonPayParam(appViewModel.rsaKeyStoreManager, QuickPayType.QUICK, new BigDecimal(payAmount), purchasePayHelper);
        purchasePayHelper.getBatchPublishParamPayParam(param);
    }

    @Override
    public String getPageTitle() {
        return "批量求购";
    }

    /**
     * Checks rows in order and stops at the first problem: empty quantity, zero quantity, empty
     * price, then a price not above zero. Each failure toasts and scrolls to that row, passing 1
     * for quantity errors and -1 for price errors.
     */
    private boolean checkData() {
        for (int i = 0, size = items.size(); i < size; i++) {
            PurchaseProductSuggestResult.PurchaseProductSuggestBean bean = items.get(i);
            if (TextUtils.isEmpty(bean.num)) {
                ToastHelper.showToast(MyApplication.getContext(), "求购数量不能为空");
                scrollToPosition(i, 1);
                return false;
            }

            if (Integer.parseInt(bean.num) == 0) {
                ToastHelper.showToast(MyApplication.getContext(), "求购数量不能小于1");
                scrollToPosition(i, 1);
                return false;
            }

            if (TextUtils.isEmpty(bean.unitPrice)){
                ToastHelper.showToast(MyApplication.getContext(), "请输入求购单价");
                scrollToPosition(i,-1);
                return false;
            }

            if (Double.parseDouble(bean.unitPrice)<=0){
                ToastHelper.showToast(MyApplication.getContext(), "求购单价不能<=0");
                scrollToPosition(i,-1);
                return false;
            }

        }
        return true;
    }

    /**
     * Scrolls first, then waits 200 ms so the row is laid out and its holder can be found by
     * layout position. A negative pos requests plain focus; any other value is passed to
     * requestFocus as a direction.
     */
    private void scrollToPosition(final int index, final int pos) {
        linearLayoutManager.scrollToPosition(index);
        viewBinding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pos < 0) {
                    viewBinding.recyclerView.findViewHolderForLayoutPosition(index).itemView.requestFocus();
                } else {
                    try {
                        viewBinding.recyclerView.findViewHolderForLayoutPosition(index).itemView.requestFocus(pos);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }, 200);
    }

    /**
     * Builds the publish request from every row's id, parsed quantity and price. appId is
     * overwritten on each row, so it ends as the last row's app id, which is later given to
     * PurchasePaymentDialog.
     */
    BatchPublishParam getParam() {
        BatchPublishParam param = new BatchPublishParam();
        param.products = new ArrayList<>();
        for (PurchaseProductSuggestResult.PurchaseProductSuggestBean bean : items) {
            appId = bean.appId;
            BatchSuggestPriceParam.BatchSuggestPriceCheck priceCheck = new BatchSuggestPriceParam.BatchSuggestPriceCheck();
            priceCheck.productId = bean.productId;
            priceCheck.number = Integer.parseInt(bean.num);
            priceCheck.unitPrice = bean.unitPrice;

            param.products.add(priceCheck);
        }

        // Uses the selected Steam account; one is preselected in onCreateScaffold when the
        // account list is not empty, otherwise no Steam uid is set.
        if (selectSteamBotItem != null) {
            param.steamUid = selectSteamBotItem.getStockSteamUid();
        }

        return param;
    }

    /**
     * Hands the prepared request, the shared result listener, the selected account and appId to
     * the payment dialog before showing it.
     */
    private void openPurchaseDialog(BatchPublishParam batchPublishParam) {
        PurchasePaymentDialog dialog = CommonUtil.findFragment(getSupportFragmentManager(), PurchasePaymentDialog.class);
        dialog.setBatchPublishParam(onPayResultListener, batchPublishParam);
        dialog.setSteamRobotName(selectSteamBotItem);
        dialog.setAppId(appId);
        dialog.show(getSupportFragmentManager());

    }

    /**
     * Entry point of the confirm button. Local checks run first so the server check only sees
     * complete rows, then a progress dialog shows until doFinally dismisses it on success or
     * error.
     */
    private void ruleCheck() {
        if (CollectionUtil.isEmpty(items)) {
            ToastHelper.showToast(MyApplication.getContext(), "数据为空");
            return;
        }

        if (!checkData()) {
            return;
        }

        AppObserver2<BaseResult<BatchPublishCheckResult>> observer = new AppObserver2<BaseResult<BatchPublishCheckResult>>(this) {
            @Override
            public void onResponse(BaseResult<BatchPublishCheckResult> result) {
                if (result.isSuccess()) {
                    // When freePwd is 1, the server amount goes straight to quick pay without a
                    // password; any other value opens the password dialog. Both paths use pay
                    // method 3.
                    if (result.getData().freePwd == 1) {
                        initAutoCommitPay(result.getData().amount, 3, "");
                    } else {
                        openPasswordPaymentDialog(result.getData().amount, 3);
                    }

                } else if (result.getCode() == IgxeErrorCode.CODE800001) {
                    BatchPublishParam batchPublishParam = getParam();
                    batchPublishParam.payAmount = result.getData().amount;//以服务器返回为准
                    openPurchaseDialog(batchPublishParam);
                } else {
                    // Other failures may name the product at fault; the first row with that id is
                    // scrolled to and focused. The server message is shown as a long toast in
                    // every case.
                    if (result.getData()!=null){
                        BatchPublishCheckResult batchPublishCheckResult = result.getData();
                        if (batchPublishCheckResult.productId==null ){
                            return;
                        }

                        //定位到错误商品
                        int pos =-1;
                        for (int i = 0, size = items.size(); i < size; i++) {
                            PurchaseProductSuggestResult.PurchaseProductSuggestBean bean = items.get(i);
                            if (bean.productId!=null &&java.util.Objects.equals(bean.productId,batchPublishCheckResult.productId)){
                                pos = i;
                                break;
                            }
                        }
                        if (pos!=-1){
                            scrollToPosition(pos,-1);
                        }
                    }
                    ToastHelper.showLongToast(MyApplication.getContext(), result.getMessage());
                }
            }
        };
        // Uses the same product list as getParam, but without the account uid.
        BatchPublishCheckParam param = new BatchPublishCheckParam();
        param.products = new ArrayList<>();
        for (PurchaseProductSuggestResult.PurchaseProductSuggestBean bean : items) {
            BatchSuggestPriceParam.BatchSuggestPriceCheck priceCheck = new BatchSuggestPriceParam.BatchSuggestPriceCheck();
            priceCheck.productId = bean.productId;
            priceCheck.number = Integer.parseInt(bean.num);
            priceCheck.unitPrice = bean.unitPrice;

            param.products.add(priceCheck);
        }

        ProgressDialogHelper.show(this, "检查中");
        // The progress dialog is dismissed in doFinally, so it closes whether the check succeeds
        // or fails.
        purchaseApi.batchPublishCheck(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);

    }

    /**
     * 最高求购单价
     */
    double getMaxPrice() {
        // Rows without a price are skipped. With prices "", "5.5" and "12.3" the result is 12.3,
        // and it is 0.0 when no row has a price.
        double maxPrice = 0.00;
        for (PurchaseProductSuggestResult.PurchaseProductSuggestBean bean : items) {
            if (TextUtils.isEmpty(bean.unitPrice)) {
                continue;
            }
            maxPrice = Math.max(Double.parseDouble(bean.unitPrice), maxPrice);
        }
        return maxPrice;
    }

    /**
     * The amount due is the highest unit price minus the balance, floored at zero. Balance "10"
     * with a maximum of 12.3 gives about 2.3, while balance "20" gives "0.00". Parse errors are
     * only logged, and the previous text stays.
     */
    private void updatePaymentAmount() {
        try { //计算支付金额
            BigDecimal balance = new BigDecimal(purBalance);
            double maxPrice = getMaxPrice();
            // Kept as a string for openPasswordPayment; with a maximum of 12.3 it becomes "12.3".
            purchaseUnitPrice = maxPrice + "";
            BigDecimal paymentAmount = new BigDecimal(maxPrice).subtract(balance);
            /*
             *判读最大单价 和 余额
             *如果，多的 金额 < 0 小于 0 时 ，无需支付,默认是0，
             */
            if (paymentAmount.floatValue() <= 0.00f) {
                viewBinding.paymentAmountView.setText(MoneyFormatUtils.formatAmount("0.00"));
            } else {
                viewBinding.paymentAmountView.setText(MoneyFormatUtils.formatAmount(paymentAmount.toString()));
            }

        } catch (Exception e) {
            Log.e("IGXE", "-------------------->" + e);
        }
    }

    /**
     * Removes only the first row equal to the bean. Removing the last row toasts and closes the
     * screen instead of showing an empty list.
     */
    void removeItem(PurchaseProductSuggestResult.PurchaseProductSuggestBean bean) {
        if (CollectionUtil.unEmpty(items)) {
            Iterator<PurchaseProductSuggestResult.PurchaseProductSuggestBean> it = items.iterator();
            while (it.hasNext()) {
                PurchaseProductSuggestResult.PurchaseProductSuggestBean item = it.next();
                if (Objects.equal(item, bean)) {
                    it.remove(); // 删除操作
                    break;
                }

            }
            if (items.size() > 0) {
                multiTypeAdapter.notifyDataSetChanged(); // 更新删除操作
            } else {
                ToastHelper.showToast(MyApplication.getContext(), "已删除全部请重新选择求购饰品");
                finish();
            }
        }
    }

    /**
     * 求购
     */
    public class PurchaseBatchPriceViewBinder extends ItemViewBinder<PurchaseProductSuggestResult.PurchaseProductSuggestBean, PurchaseBatchPriceViewBinder.ViewHolder> {

        /**
         * Row binder for the editable quantity and price fields. As an inner class it reads and
         * writes the activity's rows and recomputes the activity's totals directly.
         */
        @Override
        protected PurchaseBatchPriceViewBinder.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            ItemPurchaseBatchPriceBinding itemViewBinding = ItemPurchaseBatchPriceBinding.inflate(layoutInflater);
            return new ViewHolder(itemViewBinding);
        }

        @Override
        protected void onBindViewHolder(ViewHolder holder, PurchaseProductSuggestResult.PurchaseProductSuggestBean item) {
            ItemPurchaseBatchPriceBinding viewBinding = holder.viewBinding;
            // Holders are not recycled, so the text watchers added on each bind stay tied to this
            // row's bean and never write into another row.
            holder.setIsRecyclable(false);

            // 饰品名称
            viewBinding.markNameTv.setText(item.name);
            // 取消求购
            viewBinding.deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeItem(item);
                }
            });

            // 跳转饰品详情
            viewBinding.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(viewBinding.getRoot().getContext(), DecorationDetailActivity.class);
                    intent.putExtra("app_id", item.appId);
                    intent.putExtra("product_id", item.productId);
                    intent.putExtra("isHideAutoDeliver", true);
                    DecorationDetailActivity.ProvisionalData data = DecorationDetailActivity.withData(item.iconUrl, item.name);
                    intent.putExtra("provisionalData", new Gson().toJson(data));
                    viewBinding.getRoot().getContext().startActivity(intent);
                }
            });

            // 标签
            viewBinding.tagLayout.setTagData(item.markColor, item.tagList);
            // 产品图片
            if (item.appId == GameAppEnum.DOTA2.getCode()) {
                ImageUtil.loadImageNoPaddingWithCenterCrop(viewBinding.itemGoodsImage, item.iconUrl);
            } else {
                ImageUtil.loadImageWithFitCenter(viewBinding.itemGoodsImage, item.iconUrl);
            }

            // 最低价
            viewBinding.minPriceTv.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(item.minPrice)));
            // 最大求购价
            viewBinding.maxPurPriceTv.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(item.maxPurchasePrice)));
            // 求购数量
            viewBinding.purchaseNumView.setText(item.num);
            // Only digits can be typed, so a quantity can never be negative or fractional.
            viewBinding.purchaseNumView.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            viewBinding.purchaseNumView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The toasts only warn; the raw text is still stored, and checkData blocks an
                    // empty or zero quantity on submit.
                    String number = editable.toString().trim();
                    if (!TextUtils.isEmpty(number)) {
                        if (number.length() > 0 && Integer.parseInt(number) <= 0)
                            ToastHelper.showToast(MyApplication.getContext(), "求购数量不能小于1");
                    } else
                        ToastHelper.showToast(MyApplication.getContext(), "求购数量不能为空");

                    item.num = viewBinding.purchaseNumView.getText().toString();
                }
            });

            // 价格
            if (TextUtils.isEmpty(item.unitPrice)) {
                // An empty price shows the minimum purchase price as a hint rather than as text.
                viewBinding.unitPriceView.setHint(String.format("求购单价不得低于¥%s", item.minPurchasePrice));
            } else {
                viewBinding.unitPriceView.setText(item.unitPrice);
            }
            // 价格输入限制条件
            InputFilter[] filters = {new MoneyValueFilter().setDigits(2)};
            viewBinding.unitPriceView.setFilters(filters);

            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The typed price is stored first, then checkPurchasePrice may change the
                    // field. The field text is therefore read back into the bean before the amount
                    // due is recomputed.
                    if (!TextUtils.isEmpty(s)) {
                        // 更新价格
                        item.unitPrice = s.toString();
                        if (Double.parseDouble(s.toString())<=0){
                            ToastHelper.showToast(MyApplication.getContext(), "求购单价需>0");
                        }

                        CommonUtil.checkPurchasePrice(PurchaseBatchPriceActivity.this, viewBinding.unitPriceView, item.unitPrice);
                        item.unitPrice = viewBinding.unitPriceView.getText().toString();

                        // 实时更新价格
                        updatePaymentAmount();

                    } else {
                        // Clearing the field clears the price without recomputing the amount, so
                        // checkData later reports the price as missing.
                        item.unitPrice = "";
                    }
                }
            };
            viewBinding.unitPriceView.addTextChangedListener(textWatcher);

        }


        /**
         * Asks the server whether a price fits the product's rule. On failure with CODE4001 it
         * shows the message, puts the server's unit price into the field and moves the cursor to
         * the end.
         */
        private void checkPriceRule(String unitPrice, int productId, EditText unitPriceView) {
            AppObserver2<BaseResult<PurchasePriceRuleResult>> observer = new AppObserver2<BaseResult<PurchasePriceRuleResult>>(PurchaseBatchPriceActivity.this) {
                @Override
                public void onResponse(BaseResult<PurchasePriceRuleResult> result) {
                    if (!result.isSuccess() && result.getCode() == IgxeErrorCode.CODE4001) {
                        ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                        BigDecimal price = result.getData().getUnitPrice();
                        CommonUtil.setText(unitPriceView, MoneyFormatUtils.formatAmount(price));
                        try {
                            unitPriceView.setSelection(unitPriceView.getText().length());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            };
            PriceRuleRequest request = new PriceRuleRequest();
            request.productId = productId;
            request.unitPrice = unitPrice;
            purchaseApi.postPriceRule(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }

        /**
         * Holds the row binding so onBindViewHolder can reach the row's views.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ItemPurchaseBatchPriceBinding viewBinding;

            public ViewHolder(ItemPurchaseBatchPriceBinding itemViewLayout) {
                super(itemViewLayout.getRoot());
                this.viewBinding = itemViewLayout;
            }
        }
    }

}
