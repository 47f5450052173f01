/*
 * Shows a paged list of fishpond messages (news category 3), opens a tapped one, and can mark all
 * of them read through the toolbar's right text. onCreateScaffold binds the views, gives
 * InfoAdapter the activity's own dataList and starts the first load through requestData.
 * Pull-to-refresh and load-more both go through getDataList, which asks for page page_no and
 * appends any rows that come back. Tapping a row sets its read flag locally and opens
 * FishpondMsgDetailsActivity, and onResume redraws the list so the new read state shows on return.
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

/**
 * Uses SmartActivity's loading, content, blank and server-error layouts, and registers each
 * subscription through its addDisposable.
 */
public class MsgFishPondActivity extends SmartActivity {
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
     * Next page to request. It starts at 1 and is set back to 1 by pull-to-refresh.
     */
    private int page_no = 1;
    /**
     * Set to true when load-more fires, then replaced by the server's more-flag in each successful
     * reply. After a reply it therefore tells whether more pages exist.
     */
    private boolean isLoadMore;
    /**
     * This is the same list instance InfoAdapter holds, so rows added or cleared here show once
     * the adapter is notified.
     */
    private ArrayList<UserNewsResult.UserNewsItem> dataList = new ArrayList<>();
    NewsApi iNewsRequest;
    /**
     * One request object reused for every page; getDataList sets category and pageNo on it before
     * each call.
     */
    UserNewsParam news = new UserNewsParam();

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        setTitleBar(R.layout.toolbar_layout);
        setContentLayout(R.layout.activity_letters_msg);
        // Binding runs after setContentLayout so the @BindView targets exist in the inflated
        // layout.
        unbinder = ButterKnife.bind(this);


        setSupportToolBar(toolbar);
        toolbarTitle.setText("鱼塘消息");
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText("一键读取");
        iNewsRequest = HttpUtil.getInstance().createApi(NewsApi.class);
        infoAdapter = new InfoAdapter(this, dataList, onViewItemClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(infoAdapter);

        // Load-more keeps the rows already shown and appends the next page to them.
        smartRefresh.setOnLoadMoreListener(l -> {
            isLoadMore = true;
            getDataList();
        });
        smartRefresh.setOnRefreshListener(l -> {
            // The list is emptied before the request is sent, so the rows are gone while the
            // refresh is in progress.
            dataList.clear();
            infoAdapter.notifyDataSetChanged();
            page_no = 1;//重置为第一页
            isLoadMore = false;
            getDataList();
        });

        // requestData shows the loading layout before the first fetch.
        requestData();
    }

    public void setMsgNum(String str, int msgNum) {
    }

    @OnClick(R.id.toolbar_right_tv)
    public void onViewClicked(View v) {
        int viewId = v.getId();
        if (viewId == R.id.toolbar_right_tv) {
            readed();
        }
    }

