package cn.fenreria.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.util.UserInfoManager;

/** Log in with account and password from the login screen the stock tab opens. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @After
    public void logout() {
        TestUser.logout();
    }

    @Test
    public void loginWithPasswordStoresTheUserThenAnInvitationCodeIsChecked() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("user/user_login", "{\"user_id\":\"77\",\"token\":\"tok-77\",\"phone\":\"13900000000\",\"fill_invite_code\":1}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestTaps.tap(main.getWindow().getDecorView(), "库存");
        LoginActivity login = TestViews.follow(LoginActivity.class);
        TestServer.run(300);
        View screen = login.getWindow().getDecorView();

        TestTaps.field(screen, "请输入手机号/账号").setText("player01");
        TestTaps.tap(screen, "账号登录");
        assertEquals(login.getString(R.string.pwd_error_field_required), ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("user/user_login"));

        TestTaps.field(screen, "请输入密码").setText("secret12");
        TestTaps.tap(screen, "我已阅读并同意");
        TestTaps.tap(screen, "账号登录");
        TestServer.run(1000);

        assertTrue(server.lastRequest("user/user_login").body.contains("player01"));
        assertEquals("tok-77", UserInfoManager.getInstance().getToken());
        assertTrue(login.isFinishing());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(InputInvitationCodeActivity.class.getName(), next.getComponent().getClassName());

        InputInvitationCodeActivity invite = Robolectric.buildActivity(InputInvitationCodeActivity.class, next).setup().get();
        ViewGroup code = invite.findViewById(R.id.verificationCode);
        ((EditText) code.getChildAt(0)).setText("AB12CD");
        TestServer.run(1000);
        assertTrue(server.lastRequest("user/invite_code_check").body.contains("AB12CD"));
        assertEquals(MainActivity.class.getName(), shadowOf(invite).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedLoginShowsTheServerMessageAndStoresNoUser() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("user/user_login.raw", "{\"code\":400101,\"message\":\"账号或密码错误\",\"data\":null}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View screen = login.getWindow().getDecorView();
        TestTaps.field(screen, "请输入手机号/账号").setText("player01");
        TestTaps.field(screen, "请输入密码").setText("wrong123");
        TestTaps.tap(screen, "我已阅读并同意");
        TestTaps.tap(screen, "账号登录");
        TestServer.run(1000);

        assertTrue(server.lastRequest("user/user_login").body.contains("player01"));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(UserInfoManager.getInstance().isUnLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aLoginFromANewPlaceWithNoDataIsToldToBindAPhone() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("user/user_login.raw", "{\"code\":410007,\"message\":\"登录地点异常\",\"data\":null}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View screen = login.getWindow().getDecorView();
        TestTaps.field(screen, "请输入手机号/账号").setText("player01");
        TestTaps.field(screen, "请输入密码").setText("secret12");
        TestTaps.tap(screen, "我已阅读并同意");
        TestTaps.tap(screen, "账号登录");
        TestServer.run(1000);

        assertTrue(server.lastRequest("user/user_login").body.contains("player01"));
        assertEquals("账号未绑定手机号，请到网页端绑定", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aPhoneCodeSignsInFromThePhoneScene() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("user/auto_login", "{\"user_id\":\"78\",\"token\":\"tok-78\",\"phone\":\"13900000078\"}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View screen = login.getWindow().getDecorView();
        TestTaps.tap(screen, "注册");
        TestServer.run(300);

        TestTaps.field(screen, "手机号").setText("13900000078");
        TestTaps.tap(screen, "我已阅读并同意");
        assertNull("the code field waits for the code to be sent", TestTaps.field(screen, "请输入验证码"));
        TestTaps.tap(screen, "获取验证码");
        TestServer.run(1000);
        assertTrue(server.lastRequest("user/auto_login_send_code").body.contains("13900000078"));

        TestTaps.field(screen, "请输入验证码").setText("4321");
        TestTaps.tap(screen, "验证码登录");
        TestServer.run(1000);
        assertTrue(server.lastRequest("user/auto_login").body.contains("4321"));
        assertEquals("tok-78", UserInfoManager.getInstance().getToken());
        assertTrue(login.isFinishing());
    }
}
