package cn.fenreria.ui.personal.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;

/** The wallet's verification screens: each opens from the intent its caller builds and shows its views. */
@RunWith(RobolectricTestRunner.class)
public class WalletAuthScreensTest {

    @After
    public void signOut() {
        TestUser.logout();
    }

    private static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void eachScreenShowsItsViews() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login();
        // the wallet's verified owner, which the seller check stores and the phone change starts from
        TestServer.answer("wallet/my/auth", "{\"name\":\"张三\",\"phone\":\"13800000000\"}");
        Object[][] screens = {
                {intent(MyAuthenActivity.class), "我的认证"},
                {intent(SellerAuthenActivity.class), "绑定提现银行卡"},
                {intent(BanksActivity.class), "选择银行卡类型"},
                // as SellerAuthenActivity sends a filled form
                {intent(BankAuthenActivity.class).putExtra("bank_account_no", "6222000011112222").putExtra("id_card_no", "110101199001011234")
                        .putExtra("bank_code", "ICBC").putExtra("bank_name", "Bank"), "Bank"},
                {intent(BuyerVerifyActivity.class), "您的资金将由平安银行全权托管"},
                {intent(BuyerVerifyUpdateActivity.class), "您的资金将由平安银行全权托管"},
                {intent(BuyerVerifyUpdateDoneActivity.class).putExtra("new_phone", "13800000000").putExtra("new_code", "1234"), "您的资金将由平安银行全权托管"},
        };
        for (Object[] screen : screens) {
            Activity activity = TestViews.opens((Intent) screen[0], 300);
            assertFalse(activity.getClass().getSimpleName() + " stays open", activity.isFinishing());
            TestViews.shows(activity, (String) screen[1]);
        }
        // the buyer check sends its form from the 提交 a user sees (the older copy's dead button no longer stands beside it)
        Activity verify = TestViews.opens(intent(BuyerVerifyActivity.class), 300);
        View page = verify.getWindow().getDecorView();
        TestTaps.tap(page, "提交");
        assertEquals("真实姓名不能为空", ShadowToast.getTextOfLatestToast());
        TestServer.run(100);
        TestTaps.field(page, "真实姓名").setText("张三");
        TestTaps.field(page, "手机号").setText("13800000000");
        TestTaps.field(page, "验证码").setText("123456");
        TestTaps.tap(page, "提交");
        TestServer.run(500);
        assertTrue(server.lastRequest("wallet/open/account").body.contains("\"phone\":\"13800000000\""));

        // the phone change sends a code to the new number typed where the screen asks for it (the older copy's fields stay hidden)
        View update = TestViews.opens(intent(BuyerVerifyUpdateActivity.class), 300).getWindow().getDecorView();
        TestTaps.field(update, "请输入新手机号").setText("13900000000");
        TestTaps.tap(update, "获取验证码");
        TestServer.run(500);
        assertTrue(server.lastRequest("wallet/send/message").body.contains("\"phone\":\"13900000000\""));
    }

    @Test
    public void theSigningPageStaysWhenTheScreenTurns() throws Exception {
        TestServer.start();
        TestUser.login();
        // as the bank-card screen hands over the bank's signing page
        AddBankCardAuthActivity.authHtml = "<html><body>签约</body></html>";
        ActivityController<AddBankCardAuthActivity> sign = Robolectric.buildActivity(AddBankCardAuthActivity.class, intent(AddBankCardAuthActivity.class)).setup();
        sign.recreate();   // the screen turns
        TestServer.run(300);
        WebView page = sign.get().findViewById(R.id.webView);   // the host lays no web page out, so the page is taken as the screen holds it
        assertEquals("<html><body>签约</body></html>", shadowOf(page).getLastLoadData().data);
    }
}
