package cn.fenreria.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
}
