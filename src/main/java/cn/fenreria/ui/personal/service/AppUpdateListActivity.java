/*
 * Shows a paged list of optimization records, each with a like count that can be tapped to like
 * it. The first page comes from a JSON "data" extra when it holds rows, and otherwise from the
 * server. pageNo is the shared page counter: pull-to-refresh and a successful like reset it to 1,
 * load-more increments it, and requestData copies it into the reused request. updateRecordList
 * then replaces the list for page 1 or appends to it for later pages. The adapter holds the same
 * items list, so changing items and calling notifyDataSetChanged refreshes the view.
 */
package cn.fenreria.ui.personal.service;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityFeedBackListBinding;
import cn.fenreria.databinding.ItemFeedBackUpdatekBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.FeedbackRecordsRequest;
import cn.fenreria.entity.result.FeedbackrRcordsResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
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

public class AppUpdateListActivity extends SmartActivity {

    private ToolbarLayoutBinding titleViewBinding;
    private ActivityFeedBackListBinding viewBinding;
    private MultiTypeAdapter multiTypeAdapter;

    private UserApi userApi;
    /**
     * This is the same list object passed to the adapter, so it is only cleared and refilled,
     * never replaced.
     */
    private List<FeedbackrRcordsResult.FeedbackrRcord> items;
    /**
     * Reused for every page request; only pageNo is rewritten on it before each call.
     */
    private FeedbackRecordsRequest request;
    /**
     * Starts at 1. Both the intent data path and the first network load count as page 1.
     */
    private int pageNo = 1;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityFeedBackListBinding.inflate(getLayoutInflater());

        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        titleViewBinding.toolbarTitle.setText("重点优化体验页面");
        setSupportToolBar(titleViewBinding.toolbar);

        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        items = new ArrayList<>();
        request = new FeedbackRecordsRequest();

        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        // Subclasses the binder so that its empty onLikeClick hook sends the like request.
        multiTypeAdapter.register(FeedbackrRcordsResult.FeedbackrRcord.class,
                new FeedBackUpdateViewBinder(){
                    @Override
                    public void onLikeClick(FeedbackrRcordsResult.FeedbackrRcord item) {
                        super.onLikeClick(item);
                        clickLick(item);
                    }
                }
        );

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes updateRecordList clear the old rows before the new
                // ones are added.
                pageNo=1;
                viewBinding.smartRefreshLayout.setEnableRefresh(true);
                // Load-more is turned back on here because updateRecordList turns it off when a
                // page reports no more data.
                viewBinding.smartRefreshLayout.setEnableLoadMore(true);
                requestData();
            }


        });

        viewBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewBinding.smartRefreshLayout.setEnableRefresh(true);
                viewBinding.smartRefreshLayout.setEnableLoadMore(true);
                // The page number is raised before the request, so the reply is treated as an
                // extra page and appended.
                pageNo++;
                requestData();
            }
        });

        // When the extra holds JSON with at least one row, it is shown at once without a network
        // call. A missing extra, an empty extra or empty rows falls back to the loading layout and
        // a fetch.
        String data = getIntent().getStringExtra("data");
        FeedbackrRcordsResult object = null;
        if (!TextUtils.isEmpty(data)) object = new Gson().fromJson(data, FeedbackrRcordsResult.class);

        if (object != null && CommonUtil.unEmpty(object.rows)) {
            updateRecordList(object);
        } else {
            showLoadingLayout();
            requestData();
        }
    }

    /**
     * A null result is ignored. For page 1 the old rows are dropped. Load-more follows hasMore.
     * For example, if page 2 brings 0 rows and hasMore is false while 10 rows are already shown,
     * the 10 stay on screen and load-more turns off. If no rows remain at all, the blank layout
     * with "暂无数据" is shown.
     */
    private void updateRecordList(FeedbackrRcordsResult result){
        if (result == null) {
            return;
        }
        if (pageNo == 1) {
            items.clear();
        }

        viewBinding.smartRefreshLayout.setEnableLoadMore((result).hasMore());
        if (CommonUtil.unEmpty(result.rows)) {
            items.addAll(result.rows);
        }
        if (CommonUtil.isEmpty(items)) {
            showBlankLayout("暂无数据");
        } else {
            showContentLayout();
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the record's id as optimizationId in a new request object, so the shared paging
     * request is left unchanged. On success the list is reloaded from page 1 to show the new like
     * state.
     */
    private void clickLick(FeedbackrRcordsResult.FeedbackrRcord item){
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                if (result.isSuccess()) {
                    pageNo=1;
                    requestData();
                } else {
                    ToastHelper.showToast(AppUpdateListActivity.this, result.getMessage());
                }
            }
        };
        FeedbackRecordsRequest request = new FeedbackRecordsRequest();
        request.optimizationId = item.id;
        userApi.putUserFeedbackOptimization(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the visible rows whenever the screen returns to the foreground.
        if (multiTypeAdapter != null) multiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestData() {
        super.requestData();
        AppObserver2<BaseResult<FeedbackrRcordsResult>> observer = new AppObserver2<BaseResult<FeedbackrRcordsResult>>(this) {
            @Override
            public void onResponse(BaseResult<FeedbackrRcordsResult> result) {
                if (result.isSuccess()) {
                    updateRecordList(result.getData());
                } else {
                    ToastHelper.showToast(MyApplication.getContext(),result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After the inherited error handling, the network-error layout is shown in place
                // of the list.
                showNetworkExceptionLayout();
            }
        };
        request.pageNo = pageNo;
        userApi.userFeedbackOptimization(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        viewBinding.smartRefreshLayout.finishRefresh();
                        viewBinding.smartRefreshLayout.finishLoadMore();
                    }
                })
                .subscribe(observer);
    }


    /**
     * Binds one record row. Clicks on the like icon go to onLikeClick, which does nothing unless a
     * subclass overrides it.
     */
    public static class FeedBackUpdateViewBinder extends ItemViewBinder<FeedbackrRcordsResult.FeedbackrRcord, FeedBackUpdateViewBinder.ViewHolder> {
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            ItemFeedBackUpdatekBinding viewBinding = ItemFeedBackUpdatekBinding.inflate(inflater, parent, false);
            return new ViewHolder(viewBinding);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FeedbackrRcordsResult.FeedbackrRcord item) {
            holder.update(item);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ItemFeedBackUpdatekBinding viewBinding;
            ViewHolder(ItemFeedBackUpdatekBinding viewBinding) {
                super(viewBinding.getRoot());
                this.viewBinding = viewBinding;
            }

            public void update(FeedbackrRcordsResult.FeedbackrRcord item) {
                // The server time is shown with "-" in place of "/" as the date separator.
                viewBinding.timeTv.setText(item.updateTime.replace("/", "-"));
                // On API 24 and higher, the compact HTML mode is chosen. Older versions use the
                // single-argument call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    viewBinding.content.setText(Html.fromHtml(item.content, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    viewBinding.content.setText(Html.fromHtml(item.content));
                }

                CommonUtil.setText(viewBinding.zanCountView, item.likesNum);
                // An action of 1 marks the record as already liked: it gets the highlight color
                // and the active icon. Any other value uses the theme's text color and like icon.
                if (item.action == 1) {
                    viewBinding.zanCountView.setTextColor(ContextCompat.getColor(viewBinding.zanCountView.getContext(), R.color.c10A1FF));
                    viewBinding.zanIconView.setImageResource(R.drawable.like_icon60_a);
                } else {
                    viewBinding.zanCountView.setTextColor(AppThemeUtils.getColor(viewBinding.zanCountView.getContext(), R.attr.textColor0));
                    viewBinding.zanIconView.setImageResource(AppThemeUtils.getAttrId(viewBinding.zanIconView.getContext(), R.attr.likeIcon60));
                }

                viewBinding.zanIconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onLikeClick(item);
                        // The click tracking runs after the like hook. Any Throwable it raises is
                        // ignored so that it cannot interrupt the click.
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {}
                    }
                });
            }
        }

        public void onLikeClick(FeedbackrRcordsResult.FeedbackrRcord item) {

        }
    }
}
