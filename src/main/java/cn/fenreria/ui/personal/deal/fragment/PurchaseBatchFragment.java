/*
 * Shows a two-column, paged grid of suggested items for purchase requests, loaded from
 * PurchaseApi, and lets the user search, filter, switch game and, in batch mode, pick several
 * items to price on another screen. Every query setting lives in one request object. Each trigger
 * (refresh, load more, search, filter, game change, batch toggle, EventBus event) edits that
 * object, sets the page back to 1 where needed, and calls getDataList. The response fills a shared
 * Items list that both the adapter and the selection helpers read. The selected count shown in the
 * bottom bar is reset to 0 on most reloads and recounted when the view binder calls updateBottom.
 */
package cn.fenreria.ui.personal.deal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.PageType;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.FragmentPurchaaseBatchBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.PurchaseProductSuggestParam;
import cn.fenreria.entity.result.PurchaseProductSuggestResult;
import cn.fenreria.entity.result.WantBuyPurchaseResultBean;
import cn.fenreria.entity.result.WantBuyResultBean;
import cn.fenreria.event.PurchaseBatchPriceEvent;
import cn.fenreria.event.PurchaseUpdateListEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.PurchaseApi;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.purchase.PurchaseBatchViewBinder;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.fragment.wantbuy.WantBuySupplyActivity;
import cn.fenreria.ui.personal.deal.INotifySearchGameTypeChange;
import cn.fenreria.ui.personal.deal.PurchaseBatchPriceActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 批量求购
 */
public class PurchaseBatchFragment extends SmartFragment implements INotifySearchGameTypeChange, OnBottomUpdateListener {
    /**
     * Game id used for the filter screen and its cached data. gameTypeChange keeps it equal to the
     * request's appId.
     */
    private int appId = 0;
    FragmentPurchaaseBatchBinding viewBinding;

    PurchaseBatchViewBinder viewBinder;

    Items items;
    MultiTypeAdapter multiTypeAdapter;
    /**
     * Page being loaded. It is written together with mSteamGoodsRequest.pageNo so both hold the
     * same value, and the response handler reads it to decide whether to replace or append items.
     */
    private int pageIndex = 1;
    /**
     * Holds every query setting in one place: game, page, batch flag, keyword, tags and price
     * range. Each reload sends this object as it stands.
     */
    private PurchaseProductSuggestParam mSteamGoodsRequest = new PurchaseProductSuggestParam();

    PurchaseApi purchaseApi = HttpUtil.getInstance().createApi(PurchaseApi.class);

    /**
     * Balance and tips from the latest successful response. submitBatch forwards them unchanged,
     * so they are null if no page has loaded yet.
     */
    String purBalance;
    String tips;

    boolean refreshState = false;
    /**
     * Key that ties this screen to its search and filter screens. Incoming KeywordItem and
     * FilterParam events are handled only when their type matches it.
     */
    private int pageType = PageType.MY_PURCHASE_BATCH;

    /**
     * The id is stored in the arguments and also written straight into the fields and the request,
     * so the first query already targets this game.
     */
    public static PurchaseBatchFragment newInstance(int appId) {
        PurchaseBatchFragment fragment = new PurchaseBatchFragment();
        Bundle b = new Bundle();
        b.putInt("app_id", appId);
        fragment.setArguments(b);
        fragment.appId = appId;
        fragment.mSteamGoodsRequest.appId = appId;
        return fragment;
    }

    @Override
    protected void onCreateScaffoldView(@NonNull View scaffoldView, @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);
        // The binding is inflated with the fragment's own inflater and passed to the scaffold,
        // which hosts it as the content layout.
        viewBinding = FragmentPurchaaseBatchBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        // The guard prevents a second registration if the scaffold view is created again, because
        // EventBus rejects duplicate subscribers.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //隐藏底部
        viewBinding.linearBottom.setVisibility(View.GONE);

        items = new Items();

