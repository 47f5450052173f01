/*
 * Lets the user reprice a batch of items that are already on sale, then submits every new price in
 * one request. The rows come from the static list handed over through setDatas, or else from a
 * JSON "data" extra. They are sorted by unit price, seeded with their current prices, and then
 * enriched by a reference-price request. The screen shows either one row per trade (dataList) or
 * grouped copies (mergeProductList); edits made on a group are pushed back to its member rows
 * through the group's id list. Confirming validates the prices, opens a confirm dialog, builds an
 * UpdatePriceRequest from dataList and posts it. On success it posts a sticky UpdatePriceEvent and
 * closes.
 */
package cn.fenreria.ui.sale;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.ActivityUpdatePriceBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ServiceChargeInfo;
import cn.fenreria.entity.request.PriceRefDataParam;
import cn.fenreria.entity.request.UpdatePriceRequest;
import cn.fenreria.entity.result.ObtarenTradeInfo;
import cn.fenreria.entity.result.ChangePriceResult;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.entity.result.PriceRefDataResult;
import cn.fenreria.event.UpdatePriceEvent;
import cn.fenreria.event.UpdatePriceSetEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DecorationPriceViewBinder;
import cn.fenreria.provider.UpdatePriceViewBinder;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.ConfirmStockSellDialog;
import cn.fenreria.ui.dialog.DescDialogFragment;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ArithUtil;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.KeyboardLayout2;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the row binder's price and fee listener (updatePriceCallBack, updateFeeCallBack) and
 * as the click listener that removes rows (onItemClicked).
 */
public class UpdatePriceActivity extends SmartActivity implements UpdatePriceViewBinder.UpdatePriceListener, OnRecyclerItemClickListener {

    private CommonTitleLayoutBinding titleViewBinding;
    private ActivityUpdatePriceBinding viewBinding;

    /**
     * Static hand-off from the caller. initData uses this very list as dataList instead of parsing
     * the extra, so edits and removals act on the caller's rows. onDestroy clears the rows'
     * temporary fee fields and nulls the reference.
     */
    private static List<OnSellBean.RowsBean> datas;
    private int app_id;
    /**
     * JSON array of rows, read only when no static list was set.
     */
    private String allData;
    /**
     * Echoed back in UpdatePriceEvent so the receiver knows which tab to refresh.
     */
    private int tab_select;
    /**
     * One request object is reused for every submit; resetValidateCode clears its captcha fields
     * before each one.
     */
    private UpdatePriceRequest priceRequest;

    public static void setDatas(List<OnSellBean.RowsBean> datas) {
        UpdatePriceActivity.datas = datas;
    }

    /**
     * Intent extra key that picks merged mode at start; isBatch forces merged mode whatever this
     * extra says.
     */
    public static final String isMerge = "isMerge";

