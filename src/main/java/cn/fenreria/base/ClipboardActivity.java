/*
 * Base activity that passes the intent to YG.pushTrack on creation and on each new intent, and
 * hands the map from YG.getNoticeMap to onNotice, whose default logs every entry. It reports a
 * page view at most once per instance, on its first onStart, using getPageTitle. It exposes the
 * same title and the class name through the ANSAutoPageTracker methods. Activity results are
 * forwarded to UMShareAPI after the normal handling.
 */
package cn.fenreria.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import cn.fenreria.footmark.YG;

import com.obtaren.ANSAutoPageTracker;
import com.rallerel.island.frame.basic.BasicActivity;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

@Deprecated
public class ClipboardActivity extends BasicActivity implements ANSAutoPageTracker {
    /**
     * Set on the first upLoadPage call and never reset, so later onStart calls do not report
     * again.
     */
    private boolean isUpLoad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YG.pushTrack(getIntent());
        HashMap<String, String> data = YG.getNoticeMap(getIntent());
        onNotice(data);
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        upLoadPage();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        YG.pushTrack(intent);
        HashMap<String, String> data = YG.getNoticeMap(intent);
        onNotice(data);
    }

    /**
     * data must be non-null, since its entries are iterated directly; subclasses override this
     * method to act on the map.
     */
    protected void onNotice(HashMap<String, String> data) {
        Iterator<Map.Entry<String, String>> iter = data.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, String> entry = iter.next();
            String key = entry.getKey();
            String val = entry.getValue();
            Log.e("IGXE", "Key = " + key + ", Value = " + val);
        }

    }

    @Override
    public Map<String, Object> registerPageProperties() {
        Map<String, Object> map = new HashMap<>();
        map.put("$title", getPageTitle());
        return map;
    }

    @Override
    public String registerPageUrl() {
        return getClass().getName();
    }

    public void upLoadPage() {
        if (!isUpLoad) {
            isUpLoad = true;
            // The flag is set before the title check, so a screen whose title is empty at its
            // first onStart never reports, even if the title is set later.
            if (TextUtils.isEmpty(getPageTitle())) return;
            YG.trackPageview(this, "", getPageTitle());
        }
    }

    /**
     * Only BaseFragment and MiddleFragment are reported; any other fragment type is ignored.
     */
    public void upLoadPageView(Fragment fragment) {
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).upLoadPage();
        } else if (fragment instanceof MiddleFragment) {
            ((MiddleFragment) fragment).upLoadPage();
        }
    }

    public String getPageTitle() {
        return "";
    }
}
