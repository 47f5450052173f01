/*
 * Shows a handed-over list of items so the user can price and list them for sale, either one row
 * per item or merged into groups of like items. Rows arrive through the static cacheList and are
 * cloned into dataList, which stays the record of every item. items, the adapter's list, is
 * rebuilt by doCombainAction from either dataList or mergeProductList, whose group rows name their
 * members by steam_pid in pIds. Setup runs initData, then initView, then requestData, and the
 * reference-price response first fills the list. Confirm runs checkCanSell, then checkDialog, and
 * the confirm dialog's button calls hangProduct to submit.
 */
package cn.fenreria.ui.sale;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityDecorationIgxePriceBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ProductFrozenState;
import cn.fenreria.entity.ServiceChargeInfo;
import cn.fenreria.entity.request.PriceRefDataParam;
import cn.fenreria.entity.request.SteamGoodsHangRequestBean;
import cn.fenreria.entity.result.ObtarenProductInfo;
import cn.fenreria.entity.result.PriceRefDataResult;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.entity.result.SteamPidList;
import cn.fenreria.event.ClearEvent;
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
import cn.fenreria.util.ArithUtil;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.TradeAgreementHelper;
import cn.fenreria.view.KeyboardLayout2;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class DecorationPriceActivity extends SmartActivity implements UpdatePriceViewBinder.UpdatePriceListener, OnRecyclerItemClickListener {
    private CommonTitleLayoutBinding titleViewBinding;
    private ActivityDecorationIgxePriceBinding viewBinding;

    /**
     * Hand-over list that the caller must fill before this screen starts. initData clones it and
     * then drops it, and onDestroy nulls it again in case initData found it empty.
     */
    public static List<SteamGoodsResult.RowsBean> cacheList;
    /**
     * Backing list of multiTypeAdapter. It holds either the dataList rows themselves or the merged
     * group rows, so adapter positions index whichever of the two is showing.
     */
    ArrayList<SteamGoodsResult.RowsBean> items = new ArrayList<>();
    /**
     * One row per item. Totals, the reference-price request and the listing request all read this
     * list, never the merged rows.
     */
    private final List<SteamGoodsResult.RowsBean> dataList = new ArrayList<>();
    /**
     * Starts as "0", is overwritten by the app_id extra, and then by the first cached row's app id
     * when the cache is non-empty. It is later parsed with Integer.parseInt, so it must hold
     * digits.
     */
    private String app_id = "0";


    ProductApi productApi;
    MultiTypeAdapter multiTypeAdapter;
    /**
     * One row per group while combined mode is on; each row's pIds holds the steam_pid of every
     * member. It is cleared when combined mode is switched off.
     */
    private final List<SteamGoodsResult.RowsBean> mergeProductList = new ArrayList<>();
    String stock_steam_uid;
    /**
     * Set by the listing response when some row in dataList is marked excluded (execluded == 1);
     * it decides whether the screen closes.
     */
    boolean flag;
    /**
     * Count of rows as handed over, used only for the listing track call.
     */
    private int productNumber = 0;
    /**
     * Turns true the first time one-key pricing is used and is never reset. It is reported with
     * the listing track.
     */
    private boolean isAKeyPricing = false;
    private boolean isCombine;
    private boolean autoPurchase = true;
    /**
     * Created on the first hangProduct call and reused for every later submission.
     */
    private AppObserver2<BaseResult<SteamPidList>> appObserver2;
    SteamGoodsHangRequestBean hangRequestBean;
    DecorationPriceViewBinder decorationPriceViewBinder = null;

    /**
     * Last listing response seen by the observer; the doFinally of the listing request passes it
     * to tracking.
     */
    private BaseResult baseResult;
    LinearLayoutManager layoutManager;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        // Both bindings must be inflated before initData, which already touches viewBinding
        // (tvCombain, tvMoney). initData also creates the adapter that initView attaches.
        super.onCreateScaffold(savedInstanceState);

        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityDecorationIgxePriceBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);

        initData();
        initView();
        requestData();
    }

    public void initData() {
        // Reads the combine flag, builds the adapter and its item binder, copies the cached rows
        // and prepares the listing request with stock uid and app id.
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        isCombine = getIntent().getBooleanExtra("isCombine", false);

        multiTypeAdapter = new MultiTypeAdapter(items);
        // The binder reports which adapter position holds the focused price field; the keyboard
        // listener in initView reads it back as focusItemPos.
        decorationPriceViewBinder = new DecorationPriceViewBinder(this, this, this) {
            @Override
            public void focusItem(int pos) {
                DecorationPriceActivity.this.focusItemPos = pos;
            }
        };
        decorationPriceViewBinder.setFragmentManager(getSupportFragmentManager());
        // Opens one shared description dialog for the tapped row. Its result is written either to
        // every row in items or to the row at pos.
        decorationPriceViewBinder.setCallBack(new DecorationPriceViewBinder.DescCallBack() {
            @Override
            public void updateUserDesc(int pos) {
                DecorationPriceViewBinder.DescCallBack.super.updateUserDesc(pos);
                if (descDialogFragment == null) {
                    descDialogFragment = new DescDialogFragment();
                }

                // The callback is replaced on every open, so the lambda always captures the
                // position of the row just tapped.
                descDialogFragment.setCallBack((desc, isSetAll) -> {
                    if (isSetAll) {
                        for (SteamGoodsResult.RowsBean bean : items) {
                            bean.setUser_desc(desc);
                        }
                    } else {
                        // pos indexes items, so in combined mode this writes the merged row's
                        // user_desc; hangProduct later spreads it to the member rows.
                        items.get(pos).setUser_desc(desc);
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                });
                descDialogFragment.show(getSupportFragmentManager());
            }

            @Override
            public void clickView(EditText text) {
            }

            @Override
            public void repeatLoadInstructionsData() {
            }
        });
        decorationPriceViewBinder.fromPage(1);
        multiTypeAdapter.register(SteamGoodsResult.RowsBean.class, decorationPriceViewBinder);
        viewBinding.tvCombain.setSelected(isCombine);

        if (getIntent() != null) {
            app_id = getIntent().getStringExtra("app_id");
        }
        stock_steam_uid = getIntent().getStringExtra("stock_steam_uid");
        // Each cached row is cloned into dataList and the static list is emptied and released, so
        // a later launch cannot pick up the same rows.
        if (CommonUtil.unEmpty(cacheList)) {
            dataList.clear();
            for (SteamGoodsResult.RowsBean bean : cacheList) {
                dataList.add(bean.clone());
            }
            cacheList.clear();
            cacheList = null;
            productNumber = dataList.size();
            // App id and stock uid come from the first row. The stock uid falls back to that row's
            // bots_steam_uid when its own stock uid is empty, and is kept as is when the intent
            // already supplied one.
            app_id = String.valueOf(dataList.get(0).getApp_id());
            if (TextUtils.isEmpty(stock_steam_uid)) {
                stock_steam_uid = TextUtils.isEmpty(dataList.get(0).getStock_steam_uid()) ? dataList.get(0).bots_steam_uid : dataList.get(0).getStock_steam_uid();
            }
        } else {
            // With no cached rows dataList stays empty, and the screen goes on with an empty list.
            ToastHelper.showToast(MyApplication.getContext(), "加载数据异常");
        }

        hangRequestBean = new SteamGoodsHangRequestBean();
        hangRequestBean.setStock_steam_uid(stock_steam_uid);

        if (!TextUtils.isEmpty(app_id)) {
            // An app id that does not parse is skipped, leaving the request bean's app id unset.
            try {
                hangRequestBean.setApp_id(Integer.parseInt(app_id));
            } catch (Exception ignore) {
            }
        }

        // Shows the sum of the cloned rows' user prices before any reference price arrives.
        updateTotalPrice();
        uploadTrack();
    }

    private void uploadTrack() {
        // Sends the rows' track ids joined by commas, for example "11,12,13", and forwards the
        // product info that comes back to the shelves detail track. Nothing is sent for an empty
        // list.
        if (CommonUtil.unEmpty(dataList)) {
            String product_list_id = dataList.stream().map(SteamGoodsResult.RowsBean::getTrackProductId)
                    .collect(Collectors.joining(","));
            YG.getProductList(new AppObserver2<BaseResult<ObtarenProductInfo>>(this) {
                @Override
                public void onResponse(BaseResult<ObtarenProductInfo> result) {
                    YG.shelvesDetailTrack(DecorationPriceActivity.this, result);
                }
            }, product_list_id);
        }
    }

    @Override
    public void requestData() {
        super.requestData();

        // The only request made on open; its doFinally is what first fills the list.
        getReferencePrice();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the static hand-over even if initData never reached its own clear, and closes any
        // progress dialog still showing.
        cacheList = null;
        ProgressDialogHelper.dismiss();
    }

    //构建参考价请求参数
    private PriceRefDataParam getPriceRefDataParam(int type) {
        // Builds one Product per dataList row, in list order, carrying its name, ids, paint data,
        // wear and icon; type is passed through unchanged.
        PriceRefDataParam param = new PriceRefDataParam();
        param.app_id = Integer.parseInt(app_id);
        param.type = type;

        List<PriceRefDataParam.Product> list = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            SteamGoodsResult.RowsBean bean = dataList.get(i);
            PriceRefDataParam.Product product = new PriceRefDataParam.Product();
            product.market_hash_name = bean.getMarket_hash_name();
            product.product_id = bean.getProduct_id();
            product.steam_pid = bean.getSteam_pid();
            product.paint_index = bean.paintIndex;
            product.paint_seed = bean.paintSeed;
            product.exterior_wear = bean.exterior_wear;
            product.icon_url = bean.getIcon_url();
            list.add(product);
        }
        param.products = list;
        return param;
    }

    //    根据参考价对list排序
    private void sortListByReferencePrice() {
        // Collections.sort is stable, so rows with equal reference prices keep their relative
        // order.
        Collections.sort(dataList, new Comparator<SteamGoodsResult.RowsBean>() {
            @Override
            public int compare(SteamGoodsResult.RowsBean o1, SteamGoodsResult.RowsBean o2) {
                //无参考售价的排前面
                if (o1.getReference_price() == 0.0 && o2.getReference_price() == 0.0) return 0;
                if (o1.getReference_price() == 0.0) return -1;
                if (o2.getReference_price() == 0.0) return 1;

                // Priced rows follow in descending order. Example: reference prices 5, 0, 12 end
                // up as 0, 12, 5.
                return o1.getReference_price() == o2.getReference_price() ? 0 :
                        o1.getReference_price() > o2.getReference_price() ? -1 : 1;
            }
        });
    }

    //获取参考价
    private void getReferencePrice() {
        // Shows a progress dialog, requests reference prices for every row and matches the answers
        // back to dataList by steam_pid.
        ProgressDialogHelper.show(this, "加载中...", true);

        PriceRefDataParam param = getPriceRefDataParam(1);
        AppObserver2 observer2 = new AppObserver2<BaseResult<PriceRefDataResult>>(this) {
            @Override
            public void onResponse(BaseResult<PriceRefDataResult> result) {
                // The content layout is shown on every response, even when isSuccess is false.
                DecorationPriceActivity.this.showContentLayout();

                if (result.isSuccess()) {
                    if (StringUtils.isEmpty(result.getData().tips)) {
                        viewBinding.tipLayout.setVisibility(View.GONE);
                    } else {
                        viewBinding.tipLayout.setVisibility(View.VISIBLE);
                        viewBinding.bannerMsgTv.setText(result.getData().tips);
                    }
                    decorationPriceViewBinder.setFeeDiscount(result.getData().fee_discount);
                    // A discount of zero or less shows the free-fee text; otherwise the value is
                    // put into the discount text, for example "8" gives the 8-fold discount
                    // wording.
                    if (StringUtils.isNotEmpty(result.getData().fee_discount)) {
                        viewBinding.rebateView.setVisibility(View.VISIBLE);
                        if (Double.parseDouble(result.getData().fee_discount) <= 0.0) {
                            viewBinding.rebateView.setText("服务费全免");
                        } else {
                            viewBinding.rebateView.setText(String.format("服务费%s折", result.getData().fee_discount));
                        }
                    } else {
                        viewBinding.rebateView.setVisibility(View.GONE);
                    }
                    List<PriceRefDataResult.PriceRefData> list = result.getData().rows;
                    for (int i = 0; i < dataList.size(); i++) {
                        String steam_pid = dataList.get(i).getSteam_pid();
                        //初始化
                        dataList.get(i).setUser_price(0.0);
                        dataList.get(i).setRealPrice("");

                        // An empty or missing row list skips matching, leaving only the cleared
                        // prices.
                        if (!CollectionUtil.unEmpty(list)) continue;

                        for (int j = 0; j < list.size(); j++) {
                            // The first answer with the same steam_pid wins. Its price and fixed
                            // price strings are parsed as doubles into reference_price and
                            // fixed_price.
                            if (steam_pid.equals(list.get(j).steam_pid)) {
                                dataList.get(i).setReference_price(Double.parseDouble(list.get(j).getPrice()));
                                dataList.get(i).setFixed_price(Double.parseDouble(list.get(j).getFixed_price()));

                                //参考价数据
                                dataList.get(i).priceRefData = list.get(j);
                                if (Objects.nonNull(dataList.get(i).priceRefData)) {
                                    // The discount is copied both into the row's reference data
                                    // and onto the row, so fee math in the binder and in
                                    // ServiceChargeInfo.getRealPrice can read it.
                                    dataList.get(i).priceRefData.fee_discount = result.getData().fee_discount;
                                }
                                dataList.get(i).fee_discount = result.getData().fee_discount;

                                break;
                            }
                        }
                    }

                    //排序
                    sortListByReferencePrice();

                    // Refreshes the rows already shown. The rebuild from the freshly sorted
                    // dataList happens in doFinally.
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }
        };
        productApi.priceRefData(param).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success or error, so the progress dialog always closes
                    // and the list is always built, with or without reference prices.
                    dismissProgress();
                    doCombainAction();
                })
                .subscribe(observer2);
    }

    /**
     * Adapter position of the row whose price field last took focus. It starts at 0 and is written
     * by the binder's focusItem.
     */
    int focusItemPos = 0;

    public void initView() {
        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.toolbarTitle.setText("定价上架");

        layoutManager = new LinearLayoutManager(this);
        // The adapter built in initData is attached here, which is why initData must run first.
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.addItemDecoration(new ListItemDecoration(0, ScreenUtils.dpToPx(10), true));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        viewBinding.confirmButton.setOnClickListener(onClickListener);
        viewBinding.tvCombain.setOnClickListener(onClickListener);
        viewBinding.getDefaultPriceView.setOnClickListener(onClickListener);
        viewBinding.tipView.setOnClickListener(onClickListener);
        viewBinding.autoPurchaseView.setSelected(autoPurchase);
        viewBinding.autoPurchaseView.setOnClickListener(onClickListener);
        viewBinding.autoPurchaseHintView.setOnClickListener(onClickListener);
        viewBinding.contentLayout.setOnkbdStateListener(new KeyboardLayout2.onKeyboaddsChangeListener() {
            @Override
            public void onKeyBoardStateChange(int state) {
                //-2：键盘收起
                if (state == -2) {
                    // The holder is null when that row is scrolled off screen; nothing is cleared
                    // then.
                    RecyclerView.ViewHolder holder = viewBinding.recyclerView.findViewHolderForAdapterPosition(focusItemPos);
                    if (holder != null && holder instanceof DecorationPriceViewBinder.ViewHolder) {
                        //键盘收起时清除输入框焦点
                        DecorationPriceViewBinder.ViewHolder viewHolder = (DecorationPriceViewBinder.ViewHolder) holder;
                        if (viewHolder.viewBinding.updatePriceEt.hasFocus()) {
                            viewHolder.viewBinding.updatePriceEt.clearFocus();
                        }
                        if (viewHolder.viewBinding.updatePriceEt1.hasFocus()) {
                            viewHolder.viewBinding.updatePriceEt1.clearFocus();
                        }
                    }
                }
            }
        });

    }

    private void showProgressBar(String msg) {
        ProgressDialogHelper.show(this, msg);
    }

    private void dismissProgress() {
        ProgressDialogHelper.dismiss();
    }


    private void checkDialog() {
        // The lambda given to TradeAgreementHelper fetches a ConfirmStockSellDialog through
        // CommonUtil.findFragment. It hands the dialog dataList and the current autoPurchase, plus
        // two callbacks: one mirrors an auto-purchase toggle made in the dialog back to this
        // screen, the other submits through hangProduct and records the click.
        new TradeAgreementHelper(this, 5, getSupportFragmentManager(), () -> {
                    ConfirmStockSellDialog dialog = CommonUtil.findFragment(getSupportFragmentManager(), ConfirmStockSellDialog.class);
                    dialog.setParam(this, Integer.parseInt(app_id), dataList, autoPurchase, b -> {
                        this.autoPurchase = b;
                        viewBinding.autoPurchaseView.setSelected(b);
                    }, v -> {
                        hangProduct();
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable t) {
                        }
                    });
                    dialog.show(getSupportFragmentManager());
                }
        ).checkAgreement(Integer.parseInt(app_id));
    }

    private boolean checkCanSell() {
        // Every row first loses its focus mark and excluded mark. In combined mode these are the
        // merged rows, so the dataList rows' execluded values are left as they were.
        for (int i = 0; i < items.size(); i++) {
            SteamGoodsResult.RowsBean bean = items.get(i);
            bean.setFocus(false);
            bean.setExecluded(0);
        }
        for (int i = 0; i < items.size(); i++) {
            SteamGoodsResult.RowsBean bean = items.get(i);
            // Stops at the first row with no price or a price above 5,000,000, then marks it,
            // scrolls to it and refreshes. Example: prices 12.5, 0, 8 stop at index 1. Exactly
            // 5,000,000 passes.
            if (bean.getUser_price() == 0.0) {
                ToastHelper.showToast(this, "请输入售价");
                bean.setFocus(true);
                viewBinding.recyclerView.scrollToPosition(i);
                multiTypeAdapter.notifyDataSetChanged();
                return false;
            } else if (bean.getUser_price() > 5000000) {
                ToastHelper.showToast(this, "定价最大不能超过五百万元");
                bean.setFocus(true);
                viewBinding.recyclerView.scrollToPosition(i);
                multiTypeAdapter.notifyDataSetChanged();
                return false;
            }

        }
        return true;
    }

    /**
     * 上架
     */
    private void hangProduct() {
        // In combined mode, descriptions live on merged rows. A non-empty one is copied to the
        // dataList rows whose steam_pid its group lists before the request is built.
        if (isCombine) {
            for (SteamGoodsResult.RowsBean dataBean : dataList) {
                for (SteamGoodsResult.RowsBean mergeBean : mergeProductList) {
                    if (mergeBean.getpIds().contains(dataBean.getSteam_pid()) && !TextUtils.isEmpty(mergeBean.getUser_desc())) {
                        dataBean.setUser_desc(mergeBean.getUser_desc());
                        break;
                    }
                }
            }
        }

        // Builds one product per row still marked execluded == 0. Its unit price is the double
        // turned into text, so 12.5 becomes "12.5", with fee 0 and quantity 1.
        if (CommonUtil.unEmpty(dataList)) {
            List<SteamGoodsHangRequestBean.ProductsBean> productsBeanList = new ArrayList<>();
            showProgressBar("正在上架...");
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getExecluded() == 0) {
                    SteamGoodsHangRequestBean.ProductsBean bean = new SteamGoodsHangRequestBean.ProductsBean();
                    bean.setUnit_price("" + dataList.get(i).getUser_price());
                    bean.fixedPrice = "" + dataList.get(i).getFixed_price();
                    if (!TextUtils.isEmpty(dataList.get(i).getUser_desc())) {
                        bean.setDesc(dataList.get(i).getUser_desc());
                    }
                    bean.setSteam_pid(dataList.get(i).getSteam_pid());
                    bean.setFee_price(0.0);//手续费默认为零
                    bean.actualIncome = dataList.get(i).getRealPrice();
                    bean.setQty(1);//上架数量
                    bean.paint_seed = dataList.get(i).paintSeed;
                    bean.paint_index = dataList.get(i).paintIndex;
                    productsBeanList.add(bean);
                }
            }

            // Stock uid and auto purchase (1 on, 0 off) are set again on every submission, since
            // the bean is shared between calls.
            hangRequestBean.setStock_steam_uid(stock_steam_uid);
            hangRequestBean.setProducts(productsBeanList);
            hangRequestBean.setAutoPurchase(autoPurchase ? 1 : 0);

            if (appObserver2 == null) {
                appObserver2 = new AppObserver2<BaseResult<SteamPidList>>(this) {
                    @Override
                    public void onResponse(BaseResult<SteamPidList> result) {
                        baseResult = result;
                        if (result.isSuccess()) {
                            // On success the returned steam pid list is posted in a
                            // ProductFrozenState(0) event for other screens.
                            ProductFrozenState productFrozenState = new ProductFrozenState(0);
                            productFrozenState.steamPidList = result.getData();
                            EventBus.getDefault().post(productFrozenState);
                            flag = false;
                            for (int i = 0; i < dataList.size(); i++) {
                                if (dataList.get(i).getExecluded() == 1) {
                                    flag = true;
                                    break;
                                }
                            }
                            // When some rows are excluded, the rows just listed are removed, so
                            // only the excluded ones remain. The list is rebuilt and the total
                            // recomputed from what is left.
                            if (flag) {
                                ArrayList<SteamGoodsResult.RowsBean> mList = new ArrayList<>();
                                for (int i = 0; i < dataList.size(); i++) {
                                    if (dataList.get(i).getExecluded() == 0) {
                                        mList.add(dataList.get(i));
                                    }
                                }
                                dataList.removeAll(mList);
                                doCombainAction();
                                multiTypeAdapter.notifyDataSetChanged();
                                double countMoney = 0.0;
                                if (!DecorationPriceActivity.this.isFinishing() && !DecorationPriceActivity.this.isDestroyed()) {
                                    for (int i = 0; i < dataList.size(); i++) {
                                        countMoney = ArithUtil.add(dataList.get(i).getUser_price(), countMoney);
                                    }
                                    viewBinding.tvMoney.setText("¥" + MoneyFormatUtils.formatAmount(countMoney));
                                }
                            }
                            // Both branches close the screen and post ClearEvent type 1 under the
                            // same rule: no row was excluded, or none remains. Only the toast of
                            // the server message differs.
                            if (!TextUtils.isEmpty(result.getMessage())) {
                                ToastHelper.showToast(DecorationPriceActivity.this, result.getMessage());
                                if (flag) {
                                    if (dataList.size() == 0) {
                                        finish();

                                        ClearEvent event = new ClearEvent();
                                        event.setType(1);
                                        EventBus.getDefault().post(event);
                                    }
                                } else {
                                    finish();

                                    ClearEvent event = new ClearEvent();
                                    event.setType(1);
                                    EventBus.getDefault().post(event);
                                }
                            } else {
                                if (flag) {
                                    if (dataList.size() == 0) {
                                        finish();

                                        ClearEvent event = new ClearEvent();
                                        event.setType(1);
                                        EventBus.getDefault().post(event);
                                    }
                                } else {
                                    finish();

                                    ClearEvent event = new ClearEvent();
                                    event.setType(1);
                                    EventBus.getDefault().post(event);
                                }
                            }
                        } else {
                            // A failure that reports failed items opens UpdatePriceResultActivity
                            // with the result, then closes this screen and posts the clear event.
                            if (result.getData() != null && result.getData().fail > 0) {
                                Intent intent = new Intent(DecorationPriceActivity.this, UpdatePriceResultActivity.class);
                                intent.putExtra("key_result", result.getData());
                                startActivity(intent);

                                finish();

                                ClearEvent event = new ClearEvent();
                                event.setType(1);
                                EventBus.getDefault().post(event);
                            } else {
                                // Other failures show the message for 5000 ms, unless isFilter()
                                // returns true.
                                if (!isFilter()) {
                                    ToastHelper.showToast(DecorationPriceActivity.this, result.getMessage(), 5000);
                                }
                            }
                        }
                    }
                };
            }
            // The request is made only when at least one product was built; otherwise just the
            // progress dialog closes. doFinally tracks with whatever response baseResult holds by
            // then.
            if (hangRequestBean.getProducts().size() > 0) {
                productApi.steamGoodsHang(hangRequestBean).subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> {
                            dismissProgress();
                            YG.sureShelvesTrack(this, productNumber, isCombine, isAKeyPricing, baseResult);
                        }).subscribe(appObserver2);
            } else {
                dismissProgress();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the soft keyboard whenever the screen leaves the foreground.
        CommonUtil.closeSoft(this);
    }

    /**
     * Created on first use by the description callback and reused afterwards.
     */
    DescDialogFragment descDialogFragment;

    private final View.OnClickListener onClickListener = v -> {
        // Branches on which view was clicked. Confirm validates the prices and then opens the
        // agreement and confirm flow.
        if (v == viewBinding.confirmButton) {
            CommonUtil.closeSoft(this);
            if (checkCanSell()) {
                checkDialog();
            }
        } else if (v == viewBinding.getDefaultPriceView) {
            YG.btnClickTrack(this, "定价上架", "一键定价");
            isAKeyPricing = true;
            getAllMoney();
        } else if (v == viewBinding.tvCombain) {
            // The new state is the opposite of the button's selected state, and the list is
            // rebuilt in the new mode at once.
            isCombine = !viewBinding.tvCombain.isSelected();
            viewBinding.tvCombain.setSelected(isCombine);
            doCombainAction();
        } else if (v == viewBinding.tipView) {
            SimpleDialog.with(getViewContext()).setTitle("温馨提示")
                    .setMessage("一键定价不包含印花、布章、特殊磨损等溢价，请注意核对")
                    .setRightItem(new ButtonItem("确定")).show();
        } else if (v == viewBinding.autoPurchaseHintView) {
            SimpleDialog.with(getViewContext()).setTitle("温馨提示")
                    .setMessage("若存在求购价≥在售价时，自动供应求购")
                    .setRightItem(new ButtonItem("确定")).show();
        } else if (v == viewBinding.autoPurchaseView) {
            // Flips auto purchase; this value is sent with the listing request and passed to the
            // confirm dialog.
            autoPurchase = !v.isSelected();
            v.setSelected(autoPurchase);
        }
        try {
            // Click tracking runs after every branch, and any Throwable it throws is swallowed so
            // it cannot break the click.
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable t) {
        }
    };

    //一键定价
    private void getAllMoney() {
        // Rows with a fixed price above 0 take it as their user price, and their real price is
        // computed from that price text and the row's reference data. Example: fixed 25.0 gives
        // user price 25.0 and a real price from "25.0". Rows without one are cleared.
        if (CommonUtil.unEmpty(dataList)) {
            //遍历当前页的数据将固定价赋值给当前金额
            for (int i = 0; i < dataList.size(); i++) {
                SteamGoodsResult.RowsBean bean = dataList.get(i);
                bean.setFocus(false);
                if (bean.fixed_price > 0) {
                    bean.setUser_price(bean.fixed_price);
                    bean.setRealPrice(ServiceChargeInfo.getRealPrice("" + bean.getUser_price(), bean.priceRefData));
                    bean.fixUserPrice = 0;
                } else {
                    bean.setUser_price(0);
                    bean.setRealPrice("");
                }
            }
        }
        // When combined, each merged row takes the price of the first dataList row among its
        // members, so the visible group rows match the new prices.
        updateMergeDataList();
        multiTypeAdapter.notifyDataSetChanged();
        double countMoney = 0.0;
        // The keyboard is closed so no open field writes an older value over the prices just set.
        CommonUtil.closeSoft(this);
        for (int i = 0; i < dataList.size(); i++) {
            countMoney = ArithUtil.add(dataList.get(i).getUser_price(), countMoney);
        }
        viewBinding.tvMoney.setText("¥" + MoneyFormatUtils.formatAmount(countMoney));
    }


    private void updateMergeDataList() {
        //合并状态下需要将定价刷新到合并list中
        if (isCombine) {
            int size = mergeProductList.size();
            for (int i = 0; i < size; i++) {
                SteamGoodsResult.RowsBean mergeBean = mergeProductList.get(i);
                for (SteamGoodsResult.RowsBean bean : dataList) {
                    if (mergeBean.getpIds().contains(bean.getSteam_pid())) {
                        mergeBean.setUser_price(bean.getUser_price());
                        mergeBean.setRealPrice(bean.getRealPrice());
                        break;
                    }
                }
            }
        }
    }

    //合并商品和取消合并商品都要用到的方法
    private void doCombainAction() {
        // items is always emptied and refilled from scratch, so the adapter never shows a mix of
        // merged and single rows.
        items.clear();
        ArrayList<String> list;
        if (isCombine) {
            mergeProductList.clear();
            // Groups are rebuilt from dataList on every call, so merged rows made earlier are
            // thrown away.
            for (int n = 0; n < dataList.size(); n++) {
                SteamGoodsResult.RowsBean dataBean = dataList.get(n);
                boolean flag = true;
                for (int i = 0; i < mergeProductList.size(); i++) {
                    SteamGoodsResult.RowsBean mergerBean = mergeProductList.get(i);
                    int pId = mergerBean.getProduct_id();
                    // A row joins an existing group when product_id matches and is non-zero,
                    // salePrice formats to the same text, and the row has no paint short title.
                    // Example: rows A and B with product 7 at 10.00 and C with product 7 at 12.00
                    // give groups {A, B} and {C}.
                    if (pId == dataBean.getProduct_id() && pId != 0) {
                        if (TextUtils.equals(MoneyFormatUtils.formatAmount(mergerBean.salePrice),
                                MoneyFormatUtils.formatAmount(dataBean.salePrice))) {
                            if (TextUtils.isEmpty(dataBean.getPaint_short_title())) {
                                //以最低价为准赋值
                                if (mergerBean.getReference_price() > dataBean.getReference_price()) {
                                    // The group keeps the lowest reference price among its
                                    // members.
                                    mergerBean.setReference_price(dataBean.getReference_price());
                                }

                                mergerBean.setCombainNumber(mergerBean.getCombainNumber() + 1);
                                mergerBean.getpIds().add(dataBean.getSteam_pid());
                                if (CommonUtil.unEmpty(dataBean.getDesc())) {
                                    // The sticker mark is set on the member row, not on the group
                                    // row.
                                    dataBean.setCombainSticker(true);
                                }
                                flag = false;
                            }
                        }
                    }
                }
                if (flag) {
                    // Rows that join no group start a new one, copied from the row, with count 1
                    // and the row's own steam_pid.
                    SteamGoodsResult.RowsBean bean = getRowsBean(dataBean);
                    bean.setCombainNumber(1);
                    bean.getpIds().add(dataBean.getSteam_pid());
                    mergeProductList.add(bean);
                }
            }
            items.addAll(mergeProductList);
        } else {
            // On un-merging, non-empty descriptions and prices, copied by steam_pid membership in
            // pIds, are written back to the individual rows. The merged rows are then dropped so
            // later rebuilds keep the rows' own values.
            for (SteamGoodsResult.RowsBean bean : dataList) {
                bean.setCombainSticker(false);
                for (SteamGoodsResult.RowsBean mergeBean : mergeProductList) {
                    list = mergeBean.getpIds();
                    for (String pid : list) {
                        if (bean.getSteam_pid().equals(pid)) {
                            if (!TextUtils.isEmpty(mergeBean.getUser_desc())) {
                                bean.setUser_desc(mergeBean.getUser_desc());
                            }
                            bean.setUser_price(mergeBean.getUser_price());
                            bean.setRealPrice(mergeBean.getRealPrice());
                        }
                    }
                }
            }
            mergeProductList.clear();
            items.addAll(dataList);
        }
        // Every rebuild refreshes the adapter and scrolls back to the top.
        if (multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
        viewBinding.recyclerView.scrollToPosition(0);
    }


    private SteamGoodsResult.RowsBean getRowsBean(SteamGoodsResult.RowsBean bean) {
        // The Gson round trip gives a separate object, so group edits do not touch the member row.
        // Wear is cleared, since it differs between members, and the sticker mark reflects whether
        // desc was non-empty before user_desc and desc are blanked.
        String json = new Gson().toJson(bean);
        SteamGoodsResult.RowsBean combainBean = new Gson().fromJson(json, SteamGoodsResult.RowsBean.class);
        combainBean.setWear("");
        combainBean.exterior_wear = "";
        combainBean.setWear_percent(0.0);
        if (CommonUtil.unEmpty(combainBean.getDesc())) {
            combainBean.setCombainSticker(true);
        } else {
            combainBean.setCombainSticker(false);
        }
        combainBean.setUser_desc("");
        combainBean.setDesc(null);
        return combainBean;
    }

    private SteamGoodsResult.RowsBean getRowsBean(int pos) {
        // Same copy as above but taken from dataList at pos, and it keeps user_desc.
        String json = new Gson().toJson(dataList.get(pos));
        SteamGoodsResult.RowsBean combainBean = new Gson().fromJson(json, SteamGoodsResult.RowsBean.class);
        combainBean.setWear("");
        combainBean.exterior_wear = "";
        combainBean.setWear_percent(0.0);
        if (CommonUtil.unEmpty(combainBean.getDesc())) {
            combainBean.setCombainSticker(true);
        } else {
            combainBean.setCombainSticker(false);
        }
        combainBean.setDesc(null);
        return combainBean;
    }

    //更新价格
    @Override
    public void updatePriceCallBack(int position) {
        // In combined mode, position indexes mergeProductList, and the group's price and real
        // price are copied to every member row. The total always sums dataList, so a group of
        // three at 10.0 adds 30.0.
        if (isCombine && CommonUtil.unEmpty(mergeProductList)) {
            SteamGoodsResult.RowsBean bean = mergeProductList.get(position);
            ArrayList<String> list = bean.getpIds();
            for (SteamGoodsResult.RowsBean beans : dataList) {
                for (String pid : list) {
                    if (beans.getSteam_pid().equals(pid)) {
                        beans.setUser_price(bean.getUser_price());
                        beans.setRealPrice(bean.getRealPrice());

                    }
                }
            }
        }

        double countMoney = 0.0;
        for (int i = 0; i < dataList.size(); i++) {
            countMoney = ArithUtil.add(dataList.get(i).getUser_price(), countMoney);
        }
        viewBinding.tvMoney.setText("¥" + MoneyFormatUtils.formatAmount(countMoney));
    }

    @Override
    public void updateFeeCallBack(int position) {
        // Copies the group's three temporary fee values onto every member row; in single mode
        // nothing happens.
        if (isCombine && CommonUtil.unEmpty(mergeProductList)) {
            SteamGoodsResult.RowsBean bean = mergeProductList.get(position);
            ArrayList<String> list = bean.getpIds();
            for (SteamGoodsResult.RowsBean beans : dataList) {
                for (String pid : list) {
                    if (beans.getSteam_pid().equals(pid)) {
                        beans.tmpFeeUp = bean.tmpFeeUp;
                        beans.tmpFreeMoney = bean.tmpFreeMoney;
                        beans.tmpFeeMoneyMax = bean.tmpFeeMoneyMax;
                    }
                }
            }
        }
    }

    private void updateTotalPrice() {
        int i = 0;
        double countMoney = 0;
        // Sums user prices over dataList; an empty list shows the formatted zero amount.
        while ((dataList != null) && (i < dataList.size())) {
            countMoney = ArithUtil.add(dataList.get(i).getUser_price(), countMoney);
            i++;
        }
        viewBinding.tvMoney.setText("¥" + MoneyFormatUtils.formatAmount(countMoney));

    }

    @Override
    public void onItemClicked(int position) {
        // In combined mode the clicked group's member rows are removed from dataList; otherwise
        // the single row at position is removed.
        if (isCombine) {
            if (mergeProductList == null) {
                return;
            }
            if (position > mergeProductList.size()) {
                return;
            }
            ArrayList<String> list;
            ArrayList<SteamGoodsResult.RowsBean> mList = new ArrayList<>();
            list = mergeProductList.get(position).getpIds();
            for (SteamGoodsResult.RowsBean itemListBean : dataList) {
                for (String string : list) {
                    if (itemListBean.getSteam_pid().equals(string)) {
                        mList.add(itemListBean);
                    }
                }
            }
            dataList.removeAll(mList);
        } else {
            dataList.remove(position);
        }
        // finish() only schedules closing, so the rebuild and total below still run on the empty
        // list.
        if (dataList.size() == 0) {
            finish();
        }
        doCombainAction();
        double countMoney = 0.0;
        for (int i = 0; i < dataList.size(); i++) {
            countMoney = ArithUtil.add(dataList.get(i).getUser_price(), countMoney);
        }
        viewBinding.tvMoney.setText("¥" + MoneyFormatUtils.formatAmount(countMoney));
    }
}
