/*
 * Shows the buyer's order list for one status tab, pages it from the server, and offers a one-tap
 * batch action (send trade offers or confirm receipt) for the tabs that support it. reLoadData
 * drives both network calls: requestDataList fills the shared items list through getBuyOrder, and
 * processOrders fetches the batch-eligible orders that getPatchOrders turns into the banner above
 * the list. page_no, param and userProcessOrderParam are shared state that every refresh, paging,
 * search, filter and app switch resets before requesting. EventBus events registered in onStart
 * refresh or trim the list from outside, and the pay flow can start an automatic offer send that
 * suppresses one batch fetch via isServerSend.
 */
package cn.fenreria.ui.personal.deal.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.OrderConstant;
import cn.fenreria.databinding.FragmentSellBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.BuyOrderParam;
import cn.fenreria.entity.request.SellerDeliveryParam;
import cn.fenreria.entity.request.UserProcessOrderParam;
import cn.fenreria.entity.result.BuyOrderBean;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.entity.result.PatchOrders;
import cn.fenreria.event.CloseOrderMsgEvent;
import cn.fenreria.event.DeleteOrderEvent;
import cn.fenreria.event.NoticeBuyOrderEvent;
import cn.fenreria.event.PatchDeliverRefresh;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.BuyOrderViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.personal.deal.order.helper.AutoDeliverProductHelper;
import cn.fenreria.ui.personal.deal.order.helper.PatchDeliverProductHelper;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.NoticeUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购买订单
 */
public class BuyFragment extends SmartFragment implements OrderFilterContact  {

    /**
     * Created in initData; every request in this fragment goes through it, so initData must run
     * before any reload.
     */
    private UserApi userApi;
    private Items items;
    private MultiTypeAdapter multiTypeAdapter;

    LinearLayoutManager layoutManager;
    private BuyOrderParam param;
    private int page_no = 1;

    private boolean loadMore = false;
    private BuyOrderViewBinder binder;
    /**
     * Overwritten in onCreateScaffoldView from the "status" argument, so the initial value only
     * matters before the view is created.
     */
    private int status = 999;
    private int appId = GameAppEnum.ALL.getCode();
    FragmentSellBinding viewBinding;
    private boolean isFromPay;
    private String search_key;

    private String orderTitle = "全部订单";

    private ArrayList<Disposable> disposableList = new ArrayList<>();
    public boolean showProcessDialog = true;
    private UserProcessOrderParam userProcessOrderParam;

    private int pageType = BuyFragment.class.hashCode();

    PatchDeliverProductV2Helper deliverProduct;
    PatchGetProductV2Helper getProduct;


    int searchType = 0;  // 0:手动输入，1:历史搜索


    boolean isInitLoad;


    // true 时服务端正在发送报价，刷新时不再获取批量处理订单
    boolean isServerSend = false;


    /**
     * Stores the status tab code in the arguments; onCreateScaffoldView reads it back with
     * getArguments(), so creating the fragment another way leaves the bundle null there.
     */
    public static BuyFragment newInstance(int statusCode) {
        BuyFragment fragment = new BuyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", statusCode);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void onCreateScaffoldView(View root, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(root, inflater, container, savedInstanceState);
        viewBinding = FragmentSellBinding.inflate(inflater, container, false);
        setContentLayout(viewBinding);
        Bundle bundle = getArguments();
        status = bundle.getInt("status");

        // A true value is kept once set; otherwise the flag is read from the hosting activity's
        // intent together with the order number and count below.
        if (!isFromPay) {
            isFromPay = getActivity().getIntent().getBooleanExtra("isFromPay", false);
        }
        String orderNo = getActivity().getIntent().getStringExtra("order_number");
        int orderNum = getActivity().getIntent().getIntExtra("order_size", 0);

        param = new BuyOrderParam();
        userProcessOrderParam = new UserProcessOrderParam();
        userProcessOrderParam.status = status;
        userProcessOrderParam.appId = appId;


        initData();
        initView();
        showLoadingLayout();

        param.pageNo = page_no;
        param.status = status;
        param.appId = appId;

        // Auto-sending starts only when all four hold: arriving from payment, a positive order
        // count, the send-offer tab, and a non-empty order number. isServerSend is set first so
        // the reload that follows skips the batch-order fetch while offers are being sent.
        if (isFromPay && orderNum > 0 && status == OrderListActivity.OrderBuyStatusEnum.STATUS_2.code && !TextUtils.isEmpty(orderNo)) {
            isServerSend = true;
            AutoDeliverProductHelper autoDeliverProductHelper = getAutoDeliverProductHelper();
            autoDeliverProductHelper.loadingDialog().setMessage("发送报价中", orderNum, 0);
            autoDeliverProductHelper.waitDeliver(orderNo, orderNum);
            isFromPay = false;
        }
    }

