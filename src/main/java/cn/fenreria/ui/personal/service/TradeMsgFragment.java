/*
 * Shows a paged list of trade messages for one category and lets the user open them or mark them
 * read. The fragment reads its category from the arguments, builds a MultiTypeAdapter over the
 * shared items list, and sends the UserNewsParam in news through NewsApi. Pull-to-refresh sets
 * pageNo back to 1, load-more increments it, and both then send the same request. Each response is
 * merged into items and the adapter is redrawn. The inner binder draws each message; its click
 * handlers mark unread items read through oneKeyReaded and open a screen chosen by the item's
 * category and bizType.
 */
package cn.fenreria.ui.personal.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ActivityLettersMsgBinding;
import cn.fenreria.databinding.ItemTradeMsgBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.UserNewsParam;
import cn.fenreria.entity.result.DealMsgDetail;
import cn.fenreria.entity.result.UserNewsResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.NewsApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.ui.fishpond.FishPondItemDetailActivity;
import cn.fenreria.ui.order.OrderBuyerRemindActivity;
import cn.fenreria.ui.order.OrderSellerRemindActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.LogUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.OverLineTextView;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The request parameters in news are kept between calls, so pageNo holds the paging position
 * shared by refresh and load-more.
 */
public class TradeMsgFragment extends MsgListFragment {
    /**
     * Argument key written by newInstance and read back in onCreateScaffoldView.
     */
    public static final String CATEGORY_KEY = "category";
    ActivityLettersMsgBinding viewBinding;
    NewsApi iNewsRequest;
    /**
     * Stays -1 until the arguments are read; it is then copied into news.category and sent as
     * "type" in the mark-read request.
     */
    private int category = -1;
    UserNewsParam news = new UserNewsParam();
    protected MultiTypeAdapter multiTypeAdapter;
    /**
     * Shared by the adapter and the response handlers; it can hold message items and DataEmpty1
     * entries, each drawn by the binder registered for its class.
     */
    protected Items items = new Items();

    /**
     * Puts the category in the fragment's argument Bundle; onCreateScaffoldView calls
     * getArguments() without a null check, so the fragment must be created here.
     */
    public static TradeMsgFragment newInstance(int category) {
        TradeMsgFragment letterFragment = new TradeMsgFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(CATEGORY_KEY,category);
        letterFragment.setArguments(bundle);
        return letterFragment;
    }

