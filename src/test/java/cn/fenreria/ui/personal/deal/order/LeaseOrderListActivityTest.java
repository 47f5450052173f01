package cn.fenreria.ui.personal.deal.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.order.LeaseOrderBuyerDetailsActivity;

/** A lessee opens a lease order from the mine page and sends the to-deliver orders' offers in one go. */
@RunWith(RobolectricTestRunner.class)
public class LeaseOrderListActivityTest {

    @After
    public void logout() {
        TestUser.logout();
    }

    @Test
    public void theMinePageListsLeaseOrdersAndOpensOne() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("lease/lessee/orders", "{\"rows\":[{\"order_id\":88,\"market_name\":\"AK-47 | Redline\",\"status_desc\":\"租赁中\",\"lease_days\":3,\"unit_price\":1.5}]}");
        TestServer.answer("lease/order/info", "{\"order_id\":88,\"market_name\":\"AK-47 | Redline\",\"status_desc\":\"租赁中\"}");

        Intent list = TestTaps.tapMinePage("租赁订单");
        assertEquals(LeaseOrderListActivity.class.getName(), list.getComponent().getClassName());
        LeaseOrderListActivity orders = Robolectric.buildActivity(LeaseOrderListActivity.class, list).setup().get();
        TestServer.run(1000);
        assertTrue(server.lastRequest("lease/lessee/orders").body.contains("\"status\""));
        assertEquals("a button that does nothing", List.of(), TestViews.deadButtons(orders.getWindow().getDecorView()));

        TestTaps.tap(orders.getWindow().getDecorView(), "AK-47 | Redline");
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LeaseOrderBuyerDetailsActivity.class.getName(), detail.getComponent().getClassName());
        LeaseOrderBuyerDetailsActivity order = Robolectric.buildActivity(LeaseOrderBuyerDetailsActivity.class, detail).setup().get();
        TestServer.run(1000);
        assertTrue(server.lastRequest("lease/order/info").body.contains("88"));
        assertTrue(TestTaps.shows(order.getWindow().getDecorView(), "租赁中"));

        // the to-deliver tab offers its batch: the hint and 一键发送, which sends each order's offer
        TestTaps.tap(orders.getWindow().getDecorView(), "待发货");
        TestServer.run(1000);
        TestViews.shows(orders, "订单待发报价，是否一键发送报价");
        TestTaps.tap(orders.getWindow().getDecorView(), "一键发送");
        TestServer.run(1000);
        assertTrue(server.lastRequest("user/order/seller_delivery").body.contains("\"seller_order_id\":88"));
    }
}
