package cn.fenreria.ui.personal.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.personal.wallet.CashAccountActivity;
import cn.fenreria.ui.personal.wallet.CashBindAlipayActivity;

/** The wallet's accounts: bank cards (list, unbind after confirming, a bind the server refuses) and binding Alipay. */
@RunWith(RobolectricTestRunner.class)
public class MyBankCardMngActivityTest {

    @After
    public void signOut() {
        TestUser.logout();
    }

    @Test
    public void unbindsACardAfterConfirming() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login();
        TestServer.answer("user/bank", "{\"bank_bind_err\":\"绑定次数已达上限\",\"rows\":["
                + "{\"id\":31,\"name\":\"Bank\",\"type_name\":\"储蓄卡\",\"no_last\":\"1234\"},"
                + "{\"id\":32,\"name\":\"Bank\",\"type_name\":\"信用卡\",\"no_last\":\"5678\"}]}");
        SellerCenterActivity wallet = Robolectric.buildActivity(SellerCenterActivity.class).setup().get();
        TestTaps.tap(wallet.getWindow().getDecorView(), "绑定银行卡");
        MyBankCardMngActivity cards = TestViews.follow(MyBankCardMngActivity.class);
        TestServer.run(1000);
        View screen = cards.getWindow().getDecorView();
        TestViews.listed(cards, "信用卡 5678");

        TestTaps.tap(screen, "绑定银行卡");
        assertEquals("绑定次数已达上限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cards).getNextStartedActivity());

        View firstCard = TestViews.listed(cards, "储蓄卡 1234");
        TestTaps.tap((View) firstCard.getParent(), "解绑");
        TestViews.tapInDialog("确认");
        TestServer.run(1000);
        LocalServer.Request unbind = server.requests("user/bank").stream().filter(r -> r.method.equals("PUT")).findFirst().get();
        assertEquals("{\"bind_id\":31}", unbind.body);
        assertEquals("the list is loaded again", "GET", server.lastRequest("user/bank").method);
    }

    @Test
    public void bindsAnAlipayAccountWithACode() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login();
        TestServer.answer("wallet/withdraw/update/account", "{\"auto_bind\":0,\"alipay_accounts\":[],\"bank_accounts\":["
                + "{\"id\":1,\"bank_name\":\"招商银行\",\"account_name\":\"tester\",\"bank_account\":\"6222000011114321\"},"
                + "{\"id\":2,\"bank_name\":\"工商银行\",\"account_name\":\"tester\",\"bank_account\":\"6222000011118765\"}]}");
        SellerCenterActivity wallet = Robolectric.buildActivity(SellerCenterActivity.class).setup().get();
        TestTaps.tap(wallet.getWindow().getDecorView(), "提款账户");
        CashAccountActivity accounts = TestViews.follow(CashAccountActivity.class);
        TestServer.run(1000);
        TestViews.tap(TestViews.listed(accounts, "支付宝"));

        CashBindAlipayActivity bind = TestViews.follow(CashBindAlipayActivity.class);
        View screen = bind.getWindow().getDecorView();
        TestViews.shows(screen, "添加支付宝");
        assertEquals("one title bar", 1, TestViews.all(screen, v -> v instanceof Toolbar).size());
        TestTaps.field(screen, "请输入姓名").setText("张三");
        TestTaps.field(screen, "请输入账户").setText("13900000001");
        TestTaps.field(screen, "请再次输入账户").setText("13900000001");
        TestTaps.tap(screen, "获取验证码");
        TestServer.run(1000);
        assertEquals("{\"type\":\"bind_cash_account\"}", server.lastRequest("user/send/phone/code").body);

        TestTaps.field(screen, "请输入验证码").setText("2468");
        TestTaps.tap(screen, "保存");
        TestServer.run(1000);
        String sent = server.lastRequest("wallet/bind/bank").body;
        assertTrue(sent, sent.contains("\"verify_code\":2468") && sent.contains("\"account\":\"13900000001\"") && sent.contains("\"name\":\"张三\""));
    }
}
