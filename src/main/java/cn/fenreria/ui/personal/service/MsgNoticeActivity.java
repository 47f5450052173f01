/*
 * Shows a paged list of system notices and opens NoticeMsgDetailsActivity for the one tapped.
 * onCreateScaffold binds the views, gives InfoAdapter the activity's dataList and starts the first
 * load through requestData. Refresh and load-more both call getDataList, which posts page_no and
 * merges the reply into dataList. When page_no is 1 the list is emptied inside the reply handler,
 * so the old rows stay visible until the new first page arrives.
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
import cn.fenreria.entity.result.SystemMsgData;
import cn.fenreria.entity.result.SystemMsgItem;
import cn.fenreria.footmark.YG;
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

/**
 * Uses SmartActivity's loading, content, blank and server-error layouts, and registers each
 * subscription through its addDisposable.
 */
public class MsgNoticeActivity extends SmartActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.letters_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private Unbinder unbinder;


    private InfoAdapter infoAdapter;

    /**
     * Next page to request. It advances after each reply that has rows and goes back to 1 on
     * refresh.
     */
    private int page_no = 1;
    /**
     * Replaced by the server's is_more flag in every successful reply. After a reply it tells
     * whether more pages exist.
     */
    private boolean isLoadMore;
    /**
     * Shared by reference with InfoAdapter, so rows added or cleared here are drawn after a notify
     * call.
     */
    private ArrayList<SystemMsgItem> dataList = new ArrayList<>();
    NewsApi iNewsRequest;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        setTitleBar(R.layout.toolbar_layout);
        setContentLayout(R.layout.activity_letters_msg);
        // Binding runs after setContentLayout so the @BindView targets exist in the inflated
        // layout.
        unbinder = ButterKnife.bind(this);


        setSupportToolBar(toolbar);
        toolbarTitle.setText("公告消息");
        // This screen has no toolbar action, so the right text stays hidden.
        toolbarRightTv.setVisibility(View.GONE);
        iNewsRequest = HttpUtil.getInstance().createApi(NewsApi.class);
        infoAdapter = new InfoAdapter(this, dataList, onViewItemClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(MsgNoticeActivity.this));
        recyclerView.setAdapter(infoAdapter);


        // Load-more sends the current page_no, which is already one past the last page that
        // returned rows.
        smartRefresh.setOnLoadMoreListener(l -> {
            isLoadMore = true;
            getDataList();
        });
        smartRefresh.setOnRefreshListener(l -> {
            // Resetting to page 1 makes the reply replace the list rather than append to it.
            page_no = 1;//重置为第一页
            isLoadMore = false;
            getDataList();
        });

        requestData();
    }

    @OnClick({R.id.toolbar_right_tv})
    public void onViewClicked(View v) {
        int viewId = v.getId();
    }

    public void readed() {

    }

    public void setMsgNum(String str, int msgNum) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (infoAdapter != null) {
            // Redraws the list on return from the detail screen.
            infoAdapter.notifyDataSetChanged();
        }
    }


    private void getDataList() {

        AppObserver<BaseResult<SystemMsgData>> appObserver = new AppObserver<BaseResult<SystemMsgData>>(this) {

            @Override
            public void onResponse(BaseResult<SystemMsgData> result) {
                // Both indicators are finished whichever gesture started the load.
                smartRefresh.finishLoadMore();
                smartRefresh.finishRefresh();
                if (result.isSuccess()) {

                    SystemMsgData data = result.getData();
                    // Page 1 covers both the first load and a refresh. Clearing here, after the
                    // reply arrives, keeps the old rows visible during the request.
                    if (page_no == 1) {
                        dataList.clear();
                        infoAdapter.notifyDataSetChanged();
                    }
                    isLoadMore = data.isIs_more();
                    if (CommonUtil.unEmpty(data.getRows())) {
                        // page_no moves forward only when rows came back. An empty page leaves it
                        // unchanged.
                        page_no++;
                        dataList.addAll(data.getRows());
                        infoAdapter.notifyDataSetChanged();
                        showContentLayout();
                    }
                    if (!isLoadMore) {
                        if (dataList.size() > 0) {
                            // Example: pages 1 and 2 return rows, so page_no is 3. Page 3 then
                            // comes back empty with is_more false, so the toast shows. A non-empty
                            // last page gives no toast.
                            if (page_no > 1 && !CommonUtil.unEmpty(data.getRows())) {
                                ToastHelper.showToast(MsgNoticeActivity.this, "已加载全部");
                            }
                        } else {
                            // No more pages and an empty list show the blank layout.
                            showBlankLayout("暂无消息");
                        }
                    }

                } else {
                    // Any unsuccessful reply shows the error layout, even when rows from earlier
                    // pages are loaded.
                    showServerExceptionLayout();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                smartRefresh.finishLoadMore();
                smartRefresh.finishRefresh();
                // A transport error also switches to the error layout whatever is already loaded.
                showServerExceptionLayout();
            }
        };

        JsonObject params = new JsonObject();
        // Only the page number goes in the request body.
        params.addProperty("page_no", page_no);

        iNewsRequest.getSystemNews(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
        addDisposable(appObserver.getDisposable());
    }

    @Override
    public void requestData() {
        super.requestData();

        showLoadingLayout();
        getDataList();
    }

    @Override
    public String getPageTitle() {
        return "公告消息";
    }

    private OnViewItemClickListener onViewItemClickListener = new OnViewItemClickListener() {
        @Override
        public void onViewItemClick(View view, int position) {
            // Clicks whose position is NO_POSITION (-1) or otherwise out of range are ignored.
            if (position >= 0 && position < dataList.size()) {
                YG.btnClickTrack(MsgNoticeActivity.this, getPageTitle(), "消息详情");

                SystemMsgItem systemMsgItem = dataList.get(position);
                infoAdapter.notifyDataSetChanged();
                Intent intent = new Intent(MsgNoticeActivity.this, NoticeMsgDetailsActivity.class);
                intent.putExtra("notice_id", systemMsgItem.getId());
                intent.putExtra("time", systemMsgItem.getCreated());
                // The detail screen gets the notice id, its created value as time, and a fixed
                // type of 2.
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        }
    };

    /**
     * Holds the activity's dataList by reference and inflates one system_msg_item row per entry.
     */
    private class InfoAdapter extends RecyclerView.Adapter {
        private Context context;
        private LayoutInflater layoutInflater;
        private ArrayList<SystemMsgItem> dataList;
        private OnViewItemClickListener onViewItemClickListener;

        public InfoAdapter(Context context, ArrayList<SystemMsgItem> dataList, OnViewItemClickListener onViewItemClickListener) {
            this.context = context;
            layoutInflater = LayoutInflater.from(context);
            this.dataList = dataList;
            this.onViewItemClickListener = onViewItemClickListener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = layoutInflater.inflate(R.layout.system_msg_item, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ItemViewHolder) holder).update(dataList.get(position));
        }

        @Override
        public int getItemCount() {
            // getItemCount treats a null list as empty.
            if (dataList != null)
                return dataList.size();
            else
                return 0;
        }

        private class ItemViewHolder extends RecyclerView.ViewHolder {
            private TextView titleView;
            private TextView timeView;
            private TextView contentView;

            public ItemViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(onClickListener);
                titleView = itemView.findViewById(R.id.title_tv);
                timeView = itemView.findViewById(R.id.time_tv);
                contentView = itemView.findViewById(R.id.contentView);
            }

            public void update(SystemMsgItem dataBean) {
                timeView.setText(DateUtil.getInstance().getTime(dataBean.getCreated(), "yyyy-MM-dd", "yyyy/MM/dd"));
                titleView.setText(dataBean.getTitle());
                // The content field is parsed as HTML as it is, with no attribute removal first.
                contentView.setText(Html.fromHtml(dataBean.content));

            }

            private View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onViewItemClickListener != null) {
                        // The position is read at click time, so it matches the row's current
                        // place in the list.
                        onViewItemClickListener.onViewItemClick(v, getAdapterPosition());
                    }
                    // Any Throwable from the tracking call is swallowed so the click still
                    // completes.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            };

        }
    }
}
