/*
 * Shows one remote inspection image full screen with a logo watermark drawn over it, and lets the
 * user share or save the watermarked result. onCreateScaffold reads the URL and the hide flags
 * from the intent, sets up shared-element transitions and starts loadImage; without a URL it shows
 * a toast and backs out. Share and download clicks are throttled RxView streams whose disposables
 * go to the base activity. Both read the bitmap now in the ImageView through inspectImage, so they
 * act on the watermarked image rather than the fetched one. After a share, logged-in users have
 * share task 8 reported to the server.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.ChangeTransform;
import android.transition.Fade;
import android.transition.TransitionSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityImageDetailBinding;
import cn.fenreria.dialog.ImageProgressDialog;
import cn.fenreria.dialog.MallShareDialog;
import cn.fenreria.download.DownloadImageManager;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ShareBean;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.SvipApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.dialog.PermissionHelper;
import cn.fenreria.util.BitmapUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions2.Permission;
import com.watermark.androidwm.WatermarkBuilder;
import com.watermark.androidwm.bean.WatermarkImage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class ImageDetailActivity extends SmartActivity implements MallShareDialog.MallShareListener {

    private ActivityImageDetailBinding viewBinding;

    /**
     * These intent extras default to false; true makes the matching button INVISIBLE, which keeps
     * its space in the layout.
     */
    public static final String HIDE_DOWNLOAD = "hideDownload";
    public static final String HIDE_SHARE = "hideShare";

    private MallShareDialog shareDialog;
    private SvipApi svipApi;

    private ImageProgressDialog imageProgressDialog;
    /**
     * Read from the inspectImage extra; loadImage fetches this URL, and the share bean carries it.
     */
    private String inspectImageUrl;

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityImageDetailBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        inspectImageUrl = getIntent().getStringExtra("inspectImage");
        boolean hideShare = getIntent().getBooleanExtra(HIDE_SHARE, false);
        boolean hideDownload = getIntent().getBooleanExtra(HIDE_DOWNLOAD, false);
        viewBinding.photoDetailShare.setVisibility(hideShare ? View.INVISIBLE : View.VISIBLE);
        viewBinding.photoDetailDown.setVisibility(hideDownload ? View.INVISIBLE : View.VISIBLE);

        shareDialog = new MallShareDialog(this);
        shareDialog.setOnMallShareListener(this);
        imageProgressDialog = new ImageProgressDialog(this);
        imageProgressDialog.setCanceledOnTouchOutside(false);
        svipApi = HttpUtil.getInstance().createApi(SvipApi.class);

        // The image stays disabled until loading succeeds or fails, so tapping it cannot close the
        // screen early; the progress dialog is dismissed at those same two points.
        if (!TextUtils.isEmpty(inspectImageUrl)) {
            viewBinding.photoDetailImg.setEnabled(false);
            viewBinding.photoDetailImg.setTransitionName("image");
            getWindow().setEnterTransition(new Fade());
            getWindow().setExitTransition(new Fade());
            // The shared-element transitions run ChangeBounds and ChangeTransform on the image
            // alone, entering and leaving, while the window itself fades.
            TransitionSet set = new TransitionSet();
            ChangeBounds changeBounds = new ChangeBounds();
            set.addTransition(changeBounds);
            ChangeTransform changeTransform = new ChangeTransform();
            set.addTransition(changeTransform);
            set.addTarget(viewBinding.photoDetailImg);
            getWindow().setSharedElementEnterTransition(set);
            getWindow().setSharedElementExitTransition(set);
            ProgressDialogHelper.show(this, "加载中, 请等待...");
            loadImage();
        } else {
            ToastHelper.showToast(this, "检视图生成中，请耐心等待");
            // The screen backs out at once, but the setup below still runs during this call.
            onBackPressed();
        }

        Disposable subscribeShare = RxView.clicks(viewBinding.photoDetailShare)
                .throttleFirst(3L, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    Bitmap shareImg = inspectImage();
                    // Nothing happens until a bitmap is on screen.
                    if (shareImg == null) {
                        return;
                    }
                    ShareBean shareBean = new ShareBean(22, inspectImageUrl);
                    // The share carries both the URL and the watermarked bitmap, with an empty
                    // title and description.
                    shareBean.setShareImg(shareImg);
                    shareBean.setTitle("");
                    shareBean.setDesc("");
                    shareDialog.initData(shareBean);
                    shareDialog.show();
                }, throwable -> {
                    throwable.printStackTrace();
                });


        Disposable subscribeDownload = RxView.clicks(viewBinding.photoDetailDown)
                .throttleFirst(5L, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    checkPermission();
                });

        addDisposable(subscribeShare);
        addDisposable(subscribeDownload);

        // Tapping the image closes the screen with finish, while the close row goes through
        // onBackPressed.
        viewBinding.photoDetailImg.setOnClickListener(v -> {
            finish();
            try{ ASMProbeHelp.getInstance().trackViewOnClick(v, false); }catch (Throwable e){}     });

        viewBinding.linearClose.setOnClickListener(v -> {
            onBackPressed();
            try{ ASMProbeHelp.getInstance().trackViewOnClick(v, false); }catch (Throwable e){}     });
    }

    /**
     * Loads the URL as a Bitmap through Glide into a CustomTarget, draws the watermark onto it and
     * puts the result in the ImageView.
     */
    void loadImage(){
        Glide.with(this)
                .asBitmap()
                .load(inspectImageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int srcWidth = resource.getWidth();
                        int srcHeight = resource.getHeight();
                        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.igxe_logo2);
                        // The logo is drawn fully opaque with size 0.1. Both offsets use the logo
                        // height divided by the image height: a 100 px logo on a 2000 px image
                        // gives 0.05, so x is 0.85 and y is 0.05.
                        WatermarkImage watermark = new WatermarkImage(logo).setImageAlpha(255).setSize(0.1).setPositionX(0.9 - (float)logo.getHeight() / srcHeight).setPositionY((float)logo.getHeight() / srcHeight);
                        WatermarkBuilder.create(ImageDetailActivity.this, resource)
                                .loadWatermarkImage(watermark).getWatermark().setToImageView(viewBinding.photoDetailImg);
                        ProgressDialogHelper.dismiss();
                        if (null != viewBinding.photoDetailImg) {
                            viewBinding.photoDetailImg.setEnabled(true);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failure also re-enables the image, so a tap can close the screen.
                        super.onLoadFailed(errorDrawable);
                        ToastHelper.showToast(ImageDetailActivity.this, "展示失败！");
                        ProgressDialogHelper.dismiss();
                        if (null != viewBinding.photoDetailImg) {
                            viewBinding.photoDetailImg.setEnabled(true);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Casts the ImageView's drawable to BitmapDrawable and returns its bitmap, or null before any
     * image is set.
     */
    Bitmap inspectImage() {
        BitmapDrawable bitmapDrawable = (BitmapDrawable) viewBinding.photoDetailImg.getDrawable();
        return bitmapDrawable == null ? null : bitmapDrawable.getBitmap();
    }

    /**
     * Saves the on-screen bitmap as a PNG under DownloadImageManager.apkPath. When the returned
     * path is not empty, it broadcasts a media scan for the new file; no bitmap or an empty path
     * shows the failure toast.
     */
    private void downLoadImage() {
        Bitmap bitmap = inspectImage();
        if (bitmap == null) {
            ToastHelper.showToast(this, "下载失败");
            return;
        }
        String path = BitmapUtils.saveAsPng(bitmap, DownloadImageManager.apkPath + "/", true);
        if (!TextUtils.isEmpty(path)) {

            ToastHelper.showToast(this, "下载成功");
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(new File(path)));
            sendBroadcast(intent);
        } else {
            ToastHelper.showToast(this, "下载失败");
        }
    }

    private void checkPermission() {
        Consumer<Permission> consumer = new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                // Only a granted read/write storage permission leads to the save.
                if (permission.granted)
                    downLoadImage();
                else
                    ToastHelper.showToast(ImageDetailActivity.this, "需要读写权限");
            }
        };
        new PermissionHelper(this).requestReadWriteExternalStorage(consumer);
    }

    @Override
    public void shareClick() {
        // 分享任务
        if (svipApi != null && !UserInfoManager.getInstance().isUnLogin()) {
            AppObserver2<BaseResult<Object>> result = new AppObserver2<BaseResult<Object>>(this) {
                @Override
                public void onResponse(BaseResult<Object> data) {

                }
            };
            JsonObject params = new JsonObject();
            params.addProperty("task_id", 8);
            svipApi.svipShare(params)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result);
        }
    }
}
