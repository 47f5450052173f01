package cn.fenreria.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.personal.deal.order.BuyOrderListActivity;

/** A buyer opens a CDK order from the mine page, takes out its key and opens the refund request. */
@RunWith(RobolectricTestRunner.class)
public class OrderCdkBuyerDetailsActivityTest {

    @After
    public void logout() {
        TestUser.logout();
    }

    @Test
    public void aCdkOrderShowsAndHandsOutItsKey() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("user/my_purchase_order", "{\"rows\":[{\"id\":77,\"order_type\":8,\"status_desc\":\"待提取\",\"productList\":[{\"market_name\":\"Elden Ring\",\"quantity\":1}]}]}");
        TestServer.answer("cdk/order/info", "{\"order_id\":77,\"cdk_name\":\"Elden Ring\",\"status_str\":\"待提取\",\"take_out_btn\":1,\"refund_btn\":1,\"order_total\":199,\"actual_paid\":199,\"unit_price\":199}");
        TestServer.answer("cdk/code/take", "{\"cdk_code\":\"AAAA-BBBB-CCCC\"}");

        Intent list = TestTaps.tapMinePage("购买订单");
        assertEquals(BuyOrderListActivity.class.getName(), list.getComponent().getClassName());
        BuyOrderListActivity orders = Robolectric.buildActivity(BuyOrderListActivity.class, list).setup().get();
        TestServer.run(1000);
        TestTaps.tap(orders.getWindow().getDecorView(), "待提取");
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderCdkBuyerDetailsActivity.class.getName(), detail.getComponent().getClassName());

        OrderCdkBuyerDetailsActivity order = Robolectric.buildActivity(OrderCdkBuyerDetailsActivity.class, detail).setup().get();
        TestServer.run(1000);
        assertTrue(server.lastRequest("cdk/order/info").body.contains("77"));
        assertTrue(TestTaps.shows(order.getWindow().getDecorView(), "Elden Ring"));

        TestTaps.tap(order.getWindow().getDecorView(), "提取商品");
        TestServer.run(1000);
        assertTrue(server.lastRequest("cdk/code/take").body.contains("77"));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(TestTaps.shows(shown.getWindow().getDecorView(), "AAAA-BBBB-CCCC"));

        TestTaps.tap(order.getWindow().getDecorView(), "申请退款");
        View refund = TestViews.follow(CdkBuyerApplyRefundActivity.class).getWindow().getDecorView();
        TestServer.run(1000);
        assertEquals("a button that does nothing", List.of(), TestViews.deadButtons(refund));
        assertEquals("a blank button", List.of(), TestViews.blankButtons(refund));
    }
}
