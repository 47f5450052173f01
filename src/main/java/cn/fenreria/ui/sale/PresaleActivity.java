/*
 * Lists items for presale, or changes the prices of presale listings when the intent's isChange
 * extra is true. Callers hand the rows over through the static setPresaleList before starting the
 * screen. initData clones those rows into rawDataList and fetches reference prices. When that
 * request finishes, the adapter's items list is built either with one row per item or, in combined
 * mode, with one row per group of matching items held in mergeProductList. Edits made on merged
 * rows are copied back to the raw rows by steam_pid, and raw rows are what gets totalled and sent.
 * Confirming runs checkCanSell, checkPriceWarn, getSellInfo and a confirmation dialog, then
 * hangProduct, which either calls the simple change API or opens the deposit payment dialog whose
 * outcome arrives in onPayResultListener.
 */
package cn.fenreria.ui.sale;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.databinding.ActivityPresaleBinding;
import cn.fenreria.databinding.CommonTitleRightTextBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.ProductInfoParam;
import cn.fenreria.entity.request.SellConfirm;
import cn.fenreria.entity.request.SteamGoodsHangRequestBean;
import cn.fenreria.entity.result.ChangePriceResult;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PriceCheckResult;
import cn.fenreria.entity.result.ProductReferenceResult;
import cn.fenreria.entity.result.SellInfo;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.event.ClearEvent;
import cn.fenreria.event.UpdatePriceEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.PresaleApi;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.provider.DecorationPriceViewBinder;
import cn.fenreria.provider.PresaleViewBinder;
import cn.fenreria.provider.UpdatePriceViewBinder;
import cn.fenreria.ui.common.AgreementHelper;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.DescDialogFragment;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.LeaseAgreementDialog;
import cn.fenreria.ui.dialog.PresaleCashDepositPaymentDialog;
import cn.fenreria.ui.dialog.PresaleLqqDialog;
import cn.fenreria.ui.dialog.PriceTipDialog;
import cn.fenreria.ui.dialog.TemplateDialog7;
import cn.fenreria.util.ArithUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the row binder's listener for price edits, row clicks and input focus, so the
 * callbacks below receive a position into whichever list is currently displayed.
 */
public class PresaleActivity extends SmartActivity implements UpdatePriceViewBinder.UpdatePriceListener, OnRecyclerItemClickListener, PresaleViewBinder.OnFocusChangeListener {

    private CommonTitleRightTextBinding titleViewBinding;
    private ActivityPresaleBinding viewBinding;

    private ProductApi productApi;
    private boolean isCombine;
    /**
     * Backing list of the adapter; doCombainAction refills it with either mergeProductList or
     * rawDataList, so positions reported by the row binder index this list.
     */
    ArrayList<SteamGoodsResult.RowsBean> items = new ArrayList<>();
    MultiTypeAdapter multiTypeAdapter;
    LinearLayoutManager layoutManager;
    /**
     * Hand-off list filled by setPresaleList before launch; initData copies and nulls it, and
     * onDestroy nulls it again, so each launch needs a fresh setPresaleList call.
     */
    public static List<SteamGoodsResult.RowsBean> cacheList;
    /**
     * One row per item; totals, request bodies and the members that merged groups point back to
     * all come from this list.
     */
    private final List<SteamGoodsResult.RowsBean> rawDataList = new ArrayList<>();
    /**
     * Taken from the intent extra, or, when that is empty, from the first row's stock uid, falling
     * back to its bots uid.
     */
    String stock_steam_uid;
    private AgreementHelper agreementHelper;
    /**
     * Stays "0" when no rows were handed over; otherwise initData sets it from the first row's app
     * id, and it is parsed to int for every request.
     */
    private String app_id = "0";
    /**
     * True while merged rows are shown; decides whether callback positions refer to
     * mergeProductList or rawDataList.
     */
    private boolean combainState = false;
    /**
     * Grouped copies built by doCombainAction; each one keeps in pIds the steam_pid of every raw
     * row it stands for.
     */
    private final List<SteamGoodsResult.RowsBean> mergeProductList = new ArrayList<>();
    /**
     * Created in initData with the stock uid and app id, then given its product list in
     * hangProduct and sent either directly or through the deposit dialog.
     */
    private SteamGoodsHangRequestBean hangRequestBean;

    /**
     * Progress text during the check steps: "正在改价" in change mode, "正在上架" when listing.
     */
    private String progressBarTip = "";

    /**
     * Read from the isChange intent extra; true switches the screen to changing existing presale
     * prices and hides the agreement row and the preference button.
     */
    private boolean isChange;
    /**
     * Presale sale type picked in the preference dialog; it is loaded from UserInfoManager only in
     * listing mode and written onto every raw row.
     */
    private int presaleLqqType;

    /**
     * Receives the outcome of the deposit payment dialog opened in hangProduct.
     */
    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            if (result == null) return;

