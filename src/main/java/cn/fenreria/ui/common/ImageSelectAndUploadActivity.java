/*
 * Lets a subclass pick images from the gallery and upload them one at a time to OSS, then get back
 * the list of ETags for the files that uploaded. onCreateScaffold clamps the picker settings and
 * starts an asynchronous request for the OSS config, which builds mService and sets maxSize.
 * selectIMG asks for permission, opens the picker, drops files over maxSize and passes the rest to
 * onImageSelect. The subclass then calls uploadFile, which fills a queue. uploadOssFile sends the
 * head of the queue, and ossCallback calls checkIsUploadFinish to drop it and either send the next
 * file or call onUploadFinish.
 */
package cn.fenreria.ui.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.OssConfigResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.dialog.PermissionHelper;
import cn.fenreria.util.FileSizeUtil;
import cn.fenreria.util.GlideEngine;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.alibaba.oss.OssCallback;
import com.alibaba.oss.OssService;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class ImageSelectAndUploadActivity extends SmartActivity {

    /**
     * Size limit for picked files, compared in selectIMG against FileSizeUtil's value for size
     * type 3. It stays 10 until the OSS config response replaces it with max_size.
     */
    protected double maxSize=10;
    //选中图片的最大数量 最小1 最大10
    private int maxSelectNum;

    //图片排列的列数  最小2 最大5
    private int imageSpanCount;

    /**
     * Stays null until the OSS config request succeeds. uploadOssFile treats null as "cannot
     * upload" and ends the batch at once.
     */
    private OssService mService;
    /**
     * Upload queue. Index 0 is the file currently in flight, and it is removed only by
     * checkIsUploadFinish after its callback or skip.
     */
    private final List<LocalMedia> waitUploadImageList = new ArrayList<>();
    /**
     * ETags of successful uploads in the current batch. uploadFile clears it, and onUploadFinish
     * receives this same list.
     */
    private final List<String> alreadyUploadList = new ArrayList<>();
    private int tempType=-1;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // Clamps the subclass value to 1..10. For example, 0 becomes 1 and 12 becomes 10.
        maxSelectNum = getMaxSelectNum();
        if (maxSelectNum < 1) {
            maxSelectNum =1;
        }
        if (maxSelectNum > 10) {
            maxSelectNum =10;
        }

        // Clamps the column count to 2..5. For example, 1 becomes 2 and 6 becomes 5.
        imageSpanCount = getImageSpanCount();
        if (imageSpanCount < 2) {
            imageSpanCount =2;
        }
        if (imageSpanCount > 5) {
            imageSpanCount =5;
        }


        // The config arrives asynchronously. If uploadFile runs before the response, mService is
        // still null and the batch finishes with no uploads.
        this.initOssConfig();

    }

    private void initOssConfig() {
        UserApi userApi = HttpUtil.getInstance().createApi(UserApi.class);
        AppObserver2<BaseResult<OssConfigResult>> observer2 = new AppObserver2<BaseResult<OssConfigResult>>(this) {
            @Override
            public void onResponse(BaseResult<OssConfigResult> response) {
                if(response.isSuccess()){
                    OssConfigResult ossConfigResult = response.getData();
                    // The STS URL gets the login token and the bucket name appended as query
                    // parameters. ossCallback is passed in here, so every upload result from this
                    // service comes back through it.
                    mService = new OssService(ImageSelectAndUploadActivity.this, ossConfigResult.getEnd_point(),
                            ossConfigResult.getBucket_name(),
                            ossConfigResult.getSts_server_url()+ "?key=" + UserInfoManager.getInstance().getLoginResult().getToken()+"&name=" + ossConfigResult.getBucket_name(), ossConfigResult.getCallback_url(), ossCallback);
                    //最大图片尺寸参数
                    maxSize=response.getData().getMax_size();
                    // A max_size of 0 is treated as unset and falls back to 10, so a zero value
                    // does not reject every picked file.
                    if(maxSize==0){
                        maxSize=10;
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        JsonObject json = new JsonObject();
        // The config request carries the subclass's getType() as "type".
        json.addProperty("type",getType());
        userApi.getOssConfig(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer2);
    }


    //标识上传类型
    protected int getType(){
        return 1;
    }

    //返回上传图片的保存路径
    protected String getUploadFilePrefix(){
        return "default/Android";
    }

    //返回最多可选择的图片数量
    protected int getMaxSelectNum() {
        return 1;
    }

    //返回图片排列的列数
    protected int getImageSpanCount() {
        return 3;
    }

    /**
     * Drops the item just handled, if there is one, then either reports the batch or sends the
     * next file. With an empty queue nothing is removed and onUploadFinish fires right away with
     * the collected list.
     */
    private void checkIsUploadFinish() {
        if (waitUploadImageList.size() > 0) {
            waitUploadImageList.remove(0);
        }
        if (waitUploadImageList.size() <= 0) {
            onUploadFinish(alreadyUploadList);
        } else {
            uploadOssFile();
        }

    }



    /**
     * Success and failure both advance the queue, so one failed file does not stall the batch.
     * Only a success with a non-empty ETag adds to alreadyUploadList, so the result list can be
     * shorter than the input.
     */
    private final OssCallback ossCallback = new OssCallback() {

        @Override
        public void onUploadSuccess(OssService mService, PutObjectRequest request, PutObjectResult result) {
            super.onUploadSuccess(mService, request, result);
            String objectKey = request.getObjectKey();
            Log.d(this.getClass().getSimpleName(), "上传图片:" + objectKey);
            String eTag = result.getETag();
            if (!TextUtils.isEmpty(eTag)) {
                alreadyUploadList.add(eTag);
            }
            checkIsUploadFinish();
        }

        @Override
        public void onUploadFailure(OssService mService, PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
            super.onUploadFailure(mService, request, clientExcepion, serviceException);
            checkIsUploadFinish();
        }

        @Override
        public void onUploadProgress(OssService mService, long progress, long max) {
            super.onUploadProgress(mService, progress, max);
        }
    };

    /**
     * 获取选择模式
     *
     * @return SelectMimeType
     */
    protected int getChooseMode() {
        return SelectMimeType.ofAll();
    }

    protected abstract void onImageSelect(List<LocalMedia> imageSelectList);

    protected abstract void onUploadFinish(List<String> imageSelectList);

    /**
     * 选择图片
     */
    protected void selectIMG() {


        Consumer<Permission> cameraReadWriteAction = new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // The picker runs only after permission is granted. Otherwise just a toast is
                    // shown and onImageSelect is never called.
                    PictureSelector.create(ImageSelectAndUploadActivity.this)
                            .openGallery(getChooseMode())
                            .setMaxSelectNum(maxSelectNum)
                            .setImageSpanCount(imageSpanCount)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCropEngine(getCropFileEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    if(result!=null){
                                        List<LocalMedia> mLocalMedias = new ArrayList<>();
                                        for (LocalMedia localMedia : result) {
                                            // Oversized files are skipped without notice. For
                                            // example, with maxSize 10, a file reported as 12 is
                                            // dropped and one reported as 9.5 is kept.
                                            if(FileSizeUtil.getFileOrFilesSize(localMedia.getPath(),3)>maxSize){
                                                continue;
                                            }
                                            mLocalMedias.add(localMedia);
                                        }
                                        // The filtered list can be empty. Selecting does not start
                                        // an upload; the subclass must call uploadFile itself.
                                        onImageSelect(mLocalMedias);
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                } else {
                    ToastHelper.showToast(ImageSelectAndUploadActivity.this, "需要打开相应权限");
                }
            }
        };

        new PermissionHelper(this).requestCameraReadWritePermission(cameraReadWriteAction);
    }


    /**
     * 上传图片
     *
     * @param imageSelectList 需要上传的图片
     */
    protected void uploadFile(List<LocalMedia> imageSelectList) {
        // Both lists are reset so results from an earlier batch never mix into this one.
        alreadyUploadList.clear();
        waitUploadImageList.clear();
        if (imageSelectList == null || imageSelectList.size() == 0) {
            // Null or empty input still ends through checkIsUploadFinish, so onUploadFinish is
            // called with an empty list.
            checkIsUploadFinish();
            return;
        }

        waitUploadImageList.addAll(imageSelectList);

        uploadOssFile();
    }

    /**
     * 获取图片路径，可以定制
     */
    protected String getFilePath(LocalMedia media) {
        return media.getRealPath();
    }


    protected void uploadOssFile() {
        if (waitUploadImageList.size() <= 0) {
            return;
        }


        // The head is read but not removed. checkIsUploadFinish removes it once this file is done
        // or skipped.
        LocalMedia media = waitUploadImageList.get(0);

        String path;
        String tempPath=getFilePath(media);
        path = tempPath;
        // A file with no path, or one that no longer exists on disk, is skipped. The queue moves
        // on without an upload attempt.
        if (TextUtils.isEmpty(path)) {
            checkIsUploadFinish();
            return;
        }

        File mFile = new File(path);
        if (!mFile.exists()) {
            checkIsUploadFinish();
            return;
        }
        String uploadFilePrefix=getUploadFilePrefix();
        if(TextUtils.isEmpty(uploadFilePrefix)){
            uploadFilePrefix="default/Android";
        }
        // The key is prefix, user id and current millis joined with no separator. For example,
        // "default/Android", user id 42 and time 5000 give "default/Android425000".
        String objectKey = uploadFilePrefix + UserInfoManager.getInstance().getLoginResult().getUserId() + System.currentTimeMillis();
        // Without a service the rest of the queue is dropped, and the ETags collected so far are
        // reported as the result.
        if (mService == null) {
            waitUploadImageList.clear();
            onUploadFinish(alreadyUploadList);
            return;
        }
        // Returns at once. The outcome arrives later through ossCallback, which drives the next
        // step.
        mService.asyncPutImage(UserInfoManager.getInstance().getLoginResult().getUserId(), objectKey, path);
    }


    protected CropFileEngine getCropFileEngine(){
        return null;
    }


}
