/*
 * Activity base that reports page views and page properties for analytics and passes on incoming
 * notice data. Before the content view is set, and again on each new intent, the intent is pushed
 * to YG and its notice map is given to onNotice. onStart calls upLoadPage, which runs at most once
 * per instance. It reads the referrer extra and records a page view if the subclass returns a
 * non-empty getPageTitle. Activity results are also forwarded to UMShareAPI.
 */
package cn.fenreria.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.fenreria.footmark.YG;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import com.obtaren.ANSAutoPageTracker;
import com.rallerel.island.frame.ScaffoldActivity2;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;

public abstract class MiddleActivity extends ScaffoldActivity2 implements ANSAutoPageTracker {
    public static final String REFERRER = "referrer"; // 上个页面向本页面传递referrer
    /**
     * Stays empty until upLoadPage reads the referrer extra; fragments read it through
     * getAppReferrer.
     */
    private String referrer = "";
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set on the first upLoadPage call and never reset, so coming back to the activity does not
     * log a second view.
     */
    private boolean isUpLoad = false;

    public String getAppReferrer() {
        return referrer;
    }


    /**
     * Hook with no default behaviour; it receives whatever YG extracts from the launching or new
     * intent.
     */
    protected void onNotice(HashMap<String, String> map) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        upLoadPage();
    }

    @Override
    protected void onBeforeSetContentView() {
        super.onBeforeSetContentView();
        YG.pushTrack(getIntent());
        onNotice(YG.getNoticeMap(getIntent()));
    }

    @Override
    protected void onActivityResult(int requestResult, int resultCode, Intent data) {
        super.onActivityResult(requestResult, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestResult, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        YG.pushTrack(intent);
        onNotice(YG.getNoticeMap(intent));
    }


    /**
     * After delayed milliseconds on the main thread, reads text through CommonUtil.readCopyText
     * and passes any non-empty result to CommonUtil.checkCode.
     */
    protected void checkCopy(int delayed) {
        Activity context = this;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                String content = CommonUtil.readCopyText(context);
                if (!TextUtils.isEmpty(content)) {
                    CommonUtil.checkCode(context, content);
                }
            }
        }, delayed);
    }

    /**
     * 设置页面属性，重写该方法
     */
    @Override
    public Map<String, Object> registerPageProperties() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("$title", getPageTitle());
        return properties;
    }

    /**
     * 页面url
     */
    @Override
    public String registerPageUrl() {
        // The fully qualified class name serves as the page URL, whereas MiddleFragment uses the
        // simple name.
        return getClass().getName();
    }

    public void upLoadPage() {
        if (isUpLoad) { // 之前已经上传过一次了。
            return;
        }
        isUpLoad = true;
        // 只会上传一次
        if (getIntent() != null && getIntent().hasExtra("referrer")) {
            referrer = getIntent().getStringExtra("referrer");
        }
        // Pages that keep the default empty title record no page view, yet the once-only flag is
        // still set.
        if (!TextUtils.isEmpty(getPageTitle())) {
            YG.trackPageview(this, referrer, getPageTitle());
        }
    }

    /**
     * Delegates to whichever of the two fragment bases the fragment extends; any other fragment is
     * ignored.
     */
    public void upLoadPageView(Fragment fragment) {
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).upLoadPage();
        } else if (fragment instanceof MiddleFragment) {
            ((MiddleFragment) fragment).upLoadPage();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // The theme helper sees the new configuration before the superclass handles it.
        AppThemeUtils.uiModeChange(newConfig, this);
        super.onConfigurationChanged(newConfig);
    }

    // 获取页面名字
    public String getPageTitle() {
        return "";
    }

}
