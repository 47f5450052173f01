package cn.fenreria.ui.personal.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.personal.MinePage;
import cn.fenreria.ui.personal.info.NicknameActivity;
import cn.fenreria.util.UserInfoManager;

/** Account and security, from the mine page; logging out from the settings; the real-name check, from its row. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivityTest {

    private LocalServer server;

    @Before
    public void signIn() throws Exception {
        TestUser.login();
        server = TestServer.start();
        TestServer.answer("user/account_security", "{\"username\":\"player01\",\"nickname\":\"Old\",\"phone\":\"13800001234\",\"identity_auth\":0,\"points\":40}");
    }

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
    public void theMinePageOpensTheAccountAndANewNicknameIsSaved() throws Exception {
        AccountSecurityActivity security = open(AccountSecurityActivity.class, MinePage.tap("tester"));
        View screen = security.getWindow().getDecorView();
        assertTrue(TestTaps.shows(screen, "player01") && TestTaps.shows(screen, "40") && TestTaps.shows(screen, "未认证"));
        TestTaps.tap(screen, "昵称");

        NicknameActivity nickname = openNext(NicknameActivity.class);
        View page = nickname.getWindow().getDecorView();
        EditText field = TestTaps.field(page, "请填写昵称");
        assertEquals("Old", field.getText().toString());
        field.setText("");
        TestTaps.tap(page, "保存");
        assertEquals("请填写昵称", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("user/update_nickname"));

        field.setText("NewName");
        TestTaps.tap(page, "保存");
        TestServer.run(1000);
        assertTrue(server.lastRequest("user/update_nickname").body.contains("NewName"));
        assertTrue(nickname.isFinishing());
    }

    @Test
    public void theSettingsPageLogsOutByItsButton() throws Exception {
        SettingAccountActivity settings = open(SettingAccountActivity.class, MinePage.tap("设置"));
        TestTaps.tap(settings.getWindow().getDecorView(), "退出登录");
        TestServer.run(100);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(TestViews.whole(TestTaps.find(dialog, "确定要退出当前账号吗？")));
        TestViews.tapInDialog("退出登录");
        TestServer.run(1000);
        assertNotNull(server.lastRequest("user/logout"));
        assertTrue(UserInfoManager.getInstance().isUnLogin());
        assertTrue(settings.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRealNameCheckSendsTheIdAndShowsTheFaceCheckPrompt() throws Exception {
        TestServer.answer("user/identity/auth", "{\"verify_id\":\"v-9\"}");
        TestServer.answer("user/identity/err", "{\"prompt\":\"请本人完成刷脸\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        TestServer.run(1000);
        TestTaps.tap(security.getWindow().getDecorView(), "实名认证");

        View realName = openNext(RealNameAuthActivity.class).getWindow().getDecorView();
        TestTaps.field(realName, "真实姓名").setText("张三");
        TestTaps.field(realName, "证件号码").setText("110101199001011234");
        TextView tick = (TextView) TestTaps.find(realName, "我已阅读并同意");
        Drawable unticked = tick.getCompoundDrawablesRelative()[0].getCurrent();
        TestViews.tap(tick);
        assertTrue(tick.isSelected());
        assertNotSame("the tick is drawn ticked", unticked, tick.getCompoundDrawablesRelative()[0].getCurrent());
        TestTaps.tap(realName, "完成");
        TestViews.tapInDialog("继续实名");
        TestServer.run(1500);

        assertTrue(server.lastRequest("user/identity/auth").body.contains("110101199001011234"));
        assertTrue(server.lastRequest("user/identity/err").query.contains("6003"));
        assertEquals("请本人完成刷脸", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedFaceCheckIsNotConfirmedWhenAnIntentWithDataComesBack() throws Exception {
        TestServer.answer("user/identity/auth", "{\"verify_id\":\"v-9\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        TestServer.run(1000);
        TestTaps.tap(security.getWindow().getDecorView(), "实名认证");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<RealNameAuthActivity> controller = Robolectric.buildActivity(RealNameAuthActivity.class, next).setup();
        TestServer.run(1000);

        View realName = controller.get().getWindow().getDecorView();
        TestTaps.field(realName, "真实姓名").setText("张三");
        TestTaps.field(realName, "证件号码").setText("110101199001011234");
        TestViews.tap(TestTaps.find(realName, "我已阅读并同意"));
        TestTaps.tap(realName, "完成");
        TestViews.tapInDialog("继续实名");
        TestServer.run(1500);
        assertTrue(server.lastRequest("user/identity/err").query.contains("6003"));

        // the face check failed; an intent carrying data that then reaches the screen is no success
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/verify")));
        TestServer.run(1000);
        assertNull(server.lastRequest("user/identity/auth_confirm"));
        assertTrue(!controller.get().isFinishing());
    }
}
