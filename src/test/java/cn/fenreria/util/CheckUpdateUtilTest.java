package cn.fenreria.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.MainActivity;

/** The main screen asks for a new version on resume, offers it, and remembers a skipped one. */
@RunWith(RobolectricTestRunner.class)
public class CheckUpdateUtilTest {

    @Test
    public void offersANewVersionAndRemembersItWhenSkipped() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("product/steam_app", "[]");
        TestServer.answer("news/tab/icon", "[]");
        TestServer.answer("home/app/upgrade", "{\"versions\":99999,\"versions_name\":\"9.9.9\","
                + "\"update_content\":\"修复了已知问题\",\"update_url\":\"https://example.invalid/app.apk\",\"update_status\":0}");
        Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.run(1500);
        assertTrue(server.lastRequest("home/app/beta_version").query.contains("repeat=0"));

        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        assertTrue(TestViews.whole(TestTaps.find(root, "修复了已知问题")));
        TestTaps.tap(root, "暂不更新");
        assertEquals(99999, UserInfoManager.getInstance().getServerVersion());
    }
}
