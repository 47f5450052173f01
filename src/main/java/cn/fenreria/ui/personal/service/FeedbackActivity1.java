/*
 * Collects a feedback message, an optional type and up to five attachments (at most one mp4
 * video), then uploads the attachments and posts the feedback. onCreateScaffold builds the views
 * and starts three independent loads: the unread reply count shown as a toolbar badge, the latest
 * update record, and the feedback types. Pressing submit runs checkFeedbackParam, which builds
 * feedbackParam and starts uploadFile; onUploadFinish then adds the returned codes and calls
 * postFeedback. The chosen attachments live in selectList, and updateList copies them into
 * dataList, which backs the horizontal RecyclerView.
 */
package cn.fenreria.ui.personal.service;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.ActivityFeedBackBinding;
import cn.fenreria.databinding.ToolbarLayoutFeedbackBinding;
import cn.fenreria.entity.AddFeedbackItem;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.FeedbackParam;
import cn.fenreria.entity.FeedbackType;
import cn.fenreria.entity.request.FeedbackRecordsRequest;
import cn.fenreria.entity.result.FeedbackUnreadCountResult;
import cn.fenreria.entity.result.FeedbackrRcordsResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.interfaze.OnSelectClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.AddFeedbackItemViewBinder;
import cn.fenreria.provider.FeedbackItemViewBinder;
import cn.fenreria.ui.common.ImageSelectAndUploadActivity;
import cn.fenreria.ui.dialog.FeedbackTypesDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 意见反馈页面
 */
