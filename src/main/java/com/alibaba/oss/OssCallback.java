/*
 * Moves upload events from whatever thread reports them onto the Android main thread. OssService
 * calls the set methods, and each one packs its arguments into a TempObject, tags a Message with
 * one of the private codes and sends it to a Handler bound to the main Looper. handleMessage then
 * unpacks it and calls the matching on method. The on methods do nothing here, so callers subclass
 * this class and override the ones they need.
 */
package com.alibaba.oss;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class OssCallback {
    private static final int UPLOAD_PROGRESS = 100;
    private static final int UPLOAD_SUCCESS = 101;
    private static final int UPLOAD_FAILURE = 102;

    // 如果你想接受上传回调
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every message this private handler receives is built by one of the set methods
            // below, so obj is always a TempObject. A code other than the three falls through to
            // default and is ignored.
            TempObject tempObject = (TempObject) msg.obj;
            switch (msg.what) {
                case UPLOAD_PROGRESS:
                    onUploadProgress(tempObject.ossService, tempObject.currentSize, tempObject.totalSize);
                    break;
                case UPLOAD_SUCCESS:
                    onUploadSuccess(tempObject.ossService, tempObject.request, tempObject.result);
                    break;
                case UPLOAD_FAILURE:
                    onUploadFailure(tempObject.ossService, tempObject.request, tempObject.clientException, tempObject.serviceException);
                    break;
                default:
                    break;
            }
        }

    };

    public void setUploadProgress(OssService ossService, long currentSize, long totalSize) {
        // obtainMessage takes a pooled Message that already targets this handler, so sendMessage
        // needs no further setup.
        Message message = handler.obtainMessage(UPLOAD_PROGRESS);
        TempObject tempObject = new TempObject();
        tempObject.ossService = ossService;
        tempObject.currentSize = currentSize;
        tempObject.totalSize = totalSize;
        message.obj = tempObject;
        handler.sendMessage(message);
    }

    public void setUploadSuccess(OssService ossService, PutObjectRequest request, PutObjectResult result) {
        Message message = handler.obtainMessage(UPLOAD_SUCCESS);
        TempObject tempObject = new TempObject();
        tempObject.ossService = ossService;
        tempObject.request = request;
        tempObject.result = result;
        message.obj = tempObject;
        handler.sendMessage(message);
    }

    /**
     * Both exceptions are forwarded exactly as received, with no check on which one is set.
     */
    public void setUploadFailure(OssService ossService, PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        Message message = handler.obtainMessage(UPLOAD_FAILURE);
        TempObject tempObject = new TempObject();
        tempObject.ossService = ossService;
        tempObject.request = request;
        tempObject.clientException = clientException;
        tempObject.serviceException = serviceException;
        message.obj = tempObject;
        handler.sendMessage(message);
    }

    /**
     * These hooks do nothing by default. handleMessage calls them on the main thread, in the order
     * their messages were sent.
     */
    public void onUploadProgress(OssService ossService, long currentSize, long totalSize) {
    }

    public void onUploadSuccess(OssService ossService, PutObjectRequest request, PutObjectResult result) {
    }

    public void onUploadFailure(OssService ossService, PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
    }

    /**
     * One holder serves all three message kinds. Any field that a given set method does not assign
     * keeps its default, which is null or 0.
     */
    private class TempObject {
        private OssService ossService;
        private long currentSize;
        private long totalSize;
        private PutObjectRequest request;
        private PutObjectResult result;
        private ClientException clientException;
        private ServiceException serviceException;
    }

}
