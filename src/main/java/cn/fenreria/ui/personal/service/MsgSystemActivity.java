/*
 * Shows system notices (request category 4) in a paged pull-to-refresh list, with a toolbar action
 * that marks them all read. Setup in onCreateScaffold creates the adapter over the shared dataList
 * and the refresh and load-more listeners, then requestData shows the loading layout and calls
 * getDataList. Each response appends rows, advances page_no when rows arrive, and chooses the
 * content, blank or "all loaded" state. Tapping a row marks it read, redraws the list at once,
 * records the click through YG.btnClickTrack and opens DealMsgDetailsActivity with the notice id,
 * creation time and a type extra of 2.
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
import cn.fenreria.footmark.YG;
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

public class MsgSystemActivity extends SmartActivity {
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
     * Page number sent with the next request: 1 at start and after a refresh, plus one for each
     * response that returned rows.
     */
    private int page_no = 1;
    /**
     * Set true when the user pulls to load more, then replaced by the server's isMore() flag on
     * each successful response.
     */
    private boolean isLoadMore;
    private InfoAdapter infoAdapter;

    /**
     * Shared by reference with InfoAdapter; rows are appended here and the adapter is then
     * notified.
     */
    private ArrayList<UserNewsResult.UserNewsItem> dataList = new ArrayList<>();//要显示的数据集合

    NewsApi iNewsRequest;

    /**
     * Reused for every page request; category and pageNo are reassigned inside getDataList before
     * each call.
     */
    UserNewsParam news = new UserNewsParam();

    @Override
    protected void onCreateScaffold(@Nullable Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        setTitleBar(R.layout.toolbar_layout);
        setContentLayout(R.layout.activity_letters_msg);
        // Must follow setContentLayout so the bound views are found; the returned Unbinder is
        // released in onDestroy.
        unbinder = ButterKnife.bind(this);
        this.setSupportToolBar(toolbar);
        toolbarTitle.setText("系统消息");
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText("一键读取");

        iNewsRequest = HttpUtil.getInstance().createApi(NewsApi.class);
        infoAdapter = new InfoAdapter(this, dataList, onViewItemClickListener);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(infoAdapter);
        // Requests the page page_no already points to, which is the first one not yet loaded.
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            getDataList();
        });
        // Clearing and notifying before the fetch keeps the old rows from being shown twice;
        // page_no returns to 1, so a refresh after four loaded pages (page_no 5) starts again from
        // page 1.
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
     * Posts {"type": 4} to oneKeyReadAll. When it succeeds, each loaded item's isRead becomes 1 in
     * memory and the list is redrawn with no new fetch; an unsuccessful result toasts the server
     * message and a thrown error is passed to HttpError. The subscription goes to addDisposable.
     */
    public void readed() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", 4);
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
        if (view.getId() == R.id.toolbar_right_tv)
            readed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against the adapter not yet existing; the redraw picks up read flags changed
        // while another screen was in front.
        if (infoAdapter != null) {
            infoAdapter.notifyDataSetChanged();
        }
    }

    /*******************列表接口请求****************************/
    private void getDataList() {
        AppObserver<BaseResult<UserNewsResult>> observer = new AppObserver<BaseResult<UserNewsResult>>(this) {
            @Override
            public void onResponse(BaseResult<UserNewsResult> data) {
                // Both the refresh and load-more indicators are finished first, so they stop even
                // when the result is unsuccessful.
                smartRefresh.finishLoadMore();
                smartRefresh.finishRefresh();
                // On an unsuccessful result nothing else changes, including page_no and
                // isLoadMore.
                if (!data.isSuccess()) return;
                UserNewsResult resultdata = data.getData();
                isLoadMore = resultdata.isMore();
                // Only a non-empty page advances page_no and switches to the content layout; an
                // empty page keeps the same number for the next request.
                if (CommonUtil.unEmpty(resultdata.rows)) {
                    page_no++;
                    dataList.addAll(resultdata.rows);
                    infoAdapter.notifyDataSetChanged();
                    showContentLayout();
                }

                // Blank layout when the server reports no more and nothing has been loaded, e.g.
                // an empty first page with isMore false. When rows exist, page_no is past 1 and
                // the latest page was empty with no more data, the "all loaded" toast is shown
                // instead; e.g. after pages 1 and 2, page_no is 3 and an empty page 3 triggers it.
                if (!isLoadMore && dataList.size() <= 0) showBlankLayout("暂无消息");

                else if (!isLoadMore && page_no > 1 && !CommonUtil.unEmpty(resultdata.rows))
                    ToastHelper.showToast(MsgSystemActivity.this, "已加载全部");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Any request error replaces the screen with the server-error layout, even if rows
                // were already loaded.
                showServerExceptionLayout();
            }
        };
        news.category = 4;
        news.pageNo = page_no;
        iNewsRequest.newsList(news)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // Registers the observer's disposable through addDisposable, matching how readed handles
        // its subscription.
        addDisposable(observer.getDisposable());
    }


    /*******************列表view点击回调****************************/
    private OnViewItemClickListener onViewItemClickListener = new OnViewItemClickListener() {
        @Override
        public void onViewItemClick(View view, int position) {
            // getAdapterPosition returns -1 for a row that is detached or awaiting layout, and a
            // refresh can shrink the list, so such positions are dropped.
            if (position < 0 || position >= dataList.size()) return;
            UserNewsResult.UserNewsItem item = dataList.get(position);
            int isread = item.isRead;
            item.isRead = 1;
            YG.btnClickTrack(MsgSystemActivity.this, getPageTitle(), "消息详情");
            // Same index in an unchanged list, so itemState is the same object as item.
            UserNewsResult.UserNewsItem itemState = dataList.get(position);
            // Redrawing before starting the detail screen hides this row's unread marker at once;
            // onResume redraws again on return.
            infoAdapter.notifyDataSetChanged();
            Intent mintent = new Intent(MsgSystemActivity.this, DealMsgDetailsActivity.class);
            mintent.putExtra("notice_id", itemState.id);
            // The detail screen receives the raw created string and a fixed type of 2 along with
            // the notice id.
            mintent.putExtra("time", itemState.created);
            mintent.putExtra("type", 2);
            startActivity(mintent);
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
         * Keeps the activity's list reference rather than a copy, so appends and clears in the
         * activity are what this adapter displays.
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
            // Inflated with the parent for layout params only; RecyclerView adds the row to
            // itself.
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
                // Any isRead value other than 0 hides the unread marker.
                if (item.isRead == 0) {
                    stateView.setVisibility(View.VISIBLE);
                } else {
                    stateView.setVisibility(View.GONE);
                }
                timeView.setText(DateUtil.getInstance().getTime(item.created, "yyyy-MM-dd", "yyyy/MM/dd"));
                titleView.setText(item.title);
                // The content goes to Html.fromHtml as received; unlike the title and time,
                // nothing is rewritten on the item here.
                contentView.setText(Html.fromHtml(item.content));
            }

            private View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //接口回调
                    if (onViewItemClickListener != null) {
                        onViewItemClickListener.onViewItemClick(v, getAdapterPosition());
                    }
                    // The tracking call comes after the item callback, and any Throwable it raises
                    // is caught and ignored so the click still completes.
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
        // Shows the loading layout and fetches page_no, which is 1 on the first call from
        // onCreateScaffold.
        showLoadingLayout();
        getDataList();
    }

    public void setMsgNum(String title, int unread) {
    }

    @Override
    public String getPageTitle() {
        // Also supplies the page name passed to YG.btnClickTrack by the item click handler.
        return "系统消息";
    }
}
