package cn.fenreria.ui.personal.deal.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.io.File;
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
import cn.fenreria.ui.order.CdkOrderSellerDetailsActivity;
import cn.fenreria.ui.order.CdkSellerRefundActivity;
import cn.fenreria.ui.order.OrderSellerDetailsActivity;
import cn.fenreria.ui.personal.MinePage;

/** The seller's orders from the mine page, one order's detail, reminding the buyer and sending the trade offer, an IGB order's Steam offer, a CDK order's detail, the batch offer. */
@RunWith(RobolectricTestRunner.class)
public class SellOrderListActivityTest {

    @After
    public void signOut() {
        TestUser.logout();
    }

    @Test
    public void aListedOrderOpensAndTheBuyerIsReminded() throws Exception {
        LocalServer server = TestServer.start();
        Intent opened = MinePage.tapListed("出售订单");
        assertEquals(SellOrderListActivity.class.getName(), opened.getComponent().getClassName());
        TestServer.answer("product/steam_app", "[{\"app_id\":730,\"app_name\":\"CS2\"}]");
        TestServer.answer("user/my_seller_order", "{\"rows\":[{\"id\":88,\"order_type\":1,\"order_total\":30,"
                + "\"status_desc\":\"等待买家收货\",\"productList\":[{\"app_id\":730,\"market_name\":\"AWP | Asiimov\",\"quantity\":1}]},"
                + "{\"id\":89,\"order_type\":1,\"order_total\":12,\"status_desc\":\"等待发货\",\"surplus_delivery_seconds\":3630,"
                + "\"productList\":[{\"app_id\":730,\"market_name\":\"M4A1-S | Hyper Beast\",\"quantity\":1}]},"
                + "{\"id\":90,\"order_type\":8,\"order_total\":199,\"status_desc\":\"退款中\",\"productList\":[{\"market_name\":\"Elden Ring\",\"quantity\":1}]}]}");
        TestServer.answer("user/order/info", "{\"id\":88,\"order_type\":1,\"receive_remind_btn\":1,\"delivery_btn\":1}");
        TestServer.answer("user/process/orders", "{\"rows\":[{\"id\":89}]}");
        SellOrderListActivity list = Robolectric.buildActivity(SellOrderListActivity.class, opened).setup().get();
        TestServer.run(2500);
        TestViews.listed(list, "等待买家收货");
        // an hour and a half minute left to deliver counts down from one hour, not from sixty minutes
        TestViews.listed(list, "01:00:");
        assertEquals("a button that does nothing", List.of(), TestViews.deadButtons(list.getWindow().getDecorView()));

        TestViews.tap(TestViews.listed(list, "AWP | Asiimov"));
        OrderSellerDetailsActivity detail = TestViews.follow(OrderSellerDetailsActivity.class);
        TestServer.run(1500);
        assertTrue(server.lastRequest("user/order/info").body.contains("\"order_id\":88"));
        BuyOrderListActivityTest.showsItsTitleBarFirst(detail);

        TestTaps.tap(detail.getWindow().getDecorView(), "提醒");
        TestServer.run(1000);
        assertTrue(server.lastRequest("user/order/receive_remind").body.contains("\"seller_order_id\":88"));
        TestViews.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已提醒买家收货");
        TestViews.tapInDialog("知道了");

        TestTaps.tap(detail.getWindow().getDecorView(), "发送报价");
        TestServer.run(1000);
        assertTrue(server.lastRequest("user/order/seller_delivery").body.contains("\"seller_order_id\":88"));

        TestServer.answer("cdk/order/info", "{\"order_id\":90,\"cdk_name\":\"Elden Ring\",\"status_str\":\"退款中\",\"refund_btn\":3,\"refund_handle_btn\":1,\"order_total\":199}");
        TestViews.tap(TestViews.listed(list, "Elden Ring"));
        View cdk = TestViews.follow(CdkOrderSellerDetailsActivity.class).getWindow().getDecorView();
        TestServer.run(1000);
        assertTrue(server.lastRequest("cdk/order/info").body.contains("90"));
        assertEquals("a button that does nothing", List.of(), TestViews.deadButtons(cdk));
        assertEquals("a blank button", List.of(), TestViews.blankButtons(cdk));
        TestTaps.tap(cdk, "处理退款");
        assertEquals(CdkSellerRefundActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // an IGB order whose offer waits in Steam: its Steam button shows the buyer's Steam account
        TestServer.answer("user/order/info", "{\"id\":89,\"order_type\":20,\"igb_response_btn\":3,"
                + "\"partner_dialog\":{\"steam_name\":\"buyer-steam\"}}");
        TestViews.tap(TestViews.listed(list, "M4A1-S | Hyper Beast"));
        OrderSellerDetailsActivity igb = TestViews.follow(OrderSellerDetailsActivity.class);
        TestServer.run(1500);
        TestTaps.tap(igb.getWindow().getDecorView(), "Steam");
        TestServer.run(500);
        TestViews.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "buyer-steam");

        // the to-deliver tab offers its batch: the hint and 一键处理, which sends each order's offer
        TestTaps.tap(list.getWindow().getDecorView(), "待发货");
        TestViews.shows(list, "订单待发货，是否一键处理报价");
        TestTaps.tap(list.getWindow().getDecorView(), "一键处理");
        TestServer.run(1000);
        assertTrue(server.lastRequest("user/order/seller_delivery").body.contains("\"seller_order_id\":89"));
    }

