/*
 * Uploads one local file per call to a fixed bucket and passes the upload's progress and outcome
 * to an OssCallback. The constructor builds the client once, with credentials supplied through an
 * OSSAuthCredentialsProvider made from ossServerUrl. asyncPutImage checks its inputs, appends an
 * extension and a content type taken from the file path, optionally attaches a server-side
 * callback, and starts an asynchronous put. The SDK's callbacks are forwarded to the OssCallback's
 * set methods, which move them to the main thread. The returned task is kept so that
 * cancelUploadTask can stop it.
 */
package com.alibaba.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.util.HashMap;

public class OssService {
    private String bucket;
    private String callbackUrl;
    private OssCallback ossCallback;
    public OSS oss;
    /**
     * Holds only the most recently started upload. Each asyncPutImage call overwrites it, so
     * cancelUploadTask cannot reach earlier uploads that are still running.
     */
    private OSSAsyncTask uploadTask;

    public OssService(Context context, String endpoint, String ossBucket, String ossServerUrl, String ossCallbackUrl, OssCallback callback) {
        this.ossCallback = callback;
        this.bucket = ossBucket;
        this.callbackUrl = ossCallbackUrl;
        OSSAuthCredentialsProvider provider = new OSSAuthCredentialsProvider(ossServerUrl);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        oss = new OSSClient(context, endpoint, provider, conf);
    }


    /**
     * Returns without any callback when objectKey is empty or the file does not exist, so the
     * caller gets neither success nor failure in those cases.
     */
    public void asyncPutImage(String clientId, String objectKey, String localFile) {
        if (objectKey.equals("")) {
            return;
        }

        File file = new File(localFile);
        if (!file.exists()) {
            return;
        }

        // For example, objectKey "avatar/42" with localFile "/sdcard/pic.png" is stored as
        // "avatar/42.png".
        objectKey += getFileType(localFile);

        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucket, objectKey, localFile);

        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType(getContentType(localFile));
        put.setMetadata(metadata);

        // Callback parameters are attached only when a callback URL was given; without one the put
        // carries none.
        if (callbackUrl != null) {

            // 传入对应的上传回调参数
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    // OSS fills in the ${...} placeholders of callbackBody when it calls
                    // callbackUrl after storing the object. clientId is inserted into the body as
                    // given.
                    put("callbackUrl", callbackUrl);
                    // callbackBody可以自定义传入的信息
                    put("callbackBody", "client_type=2&user_id="+clientId+"&filename=${object}&" +
                            "etag=${etag}&size=${size}&mimeType=${mimeType}&height=${imageInfo.height}&" +
                            "width=${imageInfo.width}&format=${imageInfo.format}&bucket=${bucket}");
                    put("callbackBodyType", "application/x-www-form-urlencoded");
                }
            });
        }

        // Progress and completion arrive on SDK threads. Passing OssService.this lets one shared
        // callback tell which service reported, and every forward is skipped when no OssCallback
        // was given.
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                if (ossCallback != null) {
                    ossCallback.setUploadProgress(OssService.this, currentSize, totalSize);
                }
            }
        });

        uploadTask = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                if (ossCallback != null) {
                    ossCallback.setUploadSuccess(OssService.this, request, result);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (ossCallback != null) {
                    ossCallback.setUploadFailure(OssService.this, request, clientException, serviceException);
                }
            }
        });
    }

    /**
     * Matches by substring anywhere in the path, testing gif, then jpeg or jpg, then png, then
     * mp4, and falls back to .jpg. For example, "a.png.gif" gives ".gif" and "clip.mov" gives
     * ".jpg".
     */
    public static String getFileType(String file) {
        String type = ".jpg";
        if (file.contains(".gif")) {
            type = ".gif";
        } else if (file.contains(".jpeg") || file.contains(".jpg")) {
            type = ".jpg";
        } else if (file.contains(".png")) {
            type = ".png";
        }else if (file.contains(".mp4")) {
            type = ".mp4";
        }
        return type;
    }

    /**
     * Uses the same test order and fallback as getFileType, so the two results stay paired. For
     * example, ".jpeg" yields ".jpg" there and "image/jpg" here.
     */
    public static String getContentType(String file) {
        String type = "image/jpg";
        if (file.contains(".gif")) {
            type = "image/gif";
        } else if (file.contains(".jpeg") || file.contains(".jpg")) {
            type = "image/jpg";
        } else if (file.contains(".png")) {
            type = "image/png";
        }else if (file.contains(".mp4")) {
            type = "video/mp4";
        }
        return type;
    }

    public void cancelUploadTask() {
        if (uploadTask != null) {
            uploadTask.cancel();
        }
    }

}
