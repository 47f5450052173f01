/*
 * Shows a paged, searchable list of buy orders for one order status and starts batch delivery or
 * receipt confirmation for that status. Every list request calls BuySellPresenter.getBuy with the
 * shared state status, appId and search_key, plus a page number, which is usually page_no. Each
 * entry point (refresh, load more, retry, search, status filter, app switch) resets or advances
 * that state before it calls. Results arrive through the overridden callbacks such as getBuyOrder,
 * which appends rows or replaces the list, onError and onFinally. For statuses 2 and 3, becoming
 * visible or a deliver event fetches pending orders, and getPatchOrders then opens the batch flow.
 * EventBus is registered in onStart and unregistered in onDestroy.
 */
package cn.fenreria.ui.personal.deal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.dialog.MyScreenManager;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.result.BuyOrderBean;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.entity.result.OrderScreen;
import cn.fenreria.entity.result.PayResult;
import cn.fenreria.entity.result.SellOrderBean;
import cn.fenreria.event.BuySellPositionEvent;
import cn.fenreria.event.DeleteOrderEvent;
import cn.fenreria.event.DeliverGetEvent;
import cn.fenreria.event.DeliverPatchEvent;
import cn.fenreria.event.PatchDeliverRefresh;
import cn.fenreria.event.PatchGetRefresh;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.presenter.BuySellPresenter;
import cn.fenreria.provider.BuyOrderViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.ui.order.IOrderCount;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.PatchDeliverProduct;
import cn.fenreria.util.PatchGetProduct;

import com.hss01248.pagestate.PageListener;
import com.hss01248.pagestate.PageManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.internal.StringUtil;

public class BuyFragment extends BaseFragment implements MyOrderActivity.OrderFilterContact {

    private static Disposable disposable;
    LinearLayoutManager layoutManager;
    PatchDeliverProduct deliverProduct;
    PatchGetProduct getProduct;
    PageManager pageStateManager;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private MultiTypeAdapter multiTypeAdapter;
    private Items items;
    /**
     * 1-based page sent with requests; load more increments it, and getBuyOrder steps it back when
     * that page comes back empty.
     */
    private int page_no = 1;
    /**
     * Tells getBuyOrder whether new rows are appended (true) or replace the list (false); every
     * fresh first-page request sets it to false first.
     */
    private boolean loadMore = false;
    /**
     * Overwritten in onCreateView from the "status" argument; selectOrderStatus can change it
     * later.
     */
    private int status = 999;
    private String orderTitle = "全部订单";
    private RelativeLayout redLayout;
    private int position;
    private BuySellPresenter buySellPresenter;
    private String search_key;
    private BuyOrderViewBinder binder;
    private ArrayList<Disposable> disposableList = new ArrayList<>();
    private int orderPosition;
    public boolean processOrders = true;
    /**
     * When true, getPatchOrders for status 2 opens the confirm dialog. A DeliverPatchEvent turns
     * it off so the follow-up fetch skips the dialog, and becoming visible turns it back on.
     */
    public boolean showProcessDialog = true;
    private int appId;

    /**
     * Set from the host in onAttach and cleared in onDetach; getBuyOrder reports pending-order
     * counts through it.
     */
    IOrderCount mListener;

    /**
     * The status goes into the arguments bundle so onCreateView can read it back, including after
     * the fragment is recreated.
     */
    public static BuyFragment newInstance(int status) {
        BuyFragment fragment = new BuyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_simple;
    }


    @Override
    public void onInit() {

    }

    /**
     * This view is passed back to the listener with each count update in getBuyOrder.
     */
    public void setRedCount(RelativeLayout buyRedLayout) {
        redLayout = buyRedLayout;
    }


    @Override
    public void onError() {
        // pageStateManager only exists after initData, so an earlier error shows nothing.
        if (pageStateManager != null) {
            pageStateManager.showError();
        }

    }