    @Test
    public void anOrderThatCameWithoutItsItemsIsStillListed() throws Exception {
        TestServer.start();
        Intent opened = MinePage.tapListed("出售订单");
        TestServer.answer("product/steam_app", "[{\"app_id\":730,\"app_name\":\"CS2\"}]");
        TestServer.answer("user/my_seller_order", "{\"rows\":[{\"id\":92,\"order_type\":1,\"order_total\":30,"
                + "\"status_desc\":\"订单已关闭\",\"productList\":[]}]}");
        SellOrderListActivity list = Robolectric.buildActivity(SellOrderListActivity.class, opened).setup().get();
        TestServer.run(2500);
        TestViews.listed(list, "订单已关闭");
    }

    @Test
    public void anOfferTheServerRefusesSaysWhy() throws Exception {
        TestServer.start();
        Intent opened = MinePage.tapListed("出售订单");
        TestServer.answer("product/steam_app", "[{\"app_id\":730,\"app_name\":\"CS2\"}]");
        TestServer.answer("user/my_seller_order", "{\"rows\":[{\"id\":89,\"order_type\":1,\"order_total\":12,\"status_desc\":\"等待发货\","
                + "\"productList\":[{\"app_id\":730,\"market_name\":\"M4A1-S | Hyper Beast\",\"quantity\":1}]}]}");
        TestServer.answer("user/order/info", "{\"id\":89,\"order_type\":1,\"delivery_btn\":1}");
        TestServer.answer("user/order/seller_delivery.raw", "{\"code\":40001,\"message\":\"库存账号暂不可用\",\"data\":null}");
        SellOrderListActivity list = Robolectric.buildActivity(SellOrderListActivity.class, opened).setup().get();
        TestServer.run(2500);
        TestViews.tap(TestViews.listed(list, "M4A1-S | Hyper Beast"));
        OrderSellerDetailsActivity detail = TestViews.follow(OrderSellerDetailsActivity.class);
        TestServer.run(1500);

        TestTaps.tap(detail.getWindow().getDecorView(), "发送报价");
        TestServer.run(1000);
        TestViews.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "库存账号暂不可用");
    }

    @Test
    public void anOfferAcceptedOnSteamIsReportedAccepted() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("user/proxyip", "null");
        Intent opened = MinePage.tapListed("出售订单");
        TestServer.answer("product/steam_app", "[{\"app_id\":730,\"app_name\":\"CS2\"}]");
        TestServer.answer("user/my_seller_order", "{\"rows\":[{\"id\":89,\"order_type\":1,\"order_total\":12,\"status_desc\":\"等待发货\","
                + "\"productList\":[{\"app_id\":730,\"market_name\":\"M4A1-S | Hyper Beast\",\"quantity\":1}]}]}");
        TestServer.answer("user/order/info", "{\"id\":89,\"order_type\":1,\"delivery_btn\":3,\"trade_offer_id\":\"7\","
                + "\"stock_steam_uid\":\"76561198000000002\",\"partner_steamid\":\"76561198000000003\"}");
        TestServer.answer("user/order/seller_delivery.raw", "{\"code\":450006,\"message\":\"\",\"data\":null}");
        TestServer.answer("product/steam/offer/cookie/query", "{\"cookies\":{\"76561198000000002\":"
                + "\"steamLoginSecure=76561198000000002%7C%7Ctoken; sessionid=abc;\"}}");
        // Steam answers an accept that needs no confirmation on the phone with the trade id alone
        TestServer.answer("steam/steamcommunity.com/tradeoffer/7/accept.raw", "{\"tradeid\":\"555\"}");
        SellOrderListActivity list = Robolectric.buildActivity(SellOrderListActivity.class, opened).setup().get();
        TestServer.run(2500);
        TestViews.tap(TestViews.listed(list, "M4A1-S | Hyper Beast"));
        OrderSellerDetailsActivity detail = TestViews.follow(OrderSellerDetailsActivity.class);
        TestServer.run(1500);

        TestTaps.tap(detail.getWindow().getDecorView(), "回应报价");
        TestServer.run(1000);
        TestViews.tapInDialog("我已开启");
        TestServer.run(3000);
        assertTrue(server.lastRequest("user/accept/quotation").body.contains("\"status\":200"));
    }

    @Test
    public void aCdkOrderThatFailsToLoadOffersToLoadItAgain() throws Exception {
        TestServer.start();
        Intent opened = MinePage.tapListed("出售订单");
        TestServer.answer("product/steam_app", "[{\"app_id\":730,\"app_name\":\"CS2\"}]");
        TestServer.answer("user/my_seller_order", "{\"rows\":[{\"id\":91,\"order_type\":8,\"order_total\":99,"
                + "\"status_desc\":\"已完成\",\"productList\":[{\"market_name\":\"Hades\",\"quantity\":1}]}]}");
        TestServer.answer("cdk/order/info.raw", "{\"code\":40001,\"message\":\"系统繁忙\",\"data\":null}");
        SellOrderListActivity list = Robolectric.buildActivity(SellOrderListActivity.class, opened).setup().get();
        TestServer.run(2500);
        TestViews.tap(TestViews.listed(list, "Hades"));
        View cdk = TestViews.follow(CdkOrderSellerDetailsActivity.class).getWindow().getDecorView();
        TestServer.run(1000);

        new File(LocalServer.get().getDataDir(), "cdk/order/info.raw.json").delete();
        TestServer.answer("cdk/order/info", "{\"order_id\":91,\"cdk_name\":\"Hades\",\"status_str\":\"已完成\",\"order_total\":99}");
        TestTaps.tap(cdk, "重新加载");
        TestServer.run(1000);
        TestViews.shows(cdk, "已完成");
    }
}
