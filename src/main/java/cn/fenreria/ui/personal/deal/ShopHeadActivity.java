/*
 * Lets the user change a shop's image: pick one picture, crop it to a square with a circular mask,
 * upload it, then send the uploaded URL to the shop API. On creation the screen shows the current
 * image from the "HEAD" extra and asks the server whether a change is allowed, and the answer sets
 * which of three views (album picker, submit, auditing notice) are visible. Selection stores a
 * single item in selectList and reveals submit. Submit shows a progress dialog and uploads
 * selectList through the inherited upload flow, which ends in onUploadFinish and then
 * postUploadServer. The overridden hooks give the base class the choose mode, crop engine, upload
 * type, file path and upload prefix.
 */
package cn.fenreria.ui.personal.deal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.ImageUploadActivity;
import cn.fenreria.databinding.ActivityShopHeadBodyBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.ShopInfoParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserShopApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.common.ImageSelectAndUploadActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ShopHeadActivity extends ImageSelectAndUploadActivity {

    ActivityShopHeadBodyBinding viewBinding;
    ToolbarLayoutBinding toolbarLayoutBinding;

    private UserShopApi userShopApi;

    /**
     * Holds at most one item, the latest pick; onImageSelect clears it before adding, and
     * uploadImage passes it unchanged to uploadFile.
     */
    private ArrayList<LocalMedia> selectList = new ArrayList<>();

    private static final String TAG = "ShopHeadActivityTag";

    /**
     * Views are inflated and attached before anything else, because the layout listener, click
     * wiring and checkShopImageUpload all use viewBinding.
     */
    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        toolbarLayoutBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityShopHeadBodyBinding.inflate(getLayoutInflater());

        setTitleBar(toolbarLayoutBinding);
        setSupportToolBar(toolbarLayoutBinding.toolbar);
        setContentLayout(viewBinding);
        toolbarLayoutBinding.toolbarTitle.setText("设置店铺头像");

        userShopApi = HttpUtil.getInstance().createApi(UserShopApi.class);

        String headUrl = getIntent().getStringExtra("HEAD");

        // Width is only known after the first layout pass, so the square sizing and the first
        // image load wait for it.
        viewBinding.headView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = viewBinding.headView.getLayoutParams();
                // Sets height equal to measured width, so a 720 px wide view becomes 720×720.
                layoutParams.height = viewBinding.headView.getWidth();
                viewBinding.headView.setLayoutParams(layoutParams);

                if (TextUtils.isEmpty(headUrl)) {
                    ImageUtil.loadImage(viewBinding.headView, R.drawable.default_steam_head);
                } else {
                    ImageUtil.loadImage(viewBinding.headView, headUrl, R.drawable.default_steam_head);
                }

                // Changing the layout params starts another layout pass; removing the listener
                // here makes the sizing and image load run only once.
                viewBinding.headView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        viewBinding.selectFromAlbumView.setOnClickListener(onClickListener);
        viewBinding.auditingTv.setOnClickListener(onClickListener);
        // throttleFirst passes the first tap and drops any tap in the next 2 seconds, so a quick
        // double tap starts one upload, not two.
        RxView.clicks(viewBinding.submitTv).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            uploadImage();
        });

        // Runs on every creation; its answer may override the default view visibility and replace
        // the image shown from the intent extra.
        checkShopImageUpload();
    }

    @Override
    protected int getType() {
        return ImageUploadActivity.OssConfigType.TYPE_SHOP.getType();
    }

    /**
     * Empty or null results are ignored; from a multi-item result only the first item is used.
     */
    @Override
    protected void onImageSelect(List<LocalMedia> result) {
        if (CommonUtil.isEmpty(result)) {
            return;
        }

        LocalMedia media = result.get(0);

        // The cut path is shown, matching the crop engine, which always forces a crop; getFilePath
        // decides separately which path is uploaded.
        ImageUtil.loadImage(viewBinding.headView, media.getCutPath());

        Log.i(TAG, "文件名: " + media.getFileName());
        Log.i(TAG, "是否压缩:" + media.isCompressed());
        Log.i(TAG, "压缩:" + media.getCompressPath());
        Log.i(TAG, "初始路径:" + media.getPath());
        Log.i(TAG, "绝对路径:" + media.getRealPath());
        Log.i(TAG, "是否裁剪:" + media.isCut());
        Log.i(TAG, "裁剪路径:" + media.getCutPath());
        Log.i(TAG, "是否开启原图:" + media.isOriginal());
        Log.i(TAG, "原图路径:" + media.getOriginalPath());
        Log.i(TAG, "沙盒路径:" + media.getSandboxPath());
        Log.i(TAG, "水印路径:" + media.getWatermarkPath());
        Log.i(TAG, "视频缩略图:" + media.getVideoThumbnailPath());
        Log.i(TAG, "原始宽高: " + media.getWidth() + "x" + media.getHeight());
        Log.i(TAG, "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
        Log.i(TAG, "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));

        viewBinding.submitTv.setVisibility(View.VISIBLE);

        // Clear then add keeps selectList at exactly one item, so picking again replaces rather
        // than appends.
        selectList.clear();
        selectList.add(result.get(0));
    }

    /**
     * An empty result means nothing uploaded: the progress dialog from uploadImage is closed here,
     * since no server call follows to close it. Otherwise only the first URL goes on to the
     * server.
     */
    @Override
    protected void onUploadFinish(List<String> files) {
        if (CommonUtil.isEmpty(files)) {
            ToastHelper.showToast(MyApplication.getContext(), "上传失败");
            ProgressDialogHelper.dismiss();
            return;
        }

        postUploadServer(files.get(0));
    }

    /**
     * Prefers the cropped file when the item was cut; otherwise falls back to the real path of the
     * original.
     */
    @Override
    protected String getFilePath(LocalMedia localMedia) {
        if (localMedia.isCut()) {
            return localMedia.getCutPath();
        }

        return localMedia.getRealPath();
    }

    @Override
    protected String getUploadFilePrefix() {
        return "shop/Android";
    }

    // 检测图片上传
    public void checkShopImageUpload() {
        // Success means a new image may be submitted, so only the album picker shows. On failure
        // the server message is shown, and only for code 410020 the data's shopImg is loaded and
        // only the auditing notice stays visible.
        AppObserver2<BaseResult<ShopInfoParam>> o = new AppObserver2<BaseResult<ShopInfoParam>>(this) {
            @Override
            public void onResponse(BaseResult<ShopInfoParam> response) {
                if(response.isSuccess()) {
                    viewBinding.auditingTv.setVisibility(View.GONE);
                    viewBinding.submitTv.setVisibility(View.GONE);
                    viewBinding.selectFromAlbumView.setVisibility(View.VISIBLE);
                } else {
                    ToastHelper.showToast(ShopHeadActivity.this, response.getMessage());
                    if(response.getCode() == 410020) {
                        ImageUtil.loadImage(viewBinding.headView, response.getData().shopImg, R.drawable.default_steam_head);
                        viewBinding.auditingTv.setVisibility(View.VISIBLE);
                        viewBinding.submitTv.setVisibility(View.GONE);
                        viewBinding.selectFromAlbumView.setVisibility(View.GONE);
                    }
                }
            }
        };
        // The request runs on the IO scheduler and results arrive on the main thread; doFinally
        // closes any progress dialog on success, error or disposal.
        userShopApi.checkShopImg()
                .subscribeOn(Schedulers.io())
                .doFinally(ProgressDialogHelper::dismiss)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o);
    }

    @Override
    public void requestData() {
        super.requestData();
    }

    /**
     * An empty URL skips the request and only shows a toast.
     */
    void postUploadServer(String url) {
        if (!TextUtils.isEmpty(url)) {
            AppObserver2<BaseResult> o = new AppObserver2<BaseResult>(this) {
                @Override
                public void onResponse(BaseResult response) {
                    // After a successful save the screen switches to the auditing state, hiding
                    // submit and the album picker so another change cannot start.
                    if (response.isSuccess()) {
                        viewBinding.auditingTv.setVisibility(View.VISIBLE);
                        viewBinding.submitTv.setVisibility(View.GONE);
                        viewBinding.selectFromAlbumView.setVisibility(View.GONE);
                    }
                    // The server message is shown for both success and failure.
                    ToastHelper.showToast(ShopHeadActivity.this, response.getMessage());
                }
            };

            // Only shopImg is set on the request body; other ShopInfoParam fields stay at their
            // defaults.
            ShopInfoParam param = new ShopInfoParam();
            param.shopImg = url;
            userShopApi.modifyShopImg(param)
                    .subscribeOn(Schedulers.io())
                    .doFinally(ProgressDialogHelper::dismiss)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o);

        } else {
            ToastHelper.showToast(this, "店铺头像不能为空");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Forwards each click to onClickView, then reports it to the tracking helper.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onClickView(view);
            // Any Throwable from tracking is caught and ignored, so a tracking failure cannot
            // break the click handling that has already run.
            try {ASMProbeHelp.getInstance().trackViewOnClick(view, false);} catch (Throwable e) {}
        }
    };

    /**
     * Dispatches on view id; ids not listed here do nothing.
     */
    public void onClickView(View v) {
        int id = v.getId();
        if (id == R.id.selectFromAlbumView) {
            selectIMG();
        } else if (id == R.id.submitTv) {
            uploadImage();
        } else if (id == R.id.auditingTv) {
            ToastHelper.showToast(MyApplication.getContext(), "图片审核中，请耐心等待");
        }
    }

    @Override
    protected int getChooseMode() {
        return SelectMimeType.ofImage();
    }

    @Override
    protected CropFileEngine getCropFileEngine() {
        return new ImageFileCropEngine();
    }

    /**
     * The dialog shown here is closed either in onUploadFinish on an empty result or by doFinally
     * in postUploadServer.
     */
    private void uploadImage() {
        ProgressDialogHelper.show(this, "提交中");

        uploadFile(selectList);
    }

    /**
     * Fixes the crop to a 1:1 ratio under a circular dimmed layer, with the frame, grid, bottom
     * controls and free-style resizing turned off, so the user can only move and zoom.
     */
    private UCrop.Options buildOptions() {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.withAspectRatio(1,1);
        options.setCircleDimmedLayer(true);
        options.isCropDragSmoothToCenter(false);
        // GIF and WebP files pass through uncropped.
        options.setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP());
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(false);
        options.setShowCropGrid(false);
        options.isCropDragSmoothToCenter(false);
        options.isForbidCropGifWebp(false);
        options.isForbidSkipMultipleCrop(true);
        // Allows zooming up to 100 times the base scale.
        options.setMaxScaleMultiplier(100);
        options.setStatusBarColor(ContextCompat.getColor(getContext(), R.color.ps_color_grey));
        options.setToolbarColor(ContextCompat.getColor(getContext(), R.color.ps_color_grey));
        options.setToolbarWidgetColor(ContextCompat.getColor(getContext(), R.color.ps_color_white));
        return options;
    }

    /**
     * 自定义裁剪
     */
    private class ImageFileCropEngine implements CropFileEngine {

        /**
         * Builds a UCrop request from the source, destination and data source, and uses Glide to
         * load images inside the crop screen.
         */
        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = buildOptions();
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);

            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Preview images are always loaded at 180×180, whatever the size of the target
                    // view.
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                /**
                 * 加载图片为 Bitmap
                 *
                 * @param context   上下文
                 * @param url       图片url
                 * @param maxWidth  最大宽度
                 * @param maxHeight 最大高度
                 * @param call      图片加载状态接口回调
                 */
                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    // Bitmap loads respect the crop screen's requested bounds, so a 4000×3000
                    // source asked for at 1080×1080 is downsampled by Glide before decoding.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            // When the target is cleared before a bitmap arrives, the callback
                            // receives null in place of a bitmap.
                            if (call != null) {
                                call.onCall(null);
                            }
                        }
                    });
                }
            });
            // Started from the fragment's activity with the fragment and request code, so the crop
            // result is delivered back to that fragment.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    /**
     * Returns the activity itself; buildOptions uses it to resolve colour resources.
     */
    public Context getContext() {
        return this;
    }
}
