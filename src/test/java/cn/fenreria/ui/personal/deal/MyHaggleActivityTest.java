package cn.fenreria.ui.personal.deal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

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
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.market.HagglePaymentActivity;
import cn.fenreria.ui.personal.MinePage;

/** My offers from the mine page; a refused one is offered again, below the lowest price first. */
@RunWith(RobolectricTestRunner.class)
public class MyHaggleActivityTest {

    @After
    public void signOut() {
        TestUser.logout();
    }

    @Test
    public void aRefusedOfferIsMadeAgainAndTooLowAPriceIsRaised() throws Exception {
        LocalServer server = TestServer.start();
        Intent opened = MinePage.tapListed("我的还价");
        assertEquals(MyHaggleActivity.class.getName(), opened.getComponent().getClassName());
        TestServer.answer("product/steam_app", "[{\"app_id\":730,\"app_name\":\"CS2\"}]");
        TestServer.answer("haggle/status_list", "{\"rows\":[{\"title\":\"全部\",\"value\":0}]}");
        TestServer.answer("haggle/list", "{\"rows\":[{\"id\":5,\"market_name\":\"M4A4 | Howl\",\"result\":2,\"result_title\":\"已拒绝\","
                + "\"price\":\"100\",\"haggle_again\":1,\"app_id\":730,\"product_id\":9,\"trade_id\":123}]}");
        TestServer.answer("haggle/check", "{\"min_price\":5,\"order_count\":2}");
        TestServer.answer("product/trade_info", "{\"market_name\":\"M4A4 | Howl\",\"unit_price\":20}");
        MyHaggleActivity offers = Robolectric.buildActivity(MyHaggleActivity.class, opened).setup().get();
        TestServer.run(1500);
        TestViews.listed(offers, "已拒绝");

        TestViews.tap(TestViews.listed(offers, "再次还价"));
        TestServer.run(1000);
        HagglePaymentActivity pay = TestViews.follow(HagglePaymentActivity.class);
        TestServer.run(1500);
        TestViews.shows(pay, "M4A4 | Howl");
        TestViews.shows(pay, "当前2人正在还价");

        EditText price = TestTaps.field(pay.getWindow().getDecorView(), "最低¥5.0");
        price.setText("4");
        TestTaps.tap(pay.getWindow().getDecorView(), "确定");
        TestServer.run(500);
        assertEquals("低于最低还价", ShadowToast.getTextOfLatestToast());
        assertEquals("5.0", price.getText().toString());
        assertNull("no offer is sent", server.lastRequest("haggle/submit"));
    }

    @Test
    public void aPendingOfferShowsNoTimeLeftOnceItsLastSecondRunsOut() throws Exception {
        TestServer.start();
        Intent opened = MinePage.tapListed("我的还价");
        TestServer.answer("product/steam_app", "[{\"app_id\":730,\"app_name\":\"CS2\"}]");
        TestServer.answer("haggle/receive_list", "{\"rows\":[{\"id\":7,\"market_name\":\"AK-47 | Redline\",\"surplus\":2,"
                + "\"app_id\":730,\"trade_id\":321}]}");
        MyHaggleActivity offers = Robolectric.buildActivity(MyHaggleActivity.class, opened).setup().get();
        TestTaps.tap(offers.getWindow().getDecorView(), "还价管理");
        TestServer.run(1000);
        TestViews.listed(offers, "AK-47 | Redline");
        TestServer.run(3000);
        assertNull(TestViews.find(offers, "(00:00:0"));
    }

    @Test
    public void selectedOffersOnAnItemAreRefused() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login();
        TestServer.answer("haggle/receive_detail", "{\"market_name\":\"AK-47 | Redline\",\"rows\":[{\"order_id\":42,"
                + "\"nickname\":\"Buyer\",\"result\":0,\"result_title\":\"待处理\",\"surplus\":600,\"price\":90}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HaggleDetailActivity.class).putExtra("ID", 321L).putExtra("STATUS", 1);
        HaggleDetailActivity detail = Robolectric.buildActivity(HaggleDetailActivity.class, intent).setup().get();
        TestServer.run(1500);
        TestViews.tap(TestViews.listed(detail, "Buyer"));
        TestTaps.tap(detail.getWindow().getDecorView(), "拒绝");
        TestViews.tapInDialog("确定");
        TestServer.run(1000);
        assertTrue(server.lastRequest("haggle/reject").body.contains("\"orders\":[42]"));
    }
}