    @Override
    public void getPatchOrders(List<OrderDetails> orderDetailsList) {
        // Nothing happens unless unEmpty passes and there are at least two orders, so a single
        // pending order never opens the batch flow.
        if (CommonUtil.unEmpty(orderDetailsList)) {

            if (orderDetailsList.size() >= 2) {
                // For status 2 each OrderDetails is repackaged as a PayResult.OrdersBean for
                // PatchDeliverProduct. For example, two orders with 3 and 1 assets give two beans
                // holding 3 and 1 asset copies. Other statuses pass the details straight to
                // PatchGetProduct.
                if (status == 2) {
                    List<PayResult.OrdersBean> orders2 = new ArrayList<>();
                    for (int i = 0; i < orderDetailsList.size(); i++) {
                        OrderDetails orderDetails = orderDetailsList.get(i);
                        List<OrderDetails.AssetsBean> assets = orderDetails.getAssets();

                        List<PayResult.OrdersBean.AssetsBean> assetsList = new ArrayList<>();
                        PayResult.OrdersBean ordersBean = new PayResult.OrdersBean();
                        ordersBean.orderDetails = orderDetails;
                        ordersBean.setSeller_steam_uid(orderDetails.getStock_steam_uid());
                        ordersBean.setBuyer_steamid(orderDetails.getPartner_steamid());
                        ordersBean.setApi_key(orderDetails.getApi_key());
                        ordersBean.setBuyer_tradelink(orderDetails.getPartner_tradelink());
                        ordersBean.setSeller_track_link(orderDetails.getSeller_track_link());

                        for (int j = 0; j < assets.size(); j++) {
                            OrderDetails.AssetsBean assetBean = assets.get(j);
                            PayResult.OrdersBean.AssetsBean assetsBean2 = new PayResult.OrdersBean.AssetsBean();

                            assetsBean2.setAssetid(assetBean.getAssetid());
                            assetsBean2.setAppid(assetBean.getAppid());
                            assetsBean2.setQuantity(assetBean.getQuantity());
                            assetsBean2.setContextid(assetBean.getContextid());
                            assetsList.add(assetsBean2);
                        }
                        // The order's own id becomes the seller order id on the repackaged bean.
                        ordersBean.setSeller_order_id(orderDetails.getId());
                        ordersBean.setAssets(assetsList);
                        orders2.add(ordersBean);
                    }
                    deliverProduct = new PatchDeliverProduct(getActivity(), (ArrayList) orders2, false);
                    if (showProcessDialog) {
                        deliverProduct.showConfirmDialog();
                    } else {
                        deliverProduct.notshowConfirmDialog();
                    }
                } else {
                    getProduct = new PatchGetProduct(getActivity(), (ArrayList) orderDetailsList);
                    getProduct.showConfirmDialog();
                }
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assumes the fragment came from newInstance; the status is read before view creation is
        // delegated to the base class.
        this.status = getArguments().getInt("status");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement IOrderCount; attaching to any other context throws at once.
        if (context instanceof IOrderCount) {
            mListener = (IOrderCount) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " 需实现IOrderCount");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Only statuses 2 and 3 fetch pending orders on becoming visible. Status 2 first
            // re-enables the confirm dialog that a deliver event may have switched off.
            if (status == 2 || status == 3) {
                if (status == 2) {
                    showProcessDialog = true;
                }
                buySellPresenter.getProcessOrders(status);
            }
        }
    }

    @Subscribe
    public void onDeliverPatchEvent(DeliverPatchEvent deliverPatchEvent) {
        // EventBus stays registered from onStart to onDestroy, so the isVisible check limits the
        // reaction to the fragment currently on screen.
        if (isVisible()) {
            if (status == 2) {
                showProcessDialog = false;
                buySellPresenter.getProcessOrders(status);
            }
        }
    }

    @Subscribe
    public void patchDeliverRefresh(PatchDeliverRefresh event) {
        if (isVisible()) {
            if (status == 2) {
                // After a batch delivery the list reloads from page 1 and replaces the current
                // rows.
                loadMore = false;
                page_no = 1;
                buySellPresenter.getBuy(status, appId, page_no, search_key);
            }
        }
    }

    @Subscribe
    public void onDeliverGetEvent(DeliverGetEvent deliverPatchEvent) {
        if (isVisible()) {
            if (status == 3) {
                // Reuses the PatchGetProduct built by the last getPatchOrders call and skips its
                // confirm dialog.
                getProduct.notshowConfirmDialog();
            }
        }
    }

    @Subscribe
    public void patchGetRefresh(PatchGetRefresh event) {
        if (isVisible()) {
            if (status == 3) {
                loadMore = false;
                page_no = 1;
                buySellPresenter.getBuy(status, appId, page_no, search_key);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onFragmentShow() {

    }

    @Override
    public void initView() {


    }

    private UserApi userApi;

    @Override
    public void initData() {
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        buySellPresenter = new BuySellPresenter(this);

        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        binder = new BuyOrderViewBinder(this);
        // There are two row types: order rows, and a DataEmpty1 placeholder that getBuyOrder
        // inserts when there is nothing to show.
        multiTypeAdapter.register(BuyOrderBean.RowsBean.class, binder);
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(multiTypeAdapter);
        // Pull-to-refresh restarts at page 1 and replaces the list, recreating the presenter if it
        // is missing.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            loadMore = false;
            page_no = 1;
            if (buySellPresenter == null) {
                buySellPresenter = new BuySellPresenter(this);
            }

            buySellPresenter.getBuy(status, appId, page_no, search_key);
        });
        // The page is advanced before the request; if that page is empty, getBuyOrder rolls it
        // back.
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            loadMore = true;
            page_no++;
            if (buySellPresenter == null) {
                buySellPresenter = new BuySellPresenter(this);
            }
            buySellPresenter.getBuy(status, appId, page_no, search_key);
        });


        // The state page wraps the refresh layout; retry shows loading and refetches page 1.
        pageStateManager = PageManager.generate(smartRefresh, true, new PageListener() {
            @Override
            public void onRetry(View errorView) {
                if (pageStateManager != null) {
                    pageStateManager.showLoading();
                }
                loadMore = false;
                page_no = 1;
                buySellPresenter.getBuy(status, appId, page_no, search_key);
            }
        });
        loadMore = false;
        // The first load uses page_no's starting value of 1.
        buySellPresenter.getBuy(status, appId, page_no, search_key);
    }

