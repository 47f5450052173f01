/*
 * Shows one top-level comment and its replies as a paged list, and lets the user reply, like,
 * delete and report. onCreateScaffold reads the comment id, registers one binder per row class and
 * calls requestData. requestData fetches the page in seriesCommentDetailParam. Page 1 rebuilds the
 * list with the comment detail itself as the head row, and CommonUtil.dealData appends the reply
 * rows. Sending a reply and deleting one both reset paging to page 1 and reload. replyItem decides
 * whether a send targets the top comment or a chosen reply. Two static fields on
 * SeriesDiscussFragment carry the comment id and, once a like has succeeded, the latest detail.
 */
package cn.fenreria.ui.competition;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.SeriesCommentDetailParam;
import cn.fenreria.entity.request.SeriesCommentIdParam;
import cn.fenreria.entity.request.SeriesCommentSubmit;
import cn.fenreria.entity.result.FishpondCommentReplyDetail;
import cn.fenreria.entity.result.FishpondLikeInfo;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.provider.SeriesCommentHeadViewBinder;
import cn.fenreria.provider.SeriesCommentReplyViewBinder;
import cn.fenreria.ui.dialog.ReportCommentDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.IGXEEditView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * <b>类名称：</b> SeriesCommentReplyListActivity <br>
 * <b>类描述：</b> 评论回复列表 <br>
 */
public class SeriesCommentReplyListActivity extends SmartActivity  {
    /**
     * ButterKnife fills these views in onCreateScaffold; they are unusable before that bind and
     * after the unbind in onDestroy.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Input bar; its onSend callback is the only path into sendCommentOrReply.
     */
    @BindView(R.id.editView)
    IGXEEditView editText;

    private ContestApi contestApi;
    private Unbinder unbinder;

    /**
     * One parameter object is reused for every request; refresh, load-more, send and delete change
     * its page_no, and requestData rewrites comment_id each time.
     */
    private SeriesCommentDetailParam seriesCommentDetailParam;

    /**
     * Adapter rows: after page 1 loads, index 0 holds the FishpondCommentReplyDetail head,
     * followed by its Rows and whatever CommonUtil.dealData appends (a NoMoreData binder is
     * registered for that).
     */
    private ArrayList<Object> dataList = new ArrayList<>();

    /**
     * Id of the top comment from the intent; it stays 0 when the extra is missing, and 0 is then
     * sent in every request.
     */
    private int comment_id=0;
    private MultiTypeAdapter adapter;

    /**
     * Detail from the last successful response, possibly null; used to rebuild the input hint.
     */
    private FishpondCommentReplyDetail commentItem;
    /**
     * Reply chosen as the send target; null means the next send goes to comment_id. Set by
     * onClickReplyItem and cleared after a send gets a response.
     */
    private FishpondCommentReplyDetail.Rows replyItem;

    //是否对评论有过点赞操作
    private boolean doComment = false;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        Intent intent = getIntent();
        comment_id = intent.getIntExtra("comment_id", 0);
        // Static field, so the id stays visible to SeriesDiscussFragment after this screen closes.
        SeriesDiscussFragment.replyCommentId = comment_id;

        setTitleBar(R.layout.common_title_layout);
        setContentLayout(R.layout.activity_fish_pond_comment_reply_body);
        // Must run after setContentLayout, because binding looks views up in the inflated layout
        // and the lines below use them.
        unbinder = ButterKnife.bind(this);


