/*
 * Runs the fixed-price rental screen for a list of items: it clones the incoming rows, shows them
 * in a RecyclerView, loads pricing data from the server, checks what the user typed and sends a
 * publish request. initView fires four requests in parallel: price preferences, compensation
 * options, fees and super-long-term data. Each one fills fields on the shared rows, and initFinish
 * waits for all four before it applies defaults once. The confirm button validates every row, then
 * sends the rows to a price-warning check. That check either corrects deposits and rents in place
 * or leads to a confirmation dialog and then publish. A combine toggle can merge rows into
 * RowsBeanS groups, and expandRowsBeanS copies a group's edited values back into its member rows
 * before anything is validated or sent.
 */
package cn.fenreria.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.ActivityRentDecorationBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.LeaseSettingInfo;
import cn.fenreria.entity.ProductFrozenState;
import cn.fenreria.entity.request.AgreeProtocolParam;
import cn.fenreria.entity.request.InsuranceParam;
import cn.fenreria.entity.request.LeasePublishRequest;
import cn.fenreria.entity.request.LongTermParam;
import cn.fenreria.entity.request.ProductInfoParam;
import cn.fenreria.entity.result.Compensation;
import cn.fenreria.entity.result.FeeResult;
import cn.fenreria.entity.result.InsuranceResult;
import cn.fenreria.entity.result.LeaseCheckResult;
import cn.fenreria.entity.result.LeaseUpResult;
import cn.fenreria.entity.result.LongTermData;
import cn.fenreria.entity.result.ProductReferenceResult;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.event.PageEvent;
import cn.fenreria.event.StockRentEvent;
import cn.fenreria.event.SvipValidUpdateEvent1;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.interfaze.IDecorationPriceRent;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DecorationPriceViewBinder;
import cn.fenreria.provider.DecorationRentPriceViewBinder;
import cn.fenreria.provider.LeaseSettingViewBinder;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.DecorationRentConfirmDialog;
import cn.fenreria.ui.dialog.DecorationRentSetDialog;
import cn.fenreria.ui.dialog.LeaseAgreementDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.sale.UpdatePriceResultActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.Gson;
import com.rallerel.island.frame.basic.OnSubscribeListener;
import com.tencent.bugly.crashreport.BuglyLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the single row list that the adapter and every request share, a reusable publish request,
 * and the flags that order startup. The hooks getEType and getLeasePriceSuggestType pick the mode;
 * here they return PUBLISH and 1.
 */
public class BaseDecorationPriceRent implements IDecorationPriceRent {
    protected FragmentManager fragmentManager;
    protected final ToolbarLayoutBinding toolbarLayoutBinding;
    protected final ActivityRentDecorationBinding viewBinding;
    protected Context mContext;
    /**
     * The adapter is built over this exact list instance, so the list is only ever cleared and
     * refilled, never reassigned. Every structural change must be followed by a notify call.
     */
    protected final List<SteamGoodsResult.RowsBean> items = new ArrayList<>();
    protected final MultiTypeAdapter adapter = new MultiTypeAdapter(items);
    /**
     * Draws each row and reports compensation and rent-way changes back through the listeners set
     * in the constructor. setCurrentPos marks which field of which row to highlight after a failed
     * check.
     */
    protected final DecorationRentPriceViewBinder itemBinder;
    /**
     * When true, initMerge clicks the combine toggle once after startup and then resets the flag,
     * so the automatic merge happens a single time.
     */
    private boolean initMerge = false;//进来初始化是否棕合
    /**
     * Mirrors the selected state of tvCombine. It is flipped on each toggle click, and it decides
     * whether the rows are merged or expanded.
     */
    private boolean isMerge = false;
    /**
     * Taken from each settings response. While it is true, ticking the agreement box or tapping
     * the agreement link opens the re-agreement dialog instead.
     */
    private boolean isPolicyChange;
    /**
     * Read from the settings response and sent back unchanged by agreeLeaseAgreement.
     */
    private String agreementVersion;
    /**
     * The first non-null settings response is kept. Later refetches do not replace it; only
     * dealInfo replaces it, with values from the preference dialog.
     */
    private LeaseSettingInfo leaseSettingInfo;
    /**
     * The last fee response. It is kept so that the reduce-fee views can be recomputed when the
     * rent way changes without a new request.
     */
    private FeeResult feeResult;
    private String helpUrl;
    /**
     * Reused for every submit. checkPriceWarn refills its header and rebuilds products, and
     * confirm sends this same object, so confirm relies on a completed checkPriceWarn pass.
     */
    protected final LeasePublishRequest request = new LeasePublishRequest();
    /**
     * These four flags are set only in the doFinally step of their startup request, so they become
     * true on success, failure or disposal.
     */
    private boolean finishSetting = false;
    private boolean finishFee = false;
    private boolean finishInsurance = false;
    private boolean superFinishLongLease = false;
    /**
     * Set the first time all four flags are true. It keeps the mode-specific defaults in
     * initFinish from being applied again when a request is repeated.
     */
    private boolean initDefaultsApplied = false;
    /**
     * Set by checkData when it shortens a row's maximum days to the super-long limit. It is read
     * and cleared after the validation loop to refresh the list and show a toast.
     */
    private boolean autoModAgainRentDays = false;//是否自动修正再次出租最大可出租天数

    /**
     * Created on first use and then kept, so the preference dialog keeps its state between
     * openings.
     */
    private DecorationRentSetDialog decorationRentSetDialog;
    /**
     * Replaced on every goConfirmDialog call. The settings and agreement callbacks touch whichever
     * instance was created last, when one exists.
     */
    private DecorationRentConfirmDialog rentConfirmDialog;

    /**
     * Only ever set to true, in goConfirmDialog for the publish, pre-lease and continue-price
     * modes. When true, the confirm dialog's OK button needs the agreement box to be ticked.
     */
    private boolean isShowAgreement;

    /**
     * Takes the context from the root view. Later code casts it to Activity and to
     * OnSubscribeListener, so the screen must be hosted by an Activity that implements both.
     */
    public BaseDecorationPriceRent(ToolbarLayoutBinding toolbarLayoutBinding, ActivityRentDecorationBinding viewBinding, FragmentManager fragmentManager, boolean initMerge) {
        this.toolbarLayoutBinding = toolbarLayoutBinding;
        this.viewBinding = viewBinding;
        this.fragmentManager = fragmentManager;
        this.initMerge = initMerge;
        mContext = viewBinding.getRoot().getContext();
        itemBinder = new DecorationRentPriceViewBinder();
        itemBinder.setFragmentManager(fragmentManager);
        itemBinder.setCallBack(new DecorationPriceViewBinder.DescCallBack() {
            @Override
            public void repeatLoadInstructionsData() {
                // Retry hook for a failed compensation load. The loading dialog is closed again by
                // finishInsurance through initFinish once all four startup flags are set; this
                // uses the application context.
                ProgressDialogHelper.show(MyApplication.getContext(), "数据加载中");
                insuranceProducts();
            }

            @Override
            public void clickView(EditText view) {

            }
        });
        itemBinder.setOnDecorationRentPriceViewListener(new DecorationRentPriceViewBinder.OnDecorationRentPriceViewListener() {
            @Override
            public void onInsuranceSelect(int pos) {
                //已合棕时，切换赔付方式后需要重新合棕数据
                if (viewBinding.tvCombine.isSelected()) {
                    // A compensation change can change how rows group, so merged data is expanded
                    // first and then merged again. Expanding copies each group's edits into its
                    // member rows, so nothing typed is lost in the rebuild.
                    List<SteamGoodsResult.RowsBean> rowsBeans = expandRowsBeans();
                    items.clear();
                    items.addAll(rowsBeans);

                    List<SteamGoodsResult.RowsBean> rowsBeans1 = SteamGoodsResult.mergeData(new SteamGoodsResult.RowsBeanS.DecorationRentRule(), items);
                    items.clear();
                    items.addAll(rowsBeans1);

                    sortDatas();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRentWayChanged() {
                // The reduce-fee button depends on each row's super-long choice, so it is
                // recomputed from the cached fee response.
                updateReduceFeeViews(feeResult);
            }
        });
    }

    /**
     * Sent as the type field in the compensation, fee, suggestion and publish requests. A value of
     * 1 also selects the publish loading title in checkPriceWarn.
     */
    protected int getLeasePriceSuggestType() {
        return 1;
    }

    protected StockRentEvent.EType getEType() {
        return StockRentEvent.EType.PUBLISH;
    }

    /**
     * Maps the mode to a code: ENTRUST gives 1, PRE_LEASE gives 2, and every other mode gives 0.
     * checkPriceWarn sets request.is_entrust with its own mapping, which gives 1 only for ENTRUST.
     */
    private int getIsEntrust() {
        int isEntrust;
        switch (getEType()) {
            case ENTRUST:
                isEntrust = 1;
                break;
            case PRE_LEASE:
                isEntrust = 2;
                break;

            case PUBLISH:
            case UPDATE_PRICE:
            default:
                isEntrust = 0;
                break;
        }
        return isEntrust;
    }

    @Override
    public void init(List<SteamGoodsResult.RowsBean> datas) {
        // Logs the incoming row count, or -1 when the list is null. A null list leaves items
        // empty.
        BuglyLog.i("BaseDPR-init", String.valueOf(datas == null ? "-1" : datas.size()));
        items.clear();
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                // Works on clones of the passed rows, and every clone first goes through
                // initRowsBean.
                SteamGoodsResult.RowsBean clone = datas.get(i).clone();
                // In UPDATE_CONTINUE_PRICE mode, only rows whose price_revise_btn is 1 are kept.
                // For example, three rows flagged 1, 0, 1 give two items. All other modes keep
                // every row.
                if (StockRentEvent.EType.UPDATE_CONTINUE_PRICE == getEType()) {
                    if (clone.price_revise_btn == 1) {
                        initRowsBean(clone);
                        items.add(clone);
                    }
                } else {
                    initRowsBean(clone);
                    items.add(clone);
                }

            }

            sortDatas();
        }
    }

    /**
     * Clears the entered rent, long-term rent and floor prices to empty strings or zero, so
     * validation treats them as not yet entered. A sublet_rent_set of 0 is raised to the default
     * 1.
     */
    protected void initRowsBean(SteamGoodsResult.RowsBean clone) {
        clone.unitPrice = "";
        clone.user_rent_price = new BigDecimal(0);
        clone.user_long_rent_price = new BigDecimal(0);

        clone.floor_price = "";
        clone.long_floor_price = "";
        clone.user_floor_price = new BigDecimal(0);
        clone.user_long_floor_price = new BigDecimal(0);

        if (clone.sublet_rent_set == 0) {
            clone.sublet_rent_set = 1;
        }
    }

