/*
 * Shows the user's lease-buy orders for one status as a paged, pull-to-refresh list loaded from
 * LeaseApi. The status comes from the arguments set by newInstance, and initData wires the adapter
 * and the shared query, then fires the first request. Refresh, reload, filter and search reset
 * query.pageNo to 1 and clear loadMore, while load-more increments pageNo; showData then appends
 * or replaces rows and rolls pageNo back when a page comes back empty. After each successful page
 * it posts a per-status count on EventBus and, for STATUS_1, offers a one-tap batch send of trade
 * offers for every loaded row.
 */
package cn.fenreria.ui.personal.deal.order;

import android.app.Dialog;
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
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.FragmentSellBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.QueryOrderListParam;
import cn.fenreria.entity.request.SellerDeliveryParam;
import cn.fenreria.entity.result.LeaseBuyOrderBean;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.event.CloseOrderMsgEvent;
import cn.fenreria.event.NoticeLeaseEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.personal.deal.order.helper.PatchDeliverProductHelper;
import cn.fenreria.ui.personal.deal.order.provider.LeaseBuyOrderViewBinder;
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

public class BuyLeaseFragment extends LeaseFragment {
    FragmentSellBinding viewBinding;
    private Items items;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * True only while the pending request is a next-page load; showData reads it to append instead
     * of replace.
     */
    private boolean loadMore = false;
    LeaseApi leaseApi;

    /**
     * Holds the ALL default from LeaseFragment until onCreateScaffoldView reads the arguments.
     */
    public int getStatusCode(){
        return this.status;
    }

    @Override
    protected int getResourceId() {
        return R.layout.fragment_sell;
    }

    @Override
    protected void onCreateScaffoldView(View contentView, LayoutInflater inflater, ViewGroup contentParent, Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, inflater, contentParent, savedInstanceState);

        // Must be inflated before initData, which reads the list views through this binding.
        viewBinding = FragmentSellBinding.inflate(inflater, contentParent, false);
        setContentLayout(viewBinding);

        // Expects arguments to be present, as newInstance sets them; a missing key falls back to
        // ALL.
        this.status = getArguments().getInt("status",OrderListActivity.OrderLeaseBuyStatusEnum.ALL.code);
        initData();

        // Posting a BUY-typed CloseOrderMsgEvent lets every registered fragment, this one
        // included, hide its banner through closeMsg.
        viewBinding.closeBannerMsgTv.setOnClickListener(v->{

            viewBinding.warningLl.setVisibility(View.GONE);
            EventBus.getDefault().post(new CloseOrderMsgEvent(OrderListActivity.OrderTypeEnum.BUY.code));
        });

        viewBinding.bannerMsgTv.setSelected(true);
        // The banner row stays visible only when cached user info has non-empty buyTips.
        if(CommonUtil.userInfo != null && !TextUtils.isEmpty(CommonUtil.userInfo.buyTips)){
            viewBinding.bannerMsgTv.setText(CommonUtil.userInfo.buyTips);
        }else{
            viewBinding.warningLl.setVisibility(View.GONE);
        }

