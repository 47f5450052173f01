/*
 * Collects photos of the front and back of an ID card and a residence area and address, then
 * submits them as an identity verification request. On creation it loads the verification status.
 * Its identity_verify and detail_flag fields decide whether photos and address are required, and
 * whether they may still be changed. Each side's photo comes from its own TakePicture launcher.
 * The target file is stored in frontItem or backItem before launch and checked in the result
 * callback. On submit, the photos go through OssServiceHelper, whose finish callback posts the
 * returned codes together with the address. When no photos are needed, the request is posted
 * directly.
 */
package cn.fenreria.ui.personal;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityUploadIdentityBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.dialog.address.AddressJsonParser;
import cn.fenreria.dialog.address.LinkageDialog;
import cn.fenreria.dialog.address.LinkageItem;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.IdentityVerifyParam;
import cn.fenreria.entity.result.IdentityVerifyInfoResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.PermissionHelper;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.DialogHelper;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.OssServiceHelper;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UriToPath;

import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UploadIdentityActivity extends SmartActivity {

    /**
     * Size limit in bytes: 20 * 1024 * 1024 = 20,971,520. The product fits in an int before it is
     * widened to long. A file of exactly that size passes, and one byte more is rejected.
     */
    private static final long MAX_IMAGE_SIZE = 20 * 1024 * 1024;

    private UserApi userApi;
    private CommonTitleLayoutBinding titleViewBinding;
    private ActivityUploadIdentityBinding viewBinding;

    /**
     * Null until the first successful status fetch; ensureInfoReady guards every path that reads
     * its fields.
     */
    IdentityVerifyInfoResult identityVerifyInfoResult;
    /**
     * Area text built by the address dialog. It stays null until a selection is made, and it is
     * required before submit when detail_flag is 0.
     */
    String cityInfo;
    /**
     * True while a status request is in flight. The doFinally step clears it on success, error or
     * disposal, so a later call can run again.
     */
    private boolean infoLoading = false;

    /**
     * File the camera writes the front photo into. It is set before the camera launches so the
     * result callback can find the file, and it is set to null when capture, validation or loading
     * fails.
     */
    private UriToPath.OutputItem frontItem;
    private UriToPath.OutputItem backItem;

    /**
     * Number of paths handed to the last upload; the upload callback treats a returned list
     * shorter than this as a failure.
     */
    private int uploadTaskCount = 0;
    private OssServiceHelper ossServiceHelper;

    private ActivityResultLauncher<Uri> frontUriLauncher;
    private ActivityResultLauncher<Uri> backUriLauncher;

    /**
     * Rejects a null item or empty path, a file size of zero or less, and a size above
     * MAX_IMAGE_SIZE. Each rejection shows its own toast, so callers only need to reset their
     * state.
     */
    private boolean checkPhotoValid(UriToPath.OutputItem item) {
        if (item == null || TextUtils.isEmpty(item.path)) {
            ToastHelper.showToast(this, "照片获取失败，请重新拍摄");
            return false;
        }

        long fileSize = ImageUtil.getFileSize(new File(item.path));

        if (fileSize <= 0) {
            ToastHelper.showToast(this, "照片保存失败，请检查手机存储空间后重试");
            return false;
        }

        if (fileSize > MAX_IMAGE_SIZE) {
            ToastHelper.showToast(this, "照片超过20M，请重新拍摄");
            return false;
        }

        return true;
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityUploadIdentityBinding.inflate(getLayoutInflater());

        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);

        titleViewBinding.toolbarTitle.setText("上传证件图片");
        setSupportToolBar(titleViewBinding.toolbar);

        // throttleFirst lets only the first tap in each 2-second window through, so a quick double
        // tap cannot start two uploads.
        RxView.clicks(viewBinding.completeBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(v -> checkImageList());

        // Registered during creation because launchers must be registered before the activity is
        // started. The callback reads the file path from frontItem, which takePhoto set before
        // launching. On failure, clearing the item and restoring the placeholder makes
        // checkImageList refuse to submit until a new photo is taken.
        frontUriLauncher = registerForActivityResult(
                new ActivityResultContracts.TakePicture(),
                success -> {
                    if (!success) {
                        frontItem = null;
                        ToastHelper.showToast(this, "未拍摄成功，请重试");
                        cleanIDImage(viewBinding.frontImageView, R.drawable.default_front);
                        return;
                    }

                    if (!checkPhotoValid(frontItem)) {
                        frontItem = null;
                        cleanIDImage(viewBinding.frontImageView, R.drawable.default_front);
                        return;
                    }

                    // If loading throws, the item is cleared but the view keeps whatever it showed
                    // before.
                    try {
                        ImageUtil.loadImageWithCenterCrop(viewBinding.frontImageView, new File(frontItem.path));
                    } catch (Exception e) {
                        frontItem = null;
                        ToastHelper.showToast(this, "图片异常，请重新拍摄");
                        e.printStackTrace();
                    }
                });

        // Same flow as the front launcher, using backItem, the back image view and the back
        // placeholder.
        backUriLauncher = registerForActivityResult(
                new ActivityResultContracts.TakePicture(),
                success -> {
                    if (!success) {
                        backItem = null;
                        ToastHelper.showToast(this, "未拍摄成功，请重试");
                        cleanIDImage(viewBinding.backImageView, R.drawable.default_back);

                        return;
                    }

                    if (!checkPhotoValid(backItem)) {
                        backItem = null;
                        cleanIDImage(viewBinding.backImageView, R.drawable.default_back);
                        return;
                    }

                    try {
                        ImageUtil.loadImageWithCenterCrop(viewBinding.backImageView, new File(backItem.path));
                    } catch (Exception e) {
                        backItem = null;
                        ToastHelper.showToast(this, "图片异常，请重新拍摄");
                        e.printStackTrace();
                    }
                });

        // The camera app may outlive this screen: the files taken or being taken come back with it.
        frontItem = restoreItem(savedInstanceState, "frontPath", viewBinding.frontImageView);
        backItem = restoreItem(savedInstanceState, "backPath", viewBinding.backImageView);

        // The finish callback hands work to runOnUiThread, so the dialog, toast and follow-up
        // request run on the main thread whichever thread reports the upload.
        this.ossServiceHelper = new OssServiceHelper(UploadIdentityActivity.this, 5, this, new OssServiceHelper.OnUploadResult() {
            @Override
            public void onUploadFish(List<String> list) {
                runOnUiThread(() -> {
                    // An empty list, or fewer entries than were uploaded, counts as failure. For
                    // example, if two paths were uploaded but one code came back, 1 < 2, so the
                    // dialog is dismissed and nothing is posted.
                    if (CollectionUtil.isEmpty(list) || list.size() < uploadTaskCount) {
                        ProgressDialogHelper.dismiss();
                        ToastHelper.showToast(UploadIdentityActivity.this, "照片上传失败，请检查网络后重试");
                        return;
                    }

                    IdentityVerifyParam identityVerifyParam = new IdentityVerifyParam();
                    identityVerifyParam.addImageCodeList(list);
                    postImageList(identityVerifyParam);
                });
            }
        });
        this.ossServiceHelper.setPrefix("identity/");

        // All six clickable views share one listener that dispatches by view identity.
        viewBinding.whatView.setOnClickListener(onClickListener);
        viewBinding.frontTextView.setOnClickListener(onClickListener);
        viewBinding.frontImageView.setOnClickListener(onClickListener);
        viewBinding.backTextView.setOnClickListener(onClickListener);
        viewBinding.backImageView.setOnClickListener(onClickListener);
        viewBinding.addressTxtView.setOnClickListener(onClickListener);

        // The status is fetched at once, because taking photos, choosing an address and submitting
        // all wait for it.
        identityVerifyInfo();
    }

    /**
     * Only the file paths are saved, not the uris. Restored items therefore carry just a path,
     * which is all that validation and upload read.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (frontItem != null) outState.putString("frontPath", frontItem.path);
        if (backItem != null) outState.putString("backPath", backItem.path);
    }

    /** The photo file saved under key, shown in imageView; null when none was saved. */
    private UriToPath.OutputItem restoreItem(Bundle savedInstanceState, String key, ImageView imageView) {
        // Returns null on a first start with no bundle, or when that side had no photo recorded.
        if (savedInstanceState == null || savedInstanceState.getString(key) == null) return null;
        UriToPath.OutputItem item = new UriToPath.OutputItem();
        item.path = savedInstanceState.getString(key);
        ImageUtil.loadImageWithCenterCrop(imageView, new File(item.path));
        return item;
    }

    /**
     * When identity_verify is non-zero, both approved overlays are shown and the prompt texts are
     * cleared; when it is 0, the overlays are hidden. Only views change here.
     */
    void afterData() {
        if (identityVerifyInfoResult.identity_verify == 0) {
            viewBinding.frontImageApprovedView.setVisibility(View.GONE);
            viewBinding.backImageApprovedView.setVisibility(View.GONE);
        } else {
            viewBinding.frontImageApprovedView.setVisibility(View.VISIBLE);
            viewBinding.backImageApprovedView.setVisibility(View.VISIBLE);

            viewBinding.frontTextView.setText("");
            viewBinding.backTextView.setText("");
        }
    }

    @Override
    public void requestData() {
        identityVerifyInfo();
    }

    void identityVerifyInfo() {
        // 防止重复请求
        if (infoLoading) return;
        infoLoading = true;

        // A successful response with data is stored and applied to the views. Any other response
        // shows the server's message and leaves identityVerifyInfoResult unchanged.
        AppObserver2<BaseResult<IdentityVerifyInfoResult>> observer2 = new AppObserver2<BaseResult<IdentityVerifyInfoResult>>(this) {
            @Override
            public void onResponse(BaseResult<IdentityVerifyInfoResult> baseResult) {
                if (baseResult.isSuccess() && baseResult.getData() != null) {
                    identityVerifyInfoResult = baseResult.getData();
                    afterData();
                } else {
                    ToastHelper.showToast(UploadIdentityActivity.this, baseResult.getMessage());
                }
            }

            @Override
            protected void onException(String message) {
                super.onException(message);
                ToastHelper.showToast(UploadIdentityActivity.this,
                        TextUtils.isEmpty(message) ? "认证信息加载失败，请检查网络后重试" : message);
            }
        };

        // The request runs on the io scheduler and delivers on the main thread. doFinally resets
        // infoLoading and dismisses any progress dialog on every outcome.
        userApi.identityVerifyInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    infoLoading = false;
                    ProgressDialogHelper.dismiss();
                })
                .subscribe(observer2);
    }

    /**
     * Returns true only once the status is loaded. Otherwise it tells the user, and when no
     * request is in flight it starts one. It still returns false in that case, so the user has to
     * tap again after loading finishes.
     */
    private boolean ensureInfoReady() {
        if (identityVerifyInfoResult != null) return true;

        if (infoLoading) {
            ToastHelper.showToast(this, "认证信息加载中，请稍候");
        } else {
            ToastHelper.showToast(this, "认证信息加载失败，正在重新加载");
            identityVerifyInfo();
        }

        return false;
    }

    private void addressDialog() {
        // Three-level picker filled from AddressJsonParser; the selection is written to cityInfo
        // and shown in the address field.
        LinkageDialog linkageDialog = new LinkageDialog.Builder(this, 3)
                .setLinkageData(AddressJsonParser.readAddressList(this))
                .setTitle("请选择").tabTitle("请选择", "请选择", "请选择")
                .setContentHeight(ScreenUtils.dpToPx(550))
                .setOnLinkageSelectListener(new LinkageDialog.IOnLinkageSelectListener() {
                    @Override
                    public void onLinkageSelect(LinkageItem... address) {
                        // Joins the chosen names with spaces and stops at the first null level.
                        // For example, [A, B, C] gives "A B C", while [A, B, null] gives "A B "
                        // because the separator is added whenever i is not the last index.
                        StringBuilder buffer = new StringBuilder("");
                        for (int i = 0; i < address.length; i++) {
                            if (address[i] != null) {
                                buffer.append(address[i].getLinkageName());
                                if (i != address.length - 1) {
                                    buffer.append(" ");
                                }
                            } else {
                                break;
                            }
                        }

                        cityInfo = buffer.toString();
                        viewBinding.addressTxtView.setText(cityInfo);
                    }
                })
                .build();
        DialogHelper.safeShowDialog(linkageDialog.getContext(), linkageDialog);
    }

    /**
     * Puts the placeholder drawable back. A null view is ignored, and a failure to load the
     * drawable is only logged.
     */
    void cleanIDImage(ImageView imageView, int resId) {
        if (imageView == null) return;
        try {
            imageView.setImageDrawable(getDrawable(resId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Photos may be taken only after the status has loaded and while identity_verify is 0. The
     * camera opens only after the permission request grants access.
     */
    private void takePhoto(boolean isFront) {
        if (!ensureInfoReady()) {
            return;
        }

        if (identityVerifyInfoResult.identity_verify != 0) {
            ToastHelper.showToast(UploadIdentityActivity.this, "证件照已认证通过，无需重复上传");
            return;
        }

        Consumer<Permission> consumer = new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (!permission.granted) {
                    ToastHelper.showToast(UploadIdentityActivity.this, "需要开启相机权限后才能拍照上传");
                    return;
                }

                // The uri and the path are both needed: the camera writes to the uri, and
                // validation later reads the path.
                UriToPath.OutputItem outputItem = UriToPath.getOutputItem(UploadIdentityActivity.this);
                if (outputItem == null || outputItem.uri == null || outputItem.path == null) {
                    Log.e("UploadIdentityActivity", "output item is invalid, isFront=" + isFront);
                    ToastHelper.showToast(UploadIdentityActivity.this, "创建照片文件失败，请检查手机存储空间后重试");
                    return;
                }

                // The item is recorded before launching, because the result callback reads the
                // field and not the uri. If the launch throws, the field is cleared so no stale
                // file is submitted.
                try {
                    if (isFront) {
                        frontItem = outputItem;
                        frontUriLauncher.launch(outputItem.uri);
                    } else {
                        backItem = outputItem;
                        backUriLauncher.launch(outputItem.uri);
                    }
                } catch (Exception e) {
                    if (isFront) {
                        frontItem = null;
                    } else {
                        backItem = null;
                    }
                    Log.e("UploadIdentityActivity", "launch camera failed", e);
                    ToastHelper.showToast(UploadIdentityActivity.this, "打开相机失败，请确认手机已安装相机应用");
                }
            }
        };

        new PermissionHelper(this).requestCameraPermission("用于你在上传身份证件照片时拍摄使用", consumer);
    }

    /**
     * Checks run in order: status loaded, both photos when identity_verify is 0, area and detailed
     * address when detail_flag is 0, then upload readiness. For example, with identity_verify 0
     * and detail_flag 1, the address is skipped and two paths are uploaded with uploadTaskCount 2.
     */
    private void checkImageList() {
        if (!ensureInfoReady()) {
            return;
        }

        ArrayList<String> uploadPathList = new ArrayList<>();
        boolean needIdentityImage = identityVerifyInfoResult.identity_verify == 0;

        if (needIdentityImage) {
            if (frontItem == null || TextUtils.isEmpty(frontItem.path)) {
                // 正面照没拍或无效，提示用户
                ToastHelper.showToast(this, "请先拍摄上传身份证正反面照片");
                return;
            }

            if (backItem == null || TextUtils.isEmpty(backItem.path)) {
                ToastHelper.showToast(this, "请先拍摄上传身份证正反面照片");
                return;
            }

            uploadPathList.add(frontItem.path);
            uploadPathList.add(backItem.path);
        }

        if (identityVerifyInfoResult.detail_flag == 0) {
            if (StringUtils.isEmpty(cityInfo)) {
                ToastHelper.showToast(this, "请选择地区");
                return;
            }

            if (StringUtils.isEmpty(viewBinding.inputAddressEt.getText().toString())) {
                ToastHelper.showToast(this, "请输入详细地址");
                return;
            }
        }

        if (needIdentityImage) {
            // When the upload helper is not ready, it retries initialisation and asks the user to
            // try again; nothing is uploaded on this tap.
            if (!ossServiceHelper.isReady()) {
                ossServiceHelper.retryInitIfNeed();
                ToastHelper.showToast(this, "上传服务未就绪，请检查网络后重试");
                return;
            }

            // The count is set before the upload starts so the finish callback compares against
            // it; on this path it is always 2.
            uploadTaskCount = uploadPathList.size();
            ProgressDialogHelper.show(UploadIdentityActivity.this, "提交中");
            ossServiceHelper.uploadFileList(uploadPathList);
            return;
        }

        // No photos are needed, so OSS is skipped and a parameter with no image codes is posted
        // directly.
        uploadTaskCount = 0;
        ProgressDialogHelper.show(UploadIdentityActivity.this, "提交中");
        postImageList(new IdentityVerifyParam());
    }

    /**
     * Sends the image codes together with the current area and detailed address. The progress
     * dialog shown by checkImageList is dismissed in doFinally on every outcome.
     */
    private void postImageList(IdentityVerifyParam identityVerifyParam) {
        AppObserver2<BaseResult> appObserver = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult baseResult) {
                if (baseResult.isSuccess()) {
                    // The success toast uses the application context because finish() follows
                    // immediately and this activity is closing.
                    ToastHelper.showToast(MyApplication.getContext(), baseResult.getMessage());
                    finish();
                } else {
                    ToastHelper.showToast(UploadIdentityActivity.this, baseResult.getMessage());
                }
            }

            @Override
            protected void onException(String message) {
                super.onException(message);
                ToastHelper.showToast(UploadIdentityActivity.this, TextUtils.isEmpty(message) ? "提交失败，请检查网络后重试" : message);
            }
        };

        // cityInfo is null here if no area was chosen, which checkImageList allows when
        // detail_flag is non-zero.
        identityVerifyParam.city_name = cityInfo;
        identityVerifyParam.detailed_addr = viewBinding.inputAddressEt.getText().toString();

        userApi.userIdentityVerify(identityVerifyParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(appObserver);
    }

    /**
     * whatView shows an explanation of why the address is collected. The address field opens the
     * picker only while detail_flag is 0. The front and back views take the matching photo.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.whatView) {
                SimpleDialog.with(UploadIdentityActivity.this)
                        .setTitle("温馨提示")
                        .setMessage("地址用于租赁订单后续的重要通知联系，以确保您能及时收到相关信息，以及在必要时用于诉讼相关文件的送达(例如，未能按约归还 需通过法律程序处理时，相关法律文书将按此地址寄送)。")
                        .setRightItem(new ButtonItem("知道了"))
                        .show();
                return;
            }

            if (v == viewBinding.addressTxtView) {
                if (!ensureInfoReady()) {
                    return;
                }

                if (identityVerifyInfoResult.detail_flag != 0) {
                    ToastHelper.showToast(UploadIdentityActivity.this, "居住地已提交，如需修改请联系客服");
                    return;
                }
                addressDialog();
                return;
            }

            if (v == viewBinding.frontTextView || v == viewBinding.frontImageView) {
                takePhoto(true);
                return;
            }

            if (v == viewBinding.backTextView || v == viewBinding.backImageView) {
                takePhoto(false);
            }
        }
    };

}