    /**
     * Builds a helper whose callback clears isServerSend, shows a non-cancelable summary such as
     * "3/5" when 3 of 5 offers went out, picks the partial-failure message whenever the two counts
     * differ, and reloads the list right away rather than on dismissal.
     */
    private AutoDeliverProductHelper getAutoDeliverProductHelper() {
        AutoDeliverProductHelper autoDeliverProductHelper = new AutoDeliverProductHelper(BuyFragment.this);
        autoDeliverProductHelper.setTradeCallBack(new TradeCallBack() {
            @Override
            public void notifyTradeState(int total, int successNum) {
                isServerSend = false;
                String msg = successNum != total ? "报价未发送成功的订单请进入订单详情页操作" : "待卖家发货后饰品直接到库，无需确认";
                SimpleDialog.with(getContext())
                        .setTitle(String.format("已成功发送报价订单%d/%d", successNum, total))
                        .setMessage(msg)
                        .setCancelable(false)
                        .setRightItem(new ButtonItem("知道了") {
                            @Override
                            public void onClick(Dialog dialog, View v) {
                                dialog.dismiss();
                            }
                        }).show();
                reLoadData();
            }
        });
        return autoDeliverProductHelper;


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Lazy loading defers the first network round until the fragment is actually shown;
     * requestData then does a full reload.
     */
    @Override
    public void onLazyLoad() {
        requestData();
    }


    public int getLayoutResId() {
        return R.layout.fragment_sell;
    }

    @Override
    public void requestData() {
        reLoadData();

        isInitLoad = true;

    }


    /**
     * With nothing to process the banner action cannot proceed, so the list is refreshed and the
     * user is asked to retry instead of starting an empty loop.
     */
    private void processOrdersSend(List<OrderDetails> patchData) {
        if (CollectionUtil.isEmpty(patchData)) {
            reLoadData();
            ToastHelper.showToast(MyApplication.getContext(), "请重试一键批量处理");
            return;
        }
        PatchDeliverProductHelper patchDeliverProductHelper = new PatchDeliverProductHelper(getActivity());

        // The progress dialog starts at 0 of patchData.size(); the label depends on whether this
        // is the send-offer tab or the receipt tab.
        patchDeliverProductHelper.loadingDialog().setMessage(status == OrderListActivity.OrderBuyStatusEnum.STATUS_2.code ? "报价发送中" :"批量处理中", patchData.size(), 0);
        patchDeliverProductHelper.setTradeCallBack(new TradeCallBack() {
            @Override
            public void notifyTradeState(int total, int successNum) {
                // The format takes successNum then total, so 4 successes out of 6 renders as
                // "4/6"; the message switches to the partial-failure text whenever the two differ.
                String title = status == OrderListActivity.OrderBuyStatusEnum.STATUS_2.code? "已成功发送交易报价%d/%d" : "已成功收货%d/%d";
                String msg = status == OrderListActivity.OrderBuyStatusEnum.STATUS_2.code? total == successNum ? "待卖家发货后饰品直接到库，无需确认" :  "报价未发送成功的订单请进入订单详情页操作"
                        : total == successNum ?  "收货完成饰品直接到库，无需确认":"未成功收货订单请进入订单详情页操作或steamAPP完成收货";
                // The callback can arrive after the fragment has been detached, in which case
                // getContext() is null and no dialog is shown.
                if (getContext() != null) {
                    SimpleDialog.with(getContext())
                            .setTitle(String.format(title, successNum, total))
                            .setMessage(msg)
                            .setRightItem(new ButtonItem("知道了", new ButtonItem.ButtonItemClick() {
                                @Override
                                public void onClick(Dialog dialog, View v) {
                                    dialog.dismiss();
                                    reLoadData();

                                }
                            })).show();
                }
            }
        });

        // Every order is handled as a trade-type delivery; progress and the final counts come back
        // through the callback set above.
        patchDeliverProductHelper.loopTradeOffer(patchData, SellerDeliveryParam.OrderTypeEnum.TYPE_TRADE.type);
    }

    //每次请求订单列表更新批量处理的状态
    public void getPatchOrders(List<OrderDetails> patchData) {
        // Empty or null data, or any tab other than send-offer and receipt, hides the banner; only
        // those two tabs rebind the button, and the listener captures this call's patchData, so a
        // later refresh replaces it with fresh data.
        if(CommonUtil.unEmpty(patchData) ){
            int size = patchData.size();
            if(size >= 1){
                //待发报价
                if(status == OrderListActivity.OrderBuyStatusEnum.STATUS_2.code){
                    viewBinding.listLayout.optingLayout.setVisibility(View.VISIBLE);
                    viewBinding.listLayout.steamHintTv.setText(Html.fromHtml("你有<font color='#27AAFF'>" + patchData.size() + "个</font>订单待发报价，是否一键发送报价？"));
                    viewBinding.listLayout.productBtn.setText("一键发送");
                    viewBinding.listLayout.productBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Hiding is posted to the main looper, so it runs after
                            // processOrdersSend has started its dialog; the tracking call is
                            // wrapped so any Throwable it throws is swallowed and never breaks the
                            // click.
                            new Handler(Looper.getMainLooper()).post(() ->viewBinding.listLayout.optingLayout.setVisibility(View.GONE));
                            processOrdersSend(patchData);
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                            } catch (Throwable e) {}
                        }
                    });
                }else if(status == OrderListActivity.OrderBuyStatusEnum.STATUS_3.code){
                    viewBinding.listLayout.optingLayout.setVisibility(View.VISIBLE);
                    viewBinding.listLayout.steamHintTv.setText(Html.fromHtml("你有<font color='#27AAFF'>" + patchData.size() + "个</font>待收货订单，是否一键收货？"));
                    viewBinding.listLayout.productBtn.setText("一键收货");
                    viewBinding.listLayout.productBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new Handler(Looper.getMainLooper()).post(() -> viewBinding.listLayout.optingLayout.setVisibility(View.GONE));
                            processOrdersSend(patchData);
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                            } catch (Throwable e) {}
                        }
                    });

                }else{
                    viewBinding.listLayout.optingLayout.setVisibility(View.GONE);
                }
            }else{
                //隐藏
                viewBinding.listLayout.optingLayout.setVisibility(View.GONE);
            }
        }else{
            viewBinding.listLayout.optingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Fetches one page using the current param; errors swap in the network-exception layout, while
     * a failed result keeps the content layout and only shows the server message.
     */
    private void requestDataList() {
        AppObserver2<BaseResult<BuyOrderBean>> resultAppObserver2 = new AppObserver2<BaseResult<BuyOrderBean>>(this) {

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                showNetworkExceptionLayout();
            }

            @Override
            public void onResponse(BaseResult<BuyOrderBean> result) {
                showContentLayout();
                if (result.isSuccess()) {
                    getBuyOrder(result.getData());
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                }
            }
        };
        // Work runs on the IO scheduler and results are delivered on the main thread, where all
        // view updates below happen.
        userApi.getBuyOrder(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success and error alike, so both the refresh and
                    // load-more spinners always stop.
                    if (viewBinding.listLayout.smartRefresh != null) {
                        viewBinding.listLayout.smartRefresh.finishLoadMore();
                        viewBinding.listLayout.smartRefresh.finishRefresh();
                    }
                })
                .subscribe(resultAppObserver2);

    }


    /**
     * Resets to page 1 and requests the list; the batch-order fetch is skipped exactly once while
     * an automatic offer send is in progress, because isServerSend is cleared right after the
     * check.
     */
    public void reLoadData() {
        page_no = 1;
        param.pageNo = page_no;
        loadMore = false;
        requestDataList();
        if (!isServerSend) {
            processOrders();
        }
        isServerSend = false;

    }

    /**
     * Only the send-offer and receipt tabs fetch batch-eligible orders; other tabs leave the
     * banner in whatever state it already has.
     */
    private void processOrders() {
        if(status == OrderListActivity.OrderBuyStatusEnum.STATUS_2.code || status == OrderListActivity.OrderBuyStatusEnum.STATUS_3.code)
        {
            if(status == OrderListActivity.OrderBuyStatusEnum.STATUS_2.code){
                showProcessDialog = true;
            }
            // Status and appId are copied again on each call because setAppId and the tab code can
            // change after the param was first filled.
            userProcessOrderParam.type = 1;
            userProcessOrderParam.status = status;
            userProcessOrderParam.appId = appId;

            AppObserver2<BaseResult<PatchOrders>> appObserver2 = new AppObserver2<BaseResult<PatchOrders>>(this) {
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    ToastHelper.showToast(MyApplication.getContext(), "获取报价数据发生异常");
                }

                @Override
                public void onResponse(BaseResult<PatchOrders> result) {
                    if (result.isSuccess()) {
                        // A successful response hands its rows to getPatchOrders, which decides
                        // whether the banner shows; a failed one hides the banner.
                        getPatchOrders(result.getData().rows);
                    } else {
                        viewBinding.listLayout.optingLayout.setVisibility(View.GONE);
                        ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    }
                }
            };
            userApi.userProcessOrders(userProcessOrderParam)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                    })
                    .subscribe(appObserver2);
        }
    }


    @Subscribe
    public void patchDeliverRefresh(PatchDeliverRefresh patchDeliverRefresh) {
        // Acts only while this fragment is visible and on the send-offer tab, reloading page 1 of
        // the list without touching the batch banner.
        if (isVisible() ) {
            if (status == OrderListActivity.OrderBuyStatusEnum.STATUS_2.code) {
                loadMore = false;
                param.pageNo = page_no = 1;
                requestDataList();
            }
        }
    }


    /**
     * Wires the adapter to the shared items list, registering one binder for order rows and one
     * for the empty placeholder, and installs the pull-to-refresh and load-more listeners.
     */
    public void initData() {
        userApi = HttpUtil.getInstance().createApi(UserApi.class);

        items = new Items();

        multiTypeAdapter = new MultiTypeAdapter(items);

        // Row taps open the buyer-side order detail screen with the row's type and id.
        binder = new BuyOrderViewBinder(this) {
            @Override
            public void jumpOrder(int type, int id) {
                CommonUtil.goBuyerOrSellerOrderDetail(getContext(), OrderConstant.OrderTypeEnum.ORDER_TYPE_BUYER.getCode(), type, id);
            }
        };
        multiTypeAdapter.register(BuyOrderBean.RowsBean.class, binder);
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        layoutManager = new LinearLayoutManager(getActivity());
        viewBinding.listLayout.recyclerView.setLayoutManager(layoutManager);
        viewBinding.listLayout.recyclerView.setAdapter(multiTypeAdapter);

        // Pull-to-refresh goes through reLoadData, so it also refreshes the batch banner.
        viewBinding.listLayout.smartRefresh.setOnRefreshListener(refreshLayout -> {
            loadMore = false;
            param.pageNo = page_no = 1;
            reLoadData();
        });

        // Load-more advances page_no before requesting, and calls requestDataList directly, so the
        // batch banner is not refetched while paging.
        viewBinding.listLayout.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            loadMore = true;
            param.pageNo = ++page_no;
            requestDataList();
        });

        loadMore = false;
    }

    /**
     * Sets up the tips banner from the cached user info and its two click handlers.
     */
    public void initView() {
        viewBinding.bannerMsgTv.setSelected(true);
        // The banner is hidden when no user info is cached or it has no buy tips, so its click
        // handler below is reachable only when userInfo is non-null.
        if (CommonUtil.userInfo == null || TextUtils.isEmpty(CommonUtil.userInfo.buyTips)) {
            viewBinding.warningLl.setVisibility(View.GONE);
        } else {
            viewBinding.bannerMsgTv.setText(CommonUtil.userInfo.buyTips);
        }
        viewBinding.bannerMsgTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoticeUtil.linkTo(getContext(), CommonUtil.userInfo.buyTipsUrl);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });
        viewBinding.closeBannerMsgTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.warningLl.setVisibility(View.GONE);
                // Broadcasting the close lets every subscribed instance hide its banner too,
                // including this one through closeMsg.
                EventBus.getDefault().post(new CloseOrderMsgEvent(OrderListActivity.OrderTypeEnum.BUY.code));
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });
    }

    /**
     * Only close events of the buy order type hide this banner; a null event is ignored.
     */
    @Subscribe
    public void closeMsg(CloseOrderMsgEvent closeOrderMsgEvent) {
        if (closeOrderMsgEvent != null && closeOrderMsgEvent.getType() == OrderListActivity.OrderTypeEnum.BUY.code) {
            viewBinding.warningLl.setVisibility(View.GONE);
        }
    }

    /**
     * Switching the game app clears any tag filter and restarts from page 1; the reload is delayed
     * by 500 ms on a Handler rather than run immediately.
     */
    @Override
    public void setAppId(int appId) {
        this.appId = appId;

        loadMore = false;
        param.pageNo = page_no = 1;
        param.appId = appId;
        param.tags = null;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                reLoadData();
            }
        }, 500);
    }

    /**
     * Records a search only when a key is set and this is the all-orders tab; typeId 1 is reported
     * as history search and every other value as manual input, for example 2 gives "手动输入".
     */
    private void searchTrack(boolean hasData) {
        if (TextUtils.isEmpty(this.search_key)) {
            return;
        }
        if (status == OrderListActivity.OrderBuyStatusEnum.ALL.code) {
            String way = "手动输入";
            if (searchType != 0) {
                way = searchType == 1 ? "历史搜索" : "手动输入";
            }
            YG.searchTrack(getContext(), this.search_key, hasData, way, "购买订单");
        }
    }

    //获取购买
    public void getBuyOrder(BuyOrderBean data) {
        // Each tab with a badge posts its own count field from the response: send-offer, receipt,
        // or the settled count for the STATUS_7 tab; other tabs post nothing.
        if (status == OrderListActivity.OrderBuyStatusEnum.STATUS_2.code) {
            EventBus.getDefault().post(new NoticeBuyOrderEvent(status, data.getDelivery_order_count()));
        } else if (status == OrderListActivity.OrderBuyStatusEnum.STATUS_3.code) {
            EventBus.getDefault().post(new NoticeBuyOrderEvent(status, data.getReceive_order_count()));
        } else if(status == OrderListActivity.OrderBuyStatusEnum.STATUS_7.code){
            EventBus.getDefault().post(new NoticeBuyOrderEvent(status, data.getDelivery_settled_order_count()));
        }
        viewBinding.listLayout.smartRefresh.finishLoadMore();
        viewBinding.listLayout.smartRefresh.finishRefresh();

        // The empty-state text depends on whether a search key is set, and paging decisions use
        // param.pageNo together with the server's hasMore flag.
        CommonUtil.dealDataWitPage(
                param.pageNo,
                items,
                data.getRows(),
                TextUtils.isEmpty(param.searchKey) ? "暂无相关的订单" : "搜索结果为空",
                viewBinding.listLayout.smartRefresh,
                data.hasMore()
        );
        // The whole list is redrawn because no per-row change positions are tracked.
        multiTypeAdapter.notifyDataSetChanged();

        if (CommonUtil.unEmpty(data.getRows())) {
            //找到数据
            searchTrack(true);
        } else {
            //没有数据
            searchTrack(false);
        }


    }

    /**
     * Delivered on the main thread so the list and adapter are changed where the views live.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteOrder(DeleteOrderEvent orderEvent) {
        if (items != null && items.size() > 0) {
            for (Object item : items) {
                if (item instanceof BuyOrderBean.RowsBean) {
                    if (((BuyOrderBean.RowsBean) item).getId() == orderEvent.orderId) {
                        // Removing inside the for-each is followed immediately by break, so the
                        // iterator is never advanced after the change and no
                        // concurrent-modification error is raised; only the first matching id is
                        // removed.
                        items.remove(item);
                        multiTypeAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    /**
     * onStart can run many times, so registration is guarded; unregistering happens only in
     * onDestroy, so events still arrive while the fragment is stopped.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The row binder's cached holders are released when the fragment stops, while its timers are
     * cancelled only on destroy.
     */
    @Override
    public void onStop() {
        super.onStop();
        binder.clearHolders();
    }

    /**
     * Teardown cancels row timers, disposes any tracked subscriptions, unregisters from EventBus,
     * and closes any helper dialogs that are still open.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binder != null) {
            binder.cancelAllTimers();
        }
        if (disposableList != null) {
            for (Disposable disposable : disposableList) {
                if (disposable != null) disposable.dispose();
            }
            disposableList.clear();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (deliverProduct != null) {
            deliverProduct.dismissDialog();
        }
        if (getProduct != null) {
            getProduct.dismissDialog();
        }
    }

    @Override
    public void selectOrderStatus(int orderCode) {

    }

    /**
     * 确认搜索
     *
     * @param searchKey 搜索关键字
     * @param typeId    搜索类型
     */
    @Override
    public void searchKeyChange(String searchKey, int typeId) {
        loadMore = false;
        param.pageNo = page_no = 1;
        // An empty key is stored as null, so the request carries no search key, the empty state
        // shows the default text, and searchTrack returns early.
        this.search_key = TextUtils.isEmpty(searchKey) ? null : searchKey;
        searchType = typeId;

        param.pageNo = page_no;
        param.searchKey = this.search_key;

        // Only the list is requested here, so the batch banner keeps its previous state until the
        // next full reload.
        requestDataList();

    }

    /**
     * 筛选类型
     * @param param
     */
    public void filterType(FilterParam param) {
        loadMore = false;
        page_no = 1;

        this.param.pageNo = 1;
        // Tags go to both the list and batch requests so the banner counts match the filtered
        // list; the date range only applies to the list.
        this.param.tags = param.tags;
        userProcessOrderParam.tags = param.tags;
        this.param.startDate = param.startDate;
        this.param.endDate = param.endDate;

        reLoadData();
    }

    @Override
    public void activityResume(int i) {

    }


    public String getOrderTitle() {
        return orderTitle;
    }


    /**
     * A RESULT_OK for request code 111 or 112 tells the matching helper, if it exists, not to show
     * its confirm dialog; any other result is ignored apart from the superclass handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                if (deliverProduct != null) {
                    deliverProduct.notshowConfirmDialog();
                }
            }
        } else if (requestCode == 112) {
            if (resultCode == Activity.RESULT_OK) {
                if (getProduct != null) {
                    getProduct.notshowConfirmDialog();
                }
            }
        }
    }
}
