/*
 * Uploads local files to Alibaba OSS one at a time and reports the ETags it collects. The
 * constructor requests the OSS config for the given type and builds OssService when the request
 * succeeds; until then isReady is false and uploads finish at once with an empty list.
 * uploadFileList queues the paths and uploadOssFile sends the head of the queue. After each
 * success or failure, ossCallback calls checkIsUploadFinish, which drops the head and either
 * uploads the next path or calls onUploadFish. A new uploadFileList call clears both lists,
 * resetting any batch in progress.
 */
package cn.fenreria.util;

import android.content.Context;
import android.text.TextUtils;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.OssConfigResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;

import com.alibaba.oss.OssCallback;
import com.alibaba.oss.OssService;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.JsonObject;
import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OssServiceHelper {

    public interface OnUploadResult{
        void onUploadFish(List<String> list);
    }

    private Context context;

    private OssService mService;

    /**
     * Replaced by the server's max_size once the config arrives; a returned 0 falls back to 10.
     */
    private double maxSize = 10; //上传文件最大尺寸

    /**
     * Sent as "type" in the config request, selecting which OSS configuration the server returns.
     */
    private int type = 1;//默认 1

    /**
     * Placed before the user id in each object key; an empty value falls back to this default at
     * upload time.
     */
    private String prefix = "default/Android";

    private OnSubscribeListener onSubscribeListener;

    /**
     * Pending paths in order; the head is the upload currently in flight.
     */
    private final List<String>  waitUploadImageList = new ArrayList<>();
    private OnUploadResult onUploadResult;

    /**
     * ETags of successful uploads only, so the list handed to onUploadFish can be shorter than the
     * input.
     */
    private final List<String> alreadyUploadList = new ArrayList<>();

    /**
     * The config fetch is asynchronous, so the helper is not ready as soon as the constructor
     * returns.
     */
    public OssServiceHelper(Context context, int type, OnSubscribeListener onSubscribeListener, OnUploadResult onUploadResult) {
        this.context = context;
        this.type = type;
        this.onSubscribeListener = onSubscribeListener;
        this.onUploadResult = onUploadResult;
        initOssConfig();
    }

    public boolean isReady() {
        return mService != null;
    }

    public void retryInitIfNeed() {
        if (mService == null) {
            initOssConfig();
        }
    }

    private void initOssConfig() {
        UserApi api = HttpUtil.getInstance().createApi(UserApi.class);

        AppObserver2<BaseResult<OssConfigResult>> mutableLiveData = new AppObserver2<BaseResult<OssConfigResult>>(onSubscribeListener) {

            @Override
            public void onResponse(BaseResult<OssConfigResult> result) {
                if (result.isSuccess()) {
                    OssConfigResult data = result.getData();
                    // The STS URL carries the login token and bucket name as query parameters, so
                    // a logged-in user is required here.
                    mService = new OssService(context, data.getEnd_point(), data.getBucket_name(), data.getSts_server_url() + "?key=" + UserInfoManager.getInstance().getLoginResult().getToken() + "&name=" + data.getBucket_name(), data.getCallback_url(), ossCallback);
                    maxSize = result.getData().getMax_size();
                    if (maxSize == 0) {
                        maxSize = 10;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        JsonObject jo = new JsonObject();
        jo.addProperty("type", type);
        // Subscribed on io and observed on main, so mService and maxSize are assigned on the main
        // thread.
        api.getOssConfig(jo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mutableLiveData);

    }

    public void setPrefix(String prefix){
        this.prefix = prefix;
    }

    protected String getPrefix(){
        return prefix;
    }


    private final OssCallback ossCallback = new OssCallback() {
        @Override
        public void onUploadProgress(OssService ossService, long currentSize, long totalSize) {
            super.onUploadProgress(ossService, currentSize, totalSize);
            //这里可以设置上传进度监听
        }

        @Override
        public void onUploadFailure(OssService ossService, PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
            super.onUploadFailure(ossService, request, clientException, serviceException);
            checkIsUploadFinish();

        }

        @Override
        public void onUploadSuccess(OssService ossService, PutObjectRequest request, PutObjectResult result) {
            super.onUploadSuccess(ossService, request, result);
            String objectKey = request.getObjectKey();
            String eTag = result.getETag();
            // An upload with an empty ETag still advances the queue but is not reported.
            if (!TextUtils.isEmpty(eTag)) {
                alreadyUploadList.add(eTag);
            }
            checkIsUploadFinish();
        }

    };

    /**
     * Each callback removes exactly one head. For example, with 3 paths the first completion
     * leaves 2 and uploads the next; the third leaves 0 and calls onUploadFish with up to 3 ETags.
     */
    private void checkIsUploadFinish() {
        if (waitUploadImageList.size() > 0) {
            waitUploadImageList.remove(0);
        }

        if (waitUploadImageList.size() <= 0) {
            // 这里说明上传完毕 ,上传完毕
            onUploadResult.onUploadFish(alreadyUploadList);
        } else {
            uploadOssFile();
        }
    }

    /**
     * If the service is not ready, this starts a config retry and reports an empty list at once;
     * the caller must submit the batch again later.
     */
    public void uploadFileList(List<String> list) {
        waitUploadImageList.clear();
        alreadyUploadList.clear();
        if (mService == null) {
            retryInitIfNeed();
            onUploadResult.onUploadFish(alreadyUploadList);
            return;
        }
        if (list == null || list.isEmpty()) {
            //empty
            onUploadResult.onUploadFish(alreadyUploadList);
            return;
        }

        waitUploadImageList.addAll(list);
        uploadOssFile();
    }

    private void uploadOssFile() {

        if (waitUploadImageList.size() <= 0) {
            return;
        }

        // 取最先进去的数据上传，它的上传完毕后再取下一个
        String path = waitUploadImageList.get(0);

        // Empty or missing paths are skipped through checkIsUploadFinish, which moves straight on
        // to the next path.
        if (TextUtils.isEmpty(path)) {
            checkIsUploadFinish();
            return;
        }

        File file = new File(path);
        if (!file.exists()) {
            checkIsUploadFinish();
            return;
        }

        String prefix = getPrefix();
        if (TextUtils.isEmpty(prefix)){
            prefix = "default/Android";
        }
        if (mService == null) {
            waitUploadImageList.clear();
            retryInitIfNeed();
            onUploadResult.onUploadFish(alreadyUploadList);
            return;
        }
        // The object key is the prefix, the user id and the current millisecond time joined with
        // no separator.
        mService.asyncPutImage(UserInfoManager.getInstance().getLoginResult().getUserId(), prefix + UserInfoManager.getInstance().getLoginResult().getUserId() + System.currentTimeMillis(), path);
    }
}