    @Override
    public void setAppId(int appId) {
        this.appId = appId;
        loadMore = false;
        page_no = 1;
        // The Handler posts to the looper of the calling thread. After 500 ms it replaces the
        // presenter and fetches with the new appId; page_no and search_key are read when the task
        // runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                buySellPresenter = new BuySellPresenter(BuyFragment.this);
                buySellPresenter.getBuy(status, appId, page_no, search_key);
            }
        }, 500);
    }

    private void searchTrack(boolean isResult) {
        if (StringUtil.isBlank(search_key)) {
            return;
        }
        // Tracking runs only for the all-orders status; searchType 1 is labelled a history search,
        // any other value manual input.
        if (status == MyOrderActivity.OrderBuyStatusEnum.ALL.code) {
            String method = searchType == 1 ? "历史搜索" : "手动输入";
            YG.searchTrack(getContext(), search_key, isResult, method, "购买订单");
        }
    }

    @Override
    public void getBuyOrder(BuyOrderBean data, String search_key) {
        if (pageStateManager != null) {

            pageStateManager.showContent();
        }
        if (mListener != null) {
            // Only STATUS_2 (delivery count) and STATUS_3 (receive count) update the badge; other
            // statuses report nothing.
            if (status == MyOrderActivity.OrderBuyStatusEnum.STATUS_2.code) {
                mListener.setBuy(redLayout, status, data.getDelivery_order_count());
            } else if (status == MyOrderActivity.OrderBuyStatusEnum.STATUS_3.code) {
                mListener.setBuy(redLayout, status, data.getReceive_order_count());
            }
        }

        if (CommonUtil.unEmpty(data.getRows())) {
            searchTrack(true);
            if (loadMore) {
                items.addAll(data.getRows());
            } else {
                items.clear();
                items.addAll(data.getRows());
            }
        } else {
            // For example, a load more from page 2 asks for page 3; an empty answer sets page_no
            // back to 2 and toasts, so the next pull asks for page 3 again. An empty first page
            // instead replaces the list with a single placeholder row, whose text depends on
            // whether a search key is set.
            if (page_no > 1) {
                page_no--;
            }
            if (loadMore) {
                toast("没有更多数据了");
                smartRefresh.finishLoadMore();
            } else {
                items.clear();
                if (!TextUtils.isEmpty(search_key)) {
                    //已进行搜索，但搜索结果为空
                    items.add(new DataEmpty1("搜索结果为空"));
                    searchTrack(false);
                } else {
                    items.add(new DataEmpty1("暂无相关的订单"));
                }

            }
        }
        // The whole list is redrawn after every branch, whether rows were appended, replaced or
        // swapped for a placeholder.
        multiTypeAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteOrder(DeleteOrderEvent event) {
        if (items != null && items.size() > 0) {
            // Only the first row with a matching id is removed. The break right after removal
            // leaves the loop before the iterator moves on over the list it just changed.
            for (Object obj : items) {
                if (obj instanceof BuyOrderBean.RowsBean) {
                    BuyOrderBean.RowsBean goodsBean = (BuyOrderBean.RowsBean) obj;
                    if (goodsBean.getId() == event.orderId) {
                        items.remove(goodsBean);
                        multiTypeAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void getSellOrder(SellOrderBean data, String search_key) {


    }

    @Override
    public void cancelProgress() {
        hideProgress();
    }

    @Override
    public void getOrderClassify(List<OrderScreen> data) {
        // Passes the classify data with type 1 and the current orderPosition to the shared screen
        // manager.
        MyScreenManager.getInstance().setScreenData(data, 1);
        MyScreenManager.getInstance().setOrderPosition(orderPosition);
    }

    public int getOrderPosition() {
        return orderPosition;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        binder.clearHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binder != null) {
            binder.cancelAllTimers();
        }
        // On destroy the binder timers are cancelled, the listed disposables are released, the
        // presenter is torn down and the EventBus subscription ends.
        for (Disposable item : disposableList) {
            if (item != null) {
                item.dispose();
            }
        }
        disposableList.clear();
        buySellPresenter.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Deprecated
    @Subscribe
    public void getPosition(BuySellPositionEvent event) {
        loadMore = false;
        position = event.getPosition();
        search_key = event.getSearch_key();
        page_no = 1;
        // Only position 0 triggers a reload; page 1 is passed directly, matching the reset of
        // page_no.
        if (position == 0) {
            buySellPresenter.getBuy(status, appId, 1, search_key);
        }
    }

    int searchType = 0;

    @Override
    public void searchKeyChange(String searchKey, int searchType) {
        loadMore = false;
        page_no = 1;
        search_key = searchKey;
        this.searchType = searchType;
        buySellPresenter.getBuy(status, appId, 1, search_key);
    }

    @Override
    public void activityResume(int selectIndex) {
        if (null != buySellPresenter) {
            // Reloads page 1 only when the selected index is 0 and the presenter already exists.
            if (selectIndex == 0) {
                page_no = 1;
                loadMore = false;
                buySellPresenter.getBuy(status, appId, 1, search_key);
            }
        }
    }


    @Override
    public void selectOrderStatus(int selectType) {
        page_no = 1;
        loadMore = false;
        this.status = selectType;
        // The progress shown here is hidden through cancelProgress.
        showProgress("刷新数据中");
        buySellPresenter.getBuy(status, appId, page_no, search_key);
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    @Override
    public void onFinally() {
        // Both finish calls run, so whichever gesture started the request stops its spinner; the
        // null check covers a fragment without a view.
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }


}