        multiTypeAdapter = new MultiTypeAdapter(items);
        viewBinder = new PurchaseBatchViewBinder(this);
        // Product beans and the empty placeholder each get their own binder. The binder receives
        // this fragment so that it can call updateBottom when the selection changes.
        multiTypeAdapter.register(PurchaseProductSuggestResult.PurchaseProductSuggestBean.class, viewBinder);
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        GridItemDecoration gridItemDecoration = new GridItemDecoration(ScreenUtils.dpToPx(10), true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // With two columns, an empty placeholder or a no-more-data row returns span 2 and fills
        // the whole row. Each product returns 1, so two products share a row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (items.get(position) instanceof DataEmpty1 || items.get(position) instanceof NoMoreData) {
                    return 2;
                }
                return 1;
            }
        });
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        viewBinding.recyclerView.addItemDecoration(gridItemDecoration);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        initView();

        // The loading layout stays up until the first response calls showContentLayout, or an
        // error layout replaces it.
        showLoadingLayout();
    }

    void initView() {
        // Pull-to-refresh restarts at page 1.
        viewBinding.refreshLayout.setOnRefreshListener((refreshLayout) -> {
            refreshState = false;
            if (mSteamGoodsRequest != null) {
                pageIndex = 1;
                mSteamGoodsRequest.pageNo = 1;
            }
            getDataList();
        });
        // Load more increments first, so if page 2 is showing, page 3 is requested. The response
        // then appends because pageIndex is no longer 1.
        viewBinding.refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            refreshState = true;
            mSteamGoodsRequest.pageNo = ++pageIndex;
            getDataList();
        });

        viewBinding.whatIv.setOnClickListener(onClickListener);
        viewBinding.showManyCheckbox.setOnClickListener(onClickListener);
        viewBinding.cancleCount.setOnClickListener(onClickListener);

        viewBinding.clearSearchView.setOnClickListener(onClickListener);
        viewBinding.commitTv.setOnClickListener(onClickListener);

        viewBinding.mallScreenIv.setOnClickListener(onClickListener);
        viewBinding.mallSearchEdt.setOnClickListener(onClickListener);
    }

    /**
     * One listener serves every clickable view and dispatches on the view id. The first match
     * wins.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == viewBinding.whatIv.getId()) {
                SimpleDialog.with(getContext()).setMessage("勾选“批量求购”后，“武器箱”和“印花”类饰品，支持多件饰品同时发起求购").setRightItem(new ButtonItem("知道了")).show();
            } else
                if (v.getId() == viewBinding.cancleCount.getId()) {
                    cancleChecked();
            } else
                if (v.getId() == viewBinding.showManyCheckbox.getId()) {
                        // The checkbox keeps its state in the view's selected flag. Clicking flips
                        // the flag, and the new value drives batchAct. Tracking is sent only when
                        // batch mode is turned on.
                        viewBinding.showManyCheckbox.setSelected(!viewBinding.showManyCheckbox.isSelected());
                    if (viewBinding.showManyCheckbox.isSelected()) {
                        YG.btnClickTrack(getContext(), getPageTitle(), "批量求购");
                    }
                    batchAct(viewBinding.showManyCheckbox.isSelected());
                } else
                if (v.getId() == viewBinding.clearSearchView.getId()) {
                    // Clearing the search runs the same path as an empty-keyword search, which
                    // also hides the clear button.
                    onKeywordSearch("");
            } else
                if (v.getId() == viewBinding.commitTv.getId()) {
                    submitBatch();
                    } else
                if (v.getId() == viewBinding.mallScreenIv.getId()) {
                        clickMallScreenIv();
                    } else
                if (v.getId() == viewBinding.mallSearchEdt.getId()) {
                        // The keyword screen is tagged with this page type so that its KeywordItem
                        // result comes back to onKeywordSearch(KeywordItem) here.
                        Intent intent = new Intent(getContext(), KeywordSearchActivity.class);
                        intent.putExtra("PAGE_TYPE", PageType.MY_PURCHASE_BATCH);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.animator.search_up_in, R.animator.fake_anim);
            }

            // Click tracking is wrapped so that any Throwable from the helper is swallowed and
            // cannot break the click handling above.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    /**
     * Needs at least one selected item, and each selected item must have a non-null, non-zero
     * productId. The first bad item shows a toast with its name and stops the whole submit.
     */
    void submitBatch() {
        List<PurchaseProductSuggestResult.PurchaseProductSuggestBean> selectDatas = getSelectDatas();

        if (CommonUtil.isEmpty(selectDatas)) {
            ToastHelper.showToast(MyApplication.getContext(), "请选选择求购饰品");
            return;
        }

        for (PurchaseProductSuggestResult.PurchaseProductSuggestBean selectData : selectDatas) {
            if (selectData.productId == null || selectData.productId == 0) {
                ToastHelper.showToast(MyApplication.getContext(), String.format("%s数据异常product_id空值", selectData.name));
                return;
            }
        }

        // The selection goes to the price screen through its static setter before the activity
        // starts. Only the balance and tips strings travel in the intent.
        PurchaseBatchPriceActivity.setData(selectDatas);

        Intent intent = new Intent(getContext(), PurchaseBatchPriceActivity.class);
        intent.putExtra("pur_balance", purBalance);
        intent.putExtra("tips", tips);

        startActivity(intent);


    }

    /**
     * Turning batch mode on shows the bottom bar with a count of 0 and sends batch=1. Turning it
     * off hides the bar and sends 0. Either way the list reloads from page 1, so the old selection
     * goes away with the old items.
     */
    void batchAct(boolean batch) {//是否选择批量求购
        viewBinder.setBatch(batch);
        if (batch) {
            viewBinding.linearBottom.setVisibility(View.VISIBLE);
            mSteamGoodsRequest.batch = 1;
            //点击了批量按钮
            checkedCount(0);
        } else {
            viewBinding.linearBottom.setVisibility(View.GONE);
            mSteamGoodsRequest.batch = 0;
        }

        // Chained assignment sets both pageIndex and pageNo to 1.
        mSteamGoodsRequest.pageNo = pageIndex = 1;
        refreshState = false;
        getDataList();
    }

    /**
     * Stores the keyword in the request and echoes it into the search box. An empty keyword makes
     * the clear button INVISIBLE, which keeps its space in the layout. A non-empty one shows it.
     */
    void onKeywordSearch(String keyword) {
        mSteamGoodsRequest.marketName = keyword;
        mSteamGoodsRequest.pageNo = pageIndex = 1;
        if (TextUtils.isEmpty(mSteamGoodsRequest.marketName)){
            viewBinding.clearSearchView.setVisibility(View.INVISIBLE);
        }else {
            viewBinding.clearSearchView.setVisibility(View.VISIBLE);
        }
        viewBinding.mallSearchEdt.setText(keyword);
        refreshState = false;
        requestData();
    }

    @Override
    protected void requestData() {
        if (!isAdded()) return;
        checkedCount(0);
        getDataList();
    }

    /**
     * @return 选中的数量
     */
    public int getSelectNumber() {
        return getSelectDatas().size();
    }

    /**
     * Counts every product bean in items, selected or not, and skips placeholder rows. A list of 5
     * products plus 1 footer gives 5.
     */
    public int getAllSelectNumber() {
        int count = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof PurchaseProductSuggestResult.PurchaseProductSuggestBean) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * 得到选中的数据实体
     */
    public List<PurchaseProductSuggestResult.PurchaseProductSuggestBean> getSelectDatas() {
        List<PurchaseProductSuggestResult.PurchaseProductSuggestBean> datas = new ArrayList<>();
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof PurchaseProductSuggestResult.PurchaseProductSuggestBean) {
                    PurchaseProductSuggestResult.PurchaseProductSuggestBean bean = (PurchaseProductSuggestResult.PurchaseProductSuggestBean) items.get(i);
                    if (bean.selected) datas.add(bean);
                }
            }
        }
        return datas;
    }

    /**
     * Writes the count to the view binder and to the bottom label, so 3 shows as "(3)". Both are
     * null-checked because some callers can run before the view has been created.
     */
    private void checkedCount(int count) {
        if (viewBinder != null){
            viewBinder.setCheckCount(count);
        }

        if (viewBinding != null) {
            String format = String.format("(%d)", count);
            viewBinding.checkedCount.setText(format);
        }
    }

    /**
     * Clears the selected flag on every product bean and redraws the whole list. The count is
     * zeroed even when items is empty.
     */
    public void cancleChecked() {
        if (CommonUtil.unEmpty(items)) {
            PurchaseProductSuggestResult.PurchaseProductSuggestBean bean = null;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof PurchaseProductSuggestResult.PurchaseProductSuggestBean) {
                    bean = (PurchaseProductSuggestResult.PurchaseProductSuggestBean) items.get(i);
                    if (bean.selected) {
                        bean.selected = false;
                    }
                }
            }
            multiTypeAdapter.notifyDataSetChanged();
        }
        checkedCount(0);
    }

    @Override
    public void updateBottom() {
        if (!isAdded()) return;
        checkedCount(getSelectNumber());
    }

    /**
     * Sends the current request on the io scheduler and handles the result on the main thread.
     */
    private void getDataList() {
        AppObserver2 observer = new AppObserver2<BaseResult<PurchaseProductSuggestResult>>(this) {
            @Override
            public void onResponse(BaseResult<PurchaseProductSuggestResult> response) {
                showContentLayout();
                if (response.isSuccess()) {
                    viewBinding.refreshLayout.finishRefresh();
                    viewBinding.refreshLayout.finishLoadMore();
                    //分页
                    if (pageIndex == 1) {
                        items.clear();
                    }

                    purBalance = response.getData().purBalance;
                    tips = response.getData().tips;

                    // The empty message depends on the keyword: no keyword gives "暂无数据" and a
                    // keyword gives "搜索结果为空". hasMore is passed in with the page number, items and
                    // refresh layout.
                    CommonUtil.dealDataWitPage(pageIndex, items, response.getData().products,
                            TextUtils.isEmpty(mSteamGoodsRequest.marketName) ? "暂无数据" : "搜索结果为空", viewBinding.refreshLayout, response.getData().hasMore());
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    // A failed result replaces the grid with the blank layout, while finishRefresh
                    // still runs in doFinally below.
                    showBlankLayout("暂无数据");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Network errors switch to the exception layout after the observer's default error
                // handling runs.
                showNetworkExceptionLayout();
            }

            @Override
            protected void onException(String msg) {
                ToastHelper.showToast(MyApplication.getContext(), msg);
            }
        };
        // Creates the API again if the field was cleared, so the call below never runs on a null
        // API.
        if (purchaseApi == null) {
            purchaseApi = HttpUtil.getInstance().createApi(PurchaseApi.class);
        }
        purchaseApi.purchaseProductSuggest(mSteamGoodsRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    viewBinding.refreshLayout.finishRefresh();
                    viewBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(observer);
    }

    @Override
    public void gameTypeChange(int appId, String searchKey) {
        // Switching game keeps the field and the request in step, restarts paging and calls the
        // request's clear(). The reload goes through requestData, which also zeroes the selected
        // count.
        mSteamGoodsRequest.appId = this.appId = appId;
        mSteamGoodsRequest.pageNo = pageIndex = 1;
        mSteamGoodsRequest.clear();
        refreshState = false;
        requestData();
    }

    @Override
    public void searchKeyChange(String searchKey, int appId) {
    }

    /**
     * Uses a local API instance and a progress dialog. The dialog is dismissed in doFinally
     * whether the call succeeds or fails.
     */
    public void getPurchaseTrades(WantBuyResultBean resultBean) {
        PurchaseApi purchaseApi = HttpUtil.getInstance().createApi(PurchaseApi.class);
        ProgressDialogHelper.show(getContext(), "正在供应");
        JsonObject jsonObject = new JsonObject();
        // The id is converted with Integer.valueOf and sent as the single "pur_id" property of the
        // JSON body.
        jsonObject.addProperty("pur_id", Integer.valueOf(resultBean.getId()));
        AppObserver observer = new AppObserver<BaseResult<WantBuyPurchaseResultBean>>(getContext(), this){

            @Override
            public void onResponse(BaseResult<WantBuyPurchaseResultBean> response) {
                if (response.isSuccess()) {
                    // The supply screen opens only when the returned inventory has at least one
                    // entry. The bean goes to it as JSON text along with its name, and an empty
                    // inventory shows a toast instead.
                    if (response.getData().getInventory().size() > 0) {
                        Intent intent = new Intent(PurchaseBatchFragment.this.getActivity(), WantBuySupplyActivity.class);
                        intent.putExtra("data", new Gson().toJson(resultBean));
                        intent.putExtra("app_name", resultBean.getName());
                        PurchaseBatchFragment.this.startActivity(intent);
                    } else {
                        ToastHelper.showToast(PurchaseBatchFragment.this.getContext(), "无库存数据");
                    }
                } else {
                    ToastHelper.showToast(PurchaseBatchFragment.this.getContext(), response.getMessage());
                }
            }
        };

        purchaseApi.getPurchaseTrades(jsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doFinally(()->ProgressDialogHelper.dismiss())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
    }

    //刷新当前饰品数据
    @Subscribe
    public void eventBatchPrice(PurchaseBatchPriceEvent event) {
        if (event == null) return;
        mSteamGoodsRequest.pageNo = pageIndex = 1;
        requestData();
    }

    @Subscribe
    public void purchaseUpdateListEvent(PurchaseUpdateListEvent event) {
        // Handles a list-update event the same way as a batch-price event.
        if (event == null) return;
        eventBatchPrice(new PurchaseBatchPriceEvent());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem item) {
        if(item.type == PageType.MY_PURCHASE_BATCH){
            onKeywordSearch(item.keyword);
            checkedCount(0);
        }
    }


    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        // Responds only to filters from the classify screen opened by clickMallScreenIv with this
        // page type. The icon shows whether any filter is active, and the tags and price range are
        // copied into the request before reloading from page 1.
        if (filterParam.pageType == pageType) {
            if (filterParam.isHasSelect) {
                viewBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
            } else {
                viewBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
            }
            if (mSteamGoodsRequest != null) {
                pageIndex = 1;
                mSteamGoodsRequest.pageNo = pageIndex;
                mSteamGoodsRequest.tags = filterParam.tags;
                mSteamGoodsRequest.minPrice = filterParam.minPrice;
                mSteamGoodsRequest.maxPrice = filterParam.maxPrice;
                requestData();
            }
        }
    }

    /**
     * Passes the page type and game id that the classify screen uses as its key.
     */
    public void clickMallScreenIv(){
        Intent intent = new Intent();
        intent.putExtra("PAGE_TYPE_TAG", pageType);
        intent.putExtra("APP_ID_TAG", appId);
        intent.setClass(getActivity(), ProductClassifySelectActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.animator.right_in, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and closes any progress dialog left open by getPurchaseTrades.
        // It also drops the classify screen's stored data under the same page type and game id
        // pair.
        EventBus.getDefault().unregister(this);
        ProgressDialogHelper.dismiss();
        ProductClassifySelectActivity.removeMapData(pageType, appId);
    }

    @Override
    public String getPageTitle() {
        return "发布求购";
    }
}
