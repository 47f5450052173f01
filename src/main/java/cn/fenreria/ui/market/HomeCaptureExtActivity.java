/*
 * Runs a camera barcode scanner and routes each decoded text to a destination by matching
 * patterns. Login codes go to a server check and then a login confirmation screen. Shared trade
 * links open an image detail screen or a lease detail route, some URLs open the in-app browser,
 * and any other text is handed to RouteHelper.parseString. Scans come from the camera through the
 * CaptureActivity base or from an album image: the album button asks for permission and opens a
 * picker, then parseQrcode decodes the picked file off the main thread with bitmapDecoder and
 * BitmapLuminanceSource and feeds the Result back into onResult. Unrecognized codes show a toast,
 * and decoding restarts after one second.
 */
package cn.fenreria.ui.market;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import cn.fenreria.R;
import cn.fenreria.app.Config;
import cn.fenreria.app.MyApplication;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.request.QRRequestBean;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.ui.RouteHelper;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.PermissionHelper;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.BitmapUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ThemeToolUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.gyf.immersionbar.ImmersionBar;
import com.king.zxing.CaptureActivity;
import com.king.zxing.DecodeFormatManager;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Objects;
import java.util.Vector;

public class HomeCaptureExtActivity extends CaptureActivity {

    /**
     * Request code for the image picker; onActivityResult sends results with this code to
     * parseQrcode, while request code 1 belongs to the login confirmation screen.
     */
    private static final int REQUEST_CODE = 100;
    /**
     * Holds the last login request built in onResult; capture takes it as an argument rather than
     * reading this field.
     */
    private QRRequestBean requestBean;
    private Toolbar toolbar;