        toolbarTitle.setText("\u8BA8论区");
        setSupportToolBar(toolbar);

        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);

        editText.setShowHeight(false);
        editText.setClickListener(new IGXEEditView.OnClickListener() {
            @Override
            public void onSend(String text) {
                // TextUtils.isEmpty is true for null and "", so blank input only shows a toast.
                // The box is cleared at once, before the server answers.
                if(!TextUtils.isEmpty(text)){
                    sendCommentOrReply(text);
                    editText.clearText();
                }else {
                    ToastHelper.showToast(SeriesCommentReplyListActivity.this,"\u8BC4论内容不能\u4E3A\u7A7A");
                }
            }
        });

        // Paging starts at 1; page 1 is the one that rebuilds the list.
        seriesCommentDetailParam = new SeriesCommentDetailParam();
        seriesCommentDetailParam.page_no = 1;

        adapter = new MultiTypeAdapter(dataList);
        adapter.register(FishpondCommentReplyDetail.class, new SeriesCommentHeadViewBinder(this));
        adapter.register(FishpondCommentReplyDetail.Rows.class, new SeriesCommentReplyViewBinder(this));
        adapter.register(NoMoreData.class, new NomoreDataViewBinder());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The loading layout stays until the first response switches to content, blank or error
        // layout.
        showLoadingLayout();
        requestData();

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 and turns load-more on again, so a list that reached
                // its end can page once more.
                smartRefreshLayout.setEnableLoadMore(true);
                smartRefreshLayout.setEnableRefresh(true);
                seriesCommentDetailParam.page_no = 1;
                requestData();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number moves forward before the request. Example: after page 2 has
                // loaded, a pull-up asks for page 3.
                seriesCommentDetailParam.page_no += 1;
                requestData();

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        if (reportCommentDialog != null) {
            reportCommentDialog.dismiss();
        }
        if (reportCommentDialog != null) {
            reportCommentDialog.dismiss();
        }
    }

    private ReportCommentDialog reportCommentDialog;

    /**
     * Each call makes a new dialog; the field keeps only the latest one, and that is the one
     * onDestroy dismisses.
     */
    public void openReportCommentDialog(FishpondCommentReplyDetail.Rows item) {
        reportCommentDialog = new ReportCommentDialog(this, getSupportFragmentManager(), 1);
        reportCommentDialog.setCommentId(item.commentId);
        reportCommentDialog.show();
    }

    /**
     * Posts text as a reply. onResponse does not check isSuccess, so any answer resets to page 1,
     * drops the reply target, reloads and toasts the server message.
     */
    private void sendCommentOrReply(String text) {
        AppObserver<BaseResult> appObserver = new AppObserver<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                seriesCommentDetailParam.page_no = 1;
                smartRefreshLayout.setEnableLoadMore(true);
                editText.clearText();
                replyItem = null;
                requestData();
                ToastHelper.showToast(SeriesCommentReplyListActivity.this,result.getMessage());
            }
        };

        SeriesCommentSubmit submit = new SeriesCommentSubmit();
        // Example: after tapping a reply whose commentId is 57, the submission goes to 57;
        // otherwise it goes to this page's comment_id.
        if(replyItem == null){
            submit.comment_id = comment_id;
        }else {
            submit.comment_id = replyItem.commentId;
        }
        submit.content = text;
        contestApi.seriesCommentSubmit(submit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
        // Registered with the base class so the subscription can be disposed together with the
        // screen.
        addDisposable(appObserver.getDisposable());
    }

    @Override
    public void requestData() {
        super.requestData();

        AppObserver<BaseResult<FishpondCommentReplyDetail>> observer = new AppObserver<BaseResult<FishpondCommentReplyDetail>>(this) {
            @Override
            public void onResponse(BaseResult<FishpondCommentReplyDetail> baseResult) {
                // Both indicators are finished because either a pull-down or a pull-up may have
                // started this request.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (doComment) {
                    SeriesDiscussFragment.replyDetail = baseResult.getData();
                }
                if (baseResult.isSuccess()) {
                    FishpondCommentReplyDetail data = baseResult.getData();
                    commentItem = data;
                    if(data !=null){
                        showContentLayout();
                        editText.setHint("\u56DE复"+data.name + ":");
                        // The page number echoed by the server decides whether to rebuild. Page 1
                        // replaces the list with the head plus its rows; later pages only append.
                        if(baseResult.getData().page.pageNo == 1){
                            dataList.clear();
                            dataList.add(data);
                        }

                        // dealData receives the new rows, the refresh layout and hasMore, and adds
                        // the rows to dataList.
                        CommonUtil.dealData(dataList,baseResult.getData().rows,"",smartRefreshLayout,baseResult.getData().hasMore());
                        adapter.notifyDataSetChanged();
                    }else {
                        showBlankLayout();
                    }
                } else {
                    showBlankLayout();
                    ToastHelper.showToast(SeriesCommentReplyListActivity.this,baseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showServerExceptionLayout();
            }
        };


        // Written on every request, so the id sent always matches comment_id.
        seriesCommentDetailParam.comment_id = comment_id;
        contestApi.seriesCommentDetail(seriesCommentDetailParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        addDisposable(observer.getDisposable());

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
            // Emptying the input forgets the chosen reply target and points the hint back at the
            // top comment's author.
            if (TextUtils.isEmpty(s)) {
                replyItem = null;
                if(commentItem!=null){
                    editText.setHint("\u56DE复 "+commentItem.name+"\uFF1A");
                }
            }

        }
    };


    /**
     * 点击楼中楼回复数据
     */
    public  void  onClickReplyItem(FishpondCommentReplyDetail.Rows data){
        // Only the target and hint change; the actual send happens later through onSend.
        replyItem = data;
        editText.setHint("\u56DE复"+data.name + ":");
    }


    /**
     * 点击评论点赞
     */
    public  void  onClickCommentZan(final FishpondCommentReplyDetail data){

        // The like is sent for this page's comment_id, not for an id taken from data; data only
        // receives the returned isLike and likeCount. A successful like also sets doComment.
        AppObserver<BaseResult<FishpondLikeInfo>> appObserver = new AppObserver<BaseResult<FishpondLikeInfo>>(this) {
            @Override
            public void onResponse(BaseResult<FishpondLikeInfo> result) {
                if(result.isSuccess()){
                    doComment = true;
                    FishpondLikeInfo source = result.getData();
                    data.isLike = source.isLike;
                    data.likeCount = source.likeCount;
                    adapter.notifyDataSetChanged();
                }
            }
        };

        SeriesCommentIdParam param = new SeriesCommentIdParam();
        param.comment_id = comment_id;
        contestApi.seriesCommentLike(param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
        addDisposable(appObserver.getDisposable());


    }

    /**
     * 点击回复点赞
     */
    public void onClickReplyZan(final FishpondCommentReplyDetail.Rows item) {

        // Likes a single reply by its own commentId and copies the returned like state and count
        // onto that row.
        AppObserver<BaseResult<FishpondLikeInfo>> appObserver = new AppObserver<BaseResult<FishpondLikeInfo>>(this) {
            @Override
            public void onResponse(BaseResult<FishpondLikeInfo> result) {
                if(result.isSuccess()){
                    FishpondLikeInfo source = result.getData();
                    item.isLike = source.isLike;
                    item.likeCount = source.likeCount;
                    adapter.notifyDataSetChanged();
                }
            }
        };

        SeriesCommentIdParam param = new SeriesCommentIdParam();
        param.comment_id = item.commentId;
        contestApi.seriesCommentLike(param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
        addDisposable(appObserver.getDisposable());
    }

    /**
     * 删除评论和回复
     */
    public void delFishpondComment(FishpondCommentReplyDetail.Rows commentId) {

        // The parameter is a reply row, and its commentId is the one deleted. Success reloads from
        // page 1; failure only shows the server message.
        AppObserver<BaseResult> appObserver = new AppObserver<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                if(result.isSuccess()){
                    seriesCommentDetailParam.page_no = 1;
                    smartRefreshLayout.setEnableLoadMore(true);
                    requestData();
                }else {
                    ToastHelper.showToast(SeriesCommentReplyListActivity.this,result.getMessage());
                }
            }
        };

        SeriesCommentIdParam param = new SeriesCommentIdParam();
        param.comment_id = commentId.commentId;
        contestApi.deleteSeriesComment(param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
        addDisposable(appObserver.getDisposable());


    }

}
