/*
 * Shows the user's order-message notices (request category 2) as a paged pull-to-refresh list,
 * with a toolbar action that marks them all read. onCreateScaffold binds the views, builds an
 * adapter over the shared dataList, installs refresh and load-more listeners, then calls
 * requestData, which shows the loading layout and calls getDataList. getDataList fetches page
 * page_no, appends the rows, advances page_no on a non-empty page and picks the content, blank or
 * "all loaded" state. Tapping a row marks it read in memory and opens OrderMsgDetailsActivity with
 * the notice id; onResume redraws the list so the change shows on return.
 */
package cn.fenreria.ui.personal.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.UserNewsParam;
import cn.fenreria.entity.result.UserNewsResult;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.NewsApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.ui.common.OnViewItemClickListener;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DateUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MsgOrderActivity extends SmartActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.letters_recyclerView)
    RecyclerView recyclerView;

    private Unbinder unbinder;
    /**
     * Next page to request: starts at 1, goes up by one after each response with rows, and is
     * reset to 1 by pull-to-refresh.
     */
    private int page_no = 1;
    /**
     * Set true by the load-more listener, then overwritten with the server's isMore() on every
     * successful response; onResponse reads it to choose the blank layout or the "all loaded"
     * toast.
     */
    private boolean isLoadMore;
    private InfoAdapter infoAdapter;

    /**
     * The adapter holds this same list instance, so the list on screen changes only by mutating it
     * and calling notifyDataSetChanged.
     */
    private ArrayList<UserNewsResult.UserNewsItem> dataList = new ArrayList<>();//要显示的数据集合

    NewsApi iNewsRequest;

    /**
     * One request object reused for every page; getDataList overwrites category and pageNo just
     * before each call.
     */
    UserNewsParam news = new UserNewsParam();

    @Override
    protected void onCreateScaffold(@Nullable Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        setTitleBar(R.layout.toolbar_layout);
        setContentLayout(R.layout.activity_letters_msg);
        // Binding comes after setContentLayout so the annotated views exist; the Unbinder is
        // released in onDestroy.
        unbinder = ButterKnife.bind(this);
        this.setSupportToolBar(toolbar);
        toolbarTitle.setText("订单留言消息");
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText("一键读取");

        iNewsRequest = HttpUtil.getInstance().createApi(NewsApi.class);
        infoAdapter = new InfoAdapter(this, dataList, onViewItemClickListener);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(infoAdapter);
        // Load-more leaves page_no as it is, which already points at the next unfetched page.
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            getDataList();
        });
        // Refresh empties the list before fetching page 1, so old rows are not duplicated; e.g.
        // after three pages page_no is 4, and refresh sets it back to 1.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            dataList.clear();
            infoAdapter.notifyDataSetChanged();
            page_no = 1;
            isLoadMore = false;
            getDataList();
        });
        requestData();
    }

    /**
     * Sends {"type": 2} to oneKeyReadAll. On success every already-loaded item is flagged read
     * locally and the list redrawn, without refetching; a failed result shows the server message,
     * and a thrown error goes to HttpError. The subscription is handed to addDisposable.
     */
    public void readed() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", 2);
        addDisposable(iNewsRequest.oneKeyReadAll(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    if (value.isSuccess()) {
                        for (UserNewsResult.UserNewsItem item : dataList) {
                            item.isRead = 1;
                        }
                        infoAdapter.notifyDataSetChanged();
                    } else {
                        ToastHelper.showToast(this, value.getMessage());
                    }
                }, new HttpError()));
    }

    @OnClick(R.id.toolbar_right_tv)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.toolbar_right_tv) {
            readed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds after the base teardown; views bound in onCreateScaffold must not be used after
        // this.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter may be null if onCreateScaffold has not created it. Redrawing here shows
        // read flags that the item click handler changed without notifying the adapter.
        if (infoAdapter != null) {
            infoAdapter.notifyDataSetChanged();
        }
    }

    /*******************列表接口请求****************************/
    private void getDataList() {
        AppObserver<BaseResult<UserNewsResult>> observer = new AppObserver<BaseResult<UserNewsResult>>(getBaseContext()) {
            @Override
            public void onResponse(BaseResult<UserNewsResult> data) {
                // Both indicators are stopped whichever gesture started the request, and before
                // the success check, so a failed result still ends the spinner.
                smartRefresh.finishLoadMore();
                smartRefresh.finishRefresh();
                // A failed result leaves the list, page_no and isLoadMore unchanged.
                if (!data.isSuccess()) return;
                UserNewsResult resultdata = data.getData();
                isLoadMore = resultdata.isMore();
                // page_no advances only when rows arrive, so after an empty page the next request
                // asks for the same page number again.
                if (CommonUtil.unEmpty(resultdata.rows)) {
                    page_no++;
                    dataList.addAll(resultdata.rows);
                    infoAdapter.notifyDataSetChanged();
                    showContentLayout();
                }

                // With no more data and an empty list the blank layout is shown; e.g. a first page
                // that comes back empty with isMore false. Otherwise, with no more data, page_no
                // above 1 and an empty latest page, a toast says everything is loaded; e.g. page 3
                // requested after two full pages returns empty, leaving page_no at 3.
                if (!isLoadMore && dataList.size() <= 0) showBlankLayout("暂无消息");

                else if (!isLoadMore && page_no > 1 && !CommonUtil.unEmpty(resultdata.rows))
                    ToastHelper.showToast(MsgOrderActivity.this, "已加载全部");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After the base error handling the whole screen switches to the server-error
                // layout, even when rows are already shown.
                showServerExceptionLayout();
            }
        };
        news.category = 2;
        news.pageNo = page_no;
        iNewsRequest.newsList(news)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // The observer's disposable is passed to addDisposable, as readed does with its own
        // subscription.
        addDisposable(observer.getDisposable());
    }


    /*******************列表view点击回调****************************/
    private OnViewItemClickListener onViewItemClickListener = new OnViewItemClickListener() {
        @Override
        public void onViewItemClick(View view, int position) {
            // getAdapterPosition can return -1 while the row is detached or a layout is pending,
            // and the list may have been cleared by a refresh, so out-of-range positions are
            // ignored.
            if (position < 0 || position >= dataList.size()) return;
            UserNewsResult.UserNewsItem item = dataList.get(position);
            int isread = item.isRead;
            // Marked read before leaving; the adapter is not notified here, and the redraw happens
            // in onResume when this screen returns.
            item.isRead = 1;
            Intent intent = new Intent(MsgOrderActivity.this, OrderMsgDetailsActivity.class);
            intent.putExtra("notice_id", item.id);
            startActivity(intent);
        }
    };

    /*******************adapter对应上面是item布局****************************/
    private class InfoAdapter extends RecyclerView.Adapter {
        private LayoutInflater layoutInflater;
        private Context context;

        //adapter的item对应的集合
        private ArrayList<UserNewsResult.UserNewsItem> dataList;
        private OnViewItemClickListener onViewItemClickListener;//回调接口


        /**
         * Stores the caller's list reference, so it sees every change the activity makes to
         * dataList.
         */
        public InfoAdapter(Context context, ArrayList<UserNewsResult.UserNewsItem> dataList, OnViewItemClickListener onViewItemClickListener) {
            this.context = context;
            layoutInflater = LayoutInflater.from(context);
            this.dataList = dataList;
            this.onViewItemClickListener = onViewItemClickListener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View itemView;
            // Inflated against the parent for layout params but not attached; RecyclerView
            // attaches the row itself.
            itemView = layoutInflater.inflate(R.layout.deal_msg_item, viewGroup, false);
            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            holder.update(dataList.get(position));
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        private class ItemViewHolder extends RecyclerView.ViewHolder {

            private TextView timeView;
            private TextView titleView;
            private TextView stateView;
            private TextView contentView;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                //设置点击跳转
                itemView.setOnClickListener(onClickListener);
                stateView = itemView.findViewById(R.id.stateView);
                titleView = itemView.findViewById(R.id.title_tv);
                timeView = itemView.findViewById(R.id.time_tv);
                contentView = itemView.findViewById(R.id.contentView);
            }

            public void update(UserNewsResult.UserNewsItem item) {
                // The unread marker shows only for isRead 0; any other value hides it.
                if (item.isRead == 0) {
                    stateView.setVisibility(View.VISIBLE);
                } else {
                    stateView.setVisibility(View.GONE);
                }
                timeView.setText(DateUtil.getInstance().getTime(item.created, "yyyy-MM-dd", "yyyy/MM/dd"));
                titleView.setText(item.title);
                // Removes every literal "href=" and "style=" from the content before rendering.
                // The result is written back onto the item, so later binds of the same item find
                // nothing left to remove.
                item.content = item.content.replaceAll("" +
                        "href=", "").replaceAll("style=", "");
                contentView.setText(Html.fromHtml(item.content));
            }

            private View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //接口回调
                    if (onViewItemClickListener != null) {
                        onViewItemClickListener.onViewItemClick(v, getAdapterPosition());
                    }
                    // Tracking runs after the item callback and any Throwable from it is
                    // swallowed, so it cannot interrupt the click handling.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick( v,false);
                    } catch (Throwable e) {
                        ;
                    }
                }
            };
        }
    }

    @Override
    public void requestData() {
        super.requestData();
        // On the first call page_no is 1, so this loads the first page behind the loading layout.
        showLoadingLayout();
        getDataList();
    }

    public void setMsgNum(String title, int unread) {
    }

    @Override
    public String getPageTitle() {
        return "订单留言消息";
    }
}
