package cn.fenreria.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.common.MyJavaScriptInterface;
import cn.fenreria.ui.common.WebBrowserActivity;

/** The events centre, opened from the mine page's "活动中心" entry. */
@RunWith(RobolectricTestRunner.class)
public class ActiveListActivityTest {

    @After
    public void signOut() {
        TestUser.logout();
    }

    @Test
    public void listsEventsRoutesATapAndRefreshesWithoutDoubling() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("activity/center", "{\"rows\":[{\"img_url\":\"\",\"is_zero\":11,\"link_url\":\"\"},"
                + "{\"img_url\":\"\",\"is_zero\":0,\"link_url\":\"http://127.0.0.1/party\"}]}");
        Intent intent = MinePage.tap("活动中心");
        assertEquals(ActiveListActivity.class.getName(), intent.getComponent().getClassName());

        ActiveListActivity events = Robolectric.buildActivity(ActiveListActivity.class, intent).setup().get();
        TestServer.run(1000);
        View first = TestTaps.find(events.getWindow().getDecorView(), "活动");
        ViewGroup list = (ViewGroup) first.getParent().getParent();
        assertEquals(2, list.getChildCount());

        TestViews.tap(first);
        assertEquals(ScoreMarketActivity.class.getName(), shadowOf(events).getNextStartedActivity().getComponent().getClassName());
        TestViews.tap(TestTaps.find(list.getChildAt(1), "活动"));
        Intent party = shadowOf(events).getNextStartedActivity();
        assertEquals("http://127.0.0.1/party", party.getStringExtra("extra_url"));

        TestViews.swipe(list, 0, 600);
        assertTrue("pulling the list down starts the spinner", ((SwipeRefreshLayout) list.getParent()).isRefreshing());
        // the host runs no view animation to its end, where the pulled-down spinner hands the refresh on: hand it on here
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.getParent())).onRefresh();
        // a row tapped while the refresh is on its way still opens its event
        TestViews.tap(TestTaps.find(list.getChildAt(0), "活动"));
        assertEquals(ScoreMarketActivity.class.getName(), shadowOf(events).getNextStartedActivity().getComponent().getClassName());
        TestServer.run(1000);
        assertEquals(2, server.requests("activity/center").size());
        TestViews.layOut(list);
        assertEquals(2, list.getChildCount());

        // the party page hands its cart to the app's pay screen, whose pay button sends it with the chosen method
        WebBrowserActivity page = Robolectric.buildActivity(WebBrowserActivity.class, party).setup().get();
        TestServer.answer("cart/pay/type", "{\"methods\":[1]}");
        ((MyJavaScriptInterface) shadowOf((WebView) page.findViewById(R.id.web_view)).getJavascriptInterface("productDetail")).goActivePay(
                "{\"activity_id\":7,\"discount_amount\":\"5\",\"sign\":\"s\",\"list\":[{\"child\":[{\"product_id\":31,\"unit_price\":25,\"qty\":1,\"trade_id\":[901]}]}]}");
        ActivePartyPaymentActivity pay = TestViews.follow(ActivePartyPaymentActivity.class);
        TestServer.run(1000);
        TestTaps.tap(pay.getWindow().getDecorView(), "支付");
        TestServer.run(1000);
        String paid = server.lastRequest("cart/juhui-party/pay").body;
        assertTrue(paid, paid.contains("\"activity_id\":7") && paid.contains("\"pay_method\":1") && paid.contains("\"trade_ids\":[901]"));
    }
}
