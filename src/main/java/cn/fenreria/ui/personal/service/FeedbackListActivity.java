/*
 * Shows the signed-in user's feedback records as a paged list with pull-to-refresh and load-more,
 * each row carrying status, text and a horizontal strip of image or video thumbnails. One request
 * object is reused for every call, and the activity keeps its page number in step with it: refresh
 * resets both to 1, load-more raises them, and a failed call rolls them back. Each response either
 * replaces the shared list (page 1) or appends to it, then switches between the content and blank
 * layouts. Tapping a row marks it read and opens the detail screen; tapping a thumbnail opens an
 * image viewer or a video player.
 */
package cn.fenreria.ui.personal.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityFeedBackListBinding;
import cn.fenreria.databinding.ItemFeedBackBinding;
import cn.fenreria.databinding.ItemFeedBackImageBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.VideoInfo;
import cn.fenreria.entity.request.FeedbackRecordsRequest;
import cn.fenreria.entity.result.FeedbackrRcordsResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.ui.activity.decoration.IgxeVideoActivity;
import cn.fenreria.ui.market.ImageDetailActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class FeedbackListActivity extends SmartActivity {

    private ActivityFeedBackListBinding viewBinding;
    private ToolbarLayoutBinding titleViewBinding;
    /**
     * Page last asked for. It always matches request.pageNo, which is what actually goes to the
     * server; the response handler reads it to decide between replacing and appending.
     */
    private int pageNo = 1;
    /**
     * The adapter is built on this same list object, so every change here must be followed by
     * notifyDataSetChanged to reach the screen.
     */
    private List<FeedbackrRcordsResult.FeedbackrRcord> items;
    private MultiTypeAdapter multiTypeAdapter;
    private FeedbackRecordsRequest request;
    private UserApi userApi;

    @Override
    protected void onCreateScaffold(@Nullable Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityFeedBackListBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        titleViewBinding.toolbarTitle.setText("意见反馈");
        setSupportToolBar(titleViewBinding.toolbar);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);

        items = new ArrayList<>();

        request = new FeedbackRecordsRequest();
        request.pageNo = 1;

        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        // An anonymous subclass fills in the binder's empty click hook, because only the activity
        // holds the list and can start the next screen.
        multiTypeAdapter.register(FeedbackrRcordsResult.FeedbackrRcord.class, new FeedBackViewBinder() {
            @Override
            public void onViewItemClick(int position) {
                // getAbsoluteAdapterPosition returns RecyclerView.NO_POSITION (-1) for a holder
                // that is being removed or is not bound, so any position outside the list is
                // ignored.
                if (position < 0 || position >= items.size()) {
                    return;
                }

                FeedbackrRcordsResult.FeedbackrRcord feedbackrRcord = items.get(position);
                if (feedbackrRcord != null) {
                    // The read flag is set only on the local record; onResume calls
                    // notifyDataSetChanged when the user comes back, so the row is rebound from
                    // the changed record.
                    feedbackrRcord.isRead = 1;

                    Intent intent = new Intent(FeedbackListActivity.this, FeedbackDetailActivity.class);
                    intent.putExtra("feedback_id", feedbackrRcord.feedbackId);
                    startActivity(intent);
                }
            }
        });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the response handler clear the old rows before adding
                // the new ones.
                pageNo = 1;
                request.pageNo = pageNo;
                // Load-more is turned back on here because the last page may have disabled it
                // through hasMore().
                viewBinding.smartRefreshLayout.setEnableRefresh(true);
                viewBinding.smartRefreshLayout.setEnableLoadMore(true);
                requestData();
            }
        });

        viewBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewBinding.smartRefreshLayout.setEnableRefresh(true);
                viewBinding.smartRefreshLayout.setEnableLoadMore(true);
                // The counter is raised before the call; e.g. with page 2 shown, the request asks
                // for page 3, and rollbackPage returns it to 2 if that call fails.
                request.pageNo = ++pageNo;
                requestData();
            }
        });

        showLoadingLayout();
        requestData();
    }

    /**
     * Undoes a load-more increment after a failure so the next load-more asks for the same page
     * again. It never goes below 1, so a failed first page stays on page 1.
     */
    private void rollbackPage() {
        if (pageNo > 1) {
            request.pageNo = --pageNo;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebinds every row on return from the detail screen so changes made to the records while
        // away, such as isRead, are shown; the null check covers a resume before the adapter
        // exists.
        if (multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void requestData() {
        super.requestData();

        AppObserver2<BaseResult<FeedbackrRcordsResult>> observer = new AppObserver2<BaseResult<FeedbackrRcordsResult>>(this) {
            @Override
            public void onResponse(BaseResult<FeedbackrRcordsResult> baseResult) {
                if (baseResult.isSuccess()) {
                    FeedbackrRcordsResult listResult = baseResult.getData();
                    if (listResult != null) {
                        // Old rows are cleared only once a successful, non-null response for page
                        // 1 arrives, so a failed refresh leaves the old list on screen.
                        if (pageNo == 1) {
                            items.clear();
                        }
                        // The server's hasMore() decides, for each page, whether the load-more
                        // gesture stays available.
                        viewBinding.smartRefreshLayout.setEnableLoadMore(listResult.page.hasMore());

                        if (CommonUtil.unEmpty(listResult.rows)) {
                            items.addAll(listResult.rows);
                        }

                        // The blank layout depends on the whole list, not this page: an empty
                        // later page keeps the rows already loaded.
                        if (CommonUtil.isEmpty(items)) {
                            showBlankLayout("暂无数据");
                        } else {
                            showContentLayout();
                            multiTypeAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A successful result with no data shows the server message but leaves the
                        // page number unchanged.
                        ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
                    }
                } else {
                    rollbackPage();
                    ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A network or parse failure rolls back the page just like a server-side failure
                // does, and then shows the server-exception layout.
                rollbackPage();
                showServerExceptionLayout();
            }
        };

        userApi.feedbackRecords(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after success or failure alike; both indicators are stopped because
                        // the same method serves refresh and load-more, and only one of them is
                        // running at a time.
                        viewBinding.smartRefreshLayout.finishRefresh();
                        viewBinding.smartRefreshLayout.finishLoadMore();
                    }
                })
                .subscribe(observer);
    }

    /**
     * Binds one feedback record to a row. onViewItemClick is an empty hook that callers override
     * to handle taps.
     */
    public static class FeedBackViewBinder extends ItemViewBinder<FeedbackrRcordsResult.FeedbackrRcord,
            FeedBackViewBinder.ViewHolder> {

        @NonNull
        @Override
        protected FeedBackViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
            ItemFeedBackBinding itemFeedBackBinding = ItemFeedBackBinding.inflate(layoutInflater, viewGroup, false);
            return new FeedBackViewBinder.ViewHolder(itemFeedBackBinding);
        }

        @Override
        protected void onBindViewHolder(@NonNull FeedBackViewBinder.ViewHolder viewHolder, @NonNull FeedbackrRcordsResult.FeedbackrRcord rcord) {
            viewHolder.update(rcord);
        }

        /**
         * Kept as a non-static inner class so its click listener can call the enclosing binder's
         * onViewItemClick.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            ItemFeedBackBinding viewBinding;

            ViewHolder(ItemFeedBackBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }

            public void update(FeedbackrRcordsResult.FeedbackrRcord rcord) {
                // Each slash in the server time becomes a hyphen, so a value like a/b/c is shown
                // as a-b-c.
                viewBinding.timeTv.setText(rcord.createTime.replace("/", "-"));
                CommonUtil.setHtmlText(viewBinding.content, rcord.content);

                CommonUtil.setText(viewBinding.stateView, rcord.getStatusText());
                viewBinding.stateView.setTextColor(ContextCompat.getColor(viewBinding.stateView.getContext(), rcord.getStatusColor()));

                if (CommonUtil.unEmpty(rcord.imgs)) {
                    viewBinding.recyclerView.setVisibility(View.VISIBLE);

                    // The thumbnails get their own list and adapter on every bind, so a recycled
                    // holder never shows the images of a previous record.
                    ArrayList<Object> list = new ArrayList<>();
                    list.addAll(rcord.imgs);
                    MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(list);
                    multiTypeAdapter.register(FeedbackrRcordsResult.Image.class, new FeedbackImageViewBinder());
                    LinearLayoutManager layoutManager = new LinearLayoutManager(viewBinding.recyclerView.getContext());
                    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    // 设置项分割线（只添加一次）
                    if (viewBinding.recyclerView.getItemDecorationCount() <= 0) {
                        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(viewBinding.recyclerView.getContext(), R.drawable.divider_transparent_w4)));
                    }
                    viewBinding.recyclerView.setLayoutManager(layoutManager);
                    viewBinding.recyclerView.setAdapter(multiTypeAdapter);
                } else {
                    // Hidden when there are no images so a recycled row does not keep the last
                    // record's strip.
                    viewBinding.recyclerView.setVisibility(View.GONE);
                }

                viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not at bind time, so it stays right
                        // after the list has changed; it may be NO_POSITION, which the activity's
                        // override ignores.
                        onViewItemClick(getAbsoluteAdapterPosition());
                        try {
                            // The tracking call sits in its own try so that a failure in it cannot
                            // break the tap that has already been handled.
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                    }
                });
            }
        }

        public void onViewItemClick(int position) {

        }
    }

    /**
     * Binds one attachment thumbnail. fileType 1 is opened in the image viewer with sharing and
     * download hidden; fileType 2 shows a play icon and opens the video player; any other value
     * only loads the thumbnail, and a tap on it does nothing but tracking.
     */
    public static class FeedbackImageViewBinder extends ItemViewBinder<FeedbackrRcordsResult.Image, FeedbackImageViewBinder.ViewHolder> {

        @NonNull
        @Override
        protected FeedbackImageViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
            ItemFeedBackImageBinding imageBinding = ItemFeedBackImageBinding.inflate(layoutInflater, viewGroup, false);
            return new FeedbackImageViewBinder.ViewHolder(imageBinding);
        }

        @Override
        protected void onBindViewHolder(@NonNull FeedbackImageViewBinder.ViewHolder viewHolder,
                                        @NonNull FeedbackrRcordsResult.Image image) {
            viewHolder.update(image);
        }

        static class ViewHolder extends RecyclerView.ViewHolder {

            private final ItemFeedBackImageBinding viewBinding;

            public ViewHolder(ItemFeedBackImageBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }

            public void update(FeedbackrRcordsResult.Image item) {
                // The icon is set on every bind, visible or gone, so a recycled holder does not
                // keep a stale play icon.
                viewBinding.videoIconView.setVisibility(item.fileType == 2 ? View.VISIBLE : View.GONE);
                ImageUtil.loadImage(viewBinding.imageView, item.fileUrl);
                viewBinding.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.fileType == 1) {
                            Intent intent = new Intent(viewBinding.getRoot().getContext(), ImageDetailActivity.class);
                            intent.putExtra("inspectImage", item.fileUrl);
                            intent.putExtra("hideShare", true);
                            intent.putExtra("hideDownload", true);
                            viewBinding.getRoot().getContext().startActivity(intent);
                        } else if (item.fileType == 2) {
                            Intent intent = new Intent(viewBinding.getRoot().getContext(), IgxeVideoActivity.class);
                            VideoInfo info = new VideoInfo();
                            info.videoUrl = item.fileUrl;
                            // The player takes its input as one JSON string, so a VideoInfo
                            // holding only the file URL is serialized and passed as the
                            // "video_info" extra.
                            String build = new Gson().toJson(info);
                            intent.putExtra("video_info", build);
                            intent.putExtra("hideShare", true);
                            viewBinding.getRoot().getContext().startActivity(intent);
                        }

                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                    }
                });
            }
        }
    }
}
