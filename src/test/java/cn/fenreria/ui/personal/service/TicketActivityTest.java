package cn.fenreria.ui.personal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.personal.MinePage;
import cn.fenreria.ui.personal.other.NewExchangeActivity;

/** My vouchers (the mine page's voucher row) and redeeming a code. */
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
        TestServer.answer("voucher/list", "{\"is_more\":0,\"vouchers\":[{\"title\":\"满10减5\",\"amount\":5.5,\"filter_amount\":10,\"status\":2,"
                + "\"is_alipay\":1,\"expire_prompt\":\"即将过期\",\"tips\":\"使用说明\"},{\"title\":\"满20减8\",\"amount\":8,\"filter_amount\":20,\"status\":2}]}");
        Intent open = MinePage.tap("优惠券");
        assertEquals(TicketActivity.class.getName(), open.getComponent().getClassName());
        Activity tickets = Robolectric.buildActivity(TicketActivity.class, open).setup().get();
        TestServer.run(1500); // past the ad request's one-second delay
        assertTrue("no ad in the answer, no ad art", TestViews.drawing(tickets.getWindow().getDecorView(), R.drawable.placeholder_image).isEmpty());
        assertTrue(server.lastRequest("voucher/list").body.contains("\"voucher_status\":2"));
        View voucher = TestViews.listed(tickets, "¥5.5");
        while (!(voucher.getParent() instanceof RecyclerView)) voucher = (View) voucher.getParent();
        assertTrue(TestViews.whole(voucher)); // the whole voucher row in the list

        // the exchange entry shows where the list is empty: the used ones, say
        TestServer.answer("voucher/list", "{\"is_more\":0,\"vouchers\":[]}");
        TestTaps.tap(tickets.getWindow().getDecorView(), "未使用");
        TestServer.run(300);
        TestTaps.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "已使用");
        TestServer.run(500);
        TestTaps.tap(tickets.getWindow().getDecorView(), "兑换");
        NewExchangeActivity redeem = TestViews.follow(NewExchangeActivity.class);
        View screen = redeem.getWindow().getDecorView();

        TestTaps.tap(screen, "兑换优惠券");
        assertEquals("请输入优惠券兑换码", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("voucher/receive"));

        EditText code = TestTaps.field(screen, "请输入优惠券兑换码");
        code.setText(" AB12　CD ");
        TestTaps.tap(screen, "兑换优惠券");
        TestServer.run(500);
        String body = server.lastRequest("voucher/receive").body;
        assertTrue(body, body.contains("\"voucher_code\":\"AB12CD\"") && body.contains("\"receive_type\":1"));
        assertEquals("", code.getText().toString());
    }

    @Test
    public void aVoucherPageThatFailedIsAskedForAgain() throws Exception {
        TestServer.answer("voucher/list", "{\"is_more\":1,\"vouchers\":[{\"title\":\"满10减5\",\"amount\":5.5,\"filter_amount\":10,\"status\":2}]}");
        Activity tickets = Robolectric.buildActivity(TicketActivity.class).setup().get();
        TestServer.run(1500);
        View first = TestViews.listed(tickets, "¥5.5");

        TestServer.answer("voucher/list.raw", "{\"code\":0,\"message\":\"请稍后再试\",\"data\":null}");
        TestViews.swipe(first, 0, -600);
        assertEquals("请稍后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(server.lastRequest("voucher/list").body.contains("\"page_no\":2"));

        TestServer.answer("voucher/list.raw", "{\"code\":1,\"message\":\"\",\"data\":{\"is_more\":0,\"vouchers\":"
                + "[{\"title\":\"满20减8\",\"amount\":8.5,\"filter_amount\":20,\"status\":2}]}}");
        TestViews.swipe(first, 0, -600);
        assertTrue("the failed page is asked for again", server.lastRequest("voucher/list").body.contains("\"page_no\":2"));
        TestViews.listed(tickets, "¥8.5");
    }
}
