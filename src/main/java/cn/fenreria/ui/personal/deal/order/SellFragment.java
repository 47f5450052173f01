/*
 * Shows the user's sell orders for one status as a paged, pull-to-refresh list, fetched through
 * UserApi with the shared BuyOrderParam in requestParam. The host creates it with newInstance and
 * then drives it through the OrderFilterContact calls (requestData, setAppId, filterType,
 * searchKeyChange). Each of these resets paging to page 1 before fetching. On the STATUS_1 tab a
 * second request lists the orders awaiting a trade offer and shows a banner that sends offers for
 * all of them at once through PatchDeliverProductHelper. A result dialog then schedules a reload.
 * EventBus posts per-status counts, and receives banner-close and order-delete events while the
 * fragment is registered between onStart and onDestroy.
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
import android.widget.RelativeLayout;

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
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.entity.result.OrderScreen;
import cn.fenreria.entity.result.PatchOrders;
import cn.fenreria.entity.result.SellOrderBean;
import cn.fenreria.event.CloseOrderMsgEvent;
import cn.fenreria.event.DeleteOrderEvent;
import cn.fenreria.event.NoticeSellOrderEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.SellOrderViewBinder;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.order.dialog.SteamAppHintDialog;
import cn.fenreria.ui.personal.deal.order.helper.PatchDeliverProductHelper;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.NoticeUtil;
import cn.fenreria.util.TimeUtil;
import cn.fenreria.util.ToastHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SellFragment extends SmartFragment implements OrderFilterContact {
    /**
     * Current page number; every reset also writes it into requestParam.pageNo so the two stay
     * equal.
     */
    private int page_no = 1;
    /**
     * Status tab this instance lists, taken from the "status" argument; it picks which count event
     * is posted and whether the batch-offer banner is requested.
     */
    private int status = 0;//订单状态 根据传递过来
    private MultiTypeAdapter multiTypeAdapter;
    private SellOrderViewBinder binder;
    private Items items;
    private int appId = GameAppEnum.ALL.getCode();
    private boolean loadMore;
    private boolean isInitLoad;
    private UserApi userApi;
    /**
     * Query for the sell-order list, shared by every reload path; fields set by filters, app
     * changes and search persist across later refreshes until overwritten.
     */
    private BuyOrderParam requestParam;
    private LinearLayoutManager layoutManager;
    private static Disposable disposable;

    /**
     * Query for the batch-offer request in processOrders; it carries the filter tags and the appId
     * current at the time of the request.
     */
    private UserProcessOrderParam userProcessOrderParam;
    private String orderTitle = "全部订单";
    private int position;
    private int pageType = 1048592;

    /**
     * 默认搜索跟踪
     *    0： 手动输入
     *    1： 历史搜索
     */
    int searchType = 0;
    FragmentSellBinding viewBinding;

    private RelativeLayout redLayout;


    /**
     * Factory that stores the status in the arguments; onCreateScaffoldView and initData read it
     * back with getArguments(), so the fragment must be created this way or those calls fail.
     */
    public static SellFragment newInstance(int status) {
        SellFragment fragment = new SellFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    public void setRedCount(RelativeLayout redLayout) {
        this.redLayout = redLayout;
    }

    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, parent, savedInstanceState);
        // The binding must exist before initData, which attaches the RecyclerView and refresh
        // listeners to it.
        viewBinding = FragmentSellBinding.inflate(inflater, parent, false);
        setContentLayout(viewBinding);

        HttpUtil httpUtil = HttpUtil.getInstance();
        userApi = httpUtil.createApi(UserApi.class);

        status = getArguments().getInt("status");

        // Both query objects are created before initData registers listeners that use them; those
        // listeners only fire later, so filling requestParam after initData is enough.
        requestParam = new BuyOrderParam();
        userProcessOrderParam = new UserProcessOrderParam();

        initData();
        initView();
        requestParam.pageNo = page_no = 1;
        requestParam.status = status;
        requestParam.appId = appId;

        // No request is made here; the loading layout stays until requestDataList reaches
        // showContentLayout or showNetworkExceptionLayout.
        showLoadingLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public int getLayoutResId() {
        return R.layout.fragment_sell;
    }

    public void initData() {
        status = getArguments().getInt("status");
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);

        // Row clicks open the order detail as a seller order, passing the row id and reload type
        // through unchanged.
        binder = new SellOrderViewBinder() {
            @Override
            public void jumpOrder(int id, int reloadType) {
                CommonUtil.goBuyerOrSellerOrderDetail(SellFragment.this.getContext(), OrderConstant.OrderTypeEnum.ORDER_TYPE_SELLER.getCode(), id, reloadType);
            }
        };

        // The list can hold two item kinds: order rows and the DataEmpty1 placeholder, each with
        // its own binder.
        multiTypeAdapter.register(SellOrderBean.RowsBean.class, binder);
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());


        layoutManager = new LinearLayoutManager(getActivity());
        viewBinding.listLayout.recyclerView.setLayoutManager(layoutManager);
        viewBinding.listLayout.recyclerView.setAdapter(multiTypeAdapter);

        // Pull-to-refresh goes back to page 1 and runs reLoadData, so the batch-offer banner is
        // refreshed as well as the list.
        viewBinding.listLayout.smartRefresh.setOnRefreshListener(refreshLayout -> {
            loadMore = false;
            requestParam.pageNo = page_no = 1;
            if (orderScreen != null) {
                orderScreen.setSelected(false);
            }
            reLoadData();
        });

        // Load-more only advances the page and fetches the list; the batch-offer banner is not
        // requested again.
        viewBinding.listLayout.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            loadMore = true;
            requestParam.pageNo = ++page_no;

            if (orderScreen != null) {
                if (orderScreen.isSelected()) {
                    requestDataList();
                }
            } else {
                requestDataList();
            }
        });

        loadMore = false;
    }

    public void initView() {
        viewBinding.bannerMsgTv.setSelected(true);
        // The tip banner shows the user's saleTips text; with no user info or empty text the whole
        // warning row is hidden.
        if (CommonUtil.userInfo != null && !TextUtils.isEmpty(CommonUtil.userInfo.saleTips)) {
            viewBinding.bannerMsgTv.setText(CommonUtil.userInfo.saleTips);
        } else {
            viewBinding.warningLl.setVisibility(View.GONE);
        }

        viewBinding.bannerMsgTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoticeUtil.linkTo(getContext(), CommonUtil.userInfo.saleTipsUrl);
            }
        });

        // Closing hides this banner and broadcasts the SELL type, so every other sell fragment
        // registered on EventBus hides its banner too through closeMsg.
        viewBinding.closeBannerMsgTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.warningLl.setVisibility(View.GONE);
                EventBus.getDefault().post(new CloseOrderMsgEvent(OrderListActivity.OrderTypeEnum.SELL.code));
            }
        });
    }

    @Subscribe
    public void closeMsg(CloseOrderMsgEvent event) {
        if (event != null){
            if (event.getType() == OrderListActivity.OrderTypeEnum.SELL.code){
                viewBinding.warningLl.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void selectOrderStatus(int order_type) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void requestData() {
        reLoadData();
        isInitLoad = true;
    }

    /**
     * Full reload: the list from page 1 plus processOrders, which only sends a request on the
     * STATUS_1 tab.
     */
    public void reLoadData() {
        loadMore = false;
        requestParam.pageNo = page_no = 1;
        requestDataList();
        processOrders();
    }

    /**
     * Fetches the page set in requestParam and hands the rows to CommonUtil.dealDataWitPage, which
     * updates items and the refresh layout using the page number and the hasMore flag.
     */
    private void requestDataList() {
        AppObserver<BaseResult<SellOrderBean>> appObserver = new AppObserver<BaseResult<SellOrderBean>>(getContext()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }

            @Override
            public void onResponse(BaseResult<SellOrderBean> sellOrderBeanBaseResult) {
                // The content layout is shown even when the server reports failure; in that case
                // only a toast with the message follows.
                showContentLayout();
                if (sellOrderBeanBaseResult.isSuccess()) {
                    final SellOrderBean sellOrderBean = sellOrderBeanBaseResult.getData();
                    // Only the STATUS_1, STATUS_2 and STATUS_8 tabs post a count, each taken from
                    // its own field of the response; other tabs post nothing.
                    if (status == OrderListActivity.OrderSellStatusEnum.STATUS_1.code) {
                        //待发货的出售订单
                        EventBus.getDefault().post(new NoticeSellOrderEvent(status, sellOrderBean.getWait_delivery_order_count()));
                    } else if (status == OrderListActivity.OrderSellStatusEnum.STATUS_2.code) {
                        //待收货的出售订单
                        EventBus.getDefault().post(new NoticeSellOrderEvent(status, sellOrderBean.getShipped_order_count()));
                    } else if (status == OrderListActivity.OrderSellStatusEnum.STATUS_8.code) {
                        //成功待结算
                        EventBus.getDefault().post(new NoticeSellOrderEvent(status, sellOrderBean.getShipped_settled_order_count()));
                    }

                    // A non-empty invalid-Steam tip turns countTv into a blue link that opens
                    // AccountSteamActivity with the invalid Steam value as the "SEMAM_ID" extra.
                    if (!TextUtils.isEmpty(sellOrderBean.getInvalid_steam_tips())) {
                        viewBinding.countTv.setVisibility(View.VISIBLE);
                        viewBinding.countTv.setText(Html.fromHtml(String.format("<font color=\'#10A1FF\'>%s</font>", sellOrderBean.getInvalid_steam_tips())));
                        viewBinding.countTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(SellFragment.this.getContext(), AccountSteamActivity.class);
                                intent.putExtra("SEMAM_ID", sellOrderBean.getInvalid_steam());
                                startActivity(intent);

                            }
                        });
                    } else {
                        viewBinding.countTv.setVisibility(View.GONE);
                    }

                    viewBinding.listLayout.smartRefresh.finishLoadMore();
                    viewBinding.listLayout.smartRefresh.finishRefresh();

                    // The empty-list text depends on whether a search key is set, so an empty
                    // search result reads differently from an empty tab.
                    CommonUtil.dealDataWitPage(requestParam.pageNo, items, sellOrderBean.getRows(), TextUtils.isEmpty(requestParam.searchKey) ? "暂无相关的订单" : "搜索结果为空", viewBinding.listLayout.smartRefresh, sellOrderBean.hasMore());
                    multiTypeAdapter.notifyDataSetChanged();
                    // Search tracking is told whether this page returned any rows.
                    if (CommonUtil.unEmpty(sellOrderBean.getRows())){
                        searchTrack(true);
                    }else {
                        searchTrack(false);

                    }

                } else {
                    ToastHelper.showToast(MyApplication.getContext(), sellOrderBeanBaseResult.getMessage());
                }
            }
        };
        // Network work runs on the io scheduler and results arrive on the main thread; doFinally
        // stops both spinners on the error path and on server failure too.
        userApi.getSellOrder(requestParam).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            //结束刷新
            if (viewBinding.listLayout.smartRefresh != null) {
                viewBinding.listLayout.smartRefresh.finishLoadMore();
                viewBinding.listLayout.smartRefresh.finishRefresh();
            }
        }).subscribe(appObserver);
    }

    /**
     * Asks for the orders that can get a trade offer in one batch; it runs only for the STATUS_1
     * tab, so other tabs never show the banner.
     */
    private void processOrders() {
        if (status == OrderListActivity.OrderSellStatusEnum.STATUS_1.code) {
            userProcessOrderParam.status = 2;
            userProcessOrderParam.type = 2;
            userProcessOrderParam.appId = appId;
            AppObserver2<BaseResult<PatchOrders>> appObserver = new AppObserver2<BaseResult<PatchOrders>>(this) {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ToastHelper.showToast(MyApplication.getContext(), "获取报价数据发生异常");
                }

                @Override
                public void onResponse(BaseResult<PatchOrders> ordersBaseResult) {
                    // A successful response passes its rows to getPatchOrders; a failed one hides
                    // the banner and shows the server message.
                    if (ordersBaseResult.isSuccess()) {
                        List<OrderDetails> rows = ordersBaseResult.getData().rows;
                        getPatchOrders(rows);
                    } else {
                        viewBinding.listLayout.optingLayout.setVisibility(View.GONE);
                        ToastHelper.showToast(MyApplication.getContext(), ordersBaseResult.getMessage());
                    }
                }
            };

            userApi.userProcessOrders(userProcessOrderParam).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            }).subscribe(appObserver);
        }
    }

    /**
     * Sends trade offers for the given orders one after another through the helper; the loading
     * dialog starts at 0 of rows.size().
     */
    private void processOrdersSend(List<OrderDetails> rows) {
        // With nothing to send, the data is taken as out of date: the list and banner are reloaded
        // and the user is asked to try again.
        if (CollectionUtil.isEmpty(rows)) {
            //数据异常 刷新
            reLoadData();
            ToastHelper.showToast(MyApplication.getContext(), "请重试一键批量处理");
            return;
        }


        PatchDeliverProductHelper helper = new PatchDeliverProductHelper(getActivity());
        helper.loadingDialog().setMessage("报价发送中", rows.size(), 0);
        helper.setTradeCallBack(new TradeCallBack() {
            @Override
            public void notifyTradeState(int totalCount, int successCount) {
                // The message depends on the outcome: 0 of 3 sent points to the detail page, 3 of
                // 3 asks the user to confirm on Steam, and 2 of 3 points to the detail page for
                // the rest.
                String msg;
                if (successCount == 0) {
                    msg = "报价未发送成功的订单请进入订单详情页操作";
                } else if (totalCount == successCount) {
                    msg = "请前往Steam确认报价，切记注意核实买家信息";
                } else {
                    msg = "报价处理未成功的订单请进入订单详情页操作";
                }


                // The callback can arrive after the fragment has lost its context; the result
                // dialog is then skipped, and so is the follow-up reload.
                if (getContext() != null) {
                    // The title shows the sent count as successCount/totalCount; closing the
                    // dialog leads to refreshTrade with the success count.
                    SimpleDialog dialog = SimpleDialog.with(getContext()).setTitle(String.format("已成功发送交易报价%d/%d", successCount, totalCount))
                            .setMessage(msg)
                            .setRightItem(new ButtonItem(successCount > 0 ? "确定" : "知道了", new ButtonItem.ButtonItemClick() {
                                @Override
                                public void onClick(Dialog dialog, View view) {
                                    dialog.dismiss();
                                    refreshTrade(successCount);
                                }
                            }));
                    dialog.show();
                }
            }
        });
        helper.loopTradeOffer(rows, SellerDeliveryParam.OrderTypeEnum.TYPE_TRADE.type);
    }

    /**
     * Shows the batch-offer banner with the number of waiting orders, on the STATUS_1 tab only; an
     * empty or null list hides it.
     */
    public void getPatchOrders(List<OrderDetails> rows) {
        if (CommonUtil.unEmpty(rows)) {
            if (rows.size() >= 1) {
                if (status == OrderListActivity.OrderSellStatusEnum.STATUS_1.code) {
                    viewBinding.listLayout.optingLayout.setVisibility(View.VISIBLE);
                    viewBinding.listLayout.steamHintTv.setText(Html.fromHtml("你有<font color='#27AAFF'>" + rows.size() + "个</font>订单待发货，是否一键处理报价？"));
                    viewBinding.listLayout.productBtn.setText("一键处理");

                    // The click handler captures this response's rows, and each later response
                    // replaces the listener with one for its own rows.
                    viewBinding.listLayout.productBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final Handler mHandler = new Handler(Looper.getMainLooper());
                            // Hiding is posted to the main looper so it runs after the click
                            // handling, while sending starts right away.
                            mHandler.post(() -> viewBinding.listLayout.optingLayout.setVisibility(View.GONE));
                            processOrdersSend(rows);
                        }
                    });
                }
            } else {
                viewBinding.listLayout.optingLayout.setVisibility(View.GONE);
            }
        } else {
            viewBinding.listLayout.optingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * With at least one offer sent, a hint dialog asks the user to check the buyer's Steam join
     * date, and its OK reloads after 500 ms. With none sent, the reload is scheduled directly. Any
     * exception here is printed and dropped, so no reload is scheduled in that case.
     */
    private void refreshTrade(int successCount) {
        try {
            if (successCount > 0) {
                if (getActivity().isFinishing()) {
                    return;
                }
                SteamAppHintDialog steamAppHintDialog = new SteamAppHintDialog(getActivity(), new SteamAppHintDialog.SteamAppHintListener() {
                    @Override
                    public void clickOk() {
                        Handler handler = new Handler();
                        handler.postDelayed(() -> reLoadData(), 500);
                    }

                });
                steamAppHintDialog.setNextText("确认报价前，请务必核对买家加入steam日期<span  style=\"color:#FF2200\">与订单中的日期一致</span>");
                steamAppHintDialog.show();
            } else {
                Handler handler = new Handler();
                handler.postDelayed(() -> reLoadData(), 500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private int orderPosition;

    public int getOrderPosition() {
        return orderPosition;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    @Override
    public void setAppId(int appId) {
        this.appId = appId;
        loadMore = false;
        requestParam.pageNo = page_no = 1;
        requestParam.appId = appId;
        requestParam.tags = null;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                reLoadData();
            }
        }, 500);
    }

    private OrderScreen orderScreen;

    /**
     * Applies a filter: the date range goes only to the list query, while the tags go to both the
     * list and batch-offer queries, followed by a full reload from page 1.
     */
    public void filterType(FilterParam filterParam) {
        loadMore = false;
        requestParam.pageNo = page_no = 1;
        requestParam.startDate = filterParam.startDate;
        requestParam.endDate = filterParam.endDate;
        requestParam.tags = filterParam.tags;
        userProcessOrderParam.tags = filterParam.tags;
        reLoadData();
    }

    private String search_key;

    // 从订单搜索中得到搜索的关键字
    @Override
    public void searchKeyChange(String key, int searchType) {
        this.page_no = 1;
        this.loadMore = false;
        this.search_key = key;
        this.searchType = searchType;
        requestParam.pageNo = 1;
        requestParam.searchKey = key;

        requestDataList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times, so registration is guarded against registering twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping disposes any running interval subscription and lets the binder release the view
        // holders it keeps.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        binder.clearHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in onStart; the binder timers are cancelled
        // and any helper dialog is dismissed so nothing outlives the fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (binder != null) {
            binder.cancelAllTimers();
        }
        if (deliverProduct != null) {
            deliverProduct.dismissDialog();
        }
    }

    /**
     * Removes the row whose id matches the deleted order. Returning right after the removal
     * matters, because continuing the for-each over the changed list would throw
     * ConcurrentModificationException. An id that is not found changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteOrder(DeleteOrderEvent deleteOrderEvent) {
        if (items != null && items.size() > 0) {
            for (Object item : items) {
                if (item instanceof SellOrderBean.RowsBean) {
                    SellOrderBean.RowsBean rowsBean = (SellOrderBean.RowsBean) item;
                    if (rowsBean.getId() == deleteOrderEvent.orderId) {
                        items.remove(item);
                        multiTypeAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Reports a search only when a key is set and this is the ALL tab (compared through the
     * buy-status enum's ALL code). A searchType of 1 is reported as history search, and any other
     * value as manual input.
     */
    private void searchTrack(boolean hasData){
        if (TextUtils.isEmpty(search_key) ){
            return;
        }

        if (status == OrderListActivity.OrderBuyStatusEnum.ALL.code){
            String searchFrom = "";
            if (searchType != 0 && searchType == 1){
                searchFrom = "历史搜索";
            }else {
                searchFrom = "手动输入";
            }
            YG.searchTrack(getContext(), search_key, hasData, searchFrom, "出售订单");
        }
    }


    private void setCountDownTime() {
        for (Object item : items) {
            if (item instanceof SellOrderBean.RowsBean) {
                SellOrderBean.RowsBean rowsBean = (SellOrderBean.RowsBean) item;
                long payTime = TimeUtil.getTimeMillis(rowsBean.getPay_time());
                long currentTime = new Date(System.currentTimeMillis()).getTime();
                rowsBean.setCountDownTime(currentTime - payTime);
            }
        }
    }

    //倒计时
    private void countDown() {
        Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        changeTime();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void changeTime() {
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        if (binder == null) return;
        if (firstPosition >= 0 && firstPosition <= lastPosition) {
            binder.notifyData(firstPosition, lastPosition);
        }
   }


    PatchDeliverProductV2Helper deliverProduct;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //不再提示确认发送
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            if (deliverProduct != null) {
                deliverProduct.notshowConfirmDialog();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void activityResume(int requestCode) {
    }
}
