/*
 * Shows one status tab of haggle requests as a paged, pull-to-refresh list with per-row
 * countdowns, cancel and re-haggle actions. The status from newInstance and an optional market
 * filter feed loadList, which asks HaggleApi for page pageNo and fills the rows list that the
 * adapter renders directly. A one-second interval counts down each row whose result is 0 and
 * reloads page 1 when one reaches zero; a cancel also reloads page 1. Tapping a row records a
 * footmark and opens the trade page in WebBrowserActivity, while re-haggle checks with the server
 * before opening SendDickerActivity.
 */
package cn.fenreria.ui.personal.deal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.PageBean;
import cn.fenreria.entity.request.HaggleInfo;
import cn.fenreria.entity.request.RequestHaggleInfo;
import cn.fenreria.entity.request.HaggleOrderInfo;
import cn.fenreria.entity.result.Footmark;
import cn.fenreria.entity.result.HagglePrice;
import cn.fenreria.entity.result.RequestDickerList;
import cn.fenreria.entity.result.Sticker;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.HaggleApi;
import cn.fenreria.net.ApiCallback;
import cn.fenreria.footmark.FootmarkManger;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.MessageDialog;
import cn.fenreria.ui.dialog.button.DialogButton;
import cn.fenreria.ui.market.SendDickerActivity;
import cn.fenreria.util.CountdownUtil;
import cn.fenreria.util.DensityUtil;
import cn.fenreria.util.ImageLoader;
import cn.fenreria.util.SpaceItemDecoration2;
import cn.fenreria.util.ToastUtil;
import cn.fenreria.util.ViewUtil;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.rallerel.island.network.HttpObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class RequestDickerListFragment extends SmartFragment {

    private SmartRefreshLayout refreshLayout;
    private RequestDickerAdapter adapter;
    private RecyclerView recyclerView;
    private HaggleApi haggleApi;
    /**
     * One list is shared by reference by the adapter, the countdown and loadList. It is changed in
     * place and never reassigned, so notifyDataSetChanged is enough to redraw it.
     */
    private ArrayList<RequestDickerList.Rows> rows = new ArrayList<>();
    /**
     * Sent as the status of every list request; read from the arguments in onRealCreateView before
     * the first load, and 0 when absent.
     */
    private int status;
    /**
     * Sent as market_name with each request, where null means no filter; changed only through
     * filterByMarketName.
     */
    private String marketName = null;

    // 还价页码，上拉加载更多
    private int pageNo = 1;

    public static RequestDickerListFragment newInstance(int status) {

        Bundle args = new Bundle();
        // Passing status in the arguments Bundle lets it survive the fragment being recreated by
        // the system, unlike a constructor parameter.
        args.putInt("status", status);
        RequestDickerListFragment fragment = new RequestDickerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onRealCreateView(@NonNull LayoutInflater inflater, @Nullable View container, @Nullable Bundle savedInstanceState) {
        super.onRealCreateView(inflater, container, savedInstanceState);
        setContentLayout(R.layout.fragment_request_dicker_list);

        refreshLayout = findViewById(R.id.refreshLayout);
        // Load-more stays off until a reply says that more pages exist.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down restarts from page 1; the page-1 reply then clears the old rows
                // before adding the new ones.
                pageNo = 1;
                loadList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo already names the next page here, because the previous reply that enabled
                // load-more set it.
                loadList();
            }
        });


        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds the fragment's own rows list, so rows added later by loadList appear
        // after a notify.
        adapter = new RequestDickerAdapter(getContext(), rows);
        recyclerView.addItemDecoration(new SpaceItemDecoration2(DensityUtil.dpToPx(10), true));
        recyclerView.setAdapter(adapter);

        // haggleApi must exist before requestData below, which starts the first request.
        haggleApi = HttpUtil.getInstance().createApi(HaggleApi.class);

        // This must run before requestData, since loadList sends status with the request.
        Bundle arguments = getArguments();
        if (arguments != null) {
            status = arguments.getInt("status", 0);
        }

        requestData();

        // Started once per view creation; its subscription goes through addDisposable with the
        // network calls.
        startCountdown();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads again if a market filter is already set at this point, as when filterByMarketName
        // ran while isAdded was still false and so did not load.
        if (marketName != null) {
            loadList();
        }
    }

    @Override
    public void requestData() {
        super.requestData();
        // Shows the loading state before the first page arrives; the reply then switches to
        // content, empty or error.
        showRequestingLayout();
        loadList();
    }

    private class RequestDickerAdapter extends RecyclerView.Adapter {
        private LayoutInflater inflater;
        private ArrayList<RequestDickerList.Rows> items;

        public RequestDickerAdapter(Context context, ArrayList<RequestDickerList.Rows> items) {
            this.inflater = LayoutInflater.from(context);
            this.items = items;

        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the RecyclerView draws nothing instead of failing.
            return items != null ? items.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Only one view type is created, so the check always passes for holders from
            // onCreateViewHolder.
            if (holder instanceof RequestDickerViewHolder)
                ((RequestDickerViewHolder) holder).bind(items.get(position));

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_request_dicker_list, parent, false);
            return new RequestDickerViewHolder(view);
        }
    }

    private class RequestDickerViewHolder extends RecyclerView.ViewHolder {
        private TextView createTimeView;
        private TextView titleView;
        private ImageView iconView;
        private TextView tradeTypeView;
        private TextView marketNameView;
        private TextView lockSpanView;
        private TextView surplusView;
        private TextView priceView;
        private TextView originPriceView;
        private TextView shortTitleView;
        private TextView wearView;
        private ImageView wearIndicator;
        private ImageView wearBar;
        private LinearLayout stickerLayout;
        private TextView cancelView;
        private TextView reHaggleView;
        private LinearLayout tagLayout;

        /**
         * Row currently bound. The click listener set once in the constructor reads this field, so
         * after recycling it opens the row now shown.
         */
        private RequestDickerList.Rows item;

        public RequestDickerViewHolder(@NonNull View itemView) {
            super(itemView);
            createTimeView = itemView.findViewById(R.id.createTimeView);
            titleView = itemView.findViewById(R.id.titleView);
            iconView = itemView.findViewById(R.id.iconView);
            tradeTypeView = itemView.findViewById(R.id.tradeTypeView);
            marketNameView = itemView.findViewById(R.id.marketNameView);
            lockSpanView = itemView.findViewById(R.id.lockSpanView);
            surplusView = itemView.findViewById(R.id.surplusView);
            priceView = itemView.findViewById(R.id.priceView);
            originPriceView = itemView.findViewById(R.id.originPriceView);
            shortTitleView = itemView.findViewById(R.id.shortTitleView);
            wearView = itemView.findViewById(R.id.wearView);
            wearIndicator = itemView.findViewById(R.id.wearIndicator);
            wearBar = itemView.findViewById(R.id.wearBar);
            stickerLayout = itemView.findViewById(R.id.stickerLayout);
            cancelView = itemView.findViewById(R.id.cancelView);
            reHaggleView = itemView.findViewById(R.id.reHaggleView);
            tagLayout = itemView.findViewById(R.id.tagLayout);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // item is null only before the first bind, so an early tap does nothing.
                    if (item != null) {
                        //足迹
                        Footmark footmark = new Footmark(item.productId, 6);
                        FootmarkManger.getInstance().addFootmark(footmark);

                        String url = "https://www.market.example/app-h5/" + item.appId + "/" + item.getTradeId();
                        Intent intent = new Intent(getContext(), WebBrowserActivity.class);
                        intent.putExtra("extra_url", url);
                        intent.putExtra("type", 3);
                        intent.putExtra("product_id", item.productId);
                        intent.putExtra("app_id", item.appId);
                        // The trade id and app id build the page address; productId and appId are
                        // also passed as extras.
                        startActivity(intent);
                    }
                }
            });
        }

        public void bind(RequestDickerList.Rows rows) {
            // Stored first so that the item click listener and later taps use this row.
            this.item = rows;
            ViewUtil.setText(createTimeView, rows.getCreateTime());
            ViewUtil.setText(titleView, rows.getResultTitle());
            int resultColor = rows.getResultColor();
            titleView.setTextColor(getResources().getColor(resultColor));
            ViewUtil.setText(marketNameView, rows.getMarketName());
            ViewUtil.setText(lockSpanView, rows.getLockSpanStr());
            ViewUtil.setText(priceView, rows.getPrice());
            ViewUtil.setText(originPriceView, rows.getOriginPrice());
            originPriceView.getPaint().setAntiAlias(true);// 抗锯齿
            // Strikes through the original price so it reads as the old price beside priceView.
            originPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            ImageLoader.load(getContext(), iconView, rows.getIconUrl());

            // Only rows with result 0 show the countdown. Each branch sets visibility both ways
            // because recycled holders may still show another row's state.
            int result = rows.getResult();
            if (result == 0) {
                cancelView.setVisibility(View.VISIBLE);
                surplusView.setVisibility(View.VISIBLE);
                long surplus = rows.getSurplus();
                // surplus is seconds left; startCountdown lowers it each second and rebinds, so
                // the text here changes once per tick.
                String surplusStr = CountdownUtil.format((int) surplus);
                surplusView.setText(surplusStr);
                int showCancel = rows.getShowCancel();
                // With showCancel 0 the countdown gets a framed background and the cancel button
                // is hidden; any other value shows plain countdown text and a cancel button.
                if (showCancel == 0) {
                    surplusView.setBackground(getResources().getDrawable(R.drawable.bg_frame_r2_ffffbf00));
                    surplusView.setTextColor(getResources().getColor(R.color.assist));
                    cancelView.setVisibility(View.GONE);
                } else {
                    surplusView.setBackgroundColor(getResources().getColor(R.color.transparent));
                    surplusView.setTextColor(getResources().getColor(R.color.stress));
                    cancelView.setVisibility(View.VISIBLE);
                    // A fresh listener on each bind captures this row's id, not the id of a row
                    // the holder showed earlier.
                    cancelView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showCancelConfirm(rows.getId());
                        }
                    });
                }
            } else {
                cancelView.setVisibility(View.GONE);
                surplusView.setVisibility(View.GONE);
            }

            if (rows.reHaggleBtn == 0) {
                reHaggleView.setVisibility(View.GONE);
            } else {
                reHaggleView.setVisibility(View.VISIBLE);
                // The listener is replaced on each bind, so it carries this row's trade id and app
                // id.
                reHaggleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkHaggleAndSend(rows.getTradeId(), rows.appId);
                    }
                });
            }

            ViewUtil.addTags(itemView.getContext(), tagLayout, rows.getTag_list());
            ViewUtil.setLabelText(tradeTypeView, rows.getTradeTypeStr());
            ViewUtil.setPaintTitle(shortTitleView.getContext(), shortTitleView, rows.getPaintShortTitle(), rows.getPaintColor());
            // An empty wear string hides the text, indicator and bar together.
            if (TextUtils.isEmpty(rows.getExteriorWear())) {
                wearView.setVisibility(View.GONE);
                wearIndicator.setVisibility(View.GONE);
                wearBar.setVisibility(View.GONE);
            } else {
                wearView.setVisibility(View.VISIBLE);
                wearIndicator.setVisibility(View.VISIBLE);
                wearBar.setVisibility(View.VISIBLE);
                ViewUtil.setText(wearView, rows.getExteriorWear());
                // The indicator is moved along the bar by a left margin in proportion to the wear
                // percent. For a bar of 200 px and a wear percent of 37.5 the margin is 200 × 37.5
                // / 100 = 75 px. This reads the width from the bar's layout params, so the bar
                // needs a fixed pixel width there.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) wearIndicator.getLayoutParams();
                int wearBarWidth = wearBar.getLayoutParams().width;
                float wearPer = rows.getWearPercent();
                float leftMargin = wearBarWidth * wearPer / 100;
                layoutParams.leftMargin = (int) leftMargin;
                wearIndicator.setLayoutParams(layoutParams);
            }
            if (ViewUtil.isNotEmpty(rows.getSticker())) {
                stickerLayout.setVisibility(View.VISIBLE);
                // Clears the stickers of the previous row bound to this recycled holder before
                // adding this row's stickers.
                stickerLayout.removeAllViews();
                for (int index = 0; index < rows.getSticker().size(); index++) {
                    Sticker sticker = rows.getSticker().get(index);
                    ImageView imageView = new ImageView(getContext());
                    // Each sticker is a 28 dp square image with a 4 dp gap on its right.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dpToPx(28), DensityUtil.dpToPx(28));
                    params.rightMargin = DensityUtil.dpToPx(4);
                    imageView.setLayoutParams(params);
                    stickerLayout.addView(imageView);
                    ImageLoader.load(getContext(), imageView, sticker.stickerImg);
                }
            } else {
                stickerLayout.setVisibility(View.GONE);
            }
        }
    }

    private void showCancelConfirm(int id) {
        // Only the confirm button gets a listener; the other button has none and only closes the
        // dialog.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelHaggle(id);
            }
        };
        DialogButton okButton = new DialogButton("确认取消", onClickListener);
        DialogButton cancelButton = new DialogButton("我再想想");
        MessageDialog dialog = MessageDialog.create(getContext());
        dialog.setMessage("取消将会终止本次还价交易，物品可能被别人抢走哟，确认要取消吗？");
        dialog.setPositiveButton(okButton);
        dialog.setNegativeButton(cancelButton);
        dialog.show();
    }

    private void cancelHaggle(int id) {
        // onResponse does not check isSuccess, so the server message is shown and page 1 is
        // reloaded in either case.
        HttpObserver<BaseResult> responseDataApiCallback = new ApiCallback<BaseResult>(getContext()) {
            @Override
            public void onResponse(BaseResult baseResult) {
                ToastUtil.showToast(getContext(), baseResult.getMessage());
                pageNo = 1;
                // Reloading from page 1 means the page-1 reply clears rows, so the cancelled row's
                // new state replaces the old list.
                loadList();
            }

        };

        HaggleOrderInfo info = new HaggleOrderInfo(id);
        haggleApi.cancelHaggle(info)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseDataApiCallback);

        // Registered with the fragment so the request is disposed with it.
        addDisposable(responseDataApiCallback.getDisposable());
    }

    private void loadList() {
        // Holds the page this request asks for, since pageNo can change before the reply arrives.
        final int requestPage = pageNo;
        HttpObserver<BaseResult<RequestDickerList>> callback = new ApiCallback<BaseResult<RequestDickerList>>(getContext()) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed request replaces the list with the network error layout.
                showNetworkErrorLayout();
            }

            @Override
            public void onResponse(BaseResult<RequestDickerList> response) {
                // Both are closed on each reply, since either a refresh or a load-more may have
                // started this request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (response.isSuccess()) {

                    // requestPage is the page this reply answers, so a page-1 reply replaces the
                    // rows even when another reply has already advanced pageNo.
                    if (requestPage == 1) {
                        rows.clear();
                    }

                    if (response.getData() != null) {
                        if (ViewUtil.isNotEmpty(response.getData().getRows())) {
                            rows.addAll(response.getData().getRows());
                            PageBean page = response.getData().getPage();
                            // With pageNo 1 and a reply where hasMore is true, pageNo becomes 2
                            // and load-more turns on; the next load-more then asks for page 2 and
                            // adds its rows to the end. A reply with no rows leaves pageNo and the
                            // load-more setting unchanged.
                            if (page != null && page.hasMore()) {
                                refreshLayout.setEnableLoadMore(true);
                                pageNo = requestPage + 1;
                            } else {
                                refreshLayout.setEnableLoadMore(false);
                            }
                        }
                    }

                    // The empty layout depends on the whole list, not on this page, so a later
                    // page with no rows keeps the content shown.
                    adapter.notifyDataSetChanged();
                    if (ViewUtil.isNotEmpty(rows)) {
                        showContentLayout();
                    } else {
                        showNoDataLayout("暂无还价");
                    }

                } else {
                    ToastUtil.showToast(getContext(), response.getMessage());
                }
            }
        };

        // status and market_name go with every page; page_no is the same value held in
        // requestPage.
        RequestHaggleInfo param = new RequestHaggleInfo();
        param.status = String.valueOf(status);
        param.page_no = pageNo;
        param.market_name = marketName;
        haggleApi.getRequestHaggleList(param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);

        addDisposable(callback.getDisposable());
    }

    /**
     * 开启倒计时
     */
    private void startCountdown() {
        // Runs every second on the main thread, so changing rows here does not race with loadList,
        // whose replies also arrive on the main thread.
        addDisposable(Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {

                    @Override
                    public void accept(Long tick) throws Exception {
                        if (rows.size() > 0) {
                            boolean needRefresh = false;
                            for (RequestDickerList.Rows row : rows) {
                                if (row.getResult() == 0) {
                                    // Only rows with result 0 count down. The loop stops at the
                                    // first row to reach zero, so rows after it are not lowered on
                                    // that tick, and the page-1 reload then replaces the list.
                                    row.surplus--;
                                    if (row.surplus <= 0) {
                                        needRefresh = true;
                                        row.surplus = 0;
                                        break;
                                    }
                                }
                            }
                            // Rebinds every row each second so each countdown text shows the new
                            // surplus.
                            adapter.notifyDataSetChanged();
                            if (needRefresh) {
                                pageNo = 1;
                                loadList();
                            }
                        }
                    }
                }));
    }

    /**
     * Asks the server to check the trade before opening the haggle screen; only a successful reply
     * opens it, and the reply data goes along.
     */
    private void checkHaggleAndSend(long tradeId, int appId) {
        HttpObserver<BaseResult<HagglePrice>> callback = new ApiCallback<BaseResult<HagglePrice>>(getActivity()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtil.showToastRes(getActivity(), R.string.request_data_error);
            }

            @Override
            public void onResponse(BaseResult<HagglePrice> response) {
                if (response.isSuccess()) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), SendDickerActivity.class);
                    intent.putExtra("TRADE_ID", tradeId);
                    intent.putExtra("APP_ID", appId);
                    HagglePrice data = response.getData();
                    // HagglePrice is passed as a JSON string in an extra, so it does not need to
                    // be Parcelable or Serializable.
                    String s = new Gson().toJson(data);
                    intent.putExtra("DATA", s);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(getActivity(), response.getMessage());
                }
            }
        };

        HaggleInfo info = new HaggleInfo();
        info.trade_id = tradeId;
        haggleApi.checkHaggle(info)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);

        addDisposable(callback.getDisposable());
    }

    /**
     * Changes the market filter and restarts from page 1, but only when the value really changes.
     */
    public void filterByMarketName(String marketName) {
        // From null to a market name this loads; the same name again does nothing. From null to
        // null it still sets the field and loads, because the first test only checks the old
        // value.
        if (this.marketName == null || !this.marketName.equals(marketName)) {
            this.marketName = marketName;
            this.pageNo = 1;
            // When the fragment is not attached the load is skipped; onActivityCreated then loads
            // with the stored name.
            if (this.isAdded()) {
                loadList();
            }
        }
    }
}