    // Marks every fishpond message (type 3) as read on the server
    public void readed() {
        JsonObject params = new JsonObject();
        params.addProperty("type", 3);
        // On success only the rows already loaded are flipped to read locally. Pages fetched later
        // carry whatever read state the server returns.
        addDisposable(iNewsRequest.oneKeyReadAll(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.isSuccess()) {
                        for (UserNewsResult.UserNewsItem item : dataList) {
                            item.isRead = 1;
                        }
                        infoAdapter.notifyDataSetChanged();
                    } else {
                        // On a failed reply the server's message is toasted and no row changes.
                        ToastHelper.showToast(this, res.getMessage());
                    }
                }, new HttpError()));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The redraw removes the unread marker from a row whose isRead the click handler set to 1
        // before opening details.
        if (infoAdapter != null) {
            infoAdapter.notifyDataSetChanged();
        }
    }

    private void getDataList() {
        AppObserver<BaseResult<UserNewsResult>> appObserver = new AppObserver<BaseResult<UserNewsResult>>(getBaseContext()) {

            @Override
            public void onResponse(BaseResult<UserNewsResult> result) {
                // Both finish calls run whichever gesture started the load, so neither the refresh
                // indicator nor the load-more indicator stays up.
                smartRefresh.finishLoadMore();
                smartRefresh.finishRefresh();
                if (result.isSuccess()) {
                    UserNewsResult data = result.getData();
                    isLoadMore = data.isMore();
                    if (CommonUtil.unEmpty(data.rows)) {
                        // page_no advances only when rows arrive. An empty page leaves it on the
                        // same number, so the next load-more asks for that page again.
                        page_no++;
                        dataList.addAll(data.rows);
                        infoAdapter.notifyDataSetChanged();
                        showContentLayout();
                    }
                    if (!isLoadMore) {
                        if (dataList.size() > 0) {
                            // Example: page 1 returns 10 rows and page_no becomes 2. A load-more
                            // then returns 0 rows with the more-flag false, so the toast shows. If
                            // page 1 alone returns rows with the flag false, rows is non-empty and
                            // no toast appears.
                            if (page_no > 1 && !CommonUtil.unEmpty(data.rows)) {
                                ToastHelper.showToast(MsgFishPondActivity.this, "已加载全部");
                            }
                        } else {
                            // No more pages and nothing loaded means the server has no messages,
                            // so the blank layout replaces the list.
                            showBlankLayout("暂无消息");
                        }
                    }

                } else if (dataList.isEmpty()) {
                    showServerExceptionLayout();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                smartRefresh.finishLoadMore();
                smartRefresh.finishRefresh();
                // A transport error shows the error layout even when rows are already loaded.
                showServerExceptionLayout();
            }
        };
        news.category = 3;
        news.pageNo = page_no;
        iNewsRequest.newsList(news).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
        // The disposable is taken from the observer after subscribe, once the subscription exists.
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
        return "鱼塘消息";
    }

    private OnViewItemClickListener onViewItemClickListener = new OnViewItemClickListener() {
        @Override
        public void onViewItemClick(View view, int position) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) for a holder that is being
            // removed or rebound, so the bounds check drops such clicks.
            if (position >= 0 && position < dataList.size()) {
                UserNewsResult.UserNewsItem userInfoSystemMsg = dataList.get(position);
                int isRead = userInfoSystemMsg.isRead;
                // The read flag changes only locally here. onResume redraws the list so the marker
                // disappears when the user comes back.
                userInfoSystemMsg.isRead = 1;
                Intent intent = new Intent(MsgFishPondActivity.this, FishpondMsgDetailsActivity.class);
                intent.putExtra("notice_id", userInfoSystemMsg.id);
                // A bizId that is null or not a decimal integer string is sent as 0.
                int fishpondId = CommonUtil.toInt(userInfoSystemMsg.getBizId());
                intent.putExtra("fishpond_id", fishpondId);
                intent.putExtra("type", userInfoSystemMsg.bizType);
                startActivity(intent);
            }
        }
    };

    /**
     * Holds the activity's dataList by reference, so it draws whatever the activity has added.
     */
    private class InfoAdapter extends RecyclerView.Adapter {
        private Context context;
        private LayoutInflater layoutInflater;
        private ArrayList<UserNewsResult.UserNewsItem> dataList;
        private OnViewItemClickListener onViewItemClickListener;

        public InfoAdapter(Context context, ArrayList<UserNewsResult.UserNewsItem> dataList, OnViewItemClickListener onViewItemClickListener) {
            this.context = context;
            layoutInflater = LayoutInflater.from(context);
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
            if (dataList != null) {
                return dataList.size();
            } else {
                return 0;
            }
        }

        private class ItemViewHolder extends RecyclerView.ViewHolder {
            private TextView stateView;
            private TextView titleView;
            private TextView timeView;
            private TextView contentView;

            public ItemViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(onClickListener);
                stateView = itemView.findViewById(R.id.stateView);
                titleView = itemView.findViewById(R.id.title_tv);
                timeView = itemView.findViewById(R.id.time_tv);
                contentView = itemView.findViewById(R.id.contentView);
            }

            public void update(UserNewsResult.UserNewsItem dataBean) {

                // isRead 0 shows the unread marker. Any other value hides it.
                if (dataBean.isRead == 0) {//未读
                    stateView.setVisibility(View.VISIBLE);
                } else {
                    stateView.setVisibility(View.GONE);
                }
                timeView.setText(DateUtil.getInstance().getTime(dataBean.created, "yyyy-MM-dd", "yyyy/MM/dd"));
                titleView.setText(dataBean.title);
                // Every "href=" and "style=" substring is removed before HTML parsing. The
                // stripped text is written back to the item, so a later bind runs the replacement
                // again on text that no longer contains them.
                dataBean.content = dataBean.content.replaceAll("href=", "").replaceAll("style=", "");
                contentView.setText(Html.fromHtml(dataBean.content));

            }

            private View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onViewItemClickListener != null) {
                        // The position is read at click time, not at bind time, so the right row
                        // is reported after the list has shifted.
                        onViewItemClickListener.onViewItemClick(v, getAdapterPosition());
                    }
                    // Any Throwable from the tracking call is swallowed, so the click handling
                    // above still completes.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            };

        }
    }
}
