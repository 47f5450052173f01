package cn.fenreria.ui.activity.stamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;

/** An item's listings as a market row with trade ids opens them: their pages and the wear filter. */
@RunWith(RobolectricTestRunner.class)
public class CsgoStampListActivityTest {
    private static final String PAGE = "{\"rows\":[{\"trade_id\":9001,\"product_id\":501,\"app_id\":730,\"unit_price\":\"88.50\"}],"
            + "\"wear_list\":[{\"label\":\"全部\",\"start\":0,\"end\":1},{\"label\":\"崭新出厂\",\"start\":0,\"end\":0.07}]}";

    private LocalServer server;
    private Activity screen;
    private View row;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        TestServer.answer("product/sticker/query/trade", PAGE);
        screen = TestViews.opens(new Intent(RuntimeEnvironment.getApplication(), CsgoStampListActivity.class)
                .putExtra("app_id", 730).putExtra("product_id", 501).putExtra("trade_ids", "[\"9001\"]"), 1000);
        row = TestViews.listed(screen, "购买");
    }

    /** Pulls the list up from its first row, as a user asks for the next page. */
    private void pullUp() throws Exception {
        TestViews.swipe(row, 0, -600);
    }

    @Test
    public void aNextPageTheServerRefusedIsAskedForAgain() throws Exception {
        TestServer.answer("product/sticker/query/trade.raw", "{\"code\":40001,\"message\":\"系统繁忙\",\"data\":null}");
        pullUp();
        TestServer.answer("product/sticker/query/trade.raw", "{\"code\":1,\"message\":\"\",\"data\":" + PAGE + "}");
        pullUp();
        assertEquals(3, server.requests("product/sticker/query/trade").size());
        assertTrue(server.lastRequest("product/sticker/query/trade").body.contains("\"page_no\":2"));
    }

    @Test
    public void aWearPickAfterTheLastPageLoadsItsNextPages() throws Exception {
        TestServer.answer("product/sticker/query/trade", "{\"rows\":[]}");
        pullUp();
        TestServer.answer("product/sticker/query/trade", PAGE);
        TestTaps.tap(screen.getWindow().getDecorView(), "磨损区间");
        TestServer.run(300);
        TestTaps.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "崭新出厂");
        TestServer.run(500);
        pullUp();
        assertEquals(4, server.requests("product/sticker/query/trade").size());
        assertTrue(server.lastRequest("product/sticker/query/trade").body.contains("\"page_no\":2"));
    }
}
