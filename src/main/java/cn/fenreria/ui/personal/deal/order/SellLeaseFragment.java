/*
 * Shows the seller's lease orders for one status as a paged list, rendering order rows or a single
 * empty placeholder. onCreateScaffoldView reads the status argument and sets up the banner, then
 * initData builds the adapter and the shared query and makes the first request. Every requestData
 * call fetches one page through lessorOrders and also calls processOrders. For the pending tab,
 * processOrders offers a one-tap button that hands pending orders to PatchDeliverProductHelper,
 * whose callback shows a result dialog and then reloads the list. The fragment registers with
 * EventBus in onStart, and unregisters and cancels the binder's timers in onDestroy.
 */
package cn.fenreria.ui.personal.deal.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.FragmentSellBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.QueryOrderListParam;
import cn.fenreria.entity.request.SellerDeliveryParam;
import cn.fenreria.entity.result.LeaseBuyOrderBean;
import cn.fenreria.entity.result.LeaseSellOrderBean;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.event.CloseOrderMsgEvent;
import cn.fenreria.event.NoticeLeaseEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.order.dialog.SteamAppHintDialog;
import cn.fenreria.ui.personal.deal.order.helper.PatchDeliverProductHelper;
import cn.fenreria.ui.personal.deal.order.provider.LeaseBuyOrderViewBinder;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.NoticeUtil;
import cn.fenreria.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SellLeaseFragment extends LeaseFragment {

    FragmentSellBinding viewBinding;
    /**
     * Backing list for multiTypeAdapter; showData changes it and then calls notifyDataSetChanged.
     */
    private Items items;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Set to true only by the load-more listener, which makes showData append instead of replace;
     * every other entry point resets it to false.
     */
    private boolean loadMore = false;
    LeaseApi leaseApi;

    /**
     * One request object is reused for every call, so page, status, dates, tags and search key
     * persist between refresh, filter and search calls.
     */
    QueryOrderListParam query = new QueryOrderListParam();
    LeaseBuyOrderViewBinder binder;


    /**
     * Returns the status inherited from LeaseFragment, which onCreateScaffoldView reads from the
     * arguments.
     */
    public int getStatusCode() {
        return status;
    }




    @Override
    protected void onCreateScaffoldView(View rootView, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(rootView, inflater, container, savedInstanceState);
        viewBinding = FragmentSellBinding.inflate(inflater, container, false);
        setContentLayout(viewBinding);
        // Falls back to the ALL code of the buy-status enum when no "status" argument exists;
        // newInstance always supplies one.
        status = getArguments().getInt("status", OrderListActivity.OrderLeaseBuyStatusEnum.ALL.code);
        viewBinding.closeBannerMsgTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.warningLl.setVisibility(View.GONE);
                // Other subscribers to CloseOrderMsgEvent with the SELL code, including this
                // fragment's closeMsg, hide their banners too.
                EventBus.getDefault().post(new CloseOrderMsgEvent(OrderListActivity.OrderTypeEnum.SELL.code));
            }
        });


        viewBinding.bannerMsgTv.setSelected(true);
        // The banner shows only when user info exists and has non-empty saleTips; otherwise the
        // whole warning row is hidden.
        if (CommonUtil.userInfo != null && !TextUtils.isEmpty(CommonUtil.userInfo.saleTips)) {
            viewBinding.bannerMsgTv.setText(CommonUtil.userInfo.saleTips);
        }else{
            viewBinding.warningLl.setVisibility(View.GONE);
        }

        viewBinding.bannerMsgTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoticeUtil.linkTo(getContext(), CommonUtil.userInfo.saleTipsUrl);
            }
        });
        // Must run after the binding is inflated and status is read, because the query copies
        // status and the list views come from the binding.
        initData();
    }

    public void initData() {
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);

        leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
        // onDestroy calls cancelAllTimers on this binder, which relies on initData having run in
        // onCreateScaffoldView.
        binder = new LeaseBuyOrderViewBinder(true);

        // The list can hold either order rows or one DataEmpty1 placeholder, so both types need a
        // view binder.
        multiTypeAdapter.register(LeaseBuyOrderBean.RowsBean.class, binder);
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        viewBinding.listLayout.recyclerView.setLayoutManager(layoutManager);
        viewBinding.listLayout.recyclerView.setAdapter(multiTypeAdapter);

        // The first request asks for page 1, ten rows, for the CSGO app code and this fragment's
        // status.
        query.appId = GameAppEnum.CSGO.getCode();
        query.pageNo = 1;
        query.status = status;
        query.pageSize = 10;

        // The page is raised before the request, so from page 2 a pull-up asks for page 3;
        // showData lowers it again when that page comes back empty.
        viewBinding.listLayout.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            loadMore = true;
            query.pageNo++;
            requestData();
        });

        // A pull-down goes back to page 1 and re-enables load-more before requesting.
        viewBinding.listLayout.smartRefresh.setOnRefreshListener(refreshLayout -> {
            loadMore = false;
            query.pageNo = 1;
            viewBinding.listLayout.smartRefresh.setEnableLoadMore(true);
            requestData();
        });

        requestData();

    }

    /**
     * Resets paging only; dates, tags and the search key in query are kept.
     */
    public void reLoadData() {
        loadMore = false;
        query.pageNo = 1;
        requestData();
    }

    /**
     * Also receives the event this fragment posts itself; only events of the SELL type hide the
     * banner.
     */
    @Subscribe
    public void closeMsg(CloseOrderMsgEvent event) {
        if (event != null && event.getType() == OrderListActivity.OrderTypeEnum.SELL.code)
            viewBinding.warningLl.setVisibility(View.GONE);
    }

    /**
     * Sets the count line first, then merges the page rows into items according to loadMore.
     */
    private void showData(LeaseSellOrderBean result) {

       
            // Invalid-Steam tips take precedence over the stat info; when both are empty the count
            // line is hidden.
            if (!TextUtils.isEmpty(result.getInvalid_steam_tips()))
            {
                viewBinding.countTv.setVisibility(View.VISIBLE);
                viewBinding.countTv.setText(Html.fromHtml(String.format("<font color='#10A1FF'>%s</font>",result.getInvalid_steam_tips())));

                viewBinding.countTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent =new Intent(getContext(), AccountSteamActivity.class);
                        // The extra key "SEMAM_ID" is read by AccountSteamActivity under that
                        // exact name.
                        intent.putExtra("SEMAM_ID",result.getInvalid_steam());
                        startActivity(intent);
                    }
                });

            }else if (TextUtils.isEmpty(result.getStat_info())) {
                viewBinding.countTv.setVisibility(View.GONE);
            } else {
                // The stat text is styled from stat_info and stat_subs by CommonUtil.getSpanStr2.
                SpannableString spanStr2 = CommonUtil.getSpanStr2(result.getStat_info(), result.getStat_subs());
                viewBinding.countTv.setVisibility(View.VISIBLE);
                viewBinding.countTv.setText(spanStr2);
            }


        // With rows, a load-more appends them, while a refresh, filter or search replaces the
        // whole list.
        if (CommonUtil.unEmpty(result.getRows())) {
            if (loadMore) {
                items.addAll(result.getRows());
            } else {
                items.clear();
                items.addAll(result.getRows());
            }
            multiTypeAdapter.notifyDataSetChanged();
        } else {
            // An empty page undoes the page increment, so after page 3 comes back empty pageNo
            // returns to 2 and the next pull-up asks for page 3 again.
            if (query.pageNo > 1) {
                query.pageNo--;
            }

            // An empty load-more only shows a toast and stops the spinner, keeping the rows
            // already shown.
            if (loadMore) {
                ToastHelper.showToast(getContext(), "没有更多数据了");
                viewBinding.listLayout.smartRefresh.finishLoadMore();
            } else {
                // Otherwise the list becomes one placeholder whose text depends on whether a
                // search key is set.
                items.clear();
                if (!TextUtils.isEmpty(this.search_key)) {
                    items.add(new DataEmpty1("搜索结果为空"));
                } else {
                    DataEmpty1 dataEmpty1 = new DataEmpty1("暂无相关的订单");
                    items.add(dataEmpty1);
                }
                multiTypeAdapter.notifyDataSetChanged();
            }
        }
    }

    private void processOrders() {
        // Only the pending sell-status tab shows the one-tap bar; every other status hides it.
        if (status == OrderListActivity.OrderLeaseSellStatusEnum.STATUS_1.code) {

            AppObserver2<BaseResult<LeaseSellOrderBean>> appObserver2 = new AppObserver2<BaseResult<LeaseSellOrderBean>>(this) {

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    ToastHelper.showToast(MyApplication.getContext(), "获取报价数据发生异常");
                }

                @Override
                public void onResponse(BaseResult<LeaseSellOrderBean> baseResult) {
                    // A non-empty result shows the bar with the order count; an empty result hides
                    // it, and a failed result hides it and shows the server message in a toast.
                    if (baseResult.isSuccess()) {
                        LeaseSellOrderBean result = baseResult.getData();
                        // The click listener holds on to this list, so the button sends the orders
                        // from the latest response of this check.
                        List list = result.getRows();

                        if (CollectionUtil.isNotEmpty(list)) {
                            viewBinding.listLayout.optingLayout.setVisibility(View.VISIBLE);
                            viewBinding.listLayout.steamHintTv.setText(Html.fromHtml("你有<font color='#27AAFF'>" + list.size() + "个</font>出租订单待发货，是否一键处理报价？"));
                            viewBinding.listLayout.productBtn.setText("一键处理");
                            viewBinding.listLayout.productBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The hide is posted to the main looper, while
                                    // processOrdersSend runs at once inside the click.
                                    Handler mainHandler = new Handler(Looper.getMainLooper());
                                    mainHandler.post(() -> {
                                        viewBinding.listLayout.optingLayout.setVisibility(View.GONE);
                                    });

                                    processOrdersSend(list);
                                }
                            });
                        } else {
                            viewBinding.listLayout.optingLayout.setVisibility(View.GONE);
                        }
                    } else {
                        viewBinding.listLayout.optingLayout.setVisibility(View.GONE);
                        ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
                    }
                }
            };
            // The request runs on the io scheduler and results come back on the main thread, so
            // the callbacks can change views.
            this.leaseApi.lessorProcessOrders()
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {

                    })
                    .subscribe(appObserver2);
        } else {
            viewBinding.listLayout.optingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * With a positive count and an activity that is not finishing, shows the Steam hint dialog,
     * whose OK reloads the list after 500 ms; with zero it reloads after 500 ms without a dialog.
     * Any exception here is printed and swallowed, and then no reload is scheduled.
     */
    private void refreshTrade(int count) {
        try {
            if (count > 0) {
                if (!getActivity().isFinishing()) {
                    SteamAppHintDialog dialog = new SteamAppHintDialog(getActivity(), new SteamAppHintDialog.SteamAppHintListener() {
                        @Override
                        public void clickOk() {
                            new Handler().postDelayed(() -> reLoadData(), 500);
                        }
                    });
                    dialog.setNextText("确认报价前，请务必核对买家加入steam日期<span  style=\"color:#FF2200\">与订单中的日期一致</span>");
                    dialog.show();
                }
            } else {
                new Handler().postDelayed(() -> reLoadData(), 500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens a progress dialog sized to the list, turns each row into an OrderDetails that carries
     * only the order id, and starts loopTradeOffer with the lease order type; notifyTradeState
     * then reports the totals.
     */
    void processOrdersSend(List<LeaseBuyOrderBean.RowsBean> list) {
        PatchDeliverProductHelper deliverHelper = new PatchDeliverProductHelper(getActivity());
        // Progress starts at 0 of list.size(); the message depends on whether status equals the
        // buy-status STATUS_1 code.
        deliverHelper.loadingDialog().setMessage(status == OrderListActivity.OrderLeaseBuyStatusEnum.STATUS_1.code ? "报价发送中" : "批量处理中", list.size(), 0);
        deliverHelper.setTradeCallBack(new TradeCallBack() {
            @Override
            public void notifyTradeState(int allCount, int successCount) {
                String msg;
                // Zero successes, a partial result such as 3 of 5, and full success each get their
                // own message.
                if (successCount == 0) {
                    msg = "报价未发送成功的订单请进入订单详情页操作";
                } else if (allCount != successCount) {
                    msg = "报价处理未成功的订单请进入订单详情页操作";
                } else {
                    msg = "请前往Steam确认报价，切记注意核实买家信息";
                }

                // When the fragment has no context by the time the callback arrives, no dialog is
                // shown and no reload follows.
                if (getContext() == null) {
                    return;
                }

                SimpleDialog.with(getContext())
                        .setTitle(String.format("已成功发送交易报价%d/%d", successCount, allCount))
                        .setMessage(msg)
                        .setRightItem(new ButtonItem("知道了", new ButtonItem.ButtonItemClick() {
                            @Override
                            public void onClick(Dialog dialog, View v) {
                                dialog.dismiss();

                                // Only that status passes the real success count, so the hint
                                // dialog appears when at least one offer went through; other
                                // statuses reload without it.
                                if (status == OrderListActivity.OrderLeaseBuyStatusEnum.STATUS_1.code) {
                                    refreshTrade(successCount);
                                } else {
                                    refreshTrade(0);
                                }

                            }
                        }))
                        .show();
            }
        });


        List<OrderDetails> dataList = new ArrayList<>();
        for (LeaseBuyOrderBean.RowsBean config : list) {
            OrderDetails itemDetails = new OrderDetails();
            itemDetails.setId(config.order_id);
            dataList.add(itemDetails);
        }
        deliverHelper.loopTradeOffer(dataList,  SellerDeliveryParam.OrderTypeEnum.TYPE_LEASE.type);
    }


    @Override
    protected void requestData() {
        // The spinners are stopped before the request is sent, not when the response comes back.
        if (viewBinding.listLayout.smartRefresh != null) {
            viewBinding.listLayout.smartRefresh.finishLoadMore();
            viewBinding.listLayout.smartRefresh.finishRefresh();
        }

        AppObserver<BaseResult<LeaseSellOrderBean>> observer = new AppObserver<BaseResult<LeaseSellOrderBean>>(getContext(), this) {

            @Override
            public void onResponse(BaseResult<LeaseSellOrderBean> result) {
                if (result.isSuccess()) {
                    // A success with null data is treated like a failure and only shows the
                    // message in a toast.
                    if (result.getData() != null) {
                        showContentLayout();
                        // Each status reports its own counter: delivery count for STATUS_1,
                        // receive count for STATUS_4, settle count for STATUS_8; other statuses
                        // post nothing.
                        if(status == OrderListActivity.OrderLeaseSellStatusEnum.STATUS_1.code){
                            EventBus.getDefault().post(new NoticeLeaseEvent(status,
                                    String.valueOf(result.getData().getDelivery_order_count())));
                        }else if(status == OrderListActivity.OrderLeaseSellStatusEnum.STATUS_4.code){
                            EventBus.getDefault().post(new NoticeLeaseEvent(status,
                                    String.valueOf(result.getData().getReceive_order_count())));
                        }
                        else if(status == OrderListActivity.OrderLeaseSellStatusEnum.STATUS_8.code){

                            EventBus.getDefault().post(new NoticeLeaseEvent(status,
                                    String.valueOf(result.getData().settle_order_count)));
                        }
                        showData(result.getData());
                    } else {
                        ToastHelper.showToast(getContext(), result.getMessage());
                    }
                } else {
                    ToastHelper.showToast(getContext(), result.getMessage());
                }


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed request replaces the content with the server-error layout.
                showServerExceptionLayout();
            }
        };
        leaseApi.lessorOrders(query)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);

        // The pending-order check runs alongside the list request, not after it.
        processOrders();
    }

    /**
     * Stores status in the arguments, where onCreateScaffoldView reads it.
     */
    public static SellLeaseFragment newInstance(int status) {
        SellLeaseFragment buyOrderFragment = new SellLeaseFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        buyOrderFragment.setArguments(args);
        return buyOrderFragment;
    }


    @Override
    public void onStart() {
        super.onStart();

        // The check keeps repeated onStart calls from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the timers started by the row binder before the fragment goes away.
        binder.cancelAllTimers();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void filterType(FilterParam param, int type) {
        // Filters aimed at another status tab are ignored; a match resets to page 1 and copies
        // dates and tags into the query.
        if (query.status != type) {
            return;
        }

        loadMore = false;
        query.pageNo = 1;
        query.startDate = param.startDate;
        query.endDate = param.endDate;
        query.tags = param.tags;
        requestData();
    }

    @Override
    public void searchKeyChange(String key, int type) {
        loadMore = false;
        query.pageNo = 1;
        this.search_key = key;
        this.searchType = type;
        query.searchKey = key;
        requestData();
    }

    @Override
    protected int getResourceId() {
        return R.layout.fragment_sell;
    }

    /**
     * Does nothing here, so query.appId keeps the CSGO code set in initData.
     */
    @Override
    public void setAppId(int appId) {

    }

}
