/*
 * Runs a feedback screen where the user writes text, picks a feedback type and attaches up to five
 * media items, which are uploaded through OssServiceHelper before the feedback itself is posted.
 * On creation it starts three independent requests: the unread reply count for the toolbar badge,
 * the latest optimization record, and the list of feedback types. Submitting goes button click →
 * checkFeedbackParam (validate, build feedbackParam, start upload) → onUploadFish → postFeedback,
 * which finishes the screen on success. selectList holds the chosen attachments, and updateList
 * must run after every change to it so that the adapter list and counter label match. postFeedback
 * relies on feedbackParam having been built by checkFeedbackParam first.
 */
package cn.fenreria.ui.personal.service;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityFeedBackBinding;
import cn.fenreria.databinding.ToolbarLayoutFeedbackBinding;
import cn.fenreria.entity.AddFeedbackItem;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.FeedbackParam;
import cn.fenreria.entity.FeedbackType;
import cn.fenreria.entity.SelectImageItem;
import cn.fenreria.entity.request.FeedbackRecordsRequest;
import cn.fenreria.entity.result.FeedbackUnreadCountResult;
import cn.fenreria.entity.result.FeedbackrRcordsResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.interfaze.OnSelectClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.AddFeedbackItemViewBinder;
import cn.fenreria.provider.FeedbackItemViewBinder1;
import cn.fenreria.ui.dialog.FeedbackTypesDialog;
import cn.fenreria.ui.dialog.PermissionHelper;
import cn.fenreria.ui.dialog.PictureSelectDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.OssServiceHelper;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UriToPath;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class FeedbackActivity extends SmartActivity {

    private ToolbarLayoutFeedbackBinding titleViewBinding;
    private ActivityFeedBackBinding viewBinding;

    /**
     * Created in onCreateScaffold before requestData and the other fetches run, since all of them
     * call it.
     */
    private UserApi userApi;

    private PermissionHelper permissionHelper;
    /**
     * Holds the camera target between launching the camera and its result callback. It is assigned
     * in onTakePicture just before the launch, so the callback reads the item whose uri the
     * picture was written to.
     */
    private UriToPath.OutputItem outputItem;
    private ActivityResultLauncher<Uri> takePictureLauncher;
    private ActivityResultLauncher<String> pickMediaLauncher;

    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Caps the attachment count. It decides when the add tile disappears and is the denominator of
     * the counter label.
     */
    private final int maxLen = 5;
    /**
     * Backing list of the adapter. updateList rebuilds it from selectList plus the trailing add
     * tile, so it is never edited directly elsewhere.
     */
    private final Items dataList = new Items();
    /**
     * One shared instance serves as the add tile and is re-appended on each rebuild.
     */
    private final AddFeedbackItem addFeedbackItem = new AddFeedbackItem();
    private final ArrayList<SelectImageItem> selectList = new ArrayList<>();//手机上获取到的图片

    private FeedbackParam feedbackParam;
    private OssServiceHelper ossServiceHelper;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = ToolbarLayoutFeedbackBinding.inflate(getLayoutInflater());
        viewBinding = ActivityFeedBackBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        titleViewBinding.toolbarTitle.setText("意见反馈");
        setSupportToolBar(titleViewBinding.toolbar);
        // Must come before requestData below, which uses userApi right away.
        userApi = HttpUtil.getInstance().createApi(UserApi.class);


        //请求接口调用
        requestData();

        // All three views share one listener that dispatches by view identity.
        titleViewBinding.toolbarRightIb.setOnClickListener(onClickListener);
        viewBinding.updateLayout.setOnClickListener(onClickListener);
        viewBinding.typeLayout.setOnClickListener(onClickListener);

        multiTypeAdapter = new MultiTypeAdapter(dataList);
        // Tapping the add tile gets a PictureSelectDialog through CommonUtil.findFragment and
        // attaches onSelectListener before showing it, so camera and album choices come back to
        // this activity.
        multiTypeAdapter.register(AddFeedbackItem.class, new AddFeedbackItemViewBinder() {
            @Override
            public void onItemClick(AddFeedbackItem item) {
                super.onItemClick(item);
                PictureSelectDialog selectDialog = CommonUtil.findFragment(getSupportFragmentManager(), PictureSelectDialog.class);
                selectDialog.setOnSelectListener(onSelectListener);
                selectDialog.show(getSupportFragmentManager());
            }
        });
        // Deleting a thumbnail removes it from selectList, the source of truth, and then rebuilds
        // the displayed list.
        multiTypeAdapter.register(SelectImageItem.class, new FeedbackItemViewBinder1() {
            @Override
            public void onDel(SelectImageItem item) {
                super.onDel(item);
                selectList.remove(item);
                updateList();
            }
        });
        permissionHelper = new PermissionHelper(this);

        // TakePicture writes the photo into outputItem.uri. Only a reported success with a stored
        // outputItem adds an attachment; a cancelled capture adds nothing.
        takePictureLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), success -> {
            if (success && outputItem != null) {
                onImageSelect(outputItem);
            }
        });
        // GetContent hands back the chosen uri, or null when the picker is dismissed, and
        // onImageSelect ignores a null uri.
        pickMediaLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(),
                uri -> onImageSelect(uri, UriToPath.getFileAbsolutePath(this, uri))
        );


        // Attachments are shown as a horizontal strip of thumbnails.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(viewBinding.recyclerView.getContext(), R.drawable.divider_transparent_w4)));
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        // The first rebuild shows only the add tile and the label "(0/5)".
        updateList();
        getUpdateRecordList();
        getFeedbackTypeList();

        // throttleFirst passes the first tap and drops further taps for two seconds, so one quick
        // double tap starts only one upload.
        addDisposable(RxView.clicks(viewBinding.completeBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    checkFeedbackParam();
                }));

        // When the upload finishes, the helper passes the returned codes to postFeedback, which
        // sends the feedback.
        ossServiceHelper = new OssServiceHelper(this, 1, this, new OssServiceHelper.OnUploadResult() {
            @Override
            public void onUploadFish(List<String> resultCodeList) {
                postFeedback(resultCodeList);
            }
        });
        ossServiceHelper.setPrefix("feedback/Android");
    }


    /**
     * Counts the items flagged as video. onImageSelect uses it to allow at most one video.
     */
    public int getVideoCount(List<SelectImageItem> selectList) {
        int count = 0;
        for (SelectImageItem item : selectList) {
            if (item.isVideo()) {
                count++;
            }
        }
        return count;
    }

    private void onImageSelect(UriToPath.OutputItem outputItem) {
        onImageSelect(outputItem.uri, outputItem.path);
    }

    /**
     * Adds a picked or captured item, with a null uri ending the call at once. Videos get a
     * thumbnail bitmap for display. Example: with one video already selected, another video gives
     * 1 + 1 = 2 > 1 and is rejected with a toast, while an image gives 1 + 0 = 1 and is added.
     */
    private void onImageSelect(Uri uri, String path) {
        if (uri == null) {
            return;
        }
        if (selectList.size() > maxLen) {
            ToastHelper.showToast(this, "最多只能选" + maxLen + "张");
        }
        SelectImageItem selectImageItem = new SelectImageItem(uri, path);
        boolean isVideo = selectImageItem.isVideo();
        //视频需要生成缩略图用于展示
        if (isVideo) {
            selectImageItem.bitmap = UriToPath.getVideoThumbnail(selectImageItem.path);
        }

        int existVideoCount = getVideoCount(selectList);
        if (existVideoCount + (isVideo ? 1 : 0) > 1) {
            ToastHelper.showToast(this, "最多只能选1个视频");
            return;
        }
        selectList.add(selectImageItem);
        updateList();
    }

    /**
     * Rebuilds the adapter list as all selected items followed by the add tile while there is
     * room. Example: 3 selected gives 4 rows and "(3/5)"; 5 selected gives 5 rows and no add tile.
     */
    private void updateList() {
        dataList.clear();
        dataList.addAll(selectList);
        if (dataList.size() < maxLen) {
            dataList.add(addFeedbackItem);
        }
        viewBinding.imageSizeView.setText(String.format("视频截图(%s/%s)", selectList.size(), maxLen));
        multiTypeAdapter.notifyDataSetChanged();
    }


    /**
     * Checks the trimmed text: empty or longer than 500 characters stops with a toast. Otherwise
     * it fills feedbackParam with content, device model, app version name and type, then starts
     * the upload.
     */
    private void checkFeedbackParam() {
        String backContent = viewBinding.backEt.getText().toString().trim();
        if (TextUtils.isEmpty(backContent)) {
            ToastHelper.showToast(MyApplication.getContext(), "请先输入反馈内容");
            return;
        }
        if (backContent.length() > 500) {
            ToastHelper.showToast(MyApplication.getContext(), "您输入的内容过长，请重新编辑");
            return;
        }
        feedbackParam = new FeedbackParam();
        feedbackParam.content = backContent;
        feedbackParam.phoneModel = Build.MODEL;
        feedbackParam.version = CommonUtil.getLocalVersionName(this);
        // If the type list has not loaded or came back empty, selectType is null and type id 1 is
        // sent.
        int typeId = selectType != null ? selectType.typeId : 1;
        feedbackParam.type = typeId;
        YG.btnClickTrack(this, "意见反馈", "提交反馈");
        CommonUtil.closeSoft(this);
        // This progress dialog stays up through the upload and is dismissed only in postFeedback's
        // doFinally.
        ProgressDialogHelper.show(this, "提交中");

        // The local paths of all attachments are uploaded in selection order.
        ArrayList<String> imageList = new ArrayList<>();
        for (SelectImageItem item : selectList) {
            imageList.add(item.path);
        }
        ossServiceHelper.uploadFileList(imageList);
    }


    /**
     * Runs from the upload callback. It adds the returned codes to the feedbackParam built by
     * checkFeedbackParam and posts it.
     */
    private void postFeedback(List<String> imageCodeList) {
        feedbackParam.addImageCodeList(imageCodeList);
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                // On success the server message is shown through the application context, because
                // the activity finishes right after. On failure the screen stays open with its
                // text and attachments intact.
                if (result.isSuccess()) {
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    finish();
                } else ToastHelper.showToast(FeedbackActivity.this, result.getMessage());
            }
        };
        // The request runs on the io scheduler and is observed on the main thread. doFinally
        // dismisses the progress dialog after success, error or disposal.
        userApi.feedBack(feedbackParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss).subscribe(observer);
    }

    private final PictureSelectDialog.OnSelectListener onSelectListener = new PictureSelectDialog.OnSelectListener() {

        @Override
        public void onTakePicture() {
            // Camera permission comes first. The output item is created only once permission is
            // granted, right before launching the camera.
            permissionHelper.requestCameraPermission(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.granted) {
                        outputItem = UriToPath.getOutputItem(FeedbackActivity.this);
                        takePictureLauncher.launch(outputItem.uri);
                    } else {
                        ToastHelper.showToast(FeedbackActivity.this, "需要开启相机权限");
                    }
                }
            });
        }

        @Override
        public void onOpenAlbum() {
            permissionHelper.requestMedia(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.granted) {
                        // The album picker is limited to image MIME types.
                        String mediaItem = "image/*";
                        pickMediaLauncher.launch(mediaItem);
                    } else {
                        ToastHelper.showToast(FeedbackActivity.this, "需要开启读写权限");
                    }
                }
            });

        }
    };

    private final View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opening the feedback list hides the unread badge before navigating.
            if(v==titleViewBinding.toolbarRightIb){
                titleViewBinding.msgLayout.setVisibility(View.GONE);
                Intent intent=new Intent(FeedbackActivity.this, FeedbackListActivity.class);
                startActivity(intent);
            }else if(v==viewBinding.updateLayout){
                Intent intent=new Intent(FeedbackActivity.this,AppUpdateListActivity.class);
                // Passes the cached optimization records as JSON under "data" only if they have
                // already loaded; otherwise the extra is left out.
                if(result!=null){
                    String data=new Gson().toJson(result);
                    intent.putExtra("data",data);
                }
                startActivity(intent);
            }else if(v==viewBinding.typeLayout) {
                showFeedbackTypeDialog();
            }
            // Click tracking is wrapped so that any Throwable it throws is swallowed and cannot
            // break the click handling.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    /**
     * Fetches the unread reply count. The badge is made visible and filled only when data exists
     * and its count string is non-empty; otherwise the layout default stays.
     */
    @Override
    public void requestData() {
        AppObserver2<BaseResult<FeedbackUnreadCountResult>> observer2 = new AppObserver2<BaseResult<FeedbackUnreadCountResult>>(this) {
            @Override
            public void onResponse(BaseResult<FeedbackUnreadCountResult> baseResult) {
                if(baseResult.getData()!=null && !TextUtils.isEmpty(baseResult.getData().count)){
                    titleViewBinding.msgLayout.setVisibility(View.VISIBLE);
                    titleViewBinding.msgCountView.setText(baseResult.getData().count);
                }
            }
        };
        userApi.feedbackUnreadCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer2);
    }

    /**
     * Cached by getUpdateRecordList and forwarded when the update layout is clicked.
     */
    private FeedbackrRcordsResult result;
    private void getUpdateRecordList(){
        AppObserver2<BaseResult<FeedbackrRcordsResult>> observer2 = new AppObserver2<BaseResult<FeedbackrRcordsResult>>(this) {
            @Override
            public void onResponse(BaseResult<FeedbackrRcordsResult> baseResult) {
                 // On success the whole result is cached, and the first row's content, if any row
                 // exists, is shown as the latest update.
                 if(baseResult.isSuccess()){
                     result=baseResult.getData();
                     if(result!=null && CommonUtil.unEmpty(result.rows)){
                         CommonUtil.setText(viewBinding.lastUpdateView,result.rows.get(0).content);
                     }
                 }
            }
        };
        FeedbackRecordsRequest request=new FeedbackRecordsRequest();
        userApi.userFeedbackOptimization(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer2);
    }

    /**
     * Shared with FeedbackTypesDialog through syncDataList. The selected flags on these entries
     * drive the dialog's highlight.
     */
    private final List<FeedbackType.Types> typeList = new ArrayList<>();
    private FeedbackType.Types selectType=null;
    private void getFeedbackTypeList(){
        AppObserver2<BaseResult<FeedbackType>> observer2 = new AppObserver2<BaseResult<FeedbackType>>(this) {
            @Override
            public void onResponse(BaseResult<FeedbackType> result) {
                if(result.isSuccess() && CommonUtil.unEmpty(result.getData().types)){
                    typeList.clear();
                    typeList.addAll(result.getData().types);
                    // The first returned type is preselected and marked selected, so a submit
                    // without opening the dialog sends its id.
                    selectType=typeList.get(0);
                    selectType.setSelected(true);
                    CommonUtil.setText(viewBinding.typeView,selectType.typeName);
                }
            }
        };
        userApi.userFeedbackTypes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer2);
    }

    /**
     * Choosing a different type resets every entry's flag so only the chosen one is selected.
     * Choosing the current type changes nothing.
     */
    private void showFeedbackTypeDialog(){
        OnSelectClickListener<FeedbackType.Types> clickListener = new OnSelectClickListener<FeedbackType.Types>() {
            @Override
            public void onSelect(int position, FeedbackType.Types data) {
               if(selectType!=data){
                   selectType=data;
                   for (FeedbackType.Types type:typeList){
                       type.setSelected(selectType==type);
                   }
                   CommonUtil.setText(viewBinding.typeView,selectType.typeName);
               }
            }
        };
        FeedbackTypesDialog dialog = CommonUtil.findFragment(getSupportFragmentManager(), FeedbackTypesDialog.class);
        dialog.setOnSelectClickListener(clickListener);
        dialog.show(getSupportFragmentManager());
        // The type list is synced after show(), passing the same list instance whose flags
        // onSelect updates.
        dialog.syncDataList(typeList);
    }
}