    @Override
    public void initView() {
        // Must run after init, because the four requests at the end build their parameters from
        // items. The loading dialog shown below is closed only by initFinish.
        toolbarLayoutBinding.toolbarTitle.setText("定价出租");
        toolbarLayoutBinding.toolbarRightNewTv.setVisibility(View.VISIBLE);
        toolbarLayoutBinding.toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarLayoutBinding.toolbarRightTv.setText("偏好设置");
        toolbarLayoutBinding.toolbarRightTv.setOnClickListener(onClickListener);

        viewBinding.oneclickPriceTv.setOnClickListener(onClickListener);
        viewBinding.hintTv.setOnClickListener(onClickListener);

        // The row binder is registered on the adapter before the adapter is attached to the
        // RecyclerView.
        adapter.register(SteamGoodsResult.RowsBean.class, itemBinder);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.addItemDecoration(new ListItemDecoration(0, ScreenUtils.dpToPx(10), true));

        viewBinding.tvCombine.setOnClickListener(onClickListener);

        viewBinding.confirmButton.setText("出租");
        viewBinding.confirmButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Hides the keyboard first so that any edit still in progress is committed to its
                // row before validation reads it.
                CommonUtil.hideKeyboard((Activity) mContext);
                checkPriceWarn();
            }
        });

        // The four requests below run in parallel. Each completion calls its finish method, and
        // whichever ends last triggers initFinish's default handling.
        ProgressDialogHelper.show(mContext, "数据加载中");
        getLeaseSettingInfo();

        insuranceProducts();

        feeProducts();
        superLongLeaseData();
    }

    /**
     * Throws IllegalArgumentException when the hosting context does not implement
     * OnSubscribeListener. Every request observer in this class is built with this listener.
     */
    protected OnSubscribeListener getOnSubscribeListener() {
        if (!(mContext instanceof OnSubscribeListener)) {
            throw new IllegalArgumentException("Context can't cast to OnSubscribeListener!");
        }
        return (OnSubscribeListener) mContext;
    }

    /**
     * The four finish methods each set their own flag and then try initFinish. The order in which
     * they arrive does not matter.
     */
    protected void finishSetting() {
        this.finishSetting = true;
        initFinish();
    }

    protected void finishInsurance() {
        this.finishInsurance = true;
        initFinish();
    }

    protected void finishFee() {
        this.finishFee = true;
        initFinish();
    }

    protected void finishSuperLongLease() {
        this.superFinishLongLease = true;
        initFinish();
    }

    /**
     * Gate for the four startup requests. Each request sets its flag in doFinally, so success and
     * failure both count, and the loading dialog closes only after the last one ends. The flags
     * are never reset to false. Any later finishSetting or finishInsurance call (a settings
     * refetch after agreeing, an insurance reload) therefore only dismisses the dialog and
     * refreshes the list; the defaults below are applied once.
     */
    private void initFinish() {
        if (finishSetting && finishInsurance && finishFee && superFinishLongLease) {
            ProgressDialogHelper.dismiss();

            // Runs on every pass through the gate, before the one-time guard below.
            initMerge();
            if (initDefaultsApplied) {
                return;
            }
            initDefaultsApplied = true;

            // PUBLISH and PRE_LEASE rows take the saved preferences as their starting values. The
            // update modes only restore lease days and tidy super-long deposits, and only when
            // settings were loaded.
            if (StockRentEvent.EType.PUBLISH == getEType() || StockRentEvent.EType.PRE_LEASE == getEType()) {
                dealInfo(leaseSettingInfo, true);
            } else if ((StockRentEvent.EType.UPDATE_PRICE == getEType() || StockRentEvent.EType.UPDATE_CONTINUE_PRICE == getEType()) && leaseSettingInfo != null) {
                //恢复上次出租天数与押金
                for (int i = 0; i < items.size(); i++) {
                    SteamGoodsResult.RowsBean rowsBean = items.get(i);
                    rowsBean.lease_days1 = leaseSettingInfo.lease_days1;
                    rowsBean.lease_days2 = leaseSettingInfo.lease_days2;
                    //超长期出租初始化时，没有押金，清除多选的押金数据
                    if (rowsBean.superLongData != null && rowsBean.super_long == 1 && rowsBean.cash_pledge != null) {
                        if (rowsBean.insuranceBeanSuperLong != null && rowsBean.insuranceBeanSuperLong.getSelect() != null && rowsBean.insuranceBeanSuperLong.getSelect().name.contains("押金")) {
                            //超长期出租选了押金之后，支持更改
                            rowsBean.superLongData.cash_pledge = String.valueOf(rowsBean.cash_pledge);
                        }
                        rowsBean.cash_pledge = null;
                    }
                }
                // Only min_lease_days reaches the binder in the update modes. A fresh settings
                // object is used so that no other saved preference is applied to rows that are
                // already listed.
                LeaseSettingInfo longSettingInfo = new LeaseSettingInfo();
                longSettingInfo.min_lease_days = leaseSettingInfo.min_lease_days;
                itemBinder.setLeaseSettingInfo(longSettingInfo);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * performClick runs the same toggle path as a user tap. The flag is cleared first, so later
     * initFinish calls do not toggle the grouping back. The list is always refreshed.
     */
    private void initMerge() {
        //进来初始化是否合棕
        if (initMerge) {
            initMerge = false;
            viewBinding.tvCombine.performClick();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets request type 1 for publish, 2 for price updates and 3 for continue-price. Each row is
     * keyed the same way the response is matched later: order_id in continue mode, getId in update
     * mode, and the steam pid otherwise.
     */
    protected void superLongLeaseData() {
        boolean isUpdate = getEType() == StockRentEvent.EType.UPDATE_PRICE || getEType() == StockRentEvent.EType.UPDATE_CONTINUE_PRICE;
        LongTermParam longTermParam = new LongTermParam();
        longTermParam.type = isUpdate ? 2 : 1;
        longTermParam.stock_steam_uid = UserInfoManager.getInstance().getSteamUid();
        for (int i = 0; i < items.size(); i++) {
            SteamGoodsResult.RowsBean rowsBean = items.get(i);

            //判断是否改价续租
            if (getEType() == StockRentEvent.EType.UPDATE_CONTINUE_PRICE) {
                // In continue mode the product and stock fields are sent as "0", and
                // stock_steam_uid stays the user's own id rather than the first row's.
                if (i == 0) {
                    longTermParam.type = 3;
                }
                longTermParam.add(
                        String.valueOf(rowsBean.order_id),
                        "0",
                        "0",
                        rowsBean.exterior_wear,
                        rowsBean.getMarket_hash_name(),
                        rowsBean.paintIndex,
                        rowsBean.paintSeed
                        , getSuperLongSublet(rowsBean), getLeaseOrderId(rowsBean));
            } else {
                // Falls back to bots_steam_uid when the row has no stock uid. The first row's
                // value becomes the request-level stock uid.
                String stockSteamUid = TextUtils.isEmpty(rowsBean.getStock_steam_uid()) ? rowsBean.bots_steam_uid : rowsBean.getStock_steam_uid();
                if (i == 0) {
                    longTermParam.stock_steam_uid = stockSteamUid;
                }
                longTermParam.add(
                        isUpdate ? String.valueOf(rowsBean.getId()) : rowsBean.getSteam_pid(),
                        String.valueOf(rowsBean.getProduct_id()),
                        stockSteamUid,
                        rowsBean.exterior_wear,
                        rowsBean.getMarket_hash_name(),
                        rowsBean.paintIndex,
                        rowsBean.paintSeed
                        , getSuperLongSublet(rowsBean), getLeaseOrderId(rowsBean));
            }


        }

        // doFinally sets the super-long flag whether the call succeeds, fails or is disposed, so
        // the startup gate cannot stall on this request.
        HttpUtil.getInstance().createApi(LeaseApi.class).longTermData(longTermParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::finishSuperLongLease)
                .subscribe(new AppObserver2<BaseResult<LongTermData>>(getOnSubscribeListener()) {
                    @Override
                    public void onResponse(BaseResult<LongTermData> response) {
                        if (response.isSuccess()) {
                            // The same data is read a second time as an InsuranceResult, by a
                            // round trip through Gson, to get compensation rows. Each row is
                            // attached as insuranceBeanSuperLong to the item whose id matches,
                            // using the same keys the request used.
                            InsuranceResult dataResult = new Gson().fromJson(new Gson().toJson(response.getData()), InsuranceResult.class);

                            if (CommonUtil.unEmpty(dataResult.rows)) {
                                for (int k = 0; k < dataResult.rows.size(); k++) {
                                    InsuranceResult.InsuranceBean insuranceBean = dataResult.rows.get(k);
                                    int size = items.size();
                                    // Stops at the first matching item, so if two items share an
                                    // id, only the earlier one receives the entry.
                                    for (int i = 0; i < size; i++) {
                                        if (isUpdate) {
                                            if ((getEType() == StockRentEvent.EType.UPDATE_CONTINUE_PRICE ? String.valueOf(items.get(i).order_id) : String.valueOf(items.get(i).getId())).equals(insuranceBean.steam_pid)) {
                                                items.get(i).insuranceBeanSuperLong = insuranceBean;
                                                break;
                                            }
                                        } else {
                                            if (items.get(i).getSteam_pid().equals(insuranceBean.steam_pid)) {
                                                items.get(i).insuranceBeanSuperLong = insuranceBean;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }

                            // The typed pass hands the description and help link to the binder,
                            // then attaches the matching rows' superLongData, purchase price and
                            // comparison list. When min_price is present, it also sets the
                            // reference price from it.
                            LongTermData data = response.getData();
                            itemBinder.setLong_dec(data.desc);
                            itemBinder.setLong_help_url(data.help_url);
                            if (data.rows != null) {
                                int datasize = data.rows.size();
                                for (int k = 0; k < datasize; k++) {
                                    LongTermData.Data superLondData = data.rows.get(k);
                                    // The server's deposit is dropped here. A super-long deposit
                                    // then comes only from the preference defaults in dealInfo,
                                    // the one-click suggestion or the user.
                                    superLondData.cash_pledge = null;
                                    int size = items.size();
                                    for (int j = 0; j < size; j++) {
                                        if (isUpdate) {
                                            if (getEType() == StockRentEvent.EType.UPDATE_CONTINUE_PRICE) {
                                                if (String.valueOf(items.get(j).order_id).equals(superLondData.steam_pid)) {
                                                    items.get(j).superLongData = superLondData;
                                                    if (!TextUtils.isEmpty(superLondData.min_price)) {
                                                        items.get(j).setReference_price(Double.parseDouble(superLondData.min_price == null ? "" : superLondData.min_price));
                                                    }
                                                    items.get(j).purchasePrice = superLondData.purchase_price;
                                                    items.get(j).comparison_list = superLondData.comparison_list;
                                                    break;
                                                }
                                            } else {
                                                if (String.valueOf(items.get(j).getId()).equals(superLondData.steam_pid)) {
                                                    items.get(j).superLongData = superLondData;
                                                    if (!TextUtils.isEmpty(superLondData.min_price)) {
                                                        items.get(j).setReference_price(Double.parseDouble(superLondData.min_price == null ? "" : superLondData.min_price));
                                                    }
                                                    // The super-long fee rate is copied in update and
                                                    // publish modes but not in continue mode.
                                                    items.get(j).fee_superlong_rate_pct = superLondData.fee_rate_pct;
                                                    items.get(j).purchasePrice = superLondData.purchase_price;
                                                    items.get(j).comparison_list = superLondData.comparison_list;
                                                    break;
                                                }
                                            }
                                        } else {
                                            if (items.get(j).getSteam_pid().equals(superLondData.steam_pid)) {
                                                items.get(j).superLongData = superLondData;
                                                if (!TextUtils.isEmpty(superLondData.min_price)) {
                                                    items.get(j).setReference_price(Double.parseDouble(superLondData.min_price == null ? "" : superLondData.min_price));
                                                }
                                                items.get(j).fee_superlong_rate_pct = superLondData.fee_rate_pct;
                                                items.get(j).purchasePrice = superLondData.purchase_price;
                                                items.get(j).comparison_list = superLondData.comparison_list;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            toastMsg(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        String text = mContext.getString(R.string.networkError);
                        ToastHelper.showToast(mContext, text);
                    }
                });

    }

    /**
     * Builds the same per-row keys as superLongLeaseData. The request-level stock uid is taken
     * from the first row's getStock_steam_uid without the bots fallback; the fallback applies only
     * to each product entry.
     */
    protected void insuranceProducts() {
        InsuranceParam insuranceParam = new InsuranceParam();
        boolean isUpdate = getEType() == StockRentEvent.EType.UPDATE_PRICE || getEType() == StockRentEvent.EType.UPDATE_CONTINUE_PRICE;
        insuranceParam.type = getLeasePriceSuggestType();
        insuranceParam.stock_steam_uid = UserInfoManager.getInstance().getSteamUid();
        for (int i = 0; i < items.size(); i++) {
            SteamGoodsResult.RowsBean rowsBean = items.get(i);
            if (i == 0) {
                insuranceParam.stock_steam_uid = rowsBean.getStock_steam_uid();
            }
            if (getEType() == StockRentEvent.EType.UPDATE_CONTINUE_PRICE) {
                insuranceParam.addOrdrID(
                        String.valueOf(rowsBean.order_id),
                        "0",
                        "0",
                        rowsBean.exterior_wear,
                        rowsBean.getMarket_hash_name(),
                        rowsBean.paintIndex,
                        rowsBean.paintSeed
                        , getSuperLongSublet(rowsBean), getLeaseOrderId(rowsBean));
            } else {
                String rentSteamPid = isUpdate ? String.valueOf(rowsBean.getId()) : rowsBean.getSteam_pid();
                String stockSteamUid = TextUtils.isEmpty(rowsBean.getStock_steam_uid()) ? rowsBean.bots_steam_uid : rowsBean.getStock_steam_uid();
                insuranceParam.addOrdrID(
                        rentSteamPid,
                        String.valueOf(rowsBean.getProduct_id()),
                        stockSteamUid,
                        rowsBean.exterior_wear,
                        rowsBean.getMarket_hash_name(),
                        rowsBean.paintIndex,
                        rowsBean.paintSeed
                        , getSuperLongSublet(rowsBean), getLeaseOrderId(rowsBean));
            }
        }

        // subscribeOn affects the source no matter where it sits in the chain, so the request
        // still runs on the io scheduler while results arrive on the main thread.
        HttpUtil.getInstance().createApi(LeaseApi.class).insuranceProducts(insuranceParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(this::finishInsurance)
                .subscribe(new AppObserver2<BaseResult<InsuranceResult>>(getOnSubscribeListener()) {
                    @Override
                    public void onResponse(BaseResult<InsuranceResult> response) {
                        if (response.isSuccess()) {
                            // Attaches each compensation row to the first item whose key matches,
                            // as insuranceBean. Items with no match keep whatever they had before.
                            InsuranceResult data = response.getData();
                            if (CommonUtil.unEmpty(data.rows)) {
                                for (int i = 0; i < data.rows.size(); i++) {
                                    InsuranceResult.InsuranceBean insuranceBean = data.rows.get(i);
                                    int size = items.size();
                                    for (int j = 0; j < size; j++) {
                                        if (isUpdate) {
                                            if (getEType() == StockRentEvent.EType.UPDATE_CONTINUE_PRICE) {
                                                if (String.valueOf(items.get(j).order_id).equals(insuranceBean.steam_pid)) {
                                                    items.get(j).insuranceBean = insuranceBean;
                                                    break;
                                                }
                                            } else {
                                                if (String.valueOf(items.get(j).getId()).equals(insuranceBean.steam_pid)) {
                                                    items.get(j).insuranceBean = insuranceBean;
                                                    break;
                                                }
                                            }
                                        } else {
                                            if (items.get(j).getSteam_pid().equals(insuranceBean.steam_pid)) {
                                                items.get(j).insuranceBean = insuranceBean;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            // The discount list, sublet permission, tips and category id are
                            // list-wide, so every item gets the same values. In continue mode,
                            // sublet follows lease_user_sublet: 1 stays 1, and any other value
                            // gives 0.
                            for (int i = 0; i < items.size(); i++) {
                                items.get(i).discountBeans = data.rent_discount_list;
                                items.get(i).lease_user_sublet = data.lease_user_sublet;
                                if (getEType() == StockRentEvent.EType.UPDATE_CONTINUE_PRICE) {
                                    if (items.get(i).lease_user_sublet == 1) {
                                        items.get(i).sublet = 1;
                                    } else {
                                        items.get(i).sublet = 0;
                                    }
                                }
                                items.get(i).svip_category_id = data.svip_category_id;
                                items.get(i).lease_user_sublet_tips = data.lease_user_sublet_tips;
                            }
                        } else {
                            toastMsg(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        String text = mContext.getString(R.string.networkError);
                        ToastHelper.showToast(mContext, text);
                    }
                });
    }

    /**
     * Same parameters as insuranceProducts, plus pre_publish, which is 1 only in PRE_LEASE mode.
     */
    protected void feeProducts() {
        InsuranceParam insuranceParam = new InsuranceParam();
        boolean isUpdate = getEType() == StockRentEvent.EType.UPDATE_PRICE || getEType() == StockRentEvent.EType.UPDATE_CONTINUE_PRICE;
        insuranceParam.type = getLeasePriceSuggestType();
        insuranceParam.pre_publish = (getEType() == StockRentEvent.EType.PRE_LEASE) ? 1 : 0;
        insuranceParam.stock_steam_uid = UserInfoManager.getInstance().getSteamUid();
        for (int i = 0; i < items.size(); i++) {
            SteamGoodsResult.RowsBean rowsBean = items.get(i);
            if (i == 0) {
                insuranceParam.stock_steam_uid = rowsBean.getStock_steam_uid();
            }
            if (getEType() == StockRentEvent.EType.UPDATE_CONTINUE_PRICE) {
                insuranceParam.addOrdrID(
                        String.valueOf(rowsBean.order_id),
                        "0",
                        "0",
                        rowsBean.exterior_wear,
                        rowsBean.getMarket_hash_name(),
                        rowsBean.paintIndex,
                        rowsBean.paintSeed
                        , getSuperLongSublet(rowsBean), getLeaseOrderId(rowsBean));
            } else {
                String rentSteamPid = isUpdate ? String.valueOf(rowsBean.getId()) : rowsBean.getSteam_pid();
                String stockSteamUid = TextUtils.isEmpty(rowsBean.getStock_steam_uid()) ? rowsBean.bots_steam_uid : rowsBean.getStock_steam_uid();
                insuranceParam.addOrdrID(
                        rentSteamPid,
                        String.valueOf(rowsBean.getProduct_id()),
                        stockSteamUid,
                        rowsBean.exterior_wear,
                        rowsBean.getMarket_hash_name(),
                        rowsBean.paintIndex,
                        rowsBean.paintSeed
                        , getSuperLongSublet(rowsBean), getLeaseOrderId(rowsBean));
            }
        }
        HttpUtil.getInstance().createApi(LeaseApi.class).feeProducts(insuranceParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(this::finishFee)
                .subscribe(new AppObserver2<BaseResult<FeeResult>>(getOnSubscribeListener()) {
                    @Override
                    public void onResponse(BaseResult<FeeResult> response) {
                        if (response.isSuccess()) {
                            // Cached before the null check. On null data the method returns early,
                            // so the reduce-fee views keep their earlier state; doFinally still
                            // marks the fee request as finished.
                            feeResult = response.getData();
                            if (feeResult == null) {
                                return;
                            }
                            updateReduceFeeViews(feeResult);
                            itemBinder.setHelp_url(feeResult.help_url);
                            if (CommonUtil.unEmpty(feeResult.rows)) {
                                for (int i = 0; i < feeResult.rows.size(); i++) {
                                    FeeResult.FeeBean feeBean = feeResult.rows.get(i);
                                    int itemsize = items.size();
                                    for (int j = 0; j < itemsize; j++) {
                                        // Written to every item on each pass over the fee rows, so
                                        // all items get the same promotion flag. When the response
                                        // has no rows, items keep their previous flag.
                                        items.get(j).isOpenPromotionFee = !TextUtils.isEmpty(feeResult.reduce_fee_tips);
                                        if (isUpdate) {
                                            if (getEType() == StockRentEvent.EType.UPDATE_CONTINUE_PRICE) {
                                                if (String.valueOf(items.get(j).order_id).equals(feeBean.steam_pid)) {
                                                    String feeRate = "0";
                                                    if (feeBean.fee_rate != null) {
                                                        feeRate = feeBean.fee_rate;
                                                    }
                                                    // Turns a percent string into a fraction with 6
                                                    // decimal places, rounding half up. For example, "5"
                                                    // becomes 0.050000 and "0.35" becomes 0.003500. A
                                                    // null rate is treated as "0" and gives 0.000000.
                                                    items.get(j).fee_rate = new BigDecimal(feeRate).divide(BigDecimal.valueOf(100), 6, BigDecimal.ROUND_HALF_UP).toString();
                                                    items.get(j).fee_rate_pct = feeBean.fee_rate_pct;

                                                    items.get(j).reduce_fee_rate = feeBean.reduce_fee_rate;
                                                    items.get(j).reduce_fee_rate_pct = feeBean.reduce_fee_rate_pct;

                                                    items.get(j).fee_sublet_rate = feeBean.fee_sublet_rate;
                                                    items.get(j).fee_sublet_rate_pct = feeBean.fee_sublet_rate_pct;

                                                    items.get(j).reduce_fee_sublet_rate = feeBean.reduce_fee_sublet_rate;
                                                    items.get(j).reduce_fee_sublet_rate_pct = feeBean.reduce_fee_sublet_rate_pct;

                                                    items.get(j).reduce_fee_desc = feeBean.reduce_fee_desc;
                                                    items.get(j).reduce_fee_sublet_desc = feeBean.reduce_fee_desc;

                                                    break;
                                                }
                                            } else {
                                                if (String.valueOf(items.get(j).getId()).equals(feeBean.steam_pid)) {
                                                    String feeRate = "0";
                                                    if (feeBean.fee_rate != null) {
                                                        feeRate = feeBean.fee_rate;
                                                    }
                                                    items.get(j).fee_rate = new BigDecimal(feeRate).divide(BigDecimal.valueOf(100), 6, BigDecimal.ROUND_HALF_UP).toString();
                                                    items.get(j).fee_rate_pct = feeBean.fee_rate_pct;

                                                    items.get(j).reduce_fee_rate = feeBean.reduce_fee_rate;
                                                    items.get(j).reduce_fee_rate_pct = feeBean.reduce_fee_rate_pct;

                                                    items.get(j).fee_sublet_rate = feeBean.fee_sublet_rate;
                                                    items.get(j).fee_sublet_rate_pct = feeBean.fee_sublet_rate_pct;

                                                    items.get(j).reduce_fee_sublet_rate = feeBean.reduce_fee_sublet_rate;
                                                    items.get(j).reduce_fee_sublet_rate_pct = feeBean.reduce_fee_sublet_rate_pct;

                                                    items.get(j).reduce_fee_desc = feeBean.reduce_fee_desc;
                                                    items.get(j).reduce_fee_sublet_desc = feeBean.reduce_fee_desc;

                                                    break;
                                                }
                                            }
                                        } else {
                                            if (items.get(j).getSteam_pid().equals(feeBean.steam_pid)) {
                                                String feeRate = "0";
                                                if (feeBean.fee_rate != null) {
                                                    feeRate = feeBean.fee_rate;
                                                }
                                                items.get(j).fee_rate = new BigDecimal(feeRate).divide(BigDecimal.valueOf(100), 6, BigDecimal.ROUND_HALF_UP).toString();
                                                items.get(j).fee_rate_pct = feeBean.fee_rate_pct;

                                                items.get(j).reduce_fee_rate = feeBean.reduce_fee_rate;
                                                items.get(j).reduce_fee_rate_pct = feeBean.reduce_fee_rate_pct;

                                                items.get(j).fee_sublet_rate = feeBean.fee_sublet_rate;
                                                items.get(j).fee_sublet_rate_pct = feeBean.fee_sublet_rate_pct;

                                                items.get(j).reduce_fee_sublet_rate = feeBean.reduce_fee_sublet_rate;
                                                items.get(j).reduce_fee_sublet_rate_pct = feeBean.reduce_fee_sublet_rate_pct;

                                                items.get(j).reduce_fee_desc = feeBean.reduce_fee_desc;
                                                items.get(j).reduce_fee_sublet_desc = feeBean.reduce_fee_desc;

                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            toastMsg(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        String text = mContext.getString(R.string.networkError);
                        ToastHelper.showToast(mContext, text);
                    }
                });
    }

    /**
     * With no fee data both views are hidden. Otherwise the tips line shows whenever the tips text
     * is not empty, and the button follows the rules below.
     */
    private void updateReduceFeeViews(FeeResult feeResult) {
        if (feeResult == null) {
            viewBinding.reduceFeeTipsTv.setVisibility(View.GONE);
            viewBinding.reduceFeeBtnTv.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(feeResult.reduce_fee_tips)) {
            viewBinding.reduceFeeTipsTv.setVisibility(View.GONE);
        } else {
            viewBinding.reduceFeeTipsTv.setText(feeResult.reduce_fee_tips);
            viewBinding.reduceFeeTipsTv.setVisibility(View.VISIBLE);
        }
        boolean isUpdate = false;
        boolean isSvipAll = true;
        // Scans every row. One row without a super-long choice clears isSvipAll, and one row with
        // isContinueChange sets isUpdate. An empty list leaves isSvipAll true.
        for (SteamGoodsResult.RowsBean rowsBean:items){
            if (!rowsBean.isSelectSuperLong()){
                isSvipAll = false;
            }
            if (rowsBean.isContinueChange()){
                isUpdate = true;
            }
        }
        // The button is hidden when there is no button text, in PRE_LEASE mode, when any row is a
        // continue change, or when every row chose super-long. An empty list therefore hides it
        // too.
        if (TextUtils.isEmpty(feeResult.reduce_fee_btn) || getEType() == StockRentEvent.EType.PRE_LEASE || isUpdate|| isSvipAll) {
            viewBinding.reduceFeeBtnTv.setVisibility(View.GONE);
        } else {
            viewBinding.reduceFeeBtnTv.setText(feeResult.reduce_fee_btn);
            viewBinding.reduceFeeBtnTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs at startup and again after the user agrees to the lease agreement. The later run goes
     * through finishSetting and initFinish again, but by then it only closes the loading dialog
     * and refreshes the list.
     */
    protected void getLeaseSettingInfo() {
        HttpUtil.getInstance().createApi(LeaseApi.class).getPricePreference()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(this::finishSetting)
                .subscribe(new AppObserver2<BaseResult<LeaseSettingInfo>>(getOnSubscribeListener()) {
                    @Override
                    public void onResponse(BaseResult<LeaseSettingInfo> response) {
                        // isSuccess is not checked here; only null data stops processing. The type
                        // field is forced to 1 before the object is stored.
                        LeaseSettingInfo info = response.getData();
                        if (info == null) {
                            return;
                        }
                        info.type = 1;
                        isPolicyChange = info.isPolicyChange();
                        agreementVersion = info.agreement_version;
                        helpUrl = info.help_url;
                        // A policy change clears the stored consent and unticks the box in an open
                        // confirm dialog, so the user must agree again before publishing.
                        if (isPolicyChange) {
                            if (rentConfirmDialog != null) {
                                rentConfirmDialog.viewBinding1.loginReadTv.setSelected(false);
                            }
                            UserInfoManager.getInstance().setPolicyLease(false);
                        }
                        if (leaseSettingInfo == null) {
                            leaseSettingInfo = info;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        String text = mContext.getString(R.string.networkError);
                        ToastHelper.showToast(mContext, text);
                    }
                });
    }

    /**
     * isInit is true only for the single call from initFinish, which applies the full defaults.
     * The preference dialog calls with false and only the lease-day values are pushed to the rows.
     */
    private void dealInfo(LeaseSettingInfo info, boolean isInit) {
        if (info == null) {
            return;
        }
        leaseSettingInfo = info;
        itemBinder.setLeaseSettingInfo(info);

        for (int i = 0; i < items.size(); i++) {
            SteamGoodsResult.RowsBean rowsBean = items.get(i);

            if (isInit) {
                // A will_return 3 row with no maximum days is limited by super_long_max_days. For
                // example, a preference of 30 days with a limit of 20 gives 20, and a preference
                // of 15 gives 15. Every other row takes the preference days directly.
                if (rowsBean.will_return == 3 && rowsBean.max_lease_days == 0 && info.lease_days > 0) {
                    if (info.lease_days <= rowsBean.super_long_max_days) {
                        rowsBean.max_lease_days = info.lease_days;
                    } else {
                        rowsBean.max_lease_days = rowsBean.super_long_max_days;
                    }
                } else {
                    rowsBean.max_lease_days = info.lease_days;
                }
                rowsBean.lease_days1 = info.lease_days1;
                rowsBean.lease_days2 = info.lease_days2;
                // The preferred compensation type is pre-selected on rows that have options,
                // except rows with will_return 3.
                if (rowsBean.insuranceBean != null && rowsBean.will_return != 3) {
                    rowsBean.insuranceBean.setCompensateSelcct(info.indemnify_type);
                }

                // With automatic deposit on, type 1 multiplies the reference price and type 2
                // multiplies a positive purchase price by the rate, then rounds to 2 places half
                // up. For example, 10.333 × 2 = 20.666 gives 20.67. Any exception, such as from an
                // unparsable rate, is swallowed and the row keeps its deposit.
                try {
                    if (info.cash_pledge_auto == 1) {
                        if (info.cash_pledge_rate_type == 1) {
                            //参考价*倍数
                            if (rowsBean.getReference_price() != 0) {
                                // The double goes through String.valueOf so that the BigDecimal
                                // holds its short decimal form, such as 12.5, rather than the
                                // exact binary expansion.
                                rowsBean.cash_pledge = new BigDecimal(String.valueOf(rowsBean.getReference_price())).multiply(new BigDecimal(info.cash_pledge_rate)).setScale(2, BigDecimal.ROUND_HALF_UP);
                            }
                        } else if (info.cash_pledge_rate_type == 2) {
                            //采购价*倍数
                            if (rowsBean.purchasePrice != null && rowsBean.purchasePrice.compareTo(new BigDecimal(BigInteger.valueOf(0))) > 0) {
                                rowsBean.cash_pledge = rowsBean.purchasePrice.multiply(new BigDecimal(info.cash_pledge_rate)).setScale(2, BigDecimal.ROUND_HALF_UP);
                            }
                        }
                    }

                    // Applies the same rule to the super-long deposit, stored as a string. A row
                    // can therefore receive both a normal and a super-long default deposit.
                    if (rowsBean.superLongData != null && info.cash_pledge_auto == 1) {

                        if (info.cash_pledge_rate_type == 1) {
                            if (rowsBean.getReference_price() != 0) {
                                rowsBean.superLongData.cash_pledge = new BigDecimal(String.valueOf(rowsBean.getReference_price())).multiply(new BigDecimal(info.cash_pledge_rate)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                            }
                        } else if (info.cash_pledge_rate_type == 2) {
                            if (rowsBean.purchasePrice != null && rowsBean.purchasePrice.compareTo(new BigDecimal(BigInteger.valueOf(0))) > 0) {
                                rowsBean.superLongData.cash_pledge = rowsBean.purchasePrice.multiply(new BigDecimal(info.cash_pledge_rate)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                            }
                        }
                    }
                } catch (Exception e) {
                }

                // The preferred discount and sublet rent setting are copied only when the
                // preference has sublet turned on.
                if (info.sublet_open == 1) {
                    rowsBean.rent_discount = info.rent_discount;
                    rowsBean.sublet_rent_set = info.sublet_rent_set;
                }
            }

            // Runs for both init and preference updates, so a change in the preference dialog
            // reaches every row.
            rowsBean.lease_days1 = info.lease_days1;
            rowsBean.lease_days2 = info.lease_days2;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Posts the preferences without a loading dialog. Only a non-empty server message is shown to
     * the user.
     */
    public void saveInfo(LeaseSettingInfo info) {
        if (info == null) {
            return;
        }
        HttpUtil.getInstance().createApi(LeaseApi.class).postPricePreference(info)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new AppObserver2<BaseResult>(getOnSubscribeListener()) {
                    @Override
                    public void onResponse(BaseResult response) {
                        if (!TextUtils.isEmpty(response.getMessage())) {
                            toastMsg(response.getMessage());
                        }
                    }
                });
    }

    /**
     * One-click pricing builds one product per entry in items, so a merged group is sent as a
     * single product with its own fields. The product id follows the same keys as the startup
     * requests.
     */
    protected void leasePriceSuggest() {
        boolean isUpdate = getEType() == StockRentEvent.EType.UPDATE_PRICE || getEType() == StockRentEvent.EType.UPDATE_CONTINUE_PRICE;
        ProductInfoParam params = new ProductInfoParam();
        params.setApp_id(GameAppEnum.CSGO.getCode());
        params.type = getLeasePriceSuggestType();
        ArrayList<ProductInfoParam.ProductsBean> mProducts = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            SteamGoodsResult.RowsBean rowsBean = items.get(i);
            ProductInfoParam.ProductsBean product = new ProductInfoParam.ProductsBean();
            product.setIcon_url(rowsBean.getOrigin_icon_url());
            product.setMarket_hash_name(rowsBean.getMarket_hash_name());
            product.marketName = rowsBean.getMarket_name();
            product.setProduct_id(rowsBean.getProduct_id());
            product.unitPrice = Double.toString(rowsBean.getUser_price());
            product.paintType = rowsBean.paintType;
            product.paintIndex = rowsBean.paintIndex;
            product.paintSeed = rowsBean.paintSeed;
            product.is_entrust = rowsBean.is_entrust;
            product.superLongSublet = getSuperLongSublet(rowsBean);
            product.leaseOrderId = getLeaseOrderId(rowsBean);
            product.id = getEType() == StockRentEvent.EType.UPDATE_CONTINUE_PRICE ? String.valueOf(rowsBean.order_id) : isUpdate ? String.valueOf(rowsBean.getId()) : rowsBean.getSteam_pid();
            product.exterior_wear = rowsBean.exterior_wear;

            // When sublet is fully enabled and the row is not super-long, a missing discount is
            // sent as "9".
            if (rowsBean.lease_sublet == 1 && rowsBean.lease_user_sublet == 1 && rowsBean.sublet == 1 && !rowsBean.isSelectSuperLong()) {
                product.rent_discount = rowsBean.rent_discount == null ? "9" : rowsBean.rent_discount;
            }
            product.super_long = rowsBean.super_long;
            // Super-long rows send the super-long deposit. Other rows send their deposit, or "0"
            // when none is set.
            if (rowsBean.isSelectSuperLong()) {
                product.cash_pledge = rowsBean.superLongData.cash_pledge;
            } else {
                product.cash_pledge = rowsBean.cash_pledge == null ? "0" : rowsBean.cash_pledge.toString();
            }
            mProducts.add(product);
        }
        params.setProducts(mProducts);

        AppObserver2<BaseResult<ProductReferenceResult>> observer = new AppObserver2<BaseResult<ProductReferenceResult>>(getOnSubscribeListener()) {
            @Override
            public void onResponse(BaseResult<ProductReferenceResult> response) {
                if (response.isSuccess()) {
                    List<ProductReferenceResult.RowsBean> referenceResultRows = response.getData().getRows();
                    // Each item takes the first suggestion whose id equals its key. Items without
                    // a match keep their values.
                    for (int i = 0; i < items.size(); i++) {
                        SteamGoodsResult.RowsBean rowsBean = items.get(i);
                        String rentSteamPid = getEType() == StockRentEvent.EType.UPDATE_CONTINUE_PRICE ? String.valueOf(rowsBean.order_id) : isUpdate ? String.valueOf(rowsBean.getId()) : rowsBean.getSteam_pid();
                        for (int j = 0; j < referenceResultRows.size(); j++) {
                            ProductReferenceResult.RowsBean priceResult = referenceResultRows.get(j);
                            if (rentSteamPid.equals(priceResult.getId())) {
                                //非超长期
                                if (rowsBean.super_long == 0) {
                                    if (priceResult.getPrice() != null) {
                                        rowsBean.setReference_price(priceResult.getPrice().doubleValue());
                                    }
                                    if (!TextUtils.isEmpty(priceResult.fixed_price_long)) {
                                        rowsBean.longTermPrice = priceResult.fixed_price_long;
                                        rowsBean.user_long_rent_price = new BigDecimal(rowsBean.longTermPrice);
                                    }
                                    if (priceResult.getFixedPriceNull(null) != null) {
                                        rowsBean.setFixed_price(priceResult.getFixed_price().doubleValue());
                                        rowsBean.unitPrice = priceResult.getFixed_price().toString();
                                        rowsBean.user_rent_price = new BigDecimal(rowsBean.unitPrice);
                                    }

                                    // Protections are reset and an unset maximum of days is filled
                                    // from getMaxLeaseDay, unless this is an update with the
                                    // promotion fee on.
                                    if (!isUpdate || !rowsBean.isOpenPromotionFee) {
                                        rowsBean.price_protect = 0;
                                        rowsBean.cash_pledge_protect = 0;
                                        if (rowsBean.max_lease_days <= 0) {
                                            rowsBean.max_lease_days = rowsBean.getMaxLeaseDay();
                                        }
                                    }
                                    if (!TextUtils.isEmpty(priceResult.cash_pledge)) {
                                        if (rowsBean.cash_pledge == null || rowsBean.cash_pledge.compareTo(new BigDecimal(BigInteger.valueOf(0))) <= 0) {
                                            rowsBean.cash_pledge = new BigDecimal(priceResult.cash_pledge);
                                        }
                                    }
                                } else if (rowsBean.super_long == 1) {//超长期
                                    // The suggested fixed price becomes the super-long rent only
                                    // if the selected option's rent is at least that high. For
                                    // example, a rent of 8 with a fixed price of 6 sets 6, while a
                                    // fixed price of 9 leaves the rent unchanged.
                                    if (!TextUtils.isEmpty(priceResult.fixed_price) && rowsBean.insuranceBeanSuperLong != null
                                            && rowsBean.insuranceBeanSuperLong.getSelect() != null
                                            && !TextUtils.isEmpty(rowsBean.insuranceBeanSuperLong.getSelect().rent)) {
                                        if (new BigDecimal(rowsBean.insuranceBeanSuperLong.getSelect().rent).compareTo(new BigDecimal(priceResult.fixed_price)) >= 0) {//参考租金不低于固定租金，才将固定租金设置为建议租金
                                            rowsBean.user_super_long_price = new BigDecimal(priceResult.fixed_price);
                                        }
                                    }
                                    // With no super-long compensation selected, the suggested
                                    // deposit is taken, and the fixed price is taken whenever
                                    // present.
                                    if (rowsBean.insuranceBeanSuperLong != null && !rowsBean.insuranceBeanSuperLong.hasSelect()) {
                                        rowsBean.superLongData.cash_pledge = priceResult.cash_pledge;
                                        if (!TextUtils.isEmpty(priceResult.fixed_price)) {
                                            rowsBean.user_super_long_price = new BigDecimal(priceResult.fixed_price);
                                        }
                                    }
                                    if (rowsBean.insuranceBeanSuperLong != null && rowsBean.insuranceBeanSuperLong.hasSelect()
                                            && rowsBean.insuranceBeanSuperLong.getSelect().name.contains("押金")) {
                                        rowsBean.superLongData.cash_pledge = priceResult.cash_pledge;
                                    }
                                }
                                break;
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        };
        HttpUtil.getInstance().createApi(LeaseApi.class).leasePriceSuggest(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Items in the matching category get sublet switched on, both the permission and the row's own
     * choice, and the list is redrawn.
     */
    public void onSvipValidUpdate(SvipValidUpdateEvent1 event) {
        for (SteamGoodsResult.RowsBean data : items) {
            if (data.svip_category_id == event.svipCategoryId) {
                data.lease_user_sublet = 1;
                data.sublet = 1;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 行为拦截 (返回true: 弹出再确认弹窗)
     */
    public boolean showContinueLeaseChangePriceCloseDialog() {
        // Only in UPDATE_CONTINUE_PRICE mode. The first item with sublet not allowed or not chosen
        // opens a warning and returns true, so the caller skips its own confirm dialog. Only the
        // right-hand button continues to goConfirmDialog.
        for (int i = 0; i < items.size(); i++) {
            SteamGoodsResult.RowsBean data = items.get(i);
            if (data instanceof SteamGoodsResult.RowsBean
                    && getEType() == StockRentEvent.EType.UPDATE_CONTINUE_PRICE
                    && (data.lease_user_sublet == 0 || data.sublet == 0)) {

                ButtonItem userdItem = new ButtonItem("再想想") {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        super.onClick(dialog, view);
                    }
                };
                ButtonItem okItem = new ButtonItem("确认关闭") {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        super.onClick(dialog, view);
                        goConfirmDialog();
                    }
                };
                SimpleDialog.with(mContext).setTitle("连续出租关闭提醒").setMessage("因您主动关闭连续出租，为保障承租方利益，本次订单将按折扣价结算租金且本次出租过程中将不再支持开启“连续出租”。确认关闭?").setLeftItem(userdItem).setRightItem(okItem).show();
                return true;
            }
        }
        return false;
    }

    /**
     * 检测出租数据，按检测结果修正押金、租金等数据
     */
    private AppObserver2<BaseResult<LeaseCheckResult>> checkObserver;

    /**
     * The response observer is created on the first submit and reused after that. Each submit
     * validates every row, stopping at the first failure without any request, then sends the price
     * check with a loading dialog.
     */
    private void checkPriceWarn() {
        if (checkObserver == null) {
            checkObserver = new AppObserver2<BaseResult<LeaseCheckResult>>(getOnSubscribeListener()) {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    String text = mContext.getString(R.string.networkError);
                    ToastHelper.showToast(mContext, text);
                }

                @Override
                public void onResponse(BaseResult<LeaseCheckResult> response) {
                    // A passing check may still be stopped by the continue-lease warning.
                    // Otherwise the confirm dialog opens.
                    BuglyLog.i("checkpricewarn response=", new Gson().toJson(response));
                    if (response.isSuccess()) {
                        //连续出租关闭提醒
                        if (!showContinueLeaseChangePriceCloseDialog()) {
                            //弹出确认弹窗
                            goConfirmDialog();
                        }
                    } else if (response.getData() != null && response.getData().products != null && response.getData().products.size() > 0) {
                        if (isFilter()) {
                            return;
                        }
                        int pos = -1;
                        for (int i = 0; i < response.getData().products.size(); i++) {
                            LeaseCheckResult.CheckBean checkBean = response.getData().products.get(i);
                            // Each returned product corrects the first item with the same market
                            // hash name whose deposit currently equals the checked deposit, which
                            // tells apart same-named rows priced differently. The deposit compared
                            // depends on the row: the fixed-option deposit, the super-long
                            // deposit, the floor deposit or the plain deposit.
                            BigDecimal resultCashPledge = new BigDecimal(checkBean.cash_pledge);
                            for (int j = 0; j < items.size(); j++) {
                                SteamGoodsResult.RowsBean rowsBean = items.get(j);
                                BigDecimal checkCashPledge = rowsBean.isSelectSuperLong() ? (rowsBean.insuranceBeanSuperLong.getSelect().name.contains("固定") ? new BigDecimal(rowsBean.insuranceBeanSuperLong.getSelect().cash_pledge) : new BigDecimal(rowsBean.superLongData.cash_pledge)) : rowsBean.isFloorDeposit() ? rowsBean.user_floor_cash_pledge : rowsBean.cash_pledge;
                                if (rowsBean.getMarket_hash_name().equals(checkBean.market_hash_name) && checkCashPledge.compareTo(resultCashPledge) == 0) {
                                    // warn_price replaces the deposit in the slot that row uses
                                    // and raises that slot's auto-change flag for the binder. pos
                                    // keeps the first corrected row so the list can scroll to it.
                                    if (!TextUtils.isEmpty(checkBean.warn_price)) {
                                        if (rowsBean.insuranceBean != null) {
                                            rowsBean.insuranceBean.setCashPledge(checkBean.warn_price);
                                        }
                                        if (rowsBean.isSelectSuperLong()) {
                                            rowsBean.autoChangePledgeSuperLong = true;
                                            if (rowsBean.insuranceBeanSuperLong.getSelect().name.contains("固定")) {
                                                rowsBean.insuranceBeanSuperLong.getSelect().cash_pledge = checkBean.warn_price;
                                            } else {
                                                rowsBean.superLongData.cash_pledge = checkBean.warn_price;
                                            }
                                        } else {
                                            if (rowsBean.isFloorDeposit()) {
                                                rowsBean.floor_cash_pledge = checkBean.warn_price;
                                                rowsBean.autoFloorChangePledge = true;
                                            } else {
                                                rowsBean.cash_pledge = new BigDecimal(checkBean.warn_price);
                                                rowsBean.autoChangePledge = true;
                                            }
                                        }
                                        if (pos == -1) {
                                            pos = j;
                                        }
                                    }
                                    // Super-long rows also accept a new rent, and a new sale price
                                    // when the fixed option is selected. Either change also counts
                                    // toward pos.
                                    if (rowsBean.isSelectSuperLong()) {
                                        if (!TextUtils.isEmpty(checkBean.new_rent)) {
                                            rowsBean.insuranceBeanSuperLong.getSelect().rent = checkBean.new_rent;
                                            if (pos == -1) {
                                                pos = j;
                                            }
                                        }
                                        if (!TextUtils.isEmpty(checkBean.new_sale_price)) {
                                            if (rowsBean.insuranceBeanSuperLong.getSelect().name.contains("固定")) {
                                                rowsBean.insuranceBeanSuperLong.getSelect().sale_price = checkBean.new_sale_price;
                                            }
                                            if (pos == -1) {
                                                pos = j;
                                            }
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                        if (pos != -1) {
                            viewBinding.recyclerView.scrollToPosition(pos);
                        }
                        adapter.notifyDataSetChanged();
                        // After corrections the server message is shown as a long toast. The user
                        // must press the button again to resubmit.
                        ToastHelper.showLongToast(mContext, response.getMessage());
                    } else {
                        if (!isFilter()) {
                            ToastHelper.showToast(mContext, response.getMessage());
                        }
                    }
                }
            };
        }
        // Clears the previous highlight so that only a failure found in this pass is marked.
        itemBinder.setCurrentPos(-1, null);

        request.app_id = GameAppEnum.CSGO.getCode();
        request.stock_steam_uid = UserInfoManager.getInstance().getSteamUid();
        request.type = getLeasePriceSuggestType();
        // Only ENTRUST sends is_entrust 1. Pre-lease is conveyed through pre_publish instead.
        request.is_entrust = getEType() == StockRentEvent.EType.ENTRUST ? 1 : 0;
        request.pre_publish = getEType() == StockRentEvent.EType.PRE_LEASE ? 1 : 0;
        request.products = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            SteamGoodsResult.RowsBean rowsBean = items.get(i);
            if (i == 0) {
                request.stock_steam_uid = rowsBean.getStock_steam_uid();
            }
            // A merged group is expanded first so that its member rows carry the group's edits.
            // Each member is validated under the group's position i, so the highlight lands on the
            // visible group row.
            if (rowsBean instanceof SteamGoodsResult.RowsBeanS) {
                SteamGoodsResult.RowsBeanS rowsBeanS = (SteamGoodsResult.RowsBeanS) rowsBean;
                expandRowsBeanS(rowsBeanS);
                for (int j = 0; j < rowsBeanS.getRowsBeanList().size(); j++) {
                    if (!checkData(i, rowsBeanS.getRowsBeanList().get(j))) {
                        return;
                    }
                    request.products.add(getPublishBean(rowsBeanS.getRowsBeanList().get(j)));
                }
            } else {
                if (!checkData(i, rowsBean)) {
                    return;
                }
                request.products.add(getPublishBean(rowsBean));
            }
        }

        // checkData has already shortened some rows' days, so the list is redrawn to show the new
        // values before the request goes out.
        if (autoModAgainRentDays) {
            autoModAgainRentDays = false;
            adapter.notifyDataSetChanged();
            ToastHelper.showToast(mContext, "输入天数大于最大可出租天数，已自动修正，请查验");
        }

        String title = getLeasePriceSuggestType() == 1 ? "正在上架" : "正在改价";
        ProgressDialogHelper.show(mContext, title);
        BuglyLog.e("checkpricewarn request=", new Gson().toJson(request));
        HttpUtil.getInstance().createApi(LeaseApi.class).leasePriceWarn(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(checkObserver);
    }


    /**
     * On agreement, the open confirm dialog's box is ticked, consent is stored locally, and the
     * acceptance is sent to the server.
     */
    private void showAgreementDialog() {
        LeaseAgreementDialog dialog = CommonUtil.findFragment(fragmentManager, LeaseAgreementDialog.class);
        dialog.setHideUrl(AppUrl.USER_LEASE_POLICY);
        dialog.setOnAgreementSelect(() -> {
            if (rentConfirmDialog != null) {
                rentConfirmDialog.viewBinding1.loginReadTv.setSelected(true);
            }
            UserInfoManager.getInstance().setPolicyLease(true);

            agreeLeaseAgreement();
        });
        dialog.show(fragmentManager);
    }

    /**
     * Sends type 1 with the agreement version from the last settings response. On success the
     * settings are refetched, which refreshes isPolicyChange. Any server message is shown in all
     * cases.
     */
    private void agreeLeaseAgreement() {
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(getOnSubscribeListener()) {
            @Override
            public void onResponse(BaseResult response) {
                if (response.isSuccess()) {
                    getLeaseSettingInfo();
                }
                if (!TextUtils.isEmpty(response.getMessage())) {
                    toastMsg(response.getMessage());
                }
            }
        };
        AgreeProtocolParam param = new AgreeProtocolParam();
        param.type = 1;
        param.agreementVersion = agreementVersion;
        HttpUtil.getInstance().createApi(LeaseApi.class).leaseProtocolAgreed(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Publish, pre-lease and continue-price require the agreement box from now on. The dialog is
     * told whether this is an entrust and whether it is a price update.
     */
    private void goConfirmDialog() {
        if (getEType() == StockRentEvent.EType.PUBLISH ||
                getEType() == StockRentEvent.EType.PRE_LEASE ||
                getEType() == StockRentEvent.EType.UPDATE_CONTINUE_PRICE) {
            isShowAgreement = true;
        }
        rentConfirmDialog = new DecorationRentConfirmDialog(mContext, String.format(getConfirmTitle(), getSize()), getEType() == StockRentEvent.EType.ENTRUST, getEType() == StockRentEvent.EType.UPDATE_PRICE || getEType() == StockRentEvent.EType.UPDATE_CONTINUE_PRICE, isShowAgreement) {
            @Override
            public void loadSuccess() {
                // The listeners are wired in loadSuccess, because they reach into the dialog's own
                // binding.
                rentConfirmDialog.viewBinding1.tvServiceAgreement.setOnClickListener(onClickListener);
                rentConfirmDialog.viewBinding1.loginReadTv.setSelected(UserInfoManager.getInstance().getPolicyLease());
                rentConfirmDialog.viewBinding1.loginReadTv.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        //检测是否要弹出已修改政策，再次同意弹窗操作
                        if (!rentConfirmDialog.viewBinding1.loginReadTv.isSelected() && isPolicyChange) {
                            showAgreementDialog();
                        } else {
                            rentConfirmDialog.viewBinding1.loginReadTv.setSelected(!rentConfirmDialog.viewBinding1.loginReadTv.isSelected());
                            UserInfoManager.getInstance().setPolicyLease(rentConfirmDialog.viewBinding1.loginReadTv.isSelected());
                        }
                    }
                });

                rentConfirmDialog.viewBinding1.okView1.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // When agreement is required, publish is blocked with a toast until the
                        // box is ticked. The toast text names the entrust agreement in ENTRUST
                        // mode.
                        if (isShowAgreement) {
                            if (!viewBinding.loginReadTv.isSelected()) {
                                ToastHelper.showToast(mContext, getEType() == StockRentEvent.EType.ENTRUST ? "请先阅读并同意《IGXE租赁委托协议》" : "请先阅读并同意《IGXE租赁服务协议》");
                                return;
                            }
                        }
                        confirm();
                    }
                });

                // A changed policy always starts the box unticked, whatever consent was stored
                // before.
                if (isPolicyChange) {
                    rentConfirmDialog.viewBinding1.loginReadTv.setSelected(false);
                }
            }
        };
        // The dialog gets the expanded rows, and the title is formatted again with the count it
        // kept. If that list is empty, publish is sent at once without showing the dialog.
        List<SteamGoodsResult.RowsBean> datas = rentConfirmDialog.setDatas(expandRowsBeans());
        rentConfirmDialog.setTitle(String.format(getConfirmTitle(), datas.size()));
        if (CommonUtil.isEmpty(datas)) {
            confirm();
        } else {
            rentConfirmDialog.show();
        }
    }

    /**
     * The format takes one integer, the number of items being confirmed.
     */
    protected String getConfirmTitle() {
        return "出租饰品确认（%d件）";
    }


    /**
     * Publish observer, created on the first confirm and reused after that.
     */
    private AppObserver2<BaseResult<LeaseUpResult>> appObserver;

    /**
     * Sends the request last built by checkPriceWarn under a loading dialog that always shows the
     * publish title.
     */
    protected void confirm() {
        if (appObserver == null) {
            appObserver = new AppObserver2<BaseResult<LeaseUpResult>>(getOnSubscribeListener()) {
                @Override
                public void onResponse(BaseResult<LeaseUpResult> response) {
                    // Full success notifies other screens through EventBus and closes this
                    // activity. If some items failed, the page event is not sent, and a result
                    // screen opens with the response data after this one finishes.
                    if (response.isSuccess()) {
                        EventBus.getDefault().post(new PageEvent(PageType.LEASE_ZAI_JIA));
                        EventBus.getDefault().post(new StockRentEvent(getEType()));
                        EventBus.getDefault().post(new ProductFrozenState(1));
                        ((Activity) mContext).finish();
                    } else if (response.getData() != null && response.getData().fail > 0) {
                        EventBus.getDefault().post(new StockRentEvent(getEType()));
                        EventBus.getDefault().post(new ProductFrozenState(1));
                        ((Activity) mContext).finish();
                        Intent intent = new Intent(mContext, UpdatePriceResultActivity.class);
                        intent.putExtra("key_result", response.getData());
                        mContext.startActivity(intent);
                    } else if (!isFilter() && !TextUtils.isEmpty(response.getMessage())) {
                        ToastHelper.showToast(mContext, response.getMessage());
                    }
                }
            };
        }
        ProgressDialogHelper.show(mContext, "正在上架");
        HttpUtil.getInstance().createApi(LeaseApi.class).publish(request).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(appObserver);
    }

    /**
     * One listener serves the toolbar, the hint text, one-click pricing, the combine toggle and
     * the confirm dialog's agreement link. It matches by view identity and checks the dialog view
     * only when a dialog exists.
     */
    private final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
            if (rentConfirmDialog != null && view == rentConfirmDialog.viewBinding1.tvServiceAgreement) {
                clickServiceAgreement();
            } else if (view == viewBinding.oneclickPriceTv) {
                leasePriceSuggest();
            } else if (view == viewBinding.hintTv) {
                clickHintTv();
            } else if (view == toolbarLayoutBinding.toolbarRightTv) {
                clickToolbarRightTv();
            } else if (view == viewBinding.tvCombine) {
                // Merging groups rows with DecorationRentRule. Unmerging expands the groups and
                // copies their edits to the member rows. Either way the list is sorted again and
                // redrawn.
                isMerge = !isMerge;
                viewBinding.tvCombine.setSelected(isMerge);
                if (isMerge) {
                    List<SteamGoodsResult.RowsBean> rowsBeans = SteamGoodsResult.mergeData(new SteamGoodsResult.RowsBeanS.DecorationRentRule(), items);
                    items.clear();
                    items.addAll(rowsBeans);
                } else {
                    List<SteamGoodsResult.RowsBean> rowsBeans = expandRowsBeans();
                    items.clear();
                    items.addAll(rowsBeans);
                }
                sortDatas();
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * 一键定价说明
     */
    protected void clickHintTv() {
        // Information dialog with a single OK button, which just closes it.
        ButtonItem okItem = new ButtonItem("确定") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);
            }
        };
        SimpleDialog.with(mContext).setTitle("温馨提示").setMessage("一键定价租金是参考全平台最低短租、长租价格进行定价；\n押金不包含印花、布章、挂件、特殊磨损等溢价。\n请谨慎定价！").setRightItem(okItem).show();
    }

    /**
     * 服务协议
     */
    protected void clickServiceAgreement() {
        // Under a changed policy, the link opens the re-agreement dialog. Otherwise it hides the
        // keyboard and opens the policy page in the in-app browser, passing the URL as extra_url.
        if (isPolicyChange) {
            showAgreementDialog();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("extra_url", AppUrl.USER_LEASE_POLICY);
            CommonUtil.hideKeyboard((Activity) mContext);
            goActivity(WebBrowserActivity.class, bundle);
        }
    }


    /**
     * 偏好设置
     */
    protected void clickToolbarRightTv() {
        // Created once and given leaseSettingInfo at creation only. Each change goes to dealInfo
        // as a non-init update and is then saved to the server.
        if (decorationRentSetDialog == null) {
            decorationRentSetDialog = new DecorationRentSetDialog(mContext);
            decorationRentSetDialog.setCallBack(new LeaseSettingViewBinder.CallBack() {
                @Override
                public void dataChange(LeaseSettingInfo info) {
                    dealInfo(info, false);
                    saveInfo(info);
                }
            });
            decorationRentSetDialog.setLeaseSettingInfo(leaseSettingInfo);
        }
        decorationRentSetDialog.show();
    }

    /**
     * Returns false after marking the faulty field, redrawing its row, scrolling to it and showing
     * a toast. Returns true when the row may be sent. It can also shorten the maximum days as a
     * side effect.
     */
    private boolean checkData(int position, SteamGoodsResult.RowsBean rowsBean) {
        //超长期出租，单独检测提交数据合法性
        if (rowsBean.isSelectSuperLong()) {
            // A super-long row with no super-long data or rent passes unchecked in the update
            // modes. In other modes it fails with a generic data error.
            if (rowsBean.superLongData == null || TextUtils.isEmpty(rowsBean.superLongData.rent)) {
                if (getEType() == StockRentEvent.EType.UPDATE_PRICE || getEType() == StockRentEvent.EType.UPDATE_CONTINUE_PRICE) {
                    return true;
                }
                ToastHelper.showToast(mContext, "数据异常");
                return false;
            }

            if (rowsBean.user_super_long_price == null || rowsBean.user_super_long_price.compareTo(new BigDecimal(0)) == 0) {
                itemBinder.setCurrentPos(position, DecorationRentPriceViewBinder.RentPriceType.SUPER_LONG_PRICE);
                adapter.notifyItemChanged(position);
                viewBinding.recyclerView.scrollToPosition(position);
                ToastHelper.showToast(mContext, "请先输入租金");
                return false;
            }

            if (!rowsBean.insuranceBeanSuperLong.hasSelect()) {//超长期出租没有赔付方式
                itemBinder.setCurrentPos(position, DecorationRentPriceViewBinder.RentPriceType.COMPENSATION);
                adapter.notifyItemChanged(position);
                viewBinding.recyclerView.scrollToPosition(position);
                ToastHelper.showToast(mContext, "请选择赔付方式");
                return false;
            }

            // A deposit option requires an entered super-long deposit. A deposit of zero passes
            // here; only null is rejected.
            if (rowsBean.insuranceBeanSuperLong.getSelect().name.contains("押金")) {
                if (rowsBean.superLongData.cash_pledge == null) {
                    itemBinder.setCurrentPos(position, DecorationRentPriceViewBinder.RentPriceType.SUPER_LONG_DEPOSIT);
                    adapter.notifyItemChanged(position);
                    viewBinding.recyclerView.scrollToPosition(position);
                    ToastHelper.showToast(mContext, "请先输入押金");
                    return false;
                }
            }

            if (rowsBean.user_super_long_price.compareTo(new BigDecimal("0.01")) < 0) {
                itemBinder.setCurrentPos(position, DecorationRentPriceViewBinder.RentPriceType.SUPER_LONG_PRICE);
                adapter.notifyItemChanged(position);
                viewBinding.recyclerView.scrollToPosition(position);
                ToastHelper.showToast(mContext, "租金不能低于0.01元");
                return false;
            }

            // The upper bound depends on the option. A deposit option checks lease_ref_price first
            // and then the option's rent; a fixed option checks only its rent. For example, a
            // price of 12 against lease_ref_price 10 fails, and a price of 8 against a rent of "9"
            // passes. An empty rent counts as 0, so any price above 0 fails.
            if (rowsBean.insuranceBeanSuperLong != null && rowsBean.insuranceBeanSuperLong.getSelect() != null) {
                if (rowsBean.insuranceBeanSuperLong.getSelect().name.contains("押金")) {
                    if (!TextUtils.isEmpty(rowsBean.superLongData.lease_ref_price)) {
                        if (rowsBean.user_super_long_price.compareTo(new BigDecimal(rowsBean.superLongData.lease_ref_price)) > 0) {
                            itemBinder.setCurrentPos(position, DecorationRentPriceViewBinder.RentPriceType.SUPER_LONG_PRICE);
                            adapter.notifyItemChanged(position);
                            viewBinding.recyclerView.scrollToPosition(position);
                            ToastHelper.showToast(mContext, String.format("租金不能超过%s元", rowsBean.superLongData.lease_ref_price));
                            return false;
                        }
                    }
                    BigDecimal refPrice = BigDecimal.ZERO;
                    if (!TextUtils.isEmpty(rowsBean.insuranceBeanSuperLong.getSelect().rent)) {
                        refPrice = new BigDecimal(rowsBean.insuranceBeanSuperLong.getSelect().rent);
                    }
                    if (rowsBean.user_super_long_price.compareTo(refPrice) > 0) {
                        itemBinder.setCurrentPos(position, DecorationRentPriceViewBinder.RentPriceType.SUPER_LONG_PRICE);
                        adapter.notifyItemChanged(position);
                        viewBinding.recyclerView.scrollToPosition(position);
                        String leaseRefPrice = refPrice.toString();
                        ToastHelper.showToast(mContext, String.format("租金不能超过%s元", leaseRefPrice));
                        return false;
                    }

                } else {
                    if (rowsBean.insuranceBeanSuperLong.getSelect().name.contains("固定")) {
                        BigDecimal refPrice = BigDecimal.ZERO;
                        if (!TextUtils.isEmpty(rowsBean.insuranceBeanSuperLong.getSelect().rent)) {
                            refPrice = new BigDecimal(rowsBean.insuranceBeanSuperLong.getSelect().rent);
                        }
                        if (rowsBean.user_super_long_price.compareTo(refPrice) > 0) {
                            itemBinder.setCurrentPos(position, DecorationRentPriceViewBinder.RentPriceType.SUPER_LONG_PRICE);
                            adapter.notifyItemChanged(position);
                            viewBinding.recyclerView.scrollToPosition(position);
                            String leaseRefPrice = refPrice.toString();
                            ToastHelper.showToast(mContext, String.format("租金不能超过%s元", leaseRefPrice));
                            return false;
                        }
                    } else {
                        // Any other selected option always fails, showing superLongData.rent as
                        // the limit.
                        itemBinder.setCurrentPos(position, DecorationRentPriceViewBinder.RentPriceType.SUPER_LONG_PRICE);
                        adapter.notifyItemChanged(position);
                        viewBinding.recyclerView.scrollToPosition(position);
                        ToastHelper.showToast(mContext, String.format("租金不能超过%s元", rowsBean.superLongData.rent));
                        return false;
                    }

                }
            }
            //电竞卡或其他赔付
        } else {
            // In continue mode, rows are checked only when sublet is allowed, enabled on the
            // platform and chosen. The checks are: maximum days, a positive deposit, and the
            // deposit-to-rent rule.
            if (getEType() == StockRentEvent.EType.UPDATE_CONTINUE_PRICE) {
                if (rowsBean.lease_sublet == 1 && rowsBean.lease_user_sublet == 1 && rowsBean.sublet == 1) {
                    if (rowsBean.max_lease_days == 0) {
                        itemBinder.setCurrentPos(position, DecorationRentPriceViewBinder.RentPriceType.CONTINUE_DAYS);
                        adapter.notifyItemChanged(position);
                        viewBinding.recyclerView.scrollToPosition(position);
                        ToastHelper.showToast(mContext, "请先输入最大出租天数");
                        return false;
                    }

                    //检测押金
                    if (rowsBean.cash_pledge == null || rowsBean.cash_pledge.compareTo(BigDecimal.ZERO) <= 0) {
                        itemBinder.setCurrentPos(position, DecorationRentPriceViewBinder.RentPriceType.CONTINUE_DEPOSIT);
                        adapter.notifyItemChanged(position);
                        viewBinding.recyclerView.scrollToPosition(position);
                        ToastHelper.showToast(mContext, "请先输入押金");
                        return false;
                    }

                    if (!checkCashPledge(position, rowsBean)) {
                        return false;
                    }
                }
            } else {
                if (rowsBean.max_lease_days == 0) {
                    itemBinder.setCurrentPos(position, DecorationRentPriceViewBinder.RentPriceType.DAY);
                    adapter.notifyItemChanged(position);
                    viewBinding.recyclerView.scrollToPosition(position);
                    ToastHelper.showToast(mContext, "请先输入最大出租天数");
                    return false;
                }

                //检测价格
                if (!rowsBean.isEntrust()) {
                    if (!checkPrice(position, rowsBean)) {
                        return false;
                    }
                }

                //检测押金
                if (rowsBean.isFloorDeposit()) {
                    // An empty floor deposit is accepted only when the selected compensation is
                    // named 普通赔付. With no selection, or any other option, it fails.
                    if (TextUtils.isEmpty(rowsBean.floor_cash_pledge) && ((rowsBean.insuranceBean.getSelect() != null && !rowsBean.insuranceBean.getSelect().name.equals("普通赔付")) || rowsBean.insuranceBean.getSelect() == null)) {
                        itemBinder.setCurrentPos(position, DecorationRentPriceViewBinder.RentPriceType.FLOOR_DEPOSIT);
                        adapter.notifyItemChanged(position);
                        viewBinding.recyclerView.scrollToPosition(position);
                        ToastHelper.showToast(mContext, "请先输入押金");
                        return false;
                    }
                    if (!checkCashPledge(position, rowsBean)) {
                        return false;
                    }
                } else {
                    if (rowsBean.cash_pledge == null || TextUtils.isEmpty(rowsBean.cash_pledge.toString())) {
                        itemBinder.setCurrentPos(position, DecorationRentPriceViewBinder.RentPriceType.DEPOSIT);
                        adapter.notifyItemChanged(position);
                        viewBinding.recyclerView.scrollToPosition(position);
                        ToastHelper.showToast(mContext, "请先输入押金");
                        return false;
                    }
                    // Entrust rows skip the price check above and the deposit-to-rent check here,
                    // but still need a maximum number of days and a deposit.
                    if (!rowsBean.isEntrust()) {
                        if (!checkCashPledge(position, rowsBean)) {
                            return false;
                        }
                    }
                }
            }
            /**
             * 连续出租开启校验
             */
            if (rowsBean.lease_sublet == 1 && rowsBean.lease_user_sublet == 1 && rowsBean.sublet == 1) {
                // A custom sublet rent (sublet_rent_set 2) needs a sublet short-term price, and a
                // sublet long-term price when the row is long-term. A discount is always required.
                if (rowsBean.sublet_rent_set == 2) {
                    if (TextUtils.isEmpty(rowsBean.sublet_unit_price)) {
                        itemBinder.setCurrentPos(position, DecorationRentPriceViewBinder.RentPriceType.CONTINUE_SHORT_PRICE);
                        adapter.notifyItemChanged(position);
                        viewBinding.recyclerView.scrollToPosition(position);
                        ToastHelper.showToast(mContext, "请先输入转租短租租金");
                        return false;
                    }
                    if (TextUtils.isEmpty(rowsBean.sublet_long_term_price) && rowsBean.isLongTerm()) {
                        itemBinder.setCurrentPos(position, DecorationRentPriceViewBinder.RentPriceType.CONTINUE_LONG_PRICE);
                        adapter.notifyItemChanged(position);
                        viewBinding.recyclerView.scrollToPosition(position);
                        ToastHelper.showToast(mContext, "请先输入转租长租租金");
                        return false;
                    }
                }

                if (TextUtils.isEmpty(rowsBean.rent_discount)) {
                    itemBinder.setCurrentPos(position, DecorationRentPriceViewBinder.RentPriceType.CONTINUE_DISCOUNT);
                    adapter.notifyItemChanged(position);
                    viewBinding.recyclerView.scrollToPosition(position);
                    ToastHelper.showToast(mContext, "请选择转租折扣");
                    return false;
                }
            }

            // Outside continue mode, a row with no compensation or only the placeholder title
            // fails. If there is tip text, only a toast is shown. Otherwise the options are
            // reloaded under a loading dialog and the user must submit again.
            if ((!rowsBean.hasInsuranceBean() || Compensation.INIT_TITLE.equals(rowsBean.insuranceBean.getSelect().name)) && getEType() != StockRentEvent.EType.UPDATE_CONTINUE_PRICE) {
                itemBinder.setCurrentPos(position, DecorationRentPriceViewBinder.RentPriceType.COMPENSATION);
                adapter.notifyItemChanged(position);
                viewBinding.recyclerView.scrollToPosition(position);
                if (!TextUtils.isEmpty(rowsBean.lease_user_sublet_tips)) {
                    ToastHelper.showToast(mContext, "请选择赔付方式");
                    return false;
                }

                ProgressDialogHelper.show(MyApplication.getContext(), "数据加载中");
                insuranceProducts();
                return false;
            }

            //出租天数超过超长期最大可出租天数时自动修正
            if (rowsBean.will_return == 3 && rowsBean.super_long_max_days > 0 && rowsBean.max_lease_days > rowsBean.super_long_max_days) {
                rowsBean.max_lease_days = rowsBean.super_long_max_days;
                autoModAgainRentDays = true;
            }
        }

        return true;
    }


    /**
     * Floor-priced rows skip this check. A short price below 0.01 fails: zero asks the user to
     * enter a rent, and a value such as 0.005 reports the 0.01 minimum.
     */
    protected boolean checkPrice(int position, SteamGoodsResult.RowsBean rowsBean) {
        if (rowsBean.isFloorPrice()) {
            return true;
        }
        if (rowsBean.user_rent_price.compareTo(new BigDecimal("0.01")) < 0) {
            itemBinder.setCurrentPos(position, DecorationRentPriceViewBinder.RentPriceType.PRICE);
            adapter.notifyItemChanged(position);
            viewBinding.recyclerView.scrollToPosition(position);
            String text = "请先输入租金";
            if (rowsBean.user_rent_price.compareTo(new BigDecimal(0)) != 0) {
                text = "租金不能低于0.01元";
            }
            ToastHelper.showToast(mContext, text);
            return false;
        }
        // Long-term rows need a long price of at least 0.01 that does not exceed the short price.
        // For example, short 1.00 with long 1.20 fails.
        if (rowsBean.isLongTerm()) {
            if (rowsBean.user_long_rent_price.compareTo(new BigDecimal("0.01")) < 0) {
                itemBinder.setCurrentPos(position, DecorationRentPriceViewBinder.RentPriceType.LONG_PRICE);
                adapter.notifyItemChanged(position);
                viewBinding.recyclerView.scrollToPosition(position);
                ToastHelper.showToast(mContext, rowsBean.user_long_rent_price.compareTo(new BigDecimal(0)) != 0 ? "租金不能低于0.01元" : "请先输入租金");
                return false;
            }
            if (rowsBean.user_long_rent_price.compareTo(rowsBean.user_rent_price) > 0) {
                itemBinder.setCurrentPos(position, DecorationRentPriceViewBinder.RentPriceType.LONG_PRICE);
                adapter.notifyItemChanged(position);
                viewBinding.recyclerView.scrollToPosition(position);
                ToastHelper.showToast(mContext, "长租租金不能超过短租租金");
                return false;
            }
        }

        return true;
    }

    /**
     * The short price is the floor price, the custom sublet price (empty counts as 0), or the
     * normal rent. The deposit is the floor deposit or the plain deposit.
     */
    protected boolean checkCashPledge(int position, SteamGoodsResult.RowsBean rowsBean) {
        BigDecimal shortPrice;
        if (rowsBean.isFloorPrice()) {
            shortPrice = rowsBean.user_floor_price;
        } else {
            if (rowsBean.sublet_rent_set == 2) {
                shortPrice = new BigDecimal(TextUtils.isEmpty(rowsBean.sublet_unit_price) ? "0" : rowsBean.sublet_unit_price);
            } else {
                shortPrice = rowsBean.user_rent_price;
            }
        }

        BigDecimal cashFloorPledge;
        if (rowsBean.isFloorDeposit()) {
            cashFloorPledge = rowsBean.user_floor_cash_pledge;
        } else {
            cashFloorPledge = rowsBean.cash_pledge;
        }
        BigDecimal multiply = shortPrice.multiply(new BigDecimal(rowsBean.max_lease_days));
        // The 5,000,000 cap is checked first and applies even under the compensation option that
        // skips the rent rule below.
        if (cashFloorPledge.compareTo(new BigDecimal(5000000)) > 0) {
            itemBinder.setCurrentPos(position, rowsBean.isFloorDeposit() ? DecorationRentPriceViewBinder.RentPriceType.FLOOR_DEPOSIT : DecorationRentPriceViewBinder.RentPriceType.DEPOSIT);
            ToastHelper.showToast(mContext, "押金最大不能超过五百万元");
            adapter.notifyItemChanged(position);
            viewBinding.recyclerView.scrollToPosition(position);
            return false;
        }
        // The deposit must strictly exceed short price × days. For example, 2.50 × 30 = 75.00, so
        // a deposit of 80 passes and 75 fails, unless the selected option is 普通赔付.
        if (cashFloorPledge.compareTo(multiply) > 0) {
            return true;
        }

        if (rowsBean.insuranceBean.getSelect() != null && rowsBean.insuranceBean.getSelect().name.equals("普通赔付")) {
            return true;
        }
        if (rowsBean.sublet_rent_set == 2) {
            itemBinder.setCurrentPos(position, DecorationRentPriceViewBinder.RentPriceType.DEPOSIT);
            ToastHelper.showToast(mContext, "需押金＞连续出租设置短租租金*天数，请合理定价");
        } else {
            itemBinder.setCurrentPos(position, rowsBean.isFloorDeposit() ? DecorationRentPriceViewBinder.RentPriceType.FLOOR_DEPOSIT : DecorationRentPriceViewBinder.RentPriceType.DEPOSIT);
            ToastHelper.showToast(mContext, "需押金＞短租租金*天数，请合理定价");
        }
        adapter.notifyItemChanged(position);
        viewBinding.recyclerView.scrollToPosition(position);
        return false;
    }

    /**
     * Builds one publish entry. In continue mode both id and order_id are the lease order id.
     * Otherwise the id is getId, or the steam pid when getId is 0.
     */
    protected LeasePublishRequest.LeasePublishBean getPublishBean(SteamGoodsResult.RowsBean rowsBean) {
        LeasePublishRequest.LeasePublishBean bean = new LeasePublishRequest.LeasePublishBean();
        bean.desc = rowsBean.getUser_desc();
        bean.steam_pid = rowsBean.getSteam_pid();

        bean.super_long_sublet = getSuperLongSublet(rowsBean);
        bean.lease_order_id = getLeaseOrderId(rowsBean);
        if (getEType() == StockRentEvent.EType.UPDATE_CONTINUE_PRICE) {
            bean.order_id = String.valueOf(rowsBean.order_id);
            bean.id = String.valueOf(rowsBean.order_id);
        } else {
            String pid = (rowsBean.getId() == 0) ? rowsBean.getSteam_pid() : String.valueOf(rowsBean.getId());
            bean.id = pid;
        }
        bean.market_hash_name = rowsBean.getMarket_hash_name();
        bean.market_name = rowsBean.getMarket_name();
        bean.icon_url = rowsBean.getOrigin_icon_url();
        bean.product_id = rowsBean.getProduct_id();
        bean.paint_type = rowsBean.paintType;

        bean.paint_index = rowsBean.paintIndex;
        bean.paint_seed = rowsBean.paintSeed;

        bean.exterior_wear = rowsBean.exterior_wear;
        bean.max_lease_days = rowsBean.max_lease_days;
        if (rowsBean.actionsLink != null) {
            bean.actions_link = rowsBean.actionsLink;
        }
        bean.stock_steam_uid = rowsBean.getStock_steam_uid();

        // Super-long entries send the super-long rent and the fixed maximum days
        // MAX_SUPER_LEASE_DAY in place of the row's days. The deposit and sale price come from the
        // selected option.
        if (rowsBean.isSelectSuperLong()) {
            bean.super_long = 1;
            bean.unit_price = rowsBean.user_super_long_price.toString();
            bean.max_lease_days = SteamGoodsResult.RowsBean.MAX_SUPER_LEASE_DAY;

            if (rowsBean.insuranceBeanSuperLong.getSelect() != null && rowsBean.insuranceBeanSuperLong.getSelect().name.contains("固定")) {
                bean.cash_pledge = rowsBean.insuranceBeanSuperLong.getSelect().cash_pledge;
                bean.sale_price = rowsBean.insuranceBeanSuperLong.getSelect().sale_price;
            } else if (rowsBean.insuranceBeanSuperLong.getSelect() != null && rowsBean.insuranceBeanSuperLong.getSelect().name.contains("押金")) {
                bean.cash_pledge = rowsBean.superLongData.cash_pledge;
            }

            if (rowsBean.insuranceBeanSuperLong != null) {
                bean.is_service = rowsBean.insuranceBeanSuperLong.hasInsurance() ? 1 : 0;
                InsuranceResult.InsuranceBean insuranceBean = rowsBean.insuranceBeanSuperLong;
                Compensation compensation = insuranceBean.getSelect();
                if (compensation != null) {
                    bean.service_id = compensation.service_id;
                }
            }
        } else {
            // Entrust rows send entrust_price as the rent. Other rows send the floor or the user
            // price, plus a long-term price only for long-term rows.
            if (rowsBean.isEntrust()) {
                bean.unit_price = rowsBean.entrust_price;
            } else {
                bean.unit_price = rowsBean.isFloorPrice() ? rowsBean.user_floor_price.toString() : rowsBean.user_rent_price.toString();
                if (rowsBean.isLongTerm()) {
                    bean.long_term_price = rowsBean.isFloorPrice() ? rowsBean.user_long_floor_price.toString() : rowsBean.user_long_rent_price.toString();
                }
            }

            bean.price_protect = rowsBean.price_protect;
            bean.cash_pledge_protect = rowsBean.cash_pledge_protect;

            bean.cash_pledge = rowsBean.isFloorDeposit() ? rowsBean.floor_cash_pledge : rowsBean.cash_pledge.toString();
            bean.sublet = rowsBean.sublet;
            bean.sublet_rent_set = rowsBean.sublet_rent_set;
            bean.sublet_unit_price = rowsBean.sublet_unit_price;
            bean.sublet_long_term_price = rowsBean.sublet_long_term_price;
            bean.rent_discount = rowsBean.rent_discount;
            // The fee fields come from submit_fee_rate and isOpenReduceFee on the row, not from
            // the fee rates loaded at startup.
            bean.fee_rate = rowsBean.submit_fee_rate;

            bean.fee_reduce = rowsBean.isOpenReduceFee ? 1 : 0;

            if (rowsBean.insuranceBean != null) {
                bean.is_service = rowsBean.insuranceBean.hasInsurance() ? 1 : 0;
                InsuranceResult.InsuranceBean insuranceBean = rowsBean.insuranceBean;
                Compensation compensation = insuranceBean.getSelect();
                if (compensation != null) {
                    bean.service_id = compensation.service_id;
                }
            }
        }

        return bean;
    }

    /**
     * Rows with will_return 3 are marked 1, and every other row 0. The result goes into every
     * request that lists rows.
     */
    private int getSuperLongSublet(SteamGoodsResult.RowsBean rowsBeans) {
        return rowsBeans.will_return == 3 ? 1 : 0;
    }

    /**
     * Limits negative order ids to 0. For example, -1 is sent as 0.
     */
    private int getLeaseOrderId(SteamGoodsResult.RowsBean rowsBeans) {
        return Math.max(rowsBeans.lease_order_id, 0);
    }

    /**
     * Rows with a zero reference price go first, then the rest by descending reference price. For
     * example, 5, 0, 12 become 0, 12, 5. Collections.sort is stable, so equal prices keep their
     * order.
     */
    private void sortDatas() {
        Collections.sort(items, new Comparator<SteamGoodsResult.RowsBean>() {
            @Override
            public int compare(SteamGoodsResult.RowsBean o1, SteamGoodsResult.RowsBean o2) {
                if (o1.getReference_price() == 0 && o2.getReference_price() != 0) {
                    return -1;
                } else if (o1.getReference_price() != 0 && o2.getReference_price() == 0) {
                    return 1;
                } else if (o2.getReference_price() > o1.getReference_price()) {
                    return 1;
                } else if (o2.getReference_price() == o1.getReference_price()) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
    }

    /**
     * Copies every editable value of a merged group into each member row, so validation and
     * publishing see what was typed on the group row.
     */
    private void expandRowsBeanS(SteamGoodsResult.RowsBeanS rowsBeanS) {
        for (int i = 0; i < rowsBeanS.getRowsBeanList().size(); i++) {
            SteamGoodsResult.RowsBean rowsBean = rowsBeanS.getRowsBeanList().get(i);
            rowsBean.unitPrice = rowsBeanS.unitPrice;

            rowsBean.user_rent_price = rowsBeanS.user_rent_price;
            rowsBean.cash_pledge = rowsBeanS.cash_pledge;
            rowsBean.max_lease_days = rowsBeanS.max_lease_days;
            rowsBean.price_protect = rowsBeanS.price_protect;

            rowsBean.floor_price = rowsBeanS.floor_price;
            rowsBean.user_floor_price = rowsBeanS.user_floor_price;
            rowsBean.long_floor_price = rowsBeanS.long_floor_price;
            rowsBean.user_long_floor_price = rowsBeanS.user_long_floor_price;
            rowsBean.cash_pledge_protect = rowsBeanS.cash_pledge_protect;
            rowsBean.floor_cash_pledge = rowsBeanS.floor_cash_pledge;
            rowsBean.user_floor_cash_pledge = rowsBeanS.user_floor_cash_pledge;

            rowsBean.lease_long_term_status = rowsBeanS.lease_long_term_status;
            rowsBean.super_long = rowsBeanS.super_long;
            // The super-long data and compensation objects are copied by a Gson round trip, so
            // each member row gets its own instance. A null serializes to "null" and reads back as
            // null.
            String toJson = new Gson().toJson(rowsBeanS.superLongData);
            rowsBean.superLongData = new Gson().fromJson(toJson, LongTermData.Data.class);
            rowsBean.user_super_long_price = rowsBeanS.user_super_long_price;
            rowsBean.longTermPrice = rowsBeanS.longTermPrice;
            rowsBean.user_long_rent_price = rowsBeanS.user_long_rent_price;
            rowsBean.setUser_desc(rowsBeanS.getUser_desc());
            rowsBean.descriptions = rowsBeanS.descriptions;
            // Auto-change markers from an earlier price check are cleared, so corrections do not
            // carry over into a new pass.
            rowsBean.autoChangePledge = false;
            rowsBean.autoFloorChangePledge = false;
            rowsBean.autoChangePledgeSuperLong = false;
            //赔付数据对象深拷贝
            String json = new Gson().toJson(rowsBeanS.insuranceBean);
            rowsBean.insuranceBean = new Gson().fromJson(json, InsuranceResult.InsuranceBean.class);

            // The group's super-long option is copied only when the first product's deposit, sale
            // price and rent, and the second product's rent, all match the member's own. Otherwise
            // the member keeps its own option. Both lists need at least two products.
            if (rowsBeanS.hasInsuranceBeanSuperLong() && rowsBeanS.hasInsuranceBeanSuperLong() && rowsBean.hasInsuranceBeanSuperLong()) {
                boolean isAllEqualsSuperLongInsurance = true;

                if (!Objects.equals(rowsBeanS.insuranceBeanSuperLong.products.get(0).cash_pledge, rowsBean.insuranceBeanSuperLong.products.get(0).cash_pledge)) {
                    isAllEqualsSuperLongInsurance = false;
                }
                if (!Objects.equals(rowsBeanS.insuranceBeanSuperLong.products.get(0).sale_price, rowsBean.insuranceBeanSuperLong.products.get(0).sale_price)) {
                    isAllEqualsSuperLongInsurance = false;
                }
                if (!Objects.equals(rowsBeanS.insuranceBeanSuperLong.products.get(0).rent, rowsBean.insuranceBeanSuperLong.products.get(0).rent)) {
                    isAllEqualsSuperLongInsurance = false;
                }
                if (!Objects.equals(rowsBeanS.insuranceBeanSuperLong.products.get(1).rent, rowsBean.insuranceBeanSuperLong.products.get(1).rent)) {
                    isAllEqualsSuperLongInsurance = false;
                }
                if (isAllEqualsSuperLongInsurance) {
                    String json2 = new Gson().toJson(rowsBeanS.insuranceBeanSuperLong);
                    rowsBean.insuranceBeanSuperLong = new Gson().fromJson(json2, InsuranceResult.InsuranceBean.class);
                }
            }

            rowsBean.lease_user_sublet = rowsBeanS.lease_user_sublet;
            rowsBean.svip_category_id = rowsBeanS.svip_category_id;
            rowsBean.lease_user_sublet_tips = rowsBeanS.lease_user_sublet_tips;

            rowsBean.discountBeans = rowsBeanS.discountBeans;
            rowsBean.lease_sublet = rowsBeanS.lease_sublet;
            rowsBean.sublet = rowsBeanS.sublet;
            rowsBean.sublet_rent_set = rowsBeanS.sublet_rent_set;
            rowsBean.sublet_unit_price = rowsBeanS.sublet_unit_price;
            rowsBean.sublet_long_term_price = rowsBeanS.sublet_long_term_price;
            rowsBean.rent_discount = rowsBeanS.rent_discount;
            rowsBean.service_desc = rowsBeanS.service_desc;

            rowsBean.cash_pledge_fixed = rowsBeanS.cash_pledge_fixed;
            rowsBean.only_manual = rowsBeanS.only_manual;

            rowsBean.lease_days1 = rowsBeanS.lease_days1;
            rowsBean.lease_days2 = rowsBeanS.lease_days2;

            rowsBean.isOpenPromotionFee = rowsBeanS.isOpenPromotionFee;
            rowsBean.isOpenReduceFee = rowsBeanS.isOpenReduceFee;
            rowsBean.submit_fee_rate = rowsBeanS.submit_fee_rate;

        }
    }

    /**
     * Returns a flat list with each group replaced by its member rows, after copying the group's
     * values into them. items itself is left unchanged.
     */
    private List<SteamGoodsResult.RowsBean> expandRowsBeans() {
        List<SteamGoodsResult.RowsBean> rowsBeansList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            SteamGoodsResult.RowsBean rowsBean = items.get(i);

            if (rowsBean instanceof SteamGoodsResult.RowsBeanS) {//合棕数据
                SteamGoodsResult.RowsBeanS rowsBeanS = (SteamGoodsResult.RowsBeanS) rowsBean;
                expandRowsBeanS(rowsBeanS);
                rowsBeansList.addAll(rowsBeanS.getRowsBeanList());
            } else {
                rowsBeansList.add(rowsBean);
            }
        }
        return rowsBeansList;
    }

    /**
     * Counts the member rows of each group plus each single row. For example, one group of 3 plus
     * 2 single rows gives 5.
     */
    private int getSize() {
        int size = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof SteamGoodsResult.RowsBeanS) {//合棕数据
                SteamGoodsResult.RowsBeanS rowsBeanS = (SteamGoodsResult.RowsBeanS) items.get(i);
                size += rowsBeanS.getRowsBeanList().size();
            } else {
                size++;
            }
        }
        return size;
    }

    /**
     * Starts the target activity from the hosting context, attaching the bundle's extras when a
     * bundle is given.
     */
    protected void goActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }
}
