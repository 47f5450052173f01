/*
 * Shows one remote image full-screen in a zoomable PhotoView and offers share and save actions for
 * it. initData reads the image address from the launching intent and builds the permission
 * requester and share dialog, and initView then uses all three, so initData must run first. The
 * image loads asynchronously behind a progress indicator that both load callbacks dismiss, and a
 * failed load or a missing address closes the screen. Share and save taps are throttled Rx click
 * streams, and their subscriptions go to addHttpRequest together with the permission request.
 */
package cn.fenreria.ui.activity.decoration;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.dialog.MallShareDialog;
import cn.fenreria.download.ImageSaver;
import cn.fenreria.entity.ShareBean;
import cn.fenreria.util.ImageLoader;
import cn.fenreria.util.LogUtils;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ImageDetailActivity extends BaseActivity {
    /**
     * Read from the "inspectImage" extra and may be null or empty, in which case initView leaves
     * the screen instead of loading anything.
     */
    private String imageUrl;

    private com.tbruyelle.rxpermissions2.RxPermissions permissionRequester;

    private MallShareDialog shareDialog;

    @BindView(R.id.photo_detail_img)
    PhotoView photoDetailImg;

    @BindView(R.id.photo_detail_share)
    TextView photoDetailShare;

    @BindView(R.id.photo_detail_down)
    TextView photoDetailDown;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_detail;
    }

    @Override
    public void initData() {
        imageUrl = getIntent().getStringExtra("inspectImage");
        permissionRequester = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        shareDialog = new MallShareDialog(this);
    }

    @Override
    public void initView() {
        // A denied storage-write permission only shows a warning; the save button is still wired
        // below, so ImageSaver is called whether or not the permission was granted.
        Disposable subscribe = permissionRequester.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (!aBoolean) {
                    toast("没有写入权限！");
                }
            }
        });

        if (!TextUtils.isEmpty(imageUrl)) {
            showProgressBar("加载中, 请等待...");
            // Decodes toward a fixed 2440 x 4340 target in ARGB_8888, which costs 4 bytes per
            // pixel, with encode quality 100.
            ImageLoader.with(this)
                    .load(imageUrl)
                    .encodeQuality(100)
                    .override(2440, 4340)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .into(new CustomViewTarget(photoDetailImg) {
                        // The progress indicator is dismissed before leaving so it does not stay
                        // up after a failed load.
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            ImageDetailActivity.this.toast("展示失败！");
                            ImageDetailActivity.this.dismissProgress();
                            ImageDetailActivity.this.onBackPressed();
                        }

                        @Override
                        protected void onResourceCleared(@Nullable Drawable placeholder) {

                        }

                        // Only a Drawable result is displayed; any other resource type is ignored
                        // but still ends the progress indicator.
                        @Override
                        public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {

                            if (resource instanceof Drawable){
                                photoDetailImg.setImageDrawable((Drawable) resource);
                            }
                            dismissProgress();
                        }
                    });
        } else {
            // Reached when the extra is missing or empty; the screen closes right after the
            // message.
            toast("检视图生成中，请耐心等待");
            onBackPressed();
        }

        // throttleFirst passes the first tap and drops later taps for 3 seconds, so taps at 0 s, 1
        // s and 3.5 s open the dialog twice. Each accepted tap rebuilds a type-1 ShareBean from
        // imageUrl.
        Disposable subscribe2 = com.jakewharton.rxbinding2.view.RxView.clicks(photoDetailShare)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(o -> {
                    ShareBean shareBean = new ShareBean(1, imageUrl);
                    shareDialog.setShareBean(shareBean);
                    shareDialog.show();
                }, throwable -> {
                    throwable.printStackTrace();
                    LogUtils.log((Object) throwable.getMessage());
                });


        // Same throttling over a 5-second window; each accepted tap starts a save of imageUrl that
        // reports back through an ImageSaveCallback holding this activity.
        Disposable subscribe1 = com.jakewharton.rxbinding2.view.RxView.clicks(photoDetailDown).throttleFirst(5, TimeUnit.SECONDS)
                .subscribe(o -> {
                    ImageSaver.getInstance().save(imageUrl, new ImageSaveCallback(this));
                }, throwable -> {
                    throwable.printStackTrace();
                    LogUtils.log((Object) throwable.getMessage());
                });

        addHttpRequest(subscribe2);
        addHttpRequest(subscribe1);
        addHttpRequest(subscribe);

        // A tap on the image closes the screen.
        photoDetailImg.setOnClickListener(v -> finish());
    }
}
