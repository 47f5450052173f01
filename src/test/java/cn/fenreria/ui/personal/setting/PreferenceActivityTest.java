package cn.fenreria.ui.personal.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.personal.MinePage;

/** Preferences, from the mine page's settings; switching SMS notices on. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceActivityTest {

    @After
    public void logout() {
        TestUser.logout();
    }

    private static <T extends Activity> T openNext(Class<T> type) throws Exception {
        return open(type, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static <T extends Activity> T open(Class<T> type, Intent next) throws Exception {
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        TestServer.run(1000);
        return activity;
    }

    @Test
    public void settingsOpenPreferencesAndSmsNoticesAreSwitchedOn() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("user/account_security", "{\"personalized_switch\":1,\"haggle_open\":0,\"auto_receipt_open\":0,"
                + "\"push_switch\":1,\"sys_push_switch\":1,\"sms_switch\":0,\"voice_switch\":0}");
        SettingAccountActivity settings = open(SettingAccountActivity.class, MinePage.tap("设置"));
        TestTaps.tap(settings.getWindow().getDecorView(), "偏好设置");

        PreferenceActivity preferences = openNext(PreferenceActivity.class);
        View screen = preferences.getWindow().getDecorView();
        assertNotNull(TestTaps.find((View) TestTaps.find(screen, "个性化服务").getParent(), "开启"));
        assertNotNull(TestTaps.find((View) TestTaps.find(screen, "接受还价").getParent(), "关闭"));
        TestTaps.tap(preferences.getWindow().getDecorView(), "消息推送");

        View push = openNext(PreferencePushMsgActivity.class).getWindow().getDecorView();
        CompoundButton sms = (CompoundButton) TestTaps.find(push, "短信推送");
        assertTrue(((CompoundButton) TestTaps.find(push, "社交推送")).isChecked());
        sms.performClick();
        TestServer.run(1000);

        LocalServer.Request sent = server.lastRequest("user/notice_switch");
        assertEquals("PUT", sent.method);
        assertTrue(sent.body, sent.body.contains("\"type\":1"));
        assertTrue(sms.isChecked());
    }
}
