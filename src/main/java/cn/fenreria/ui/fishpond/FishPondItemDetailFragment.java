/*
 * Shows one fish pond post with its comments in a paged list and handles every action on it:
 * liking, sharing and deleting the post; liking, deleting, reporting and replying to comments; and
 * opening a comment's full reply list. requestData loads page pageNo. Page 1 rebuilds dataList
 * with the post detail at position 0 followed by its comments, and later pages only append
 * comments. The adapter picks a view binder by each item's class, and the head binder reaches back
 * into the fragment through fishpondController. The single edit box sends either a new comment or
 * a reply, depending on whether replyItem is set, and successful changes post
 * FishPondListRefreshEvent.
 */
package cn.fenreria.ui.fishpond;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.ActivityFishPondItemDetalBodyBinding;
import cn.fenreria.dialog.MallShareDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.ShareBean;
import cn.fenreria.entity.request.CommentParam;
import cn.fenreria.entity.request.FishpondCommentIdParam;
import cn.fenreria.entity.request.FishpondCommentReplyDetailParam;
import cn.fenreria.entity.request.FishpondIdParam;
import cn.fenreria.entity.request.FishpondItemDetailParam;
import cn.fenreria.entity.request.ZanFishpondCommentParam;
import cn.fenreria.entity.request.ZanFishpondParam;
import cn.fenreria.entity.result.ObtarenProductInfo;
import cn.fenreria.entity.result.CommentBean;
import cn.fenreria.entity.result.FishpondCommentReplyDetail;
import cn.fenreria.entity.result.FishpondItemDetail;
import cn.fenreria.entity.result.FishpondItemDetail.CommentRows;
import cn.fenreria.entity.result.FishpondLikeInfo;
import cn.fenreria.event.FishPondListRefreshEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.FishPondApi;
import cn.fenreria.http.api.SvipApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.FishpondCommentCountViewBinder;
import cn.fenreria.provider.FishpondDetailCommentViewBinder;
import cn.fenreria.provider.FishpondDetailHeadViewBinder;
import cn.fenreria.ui.dialog.ReportCommentDialog;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * Paged detail screen for a single post; requestData must run before actions that read
 * fishpondItemDetail.
 */
public class FishPondItemDetailFragment extends SmartFragment {
    private FishPondApi fishPondApi;
    private SvipApi svipApi;
    private ActivityFishPondItemDetalBodyBinding viewBinding;

    private MultiTypeAdapter adapter;

    /**
     * Post id sent with every detail, comment and reply request; restored from the arguments when
     * the view is built.
     */
    public int fishpondId;  //钓鱼id
    /**
     * When true, isStatusOk gates likes, shares and comment actions on the loaded post's status.
     */
    public boolean isFromPersonal = false;

    private FishPondItemDetailActivity activity;
    /**
     * Page requested next; refresh resets it to 1 and load-more increments it before calling
     * requestData.
     */
    private int pageNo = 1;

    /**
     * The adapter's backing list, mutated in place and followed by notify calls. The post detail
     * sits at position 0 and comment rows come after it.
     */
    private final ArrayList<Object> dataList = new ArrayList<>();

    //跳转 所需数据
    public static int replyCommentId;
    /**
     * Static slot cleared each time this fragment resumes.
     */
    public static FishpondCommentReplyDetail replyDetail;
    /**
     * Holds the detail object from the latest successful response and is read by isStatusOk and
     * the comment counters.
     */
    private FishpondItemDetail fishpondItemDetail;  //详情数据
    /**
     * Null means the edit box posts a new top-level comment; non-null means it replies to this
     * row.
     */
    private CommentRows replyItem; //点击 评论item数据
    private boolean isReplay = false;
    private ReportCommentDialog reportCommentDialog;


