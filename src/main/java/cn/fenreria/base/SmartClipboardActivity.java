/*
 * Base activity that passes each launch or new intent to YG tracking and to onNotice. It reports
 * one page view per instance. When the window gains focus, it reads the clipboard after one second
 * and checks any text found as a share code. Subclasses supply getPageTitle for analytics and can
 * turn off the clipboard check with setNeedCheckCode.
 */
package cn.fenreria.base;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.fenreria.footmark.YG;
import cn.fenreria.util.CommonUtil;

import com.obtaren.ANSAutoPageTracker;
import com.obtaren.ObtarenAgent;
import com.rallerel.island.network.HttpActivity;
import com.rallerel.island.network.ScaffoldActivity;

import java.util.HashMap;
import java.util.Map;

public abstract class SmartClipboardActivity extends ScaffoldActivity implements ANSAutoPageTracker {

    /**
     * Created while the activity is constructed, so the delayed clipboard check runs on that
     * thread's looper.
     */
    private Handler handler = new Handler();
    private boolean isNeedCheckCode = true;
    public boolean isNeedCheckCode() {
        return isNeedCheckCode;
    }

    /**是否上传pageview*/
    private boolean isUpLoad = false;
    /**
     * 是否处于读取剪切板状态
     * */
    public void setNeedCheckCode(boolean needCheckCode) {
        isNeedCheckCode = needCheckCode;
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, but isUpLoad limits reporting to the first call; if the title is
        // empty then, this instance never sends a page view.
        upLoadPage();
    }
    @Override
    protected void onBeforeSetContentView() {
        super.onBeforeSetContentView();
        // Called before the layout is set, so onNotice overrides receive the launch parameters
        // early.
        YG.pushTrack(getIntent());
        onNotice(YG.getNoticeMap(getIntent()));
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        YG.pushTrack(intent);
        // A reused activity gets the new intent's tracking and notice parameters here, because
        // onBeforeSetContentView does not run again.
        onNotice(YG.getNoticeMap(intent));

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on each focus gain while checking is enabled, so the clipboard can be read many
        // times over the activity's life.
        if (hasFocus && isNeedCheckCode()) {
            final SmartClipboardActivity context = this;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //在这里获取剪贴板内容
                    String shareCode = CommonUtil.readCopyText((HttpActivity) context);
                    if (!TextUtils.isEmpty(shareCode)) {
                        CommonUtil.checkCode((HttpActivity) context, shareCode);
                    }
                }
            }, 1000);
        }
    }

    /**
     * 页面启动或收到新Intent时，通知参数通过此方法传递
     */
    protected void onNotice(HashMap<String, String> map) {

    }

    @Override
    public Map<String, Object> registerPageProperties() {
        Map<String, Object> object = new HashMap<>();
        object.put("$title", getPageTitle());
        return object;
    }

    @Override
    public String registerPageUrl() {
        // Uses the full class name, while YgFragment uses the simple name.
        return getClass().getName();
    }
    public void upLoadPage(){
        if(!isUpLoad){
            isUpLoad = true;
            String title = getPageTitle();
            if(!TextUtils.isEmpty(title)){
                ObtarenAgent.pageView(this, title);
            }

        }
    }
    /**
     * Lets the activity trigger a fragment's page view; other fragment types are ignored.
     */
    public void upLoadPageView(Fragment fragment){
        //当fragment是BaseFragment或者YgFragment时，主动上传pageview
        if(fragment instanceof BaseFragment){
            ((BaseFragment)fragment).upLoadPage();
        }else if(fragment instanceof YgFragment){
            ((YgFragment)fragment).upLoadPage();
        }
    }
    /**
     * The empty default means no page view is sent unless a subclass overrides it.
     */
    public String getPageTitle(){
        return "";
    }
}