    private TextView toolbar_title;
    /**
     * Created once per activity instance when the field initializes; capture uses it for the login
     * check.
     */
    UserApi userApi = HttpUtil.getInstance().createApi(UserApi.class);

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the album button has a case; the tracking call at the end swallows any
            // Throwable so it cannot break the click.
            int id = v.getId();
            switch (id) {
                case R.id.capture_album_layout:
                    checkPermission();
                    break;
            }
            try{ ASMProbeHelp.getInstance().trackViewOnClick(v, false); }catch (Throwable e){}     }
    };
    /**
     * File path of the picked image, written by parseQrcode from the content resolver's _data
     * column and read by the worker thread it starts; it keeps its previous value when the cursor
     * has no first row.
     */
    String photoPath = "";

    @Override
    public void initSubView() {
        // Wires up the toolbar: its built-in title is hidden so only toolbar_title shows text, and
        // the navigation icon closes the scanner.
        toolbar_title = findViewById(R.id.toolbar_title);
        toolbar = findViewById(R.id.toolbar);

        LinearLayout capture_album_layout = findViewById(R.id.capture_album_layout);
        capture_album_layout.setOnClickListener(onClickListener);
        // 标题
        toolbar_title.setText("扫一扫");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                try{ ASMProbeHelp.getInstance().trackViewOnClick(v, false); }catch (Throwable e){}     }
        });
        // Works only because setSupportActionBar above has installed the toolbar as the action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean isBeepSoundAndVibrate() {
        return true;
    }

    @Override
    public boolean isAutoRestartPreviewAndDecode() {
        return true;
    }

    @Override
    public int getLayoutId() {
        // The theme comes from the user's dark-mode setting, and the status bar color is looked up
        // after setTheme so it resolves bgColor1 from the chosen theme.
        if (UserInfoManager.getInstance().isDarkTheme()) {
            setTheme(R.style.darkTheme);
        } else setTheme(R.style.lightTheme);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).keyboardEnable(true)
                .autoDarkModeEnable(true).statusBarColor(AppThemeUtils.getAttrId(this, R.attr.bgColor1)).init();

        return R.layout.activity_home_capture;
    }

    @Override
    public void onResult(com.google.zxing.Result result) {
        // parseQrcode also calls this for album images, so the base handling runs for them as
        // well.
        super.onResult(result);
        String content = result.getText();
        // Empty text is dropped without a toast or a delayed restart.
        if (TextUtils.isEmpty(content)) return;
        if (content.contains("qrcode?k=")) {
            // The whole scanned text goes to the server through capture.
            requestBean = new QRRequestBean(content, 2);
            this.capture(requestBean);
            return;
        }
        if (content.contains("share/trade")) {
            // 将 String content 转成 DetailImageBean 然后跳转到DetailImageActivity中显示
            Integer tradeId = parseUrl(content);
            // parseUrl returns null when the last path segment is not an integer, for example
            // …/share/trade/abc?x=1; the text then falls through to the checks below.
            if (tradeId != null) {
                Uri uri = Uri.parse(content);
                if (Objects.isNull(uri)) {
                    ToastHelper.showToast(MyApplication.getContext(), "解析数据异常");
                    return;
                }
                // Both parameters are optional, but when present they must be decimal integers,
                // because Integer.parseInt is called on them directly.
                String appId = uri.getQueryParameter("app_id");
                String shareId = uri.getQueryParameter("share_id");
                List<DetailImageBean> detailImageBeanList = new ArrayList<>();
                DetailImageBean detailImageBean = new DetailImageBean();

                if (!TextUtils.isEmpty(appId)) {
                    detailImageBean.setApp_id(Integer.parseInt(appId));
                }
                detailImageBean.setTrade_id(tradeId);
                if (!TextUtils.isEmpty(shareId)) {
                    detailImageBean.setShare_id(Integer.parseInt(shareId));
                }

                detailImageBeanList.add(detailImageBean);

                Intent it = new Intent(this, DetailImageActivity.class);
                // DetailImageActivity receives a one-element JSON list together with position 0,
                // so it shows only this trade.
                it.putExtra("position", 0);
                String imagesJson = new Gson().toJson(detailImageBeanList);
                it.putExtra("detailImages", imagesJson);
                startActivity(it);
                return;
            }
        }
        if (content.contains("lease/app-h5/trade/share")) {
            Uri uri = Uri.parse(content);
            if (Objects.isNull(uri)) {
                ToastHelper.showToast(MyApplication.getContext(), "解析数据异常");
                return;
            }
            // A missing is_free is null, and String.format writes it as the text null in the
            // detail URL.
            String isFree = uri.getQueryParameter("is_free");
            String shareId = uri.getQueryParameter("share_id");

            // For …/lease/app-h5/trade/share/730/12345?is_free=1, the query is cut off, the last
            // path segment gives tradeId 12345, and the segment before it gives app_id 730.
            int queryIndex = content.indexOf("?");
            String path = queryIndex < 0 ? content : content.substring(0, queryIndex);
            String tradeId = path.substring(path.lastIndexOf("/") + 1);
            String url1 = path.substring(0, path.lastIndexOf("/"));
            String app_id = url1.substring(url1.lastIndexOf("/") + 1);

            RouteHelper.RouteBean routeBean = new RouteHelper.RouteBean();
            // With a configured lease base B and the example above, this becomes
            // B730/12345?is_free=1&theme= followed by the current theme string.
            String url = String.format(Config.getAppConfig().getLeaseDetailUrl() + "%s/%s?is_free=%s&theme=%s", app_id, tradeId, isFree, ThemeToolUtil.getThemeStr());
            routeBean.setApp_page(17);
            routeBean.setProduct_id(0);
            try {
                if (!TextUtils.isEmpty(shareId)) {
                    routeBean.setShare_id(Integer.parseInt(shareId));
                }
                // A non-numeric app_id or share_id is reported as an unrecognized code.
                routeBean.setApp_id(Integer.parseInt(app_id));
            } catch (NumberFormatException e) {
                // When a number is bad, no route is made and decoding restarts one second later on
                // the main looper.
                Toast.makeText(this, "当前二维码无法识别", Toast.LENGTH_SHORT).show();
                new Handler(Looper.getMainLooper()).postDelayed(this::restartPreviewAndDecode, 1000);
                return;
            }
            routeBean.setTarget_id(tradeId);
            routeBean.setUrl(url);
            routeBean.from = "分享扫二维码";

            RouteHelper.routeAppPage(this, routeBean);
        } else if (CommonUtil.isIgUrl(content)) {
            Intent intent = new Intent(this, WebBrowserActivity.class);
            intent.putExtra("extra_url", content);
            startActivity(intent);
        } else if (content.contains("gamingsky.cn")) {
            // 不跳转
        } else {
            // A null RouteBean means no known route, which gets the same toast and one-second
            // restart as a bad lease code.
            RouteHelper.RouteBean routeBean = RouteHelper.parseString(content);
            if (routeBean != null) {
                RouteHelper.routeAppPage(this, routeBean);
            } else {
                Toast.makeText(this, "当前二维码无法识别", Toast.LENGTH_SHORT).show();
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        restartPreviewAndDecode();
                    }
                }, 1000);
            }

        }
    }

    /**
     * Takes the text after the last slash and before the next question mark and parses it, so
     * share/trade/123?app_id=4 gives 123. A missing question mark (indexOf returns -1 and
     * substring throws), an empty segment or a non-number all return null.
     */
    private Integer parseUrl(String content) {
        try {
            String substring = content.substring(content.lastIndexOf("/") + 1);
            String substring1 = substring.substring(0, substring.indexOf("?"));
            if (TextUtils.isEmpty(substring1)) {
                throw new Exception("tradeId is null");
            }
            return Integer.valueOf(substring1);
        } catch (Exception ignore) {
            return null;
        }
    }

    //解析二维码图片，从本地得到的bitmap
    private Result bitmapDecoder(Context mContext, Bitmap bitmap) {
        // Decodes one still image with a new MultiFormatReader limited to 1D, QR and Data Matrix
        // formats, reading text as UTF-8; returns null for a null bitmap or when no code is found.
        Result result = null;
        MultiFormatReader multiFormatReader = new MultiFormatReader();
        // 解码的参数
        Hashtable<DecodeHintType, Object> hints = new Hashtable<>(2);
        // 可以解析的编码类型
        Vector<BarcodeFormat> decodeFormats = new Vector<>();
        // The vector has just been created, so this branch always runs and adds the three format
        // groups.
        if (decodeFormats.isEmpty()) {
            decodeFormats = new Vector<>();
            decodeFormats.addAll(DecodeFormatManager.ONE_D_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.DATA_MATRIX_FORMATS);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        // 字符集
        hints.put(DecodeHintType.CHARACTER_SET, "UTF8");
        multiFormatReader.setHints(hints);
        if (bitmap == null) return null;
        try {
            //解析
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new BitmapLuminanceSource(bitmap)));
            result = multiFormatReader.decodeWithState(binaryBitmap);
        } catch (NotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Resolves the picked image's file path through the _data column, then shows a progress dialog
     * that cannot be cancelled and decodes on a new thread. A hit goes through onResult on the UI
     * thread and a miss shows a toast; a null cursor ends the method silently, without the dialog.
     */
    private void parseQrcode(Intent data) {
        // 照片的原始资源地址
        Uri originalUri = data.getData();
        Cursor cursor = getContentResolver().query(originalUri, null, null, null, null);
        data.getData().getPath();
        if (cursor != null) {
            if (cursor.moveToFirst())
                // 根据列名获取图片路径
                photoPath = cursor.getString(cursor.getColumnIndex("_data"));

            cursor.close();

            ProgressDialog progressDialog = new ProgressDialog(this, R.style.ProgressDialogTheme);
            progressDialog.setMessage("正在扫描...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // A null bitmap here makes bitmapDecoder return null, which ends in the
                    // failure toast.
                    Bitmap bitmap = BitmapUtils.getCompressedBitmap(photoPath);

                    Result result = bitmapDecoder(HomeCaptureExtActivity.this, bitmap);
                    // The dialog is dismissed on the worker thread before either outcome is
                    // posted.
                    progressDialog.dismiss();
                    if (result != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Album results take the same dispatch as camera scans.
                                onResult(result);
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(HomeCaptureExtActivity.this, "解析图片失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }).start();
            cursor.close();
        }
    }

    /**
     * 处理扫码登录页和相册选图的返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker or login screen leaves the scanner
        // open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request 1 is the login confirmation screen started by capture; when it succeeds,
                // the scanner closes.
                case 1:
                    finish();
                    break;
                case REQUEST_CODE:
                    //直接解析二维码图片
                    parseQrcode(data);
                    break;
            }
        }
    }

    /**
     * 由 Bitmap 像素构造的亮度源
     */
    public class BitmapLuminanceSource extends LuminanceSource {
        /**
         * Holds width × height bytes; getMatrix returns this array itself, and getRow copies from
         * it.
         */
        private byte bitmapPixels[];

        protected BitmapLuminanceSource(Bitmap bitemap) {
            super(bitemap.getWidth(), bitemap.getHeight());

            int[] data = new int[bitemap.getWidth() * bitemap.getHeight()];
            this.bitmapPixels = new byte[bitemap.getWidth() * bitemap.getHeight()];

            // The stride equals the width, so row y starts at index y * width in both arrays.
            bitemap.getPixels(data, 0, getWidth(), 0, 0, getWidth(), getHeight());
            for (int i = 0; i < data.length; i++) {
                this.bitmapPixels[i] = (byte) data[i];
            }
        }

        @Override
        public byte[] getMatrix() {
            return bitmapPixels;
        }

        // 返回第 y 行的数据
        @Override
        public byte[] getRow(int y, byte[] row) {
            // Copies into the caller's array, so row must be non-null and at least width long;
            // nothing is allocated here.
            System.arraycopy(bitmapPixels, y * getWidth(), row, 0, getWidth());
            return row;
        }
    }

    /**
     * Requests permission through PermissionHelper.requestCameraPermission and, only if it is
     * granted, opens an image chooser with REQUEST_CODE so onActivityResult passes the pick to
     * parseQrcode; a denial shows a toast.
     */
    private void checkPermission() {
        Consumer<Permission> consumer = new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    Intent innerIntent = new Intent(Intent.ACTION_PICK);
                    innerIntent.setType("image/*");
                    Intent wrapperIntent = Intent.createChooser(innerIntent, "选择二维码图片");
                    startActivityForResult(wrapperIntent, REQUEST_CODE);

                } else {
                    ToastHelper.showToast(HomeCaptureExtActivity.this, "需要打开获取文件相应权限");
                }
            }
        };
        new PermissionHelper(this).requestCameraPermission(consumer);
    }

    /**
     * Sends the login request on the io scheduler and handles the reply on the main thread. A
     * failed result shows the server's message. Success opens JCaptureLoginActivity with the
     * scanned text under the key data and request code 1, so its RESULT_OK closes this scanner;
     * errors go to HttpError.
     */
    private void capture(QRRequestBean bean) {
        userApi.qrcodeLogin(bean)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (!result.isSuccess()) {
                        Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Bundle extras = new Bundle();
                    extras.putString("data", bean.getQrcode_data());
                    Intent intent = new Intent(this, JCaptureLoginActivity.class);
                    intent.putExtras(extras);
                    this.startActivityForResult(intent, 1);
                }, new HttpError());
    }

}
