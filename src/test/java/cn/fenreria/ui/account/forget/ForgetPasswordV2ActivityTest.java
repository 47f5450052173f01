package cn.fenreria.ui.account.forget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.account.LoginActivity;

/** Recover a password by phone code, from the login screen's "forgot password" link. */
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
        TestTaps.tap(login.getWindow().getDecorView(), "忘记密码");

        View forget = openNext(ForgetPasswordV2Activity.class).getWindow().getDecorView();
        TestTaps.field(forget, "请填写手机号码").setText("13900000005");
        TestTaps.tap(forget, "获取验证码");
        TestServer.run(1000);
        assertTrue(server.lastRequest("user/forget_pwd_send_code").body.contains("13900000005"));
        TestTaps.field(forget, "请填写验证码").setText("8642");
        TestTaps.tap(forget, "完成");
        TestServer.run(1000);

        View accounts = openNext(ForgetPasswordAccountsActivity.class).getWindow().getDecorView();
        TestTaps.find(accounts, "player05").performClick();
        TestTaps.tap(accounts, "完成");

        View newPassword = openNext(ForgetPasswordNewActivity.class).getWindow().getDecorView();
        TestTaps.field(newPassword, "请输入新密码").setText("abc12345");
        TestTaps.field(newPassword, "请再次输入新密码").setText("abc12345");
        TestTaps.tap(newPassword, "完成");
        TestServer.run(1000);

        LocalServer.Request reset = server.lastRequest("user/reset_pwd");
        assertEquals("PUT", reset.method);
        assertTrue(reset.body.contains("c-55"));
        assertEquals(ForgetPasswordResultActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
