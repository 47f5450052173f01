package cn.fenreria.ui.personal.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.personal.MinePage;
import cn.fenreria.ui.personal.info.NicknameActivity;
import cn.fenreria.util.UserInfoManager;

/** Job 42 (account and security, from the mine page; logging out from the settings) and job 43 (real-name check, from its row). */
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
        assertEquals("player01", ((TextView) security.findViewById(R.id.account_tv)).getText().toString());
        assertEquals("40", ((TextView) security.findViewById(R.id.bonus_tv)).getText().toString());
        assertEquals("未认证", ((TextView) security.findViewById(R.id.real_name_status_tv)).getText().toString());
        security.findViewById(R.id.nickname_ll).performClick();

        NicknameActivity nickname = openNext(NicknameActivity.class);
        EditText field = nickname.findViewById(R.id.set_nickname_tv);
        assertEquals("Old", field.getText().toString());
        field.setText("");
        nickname.findViewById(R.id.save_nickname_btn).performClick();
        assertEquals("请填写昵称", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("user/update_nickname"));

        field.setText("NewName");
        nickname.findViewById(R.id.save_nickname_btn).performClick();
        TestServer.run(1000);
        assertTrue(server.lastRequest("user/update_nickname").body.contains("NewName"));
        assertTrue(nickname.isFinishing());
    }

    @Test
    public void theSettingsPageLogsOutByItsButton() throws Exception {
        SettingAccountActivity settings = open(SettingAccountActivity.class, MinePage.tap("设置"));
        TestTaps.tap(settings.getWindow().getDecorView(), "退出登录");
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
        security.findViewById(R.id.real_name_ll).performClick();

        RealNameAuthActivity realName = openNext(RealNameAuthActivity.class);
        ((EditText) realName.findViewById(R.id.nameEditView)).setText("张三");
        ((EditText) realName.findViewById(R.id.idEditView)).setText("110101199001011234");
        realName.findViewById(R.id.llRead).performClick();
        realName.findViewById(R.id.complete_btn).performClick();
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续实名");
        TestServer.run(1500);

        assertTrue(server.lastRequest("user/identity/auth").body.contains("110101199001011234"));
        assertTrue(server.lastRequest("user/identity/err").query.contains("6003"));
        assertEquals("请本人完成刷脸", ShadowToast.getTextOfLatestToast());
    }

    private static void tapText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                tapText(group.getChildAt(i), text);
            }
        }
    }
}
