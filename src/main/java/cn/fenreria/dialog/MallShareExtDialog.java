/*
 * Adds a WebView preview of a share page to the base share dialog, and turns that page into the
 * share image. getView inflates the extended layout and passes its nested share layout to the base
 * class as viewBinding. onCreate sizes the preview area to 68% of the app height and, unless
 * shareClass is 0, loads the URL set through initData or setWebUrl. Just before sharing, preShare
 * draws the loaded page into a bitmap and stores it on the share bean. On Lollipop and later the
 * page is captured in slices one viewport high and stitched together; older versions draw the
 * WebView's Picture.
 */
package cn.fenreria.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.DialogMallShareExtBinding;
import cn.fenreria.entity.ShareBean;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ThemeToolUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MallShareExtDialog extends MallShareDialog{

    /**
     * Full class name, used as the log tag in onPageFinished.
     */
    private static final String TAG = MallShareExtDialog.class.getName();

    /**
     * Only assigned in getView, so every method that reads it depends on getView having run first.
     */
    private DialogMallShareExtBinding extViewBinding;

    /**
     * Page height in physical pixels: reset to 0 by setWebUrl and set when the page finishes
     * loading; captureWebViewLong1 uses a local variable of the same name instead.
     */
    int webViewHeight;
    /**
     * Starts as the raw link; initWebView overwrites it with the themed URL it actually loads.
     */
    private String webUrl;


    public MallShareExtDialog(Context context) {
        // A theme of -1 is passed on to the two-argument constructor as is.
        this(context, -1);
    }

    public MallShareExtDialog(Context context, int theme) {
        super(context, theme);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tapping the content area closes the dialog; the tracking call is wrapped so that any
        // Throwable from it cannot break the click.
        extViewBinding.shareContentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }

        });

        // Index 1 of the app size is taken as the height, e.g. 2000 px gives a 1360 px preview
        // area.
        int[] ints = ScreenUtils.getAppSize();
        int screenHeight = ints[1];
        ViewGroup.LayoutParams params = extViewBinding.webviewLayout.getLayoutParams();
        params.height = (int) (screenHeight * 0.68);
        extViewBinding.webviewLayout.setLayoutParams(params);
        // The page is only loaded when shareClass is not 0 and a URL is already set, so initData
        // or setWebUrl must be called before onCreate runs.
        if (shareClass == 0) {
            extViewBinding.contentTv.setVisibility(View.GONE);
        } else {
            extViewBinding.contentTv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(webUrl)) {
                initWebView();
            }
        }
    }

    @Override
    public void setShareLinkType(int shareLinkType) {
        super.setShareLinkType(shareLinkType);
        // Link type 10 shows the preview and marks the bean as type 21; type 11 hides it and marks
        // type 2. Other values change neither, and a null bean only skips the type change.
        if (shareLinkType == 10) {
            extViewBinding.contentTv.setVisibility(View.VISIBLE);
            if(shareBean != null) shareBean.setType(21);
        } else if (shareLinkType == 11) {
            extViewBinding.contentTv.setVisibility(View.GONE);
            if(shareBean != null) shareBean.setType(2);
        }
    }

    public void setWebUrl(String webUrl) {
        // Clearing the height keeps a new URL from reusing the previous page's measurement.
        webViewHeight = 0;
        this.webUrl = webUrl;
    }


    @Override
    public View getView() {
        extViewBinding = DialogMallShareExtBinding.inflate(getLayoutInflater());
        // The base dialog's binding is pointed at the share layout nested inside this layout.
        viewBinding = extViewBinding.tempShareLayout;
        return extViewBinding.getRoot();
    }

    @Override
    public void show() {
        super.show();
    }

    public void initData(ShareBean shareBean, String link) {
        super.initData(shareBean);
        setWebUrl(link);
    }

    @Override
    public void preShare(int shareType) {

        // shareType is ignored; the only preparation is the page capture.
        captureWebView();

    }

    private void captureWebView() {
        // Capture happens only for link type 10 with a bean that has no image yet, so the first
        // image is reused on later shares. A null capture leaves the image null, which means the
        // next share tries again.
        if(shareLinkType == 10 && shareBean != null && shareBean.getShareImg() == null) {
            Bitmap bitmap;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Android 5.0以上
                bitmap = captureWebViewLong1(extViewBinding.contentTv);
            } else {
                // 以下为Android 5.0以下 安全调用
                bitmap = captureWebViewKitKat(extViewBinding.contentTv);
            }

            shareBean.setShareImg(bitmap);
        }
    }

    /**
     * 安全获取WEBVIEW截图
     * @param webView
     * @return
     */
    private Bitmap captureWebViewLong(WebView webView) {

        // Measures with unspecified specs, then scales the content height by the zoom with
        // rounding, e.g. 1000 × 2.75 + 0.5 gives 2750 px. The bitmap uses the current view width,
        // and createBitmap rejects a width or height of 0.
        webView.measure(View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));

        float scale = webView.getScale();
        webViewHeight = (int) (webView.getContentHeight()
                * scale + 0.5); // webview的高度

        Bitmap bitmap = Bitmap.createBitmap(webView.getWidth(),
                webViewHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        webView.draw(canvas);

        return bitmap;
    }


    // 安全获取WEBVIEW截图
    private Bitmap captureWebViewKitKat(WebView view) {
        // The Picture holds the whole page content; if either dimension is not positive, null is
        // returned instead of a bitmap.
        Picture snapShot = view.capturePicture();
        Bitmap bmp;
        int width = snapShot.getWidth();
        int height = snapShot.getHeight();
        if (width > 0 && height > 0) {
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            snapShot.draw(canvas);
        } else bmp = null;
        return bmp;
    }

    // 获取某个View的当前截图
    private Bitmap getScreenshot(View view) {
        try {
            if (view == null) return null;
            // The cached bitmap is copied before the cache is disabled and destroyed. Any
            // exception, including a null cache, gives null.
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);
            view.destroyDrawingCache();
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }


    // 对WebView进行长截屏，返回一张整个内容视图的Bitmap
    private Bitmap captureWebViewLong1(WebView webView) {
        // 让本地测量生效，这段代码一定要有
        webView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Content height is in CSS pixels; density converts it to screen pixels, e.g. 1500 × 3 =
        // 4500.
        float dpi = webView.getContext().getResources().getDisplayMetrics().density;
        int webViewHeight = (int) (webView.getContentHeight() * dpi); // 当前WebView的内容高度
        // A height of 0 means the page has not been laid out yet, so the user is told to wait and
        // no image is stored.
        if (webViewHeight <= 0) {
            ToastHelper.showToast(MyApplication.getContext(), "等待分享图加载完成");
            return null;
        }
        int visibleHeight = webView.getHeight(); // 当前WebView的可视高度
        // Worked example: 4500 / 1360 gives 3 full screens, lastHeight = 4500 − 4080 = 420, so
        // count becomes 4. With a visible height of 0, count starts at 0 and lastHeight equals the
        // full height, which gives a single screenshot.
        int count = (visibleHeight == 0) ? 0 : (webViewHeight / visibleHeight); // 多少屏
        int lastHeight = webViewHeight - count * visibleHeight; // 最后一屏剩余的高度
        count = lastHeight > 0 ? (count + 1) : count;
        Bitmap bitmap;
        // Scrolling to the top first makes a single-screen capture start at the top of the page.
        webView.scrollTo(0, 0);
        // 如果WebView的内容高度没有超过它本身的高度，绘制出来就行，无需分片处理
        if (count <= 1) {
            bitmap = getScreenshot(webView);
        } else {
            // 对WebView的内容按照当前可视高度进行分片截屏，然后再拼接起来，得到的bitmap就会连贯
            List<Bitmap> bitmapShots = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                // Each slice begins one viewport lower. A failed slice is left out of the list, so
                // every later slice is drawn one slot higher in the merge.
                webView.setScrollY(i * visibleHeight);
                Bitmap shotInPart = getScreenshot(webView);
                if (shotInPart != null) {
                    bitmapShots.add(shotInPart);
                }
            }
            bitmap = mergeBitmap(bitmapShots, webViewHeight, lastHeight);
        }

        return bitmap;
    }

    /**
     * Builds a canvas as wide as the first slice and totalHeight tall, and draws slice i at i ×
     * slice height. For the last slice, only its bottom lastHeight rows are copied, e.g. rows
     * 940–1360 of a 1360 px slice go to 4080–4500. On an exception the stack trace is printed and
     * the bitmap is returned as far as it got, or null.
     */
    private Bitmap mergeBitmap(List<Bitmap> list, int totalHeight, final int lastHeight){
        Bitmap resultBitmap = null;
        try {
            if (list != null && list.size() > 0){
                resultBitmap = Bitmap.createBitmap(list.get(0).getWidth(),totalHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(resultBitmap);
                int size = list.size();
                Paint paint = new Paint();
                for (int i = 0; i < size; i++){
                    Bitmap bitmap = list.get(i);
                    int deltaHeight = i * bitmap.getHeight();
                    Rect source;
                    RectF target;

                    if(i == size - 1 && lastHeight > 0){
                        int y = bitmap.getHeight() - lastHeight;
                        source = new Rect(0, y, bitmap.getWidth(), bitmap.getHeight());
                        target = new RectF(0, deltaHeight, bitmap.getWidth(),  deltaHeight + lastHeight);

                    }else {
                        source = new Rect(0,0,bitmap.getWidth(),bitmap.getHeight());
                        target = new RectF(0, deltaHeight, bitmap.getWidth(),  deltaHeight + bitmap.getHeight());
                    }
                    canvas.drawBitmap(bitmap, source, target, paint);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return resultBitmap;

    }


    /**
     * Enables JavaScript, DOM storage and wide-viewport zoom. Caching is turned off, so each open
     * fetches the page again. File access is allowed, but file URLs may not reach other origins.
     */
    private void initWebView() {
        ViewGroup.LayoutParams params = extViewBinding.contentTv.getLayoutParams();
        WebSettings ws = extViewBinding.contentTv.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setBuiltInZoomControls(false);
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setLightTouchEnabled(true);//设置用户可触摸
        ws.setSupportZoom(true);
        ws.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setDefaultTextEncodingName("UTF-8");
        ws.setDomStorageEnabled(true);
        ws.setAllowFileAccess(true);
        ws.setAllowFileAccessFromFileURLs(false);
        ws.setAllowUniversalAccessFromFileURLs(false);

        //优化webview性能
        extViewBinding.contentTv.setHapticFeedbackEnabled(false);
        extViewBinding.contentTv.setVerticalScrollBarEnabled(false);

        WebViewClient webViewClient = new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                // Records the loaded page height in screen pixels, content height times density.
                webViewHeight = (int) (( extViewBinding.contentTv.getContentHeight() * extViewBinding.contentTv.getResources().getDisplayMetrics().density));
                Log.d(TAG, "onPageFinished ");
            }
        };
        extViewBinding.contentTv.setWebViewClient(webViewClient);

        // 适配黑暗模式
        this.webUrl = ThemeToolUtil.urlWithTheme(this.webUrl);
        this.webUrl = ThemeToolUtil.replaceDark(this.webUrl);
        Map<String, String> header = ThemeToolUtil.themeDarkHttpHeader();

        // 加载html数据
        extViewBinding.contentTv.loadUrl(this.webUrl, header);

    }


}