public class FeedbackActivity1 extends ImageSelectAndUploadActivity {
    private ToolbarLayoutFeedbackBinding titleViewBinding;
    private ActivityFeedBackBinding viewBinding;
    private UserApi userApi;
    private MultiTypeAdapter multiTypeAdapter;
    private final int maxLen = 5;
    /**
     * Backing list of the adapter, rebuilt by updateList from selectList plus, when there is room,
     * the single add tile.
     */
    private final Items dataList = new Items();
    private final AddFeedbackItem addFeedbackItem = new AddFeedbackItem();
    /**
     * Attachments the user has kept; the source of truth for both the upload and the visible list.
     */
    private final ArrayList<LocalMedia> selectList = new ArrayList<>();
    /**
     * Last update-record response, kept so the update screen can be given it as JSON; null until
     * getUpdateRecordList succeeds.
     */
    private FeedbackrRcordsResult result;
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opening the feedback list also hides the unread badge that requestData may have
            // shown.
            if (v == titleViewBinding.toolbarRightIb) {
                titleViewBinding.msgLayout.setVisibility(View.GONE);
                Intent intent = new Intent(FeedbackActivity1.this, FeedbackListActivity.class);
                startActivity(intent);
            } else if (v == viewBinding.updateLayout) {
                Intent intent = new Intent(FeedbackActivity1.this, AppUpdateListActivity.class);
                // The extra is only added once records have loaded, so the next screen may receive
                // no "data" extra.
                if (result != null) {
                    intent.putExtra("data", new Gson().toJson(result));
                }
                startActivity(intent);
            } else if (v == viewBinding.typeLayout) {
                showFeedbackTypeDialog();
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            }catch (Throwable t){
            }
        }
    };
    /**
     * Built fresh on each submit in checkFeedbackParam and read later in onUploadFinish and
     * postFeedback, so those two rely on a submit having happened first.
     */
    private FeedbackParam feedbackParam;
    private final List<FeedbackType.Types> typeList = new ArrayList<>();
    /**
     * Type picked by the user; stays null until the type list loads, in which case submit falls
     * back to type 1.
     */
    private FeedbackType.Types selectType = null;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = ToolbarLayoutFeedbackBinding.inflate(getLayoutInflater());
        viewBinding = ActivityFeedBackBinding.inflate(getLayoutInflater());

        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        titleViewBinding.toolbarTitle.setText("意见反馈");
        setSupportToolBar(titleViewBinding.toolbar);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);

        requestData();
        titleViewBinding.toolbarRightIb.setOnClickListener(onClickListener);
        viewBinding.updateLayout.setOnClickListener(onClickListener);
        viewBinding.typeLayout.setOnClickListener(onClickListener);

        multiTypeAdapter = new MultiTypeAdapter(dataList);
        // The adapter chooses a binder by the item's class, so the add tile and each LocalMedia
        // get different views.
        multiTypeAdapter.register(AddFeedbackItem.class, new AddFeedbackItemViewBinder(){
            @Override
            public void onItemClick(AddFeedbackItem addFeedbackItem) {
                super.onItemClick(addFeedbackItem);
                selectIMG();
            }
        });
        multiTypeAdapter.register(LocalMedia.class, new FeedbackItemViewBinder(){
            @Override
            public void onDel(LocalMedia localMedia) {
                super.onDel(localMedia);
                // Deleting removes the exact object from selectList and rebuilds the list, which
                // brings back the add tile if it had been hidden.
                selectList.remove(localMedia);
                updateList();
            }
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(viewBinding.recyclerView.getContext(), R.drawable.divider_transparent_w4)));
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        updateList();
        getUpdateRecordList();
        getFeedbackTypeList();

        // throttleFirst ignores further taps for 2 seconds after one is handled, so a quick double
        // tap cannot start two uploads.
        addDisposable(RxView.clicks(viewBinding.completeBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> checkFeedbackParam())
        );

    }

    /**
     * Counts items whose MIME type is exactly "video/mp4"; any other video type is not counted.
     */
    private int getVideoCount(List<LocalMedia> localMediaList){
        int count = 0;
        for (LocalMedia localMedia : localMediaList) {
            if (TextUtils.equals(localMedia.getMimeType(), "video/mp4")) {
                count ++;
            }
        }
        return count;
    }

    @Override
    protected void onImageSelect(List<LocalMedia> selects) {
        if (selects == null || selects.size() <= 0) return;
        // The video limit is checked across old and new picks: one held video plus one new video
        // gives 2 and the whole batch is rejected.
        if (getVideoCount(selectList) + getVideoCount(selects) > 1){
            ToastHelper.showToast(this, "最多只能选1个视频");
            return;
        }
        // Rejects the whole batch rather than taking part of it: with 3 held and 3 picked the
        // total is 6 > 5, so nothing is added.
        if (selectList.size() + selects.size() > 5) {
            ToastHelper.showToast(this, "最多只能选5张");
        } else {
            selectList.addAll(selects);
            updateList();
        }
    }

    @Override
    protected int getMaxSelectNum() {
        return 5;
    }

    @Override
    protected String getUploadFilePrefix() {
        return "feedback/Android";
    }

    @Override
    protected void onUploadFinish(List<String> imageCodeList) {
        // Appends the codes returned by the upload to the param built on submit, then sends it;
        // feedbackParam must already be set.
        this.feedbackParam.addImageCodeList(imageCodeList);
        postFeedback();
    }

    private void updateList() {
        dataList.clear();
        dataList.addAll(selectList);
        // The add tile is only shown below the limit: 2 picks give 3 items and the label
        // "视频截图(2/5)", while 5 picks give 5 items and no tile.
        if (dataList.size() < 5) {
            dataList.add(addFeedbackItem);
        }
        viewBinding.imageSizeView.setText(String.format("视频截图(%s/%s)", selectList.size(), 5));
        multiTypeAdapter.notifyDataSetChanged();
    }

    private void checkFeedbackParam(){
        // The content is trimmed before the checks, so input made only of spaces counts as empty,
        // and the length limit applies to the trimmed text.
        String content = viewBinding.backEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastHelper.showToast(MyApplication.getContext(), "请先输入反馈内容");
            return;
        }
        if (content.length() > 500) {
            ToastHelper.showToast(MyApplication.getContext(), "您输入的内容过长，请重新编辑");
            return;
        }

        feedbackParam = new FeedbackParam();
        feedbackParam.content = content;
        feedbackParam.phoneModel = Build.MODEL;
        feedbackParam.version = CommonUtil.getLocalVersionName(this);
        // typeId falls back to 1 when no type has been loaded or selected.
        int typeId = selectType != null ? selectType.typeId : 1;
        feedbackParam.type = typeId;


        YG.btnClickTrack(FeedbackActivity1.this, "意见反馈", "提交反馈");
        CommonUtil.closeSoft(this);
        // The progress dialog stays open across the upload and the post, and is closed by
        // doFinally in postFeedback.
        ProgressDialogHelper.show(this, "提交中");
        // The upload goes ahead even when selectList is empty.
        uploadFile(selectList);
    }

    private void postFeedback(){
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                // On success the page closes, with the toast shown through the application context
                // so it can outlive this activity; on failure the page stays open so the user can
                // retry.
                if (result.isSuccess()){
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    finish();
                }else {
                    ToastHelper.showToast(FeedbackActivity1.this, result.getMessage());
                }
            }
        };
        // doFinally dismisses the dialog after success and after error alike.
        userApi.feedBack(feedbackParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }

    @Override
    public void requestData() {
        AppObserver2<BaseResult<FeedbackUnreadCountResult>> observer = new AppObserver2<BaseResult<FeedbackUnreadCountResult>>(this) {
            @Override
            public void onResponse(BaseResult<FeedbackUnreadCountResult> result) {
                // The badge is only made visible here, never hidden, and only when the count
                // string is non-empty.
                if (result.getData() != null && !TextUtils.isEmpty(result.getData().count)){
                    titleViewBinding.msgLayout.setVisibility(View.VISIBLE);
                    titleViewBinding.msgCountView.setText(result.getData().count);
                }
            }
        };

        userApi.feedbackUnreadCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void getUpdateRecordList(){
        AppObserver2<BaseResult<FeedbackrRcordsResult>> observer = new AppObserver2<BaseResult<FeedbackrRcordsResult>>(this) {
            @Override
            public void onResponse(BaseResult<FeedbackrRcordsResult> result) {
                if (result.isSuccess()){
                    // The stored data is replaced on every successful response even when it is
                    // null, and the text shows the content of the first row.
                    FeedbackActivity1.this.result = result.getData();
                    if (FeedbackActivity1.this.result != null && CommonUtil.unEmpty(FeedbackActivity1.this.result.rows)){
                        CommonUtil.setText(viewBinding.lastUpdateView, FeedbackActivity1.this.result.rows.get(0).content);
                    }
                }
            }
        };

        FeedbackRecordsRequest request = new FeedbackRecordsRequest();
        userApi.userFeedbackOptimization(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void getFeedbackTypeList(){
        AppObserver2<BaseResult<FeedbackType>> observer = new AppObserver2<BaseResult<FeedbackType>>(this) {
            @Override
            public void onResponse(BaseResult<FeedbackType> result) {
                if (result.isSuccess() && CommonUtil.unEmpty(result.getData().types)){
                    typeList.clear();
                    typeList.addAll(result.getData().types);
                    // The first type becomes the default and is flagged selected, so the dialog
                    // opens with it marked.
                    selectType = typeList.get(0);
                    selectType.setSelected(true);
                    CommonUtil.setText(viewBinding.typeView, selectType.typeName);
                }
            }
        };

        userApi.userFeedbackTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void showFeedbackTypeDialog(){
        OnSelectClickListener<FeedbackType.Types> onSelectClickListener = new OnSelectClickListener<FeedbackType.Types>() {
            @Override
            public void onSelect(int position, FeedbackType.Types data) {
                // Compared by reference, so picking the current type does nothing; otherwise the
                // flags are reset so that only the new choice is marked.
                if (selectType != data){
                    selectType = data;
                    for (FeedbackType.Types s : typeList) {
                        s.setSelected(selectType == s);
                    }
                    CommonUtil.setText(viewBinding.typeView, selectType.typeName);
                }
            }
        };
        // The dialog instance comes from CommonUtil.findFragment, and the current listener and the
        // latest typeList are given to it each time it is shown.
        FeedbackTypesDialog methodsDialog = CommonUtil.findFragment(getSupportFragmentManager(), FeedbackTypesDialog.class);
        methodsDialog.setOnSelectClickListener(onSelectClickListener);
        methodsDialog.show(getSupportFragmentManager());
        methodsDialog.syncDataList(typeList);
    }
}
