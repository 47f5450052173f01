package cn.fenreria.ui.lease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.server.LocalServer;

/** The rent page refuses to pay until the lease agreement is ticked. */
@RunWith(RobolectricTestRunner.class)
public class LeasePaymentActivityTest {

    @After
    public void logout() {
        TestUser.logout();
    }

    @Test
    public void rentIsSubmittedOnlyWithTheAgreementTicked() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login();
        TestServer.answer("lease/trade/info", "{\"trade_id\":501,\"unit_price\":\"1.50\",\"cash_pledge\":\"300\",\"min_lease_days\":3,\"max_lease_days\":8}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeasePaymentActivity.class).putExtra("TRADE_ID", 501L);
        LeasePaymentActivity page = Robolectric.buildActivity(LeasePaymentActivity.class, intent).setup().get();
        TestServer.run(1000);
        assertTrue(server.lastRequest("lease/trade/info").body.contains("501"));

        View screen = page.getWindow().getDecorView();
        TestTaps.tap(screen, "确认支付");
        assertEquals("请先阅读并同意《租赁服务协议》", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("lease/lessee/submit").isEmpty());

        TestTaps.tap(screen, "我已阅读并同意《租赁服务协议》");
        TestTaps.tap(screen, "确认支付");
        TestServer.run(1000);
        String sent = server.lastRequest("lease/lessee/submit").body;
        assertTrue(sent, sent.contains("\"trade_id\":501") && sent.contains("\"lease_days\":3"));
    }
}
