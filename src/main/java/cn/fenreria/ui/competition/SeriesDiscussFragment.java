/*
 * Shows a paged, sortable list of comments for one series and lets the user post, reply to, like,
 * delete and report them. Pages are fetched through ContestApi with the reused queryParam, folded
 * into dataList by CommonUtil and drawn by a MultiTypeAdapter whose SeriesDiscussViewBinder calls
 * back into this fragment through SeriesDiscussInterface. Text typed in the host
 * CompetitionDetailActivity arrives through sendOrReply, and selectCommentId decides whether it
 * becomes a new comment or a reply: replyComment sets it, and each submit response clears it.
 * allCount tracks the total shown in the header and in the host activity, and an EventBus login
 * event triggers a fresh reload.
 */
package cn.fenreria.ui.competition;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.constant.RefreshType;
import cn.fenreria.databinding.FragmentSeriesDiscussBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.ContestSeriesCommentQueryParam;
import cn.fenreria.entity.request.SeriesCommentIdParam;
import cn.fenreria.entity.request.SeriesCommentSubmit;
import cn.fenreria.entity.result.CommentBean;
import cn.fenreria.entity.result.FishpondCommentReplyDetail;
import cn.fenreria.entity.result.FishpondLikeInfo;
import cn.fenreria.entity.result.SeriesDiscussList;
import cn.fenreria.event.RefreshEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.interfaze.SeriesDiscussInterface;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.provider.SeriesDiscussViewBinder;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.CompetitionDiscussDialog;
import cn.fenreria.ui.dialog.ReportCommentDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the listener for the discussion input dialog and as the callback target handed to
 * each comment row's view binder.
 */
public class SeriesDiscussFragment extends SeriesFragment implements CompetitionDiscussDialog.DiscussDialogListener, SeriesDiscussInterface {
    private FragmentSeriesDiscussBinding viewBinding;
    /**
     * Holds mixed row types (RowsBean comments plus the NoMoreData and DataEmpty1 placeholders);
     * the adapter wraps this same list, so every change here needs a matching notify call.
     */
    private ArrayList<Object> dataList = new ArrayList<>();
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * One instance is reused for every list request; page_no, sort and series_id are overwritten
     * in place before each call.
     */
    ContestSeriesCommentQueryParam queryParam;

