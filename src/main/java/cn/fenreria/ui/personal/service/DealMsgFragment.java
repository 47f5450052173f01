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
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DealMsgData;
import cn.fenreria.entity.result.DealMsgItem;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.INewsRequest;
import cn.fenreria.observer.HttpObserver;
import cn.fenreria.ui.common.ItemClickListener;
import cn.fenreria.util.DateFormatUtils;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.ToastUtil;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

/**
 * First tab of MsgActivity. It lists trade messages page by page and opens a detail screen on tap.
 */
public class DealMsgFragment extends SmartFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    private Unbinder unbinder;
    private DealMsgAdapter adapter;

    private INewsRequest api;
    private HttpObserver<BaseResult<DealMsgData>> observer;

    /**
     * Next page to ask for. It only advances when a response brings rows.
     */
    private int page = 1;
    private boolean hasMore;
    /**
     * Shared by reference with DealMsgAdapter, so changes here appear after notifyDataSetChanged.
     */
    private ArrayList<DealMsgItem> items = new ArrayList<>();

    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            // Marks the message read locally before opening it. onResume's redraw then hides its
            // unread dot on return.
            DealMsgItem msgItem = items.get(position);
            msgItem.isRead = 1;
            Intent intent = new Intent(getActivity(), DealMsgDetailsActivity.class);
            intent.putExtra("notice_id", msgItem.id);
            intent.putExtra("time",msgItem.created);
            intent.putExtra("type",2);
            startActivity(intent);
        }
    };

    /**
     * Every request reuses the one observer built in onAttach, and its disposable is passed to
     * addDisposable each time.
     */
    private void requestMessages() {
        JsonObject map = new JsonObject();
        map.addProperty("page_no", page);
        // The request runs off the main thread, and results are delivered on the main thread,
        // where the observer touches views.
        api.getLettersNews(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Built here because HttpObserver needs a Context, which exists from attach onward.
        observer = new HttpObserver<BaseResult<DealMsgData>>(context) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                smartRefresh.finishLoadMore();
                smartRefresh.finishRefresh();
                showRequestFailLayout();
            }

            @Override
            public void onResponse(BaseResult<DealMsgData> dealMsgDataBaseResult) {
                // Every result closes the refresh and load-more indicators; only a success result
                // changes the list.
                smartRefresh.finishLoadMore();
                smartRefresh.finishRefresh();
                if(dealMsgDataBaseResult.isSuccess()){
                    DealMsgData dealMsgData = dealMsgDataBaseResult.getData();
                    ((MsgActivity) getActivity()).setUnreadCount(dealMsgData.unread);
                    hasMore = dealMsgData.isIs_more();
                    if(ListUtils.isNotEmpty(dealMsgData.getRows())){
                        // Example: a refresh sets page to 1. A response with rows moves it to 2
                        // for the next load-more, while an empty response leaves it at 1.
                        page++;
                        items.addAll(dealMsgData.getRows());
                        adapter.notifyDataSetChanged();
                        showBodyLayout();
                    }
                    // With no more pages, a non-empty list only gets a toast; an empty one
                    // switches to the no-data layout.
                    if(!hasMore){
                        if(items.size()>0){
                            ToastUtil.show(getContext(),"已加载全部");
                        }else{
                            showNoDataLayout();
                        }
                    }
                }
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings, so recyclerView and smartRefresh become null.
        unbinder.unbind();
    }

    @Override
    protected void onRealCreateView(@NonNull LayoutInflater inflater, @Nullable View root, @Nullable Bundle savedInstanceState) {
        super.onRealCreateView(inflater, root, savedInstanceState);
        setBodyView(R.layout.fragment_deal_msg);
        unbinder = ButterKnife.bind(this, root);
        api = HttpUtil.getInstance().createApi(INewsRequest.class);
        adapter = new DealMsgAdapter(getContext(), items, itemClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // hasMore is set before requesting, and the response then overwrites it from is_more.
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            hasMore = true;
            requestMessages();
        });
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // Items are cleared before the request, so the list stays empty until the response
            // arrives.
            items.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            hasMore = false;
            requestMessages();
        });
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows so that read flags changed by a tap show on return.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void requestData() {
        super.requestData();
        showRequestingLayout();
        requestMessages();
    }

    /**
     * Adapter over the fragment's items list, with the single row layout item_msg.
     */
    private class DealMsgAdapter extends RecyclerView.Adapter {

        private LayoutInflater inflater;
        private ArrayList<DealMsgItem> items;
        private ItemClickListener listener;

        public DealMsgAdapter(Context context, ArrayList<DealMsgItem> list, ItemClickListener clickListener) {
            this.inflater = LayoutInflater.from(context);
            this.items = list;
            this.listener = clickListener;
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            DealMsgViewHolder viewHolder = (DealMsgViewHolder) holder;
            viewHolder.bind(items.get(position));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_msg, parent, false);
            return new DealMsgViewHolder(view);
        }

        private class DealMsgViewHolder extends RecyclerView.ViewHolder {

            private TextView unreadDot;
            private TextView titleTv;
            private TextView dateTv;
            private TextView contentTv;

            private View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemClick(v, getAdapterPosition());
                }
            };

            public DealMsgViewHolder(@NonNull View itemView) {
                super(itemView);
                itemView.setOnClickListener(clickListener);
                unreadDot = itemView.findViewById(R.id.unreadDot);
                titleTv = itemView.findViewById(R.id.titleTv);
                dateTv = itemView.findViewById(R.id.dateTv);
                contentTv = itemView.findViewById(R.id.contentTv);
            }

            public void bind(DealMsgItem item) {
                // isRead 0 shows the unread dot; any other value hides it.
                if (item.isRead == 0) {
                    unreadDot.setVisibility(View.VISIBLE);
                } else {
                    unreadDot.setVisibility(View.GONE);
                }
                // Reformats created from the dashed pattern to the slashed one.
                dateTv.setText(DateFormatUtils.getInstance().formatDate(item.created, "yyyy-MM-dd", "yyyy/MM/dd"));
                titleTv.setText(item.title);
                // Removes the "href=" and "style=" markers before rendering the HTML. The result
                // is written back to item.content, so later binds work on the already-stripped
                // text.
                item.content = item.content.replaceAll("href=","").replaceAll("style=","");
                contentTv.setText(Html.fromHtml(item.content));
            }
        }
    }
}
