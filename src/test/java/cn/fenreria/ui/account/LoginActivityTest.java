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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestUser;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.util.UserInfoManager;

/** Job 3: log in with account and password from the login screen the stock tab opens. */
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
        main.findViewById(R.id.sellLayout).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, open).setup().get();
        TestServer.run(300);

        ((EditText) login.findViewById(R.id.et_phone)).setText("player01");
        login.findViewById(R.id.tv_account_login).performClick();
        assertEquals(login.getString(R.string.pwd_error_field_required), ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("user/user_login"));

        ((EditText) login.findViewById(R.id.et_password)).setText("secret12");
        login.findViewById(R.id.loginReadTv).performClick();
        login.findViewById(R.id.tv_account_login).performClick();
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
        ((EditText) login.findViewById(R.id.et_phone)).setText("player01");
        ((EditText) login.findViewById(R.id.et_password)).setText("wrong123");
        login.findViewById(R.id.loginReadTv).performClick();
        login.findViewById(R.id.tv_account_login).performClick();
        TestServer.run(1000);

        assertTrue(server.lastRequest("user/user_login").body.contains("player01"));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(UserInfoManager.getInstance().isUnLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aPhoneCodeSignsInFromThePhoneScene() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("user/auto_login", "{\"user_id\":\"78\",\"token\":\"tok-78\",\"phone\":\"13900000078\"}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        TestServer.run(300);

        ((EditText) login.findViewById(R.id.et_phone)).setText("13900000078");
        login.findViewById(R.id.loginReadTv).performClick();
        login.findViewById(R.id.tvVerifyCode).performClick();
        TestServer.run(1000);
        assertTrue(server.lastRequest("user/auto_login_send_code").body.contains("13900000078"));
        assertEquals(View.VISIBLE, login.findViewById(R.id.et_code).getVisibility());

        ((EditText) login.findViewById(R.id.et_code)).setText("4321");
        login.findViewById(R.id.tvCodeLogin).performClick();
        TestServer.run(1000);
        assertTrue(server.lastRequest("user/auto_login").body.contains("4321"));
        assertEquals("tok-78", UserInfoManager.getInstance().getToken());
        assertTrue(login.isFinishing());
    }
}
