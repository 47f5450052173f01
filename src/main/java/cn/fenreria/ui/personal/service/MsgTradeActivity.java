/*
 * Shows a paged list of notices from NewsApi.newsList (category 1) in a RecyclerView inside a
 * SmartRefreshLayout. onCreateScaffold binds the views and builds InfoAdapter over the shared
 * dataList. It then wires pull-to-refresh and load-more, and calls requestData to show a loading
 * layout and fetch the first page. Each successful response with rows appends them to dataList and
 * advances page_no; a refresh first clears the list and resets page_no to 1. The toolbar's right
 * text calls oneKeyReadAll and marks every loaded item read, while tapping a row marks that item
 * read and opens DealMsgDetailsActivity.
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
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MsgTradeActivity extends SmartActivity {

    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    private Unbinder unbinder;

    @BindView(R.id.letters_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    NewsApi iNewsRequest;
    /**
     * Next page to request. It starts at 1, rises only when a response carries non-empty rows, and
     * goes back to 1 on pull-to-refresh.
     */
    private int page_no = 1;

    /**
     * The same list object is handed to InfoAdapter, so every change here must be followed by
     * notifyDataSetChanged to keep the RecyclerView consistent.
     */
    private ArrayList<UserNewsResult.UserNewsItem> dataList = new ArrayList<>();
    private InfoAdapter infoAdapter;
    /**
     * Set to true before a load-more and to false on refresh, then overwritten by data.isMore()
     * after each successful response. getDataList uses it to choose between the blank layout and
     * the "all loaded" toast.
     */
    private boolean isLoadMore;

    /**
     * Reused request object; getDataList overwrites category and pageNo before every call.
     */
    UserNewsParam news = new UserNewsParam();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Bounds check is needed because the holder passes getAdapterPosition, which is
     * RecyclerView.NO_POSITION (-1) when the row is no longer bound.
     */
    private OnViewItemClickListener onViewItemClickListener = new OnViewItemClickListener() {
        @Override
        public void onViewItemClick(View v, int position) {
            if (position < 0 || position >= dataList.size()) {
                return;
            }
            UserNewsResult.UserNewsItem item = dataList.get(position);
            int isRead = item.isRead;
            // The item is marked read locally before the details screen opens, so the
            // notifyDataSetChanged in onResume hides its unread marker on return.
            item.isRead = 1;
            Intent intent = new Intent(MsgTradeActivity.this, DealMsgDetailsActivity.class);
            intent.putExtra("notice_id", item.id);
            intent.putExtra("time", item.created);
            intent.putExtra("type", 2);
            startActivity(intent);
        }
    };

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        setTitleBar(R.layout.toolbar_layout);
        setContentLayout(R.layout.activity_letters_msg);
        unbinder = ButterKnife.bind(this);

        setSupportToolBar(toolbar);
        toolbarTitle.setText("交易消息");
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText("一键读取");
        // Must be created before requestData, because getDataList calls it.
        iNewsRequest = HttpUtil.getInstance().createApi(NewsApi.class);

        infoAdapter = new InfoAdapter(this, dataList, onViewItemClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(infoAdapter);
        // Load-more keeps page_no as it is, which is already the next page because the previous
        // non-empty response advanced it.
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                getDataList();
            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is cleared and the adapter notified before the new request, so no row
                // is bound to a stale position while page 1 loads.
                dataList.clear();
                infoAdapter.notifyDataSetChanged();
                page_no = 1;
                isLoadMore = false;
                getDataList();

            }
        });
        requestData();
    }


    public void setMsgNum(String dealNum, int totalCount) {
    }

    /**
     * Sends type 1 to oneKeyReadAll. On success every item in the current dataList is set read and
     * redrawn; on a failed result the server message is toasted; stream errors go to HttpError.
     * The subscription is registered with addDisposable.
     */
    public void readed() {
        JsonObject params = new JsonObject();
        params.addProperty("type", 1);

        addDisposable(iNewsRequest.oneKeyReadAll(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        for (UserNewsResult.UserNewsItem item : dataList) {
                            item.isRead = 1;
                        }
                        infoAdapter.notifyDataSetChanged();
                    } else {
                        ToastHelper.showToast(MsgTradeActivity.this, result.getMessage());
                    }
                }, new HttpError()));
    }

    @OnClick({R.id.toolbar_right_tv})
    public void onViewClicked(View view) {
        // Only toolbar_right_tv is bound to this handler, so the check always passes for it.
        if (view.getId() == R.id.toolbar_right_tv) {
            readed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife binding created in onCreateScaffold.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws rows so that items marked read in the click handler lose their unread marker.
        // infoAdapter is null if onCreateScaffold has not run yet.
        if (infoAdapter != null) {
            infoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests page page_no and merges it into dataList. For example, page_no=1 returning 10 rows
     * with isMore true sets page_no to 2 and shows content. If the next load-more returns no rows
     * with isMore false, page_no stays 2 and the list is non-empty, so "已加载全部" is toasted. An
     * empty first page with isMore false shows the blank layout instead.
     */
    private void getDataList() {
        AppObserver<BaseResult<UserNewsResult>> appObserver = new AppObserver<BaseResult<UserNewsResult>>(getBaseContext()) {
            @Override
            public void onResponse(BaseResult<UserNewsResult> result) {
                // Both indicators are stopped whichever one started the request. The null check
                // covers the view field having been cleared by unbind.
                if (smartRefresh != null) {
                    smartRefresh.finishLoadMore();
                    smartRefresh.finishRefresh();
                }
                if (result.isSuccess()) {
                    UserNewsResult data = result.getData();
                    isLoadMore = data.isMore();
                    if (CommonUtil.unEmpty(data.rows)) {
                        page_no++;
                        dataList.addAll(data.rows);
                        infoAdapter.notifyDataSetChanged();
                        showContentLayout();
                    }
                    if (!isLoadMore) {
                        if (dataList.size() <= 0)
                            showBlankLayout("暂无消息");
                        else if (page_no > 1 && !CommonUtil.unEmpty(data.rows))
                            ToastHelper.showToast(MsgTradeActivity.this, "已加载全部");
                    }
                } else {
                    ToastHelper.showToast(MsgTradeActivity.this, result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showServerExceptionLayout();
            }
        };
        news.category = 1;
        news.pageNo = page_no;
        iNewsRequest.newsList(news).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
        // The observer's disposable is taken after subscribe, so it is registered with the
        // activity for disposal.
        addDisposable(appObserver.getDisposable());
    }

    /**
     * The full-page loading layout is used only here; refresh and load-more rely on the
     * SmartRefreshLayout indicators.
     */
    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        getDataList();
    }

    @Override
    public String getPageTitle() {
        return "交易消息";
    }

    private class InfoAdapter extends RecyclerView.Adapter {

        private Context context;
        private LayoutInflater layoutInflater;
        private ArrayList<UserNewsResult.UserNewsItem> dataList;

        private OnViewItemClickListener onViewItemClickListener;

        public InfoAdapter(Context context, ArrayList<UserNewsResult.UserNewsItem> dataList, OnViewItemClickListener onViewItemClickListener) {
            this.context = context;
            this.layoutInflater = LayoutInflater.from(context);
            this.dataList = dataList;
            this.onViewItemClickListener = onViewItemClickListener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = layoutInflater.inflate(R.layout.deal_msg_item, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ItemViewHolder) holder).update(dataList.get(position));
        }

        @Override
        public int getItemCount() {
            // The list is always non-null as passed from the activity, but a null list would
            // report zero rows.
            return null != dataList ? dataList.size() : 0;
        }

        private class ItemViewHolder extends RecyclerView.ViewHolder {

            private TextView stateView;
            private TextView titleView;
            private TextView timeView;
            private TextView contentView;

            public ItemViewHolder(View itemView) {
                super(itemView);
                // onClickListener is already set here because field initializers run before the
                // constructor body.
                itemView.setOnClickListener(onClickListener);
                stateView = itemView.findViewById(R.id.stateView);
                titleView = itemView.findViewById(R.id.title_tv);
                timeView = itemView.findViewById(R.id.time_tv);
                contentView = itemView.findViewById(R.id.contentView);
            }

            private View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onViewItemClickListener != null) {
                        onViewItemClickListener.onViewItemClick(v, getAdapterPosition());
                    }
                    // Any Throwable from the tracking call is swallowed so the click handling
                    // above is unaffected.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                    }catch (Throwable e){}
                }
            };

            public void update(UserNewsResult.UserNewsItem item) {
                if (item.isRead == 0) {//1已读0未读
                    // Any isRead value other than 0 hides the marker.
                    stateView.setVisibility(View.VISIBLE);
                } else {
                    stateView.setVisibility(View.GONE);
                }
                // Every '-' in the created string is shown as '/'.
                timeView.setText(item.created.replace("-","/"));
                titleView.setText(item.title);
                // The literal text "href=" and "style=" is removed and written back into the item,
                // so the stored content is changed. A later rebind finds nothing left to strip.
                // Html.fromHtml then renders the remaining markup.
                item.content = item.content.replaceAll("href=","");
                item.content = item.content.replaceAll("style=","");
                contentView.setText(Html.fromHtml(item.content));
            }
        }
    }

}