    @Override
    protected void onCreateScaffoldView(View layout, LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        super.onCreateScaffoldView(layout, inflater, parent, savedInstanceState);
        viewBinding = ActivityLettersMsgBinding.inflate(inflater);
        setContentLayout(viewBinding);
        // Must be read before news.category is set below, or the request would carry -1.
        category = getArguments().getInt(CATEGORY_KEY);
        iNewsRequest = HttpUtil.getInstance().createApi(NewsApi.class);

        multiTypeAdapter = new MultiTypeAdapter(items);
        // One binder is registered per entry class that items can contain.
        multiTypeAdapter.register(UserNewsResult.UserNewsItem.class, new TadeMsgInfoBinder());
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        viewBinding.lettersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.lettersRecyclerView.setAdapter(multiTypeAdapter);

        // The first request asks for page 1; for example, after two load-more gestures pageNo is
        // 3, and a refresh sets it back to 1.
        news.pageNo = 1;
        news.category = category;

        viewBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            if (news != null) {
                news.pageNo++;
                getDataList();
            }
        });
        viewBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            if (news != null) {
                news.pageNo = 1;
                getDataList();
            }
        });

        // The loading state stays up until onResponse or onError replaces it.
        showLoadingLayout();
        requestData();
    }

    @Override
    protected void requestData() {
        getDataList();
    }

    private void getDataList() {
        // Returns early when the fragment is not attached, because the response handlers use the
        // view binding and the context.
        if (!isAdded()) return;

        // Load-more is switched back on before each request; the paging helper below is given
        // hasMore so it can update the refresh layout for the new page.
        viewBinding.smartRefresh.setEnableLoadMore(true);

        AppObserver2<BaseResult<UserNewsResult>> observer = new AppObserver2<BaseResult<UserNewsResult>>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }

            @Override
            public void onResponse(BaseResult<UserNewsResult> result) {
                // The content layout is shown before the success check, so a failed result then
                // replaces it with the server-error layout.
                showContentLayout();
                if (result.isSuccess()) {
                    viewBinding.smartRefresh.finishLoadMore();
                    viewBinding.smartRefresh.finishRefresh();

                    UserNewsResult data = result.getData();
                    // Gets the current pageNo, the returned rows and the server's hasMore flag, so
                    // items and the refresh layout match this page; the text is passed along with
                    // them. The adapter is redrawn next because the helper is given only the list,
                    // not the adapter.
                    CommonUtil.dealDataWitPage(news.pageNo, items, data.rows, "暂无消息", viewBinding.smartRefresh, data.page.hasMore());
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    // On an unsuccessful result the server's message is shown as a toast.
                    ToastHelper.showToast(getContext(), result.getMessage());
                    showServerExceptionLayout();
                }
            }
        };

        // The request runs on the io scheduler and results are delivered on the main thread,
        // because the observer updates views.
        iNewsRequest.newsList(news)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (viewBinding.smartRefresh != null){
                        viewBinding.smartRefresh.finishLoadMore();
                        viewBinding.smartRefresh.finishRefresh();
                    }
                })
                .subscribe(observer);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows when the fragment resumes, so isRead changes made to the shared items
        // show. The adapter is null until onCreateScaffoldView has run.
        if (multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void oneKeyRead() {
        // A null item means the request carries no notice_id and marks every message of this
        // category as read.
        oneKeyReaded(null);
    }

    /**
     * Draws message rows. As an inner class it uses the fragment's context, startActivity and read
     * helpers.
     */
    public class TadeMsgInfoBinder extends ItemViewBinder<UserNewsResult.UserNewsItem, TadeMsgInfoBinder.ItemViewHolder> {

        @Override
        protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            ItemTradeMsgBinding binding = ItemTradeMsgBinding.inflate(inflater);
            return new ItemViewHolder(binding);
        }

        @Override
        protected void onBindViewHolder(@NonNull ItemViewHolder holder, UserNewsResult.UserNewsItem item) {
            holder.update(item);
        }

        /**
         * Handles a click on the whole row. Order messages (CATEGORY_LEAVE_2) open
         * OrderMsgDetailsActivity, fishpond messages (CATEGORY_LEAVE_3) open
         * FishpondMsgDetailsActivity with the numeric bizId and bizType, and every other category
         * opens DealMsgDetailsActivity.
         */
        private void onClickItem(UserNewsResult.UserNewsItem item){
            if (item.category == MsgCategoryEnum.CATEGORY_LEAVE_2.code){
                Intent orderIntent = new Intent(getContext(), OrderMsgDetailsActivity.class);
                orderIntent.putExtra("notice_id", item.id);
                startActivity(orderIntent);
            }else if (item.category == MsgCategoryEnum.CATEGORY_LEAVE_3.code){
                Intent orderIntent = new Intent(getContext(), FishpondMsgDetailsActivity.class);
                orderIntent.putExtra("notice_id", item.id);
                int fishpondId = CommonUtil.toInt(item.getBizId());
                orderIntent.putExtra("fishpond_id", fishpondId);
                orderIntent.putExtra("type", item.bizType);
                startActivity(orderIntent);
            } else {
                Intent intent = new Intent(getContext(), DealMsgDetailsActivity.class);
                intent.putExtra("notice_id", item.id);
                intent.putExtra("time", item.created);
                // DealMsgDetailsActivity always gets the fixed type 2 from this path.
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        }

        private void onClickItemDetail(UserNewsResult.UserNewsItem item){
            Context context = getContext();
            // bid stays 0 when parsing fails; for example, a bizId of "abc" or null opens the
            // target screen with id 0.
            Integer bid = 0;
            try {
                bid = Integer.parseInt(item.bizId);
            }catch (Exception e){
            }
            if  (item.category == MsgCategoryEnum.CATEGORY_LEAVE_2.code){
                //订单
                switch (item.bizType){
                    case 1:
                        Intent intent = new Intent(context, OrderSellerRemindActivity.class);
                        intent.putExtra("order_id",bid);
                        intent.putExtra("show_type", 2);
                        intent.putExtra("message_mnitiator","卖家");
                        startActivity(intent);
                        break;
                    case 2:
                        Intent buyerRemindIntent = new Intent(context, OrderBuyerRemindActivity.class);
                        buyerRemindIntent.putExtra("order_id",bid);
                        buyerRemindIntent.putExtra("show_type", 1);
                        buyerRemindIntent.putExtra("message_mnitiator","买家");
                        startActivity(buyerRemindIntent);
                        break;
                }
            }else if (item.category == MsgCategoryEnum.CATEGORY_LEAVE_3.code){
                //渔场
                ArrayList<Integer> list = new ArrayList<>();
                // The fishpond detail screen takes a list of ids, so the single id is wrapped in a
                // one-element list.
                list.add(bid);
                Intent intent = new Intent(context, FishPondItemDetailActivity.class);
                intent.putIntegerArrayListExtra("FISHPOND_ID_LIST", list);
                startActivity(intent);
            } else {//交易
                // Other categories are converted to a DealMsgDetail, and DealMsgType.actionClick
                // picks the action by businessType.
                DealMsgDetail dealMsgDetail = item.convertToDetail();
                DealMsgDetailsActivity.DealMsgType.actionClick(dealMsgDetail.businessType, dealMsgDetail,context);
            }
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder{
            ItemTradeMsgBinding binding;

            public ItemViewHolder(ItemTradeMsgBinding viewBinding) {
                super(viewBinding.getRoot());
                this.binding = viewBinding;
            }

            public void update(UserNewsResult.UserNewsItem item) {
                // The unread marker shows only when isRead is 0; any other value hides it.
                if(item.isRead == 0) binding.stateView.setVisibility(View.VISIBLE);
                else binding.stateView.setVisibility(View.GONE);
                binding.timeTv.setText(item.created);
                binding.titleTv.setText(item.title);
                // When bizButton is null or empty, the tag shows a label derived from bizType
                // instead.
                if(TextUtils.isEmpty(item.bizButton)){
                    binding.tagTv.setText(DealMsgDetailsActivity.DealMsgType.busType2Str(item.bizType));
                }else {
                    binding.tagTv.setText(item.bizButton);
                }
                // Removes the attribute names "href=" and "style=" before parsing, so links and
                // inline styles in the HTML are not applied. The stripped text is written back
                // into the item, so later rebinds work on content that is already stripped.
                item.content = item.content.replaceAll("href=","");
                item.content = item.content.replaceAll("style=","");
                binding.contentView.setText(Html.fromHtml(item.content));
                // The overflow state is only logged here.
                binding.contentView.setOnOverLineChangerListener(new OverLineTextView.OnOverLineChangerListener() {
                    @Override
                    public void onOverLine(boolean overLine) {
                        LogUtil.d(">>",overLine + "   " + item.id);
                    }
                });

                // A tag click asks the server to mark an unread item read, then opens the target
                // through onClickItemDetail without waiting for that reply.
                binding.tagTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //去查详情
                        if (item.isRead == 0) {
                            // readMsg sets isRead only after the server reports success, so a
                            // failed request leaves the marker visible.
                            readMsg(item);
                        }
                        onClickItemDetail(item);
                        try {
                            // Failures in click tracking are swallowed so they cannot break the
                            // click.
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable throwable) {
                        }
                    }
                });

                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //检查是否过行
                        boolean isOverMaxLine = binding.contentView.checkOverLine();
                        // A message that fits within its line limit is only marked read on a row
                        // click; only overflowing messages go on to the detail screen.
                        if (!isOverMaxLine) {
                            if (item.isRead == 0) {
                                readMsg(item);
                            }
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                            } catch (Throwable throwable) {
                            }
                            return;
                        }

                        //如果未读
                        if (item.isRead == 0) {
                            // This path marks the item read locally and tells the host activity,
                            // with no server request, before opening the detail screen.
                            item.isRead = 1;
                            notifyReadedMsg(1);
                        }
                        //跳转详情
                        onClickItem(item);
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable throwable) {
                        }
                    }
                });
            }

            private void overMaxLine() {
            }
        }
    }

    private void notifyReadedMsg(int isRead) {
        // The host activity is told only when it implements NotifyReadMsg; otherwise the call does
        // nothing.
        if (getActivity() instanceof NotifyReadMsg) {
            LogUtil.i("call readedMessage>>",""+isRead);
            ((NotifyReadMsg)getActivity()).readedMessage(isRead);
        }
    }

    private void oneKeyReaded(UserNewsResult.UserNewsItem item) {
        // The body always carries the category as "type"; notice_id is added only for a single
        // item.
        JsonObject object = new JsonObject();
        object.addProperty("type", category);
        if (item != null) {//根据点击的key来判断
            object.addProperty("notice_id", item.id);
        }
        // The subscription is registered through addDisposable, and request errors are passed to
        // HttpError.
        addDisposable(iNewsRequest.oneKeyReadAll(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // Marking all sets isRead on every message entry and skips DataEmpty1
                        // entries, but does not notify the host activity; a single item notifies
                        // it with 1.
                        if (item == null) {//全部已读
                            for (Object o : items) {
                                if (o instanceof UserNewsResult.UserNewsItem) {
                                    ((UserNewsResult.UserNewsItem) o).isRead = 1;
                                }
                            }
                        }else{
                            item.isRead = 1;
                            notifyReadedMsg(1);
                        }
                        // Redraws every row after either path, so unread markers disappear at
                        // once.
                        multiTypeAdapter.notifyDataSetChanged();
                    }else  {
                        ToastHelper.showToast(getContext(), result.getMessage());
                    }
                }, new HttpError()));
    }

    /**
     * Marks one item read on the server; it uses the same request as marking all, with the item's
     * id added.
     */
    private void readMsg(UserNewsResult.UserNewsItem item) {
        oneKeyReaded(item);
    }

}
