package cn.fenreria.ui.account.forget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.account.LoginActivity;

/** Job 4: recover a password by phone code, from the login screen's "forgot password" link. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordV2ActivityTest {

    private static <T extends Activity> T openNext(Class<T> type) throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        TestServer.run(300);
        return activity;
    }

    @Test
    public void aPhoneCodeLetsTheUserSetANewPassword() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("user/forget_pwd_verify", "{\"user_list\":[{\"user_id\":5,\"user_name\":\"player05\"}],\"confirm_str\":\"c-55\"}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login_forget_password).performClick();

        ForgetPasswordV2Activity forget = openNext(ForgetPasswordV2Activity.class);
        ((EditText) forget.findViewById(R.id.phone_et)).setText("13900000005");
        forget.findViewById(R.id.send_verify_btn).performClick();
        TestServer.run(1000);
        assertTrue(server.lastRequest("user/forget_pwd_send_code").body.contains("13900000005"));
        ((EditText) forget.findViewById(R.id.verify_code_et)).setText("8642");
        forget.findViewById(R.id.complete_btn).performClick();
        TestServer.run(1000);

        ForgetPasswordAccountsActivity accounts = openNext(ForgetPasswordAccountsActivity.class);
        RadioButton account = accounts.findViewById(5);
        assertEquals("player05", account.getText().toString());
        account.performClick();
        accounts.findViewById(R.id.complete_btn).performClick();

        ForgetPasswordNewActivity newPassword = openNext(ForgetPasswordNewActivity.class);
        ((EditText) newPassword.findViewById(R.id.et_password)).setText("abc12345");
        ((EditText) newPassword.findViewById(R.id.et_password_confirm)).setText("abc12345");
        newPassword.findViewById(R.id.complete_btn).performClick();
        TestServer.run(1000);

        LocalServer.Request reset = server.lastRequest("user/reset_pwd");
        assertEquals("PUT", reset.method);
        assertTrue(reset.body.contains("c-55"));
        assertEquals(ForgetPasswordResultActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