            // Any code other than 1 counts as failure. When the payload carries extraData, goFail
            // opens the per-item result screen; otherwise only the message is shown.
            if (result.getCode() != 1) {
                CommonPayParam data = result.getData();
                if (data != null) {
                    if (TextUtils.isEmpty(data.extraData)) {
                        ToastHelper.showToast(PresaleActivity.this, result.getMessage());
                    } else {
                        goFail(data.extraData);
                    }
                }
            } else {
                ToastHelper.showToast(PresaleActivity.this, result.getMessage());
                // On success it posts ClearEvent(3002) and a sticky UpdatePriceEvent(0) before
                // closing, so subscribers that register later still receive the price update.
                EventBus.getDefault().post(new ClearEvent(3002));
                EventBus.getDefault().postSticky(new UpdatePriceEvent(0));

                finish();
            }

        }

        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            // Third-party payment results: PROCESSING is handled the same way as FAIL, and only
            // SUCCESS closes the screen after posting the same events as onPayResult.
            if (result.isSuccess()) {
                PayResultV2 data = result.getData();
                if (data == null) {
                    ToastHelper.showToast(PresaleActivity.this, "数据异常");
                    return;
                }

                // A status other than these three leaves the switch with no feedback.
                switch (data.status) {
                    case PayResultStatus.PROCESSING:
                    case PayResultStatus.FAIL:
                        if (TextUtils.isEmpty(data.extraData)) {
                            ToastHelper.showToast(PresaleActivity.this, result.getMessage());
                        } else {
                            goFail(data.extraData);
                        }
                        break;
                    case PayResultStatus.SUCCESS:
                        ToastHelper.showToast(PresaleActivity.this, result.getMessage());
                        EventBus.getDefault().post(new ClearEvent(3002));
                        EventBus.getDefault().postSticky(new UpdatePriceEvent(0));

                        finish();
                        break;
                }
            } else {
                ToastHelper.showToast(PresaleActivity.this, result.getMessage());
            }
        }

        @Override
        public void onNetworkError(Throwable e, String content) {
            ToastHelper.showToast(PresaleActivity.this, content);
        }

    };

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        // Both bindings are inflated and attached first, because everything after this, including
        // the network callbacks started by initData, writes to their views.
        titleViewBinding = CommonTitleRightTextBinding.inflate(getLayoutInflater());
        viewBinding = ActivityPresaleBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);

        Intent intent = getIntent();
        if (intent != null) {
            isChange = intent.getBooleanExtra("isChange", false);
        }

        // The preference button and the stored sale type exist only in listing mode. In change
        // mode presaleLqqType stays 0 and the rows keep their own prosaleSaleType.
        if (!isChange) {
            titleViewBinding.toolbarRightIb.setText("偏好设置");
            titleViewBinding.toolbarRightIb.setOnClickListener(onClickListener);

            presaleLqqType = UserInfoManager.getInstance().getPresaleLqqType();
        }

        // initData must run before getAgreement below, because it sets app_id from the handed-over
        // rows. It must also run before initView, because it creates the adapter that initView
        // attaches.
        initData();
        // Uses agreement type 6; when the fetched agreement reports an agreementChange other than
        // 1, the consent box is ticked in advance.
        agreementHelper = new AgreementHelper(this, getSupportFragmentManager(), 6, agreement -> {
            if (agreement != null && agreement.agreementChange != 1) {
                viewBinding.readAgreementView.setSelected(true);
            }
        });
        if (!isChange) {
            try {
                // A non-numeric app_id makes parseInt throw; the failure is only logged and the
                // agreement is not fetched.
                agreementHelper.getAgreement(Integer.parseInt(app_id));
            } catch (Exception e) {
                Log.e("IGXE", "获取APP_ID异常----------------->" + e);
            }
        }
        progressBarTip = isChange ? "正在改价" : "正在上架";
        initView();
    }

    /**
     * Converts on-sale rows into the model this screen edits by serialising each one to JSON and
     * reading it back, which carries over the fields whose JSON names match. Price, description,
     * name and lock text are then copied explicitly.
     */
    public static void setPresaleList(List<OnSellBean.RowsBean> cacheList) {
        if (cacheList != null) {
            List<OnSellBean.RowsBean> models = cacheList;
            Gson gson = new Gson();
            String toJson = "";
            if (PresaleActivity.cacheList == null) {
                PresaleActivity.cacheList = new ArrayList<>();
            }
            // Clearing first makes a second call replace the previous hand-off instead of
            // appending to it.
            PresaleActivity.cacheList.clear();
            for (OnSellBean.RowsBean model : models) {
                toJson = gson.toJson(model);
                SteamGoodsResult.RowsBean item = gson.fromJson(toJson, SteamGoodsResult.RowsBean.class);

                // lastUserPrice keeps the formatted starting price as text alongside the numeric
                // user_price.
                String formatPrice = MoneyFormatUtils.formatAmount(model.getUnit_price());
                item.setUser_price(model.getUnit_price());
                item.setUser_desc(model.getDescriptions());
                item.setMarket_name(model.getName());
                item.lastUserPrice = formatPrice;
                item.setLock_span_str(model.getLock_end_str());
                PresaleActivity.cacheList.add(item);
            }
        }
    }

    /**
     * Opens the result screen only when extraData parses to a ChangePriceResult with fail above
     * zero. Otherwise, or on a parse exception, nothing is shown beyond the log entry.
     */
    private void goFail(String extraData) {
        try {
            ChangePriceResult changePriceResult = new Gson().fromJson(extraData, ChangePriceResult.class);
            if (changePriceResult == null || changePriceResult.fail <= 0) return;
            Intent intent = new Intent(this, UpdatePriceResultActivity.class);
            intent.putExtra("key_result", changePriceResult);
            intent.putExtra("key_rent", isChange);
            startActivity(intent);

        } catch (Exception e) {
            Log.e("IGXE", "------------------>" + e);
        }
    }

    /**
     * Creates the API and adapter, moves the handed-over rows into rawDataList and starts the
     * reference price request, whose completion builds the displayed list.
     */
    public void initData() {
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        isCombine = getIntent().getBooleanExtra("isCombine", false);
        multiTypeAdapter = new MultiTypeAdapter(items);
        PresaleViewBinder presaleViewBinder = new PresaleViewBinder(PresaleActivity.this, this, this, this);
        presaleViewBinder.setFragmentManager(getSupportFragmentManager());
        presaleViewBinder.setCallBack(new DecorationPriceViewBinder.DescCallBack() {
            @Override
            public void updateUserDesc(int position) {
                DecorationPriceViewBinder.DescCallBack.super.updateUserDesc(position);
                if (descDialogFragment == null) {
                    descDialogFragment = new DescDialogFragment();
                }

                // The dialog is reused across rows, so its callback is replaced on every open to
                // capture the current position. When isAll is true, the text goes to every
                // displayed row instead of one.
                descDialogFragment.setCallBack((desc, isAll) -> {
                    if (isAll) {
                        for (SteamGoodsResult.RowsBean item : items) {
                            item.setUser_desc(desc);
                        }
                    } else {
                        // position indexes items, so in combined mode this edits the merged row.
                        // Its text reaches the raw rows only when combined mode is left or in
                        // hangProduct.
                        SteamGoodsResult.RowsBean rowsBean = items.get(position);
                        rowsBean.setUser_desc(desc);
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                });
                descDialogFragment.show(getSupportFragmentManager());
            }

            @Override
            public void clickView(EditText view) {
            }

            @Override
            public void repeatLoadInstructionsData() {
            }
        });
        multiTypeAdapter.register(SteamGoodsResult.RowsBean.class, presaleViewBinder);
        // The combine toggle starts from the isCombine extra; the doFinally in getReferencePrice
        // reads this state to build the first list.
        viewBinding.tvCombain.setSelected(isCombine);

        stock_steam_uid = getIntent().getStringExtra("stock_steam_uid");

        if (CommonUtil.unEmpty(cacheList)) {
            rawDataList.clear();
            for (SteamGoodsResult.RowsBean item : cacheList) {
                // Rows are cloned so edits here leave the caller's objects alone. In listing mode
                // each clone also gets the stored sale type.
                SteamGoodsResult.RowsBean obj = item.clone();
                if (!isChange) {
                    obj.prosaleSaleType = presaleLqqType;
                }
                rawDataList.add(obj);
            }
            cacheList.clear();
            cacheList = null;
            // app_id, and stock_steam_uid when the extra is missing, both come from the first row
            // only.
            app_id = String.valueOf(rawDataList.get(0).getApp_id());

            if (TextUtils.isEmpty(stock_steam_uid)) {
                stock_steam_uid = TextUtils.isEmpty(rawDataList.get(0).getStock_steam_uid()) ? rawDataList.get(0).bots_steam_uid : rawDataList.get(0).getStock_steam_uid();
            }
            getReferencePrice();
        } else {
            // With no rows, getReferencePrice is never started, so items stays empty, app_id stays
            // "0" and the total shows zero.
            ToastHelper.showToast(MyApplication.getContext(), "加载数据异常");
        }

        hangRequestBean = new SteamGoodsHangRequestBean();
        hangRequestBean.setStock_steam_uid(stock_steam_uid);

        if (!TextUtils.isEmpty(app_id)) {
            try {
                // A parse failure is ignored and the app id is not set on the request bean.
                hangRequestBean.setApp_id(Integer.parseInt(app_id));
            } catch (Exception unused) {
            }
            updateTotalPrice();
        } else {
            ToastHelper.showToast(this, "APPID不能为空");
            finish();
        }

    }

    @Override
    public void onDestroy() {
        // Clears the static hand-off in case initData never consumed it, and closes any progress
        // dialog still open from a pending request.
        super.onDestroy();
        cacheList = null;
        ProgressDialogHelper.dismiss();
    }


    /**
     * Builds the body shared by the reference price request (type 4) and the price warning check
     * (type 2 when changing, 4 when listing), with one product per raw row carrying its current
     * user price as text.
     */
    private ProductInfoParam getProductInfoParam(int type) {
        ProductInfoParam paramBean = new ProductInfoParam();
        paramBean.setApp_id(Integer.parseInt(app_id));
        paramBean.type = type;

        ArrayList<ProductInfoParam.ProductsBean> productsBeans = new ArrayList<>();
        for (int i = 0; i < rawDataList.size(); i++) {
            SteamGoodsResult.RowsBean model = rawDataList.get(i);
            ProductInfoParam.ProductsBean productsBean = new ProductInfoParam.ProductsBean();

            productsBean.id = String.valueOf(model.getId());
            productsBean.setIcon_url(model.getOrigin_icon_url());
            productsBean.setMarket_hash_name(model.getMarket_hash_name());
            productsBean.marketName = model.getMarket_name();
            productsBean.setProduct_id(model.getProduct_id());
            // Double.toString gives "12.5" for 12.5 and "12.0" for 12.
            productsBean.unitPrice = Double.toString(model.getUser_price());

            productsBean.paintType = model.paintType;
            productsBean.paintIndex = model.paintIndex;
            productsBean.paintSeed = model.paintSeed;

            productsBeans.add(productsBean);
        }

        paramBean.setProducts(productsBeans);
        return paramBean;
    }

    //按参考价格降序排列
    private void sortListByReferencePrice() {
        // Rows with a zero reference price sort before all others, and the rest go from highest to
        // lowest, so reference prices [5, 0, 12] end up as [0, 12, 5].
        Collections.sort(rawDataList, new Comparator<SteamGoodsResult.RowsBean>() {
            @Override
            public int compare(SteamGoodsResult.RowsBean o1, SteamGoodsResult.RowsBean o2) {
                if (o1.getReference_price() == 0) {
                    return o2.getReference_price() == 0 ? 0 : -1;
                } else if (o2.getReference_price() == 0) {
                    return 1;
                } else if (o1.getReference_price() == o2.getReference_price()) {
                    return 0;
                } else {
                    return o1.getReference_price() > o2.getReference_price() ? -1 : 1;
                }
            }
        });
    }

    /**
     * Asks the server for the reference and fixed prices of every raw row, writes them onto the
     * rows and sorts the rows.
     */
    private void getReferencePrice() {
        showLoadingLayout();
        ProductInfoParam paramBean = getProductInfoParam(4);
        AppObserver2<BaseResult<ProductReferenceResult>> observer2 = new AppObserver2<BaseResult<ProductReferenceResult>>(this) {
            @Override
            public void onResponse(BaseResult<ProductReferenceResult> response) {
                if (response.isSuccess()) {
                    ProductReferenceResult data = response.getData();
                    if (data == null) {
                        return;
                    }
                    // The fee description block is hidden when the response carries no text.
                    viewBinding.tradeFeeDescLayout.setVisibility(TextUtils.isEmpty(data.tradeFeeDesc) ? View.GONE : View.VISIBLE);
                    CommonUtil.setText(viewBinding.tradeFeeDescView, data.tradeFeeDesc);

                    showContentLayout();
                    List<ProductReferenceResult.RowsBean> rows = data.getRows();
                    for (int i = 0; i < rawDataList.size(); i++) {
                        SteamGoodsResult.RowsBean model = rawDataList.get(i);
                        // Rows are matched to results by market hash name joined with icon url.
                        // The first matching result wins, and rows without a match keep their
                        // current prices.
                        String key = model.getMarket_hash_name() + model.getOrigin_icon_url();

                        for (int j = 0; j < rows.size(); j++) {
                            if (TextUtils.equals(key, rows.get(j).getKey())) {
                                rawDataList.get(i).setReference_price(rows.get(j).getPrice().doubleValue());
                                rawDataList.get(i).setFixed_price(rows.get(j).getFixed_price().doubleValue());
                                break;
                            }
                        }
                    }

                    //按参考价格降序排列
                    sortListByReferencePrice();
                    multiTypeAdapter.notifyDataSetChanged(); //刷新参考价
                }
            }

        };

        productApi.productReferencePrice(paramBean)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success, an unsuccessful response or an error alike, so
                    // the displayed list is built from rawDataList even when prices could not be
                    // loaded.
                    doCombainAction(viewBinding.tvCombain.isSelected());
                })
                .subscribe(observer2);
    }

    /**
     * Sets the texts for the current mode and wires every clickable view to the shared
     * onClickListener.
     */
    public void initView() {
        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.toolbarTitle.setText("预售" + (isChange ? "改价" : "上架"));
        viewBinding.confirmButton.setText(isChange ? "确认改价" : "上架");
        // The agreement row is shown only when listing, which matches the consent check in the
        // confirm handler.
        viewBinding.agreementLayout.setVisibility(isChange ? View.GONE : View.VISIBLE);

        layoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.addItemDecoration(new ListItemDecoration(0, ScreenUtils.dpToPx(10), true));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        viewBinding.confirmButton.setOnClickListener(onClickListener);
        viewBinding.tvCombain.setOnClickListener(onClickListener);
        viewBinding.readAgreementView.setOnClickListener(onClickListener);
        viewBinding.leaseAgreement.setOnClickListener(onClickListener);
        viewBinding.ruleView.setOnClickListener(onClickListener);

        viewBinding.doneTv.setOnClickListener(onClickListener);

    }

    private void showProgressBar(String tip) {
        ProgressDialogHelper.show(this, tip);
    }

    private void dismissProgress() {
        ProgressDialogHelper.dismiss();
    }

    /**
     * First server step after local validation. A successful check moves straight to getSellInfo
     * with the progress dialog still showing, and the doFinally of that call closes it.
     */
    private void checkPriceWarn() {

        showProgressBar(progressBarTip);

        AppObserver2<BaseResult<PriceCheckResult>> observer2 = new AppObserver2<BaseResult<PriceCheckResult>>(this) {
            @Override
            public void onResponse(BaseResult<PriceCheckResult> response) {
                if (response.isSuccess()) {
                    getSellInfo();
                    return;
                }
                // When isFilter returns true, the response is dropped without showing the warning
                // dialog.
                if (isFilter()) return;

                dismissProgress();
                // A failed check is shown as a price warning with the server's data. Continuing
                // reopens the progress dialog and resumes with getSellInfo.
                PriceTipDialog priceTipDialog = PriceTipDialog.create("继续上架", response.getData());
                priceTipDialog.setGoOnListener(() -> {
                    showProgressBar(progressBarTip);
                    getSellInfo();
                });
                priceTipDialog.show(getSupportFragmentManager());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissProgress();

            }
        };

        ProductInfoParam productInfoParam = getProductInfoParam(isChange ? 2 : 4);
        productApi.checkPriceWarn(productInfoParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer2);
    }

    /**
     * Requests the confirmation summary for all raw rows with saleType "5" and type 1, then hands
     * the result to showSellInfoDialog.
     */
    private void getSellInfo() {
        SellConfirm sellConfirm = new SellConfirm();
        sellConfirm.appId = Integer.parseInt(app_id);
        sellConfirm.saleType = "5";
        sellConfirm.type = 1;
        sellConfirm.products = new ArrayList<>();

        for (SteamGoodsResult.RowsBean model : rawDataList) {
            SellConfirm.Products products = new SellConfirm.Products();
            products.productId = model.getProduct_id();
            products.unitPrice = model.getUser_price();
            products.qty = model.getQty();
            products.id = model.getId();
            sellConfirm.products.add(products);
        }

        AppObserver2<BaseResult<SellInfo>> observerCheck = new AppObserver2<BaseResult<SellInfo>>(this) {
            @Override
            public void onResponse(BaseResult<SellInfo> response) {
                if (response.isSuccess()) {
                    showSellInfoDialog(response.getData());
                } else {
                    if (isFilter()) return;
                    ToastHelper.showToast(getViewContext(), response.getMessage());
                }
            }

        };

        // The request is only sent when there is at least one product.
        if (CommonUtil.unEmpty(sellConfirm.products))
            productApi.getSellInfo(sellConfirm)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::dismissProgress)
                    .subscribe(observerCheck);
    }

    /**
     * Uses template 5 with a change title in change mode and template 4 with the listing title
     * otherwise. Confirming passes the returned surety and simple flag to hangProduct.
     */
    private void showSellInfoDialog(SellInfo sellInfo) {
        TemplateDialog7 instance;
        DialogButton dialogButton = new DialogButton("确认上架") {
            @Override
            public void onClick(DialogFragment dialog, View view) {
                super.onClick(dialog, view);
                hangProduct(sellInfo.surety, sellInfo.simple);
            }
        };

        if (isChange) {
            instance = TemplateDialog7.create(5, sellInfo);
            instance.setTitleText("改价确认");
            dialogButton.setText("确定改价");
        } else {
            instance = TemplateDialog7.create(4, sellInfo);
            instance.setTitleResId(R.string.upConfirm);
        }
        instance.setLeftButtonItem(new DialogButton("取消"));
        instance.setRightButtonItem(dialogButton);
        instance.show(getSupportFragmentManager());
    }

    /**
     * Validates prices on the rows the user currently sees, so in combined mode one check covers
     * every item of a group.
     */
    private boolean checkCanSell() {

        try {
            boolean flag = true;
            boolean result = false;
            int i;

            if (combainState) {
                for (i = 0; i < mergeProductList.size(); i++) {
                    SteamGoodsResult.RowsBean item = mergeProductList.get(i);
                    // A zero price stops at that row and scrolls to it. A price above 5000000
                    // stops and scrolls to the top because i is reset to 0, so 5000000 passes and
                    // 5000000.01 does not.
                    if (item.getUser_price() == 0) {
                        ToastHelper.showToast(this, "请输入售价");
                        flag = false;
                        break;
                    }
                    else if (item.getUser_price() > 5000000) {
                        ToastHelper.showToast(this, "定价最大不能超过五百万元");
                        flag = false;
                        i = 0;
                        break;
                    }
                }

                //价格合法
                if (flag) {

                    result = true;
                }


            } else {
                //验证价格
                for (i = 0; i < rawDataList.size(); i++) {
                    SteamGoodsResult.RowsBean item = rawDataList.get(i);

                    if (item.getUser_price() == 0) {
                        ToastHelper.showToast(this, "请输入售价");
                        flag = false;
                        break;
                    }
                    else if (item.getUser_price() > 5000000) {
                        ToastHelper.showToast(this, "定价最大不能超过五百万元");
                        flag = false;
                        i = 0;
                        break;
                    }
                }

                //价格合法
                if (flag) {
                    result = true;
                }

            }

            if (!flag) viewBinding.recyclerView.scrollToPosition(i);
            // The adapter refreshes whether or not validation passed, and any exception thrown
            // during the checks counts as not sellable.
            multiTypeAdapter.notifyDataSetChanged();

            return result;
        } catch (Exception e) {
            return false;
        }

    }


    /**
     * Shared description editor, reused by every row's edit action.
     */
    DescDialogFragment descDialogFragment;

    /**
     * Final submit. It pulls merged-row edits into the raw rows, builds one request product per
     * raw row and sends the request either directly or through the deposit payment dialog.
     */
    private void hangProduct(String surety, int simple) {

        //在合并状态进行上架时候更新备注信息
        if (combainState) {
            for (SteamGoodsResult.RowsBean item : mergeProductList) {

                for (SteamGoodsResult.RowsBean rawItem : rawDataList) {
                    // Only a non-empty merged description overwrites a raw one, while surety is
                    // always copied, so a group's deposit reaches every item in that group.
                    if (item.getpIds().contains(rawItem.getSteam_pid())) {
                        if (!TextUtils.isEmpty(item.getUser_desc())) {
                            rawItem.setUser_desc(item.getUser_desc());
                        }
                        rawItem.surety = item.surety;
                    }
                }

            }

        }

        if (CommonUtil.unEmpty(rawDataList)) {
            List<SteamGoodsHangRequestBean.ProductsBean> product_list = new ArrayList<>();

            for (int i = 0; i < rawDataList.size(); i++) {
                SteamGoodsHangRequestBean.ProductsBean productsBean = new SteamGoodsHangRequestBean.ProductsBean();
                productsBean.id = rawDataList.get(i).getId();
                // Prices are sent as strings built from doubles, e.g. 12.5 becomes "12.5" and 0
                // becomes "0.0".
                productsBean.setUnit_price("" + rawDataList.get(i).getUser_price());

                productsBean.fixedPrice = "" + rawDataList.get(i).getFixed_price();
                if (!TextUtils.isEmpty(rawDataList.get(i).getUser_desc())) {
                    productsBean.setDesc(rawDataList.get(i).getUser_desc());
                }
                productsBean.setSteam_pid(rawDataList.get(i).getSteam_pid());
                // Every product is sent with fee 0.0 and quantity 1.
                productsBean.setFee_price(0.0);
                productsBean.setQty(1);

                productsBean.prosaleSaleType = rawDataList.get(i).prosaleSaleType;

                productsBean.suretyPrice = rawDataList.get(i).surety;

                product_list.add(productsBean);
            }

            hangRequestBean.setStock_steam_uid(stock_steam_uid);
            hangRequestBean.setProducts(product_list);
            if (hangRequestBean.getProducts().size() > 0) {
                // A simple flag of 1 from getSellInfo skips the deposit payment. The simple change
                // API is called, and on success it posts the same events as the payment listener
                // before closing.
                if (simple == 1) {
                    ProgressDialogHelper.show(this, "改价中...");
                    HttpUtil.getInstance().createApi(PresaleApi.class)
                            .presaleSteamSellChangeSimple(hangRequestBean)
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(ProgressDialogHelper::dismiss)
                            .subscribe(result -> {
                                ToastHelper.showToast(this, result.getMessage());
                                if (result.isSuccess()) {
                                    EventBus.getDefault().post(new ClearEvent(3002));
                                    EventBus.getDefault().postSticky(new UpdatePriceEvent(0));
                                    finish();
                                }

                            }, new HttpError());

                } else {
                    // Otherwise the deposit dialog takes the request bean and reports back through
                    // onPayResultListener, which handles both success and per-item failures.
                    PresaleCashDepositPaymentDialog dialog = CommonUtil.findFragment(getSupportFragmentManager(), PresaleCashDepositPaymentDialog.class);
                    dialog.setTitle("支付预售保证金");
                    dialog.setData(surety, isChange, simple, hangRequestBean, onPayResultListener);
                    dialog.show(getSupportFragmentManager());
                }
            }

        }
    }

    @Override
    protected void onPause() {
        // Closes the soft keyboard whenever the screen loses the foreground.
        super.onPause();
        CommonUtil.closeSoft(this);
    }


    private void doCombainAction(boolean combainState) {
        doCombainAction(true, combainState);
    }

    /**
     * Records the mode in combainState, refills items for that mode, refreshes the adapter and
     * scrolls to the top.
     */
    private void doCombainAction(boolean run, boolean combainState) {
        this.combainState = combainState;

        items.clear();
        if (this.combainState) {
            // Groups are rebuilt from scratch on every call in combined mode.
            mergeProductList.clear();

            for (SteamGoodsResult.RowsBean rawItem : rawDataList) {

                boolean isAdd = true;
                for (SteamGoodsResult.RowsBean mergeItem : mergeProductList) {
                    int productId = mergeItem.getProduct_id();
                    // A raw row joins an existing group when both share a non-zero product id and
                    // the same formatted salePrice, and the raw row has no paint short title.
                    if (productId == rawItem.getProduct_id() && productId != 0 &&

                            TextUtils.equals(MoneyFormatUtils.formatAmount(mergeItem.salePrice), MoneyFormatUtils.formatAmount(rawItem.salePrice)) &&

                            TextUtils.isEmpty(rawItem.getPaint_short_title())//显示编码后只针对模板进行合并
                    ) {
                        // The group keeps the lowest reference price and the latest lock end of
                        // its members; members with reference prices 10 and 8 leave the group at
                        // 8.
                        if (mergeItem.getReference_price() > rawItem.getReference_price())
                            mergeItem.setReference_price(rawItem.getReference_price());

                        if (mergeItem.getLock_end_long() < rawItem.getLock_end_long()) {
                            mergeItem.setLock_span_str(rawItem.getLock_span_str());
                            mergeItem.setLock_end_long(rawItem.getLock_end_long());
                        }

                        // Each raw row that joins adds one to the count and its steam_pid to pIds,
                        // which later maps group edits back to that row.
                        mergeItem.setCombainNumber(mergeItem.getCombainNumber() + 1);
                        mergeItem.getpIds().add(rawItem.getSteam_pid());

                        // The sticker flag is set on the raw row itself when it carries a desc.
                        if (CommonUtil.unEmpty(rawItem.getDesc())) {
                            rawItem.setCombainSticker(true);
                        }

                        isAdd = false;
                        break;
                    }
                }

                //是否添加
                if (isAdd) {
                    // A raw row that matches no group starts a new group as a stripped copy
                    // counting one item.
                    SteamGoodsResult.RowsBean rowsBean = getRowsBean(rawItem);
                    rowsBean.setCombainNumber(1);
                    rowsBean.getpIds().add(rawItem.getSteam_pid());

                    mergeProductList.add(rowsBean);
                }
            }

            items.addAll(mergeProductList);

        } else {
            // Leaving combined mode copies non-empty descriptions and prices back by steam_pid,
            // so edits made on merged rows survive the switch.
            for (SteamGoodsResult.RowsBean rawItem : rawDataList) {
                rawItem.setCombainSticker(false);
                for (SteamGoodsResult.RowsBean mergeItem : mergeProductList) {
                    List<String> pids = mergeItem.getpIds();
                    for (String pid : pids) {
                        if (TextUtils.equals(rawItem.getSteam_pid(), pid)) {
                            if (!TextUtils.isEmpty(mergeItem.getUser_desc())) {
                                rawItem.setUser_desc(mergeItem.getUser_desc());
                            }
                            rawItem.setUser_price(mergeItem.getUser_price());
                        }
                    }
                }
            }

            mergeProductList.clear();
            items.addAll(rawDataList);

        }

        if (multiTypeAdapter != null) multiTypeAdapter.notifyDataSetChanged();
        viewBinding.recyclerView.scrollToPosition(0);
    }

    /**
     * Makes a JSON round-trip copy to serve as a group row. It clears the per-item wear values,
     * user description and desc, and combainSticker records whether the source had a desc.
     */
    private SteamGoodsResult.RowsBean getRowsBean(SteamGoodsResult.RowsBean model) {

        String productModelToJson = new Gson().toJson(model);
        SteamGoodsResult.RowsBean item = new Gson().fromJson(productModelToJson, SteamGoodsResult.RowsBean.class);

        item.setWear("");
        item.exterior_wear = "";
        item.setWear_percent(0.0);

        if (CommonUtil.unEmpty(item.getDesc())) {
            item.setCombainSticker(true);
        } else {
            item.setCombainSticker(false);
        }

        item.setUser_desc("");
        item.setDesc(null);

        return item;
    }

    private SteamGoodsResult.RowsBean getRowsBean(int position) {
        String productModelToJson = new Gson().toJson(rawDataList.get(position));
        SteamGoodsResult.RowsBean item = new Gson().fromJson(productModelToJson, SteamGoodsResult.RowsBean.class);

        item.setWear("");
        item.exterior_wear = "";
        item.setWear_percent(0.0);

        if (CommonUtil.unEmpty(item.getDesc())) {
            item.setCombainSticker(true);
        } else {
            item.setCombainSticker(false);
        }
        item.setDesc(null);

        return item;
    }

    @Override
    public void updatePriceCallBack(int position) {

        if (combainState) {
            if (CommonUtil.unEmpty(mergeProductList)) {

                SteamGoodsResult.RowsBean payListBean = mergeProductList.get(position);
                ArrayList<String> pids = payListBean.getpIds();
                for (SteamGoodsResult.RowsBean productModel : rawDataList) {
                    for (String pid : pids) {
                        if (productModel.getSteam_pid().equals(pid)) {
                            productModel.setUser_price(payListBean.getUser_price());
                        }
                    }
                }
            }
        }

        double totalPrice = 0;
        for (int i = 0; i < rawDataList.size(); i++) {
            totalPrice = ArithUtil.add(rawDataList.get(i).getUser_price(), totalPrice);
        }
        viewBinding.tvMoney.setText("¥" + MoneyFormatUtils.formatAmount(totalPrice));
    }

    @Override
    public void updateFeeCallBack(int position) {
        if (combainState) {
            if (CommonUtil.unEmpty(mergeProductList)) {

                SteamGoodsResult.RowsBean payListBean = mergeProductList.get(position);
                ArrayList<String> pids = payListBean.getpIds();
                for (SteamGoodsResult.RowsBean productModel : rawDataList) {
                    for (String pid : pids) {
                        if (productModel.getSteam_pid().equals(pid)) {
                            productModel.tmpFeeUp = payListBean.tmpFeeUp;
                            productModel.tmpFreeMoney = payListBean.tmpFreeMoney;
                            productModel.tmpFeeMoneyMax = payListBean.tmpFeeMoneyMax;
                            productModel.surety = payListBean.surety;
                        }
                    }
                }
            }
        }
    }


    //更新总价
    private void updateTotalPrice() {
        double totalPrice = 0;
        for (int i = 0; rawDataList != null && i < rawDataList.size(); i++) {
            totalPrice = ArithUtil.add(rawDataList.get(i).getUser_price(), totalPrice);
        }
        viewBinding.tvMoney.setText("¥" + MoneyFormatUtils.formatAmount(totalPrice));
    }

    @Override
    public void onItemClicked(int position) {
        if (combainState) {
            if (mergeProductList == null || position > mergeProductList.size()) return;

            List<SteamGoodsResult.RowsBean> list = new ArrayList<>();
            SteamGoodsResult.RowsBean payListBean = mergeProductList.get(position);
            ArrayList<String> pids = payListBean.getpIds();
            for (SteamGoodsResult.RowsBean productModel : rawDataList) {
                for (String pid : pids) {
                    if (productModel.getSteam_pid().equals(pid)) {
                        list.add(productModel);
                    }
                }
            }

            rawDataList.removeAll(list);
        } else {
            rawDataList.remove(position);
        }

        // finish() does not return, so the rebuild and total below still run on the now empty
        // list.
        if (rawDataList.size() == 0) finish();
        // Rebuilding keeps the current mode; in combined mode the groups are recomputed from the
        // remaining raw rows.
        doCombainAction(combainState);

        double totalPrice = 0;
        for (int i = 0; i < rawDataList.size(); i++) {
            totalPrice = ArithUtil.add(rawDataList.get(i).getUser_price(), totalPrice);
        }
        viewBinding.tvMoney.setText("¥" + MoneyFormatUtils.formatAmount(totalPrice));
    }

    /**
     * Used when consent goes through the agreement dialog; accepting toggles the consent box.
     */
    private final LeaseAgreementDialog.OnAgreementSelect onAgreementSelect = new LeaseAgreementDialog.OnAgreementSelect() {
        @Override
        public void onAgree() {
            boolean selected = viewBinding.readAgreementView.isSelected();
            viewBinding.readAgreementView.setSelected(!selected);
        }
    };

    private final View.OnClickListener onClickListener = v -> {
        if (v == titleViewBinding.toolbarRightIb) {
            // Only reachable in listing mode, the only mode in which this button is wired.
            PresaleLqqDialog presaleLqqDialog = new PresaleLqqDialog(this, new PresaleLqqDialog.OnTypeSelect() {

                @Override
                public void onType(int type) {

                    // The chosen type is written onto every raw row and persisted through
                    // UserInfoManager, so the next launch in listing mode starts with it.
                    for (SteamGoodsResult.RowsBean item : rawDataList) {
                        presaleLqqType = type;
                        item.prosaleSaleType = presaleLqqType;
                        UserInfoManager.getInstance().setPresaleLqqType(presaleLqqType);
                    }

                    multiTypeAdapter.notifyDataSetChanged();
                }

            });
            presaleLqqDialog.setType(presaleLqqType);
            presaleLqqDialog.show();

        } else if (v == viewBinding.ruleView) {//规则
            Intent intent = new Intent(this, WebBrowserActivity.class);
            intent.putExtra("extra_url", AppUrl.PRESALE_INTRODUCTION);
            startActivity(intent);

        } else if (v == viewBinding.confirmButton) {
            // Consent is required only when listing; in change mode the agreement row is hidden.
            if (!isChange && !viewBinding.readAgreementView.isSelected()) {
                ToastHelper.showToast(this, "请先阅读并同意《预售服务协议》");
                return;
            }

            CommonUtil.closeSoft(this);
            boolean isValidPrice = checkCanSell();
            // Starts the chain of checkPriceWarn, getSellInfo, the confirmation dialog and
            // hangProduct.
            if (isValidPrice) checkPriceWarn();
        } else if (v == viewBinding.tvCombain) {
            // isCombine and the view's selected state are flipped together, and the selected state
            // decides the mode of the rebuild.
            isCombine = !isCombine;
            viewBinding.tvCombain.setSelected(!viewBinding.tvCombain.isSelected());
            doCombainAction(viewBinding.tvCombain.isSelected());
        } else if (v == viewBinding.readAgreementView) {
            // The box toggles directly only when the helper reports the newest agreement version;
            // otherwise the change is left to onAgreementSelect, which is passed in.
            if (agreementHelper.isNewestAgreementVersion(onAgreementSelect)) {
                boolean selected = viewBinding.readAgreementView.isSelected();
                viewBinding.readAgreementView.setSelected(!selected);
            }
        } else if (v == viewBinding.leaseAgreement) {
            // Lets the helper check and show the agreement, with onAgreementSelect toggling
            // consent on acceptance.
            agreementHelper.checkAgreement(this, onAgreementSelect);
        } else if (v == viewBinding.doneTv) {
            // The done button only hides the keyboard; the focus callback then restores the
            // footer.
            CommonUtil.hideKeyboard(this);
        }
    };

    @Override
    public void onFocusChange(boolean hasFocus) {
        if (hasFocus) {
            viewBinding.agreementLayout.setVisibility(View.INVISIBLE);
            viewBinding.footLayout.setVisibility(View.INVISIBLE);
            viewBinding.doneTv.setVisibility(View.VISIBLE);
        } else {
            viewBinding.agreementLayout.setVisibility(View.VISIBLE);
            viewBinding.footLayout.setVisibility(View.VISIBLE);
            viewBinding.doneTv.setVisibility(View.INVISIBLE);
        }
        viewBinding.agreementLayout.setVisibility(isChange ? View.GONE : View.VISIBLE);
    }
}
