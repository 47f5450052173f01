/*
 * Shows one fishpond comment with its paged replies and lets the user reply to it, like it or its
 * replies, delete a reply and report one. The comment arrives as JSON in the intent, and
 * requestData fetches page pageNo of its reply detail; on page 1 the detail object goes first in
 * dataList as the header, then its rows are appended, and the MultiTypeAdapter picks a binder by
 * each entry's class. Refresh, load-more, a successful send and a successful delete all lead back
 * to requestData after adjusting pageNo. replyItem is the shared reply target: tapping a reply
 * sets it, and an emptied input box or a successful send clears it so the next message goes to the
 * top comment. Every network call here runs on an io thread, delivers on the main thread and hands
 * its disposable to the base activity.
 */
package cn.fenreria.ui.fishpond;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityFishPondCommentBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CommentParam;
import cn.fenreria.entity.request.FishpondCommentIdParam;
import cn.fenreria.entity.request.FishpondCommentReplyDetailParam;
import cn.fenreria.entity.request.ZanFishpondCommentParam;
import cn.fenreria.entity.result.FishpondCommentReplyDetail;
import cn.fenreria.entity.result.FishpondItemDetail;
import cn.fenreria.entity.result.FishpondLikeInfo;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.FishPondApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.FishpondCommentHeadViewBinder;
import cn.fenreria.provider.FishpondCommentReplyViewBinder;
import cn.fenreria.ui.dialog.ReportCommentDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class FishpondCommentReplyListActivity extends SmartActivity {

    private CommonTitleLayoutBinding titleViewBinding;
    private ActivityFishPondCommentBinding viewBinding;

    private FishPondApi fishPondApi;
    private ReportCommentDialog reportCommentDialog;

    /**
     * Top-level comment parsed from the intent; its commentId keys every reply-detail fetch and
     * the header like.
     */
    private FishpondItemDetail.CommentRows commentItem;
    /**
     * Reply the user is answering; null means the next message replies to commentItem.
     */
    private FishpondCommentReplyDetail.Rows replyItem;

    /**
     * Sent with each new comment or reply; stays 0 when the intent has no FISHPOND_ID extra.
     */
    private int fishpondId = 0;

    private MultiTypeAdapter adapter;
    /**
     * After a page-1 load, index 0 holds the FishpondCommentReplyDetail header and the following
     * entries are its Rows.
     */
    private ArrayList<Object> dataList = new ArrayList<>();
    /**
     * One-based page of replies to fetch next; load-more raises it and a failed fetch lowers it
     * again.
     */
    private int pageNo = 1;


    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // The ITEM extra must hold JSON for the comment, since commentItem is dereferenced a few
        // lines below for the hint.
        commentItem = new Gson().fromJson(getIntent().getStringExtra("ITEM"), FishpondItemDetail.CommentRows.class);
        fishpondId = getIntent().getIntExtra("FISHPOND_ID", 0);
        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityFishPondCommentBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        titleViewBinding.toolbarTitle.setText("IGXE鱼塘");
        setSupportToolBar(titleViewBinding.toolbar);

        fishPondApi = HttpUtil.getInstance().createApi(FishPondApi.class);
        viewBinding.editView.addTextChangedListener(textWatcher);
        viewBinding.editView.setOnEditorActionListener(onEditorActionListener);
        viewBinding.editView.setHint("回复" + commentItem.getName() + ":");


        adapter = new MultiTypeAdapter(dataList);
        // The adapter matches entries by class, so the detail object renders as the header and
        // each Rows entry as a reply line.
        adapter.register(FishpondCommentReplyDetail.class, new FishpondCommentHeadViewBinder(this));
        adapter.register(FishpondCommentReplyDetail.Rows.class, new FishpondCommentReplyViewBinder(this));
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter);

        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied and redrawn at once so stale replies vanish while page 1 is
                // being fetched.
                dataList.clear();
                adapter.notifyDataSetChanged();
                pageNo = 1;
                requestData();
            }
        });

        viewBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; onError lowers it again if the fetch
                // fails.
                pageNo++;
                requestData();
            }
        });

        // The loading layout stays until requestData's response swaps in the content, blank or
        // error layout.
        showLoadingLayout();
        requestData();
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(AppThemeUtils.getAttrId(this, R.attr.bgColor1))
                .keyboardEnable(true)
                .init();
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing the box drops the reply target, so the hint and the next send point back at
            // the top comment's author.
            if (TextUtils.isEmpty(s)) {
                replyItem = null;
                viewBinding.editView.setHint("回复" + commentItem.name + ":");
            }
        }
    };


    private TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the send action is handled; true is returned only when text was sent, while
            // empty text shows a toast and leaves the event unconsumed.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                String content = viewBinding.editView.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    sendCommentOrReply(content);
                    // The keyboard closes as soon as the request starts, without waiting for the
                    // response.
                    CommonUtil.closeSoft(FishpondCommentReplyListActivity.this);
                    return true;
                }
                ToastHelper.showToast(FishpondCommentReplyListActivity.this, "评论内容不能为空");
            }
            return false;
        }
    };


    /**
     * 发送评论或回复
     *
     * @param content
     */
    private void sendCommentOrReply(String content) {
        AppObserver<BaseResult> appObserver = new AppObserver<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult baseResult) {
                // On success the box, reply target and page reset before page 1 is reloaded; the
                // server message is toasted whether or not the send succeeded.
                if (baseResult.isSuccess()) {
                    viewBinding.editView.setText("");
                    replyItem = null;
                    dataList.clear();
                    pageNo = 1;
                    requestData();
                }
                ToastHelper.showToast(FishpondCommentReplyListActivity.this, baseResult.getMessage());
            }
        };

        CommentParam param = new CommentParam();
        param.fishpondId = fishpondId;
        param.content = content;
        // A reply to a reply carries that reply's commentId; otherwise the top comment's id is
        // used.
        if (replyItem == null) {
            param.commentId = commentItem.commentId;
        } else {
            param.commentId = replyItem.commentId;
        }
        fishPondApi.sendCommentOrReply(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
        addDisposable(appObserver.getDisposable());
    }


    @Override
    public void requestData() {
        super.requestData();
        // Load-more is switched back on before each fetch, whatever state the previous page left
        // it in.
        viewBinding.smartRefreshLayout.setEnableLoadMore(true);
        AppObserver<BaseResult<FishpondCommentReplyDetail>> appObserver = new AppObserver<BaseResult<FishpondCommentReplyDetail>>(this) {
            @Override
            public void onResponse(BaseResult<FishpondCommentReplyDetail> baseResult) {
                // Both spinners are finished because either a refresh or a load-more may have
                // started this request.
                viewBinding.smartRefreshLayout.finishRefresh();
                viewBinding.smartRefreshLayout.finishLoadMore();
                if (baseResult.isSuccess()) {
                    FishpondCommentReplyDetail data = baseResult.getData();
                    // The fetched detail, null included, is also stored in a static field of
                    // FishPondItemDetailFragment, so that screen sees the latest state.
                    FishPondItemDetailFragment.replyDetail = data;
                    if (data != null) {
                        showContentLayout();
                        // Page 1 clears again here because sending and deleting set pageNo to 1
                        // without emptying the list on screen; the header is then re-added at
                        // index 0.
                        if (pageNo == 1) {
                            dataList.clear();
                            dataList.add(data);
                        }

                        // Rows are appended together with the hasMore flag and the refresh layout,
                        // so the helper can handle the load-more state.
                        CommonUtil.dealData(dataList, data.rows, "", viewBinding.smartRefreshLayout, data.hasMore());
                        adapter.notifyDataSetChanged();

                    } else {
                        // A successful response without data shows the blank layout.
                        showBlankLayout();
                    }

                } else {
                    showBlankLayout();
                    ToastHelper.showToast(FishpondCommentReplyListActivity.this, baseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                viewBinding.smartRefreshLayout.finishRefresh();
                viewBinding.smartRefreshLayout.finishLoadMore();
                // Rolling back keeps the next load-more on the page that failed: a failed fetch of
                // page 3 leaves pageNo at 2, and the next load-more asks for 3 again.
                if (pageNo > 1) {
                    pageNo--;
                }
                showServerExceptionLayout();
            }
        };

        FishpondCommentReplyDetailParam param = new FishpondCommentReplyDetailParam();
        param.commentId = commentItem.commentId;
        param.pageNo = pageNo;
        fishPondApi.getCommentReplyDetail(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
        addDisposable(appObserver.getDisposable());
    }


    /**
     * Makes the tapped reply the target, puts its author in the hint and opens the keyboard; the
     * target lasts until the box is emptied or a send succeeds.
     */
    public void onClickReplyItem(FishpondCommentReplyDetail.Rows item) {
        replyItem = item;
        viewBinding.editView.requestFocus();
        viewBinding.editView.setHint("回复" + item.getName() + ":");
        CommonUtil.openSoft(FishpondCommentReplyListActivity.this);
        viewBinding.editView.requestFocus();
    }

    /**
     * 点赞评论
     *
     * @param item
     */
    public void onClickCommentZan(FishpondCommentReplyDetail item) {
        AppObserver<BaseResult<FishpondLikeInfo>> appObserver = new AppObserver<BaseResult<FishpondLikeInfo>>(this) {
            @Override
            public void onResponse(BaseResult<FishpondLikeInfo> baseResult) {
                if (baseResult.isSuccess()) {
                    FishpondLikeInfo data = baseResult.getData();
                    item.isLike = data.isLike;
                    item.likeCount = data.likeCount;
                    adapter.notifyDataSetChanged();
                }
            }
        };


        ZanFishpondCommentParam param = new ZanFishpondCommentParam();
        param.commentId = commentItem.commentId;
        fishPondApi.zanFishpondComment(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
        addDisposable(appObserver.getDisposable());

    }


    /**
     * 点赞回复
     *
     * @param item
     */
    public void onClickReplyZan(FishpondCommentReplyDetail.Rows item) {
        AppObserver<BaseResult<FishpondLikeInfo>> appObserver = new AppObserver<BaseResult<FishpondLikeInfo>>(this) {
            @Override
            public void onResponse(BaseResult<FishpondLikeInfo> baseResult) {
                if (baseResult.isSuccess()) {
                    FishpondLikeInfo data = baseResult.getData();
                    item.isLike = data.isLike;
                    item.likeCount = data.likeCount;
                    adapter.notifyDataSetChanged();
                }
            }
        };


        ZanFishpondCommentParam param = new ZanFishpondCommentParam();
        param.commentId = item.commentId;
        fishPondApi.zanFishpondComment(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
        addDisposable(appObserver.getDisposable());

    }


    /**
     * 删除评论回复
     *
     * @param rows
     */
    public void delFishpondComment(FishpondCommentReplyDetail.Rows rows) {
        AppObserver<BaseResult> appObserver = new AppObserver<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult baseResult) {
                if (baseResult.isSuccess()) {
                    pageNo = 1;
                    requestData();
                } else {
                    ToastHelper.showToast(FishpondCommentReplyListActivity.this, baseResult.getMessage());
                }
            }
        };
        FishpondCommentIdParam param = new FishpondCommentIdParam();
        param.commentId = rows.commentId;
        fishPondApi.delCommentReply(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
        addDisposable(appObserver.getDisposable());

    }


    /**
     * 举报某条回复
     *
     * @param item
     */
    public void openReportCommentDialog(FishpondCommentReplyDetail.Rows item) {
        reportCommentDialog = new ReportCommentDialog(this, getSupportFragmentManager(), 2);
        reportCommentDialog.setCommentId(item.commentId);
        reportCommentDialog.show();
    }
}
