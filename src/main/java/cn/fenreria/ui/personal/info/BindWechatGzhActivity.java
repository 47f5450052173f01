/*
 * Shows whether the user's account has a WeChat official account linked, and lets them either scan
 * or save a QR code to link it or unlink it. Each time the activity resumes, it fetches the
 * account-security data and switches between the bind container and the unbind container. The QR
 * image is requested at most once per activity instance, guarded by hasLoadedQr. Unlinking goes
 * through a confirmation dialog, then a request that closes the activity on success. Saving
 * renders the saveQr view to a PNG after storage permission is granted. Every request runs on the
 * io scheduler, is observed on the main thread, and has its disposable handed to addDisposable.
 */
package cn.fenreria.ui.personal.info;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.BindWechatgzhLayoutBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.UserInfoSecurity;
import cn.fenreria.entity.result.WechatQr;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.dialog.PermissionHelper;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 绑定微信公众号
 */
public class BindWechatGzhActivity extends SmartActivity {

    private CommonTitleLayoutBinding titleViewBinding;
    private BindWechatgzhLayoutBinding viewBinding;
    private UserApi userApi;
    private boolean hasLoadedQr;

    private String[] tipArr = new String[]{"扫描二维码，关注", "“IGXE饰品交易平台”", "公众号，即可绑定IGXE账户，开通微信交易消息推送服务。也可前往", "IGXE.CN个人中心", "扫码绑定。",};


    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = BindWechatgzhLayoutBinding.inflate(getLayoutInflater());

        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        titleViewBinding.toolbarTitle.setText("微信公众号");
        setSupportToolBar(titleViewBinding.toolbar);

        WindowManager wm = getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        ViewGroup.LayoutParams params = viewBinding.qrBgView.getLayoutParams();
        // The QR background is sized from the screen width minus 60dp, with height at a 804:903
        // ratio. For example, if the screen is 1080px and dpToPx(60) gives 180, the width is 900
        // and the height is (int)(900*804/903) = 801.
        params.width = dm.widthPixels - ScreenUtils.dpToPx(60);
        params.height = (int) (params.width *804f/903f);

        ViewGroup.LayoutParams lf = viewBinding.qrView.getLayoutParams();
        // The QR image is a square 45% of the background width; with a 900px background that is
        // 405x405.
        lf.width = (int) (params.width * 0.45f);
        lf.height = lf.width;

