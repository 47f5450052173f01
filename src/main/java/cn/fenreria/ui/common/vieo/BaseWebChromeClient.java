/*
 * Handles fullscreen video, page permission requests and JavaScript alerts for a WebView inside a
 * WebBrowserActivity. When the page asks for a custom view, fullScreen switches to landscape,
 * turns on keep-screen-on and hardware acceleration where they were off, records each flag it set
 * in mFlags, hides the system bars and places the view in videoLayout. onHideCustomView undoes
 * these steps: it clears only the recorded flags, returns to portrait and restores the saved
 * system UI visibility. mMoiveView is the shared marker of fullscreen state, which isVideoState
 * reads.
 */
package cn.fenreria.ui.common.vieo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import cn.fenreria.ui.common.WebBrowserActivity;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class BaseWebChromeClient extends WebChromeClient {

    private static final String TAG = "BaseWebChromeClient";

    /**
     * Each pair holds a window flag this class turned on, paired with 0; onHideCustomView passes
     * the pair swapped to setFlags, so 0 is written under that flag's mask and the flag is
     * cleared.
     */
    private Set<Pair<Integer, Integer>> mFlags = null;
    FrameLayout videoLayout;
    /**
     * System UI visibility captured before the first switch to fullscreen; 0 means not yet
     * captured, and onHideCustomView writes this value back.
     */
    int uiOptions;
    /**
     * Set when a custom view is shown and cleared when it is hidden, so it doubles as the
     * fullscreen-state flag.
     */
    private View mMoiveView = null;
    private ViewGroup mMoiveParentView = null;

    private WebBrowserActivity mActivity;
    private WebView mWebView;

    public BaseWebChromeClient(WebBrowserActivity activity, WebView webView, FrameLayout videoLayout) {
        mActivity = activity;
        mWebView = webView;
        mFlags = new HashSet<Pair<Integer, Integer>>();
        this.videoLayout = videoLayout;
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        // Both overloads ignore the requested orientation and go through fullScreen, which asks
        // for landscape.
        fullScreen(view, callback);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        fullScreen(view, callback);
    }

    private void fullScreen(final View v, CustomViewCallback callback) {
        final Activity activity = mActivity;
        // With no live activity, nothing is changed and the callback is not invoked.
        if (null == activity || activity.isFinishing()) {
            return;
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        Window window = mActivity.getWindow();
        // Only a flag that was off is recorded, so leaving fullscreen does not clear a
        // keep-screen-on flag the activity had set itself.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) == 0) {
            Pair<Integer, Integer> keepScreenOn = new Pair<Integer, Integer>(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 0);
            window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            mFlags.add(keepScreenOn);
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) == 0) {
                Pair<Integer, Integer> hardwareAccelerated = new Pair<Integer, Integer>(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, 0);
                window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

                mFlags.add(hardwareAccelerated);
            }
        }

        if(mMoiveView != null){  // 已在全屏播放时，直接结束新的自定义视图
            callback.onCustomViewHidden();
            return;
        }

        // Passing false for both hides the status bar and the navigation bar; the first call also
        // saves uiOptions.
        setFullscreen(false,false);
        // Kept so that onHideCustomView can tell the WebView the view was dismissed.
        mCallback = callback;
        mMoiveView = v;
        videoLayout.addView(v);
        videoLayout.setVisibility(View.VISIBLE);
        mActivity.setImmersion(); // 隐藏底边栏
    }

    /**
     * Lays the decor view out over all areas of the screen.
     *
     * @param showStatusBar  {@code false} to hide the status bar.
     * @param showNavigation {@code false} to hide the navigation bar.
     */
    public void setFullscreen(boolean showStatusBar, boolean showNavigation) {

        //看视频时，隐藏状态栏和虚拟按键，显示视频全屏
        //判断底部虚拟按键是否显示了的标志位
        if(uiOptions == 0){
            //当前底部虚拟按键是显示的  记录显示时的属性值，
            uiOptions = mActivity.getWindow().getDecorView().getSystemUiVisibility();
        }
        // The layout flags let content extend under the bars, and IMMERSIVE_STICKY lets a swipe
        // show the bars briefly without leaving immersive mode; for example, setFullscreen(false,
        // false) yields the four base flags plus FULLSCREEN and HIDE_NAVIGATION.
        int newUiOptions = 0;
        newUiOptions = newUiOptions | 0
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if (!showStatusBar) {
            newUiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (!showNavigation) {
            newUiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }

        mActivity.getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
    }


    private CustomViewCallback mCallback;

    /**
     * 退出全屏，恢复竖屏和窗口状态
     */
    @Override
    public void onHideCustomView() {

        // Ignores a hide that has no matching show, as well as repeated hides.
        if(mMoiveView == null){
            return;
        }


        if ((null != mActivity)
                && (mActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // For example, if only keep-screen-on was off before fullscreen, only that flag is cleared
        // here, and hardware acceleration set by the activity stays on.
        if (!mFlags.isEmpty()) {
            Iterator<Pair<Integer, Integer>> iter = mFlags.iterator();
            while (iter.hasNext()) {
                Pair<Integer, Integer> flag = iter.next();
                mActivity.getWindow().setFlags(flag.second, flag.first);
            }
            mFlags.clear();
        }

        // Restores the value saved in setFullscreen; uiOptions is not reset, so later sessions
        // restore the same saved value.
        mActivity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);

        mMoiveView.setVisibility(View.GONE);
        videoLayout.removeView(mMoiveView);
        videoLayout.setVisibility(View.GONE);

        // Tells the WebView that the custom view is gone.
        if (mCallback != null) {
            mCallback.onCustomViewHidden();
        }
        mMoiveView = null;

        if(mWebView != null){
            mWebView.setVisibility(View.VISIBLE);
        }
    }

    public boolean isVideoState() {
        return mMoiveView != null;
    }

    @Override

    public void onPermissionRequest(final PermissionRequest request) {
        final Activity activity = mActivity;
        if (null == activity || activity.isFinishing()) {
            request.deny();
            return;
        }
        StringBuilder names = new StringBuilder();
        // Resource names are joined with "、"; video then audio capture gives "摄像头、麦克风" (camera,
        // microphone), and any other resource is shown by its raw name.
        for (String resource : request.getResources()) {
            if (names.length() > 0) {
                names.append("、");
            }
            if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                names.append("摄像头");
            } else if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
                names.append("麦克风");
            } else {
                names.append(resource);
            }
        }
        // Allow grants every requested resource; both the deny button and cancelling the dialog
        // deny the request.
        new AlertDialog.Builder(activity)
                .setMessage(request.getOrigin() + " 请求使用：" + names)
                .setPositiveButton("允许", (dialog, which) -> request.grant(request.getResources()))
                .setNegativeButton("拒绝", (dialog, which) -> request.deny())
                .setOnCancelListener(dialog -> request.deny())
                .show();
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message,
                             final JsResult result) {
        // Confirms at once and returns true, so the page continues and no alert dialog is shown.
        result.confirm();
        return true;
    }



}