    /**
     * Stays null until the first sort choice, which guarantees that the first pick in the dropdown
     * always reloads the list.
     */
    private SelectDropdownMenuDialog.SelectItem currentDiscussSelectItem;
    private SelectDropdownMenuDialog filterDiscussDialog;
    /**
     * selectCommentId of 0 means the next submit is a top-level comment, and any other value is
     * the comment being replied to; allCount is the total comment count, replies included.
     */
    int selectCommentId = 0, allCount = 0;
    public static int replyCommentId;
    private ContestApi contestApi;
    /**
     * Static, so it is shared by every instance of this fragment and outlives any single view.
     */
    public static FishpondCommentReplyDetail replyDetail;
    private ReportCommentDialog reportCommentDialog;

    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);
        viewBinding = FragmentSeriesDiscussBinding.inflate(inflater, container, false);
        setContentLayout(viewBinding);
        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
        queryParam = new ContestSeriesCommentQueryParam();
        viewBinding.fliterView.setOnClickListener(onClickListener);
        // The guard matters because EventBus throws when the same subscriber is registered twice,
        // for example if the view is rebuilt before onDestroyView ran.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(SeriesDiscussList.RowsBean.class, new SeriesDiscussViewBinder(this));
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new ListItemDecoration(0, ScreenUtils.dpToPx(10), true));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        // Pull-to-refresh restarts from page 1, so the response replaces the list instead of
        // appending to it.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            queryParam.page_no = 1;
            getDataList();
        });
        // page_no is advanced before the request, so the response handler already sees the new
        // page number, e.g. 2 after the first load-more.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            queryParam.page_no++;
            getDataList();
        });

        // The dialog is built over this same list, so the selected flags set in onSelect show up
        // once the dialog is notified.
        menuList1 = SelectDropdownMenuDialog.createMenuList(20);
        filterDiscussDialog = new SelectDropdownMenuDialog(getActivity(), onActionListener1, menuList1);
        filterDiscussDialog.setBackground(null);
        filterDiscussDialog.setFocusable(false);

    }

    /**
     * setCompoundDrawables draws with the drawable's current bounds, so those bounds must be set
     * first or the icon would not appear; an id of 0 or below means the theme attribute did not
     * resolve and the call does nothing.
     */
    private void setDrawableRight(TextView textView, int id) {
        if (textView == null || id <= 0) {
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(getContext(), id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList1 = new ArrayList<>();

    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener1 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            // Items are compared by reference, so exactly the tapped item ends up selected and
            // every other item is cleared.
            if (menuList1 != null) {
                for (SelectDropdownMenuDialog.SelectItem menuItem : menuList1) {
                    if (menuItem != item) {
                        menuItem.setSelected(false);
                    } else {
                        menuItem.setSelected(true);
                    }
                }
            }
            filterDiscussDialog.notifyDataSetChanged();
            // Picking the sort that is already active only refreshes the dialog's checkmarks; a
            // different value resets to page 1 and reloads with the new sort.
            if (currentDiscussSelectItem == null || currentDiscussSelectItem.getValue() != item.getValue()) {
                currentDiscussSelectItem = item;
                viewBinding.fliterView.setText(item.getTitle());
                queryParam.page_no = 1;
                queryParam.sort = currentDiscussSelectItem.getValue();
                getDataList();
                YG.btnClickTrack(getContext(), getPageTitle(), "热门-" + item.getTitle());
            }

        }

        @Override
        public void onHide() {
            super.onHide();
            // The arrow beside the filter label points down while the menu is closed and up while
            // it is open.
            setDrawableRight(viewBinding.fliterView, AppThemeUtils.getAttrId(getContext(), R.attr.arrowDown40));
        }

        @Override
        public void onShow() {
            super.onShow();
            setDrawableRight(viewBinding.fliterView, AppThemeUtils.getAttrId(getContext(), R.attr.arrowUp40));
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.fliterView:
                    filterDiscussDialog.cancel();
                    if (filterDiscussDialog != null) {
                        // The same pixel margin is passed for both sides of the dropdown's list
                        // before it is anchored under the filter label.
                        int margin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_12);
                        filterDiscussDialog.setRecyclerViewMargin(margin, margin);
                        filterDiscussDialog.show(viewBinding.fliterView);
                        YG.btnClickTrack(getContext(), getPageTitle(), "热门");
                    }
                    break;
            }
        }
    };

    @Override
    public String getPageTitle() {
        return "赛程详情-讨论区";
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (reportCommentDialog != null) {
            reportCommentDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        queryParam.page_no = 1;
        getDataList();
    }

    private void getDataList() {
        AppObserver<BaseResult<SeriesDiscussList>> appObserver = new AppObserver<BaseResult<SeriesDiscussList>>(getContext()) {
            @Override
            public void onResponse(BaseResult<SeriesDiscussList> response) {
                // Both are finished because the handler cannot tell whether a refresh or a
                // load-more started this request.
                viewBinding.smartRefreshLayout.finishRefresh();
                viewBinding.smartRefreshLayout.finishLoadMore();
                // On failure only a toast is shown; the layout is not switched to content and
                // dataList is left as it was.
                if (!response.isSuccess()) {
                    ToastHelper.showToast(getContext(), response.getMessage());
                    return;
                }
                showContentLayout();
                // Passes the page number, the shared list, the new rows, the empty-state text, the
                // refresh layout and the hasMore flag to CommonUtil, which updates dataList before
                // the adapter is notified below.
                CommonUtil.dealDataWitPage(queryParam.page_no, dataList, response.getData().rows, "暂无评论",
                        viewBinding.smartRefreshLayout, response.getData().hasMore());
                // The server total replaces any locally adjusted count on every successful page
                // load.
                allCount = response.getData().total;
                setCommonCountNumberByText();
                multiTypeAdapter.notifyDataSetChanged();
            }
        };
        // The series id comes from the inherited item and is copied again on every request.
        queryParam.series_id = item.seriesId;
        contestApi.seriesCommentQuery(queryParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(appObserver);
        // Registering the subscription lets the base fragment dispose of it if the view goes away
        // before the response arrives.
        addDisposable(appObserver.getDisposable());
    }

    /**
     * 发送或回复评论
     *
     * @param text 评论内容
     */
    @Override
    public void sendOrReply(String text) {
        sendOrReplyComment(text);
    }

    @Override
    public void clearReplyInfo() {
        selectCommentId = 0;
    }


    /**
     * 发布/回复评论 ---------
     *
     * @param text 评论内容
     */
    private void sendOrReplyComment(String text) {
        YG.btnClickTrack(getContext(), getPageTitle(), "回复/发送评论");
        AppObserver<BaseResult<CommentBean>> appObserver = new AppObserver<BaseResult<CommentBean>>(getContext()) {
            @Override
            public void onResponse(BaseResult<CommentBean> response) {
                SeriesDiscussList.RowsBean mRowsBean;
                // The host input is cleared on every response, successful or not.
                if (getContext() instanceof CompetitionDetailActivity) {
                    ((CompetitionDetailActivity)getContext()).clearText();
                }
                ToastHelper.showToast(getActivity(), response.getMessage());
                if (response.isSuccess()) {
                    // Three cases: a top-level comment with real rows already showing is inserted
                    // locally at the top; a top-level comment when the list is empty or shows the
                    // empty placeholder triggers a page 1 reload so the placeholder is replaced;
                    // any other case is a reply and is matched to its parent row.
                    if (selectCommentId == 0 && dataList.size() != 0 && !(dataList.get(0) instanceof DataEmpty1)) {
                        Gson gson = new Gson();
                        // The Gson round trip turns the CommentBean into a RowsBean by matching
                        // JSON field names; child starts as an empty list because a new comment
                        // has no replies, and delete_btn is set locally to 1.
                        mRowsBean = gson.fromJson(gson.toJson(response.getData()), SeriesDiscussList.RowsBean.class);
                        mRowsBean.child = new ArrayList<>();
                        mRowsBean.delete_btn = 1;
                        allCount++;
                        dataList.add(0, mRowsBean);
                        multiTypeAdapter.notifyDataSetChanged();
                        viewBinding.recyclerView.scrollToPosition(0);
                        setCommonCountNumberByText();

                    } else if (selectCommentId == 0) {
                        queryParam.page_no = 1;
                        getDataList();
                    } else {
                        for (int i = 0; i < dataList.size(); i++) {
                            if (dataList.get(i) instanceof SeriesDiscussList.RowsBean) {
                                SeriesDiscussList.RowsBean rowsBean = (SeriesDiscussList.RowsBean) dataList.get(i);
                                if (selectCommentId == rowsBean.comment_id) {
                                    // At most three replies are kept inline under a parent, but
                                    // child_count always grows: a parent with child_count 3 gets
                                    // no new child entry and its count becomes 4.
                                    if (rowsBean.child_count < 3) {
                                        Gson gson = new Gson();
                                        SeriesDiscussList.RowsBean.ChildBean mChildBean = gson.fromJson(gson.toJson(response.getData()), SeriesDiscussList.RowsBean.ChildBean.class);
                                        rowsBean.child.add(mChildBean);
                                    }
                                    allCount++;
                                    rowsBean.child_count += 1;
                                    multiTypeAdapter.notifyItemChanged(i);
                                    setCommonCountNumberByText();
                                }
                            }
                        }
                    }
                }
                // Resetting here makes the next send top-level unless replyComment picks a target
                // again, even when the submit failed.
                selectCommentId = 0;

            }
        };
        SeriesCommentSubmit submit = new SeriesCommentSubmit();
        submit.series_id = item.seriesId;
        // A comment_id of 0 submits a top-level comment; otherwise the text is sent as a reply to
        // that comment.
        submit.comment_id = selectCommentId;
        submit.content = text;
        contestApi.seriesCommentSubmit(submit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(appObserver);
        addDisposable(appObserver.getDisposable());
    }

    private void setCommonCountNumberByText() {
        // A count of 0 or less hides the label and leaves the host activity's count unchanged; 12
        // shows as "(12)" and is passed on to the activity.
        if (allCount <= 0) {
            viewBinding.commentCountView.setVisibility(View.GONE);
        } else {
            viewBinding.commentCountView.setVisibility(View.VISIBLE);
            viewBinding.commentCountView.setText("(" + allCount + ")");
            if (getActivity() instanceof CompetitionDetailActivity){
                ((CompetitionDetailActivity)getActivity()).updateCommentCount(allCount);
            }
        }

    }

    @Override
    public void onResume() {
        // Clears the static replyDetail on resume, but only when it holds a non-empty rows list.
        if (replyDetail != null && CommonUtil.unEmpty(replyDetail.rows)) {
            replyDetail = null;
        }
        super.onResume();
    }

    /**
     * 点赞评论
     */
    @Override
    public void zan(SeriesDiscussList.RowsBean rowsBean, int position) {
        if (UserInfoManager.getInstance().isUnLogin()) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            YG.btnClickTrack(getContext(), getPageTitle(), "点赞");
            AppObserver<BaseResult<FishpondLikeInfo>> appObserverChild = new AppObserver<BaseResult<FishpondLikeInfo>>(getContext()) {
                @Override
                public void onResponse(BaseResult<FishpondLikeInfo> response) {
                    if (response.isSuccess()) {
                        FishpondLikeInfo fishpondLikeInfo = response.getData();
                        rowsBean.is_like = fishpondLikeInfo.isLike;
                        rowsBean.like_count = fishpondLikeInfo.likeCount;
                        // The row is looked up again by indexOf because its adapter position may
                        // have shifted while the request was pending, and it is only redrawn if it
                        // is still in the list.
                        int index = dataList.indexOf(rowsBean);
                        if (index >= 0) {
                            multiTypeAdapter.notifyItemChanged(index);
                        }
                    } else {
                        ToastHelper.showToast(getActivity(), response.getMessage());
                    }

                }


            };
            SeriesCommentIdParam param = new SeriesCommentIdParam();
            param.comment_id = rowsBean.comment_id;
            contestApi.seriesCommentLike(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(appObserverChild);
            addDisposable(appObserverChild.getDisposable());
        }

    }

    /**
     * 回复评论
     */
    @Override
    public void replyComment(SeriesDiscussList.RowsBean rowsBean, int position) {
        if (UserInfoManager.getInstance().isUnLogin()) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            YG.btnClickTrack(getContext(), getPageTitle(), "回复评论");
            // Only records the target and changes the input hint; the reply itself is sent later
            // through sendOrReply.
            selectCommentId = rowsBean.comment_id;
            if (getContext() instanceof  CompetitionDetailActivity){
                ((CompetitionDetailActivity)getContext()).setEditHint("回复"+rowsBean.name+":");
            }
        }
    }

    /**
     * 删除评论
     */
    @Override
    public void deleteComment(SeriesDiscussList.RowsBean rowsBean, int position) {
        YG.btnClickTrack(getContext(), getPageTitle(), "删除评论");

        AppObserver<BaseResult> appObserver = new AppObserver<BaseResult>(getActivity()) {
            @Override
            public void onResponse(BaseResult response) {
                if (response.isSuccess()) {
                    int index = dataList.indexOf(rowsBean);
                    if (index >= 0) {
                        // Removes the comment and its replies from the total: with allCount 10 and
                        // child_count 3, the count drops to 6.
                        allCount--;
                        allCount -= rowsBean.child_count;
                        dataList.remove(index);
                    }

                    // Once the last row is gone, the count is forced to 0 and CommonUtil is handed
                    // a null list so it can fill dataList with the empty-state row.
                    if (dataList.size() == 0) {
                        allCount = 0;
                        CommonUtil.dealData(dataList, null, "暂无评论", viewBinding.smartRefreshLayout, false);

                    }
                    setCommonCountNumberByText();
                    if (index >= 0) {
                        multiTypeAdapter.notifyItemRemoved(index);
                    }
                } else {
                    ToastHelper.showToast(getActivity(), response.getMessage());
                }
            }
        };
        SeriesCommentIdParam param = new SeriesCommentIdParam();
        param.comment_id = rowsBean.comment_id;
        contestApi.deleteSeriesComment(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(appObserver);
        addDisposable(appObserver.getDisposable());
    }

    /**
     * 举报评论
     */
    @Override
    public void reportComment(SeriesDiscussList.RowsBean rowsBean, int position) {
        if (UserInfoManager.getInstance().isUnLogin()) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            YG.btnClickTrack(getContext(), getPageTitle(), "举报评论");
            // Kept in a field so onDestroyView can dismiss it if it is still open.
            reportCommentDialog = new ReportCommentDialog(getContext(), getChildFragmentManager(), 1);
            reportCommentDialog.setCommentId(rowsBean.comment_id);
            reportCommentDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshEvent event) {
        if (event.refreshType == RefreshType.LOGIN) {
            // The event may arrive while the fragment is detached; the list reloads only if it is
            // attached and the user is now logged in.
            if (!isAdded()) return;
            if (!UserInfoManager.getInstance().isUnLogin()) {
                requestData();
            }
        }

    }
}