        // The two-argument Html.fromHtml with a mode flag exists only from API 24, so older
        // devices use the single-argument form with the same markup.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
            viewBinding.isNewestView.setText(Html.fromHtml("扫描二维码，关注”<font color='#10A1FF'>IGXE</font>“公众号，即可关联IGXE账户，微信接收相关交易提醒，更多福利及时获取。",Html.FROM_HTML_MODE_COMPACT));
        } else {
            viewBinding.isNewestView.setText(Html.fromHtml("扫描二维码，关注”<font color='#10A1FF'>IGXE</font>“公众号，即可关联IGXE账户，微信接收相关交易提醒，更多福利及时获取。"));
        }

        viewBinding.downloadQrLl.setOnClickListener(onClickListener);
        viewBinding.unbindBtn.setOnClickListener(onClickListener);

        // userApi is created last in setup; refreshWechatBindState checks it for null before use.
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bind state is re-read on every resume, so the layout reflects a link or unlink made
        // while the user was away from this screen.
        refreshWechatBindState();
    }

    /**
     * Ignores null objects and empty strings, so callers can pass server messages without checking
     * them first.
     */
    private void toast(Object obj) {
        if (obj == null) {
            return;
        }
        String str = obj.toString();
        if (TextUtils.isEmpty(str)) {
            return;
        }
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    /** 拉取用户安全信息，根据 wxAccount 判断用户是否绑定微信公众号：
     *  有值 → 展示已绑定态；空/失败 → 展示未绑定态 */
    private void refreshWechatBindState() {
        if (userApi == null) {
            return;
        }
        // A non-empty wxAccount means linked and shows the unbind view; a failed result, missing
        // data or empty account shows the bind view. A thrown error is left to AppObserver2's own
        // onError, and neither container is switched.
        AppObserver2<BaseResult<UserInfoSecurity>> observer = new AppObserver2<BaseResult<UserInfoSecurity>>(this) {
            @Override
            public void onResponse(BaseResult<UserInfoSecurity> response) {
                if (!response.isSuccess() || response.getData() == null) {
                    showBindLayout();
                    return;
                }
                UserInfoSecurity security = response.getData();
                if (!TextUtils.isEmpty(security.wxAccount)) {
                    showUnbindLayout();
                } else {
                    showBindLayout();
                }
            }
        };
        userApi.accountSecurity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    /** 切换到"未绑定"展示态并确保二维码已加载 */
    private void showBindLayout() {
        viewBinding.bindContainer.setVisibility(View.VISIBLE);
        viewBinding.unbindContainer.setVisibility(View.GONE);
        // The flag is set before the request is sent, so a failed or empty QR response is not
        // retried on later resumes of the same instance.
        if (!hasLoadedQr) {
            hasLoadedQr = true;
            getWechatQr();
        }
    }

    /** 切换到"已绑定"展示态 */
    private void showUnbindLayout() {
        viewBinding.bindContainer.setVisibility(View.GONE);
        viewBinding.unbindContainer.setVisibility(View.VISIBLE);
    }

    /** 解绑确认弹框：左侧"确认"执行解绑，右侧"取消"关闭弹框 */
    private void showUnbindConfirmDialog() {
        // The left item confirms and the right one cancels; the dialog is dismissed before the
        // unbind request starts.
        SimpleDialog.with(this)
                .setTitle(getString(R.string.wechat_unbind_dialog_title))
                .setMessage(getString(R.string.wechat_unbind_dialog_message))
                .setLeftItemText(getString(R.string.confirm))
                .setRightButtonItemText(getString(R.string.cancelCn))
                .setLeftButtonItemClick((dialog, view) -> {
                    dialog.dismiss();
                    doWechatUnbind();
                })
                .setRightButtonItemClick((dialog, view) -> dialog.dismiss())
                .show();
    }

    private void doWechatUnbind() {
        // The button stays disabled while the request is in flight to block repeated unbind calls.
        // It is re-enabled both in onResponse and in onError, so it cannot remain stuck after a
        // failure.
        viewBinding.unbindBtn.setEnabled(false);
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult response) {
                viewBinding.unbindBtn.setEnabled(true);
                if (response.isSuccess()) {
                    ToastHelper.showToast(BindWechatGzhActivity.this, BindWechatGzhActivity.this.getString(R.string.wechat_unbind_success_toast));
                    // After a successful unlink the activity closes instead of switching to the
                    // bind layout.
                    finish();
                } else {
                    // On a server-side failure the server's message is shown and the user stays on
                    // the unbind view.
                    ToastHelper.showToast(BindWechatGzhActivity.this, response.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                viewBinding.unbindBtn.setEnabled(true);
            }
        };
        userApi.wechatUnbind()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    private void saveBitmapFile(View toSaveView) {
        // The bitmap is rendered and saved only inside the permission callback, so nothing is
        // written before storage access is granted.
        new PermissionHelper(this).requestReadWriteExternalStorage(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    Bitmap bitmap = createBitmapFromView(toSaveView);
                    if (bitmap != null) {
                        // The file name includes the current time in milliseconds, so repeated
                        // saves produce separate files instead of overwriting one.
                        saveBitmapToGallery(bitmap, "qr_wechat_igxe_" + System.currentTimeMillis());
                    } else {
                        toast("获取图片失败");
                    }
                } else {
                    ToastHelper.showToast(BindWechatGzhActivity.this, "需要读写权限才能保存图片");
                }
            }
        });

    }

    /**
     * Uses the view's current laid-out size. A view that has not been measured has zero width or
     * height, which makes createBitmap throw; the exception is caught and null is returned, which
     * the caller reports as a failure.
     */
    private Bitmap createBitmapFromView(View view) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void saveBitmapToGallery(Bitmap bitmap, String fileName) {
        // From API 29 the image is inserted through MediaStore into Pictures/IGXE, without a
        // direct file path. Older versions write straight to the public Pictures directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android Q及以上版本使用MediaStore
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName + ".png");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/IGXE");

            Uri uri = getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            // If the insert returns a null Uri, nothing is written and no toast is shown.
            if (uri != null) {
                // try-with-resources closes the output stream even when compress throws.
                try (OutputStream outputStream = getContentResolver().openOutputStream(uri)) {
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    toast("保存成功，请在相册中查看");
                } catch (Exception e) {
                    e.printStackTrace();
                    toast("保存失败");
                }
            }
        } else {
            // Android Q以下版本
            File picturesDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES);
            File appDir = new File(picturesDir, "IGXE");
            if (!appDir.exists()) {
                appDir.mkdirs();
            }

            File file = new File(appDir, fileName + ".png");
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

                // 通知系统扫描文件
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(file);
                mediaScanIntent.setData(contentUri);
                sendBroadcast(mediaScanIntent);

                // The success toast shows the absolute path, because on this branch the file
                // location is known.
                toast("保存成功：" + file.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
                toast("保存失败");
            }
        }
    }

    private void getWechatQr() {
        AppObserver2<BaseResult<WechatQr>> observer = new AppObserver2<BaseResult<WechatQr>>(this) {
            @Override
            public void onResponse(BaseResult<WechatQr> response) {
                // The QR view is made visible only when the response succeeds and carries a
                // non-empty url. Otherwise the view keeps its layout visibility.
                if (response.isSuccess() && response.getData() != null && !TextUtils.isEmpty(response.getData().url)) {
                    viewBinding.qrView.setVisibility(View.VISIBLE);
                    ImageUtil.loadImage(viewBinding.qrView, response.getData().url);
                }
            }
        };
        userApi.getWechatQr()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * One listener serves both buttons and dispatches by comparing the clicked view's identity
     * with the bound views.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == viewBinding.downloadQrLl) {
                // The saved image is the saveQr container, not the qrView image alone, so the
                // saved picture includes whatever that container draws.
                saveBitmapFile(viewBinding.saveQr);
            } else if (view == viewBinding.unbindBtn) {
                showUnbindConfirmDialog();
            }
        }
    };

    @Override
    public String getPageTitle() {
        // Returns the same text that onCreateScaffold puts in the toolbar title.
        return "微信公众号";
    }
}
