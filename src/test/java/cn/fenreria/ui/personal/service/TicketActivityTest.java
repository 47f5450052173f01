package cn.fenreria.ui.personal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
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
import cn.fenreria.ui.personal.MinePage;
import cn.fenreria.ui.personal.other.NewExchangeActivity;

/** Job 38: my vouchers (the mine page's voucher row) and redeeming a code. */
@RunWith(RobolectricTestRunner.class)
public class TicketActivityTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        TestUser.login();
    }

    @After
    public void tearDown() {
        TestUser.logout();
    }

    @Test
    public void myVouchersListAndARedeemedCode() throws Exception {
        TestServer.answer("voucher/list", "{\"is_more\":0,\"vouchers\":[{\"title\":\"满10减5\",\"amount\":5.5,\"filter_amount\":10,\"status\":2}]}");
        Intent open = MinePage.tap("优惠券");
        assertEquals(TicketActivity.class.getName(), open.getComponent().getClassName());
        Activity tickets = Robolectric.buildActivity(TicketActivity.class, open).setup().get();
        TestServer.run(500);
        assertTrue(server.lastRequest("voucher/list").body.contains("\"voucher_status\":2"));
        assertEquals("¥5.5", ((TextView) tickets.findViewById(R.id.voucher_use_price_tv)).getText().toString());

        tickets.findViewById(R.id.exchangeTv).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewExchangeActivity.class.getName(), next.getComponent().getClassName());
        Activity redeem = Robolectric.buildActivity(NewExchangeActivity.class, next).setup().get();

        redeem.findViewById(R.id.exchangeCardBtn).performClick();
        assertEquals("请输入优惠券兑换码", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("voucher/receive"));

        EditText code = redeem.findViewById(R.id.exchangeCardInputEt);
        code.setText(" AB12　CD ");
        redeem.findViewById(R.id.exchangeCardBtn).performClick();
        TestServer.run(500);
        String body = server.lastRequest("voucher/receive").body;
        assertTrue(body, body.contains("\"voucher_code\":\"AB12CD\"") && body.contains("\"receive_type\":1"));
        assertEquals("", code.getText().toString());
    }
}