    /**
     * Callbacks handed to the head view binder; each one forwards to the fragment method of the
     * same name, so the post header can trigger fragment actions.
     */
    private FishpondController fishpondController = new FishpondController() {
        @Override
        public boolean isFromPersonal() {
            return isFromPersonal;
        }

        @Override
        public Activity getActivity() {
            return FishPondItemDetailFragment.this.getActivity();
        }

        @Override
        public void delFishpond(FishpondItemDetail item) {
            FishPondItemDetailFragment.this.delFishpond(item);
        }

        @Override
        public void shareFishpond(FishpondItemDetail item) {
            FishPondItemDetailFragment.this.shareFishpond(item);
        }

        @Override
        public void zanFishpond(FishpondItemDetail item) {
            FishPondItemDetailFragment.this.zanFishpond(item);
        }

        @Override
        public void goDecorationDetail(FishpondItemDetail.ItemRows itemRows) {
            FishPondItemDetailFragment.this.goDecorationDetail(itemRows);
        }
    };

    /**
     * Fields are set on the new instance and the post id and flag are also kept in its arguments.
     * activity must not be null, because delFishpond calls it after a successful delete.
     */
    public static FishPondItemDetailFragment create(
            FishPondItemDetailActivity activity,
            int fishpondId,
            boolean isFromPersonal) {
        // The fields serve the first build, and the arguments let a fragment re-created by the
        // system recover the id and flag.
        FishPondItemDetailFragment fragment = new FishPondItemDetailFragment();
        fragment.activity = activity;
        fragment.fishpondId = fishpondId;
        fragment.isFromPersonal = isFromPersonal;
        Bundle args = new Bundle();
        args.putInt("fishpondId", fishpondId);
        args.putBoolean("isFromPersonal", isFromPersonal);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateScaffoldView(@NonNull View scaffoldView,
                                        @NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup container,
                                        @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);
        viewBinding = ActivityFishPondItemDetalBodyBinding.inflate(inflater, container, false);
        setContentLayout(viewBinding);

        fishPondApi = HttpUtil.getInstance().createApi(FishPondApi.class);

        // Arguments win over the fields. The current field values are only defaults for missing
        // keys.
        Bundle args = getArguments();
        if (args != null) {
            fishpondId = args.getInt("fishpondId", fishpondId);
            isFromPersonal = args.getBoolean("isFromPersonal", isFromPersonal);
        }
        // A re-created instance has no activity reference from create, so it is taken from the
        // host when the host has the detail activity's type.
        if (activity == null && getActivity() instanceof FishPondItemDetailActivity) {
            activity = (FishPondItemDetailActivity) getActivity();
        }

        // Screen width is passed to the head binder so it can size the post header.
        DisplayMetrics dm = ScreenUtils.getDM(getActivity());
        adapter = new MultiTypeAdapter(dataList);
        // Binders are chosen by item class: the post detail uses the head view, String items use
        // the comment-count view, and CommentRows use the comment view.
        adapter.register(FishpondItemDetail.class, new FishpondDetailHeadViewBinder(fishpondController, dm.widthPixels));
        adapter.register(String.class, new FishpondCommentCountViewBinder());
        adapter.register(CommentRows.class, new FishpondDetailCommentViewBinder(this));
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(adapter);

        // Hidden until a response arrives; requestData then shows it only when isStatusOk passes.
        viewBinding.editView.setVisibility(View.GONE);
        viewBinding.editView.addTextChangedListener(textWatcher);
        viewBinding.editView.setOnEditorActionListener(onEditorActionListener);

        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1, which clears dataList in requestData.
                pageNo = 1;
                requestData();
            }
        });

        viewBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page, so requestData only appends the comment rows of the
                // response.
                pageNo += 1;
                requestData();
            }
        });

        svipApi = HttpUtil.getInstance().createApi(SvipApi.class);
    }

    @Override
    public void onResume() {
        // The static reply detail is dropped on every resume, before super.onResume runs.
        if(replyDetail!=null){
            replyDetail = null;
        }
        super.onResume();
        // Closes the soft keyboard that onClickCommentItem may have opened.
        CommonUtil.closeSoft(getActivity());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shows the loading layout, then fetches page 1 (pageNo starts at 1).
        showLoadingLayout();
        requestData();
    }

    /**
     * Outside the personal flow, every action is allowed. In the personal flow, an action is
     * allowed only after a detail has loaded and its status is 2, so a null detail blocks likes
     * and comments.
     */
    private boolean isStatusOk() {
        if (isFromPersonal) {
            return fishpondItemDetail != null && fishpondItemDetail.status == 2;
        }
        return true;
    }

    public void shareFishpond(FishpondItemDetail itemDetail) {
        if (!isStatusOk()) {
            return;
        }

        // A null item does nothing. Otherwise a share dialog is built from the post's image, link,
        // title and description.
        if (itemDetail != null) {
            MallShareDialog.MallShareResultListener mallShareResultListener = new MallShareDialog.MallShareResultListener() {
                @Override
                public void shareResult(boolean result, String error, String shareMethod) {
                    // After the share finishes, the product list for the post's productId is
                    // fetched, and its rows are passed to the share tracking call with the method
                    // and result.
                    AppObserver2 shareObserver = new AppObserver2<BaseResult<ObtarenProductInfo>>(FishPondItemDetailFragment.this) {
                        @Override
                        public void onResponse(BaseResult<ObtarenProductInfo> value) {
                            if (value.isSuccess()) {
                                YG.shareProductTrack(getContext(), value.getData().rows, shareMethod, result, error, "igxe鱼塘");
                            }
                        }
                    };
                    YG.getProductList(shareObserver, itemDetail.productId + "");
                }
            };

            ShareBean share = new ShareBean(2, itemDetail.imgUrl, itemDetail.shareUrl, itemDetail.shareTitle, itemDetail.desc);
            MallShareDialog shareDialog = new MallShareDialog(getActivity());
            shareDialog.setAddPage(11);
            shareDialog.initData(share);
            shareDialog.setOnMallShareListener(new MallShareDialog.MallShareListener() {
                @Override
                public void shareClick() {
                    // The response of this share task call is ignored.
                    AppObserver2 shareObserver = new AppObserver2<BaseResult>(FishPondItemDetailFragment.this) {
                        @Override
                        public void onResponse(BaseResult value) { }
                    };
                    JsonObject param = new JsonObject();
                    // The task id is sent as-is with the share request.
                    param.addProperty("task_id", 7);
                    svipApi.svipShare(param)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(shareObserver);
                }
            });
            shareDialog.setOnShareResultListener(mallShareResultListener);
            shareDialog.show();
        }
    }

    public void goDecorationDetail(FishpondItemDetail.ItemRows itemRows) {
        // A positive tradeId opens the image viewer for that trade. Zero or a negative value falls
        // through to the decoration detail page, which is opened by app and product id.
        if (itemRows.tradeId > 0) {
            // The viewer takes a JSON list plus a start position, so the one bean is wrapped in a
            // list and position 0 is used.
            List<DetailImageBean> list = new ArrayList<>();
            DetailImageBean detailImageBean = new DetailImageBean();
            detailImageBean.setApp_id(itemRows.appId);
            detailImageBean.setTrade_id(itemRows.tradeId);
            detailImageBean.setProduct_id(itemRows.productId);
            list.add(detailImageBean);

            Intent intent = new Intent(getContext(), DetailImageActivity.class);
            intent.putExtra("position", 0);
            intent.putExtra("detailImages", new Gson().toJson(list));
            intent.putExtra("referrer", "IGXE鱼塘");
            startActivity(intent);

        } else {
            Intent intent = new Intent(getContext(), DecorationDetailActivity.class);
            intent.putExtra("app_id", itemRows.appId);
            intent.putExtra("product_id", itemRows.productId);
            intent.putExtra("wantBuy", false);
            intent.putExtra("referrer", "IGXE鱼塘");
            startActivity(intent);
        }
    }

    /**
     * Unlike the other actions, this one is not gated by isStatusOk.
     */
    public void delFishpond(FishpondItemDetail itemData) {
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult value) {
                // The server message is shown whether or not the delete succeeded.
                ToastHelper.showToast(getContext(), value.getMessage());
                if (value.isSuccess()) {
                    EventBus.getDefault().post(new FishPondListRefreshEvent());
                    // On success the list screens are told to refresh and the host activity
                    // removes this fragment. This needs activity to be non-null.
                    activity.delFragment(FishPondItemDetailFragment.this);
                }
            }
        };

        FishpondIdParam param = new FishpondIdParam();
        param.fishpondId = itemData.fishpondId;
        fishPondApi.delFishpond(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Toggles the like on the post. The server's new isLike and likeCount are written into the
     * same object that the header displays.
     */
    public void zanFishpond(FishpondItemDetail itemData) {
        if (!isStatusOk()) {
            return;
        }
        AppObserver2<BaseResult<FishpondLikeInfo>> observer = new AppObserver2<BaseResult<FishpondLikeInfo>>(this) {
            @Override
            public void onResponse(BaseResult<FishpondLikeInfo> value) {
                if (value.isSuccess()) {
                    EventBus.getDefault().post(new FishPondListRefreshEvent());
                    FishpondLikeInfo data = value.getData();
                    itemData.isLike = data.isLike;
                    itemData.likeCount = data.likeCount;
                    // A full notify is used because the changed item is the object in dataList at
                    // position 0, not a copy.
                    adapter.notifyDataSetChanged();
                }
            }
        };

        ZanFishpondParam param = new ZanFishpondParam();
        param.fishpondId = itemData.fishpondId;
        fishPondApi.zanFishpond(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same flow as zanFishpond, but for one comment row, which is updated in place from the
     * response.
     */
    public void zanFishpondComment(CommentRows itemData) {
        if (!isStatusOk()) {
            return;
        }
        AppObserver2<BaseResult<FishpondLikeInfo>> observer = new AppObserver2<BaseResult<FishpondLikeInfo>>(this) {
            @Override
            public void onResponse(BaseResult<FishpondLikeInfo> value) {
                if (value.isSuccess()) {
                    EventBus.getDefault().post(new FishPondListRefreshEvent());
                    FishpondLikeInfo data = value.getData();
                    itemData.isLike = data.isLike;
                    itemData.likeCount = data.likeCount;
                    adapter.notifyDataSetChanged();
                }
            }
        };

        ZanFishpondCommentParam param = new ZanFishpondCommentParam();
        param.commentId = itemData.commentId;
        fishPondApi.zanFishpondComment(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Deletes a comment or reply by commentId and, on success, updates the list locally instead of
     * reloading it.
     */
    public void delFishpondComment(CommentRows itemData) {
        if (!isStatusOk()) {
            return;
        }
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult value) {
                if (value.isSuccess()) {
                    EventBus.getDefault().post(new FishPondListRefreshEvent());
                    // The row is removed from the shared list by equality. The post's comment
                    // count is lowered only when a detail is loaded.
                    FishPondItemDetailFragment.this.dataList.remove(itemData);
                    if (fishpondItemDetail != null) {
                        fishpondItemDetail.commentCount -= 1;   //详情 评论数量递减
                    }
                    adapter.notifyDataSetChanged();
                }
                // The server message is shown after both success and failure.
                ToastHelper.showToast(getContext(), value.getMessage());
            }
        };

        FishpondCommentIdParam param = new FishpondCommentIdParam();
        param.commentId = itemData.commentId;
        fishPondApi.delCommentReply(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //点击 查看更多回复
    public void goFishpondCommentList(CommentRows itemData) {
        if (!isStatusOk()) {
            return;
        }
        // The reply list is not opened directly: checkPermission first asks the server for the
        // comment's reply detail.
        checkPermission(itemData);
    }

    public void openReportCommentDialog(CommentRows itemData) {
        // The reference is kept so onDestroyView can dismiss a dialog that is still open.
        reportCommentDialog = new ReportCommentDialog(getContext(), getChildFragmentManager(), 2);
        reportCommentDialog.setCommentId(itemData.commentId);
        reportCommentDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the report dialog so it does not outlive the fragment's view.
        if (reportCommentDialog != null) {
            reportCommentDialog.dismiss();
        }
    }

    //检查权限
    private void checkPermission(CommentRows itemData) {
        AppObserver2<BaseResult<FishpondCommentReplyDetail>> observer = new AppObserver2<BaseResult<FishpondCommentReplyDetail>>(this) {
            @Override
            public void onResponse(BaseResult<FishpondCommentReplyDetail> value) {
                if (value.isSuccess()) {
                    // Stored in the static field before the screen starts, so the value is already
                    // set when the next screen reads it.
                    replyCommentId = itemData.commentId;

                    Intent intent = new Intent(getContext(), FishpondCommentReplyListActivity.class);
                    intent.putExtra("ITEM", new Gson().toJson(itemData));
                    intent.putExtra("FISHPOND_ID", fishpondId);
                    startActivity(intent);

                } else {
                    // A refused request shows the server message and stays on this screen.
                    ToastHelper.showToast(getContext(), value.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A network error replaces the content with the server-exception layout, not just
                // a toast.
                showServerExceptionLayout();
            }
        };

        //检查权限
        FishpondCommentReplyDetailParam param = new FishpondCommentReplyDetailParam();
        param.commentId = itemData.commentId;
        fishPondApi.getCommentReplyDetail(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Both refresh and load-more indicators are finished whatever the outcome,
                        // because either gesture may have started this call.
                        viewBinding.smartRefreshLayout.finishRefresh();
                        viewBinding.smartRefreshLayout.finishLoadMore();
                    }
                })
                .subscribe(observer);
    }

    /**
     * Enters reply mode for the tapped comment. The next send becomes a reply until the edit text
     * is emptied, which makes textWatcher clear replyItem.
     */
    public void onClickCommentItem(CommentRows itemData) {
        if (!isStatusOk()) {
            return;
        }

        replyItem = itemData;
        viewBinding.editView.requestFocus();
        // Changing the hint does not change the text, so textWatcher does not fire and reply mode
        // is kept.
        viewBinding.editView.setHint("回复" + itemData.name + ":");
        CommonUtil.openSoft(getActivity());
        viewBinding.editView.requestFocus();
    }

    /**
     * Called with already-trimmed text. Each loop pass removes one character at the matching end
     * and trims again, so the string shrinks and both loops end. If nothing is left, the caller
     * shows the empty-content toast.
     */
    private String textTrim(String str) {
        while (str.startsWith("  ")) {
            str = str.substring(1, str.length()).trim();
        }
        while (str.endsWith("　")) {
            str = str.substring(0, str.length() - 1).trim();
        }
        return str;
    }

    //发表评论，回复评论
    private void sendCommentOrReply(String str) {
        AppObserver2<BaseResult<CommentBean>> observer = new AppObserver2<BaseResult<CommentBean>>(this) {
            @Override
            public void onResponse(BaseResult<CommentBean> value) {
                // A failure, or a success with no data, only shows the message. The text and reply
                // mode are kept so the user can send again.
                if (!value.isSuccess() || value.getData() == null) {
                    ToastHelper.showToast(getContext(), value.getMessage());
                    return;
                }
                EventBus.getDefault().post(new FishPondListRefreshEvent());
                // Reply branch: this relies on fishpondItemDetail being loaded, because its count
                // is increased without a null check.
                if (replyItem != null) {
                    // A reply is added to the inline child list only while childCount is below 3,
                    // although the count always increases. Example: with childCount 2 the reply is
                    // added and the count becomes 3; the next reply only raises the count to 4.
                    if (replyItem.childCount < 3) {
                        CommentRows.CommentReply commentReply = new CommentRows.CommentReply();
                        commentReply.commentId = value.getData().comment_id;
                        commentReply.time = value.getData().time;
                        commentReply.content = value.getData().content;
                        commentReply.avatar = value.getData().avatar;
                        commentReply.name = value.getData().name;
                        FishPondItemDetailFragment.this.replyItem.child.add(commentReply);
                    }
                    fishpondItemDetail.commentCount += 1;
                    // Position 0 is the post header, which shows the total comment count.
                    adapter.notifyItemChanged(0);   //评论数量 1
                    FishPondItemDetailFragment.this.replyItem.childCount += 1;  //评论子回复 数量
                    // Every row with the replied comment's id is redrawn, so its child list and
                    // count refresh.
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i) instanceof CommentRows) {
                            if (((CommentRows) dataList.get(i)).commentId == FishPondItemDetailFragment.this.replyItem.commentId) {
                                adapter.notifyItemChanged(i);
                            }
                        }
                    }
                } else {
                    // New top-level comment: it is built from the response, marked with deleteBtn
                    // 1, and inserted at position 1, right under the header, and the list scrolls
                    // there.
                    CommentRows comment = new CommentRows();
                    comment.commentId = value.getData().comment_id;
                    comment.time = value.getData().time;
                    comment.content = value.getData().content;
                    comment.avatar = value.getData().avatar;
                    comment.name = value.getData().name;
                    comment.child = new ArrayList<>();
                    comment.deleteBtn = 1;
                    fishpondItemDetail.commentCount += 1;   //评论 数量
                    dataList.add(1, comment);
                    adapter.notifyDataSetChanged();
                    viewBinding.recyclerView.scrollToPosition(1);
                }
                // Clearing the text triggers textWatcher, which ends reply mode and restores the
                // default hint, so the next send is a new comment.
                viewBinding.editView.setText("");
                ToastHelper.showToast(getContext(), value.getMessage());
            }
        };

        CommentParam param = new CommentParam();
        param.fishpondId = fishpondId;
        param.content = str;
        // commentId is set only in reply mode and left at its default for a new comment.
        if (replyItem != null) {
            param.commentId = replyItem.commentId;
        }
        fishPondApi.sendCommentOrReply(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void requestData() {
        super.requestData();
        AppObserver2<BaseResult<FishpondItemDetail>> observer = new AppObserver2<BaseResult<FishpondItemDetail>>(this) {
            @Override
            public void onResponse(BaseResult<FishpondItemDetail> value) {
                if (value.isSuccess()) {
                    showContentLayout();
                    fishpondItemDetail = value.getData();
                    // Page 1 scrolls to the top, clears the list and rebuilds it with the header
                    // first. CommonUtil.dealData then gets the comments and the page's hasMore
                    // flag along with the refresh layout.
                    if (pageNo == 1) {
                        viewBinding.recyclerView.scrollToPosition(0);
                        dataList.clear();
                        if (fishpondItemDetail != null) {
                            dataList.add(fishpondItemDetail);
                            CommonUtil.dealData(dataList, fishpondItemDetail.commentRows, "", viewBinding.smartRefreshLayout,fishpondItemDetail.page.hasMore());
                        } else {
                            // A successful response with no data on page 1 shows the blank layout
                            // instead of the list.
                            showBlankLayout();
                        }
                    } else {
                        // Later pages only append comment rows. An empty page adds nothing, and a
                        // null detail shows the all-loaded toast.
                        if (fishpondItemDetail != null) {
                            if (CommonUtil.unEmpty(fishpondItemDetail.commentRows)) {
                                dataList.addAll(fishpondItemDetail.commentRows);
                            }
                        } else {
                            ToastHelper.showToast(getContext(), "已全部加载完毕");
                        }
                    }
                    adapter.notifyDataSetChanged();
                    if (isReplay) {   //是否从添加回复回来
                        viewBinding.recyclerView.scrollToPosition(1);
                        isReplay = false;
                    }
                } else {
                    ToastHelper.showToast(getContext(), value.getMessage());
                }
                // The edit box is shown or hidden after every response, including failures, based
                // on the current fishpondItemDetail.
                if (isStatusOk()) {
                    viewBinding.editView.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.editView.setVisibility(View.GONE);
                }
            }
        };

        FishpondItemDetailParam param = new FishpondItemDetailParam();
        param.fishpondId = fishpondId;
        param.pageNo = pageNo;
        fishPondApi.getFishpondItemDetail(param)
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
     * Only afterTextChanged does anything. Whenever the text becomes empty, reply mode ends and
     * the default hint returns.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s)) {
                replyItem = null;
                viewBinding.editView.setHint("我有话要说...");
            }
        }
    };

    /**
     * Acts only on the IME send action. Other actions return false so the default handling runs.
     */
    private TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEND) {  //点击回车时
                // The text is trimmed here and cleaned by textTrim. It is not cleared on send; the
                // success handler in sendCommentOrReply clears it.
                String str = viewBinding.editView.getText().toString().trim();
                String strTemp = textTrim(str);
                if (!TextUtils.isEmpty(strTemp)) {
                    sendCommentOrReply(strTemp);
                    CommonUtil.closeSoft(getActivity());
                    // Returning true consumes the send action once the request is started and the
                    // keyboard is closed.
                    return true;
                }
                // Empty text shows the toast and returns false, leaving the text and reply mode
                // unchanged.
                ToastHelper.showToast(getContext(), "评论内容不能为空");
            }
            return false;
        }
    };
}
