package cn.fenreria.ui.personal.deal.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.order.OrderBuyerDetailsActivity;
import cn.fenreria.ui.personal.MinePage;

/** The buyer's orders from the mine page, one order's detail, cancelling it. */
@RunWith(RobolectricTestRunner.class)
public class BuyOrderListActivityTest {

    @After
    public void signOut() {
        TestUser.logout();
    }

    /** An order detail's title bar stands first, above the order's number and status, with the screen's title alone. */
    static void showsItsTitleBarFirst(Activity detail) {
        int[] bar = new int[2];
        int[] order = new int[2];
        detail.findViewById(R.id.toolbarLayout).getLocationInWindow(bar);
        detail.findViewById(R.id.orderDetailTop).getLocationInWindow(order);
        assertTrue("the title bar stands above the order's number", bar[1] < order[1]);
        TestViews.shows(detail, "订单详情");
        assertNull(TestViews.find(detail, detail.getString(R.string.app_name)));
    }

    @Test
    public void aListedOrderOpensAndIsCancelled() throws Exception {
        LocalServer server = TestServer.start();
        Intent opened = MinePage.tapListed("购买订单");
        assertEquals(BuyOrderListActivity.class.getName(), opened.getComponent().getClassName());
        TestServer.answer("product/steam_app", "[{\"app_id\":730,\"app_name\":\"CS2\"}]");
        TestServer.answer("user/my_purchase_order", "{\"rows\":[{\"id\":77,\"order_type\":1,\"order_total\":12.5,"
                + "\"status_desc\":\"卖家发货中\",\"productList\":[{\"app_id\":730,\"market_name\":\"AK-47 | Redline\",\"quantity\":1}]}]}");
        TestServer.answer("user/order/info", "{\"id\":77,\"order_type\":1,\"cancel_btn\":1,\"noPenaltyCancel\":1}");
        TestServer.answer("user/process/orders", "{\"rows\":[{\"id\":77}]}");
        BuyOrderListActivity list = Robolectric.buildActivity(BuyOrderListActivity.class, opened).setup().get();
        TestServer.run(2500);
        TestViews.listed(list, "卖家发货中");
        assertEquals("a button that does nothing", List.of(), TestViews.deadButtons(list.getWindow().getDecorView()));

        TestViews.tap(TestViews.listed(list, "AK-47 | Redline"));
        OrderBuyerDetailsActivity detail = TestViews.follow(OrderBuyerDetailsActivity.class);
        TestServer.run(1500);
        assertTrue(server.lastRequest("user/order/info").body.contains("\"order_id\":77"));
        showsItsTitleBarFirst(detail);

        TestTaps.tap(detail.getWindow().getDecorView(), "取消订单");
        TestViews.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定要取消吗");
        TestViews.tapInDialog("确定");
        TestServer.run(1000);
        assertTrue(server.lastRequest("user/cancel_order").body.contains("\"order_id\":77"));

        // the to-receive tab offers its batch: the hint and 一键收货, which takes the goods of each order
        TestTaps.tap(list.getWindow().getDecorView(), "待收货");
        TestViews.shows(list, "待收货订单，是否一键收货");
        TestTaps.tap(list.getWindow().getDecorView(), "一键收货");
        TestServer.run(1000);
        assertTrue(server.lastRequest("user/order/seller_delivery").body.contains("\"seller_order_id\":77"));
    }

    @Test
    public void aRequeryAnsweredWithoutOffersStillOpensTheOfferList() throws Exception {
        TestServer.start();
        TestUser.login();
        TestServer.answer("user/order/info", "{\"id\":78,\"order_type\":1,\"on_fetch_btn\":1}");
        TestServer.answer("user/fetch_accept_offer", "null");
        OrderBuyerDetailsActivity detail = Robolectric.buildActivity(OrderBuyerDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderBuyerDetailsActivity.class).putExtra("order_id", 78)).setup().get();
        TestServer.run(1500);
        TestTaps.tap(detail.getWindow().getDecorView(), "查询中");
        TestServer.run(1000);
        // the re-query opens the list of offers to pick from, with none in it
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestViews.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the title's picture is drawn
    public void theTitleShowsTheAllGamesPicture() throws Exception {
        TestServer.start();
        Intent opened = MinePage.tapListed("购买订单");
        TestServer.answer("product/steam_app", "[{\"app_id\":730,\"app_name\":\"CS2\"}]");
        BuyOrderListActivity list = Robolectric.buildActivity(BuyOrderListActivity.class, opened).setup().get();
        TestServer.run(2500);
        // the all-games entry's green badge stands in the title
        assertEquals(1, TestViews.all(list.getWindow().getDecorView(), v -> v instanceof ImageView && ((ImageView) v).getDrawable() instanceof GradientDrawable
                && ((GradientDrawable) ((ImageView) v).getDrawable()).getColor().getDefaultColor() == Color.parseColor("#80D861")).size());
    }
}
