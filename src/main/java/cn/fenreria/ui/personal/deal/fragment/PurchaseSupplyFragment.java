/*
 * Pages through purchase requests fetched with ProductApi.steamMatchPurchase and lets the user
 * supply items to one of them. A single SteamGoodsRequest holds the query. onCreateScaffoldView
 * fixes its trade type and app id, while the refresh and load-more listeners and the
 * INotifySearchGameTypeChange callbacks change its page and filters before reloading. getDataList
 * sends the request and fills the shared Items list behind the MultiType adapter, and pageIndex
 * decides whether a response replaces or extends that list. A row's supply action goes through
 * getPurchaseTrades, which loads the purchase's inventory and opens WantBuySupplyActivity only
 * when there is something to supply.
 */
package cn.fenreria.ui.personal.deal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentPurchaaseSupplyBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.SteamGoodsRequest;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.entity.result.WantBuyPurchaseResultBean;
import cn.fenreria.entity.result.WantBuyResultBean;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.PurchaseApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.purchase.PurchaseSelfItemViewBinder;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.fragment.wantbuy.WantBuySupplyActivity;
import cn.fenreria.ui.personal.deal.INotifySearchGameTypeChange;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * A simple {@link SmartFragment} subclass.
 * Use the {@link PurchaseSupplyFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PurchaseSupplyFragment extends SmartFragment implements INotifySearchGameTypeChange {

    private int appId;
    /**
     * One-based page counter kept in step with the request's page_no; a value of 1 makes the next
     * successful response clear items first.
     */
    private int pageIndex = 1;
    /**
     * One instance is reused for every call, so the app id, bot uid and search key set by the
     * callbacks carry over into refresh and load-more.
     */
    private SteamGoodsRequest mSteamGoodsRequest = new SteamGoodsRequest();
    ProductApi productApi = HttpUtil.getInstance().createApi(ProductApi.class);
    MultiTypeAdapter multiTypeAdapter;
    Items items;
    boolean refreshState = false;

    FragmentPurchaaseSupplyBinding viewBinding;


    public PurchaseSupplyFragment() {
        // Required empty public constructor
    }

    /**
     * The app id travels in the arguments bundle under "app_id" and is read back in
     * onCreateScaffoldView.
     */
    public static PurchaseSupplyFragment newInstance(int appId) {
        PurchaseSupplyFragment fragment = new PurchaseSupplyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("app_id", appId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateScaffoldView(View container, LayoutInflater inflater, ViewGroup scaffoldView, Bundle savedInstanceState) {
        super.onCreateScaffoldView(container, inflater, scaffoldView, savedInstanceState);
        viewBinding = FragmentPurchaaseSupplyBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        // Every request from this fragment carries trade_type 3.
        mSteamGoodsRequest.setTrade_type(3);
        // Without arguments appId stays 0 and the request's app_id is left unset.
        if (getArguments() != null) {
            appId = getArguments().getInt("app_id");
            mSteamGoodsRequest.setApp_id(appId);
        }
        // is_fresh is 1 for the first load and after pull-to-refresh, and getDataList sets it to 0
        // after each successful response.
        mSteamGoodsRequest.setIs_fresh(1);
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Overriding supply routes a row's action into this fragment. With user info present it
        // builds a WantBuyResultBean from the row and starts getPurchaseTrades; otherwise it opens
        // LoginActivity, but only when UserInfoManager reports the user as logged out.
        PurchaseSelfItemViewBinder selfItemBinder = new PurchaseSelfItemViewBinder(getContext()) {
            @Override
            public void supply(SteamGoodsResult.RowsBean bean) {
                if (CommonUtil.userInfo != null) {
                    WantBuyResultBean wantBuyBean = new WantBuyResultBean();
                    // The row's purchaseId becomes the bean id that getPurchaseTrades sends as
                    // pur_id.
                    wantBuyBean.setId(bean.purchaseId);
                    wantBuyBean.setApp_id(bean.getApp_id());
                    wantBuyBean.setName(bean.getMarket_name());
                    PurchaseSupplyFragment.this.getPurchaseTrades(wantBuyBean);
                } else {
                    if (UserInfoManager.getInstance().isUnLogin()) {
                        PurchaseSupplyFragment.this.goActivity(LoginActivity.class);
                    }
                }

            }
        };
        // DataEmpty1 is registered next to the row type so that placeholder entries in items can
        // also be rendered.
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        multiTypeAdapter.register(SteamGoodsResult.RowsBean.class, selfItemBinder);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new ListItemDecoration(0, ScreenUtils.dpToPx(12), true));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        initView();
    }


    void initView() {
        // Pull-to-refresh restarts from page 1 with is_fresh 1, so the response replaces the list.
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshState = false;
            mSteamGoodsRequest.setIs_fresh(1);
            if (mSteamGoodsRequest != null) {
                pageIndex = 1;
                mSteamGoodsRequest.setPage_no(1);
            }
            getDataList();
        });
        // Pre-incrementing means a list showing page 1 asks for page 2 and leaves pageIndex at 2,
        // which keeps the next response from clearing items.
        viewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshState = true;
            mSteamGoodsRequest.setPage_no(++pageIndex);
            getDataList();
        });
    }

    /**
     * Shows the loading layout before fetching; used by lazy loading and by both filter callbacks.
     */
    @Override
    protected void requestData() {
        showLoadingLayout();
        getDataList();
    }

    private void getDataList() {
        AppObserver2<BaseResult<SteamGoodsResult>> observer = new AppObserver2<BaseResult<SteamGoodsResult>>(this) {

            @Override
            public void onResponse(BaseResult<SteamGoodsResult> result) {
                showContentLayout();
                // Both animations are finished because either gesture may have started this
                // request.
                if (result.isSuccess()) {
                    viewBinding.refreshLayout.finishRefresh();
                    viewBinding.refreshLayout.finishLoadMore();
                    mSteamGoodsRequest.setIs_fresh(0);

                    if (pageIndex == 1) {
                        items.clear();
                    }
                    // The page's rows, page number and hasMore go to the shared paging helper with
                    // the refresh layout. The empty-state text depends on the search: an empty
                    // market name gives "暂无数据", and any search key gives "搜索结果为空".
                    CommonUtil.dealDataWitPage(pageIndex, items, result.getData().getRows(), TextUtils.isEmpty(mSteamGoodsRequest.getMarket_name()) ? "暂无数据" : "搜索结果为空", viewBinding.refreshLayout, result.getData().hasMore());
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    showBlankLayout("暂无数据");
                    // A failed response always shows the blank layout, and the server message is
                    // toasted only while a bot uid filter is set.
                    if (!TextUtils.isEmpty(mSteamGoodsRequest.getBot_steam_uid())) {
                        ToastHelper.showToast(PurchaseSupplyFragment.this.getContext(), result.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }

            @Override
            protected void onException(String s) {
                ToastHelper.showToast(MyApplication.getContext(), s);
            }
        };
        if (productApi == null) {
            productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        }
        productApi.steamMatchPurchase(mSteamGoodsRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    viewBinding.refreshLayout.finishRefresh();
                    viewBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(observer);
    }

    @Override
    public void gameTypeChange(int appId, String botUid) {
        // A game change swaps app id and bot uid, returns to page 1 and reloads with the loading
        // layout; is_fresh is left as it was.
        mSteamGoodsRequest.setApp_id(appId);
        mSteamGoodsRequest.setBot_steam_uid(botUid);
        if (mSteamGoodsRequest != null) {
            pageIndex = 1;
            mSteamGoodsRequest.setPage_no(1);
        }
        refreshState = false;
        requestData();
    }

    @Override
    public void searchKeyChange(String key, int appid) {
        // Only the market-name filter and the page change here; the appid argument is not used.
        if (mSteamGoodsRequest != null) {
            pageIndex = 1;
            mSteamGoodsRequest.setPage_no(1);
            mSteamGoodsRequest.setMarket_name(key);
        }
        refreshState = false;
        requestData();
    }

    /**
     * Shows a progress dialog, asks PurchaseApi for the trades of one purchase and, on success
     * with inventory, opens the supply screen for it.
     */
    public void getPurchaseTrades(WantBuyResultBean bean) {
        PurchaseApi purchaseApi = HttpUtil.getInstance().createApi(PurchaseApi.class);
        ProgressDialogHelper.show(getContext(), "正在供应");
        JsonObject jsonObject = new JsonObject();
        // The purchase id is sent as a numeric pur_id property of the JSON body.
        jsonObject.addProperty("pur_id", Integer.valueOf(bean.getId()));

        AppObserver observer = new AppObserver<BaseResult<WantBuyPurchaseResultBean>>(getContext(), this) {
            @Override
            public void onResponse(BaseResult<WantBuyPurchaseResultBean> result) {
                if (result.isSuccess()) {
                    // Only a non-empty inventory opens the supply screen; an empty one shows the
                    // "无库存数据" toast instead.
                    if (result.getData().getInventory().size() > 0) {
                        Intent intent = new Intent(PurchaseSupplyFragment.this.getActivity(), WantBuySupplyActivity.class);
                        // The whole response reaches WantBuySupplyActivity through its static
                        // result field rather than the intent, so it has to be assigned before
                        // startActivity.
                        WantBuySupplyActivity.result = result;
                        intent.putExtra("pur_id", (long) bean.getId());
                        intent.putExtra("app_name", bean.getName());
                        PurchaseSupplyFragment.this.startActivity(intent);
                    } else {
                        ToastHelper.showToast(PurchaseSupplyFragment.this.getContext(), "无库存数据");
                    }
                } else {
                    ToastHelper.showToast(PurchaseSupplyFragment.this.getContext(), result.getMessage());
                }

            }
        };
        purchaseApi.getPurchaseTrades(jsonObject).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doFinally(() -> {
                    ProgressDialogHelper.dismiss();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The first load of the list happens here, when the fragment is lazily loaded.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        requestData();
    }

    @Override
    public String getPageTitle() {
        return "供应求购";
    }

}