    /**
     * dataList holds one row per trade and is always what gets submitted. mergeProductList holds
     * independent copies, one per group, and is non-empty only while merged mode is on.
     */
    private List<OnSellBean.RowsBean> dataList, mergeProductList;
    private Items items;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Only the starting mode. After initView, the selected state of tvCombain is what every method
     * checks.
     */
    boolean merge;
    /**
     * isAKeyPrice is set once one-key pricing is used and is only reported to tracking.
     * autoPurchase is sent as 1 or 0 and starts enabled.
     */
    private boolean isAKeyPrice = false, autoPurchase = true;
    private ProductApi productApi;
    private boolean isBatch;

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .autoDarkModeEnable(true)
                .statusBarColor(AppThemeUtils.getAttrId(this, R.attr.bgColor1))
                .init();
    }

    @Override
    protected void onCreateScaffold(@Nullable Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityUpdatePriceBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);


        // Registered for UpdatePriceSetEvent; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initData();
        initView();
        requestData();
    }

    public void initData() {
        if (getIntent() != null) {
            app_id = getIntent().getIntExtra("app_id", 0);
            allData = getIntent().getStringExtra("data");
            tab_select = getIntent().getIntExtra("tab_select", 0);
            isBatch = getIntent().getBooleanExtra("isBatch", false);
        }

        priceRequest = new UpdatePriceRequest();
        priceRequest.setApp_id(app_id);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);

        items = new Items();
        // Same list instance, not a copy.
        if (datas != null) {
            dataList = datas;

        } else {
            dataList = new ArrayList<>();
            // Gson returns null for a null extra, so the guard below falls back to an empty list.
            dataList = new Gson().fromJson(allData, new TypeToken<List<OnSellBean.RowsBean>>() {
            }.getType());
            if (dataList == null) {
                dataList = new ArrayList<>();
            }
        }
        for (int i = 0; i < dataList.size(); i++) {
            // Clears each row's exclusion flag so earlier state does not carry into this screen.
            dataList.get(i).setExecluded(0);
        }
        // Sorting before seeding prices and filling the adapter makes the highest unit price
        // appear first.
        sortListByUnitPrice();
        initAllMoney();
        items.addAll(dataList);
        multiTypeAdapter = new MultiTypeAdapter(items);

        // Records which adapter position last took focus, so the keyboard listener can clear that
        // row's focus.
        updatePriceViewBinder = new UpdatePriceViewBinder(this, this, this) {
            @Override
            public void focusItem(int position) {
                focusItemPos = position;
            }
        };
        updatePriceViewBinder.setFragmentManager(getSupportFragmentManager());
        updatePriceViewBinder.setCallBack(new DecorationPriceViewBinder.DescCallBack() {
            @Override
            public void clickView(EditText editText) {

                // A single dialog is created lazily and reused. Its callback is replaced on every
                // open so it captures the current EditText.
                if (descDialogFragment == null) {
                    descDialogFragment = new DescDialogFragment();
                }
                descDialogFragment.setCallBack((desc, isAll) -> {
                    // isAll writes the text to every row in both lists and redraws. Otherwise only
                    // the tapped field changes, with the cursor placed after the text.
                    if (isAll) {

                        for (int i = 0; i < dataList.size(); i++) {
                            OnSellBean.RowsBean rowsBean = dataList.get(i);
                            if (rowsBean != null) {
                                rowsBean.setDescriptions(desc);
                            }
                        }
                        if (CommonUtil.unEmpty(mergeProductList)) {
                            for (int i = 0; i < mergeProductList.size(); i++) {
                                OnSellBean.RowsBean rowsBean = mergeProductList.get(i);
                                rowsBean.setDescriptions(desc);
                            }
                        }
                        multiTypeAdapter.notifyDataSetChanged();
                    } else {
                        editText.setText(desc);
                        editText.setSelection(desc.length());
                    }
                });
                descDialogFragment.show(getSupportFragmentManager());
            }

            @Override
            public void updateUserDesc(int position) {
                DecorationPriceViewBinder.DescCallBack.super.updateUserDesc(position);
                DecorationPriceViewBinder.DescCallBack.super.updateUserDesc(position);
                if (descDialogFragment == null) {
                    descDialogFragment = new DescDialogFragment();
                }
                // Works on items, the list currently shown, so in merged mode only the group
                // copies change. getUpdatePriceRequest later copies those descriptions to the
                // member rows.
                descDialogFragment.setCallBack((desc, isAll) -> {
                    if (isAll) {
                        for (Object o : items) {
                            if (o instanceof OnSellBean.RowsBean) {
                                ((OnSellBean.RowsBean) o).setDescriptions(desc);
                            }
                        }

                    } else {
                        Object o = items.get(position);
                        if (o instanceof OnSellBean.RowsBean) {
                            ((OnSellBean.RowsBean) o).setDescriptions(desc);
                        }
                    }

                    multiTypeAdapter.notifyDataSetChanged();
                });
                descDialogFragment.show(getSupportFragmentManager());
            }

            @Override
            public void repeatLoadInstructionsData() {

            }
        });
        multiTypeAdapter.register(OnSellBean.RowsBean.class, updatePriceViewBinder);
    }

    public void initView() {
        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.toolbarTitle.setText("饰品改价");
        viewBinding.confirmButton.setText("改价");

        // Merged mode comes from the extra, and batch launches force it on.
        merge = getIntent().getBooleanExtra(isMerge, false);
        if (isBatch) {
            merge = true;
        }
        viewBinding.tvCombain.setSelected(merge);
        // Fills items with groups or single rows before the adapter is attached below.
        if (merge) {
            mergeIgxeProduct();
        } else {
            splitIgxeProduct();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(this, R.drawable.divider10_00ffffff), true));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        viewBinding.tvCombain.setOnClickListener(onClickListener);
        viewBinding.confirmButton.setOnClickListener(onClickListener);
        viewBinding.getDefaultPriceView.setOnClickListener(onClickListener);
        viewBinding.tipView.setOnClickListener(onClickListener);
        viewBinding.autoPurchaseView.setSelected(autoPurchase);
        viewBinding.autoPurchaseView.setOnClickListener(onClickListener);
        viewBinding.autoPurchaseHintView.setOnClickListener(onClickListener);
        // Only for state -2: clears focus from either price field in the row at focusItemPos. If
        // that row is off screen, no holder is found, the instanceof test fails, and nothing
        // happens.
        viewBinding.contentLayout.setOnkbdStateListener(new KeyboardLayout2.onKeyboaddsChangeListener() {
            @Override
            public void onKeyBoardStateChange(int state) {
                if (state == -2) {
                    // 清除当前输入项的焦点
                    RecyclerView.ViewHolder holder = viewBinding.recyclerView.findViewHolderForAdapterPosition(focusItemPos);
                    if (holder instanceof UpdatePriceViewBinder.ViewHolder) {
                        UpdatePriceViewBinder.ViewHolder priceHolder = (UpdatePriceViewBinder.ViewHolder) holder;
                        if (priceHolder.viewBinding.updatePriceEt.hasFocus()) {
                            priceHolder.viewBinding.updatePriceEt.clearFocus();
                        }
                        if (priceHolder.viewBinding.updatePriceEt1.hasFocus()) {
                            priceHolder.viewBinding.updatePriceEt1.clearFocus();
                        }
                    }
                }
            }
        });
    }

    /**
     * One listener serves every button and branches on which view was clicked.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.getDefaultPriceView) {
                YG.btnClickTrack(UpdatePriceActivity.this, "饰品改价", "一键定价");
                isAKeyPrice = true;
                // Overwrites every row's user price with its fixed price (or 0), then refreshes
                // the total.
                getAllMoney();
            } else if (v == viewBinding.confirmButton) {
                CommonUtil.closeSoft(UpdatePriceActivity.this);
                if (checkCanSell()) {//先验证合法性
                    checkDialog();
                }
            } else if (v == viewBinding.tvCombain) {
                // Splitting first copies group prices back to the member rows; merging regroups
                // from dataList.
                if (viewBinding.tvCombain.isSelected()) {
                    viewBinding.tvCombain.setSelected(false);
                    splitIgxeProduct();
                } else {
                    viewBinding.tvCombain.setSelected(true);
                    mergeIgxeProduct();
                }
            } else if (v == viewBinding.tipView) {
                SimpleDialog.with(getViewContext()).setTitle("温馨提示").setMessage("一键定价不包含印花、布章、特殊磨损等溢价，请注意核对").setRightItem(new ButtonItem("确定")).show();
            } else if (v == viewBinding.autoPurchaseHintView) {
                SimpleDialog.with(getViewContext()).setTitle("温馨提示").setMessage("若存在求购价≥在售价时，自动供应求购").setRightItem(new ButtonItem("确定")).show();
            } else if (v == viewBinding.autoPurchaseView) {
                // Flips the checkbox and the flag together so they stay in sync.
                autoPurchase = !v.isSelected();
                v.setSelected(autoPurchase);
            }

            // Click tracking is wrapped so that any Throwable it raises cannot disturb the click
            // handling.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable throwable) {
            }
        }
    };

    @Override
    public void requestData() {
        super.requestData();
        getReferencePrice();
    }

    /**
     * Sorts descending by unit price; equal prices compare as 0. Example: rows priced 5 and 10
     * give compare(10, 5) = -1, so 10 comes first.
     */
    private void sortListByUnitPrice() {
        Collections.sort(dataList, new Comparator<OnSellBean.RowsBean>() {
            @Override
            public int compare(OnSellBean.RowsBean o1, OnSellBean.RowsBean o2) {
                return o1.getUnit_price() == o2.getUnit_price() ? 0 : o1.getUnit_price() > o2.getUnit_price() ? -1 : 1;
            }
        });
    }

    /**
     * Shows a blocking progress dialog and sends one product entry per row, with type 2. The
     * response is matched back to rows by trade id.
     */
    public void getReferencePrice() {
        ProgressDialogHelper.show(this, "加载中...", true);
        PriceRefDataParam dataParam = new PriceRefDataParam();
        dataParam.app_id = app_id;
        dataParam.type = 2;
        // Each entry carries the row's identifying, paint and wear fields.
        ArrayList<PriceRefDataParam.Product> products = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            OnSellBean.RowsBean rowsBean = dataList.get(i);
            PriceRefDataParam.Product product = new PriceRefDataParam.Product();
            product.market_hash_name = rowsBean.getMarket_hash_name();
            product.product_id = rowsBean.getProduct_id();
            product.steam_pid = rowsBean.getSteam_pid();
            product.trade_id = rowsBean.getIdOrTradeId();
            product.paint_index = rowsBean.paintIndex;
            product.paint_seed = rowsBean.paintSeed;
            product.exterior_wear = rowsBean.getExterior_wear();
            product.icon_url = rowsBean.getIcon_url();
            products.add(product);
        }
        dataParam.products = products;
        AppObserver2<BaseResult<PriceRefDataResult>> observer = new AppObserver2<BaseResult<PriceRefDataResult>>(UpdatePriceActivity.this) {
            @Override
            public void onResponse(BaseResult<PriceRefDataResult> data) {
                showContentLayout();
                if (data.isSuccess()) {
                    // The banner shows only when the server sends non-empty tips.
                    if (StringUtils.isEmpty(data.getData().tips)) {
                        viewBinding.tipLayout.setVisibility(View.GONE);
                    } else {
                        viewBinding.tipLayout.setVisibility(View.VISIBLE);
                        viewBinding.bannerMsgTv.setText(data.getData().tips);
                    }
                    // The binder gets the discount even when it is empty, so it can use it when
                    // computing fees per row.
                    updatePriceViewBinder.setFeeDiscount(data.getData().fee_discount);
                    if (StringUtils.isNotEmpty(data.getData().fee_discount)) {
                        viewBinding.rebateView.setVisibility(View.VISIBLE);
                        // Zero or a negative discount shows the full-waiver label; otherwise the
                        // value is placed into the discount text, e.g. "8" gives "服务费8折". A
                        // non-numeric value makes parseDouble throw.
                        if (Double.parseDouble(data.getData().fee_discount) <= 0) {
                            viewBinding.rebateView.setText("服务费全免");
                        } else {
                            viewBinding.rebateView.setText(String.format("服务费%s折", data.getData().fee_discount));
                        }

                    } else {
                        viewBinding.rebateView.setVisibility(View.GONE);
                    }
                    // Nested scan: each row takes the first price entry with the same trade id. It
                    // then gets its reference and fixed prices, the entry itself with fee_discount
                    // copied in, and a real price computed from its current user price. Rows with
                    // no match keep their old values.
                    List<PriceRefDataResult.PriceRefData> priceList = data.getData().rows;
                    for (int i = 0; i < dataList.size(); i++) {
                        OnSellBean.RowsBean rowsBean = dataList.get(i);
                        int id = dataList.get(i).getIdOrTradeId();
                        if (CollectionUtil.unEmpty(priceList)) {
                            for (int j = 0; j < priceList.size(); j++) {
                                if (id == priceList.get(j).trade_id) {
                                    dataList.get(i).setReference_price(Double.parseDouble(priceList.get(j).getPrice()));
                                    dataList.get(i).setFixed_price(Double.parseDouble(priceList.get(j).getFixed_price()));
                                    dataList.get(i).priceRefData = priceList.get(j);
                                    if (Objects.nonNull(dataList.get(i).priceRefData)) {
                                        dataList.get(i).priceRefData.fee_discount = data.getData().fee_discount;
                                    }
                                    rowsBean.setRealPrice(ServiceChargeInfo.getRealPrice("" + rowsBean.getUser_price(), rowsBean.priceRefData));
                                    rowsBean.fee_discount = data.getData().fee_discount;
                                    break;
                                }
                            }
                        }
                    }
                    // Group rows are copies made before this response arrived, so merged mode
                    // regroups to pick up the new reference data.
                    if (viewBinding.tvCombain.isSelected()) {
                        mergeIgxeProduct();
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    showServerExceptionLayout();
                }
            }
        };
        // Network on the io scheduler, result on the main thread. doFinally closes the progress
        // dialog on success and error alike.
        productApi.priceRefData(dataParam).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            ProgressDialogHelper.dismiss();
        }).subscribe(observer);
    }


    private void checkDialog() {
        // The dialog gets the full dataList and the current auto-purchase choice. The first
        // callback reflects a toggle made inside the dialog back onto this screen.
        ConfirmStockSellDialog confirmStockSellDialog = CommonUtil.findFragment(getSupportFragmentManager(), ConfirmStockSellDialog.class);
        confirmStockSellDialog.setUpdateParam(this, app_id, dataList, autoPurchase, autoPurchase -> {
            this.autoPurchase = autoPurchase;
            viewBinding.autoPurchaseView.setSelected(autoPurchase);
        }, v -> {
            // On confirm: start tracking for each row, clear any old captcha, then build and send
            // the request.
            changePriceTrack();
            resetValidateCode();
            submitUpdatePrice();

            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable throwable) {

            }
        });
        confirmStockSellDialog.show(getSupportFragmentManager());
    }

    /**
     * Keeps a reused request from resending captcha values from an earlier attempt.
     */
    private void resetValidateCode() {
        if (priceRequest != null) {
            priceRequest.setCaptcha_validate(null);
            priceRequest.setCaptcha_id(null);
        }
    }

    /**
     * Clears focus and exclusion flags, then checks the list on screen (groups or single rows). It
     * stops at the first price that is 0 or above 5,000,000, shows a toast and scrolls to that
     * row. Example: prices 12.5, 0 and 3 stop at position 1 and return false. A zero-price row is
     * also marked focused.
     */
    private boolean checkCanSell() {
        boolean isCanSell = true;
        int position = 0;
        if (viewBinding.tvCombain.isSelected()) {
            for (int k = 0; k < mergeProductList.size(); k++) {
                dataList.get(k).setFocus(false);
                dataList.get(k).setExecluded(0);
            }
            for (int i = 0; i < mergeProductList.size(); i++) {
                OnSellBean.RowsBean rowsBean = mergeProductList.get(i);
                if (rowsBean.getUser_price() == 0) {
                    position = i;
                    isCanSell = false;
                    mergeProductList.get(i).setFocus(true);
                    ToastHelper.showToast(this, "请输入售价");
                    break;
                } else if (rowsBean.getUser_price() > 5000000) {
                    isCanSell = false;
                    position = i;
                    ToastHelper.showToast(this, "定价最大不能超过五百万元");

                    break;
                }

            }

        } else {
            for (int k = 0; k < dataList.size(); k++) {
                dataList.get(k).setFocus(false);
                dataList.get(k).setExecluded(0);
            }
            for (int i = 0; i < dataList.size(); i++) {
                OnSellBean.RowsBean rowsBean = dataList.get(i);
                if (rowsBean.getUser_price() == 0) {
                    position = i;
                    isCanSell = false;
                    ToastHelper.showToast(this, "请输入售价");
                    dataList.get(i).setFocus(true);
                    break;
                } else if (rowsBean.getUser_price() > 5000000) {
                    position = i;
                    isCanSell = false;
                    ToastHelper.showToast(this, "定价最大不能超过五百万元");
                    break;
                }
            }

        }
        if (!isCanSell) {
            viewBinding.recyclerView.scrollToPosition(position);
        }
        // Redraws even when every price is valid, so the cleared focus flags show.
        multiTypeAdapter.notifyDataSetChanged();
        return isCanSell;

    }

    /**
     * 获取总价
     */
    private void getAllMoney() {
        double price_all = 0;
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).setFocus(false);
            OnSellBean.RowsBean rowsBean = dataList.get(i);
            if (rowsBean.fixed_price > 0) {
                rowsBean.fixUserPrice = 0;
                rowsBean.setUser_price(rowsBean.fixed_price);
                rowsBean.setRealPrice(ServiceChargeInfo.getRealPrice("" + rowsBean.getUser_price(), rowsBean.priceRefData));
            } else {
                rowsBean.setUser_price(0);
                rowsBean.setRealPrice("");
            }
        }
        updateMergeDataList();
        multiTypeAdapter.notifyDataSetChanged();

        for (int i = 0; i < dataList.size(); i++) {
            OnSellBean.RowsBean rowsBean = dataList.get(i);
            price_all = ArithUtil.add(rowsBean.getUser_price(), price_all);
        }
        viewBinding.tvMoney.setText("¥" + MoneyFormatUtils.formatAmount(price_all));
    }

    /**
     * In merged mode, each group takes the price and real price of the first dataList row with the
     * same product id.
     */
    private void updateMergeDataList() {
        if (viewBinding.tvCombain.isSelected()) {
            for (int i = 0; i < mergeProductList.size(); i++) {
                OnSellBean.RowsBean rowsBean = mergeProductList.get(i);
                for (OnSellBean.RowsBean temp : dataList) {
                    if (rowsBean.getProduct_id() == temp.getProduct_id()) {
                        rowsBean.setUser_price(temp.getUser_price());
                        rowsBean.setRealPrice(temp.getRealPrice());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Seeds every user price from the listed unit price, so submitting unchanged resubmits the
     * current prices. lastPrice is set only if it is empty, and the total is the sum of unit
     * prices. Real price waits for reference data when none has arrived yet.
     */
    public void initAllMoney() {
        double money = 0;
        for (int i = 0; i < dataList.size(); i++) {
            OnSellBean.RowsBean rowsBean = dataList.get(i);
            rowsBean.setUser_price(rowsBean.getUnit_price());
            if (rowsBean.priceRefData != null) {//有数据的时候就算，否则等下计算
                rowsBean.setRealPrice(ServiceChargeInfo.getRealPrice("" + rowsBean.getUser_price(), rowsBean.priceRefData));
            }
            if (TextUtils.isEmpty(rowsBean.lastPrice)) {
                rowsBean.lastPrice = MoneyFormatUtils.formatAmount(rowsBean.getUser_price());
            }
            money = ArithUtil.add(rowsBean.getUnit_price(), money);
        }
        viewBinding.tvMoney.setText("¥" + MoneyFormatUtils.formatAmount(money));
    }


    /**
     * 修改售价，在修改价格的时候，发出接口去获取数值
     */
    private void changePriceTrack() {
        if (CommonUtil.unEmpty(dataList)) {
            // A single random 32-character lowercase hex id, a UUID without hyphens, is shared by
            // every row tracked in this submission.
            String orderId = UUID.randomUUID().toString().replace("-", "").toLowerCase();
            for (int i = 0; i < dataList.size(); i++) {
                // index is a copy of i that the anonymous observer can capture. The row is read
                // when the response arrives, not when the request is sent.
                int index = i;
                AppObserver2<BaseResult<ObtarenTradeInfo>> observer2 = new AppObserver2<BaseResult<ObtarenTradeInfo>>(UpdatePriceActivity.this) {
                    @Override
                    public void onResponse(BaseResult<ObtarenTradeInfo> data) {
                        if (data.isSuccess()) {
                            YG.changePriceTrack(UpdatePriceActivity.this, data.getData().rows, orderId, dataList.get(index).getUser_price(), dataList.size());
                        }
                    }
                };
                // One call per row, keyed by the row's id. The observer's disposable is registered
                // through addDisposable.
                YG.getTradList(observer2, "" + dataList.get(i).getId());
                addDisposable(observer2.getDisposable());
            }
        }
    }

    private void sureChangePriceTrack(boolean succ, String msg) {
        // Reports row count, merged mode, whether one-key pricing was used, and the outcome with
        // its message.
        YG.sureChangePriceTrack(this, dataList.size(), viewBinding.tvCombain.isSelected(), isAKeyPrice, succ, msg);
    }

    private UpdatePriceRequest getUpdatePriceRequest() {
        // Descriptions typed in merged mode live only on the group copies. Each member row takes
        // the description of the first group with its product id before the trades are built.
        if (mergeProductList != null) {
            for (OnSellBean.RowsBean tempData : dataList) {
                for (OnSellBean.RowsBean tempMerge : mergeProductList) {
                    if (tempData.getProduct_id() == tempMerge.getProduct_id()) {
                        tempData.setDescriptions(tempMerge.getDescriptions());
                        break;
                    }
                }
            }
        }
        priceRequest.type = 2;
        priceRequest.setAutoPurchase(autoPurchase ? 1 : 0);
        // Rebuilds the trade list from dataList on every submit. With an empty dataList, the
        // trades set by an earlier build stay in place.
        if (CommonUtil.unEmpty(dataList)) {
            priceRequest.setTrades(null);
            List<UpdatePriceRequest.TradesBean> tradesList = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                UpdatePriceRequest.TradesBean tradesBean = new UpdatePriceRequest.TradesBean();
                tradesBean.setUnit_price(String.valueOf(dataList.get(i).getUser_price()));
                tradesBean.setFee_price("0");
                tradesBean.setActual_income(dataList.get(i).getRealPrice());
                // Rows without an id fall back to their trade id, narrowed to int.
                tradesBean.setId(dataList.get(i).getId() == 0 ? (int) dataList.get(i).getTradeId() : dataList.get(i).getId());
                tradesBean.setDesc(dataList.get(i).getDescriptions());
                tradesBean.paint_seed = dataList.get(i).paintSeed;
                tradesBean.paint_index = dataList.get(i).paintIndex;

                tradesList.add(tradesBean);
            }
            priceRequest.setTrades(tradesList);
        }

        return priceRequest;
    }


    private void submitUpdatePrice() {
        UpdatePriceRequest priceRequest = getUpdatePriceRequest();
        submitUpdatePrice(priceRequest);


    }

    private void submitUpdatePrice(UpdatePriceRequest priceRequest) {
        // Sends nothing when no request was built.
        if (null == priceRequest) {
            return;
        }

        ProgressDialogHelper.show(this, "正在改价...");
        AppObserver2<BaseResult<ChangePriceResult>> priceRequesAppObserver = new AppObserver2<BaseResult<ChangePriceResult>>(UpdatePriceActivity.this) {
            @Override
            public void onResponse(BaseResult<ChangePriceResult> data) {
                if (data.isSuccess()) {
                    // Sticky, so a subscriber that registers after this screen closes still
                    // receives the tab to refresh.
                    EventBus.getDefault().postSticky(new UpdatePriceEvent(tab_select));
                    sureChangePriceTrack(true, "");
                    ToastHelper.showToast(UpdatePriceActivity.this, data.getMessage());
                    finish();
                } else if (data.getCode() != IgxeErrorCode.ERR_UPDATE_PRICE) {
                    if (data.getData() != null && data.getData().fail > 0) {
                        Intent intent = new Intent(UpdatePriceActivity.this, UpdatePriceResultActivity.class);
                        intent.putExtra("key_result", data.getData());
                        intent.putExtra("key_rent", true);
                        startActivity(intent);

                        StringBuffer msg = new StringBuffer();
                        String notice = String.format("%s件改价失败,", data.getData().fail);
                        msg.append(notice);
                        notice = String.format("%s件改价成功", data.getData().succ);
                        msg.append(notice);

                        sureChangePriceTrack(true, msg.toString());

                    } else {
                        ToastHelper.showToast(UpdatePriceActivity.this, data.getMessage());
                        sureChangePriceTrack(false, data.getMessage());
                    }
                }

            }
        };
        productApi.updatePrice(priceRequest).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(ProgressDialogHelper::dismiss).subscribe(priceRequesAppObserver);
    }


    @Override
    public void updatePriceCallBack(int position) {
        if (CommonUtil.unEmpty(mergeProductList) && position >= 0 && position < mergeProductList.size()) {
            OnSellBean.RowsBean rowsBean = mergeProductList.get(position);
            ArrayList<Integer> ids = rowsBean.getIds();
            for (OnSellBean.RowsBean temp : dataList) {
                for (Integer id : ids) {
                    if (temp.getId() == id) {
                        temp.setUser_price(rowsBean.getUser_price());
                        temp.setRealPrice(rowsBean.getRealPrice());
                    }
                }
            }
        }

        //设置总价
        double price_all = 0;
        for (int i = 0; i < dataList.size(); i++) {
            OnSellBean.RowsBean rowsBean = dataList.get(i);
            price_all = ArithUtil.add(rowsBean.getUser_price(), price_all);
        }
        viewBinding.tvMoney.setText("¥" + MoneyFormatUtils.formatAmount(price_all));
    }

    @Override
    public void updateFeeCallBack(int position) {
        if (mergeProductList != null && position >= 0 && position < mergeProductList.size()) {
            if (CommonUtil.unEmpty(mergeProductList)) {
                OnSellBean.RowsBean rowsBean = mergeProductList.get(position);
                ArrayList<Integer> ids = rowsBean.getIds();
                for (OnSellBean.RowsBean temp : dataList) {
                    for (Integer id : ids) {
                        if (temp.getId() == id) {
                            temp.tmpFeeUp = rowsBean.tmpFeeUp;
                            temp.tmpFreeMoney = rowsBean.tmpFreeMoney;
                            temp.tmpFeeMoneyMax = rowsBean.tmpFeeMoneyMax;
                        }
                    }
                }
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Set in initData and used for every row type registered on the adapter.
     */
    UpdatePriceViewBinder updatePriceViewBinder = null;
    /**
     * Starts at 0 until a row reports focus.
     */
    int focusItemPos = 0;
    DescDialogFragment descDialogFragment;

    /**
     * 合并相同product_id
     */
    public void mergeIgxeProduct() {

        if (mergeProductList == null) {
            // The list is created once and then cleared and refilled on every rebuild.
            mergeProductList = new CopyOnWriteArrayList<>();
        }
        mergeProductList.clear();
        if (CommonUtil.unEmpty(dataList)) {
            for (OnSellBean.RowsBean rowsBean : dataList) {
                rowsBean.setCombainSticker(false);
                rowsBean.setFocus(false);
                rowsBean.setDescriptions("");
            }
            for (int i = 0, enlen = dataList.size(); i < enlen; i++) {
                // With no groups yet, the first row always starts a new group, as in the else
                // branch.
                if (CommonUtil.unEmpty(mergeProductList)) {//判断是否已经存在
                    boolean add = true;
                    for (OnSellBean.RowsBean temp : mergeProductList) {
                        int id = temp.getProduct_id();
                        double user_price = temp.getUser_price();
                        if (id == dataList.get(i).getProduct_id() && id != 0 &&
                                user_price == dataList.get(i).getUser_price() && TextUtils.isEmpty(dataList.get(i).getPaint_short_title())) {
                            if (temp.getReference_price() > dataList.get(i).getReference_price()) {
                                temp.setReference_price(dataList.get(i).getReference_price());
                            }
                            temp.setDescriptions("");
                            temp.setCombainNumber(temp.getCombainNumber() + 1);
                            temp.getIds().add(dataList.get(i).getId());
                            if (CommonUtil.unEmpty(dataList.get(i).getDesc())) {
                                dataList.get(i).setCombainSticker(true);
                            }
                            add = false;
                        }
                    }
                    if (add) {
                        OnSellBean.RowsBean tempData = getRowsBean(i);
                        tempData.setCombainNumber(1);
                        tempData.getIds().add(dataList.get(i).getId());
                        mergeProductList.add(tempData);
                    }
                } else {
                    OnSellBean.RowsBean tempData = getRowsBean(i);
                    tempData.setCombainNumber(1);
                    tempData.getIds().add(dataList.get(i).getId());
                    mergeProductList.add(tempData);
                }
            }
        }
        // The adapter now shows group copies, and the list scrolls back to the top.
        items.clear();
        items.addAll(mergeProductList);
        multiTypeAdapter.notifyDataSetChanged();
        viewBinding.recyclerView.scrollToPosition(0);
    }

    @NonNull
    private OnSellBean.RowsBean getRowsBean(int i) {
        String jsonString = new Gson().toJson(dataList.get(i));
        OnSellBean.RowsBean tempData = new Gson().fromJson(jsonString, OnSellBean.RowsBean.class);//重新生成一个数据，这样把所有数据都保留
        tempData.setDescriptions("");
        tempData.setExterior_wear("");
        tempData.setWear_percent(0);
        if (CommonUtil.unEmpty(tempData.getDesc())) {
            tempData.setCombainSticker(true);
        } else {
            tempData.setCombainSticker(false);
        }
        tempData.setDesc(null);
        return tempData;
    }

    /**
     * 拆分相同product_id
     */
    public void splitIgxeProduct() {
        //先把价格同步
        for (int i = 0; mergeProductList != null && i < mergeProductList.size(); i++) {
            OnSellBean.RowsBean rowsBean = mergeProductList.get(i);
            ArrayList<Integer> ids = rowsBean.getIds();
            for (OnSellBean.RowsBean temp : dataList) {
                for (Integer id : ids) {
                    if (temp.getId() == id) {
                        temp.setUser_price(rowsBean.getUser_price());
                        temp.setRealPrice(rowsBean.getRealPrice());
                    }
                }
            }
        }
        for (OnSellBean.RowsBean rowsBean : dataList) {
            rowsBean.setCombainNumber(0);
            rowsBean.setCombainSticker(false);
            rowsBean.setFocus(false);
            if (CommonUtil.unEmpty(mergeProductList)) {
                for (OnSellBean.RowsBean temp : mergeProductList) {
                    if (rowsBean.getProduct_id() == temp.getProduct_id()) {
                        rowsBean.setDescriptions(temp.getDescriptions());
                        break;
                    }
                }
            }
        }
        // Emptying the groups keeps updatePriceCallBack and updateFeeCallBack from writing through
        // stale groups in split mode.
        if (CommonUtil.unEmpty(mergeProductList)) {
            mergeProductList.clear();
        }
        items.clear();
        items.addAll(dataList);
        multiTypeAdapter.notifyDataSetChanged();
        viewBinding.recyclerView.scrollToPosition(0);
    }

    @Override
    protected void onDestroy() {
        // The static rows belong to the caller. Their temporary fee fields are cleared and the
        // static reference is dropped, so the next launch does not reuse them.
        super.onDestroy();
        if (datas != null) {
            for (OnSellBean.RowsBean rowsBean : datas) {//清理数据
                rowsBean.tmpFeeMoneyMax = null;
                rowsBean.tmpFreeMoney = null;
                rowsBean.tmpFeeUp = null;
            }
        }
        datas = null;
        ProgressDialogHelper.dismiss();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(final UpdatePriceSetEvent event) {
        if (items != null && event.updatePriceSet != null) {
            for (Object object : items) {
                if (object instanceof OnSellBean.RowsBean) {
                    OnSellBean.RowsBean rowsBean = (OnSellBean.RowsBean) object;
                    if (rowsBean.getId() == event.updatePriceSet.id) {
                        rowsBean.haggleStatus = event.updatePriceSet.haggleStatus;
                        multiTypeAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onItemClicked(int position) {
        if (viewBinding.tvCombain.isSelected()) {
            List<OnSellBean.RowsBean> temps = new ArrayList<>();
            ArrayList<Integer> ids = mergeProductList.get(position).getIds();
            for (OnSellBean.RowsBean k : dataList) {
                for (Integer id : ids) {
                    if (k.getId() == id) {
                        temps.add(k);
                    }
                }
            }
            dataList.removeAll(temps);
        } else {
            // The int argument selects remove by index, not remove by value.
            dataList.remove((position));
        }
        if (dataList.size() == 0) {
            finish();
        }
        if (viewBinding.tvCombain.isSelected()) {
            mergeIgxeProduct();
        } else {
            splitIgxeProduct();
        }
        //设置总价
        double price_all = 0;
        for (int i = 0; i < dataList.size(); i++) {
            OnSellBean.RowsBean rowsBean = dataList.get(i);
            price_all = ArithUtil.add(rowsBean.getUser_price(), price_all);
        }
        //刷新界面
        viewBinding.tvMoney.setText("¥" + MoneyFormatUtils.formatAmount(price_all));
    }

    @Override
    public String getPageTitle() {
        return "饰品改价";
    }
}
