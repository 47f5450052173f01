/*
 * Shows a paged list of system messages with pull-to-refresh and load-more. onRealCreateView binds
 * the views, builds the adapter over the shared items list and fires the first request. Every
 * request goes through loadMessages, which posts the current pageNo and delivers the reply to the
 * single resultObserver created in onAttach. That observer appends rows, advances pageNo and picks
 * the body, empty or failure layout, while the refresh handler resets the list and page before
 * loading. Tapping a row opens SystemMsgDetailsActivity for that message.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.observer.AppObserver;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.SystemMsgData;
import cn.fenreria.entity.result.SystemMsgItem;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.INewsRequest;
import cn.fenreria.ui.common.OnItemClickListener;
import cn.fenreria.util.DateUtil;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.ToastHelper;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SystemMsgFragment extends SmartFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private Unbinder unbinder;
    private INewsRequest newsApi;
    /**
     * Created in onAttach and reused for every page request; its callbacks touch smartRefresh and
     * adapter, which exist only after onRealCreateView.
     */
    private AppObserver<BaseResult<SystemMsgData>> resultObserver;
    private SystemMsgAdapter adapter;

    /**
     * Next page to request; starts at 1, is reset to 1 on refresh and grows only when a reply
     * carries rows.
     */
    private int pageNo = 1;
    private boolean hasMore;

    /**
     * The same list instance is handed to the adapter, so changes here show up after
     * notifyDataSetChanged.
     */
    private ArrayList<SystemMsgItem> items = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        resultObserver = new AppObserver<BaseResult<SystemMsgData>>(context) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Both loaders are finished because the observer cannot tell whether a refresh or
                // a load-more started the request.
                smartRefresh.finishLoadMore();
                smartRefresh.finishRefresh();
                showRequestFailLayout();
            }

            @Override
            public void onSuccess(BaseResult<SystemMsgData> result) {
                smartRefresh.finishLoadMore();
                smartRefresh.finishRefresh();
                // When isSuccess is false nothing else changes, so whatever layout was showing
                // stays.
                if (result.isSuccess()) {
                    SystemMsgData data = result.getData();
                    hasMore = data.isIs_more();
                    // A page with rows moves pageNo on: a reply to page 1 with rows makes the next
                    // request ask for page 2, while an empty page leaves pageNo unchanged.
                    if (ListUtils.isNotEmpty(data.getRows())) {
                        pageNo++;
                        items.addAll(data.getRows());
                        adapter.notifyDataSetChanged();
                        showBodyLayout();
                    }
                    // With no more pages, an empty list shows the no-data layout; otherwise a
                    // toast says everything has loaded.
                    if (!hasMore) {
                        if (items.size() <= 0) {
                            showNoDataLayout();
                        } else {
                            ToastHelper.show(getContext(), "已加载全部");
                        }
                    }
                }
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is set in onRealCreateView, so this expects that method to have run.
        unbinder.unbind();
    }

    @Override
    protected void onRealCreateView(@NonNull LayoutInflater inflater, @Nullable View view, @Nullable Bundle savedInstanceState) {
        super.onRealCreateView(inflater, view, savedInstanceState);
        setBodyView(R.layout.fragment_msg_item);
        // Fills recyclerView and smartRefresh from view; they must be set before the adapter and
        // listeners below use them.
        unbinder = ButterKnife.bind(this, view);
        newsApi = HttpUtil.getInstance().createApi(INewsRequest.class);
        adapter = new SystemMsgAdapter(getContext(), items, itemClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        smartRefresh.setOnLoadMoreListener(refreshlayout -> {
            // Set to true before the request, but the reply overwrites it with the flag from the
            // returned data.
            hasMore = true;
            loadMessages();
        });
        smartRefresh.setOnRefreshListener(refreshlayout -> {
            // Clearing the list and resetting pageNo before loading makes the reply start a fresh
            // list from page 1.
            items.clear();
            adapter.notifyDataSetChanged();
            pageNo = 1;
            hasMore = false;
            loadMessages();
        });

        // requestData shows the loading layout first; the refresh listeners above call
        // loadMessages directly and skip it.
        requestData();
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            // position comes from the holder's adapter position and indexes the same items list
            // the adapter displays.
            SystemMsgItem item = items.get(position);
            adapter.notifyDataSetChanged();
            Intent intent = new Intent(getActivity(), SystemMsgDetailsActivity.class);
            intent.putExtra("notice_id", item.getId());
            intent.putExtra("time", item.getCreated());
            // The detail screen receives the message id, its creation time and a fixed type of 2.
            intent.putExtra("type", 2);
            startActivity(intent);
        }
    };

    @Override
    public void requestData() {
        super.requestData();
        showRequestingLayout();
        loadMessages();
    }

    private void loadMessages() {
        JsonObject jsonObject = new JsonObject();
        // Only the page number is sent. Each call reuses resultObserver, so replies for every page
        // land in the same handlers.
        jsonObject.addProperty("page_no", pageNo);
        newsApi.getSystemNews(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultObserver);
        addDisposable(resultObserver.getDisposable());
    }

    private class SystemMsgAdapter extends RecyclerView.Adapter {

        private LayoutInflater inflater;
        private ArrayList<SystemMsgItem> items;
        private OnItemClickListener itemClickListener;

        public SystemMsgAdapter(Context context, ArrayList<SystemMsgItem> items, OnItemClickListener clickListener) {
            inflater = LayoutInflater.from(context);
            this.items = items;
            this.itemClickListener = clickListener;
        }

        @Override
        public int getItemCount() {
            // Guarded against null, although the only caller passes the fragment's own initialised
            // list.
            return items != null ? items.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // onCreateViewHolder only creates SystemMsgViewHolder, so this cast holds.
            SystemMsgViewHolder viewHolder = (SystemMsgViewHolder) holder;
            viewHolder.bind(items.get(position));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.systemmsg_item, parent, false);
            return new SystemMsgViewHolder(view);
        }

        private class SystemMsgViewHolder extends RecyclerView.ViewHolder {
            private TextView titleTv;
            private TextView contentTv;
            private TextView dateTv;
            private View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // Reports the holder's current adapter position rather than the position
                        // it was bound with, so the index follows later list changes.
                        itemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            };

            public SystemMsgViewHolder(@NonNull View itemView) {
                super(itemView);
                itemView.setOnClickListener(clickListener);
                titleTv = itemView.findViewById(R.id.titleTv);
                dateTv = itemView.findViewById(R.id.dateTv);
                contentTv = itemView.findViewById(R.id.contentTv);
            }

            public void bind(SystemMsgItem item) {
                // The created time is reformatted from yyyy-MM-dd to yyyy/MM/dd, and the content
                // is rendered as HTML.
                dateTv.setText(DateUtil.getInstance().formatDate(item.getCreated(),"yyyy-MM-dd","yyyy/MM/dd"));
                titleTv.setText(item.getTitle());
                contentTv.setText(Html.fromHtml(item.content));
            }
        }
    }
}