        viewBinding.bannerMsgTv.setOnClickListener(v->{
            NoticeUtil.linkTo(getContext(), CommonUtil.userInfo.buyTipsUrl);
        });
    }

    /**
     * One query object is reused for every request, so dates, tags and searchKey persist across
     * refresh and load-more until they are overwritten.
     */
    QueryOrderListParam query = new QueryOrderListParam();
    LeaseBuyOrderViewBinder binder;
    public void initData() {
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
        // Kept in a field so onDestroy can cancel its timers.
        this.binder = new LeaseBuyOrderViewBinder(false);

        // Items can hold order rows or a single DataEmpty1 placeholder, which is why loadedRows
        // filters by type.
        multiTypeAdapter.register(LeaseBuyOrderBean.RowsBean.class,this.binder);
        multiTypeAdapter.register(DataEmpty1.class,new DataEmptyViewBinder1());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        viewBinding.listLayout.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.listLayout.recyclerView.setAdapter(multiTypeAdapter);

        // appId stays fixed at CSGO because setAppId in this class does nothing.
        query.appId = GameAppEnum.CSGO.getCode();
        query.pageNo = 1;
        query.status = status;
        query.pageSize = 10;
        // pageNo is bumped before the request; if that page is empty, showData steps it back, so a
        // failed load of page 3 leaves pageNo at 2 and the next load-more asks for 3 again.
        viewBinding.listLayout.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            loadMore = true;
            query.pageNo += 1;
            requestData();
        });

        viewBinding.listLayout.smartRefresh.setOnRefreshListener(refreshLayout -> {
            loadMore = false;
            query.pageNo = 1;
            // Load-more is switched back on before page 1 is fetched again.
            viewBinding.listLayout.smartRefresh.setEnableLoadMore(true);
            requestData();
        });
        requestData();
    }

    /**
     * Reloads page 1 and replaces the list while keeping filters and search; the batch-send result
     * dialog calls it on dismiss.
     */
    public void reLoadData(){
        loadMore = false;
        query.pageNo = 1;
        this.requestData();
    }

    @SuppressWarnings("unchecked")
    private void showData(LeaseBuyOrderBean leaseBuyOrderBean) {
        if(CommonUtil.unEmpty(leaseBuyOrderBean.getRows())) {
            if (loadMore) {
                items.addAll(leaseBuyOrderBean.getRows());
            } else {
                items.clear();
                items.addAll(leaseBuyOrderBean.getRows());
            }
            multiTypeAdapter.notifyDataSetChanged();
        } else {
            if(query.pageNo > 1){
                query.pageNo = query.pageNo - 1;
            }
            if(loadMore){
                ToastHelper.showToast(getContext(), "没有更多数据了");
                viewBinding.listLayout.smartRefresh.finishLoadMore();
            }else{
                items.clear();
                // search_key is the inherited field set by searchKeyChange.
                if(!TextUtils.isEmpty(search_key)){
                    items.add(new DataEmpty1("搜索结果为空"));
                }else{
                    items.add(new DataEmpty1("暂无相关的订单"));
                }
                multiTypeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Only the tab whose query.status equals selectOrderStatus applies the filter; for example, a
     * fragment for ALL ignores a filter aimed at STATUS_1. The matching tab copies dates and tags
     * into the query and reloads page 1.
     */
    public void filterType(FilterParam filterParam, int selectOrderStatus) {
        if(query.status != selectOrderStatus){
            return;
        }
        loadMore = false;
        query.pageNo = 1;
        query.startDate = filterParam.startDate;
        query.endDate = filterParam.endDate;
        query.tags = filterParam.tags;
        this.requestData();
    }

    /**
     * Status travels in the arguments Bundle, which Android restores when it recreates the
     * fragment, and onCreateScaffoldView reads it back.
     */
    public static BuyLeaseFragment newInstance(int status) {

        BuyLeaseFragment fragment = new BuyLeaseFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered guard stops a second onStart from registering again, which EventBus
        // rejects.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering happens only in onDestroy, so events still arrive while the fragment is
        // stopped.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Depends on initData having created the binder.
        binder.cancelAllTimers();
    }


    /**
     * Shows a progress dialog sized to the batch, converts rows to OrderDetails, and lets
     * PatchDeliverProductHelper loop trade offers as lease orders, reporting totals through the
     * callback.
     */
    void processOrdersSend(List<LeaseBuyOrderBean.RowsBean> datas){

        PatchDeliverProductHelper patchDeliverProductHelper = new PatchDeliverProductHelper(getActivity());
        // The message depends on status; it passes the batch size and a starting count of zero.
        patchDeliverProductHelper.loadingDialog().setMessage(status == OrderListActivity.OrderLeaseBuyStatusEnum.STATUS_1.code ? "报价发送中" : "批量处理中",
                datas.size(), 0);

        patchDeliverProductHelper.setTradeCallBack(new TradeCallBack() {
            @Override
            public void notifyTradeState(int total, int success) {
                // The callback may fire after the fragment has detached; with no context, no
                // dialog is shown.
                if(getContext() == null){
                    return;
                }
                // The title shows success/total, for example 3/5, and the message differs
                // depending on whether any offer succeeded.
                SimpleDialog.with(getContext()).setTitle(String.format("已成功发送交易报价%d/%d", success, total))
                        .setMessage(success > 0? "报价处理未成功的订单请进入订单详情页操作": "报价未发送成功的订单请进入订单详情页操作").setRightItem(new ButtonItem("知道了", new ButtonItem.ButtonItemClick() {
                            @Override
                            public void onClick(Dialog dialog, View view) {
                                dialog.dismiss();
                                // Reloading refreshes page 1 so the list and batch bar reflect the
                                // new order states.
                                reLoadData();
                            }
                        })).show();
            }
        });

        ArrayList<OrderDetails> orderDetails = new ArrayList<>();
        for (LeaseBuyOrderBean.RowsBean itemBean : datas) {
            OrderDetails itemDetails = new OrderDetails();
            // Only the order id is copied; the helper gets nothing else from the row.
            itemDetails.setId(itemBean.order_id);
            orderDetails.add(itemDetails);
        }

        patchDeliverProductHelper.loopTradeOffer(orderDetails, SellerDeliveryParam.OrderTypeEnum.TYPE_LEASE.type);
    }

    /**
     * The batch bar appears only for STATUS_1 with at least one loaded row. It runs after every
     * page with all loaded rows, so two full pages show a count of 20, and each call replaces the
     * button listener with the latest list.
     */
    private void processOrders(List<LeaseBuyOrderBean.RowsBean> datas) {
        if(status == OrderListActivity.OrderLeaseBuyStatusEnum.STATUS_1.code){
            if (CollectionUtil.isNotEmpty(datas)) {
                viewBinding.listLayout.optingLayout.setVisibility(View.VISIBLE);

                if(status == OrderListActivity.OrderLeaseBuyStatusEnum.STATUS_1.code){
                    viewBinding.listLayout.steamHintTv.setText(Html.fromHtml("你有<font color='#27AAFF'>"+datas.size()+"个</font>订单待发报价，是否一键发送报价？"));
                    viewBinding.listLayout.productBtn.setText("一键发送");
                    viewBinding.listLayout.productBtn.setOnClickListener(v -> {
                        // Hiding is queued on the main looper, so it runs after processOrdersSend
                        // has started within this click.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(()->{
                            viewBinding.listLayout.optingLayout.setVisibility(View.GONE);
                        });
                        processOrdersSend(datas);
                    });
                }
            } else {
                viewBinding.listLayout.optingLayout.setVisibility(View.GONE);
            }

        }else{
            viewBinding.listLayout.optingLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Drops the DataEmpty1 placeholder, so an empty result hands processOrders an empty list and
     * hides the bar.
     */
    private List<LeaseBuyOrderBean.RowsBean> loadedRows() {
        List<LeaseBuyOrderBean.RowsBean> rows = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof LeaseBuyOrderBean.RowsBean) {
                rows.add((LeaseBuyOrderBean.RowsBean) item);
            }
        }
        return rows;
    }

    @Override
    protected void requestData() {
        // Refresh and load-more spinners are finished before the request goes out, not when the
        // response arrives.
        if (viewBinding.listLayout.smartRefresh != null) {
            viewBinding.listLayout.smartRefresh.finishLoadMore();
            viewBinding.listLayout.smartRefresh.finishRefresh();
        }

        AppObserver<BaseResult<LeaseBuyOrderBean>> appObserver = new AppObserver<BaseResult<LeaseBuyOrderBean>>(getContext(), this) {
            @Override
            public void onResponse(BaseResult<LeaseBuyOrderBean> leaseBuyOrderListBeanBaseResult) {
                // On failure or null data it only toasts the server message, leaving the list as
                // it was.
                if (leaseBuyOrderListBeanBaseResult.isSuccess()) {
                    if(leaseBuyOrderListBeanBaseResult.getData() != null){
                        showContentLayout();
                        // Only STATUS_1, STATUS_3 and STATUS_8 publish a count, each from its own
                        // field as a string; other statuses post nothing.
                        if(status == OrderListActivity.OrderLeaseBuyStatusEnum.STATUS_1.code){//待发货
                            EventBus.getDefault().post(new NoticeLeaseEvent(status,String.valueOf(leaseBuyOrderListBeanBaseResult.getData().delivery_order_count)));
                        } else if(status == OrderListActivity.OrderLeaseBuyStatusEnum.STATUS_3.code){//待归还
                            EventBus.getDefault().post(new NoticeLeaseEvent(status,String.valueOf(leaseBuyOrderListBeanBaseResult.getData().revert_order_count)));
                        } else if(status == OrderListActivity.OrderLeaseBuyStatusEnum.STATUS_8.code){//待结算
                            EventBus.getDefault().post(new NoticeLeaseEvent(status,String.valueOf(leaseBuyOrderListBeanBaseResult.getData().settle_order_count)));
                        }

                        // showData runs first so loadedRows sees the updated items.
                        showData(leaseBuyOrderListBeanBaseResult.getData());
                        processOrders(loadedRows());
                    }else{
                        ToastHelper.showToast(getContext(), leaseBuyOrderListBeanBaseResult.getMessage());
                    }
                } else {
                    ToastHelper.showToast(getContext(), leaseBuyOrderListBeanBaseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The error layout replaces the content, but items are kept for the next
                // successful load.
                showServerExceptionLayout();
            }
        };
        // The network call runs on the io scheduler and results are delivered on the main thread,
        // where the views are updated.
        leaseApi.lesseeOrders(query).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }

    @Override
    public void searchKeyChange(String search_key, int searchType) {
        loadMore = false;
        query.pageNo = 1;
        // The key is stored twice: the field picks the empty-list text, and the query sends it to
        // the server.
        this.search_key = search_key;
        query.searchKey = search_key;
        this.searchType = searchType;
        this.requestData();
    }

    @Subscribe
    public void closeMsg(CloseOrderMsgEvent event){

        if(event == null)
            return;

        if(event.getType() == OrderListActivity.OrderTypeEnum.BUY.code){
            viewBinding.warningLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAppId(int appId) {
    }
}
