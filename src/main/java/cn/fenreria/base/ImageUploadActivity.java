/*
 * Abstract screen base that lets the user pick images and holds an OSS upload service configured
 * from the server. onCreateScaffold creates the progress dialog and API, reads the config type
 * from the intent and requests the OSS config. On success, mService is built from the returned
 * endpoint, bucket, token-keyed STS URL and callback URL, and maxSize is set. selectIMG asks
 * PermissionHelper for permission and then opens the Matisse picker. onActivityResult stores the
 * picks and hands the first one to the abstract selectResult. Uploads on mService report back
 * through the private ossCallback, which forwards success to the abstract ossCallback.
 */
package cn.fenreria.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.fenreria.R;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.OssConfigResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.ui.dialog.PermissionHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.alibaba.oss.OssCallback;
import com.alibaba.oss.OssService;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.JsonObject;
import com.tbruyelle.rxpermissions2.Permission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Set;

@Deprecated
public abstract class ImageUploadActivity extends SmartActivity {

    public UserApi userApi;
    public OssService mService;
    public static final String TYPE_TAG = "type";
    protected List<String> mSelected;
    protected List<Uri> mSelectedUri;
    public Uri resultUri;
    public String resultStr;
    /**
     * Upper size limit taken from the OSS config; it stays 10.0 until that request succeeds and
     * falls back to 10.0 when the server sends 0.
     */
    public double maxSize = 10.0;
    /**
     * Config type sent with the OSS config request, read from the TYPE_TAG extra.
     */
    int type;

    /**
     * Each constant carries the numeric config type, e.g. TYPE_SHOP is 2; setType changes that
     * value for every user of the constant, since enum constants are shared.
     */
    public enum OssConfigType {

        TYPE_FISHPOND(1),TYPE_SHOP(2),TYPE_CDK(3),TYPE_ID(5);

        private int type;

        OssConfigType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


    protected ProgressDialog progressDialog;

    @Override
    protected void onCreateScaffold(@Nullable Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        progressDialog = new ProgressDialog(this, R.style.ProgressDialogTheme);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        // The default of 1, used when the extra is missing, is the same number as TYPE_FISHPOND.
        type = getIntent().getIntExtra(TYPE_TAG,1);
        // The config request starts as soon as the activity is set up, and mService stays null
        // until a successful response arrives.
        getOssConfig();

    }

    /**
     * Restricts the picker to JPEG, PNG and GIF; filter returns null for every item, which lets
     * each item of those types through.
     */
    public Filter getPhotoFilter(){
        return new Filter() {
            @Override
            protected Set<MimeType> constraintTypes() {
                return MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF);
            }

            @Override
            public IncapableCause filter(Context context, Item item) {
                return null;
            }
        };
    }

    public void selectIMG() {
        // The picker opens only inside the permission callback, so it never starts before the
        // permission result is known.
        final Consumer<Permission> permissionConsumer = new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    Matisse.from(ImageUploadActivity.this)
                            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF))
                            .addFilter(getPhotoFilter())
                            .countable(true)
                            .maxSelectable(getSelectCount())
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true, "cn.fenreria.fileprovider", "igphoto"))
                            .imageEngine(new GlideEngine())
                            .originalEnable(true)
                            .showPreview(false)
                            .forResult(2);
                } else {
                    ToastHelper.showToast(ImageUploadActivity.this, "需要打开相应权限");
                }
            }
        };
        PermissionHelper permissionHelper = new PermissionHelper(this);
        permissionHelper.requestCameraReadWritePermission(permissionConsumer);
    }

    public int getSelectCount() {
        return 1;
    }

    public void onUploadFailure0(OssService service, PutObjectRequest request, ClientException e, ServiceException e1) {
        ToastHelper.showToast(this, "图片上传失败,请稍后重试");
    }

    public abstract void ossCallback(OssService service, PutObjectRequest request, PutObjectResult result);

    /**
     * Bridges OssService and this activity: progress goes only to the superclass, and failure
     * dismisses the progress dialog before calling onUploadFailure0.
     */
    private OssCallback ossCallback = new OssCallback() {

        @Override
        public void onUploadProgress(OssService service, long currentSize, long totalSize) {
            super.onUploadProgress(service, currentSize, totalSize);
            // service请求上传的OssService对象，currentSize为已完成的字节数，totalSize为文件总大小。
        }

        @Override
        public void onUploadFailure(OssService service, PutObjectRequest request, ClientException
                clientException, ServiceException serviceException) {
            // service请求上传的OssService对象，
            // request为OSS的请求，
            // clientException为请求过程发生的客户端异常，
            // serviceException为服务端返回的异常。
            super.onUploadFailure(service, request, clientException, serviceException);
            // The dialog is closed before onUploadFailure0 runs, so an override of that hook
            // starts with no progress dialog showing.
            dismissProgress();
            onUploadFailure0(service, request, clientException, serviceException);
        }

        @Override
        public void onUploadSuccess(OssService service, PutObjectRequest request,
                                    PutObjectResult result) {
            // service请求上传的OssService对象，
            // request为OSS的请求，
            // result为OSS返回的结果。
            super.onUploadSuccess(service, request, result);
            // Unlike the failure path, success leaves the progress dialog open; the subclass's
            // ossCallback decides when to call dismissProgress.
            ossCallback(service, request, result);
        }
    };

    private void getOssConfig() {
        AppObserver<BaseResult<OssConfigResult>> observer = new AppObserver<BaseResult<OssConfigResult>>(this) {
            @Override
            public void onResponse(BaseResult<OssConfigResult> result) {
                if (result.isSuccess()) {
                    // mService is built only on a successful response; on failure or error it
                    // keeps its earlier value, which is null on first load.
                    mService = new OssService(ImageUploadActivity.this,
                            result.getData().getEnd_point(),
                            result.getData().getBucket_name(),
                            result.getData().getSts_server_url() + "?key=" + UserInfoManager.getInstance().getLoginResult().getToken(),
                            result.getData().getCallback_url(),
                            ossCallback);
                    maxSize = result.getData().getMax_size();
                    // A max_size of 0 is treated as unset, e.g. 0 becomes 10.0 while 20 stays 20.
                    if(maxSize == 0){
                        maxSize = 10.0;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        JsonObject json = new JsonObject();
        json.addProperty("type",type);
        // The request runs on the io scheduler; no observeOn is set in this call.
        userApi.getOssConfig(json)
                .subscribeOn(Schedulers.io())
                .subscribe(observer);

        addDisposable(observer.getDisposable());
    }

    public void showProgressBar(String msg) {
        // Showing a dialog for a finishing or destroyed activity is skipped, since its window is
        // going away.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // If the dialog is already showing, its message is left as it was; a second call with new
        // text has no effect.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(msg);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results from selectIMG (request code 2) that the user confirmed are handled.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            mSelected = Matisse.obtainPathResult(data);
            mSelectedUri = Matisse.obtainResult(data);

            // Only the first pick is passed on, even when getSelectCount allows more; the full
            // lists stay in mSelected and mSelectedUri for subclasses.
            startCrop(mSelectedUri.get(0),mSelected.get(0));

        }
    }

    /**
     * No image is cropped here: the pick is recorded in resultUri and resultStr and handed to
     * selectResult. Any exception from the subclass is shown as a toast with its text.
     */
    private void startCrop(Uri uri,String path) {

        try {
            resultUri = uri;
            resultStr = path;
            selectResult(uri,path);
        } catch (Exception e) {
            ToastHelper.showToast(this, e.toString());
        }

    }

    public abstract void selectResult(Uri uri,String path);

}
