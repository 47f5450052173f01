package cn.fenreria.ui.personal.deal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.fragment.wantbuy.WantBuySupplyActivity;
import cn.fenreria.ui.market.PurchasePaymentActivity;
import cn.fenreria.ui.personal.deal.fragment.PurchaseSupplyFragment;
import cn.fenreria.ui.personal.other.PurchaseUnpaidActivity;
import cn.fenreria.util.ProgressDialogHelper;

/** The older want-to-buy and bargain screens: each opens as its caller opens it and shows its views. */
@RunWith(RobolectricTestRunner.class)
public class OlderDealScreensTest {

    private LocalServer server;

    @Before
    public void start() throws Exception {
        server = TestServer.start();
        TestUser.login();
    }

    @After
    public void logout() {
        ProgressDialogHelper.dismiss(); // the helper keeps its dialog past this test's screens
        TestUser.logout();
    }

    private static Activity open(Class<? extends Activity> type, Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        TestServer.run(500);
        return activity;
    }

    private static void shown(Activity activity, int... ids) {
        for (int id : ids) {
            String name = activity.getClass().getSimpleName() + " " + activity.getResources().getResourceEntryName(id);
            assertNotNull(name, activity.findViewById(id));
            assertTrue(name + " is shown", activity.findViewById(id).isShown());
        }
    }

    @Test
    public void aPurchaseDetailShowsItsItemAndRecords() throws Exception {
        TestServer.answer("purchase/order_details", "{\"purchase\":{\"name\":\"AK-47 | 红线\",\"purchase_max_price\":88.5,"
                + "\"total_num\":3,\"received_num\":1,\"status_num\":1},\"status_list\":[{\"name\":\"全部\",\"id\":0}]}");
        TestServer.answer("purchase/order_list", "{\"order_list\":[{\"order_id\":9001,\"date\":\"2026-12-14\"}]}");
        Activity activity = open(PurchaseDetailActivity.class, new Intent().putExtra("pur_id", 12));

        TestViews.shows(activity, "AK-47 | 红线");
        TestViews.listed(activity, "9001");
        assertTrue(server.lastRequest("purchase/order_list").body.contains("\"pur_id\":12"));
        shown(activity, R.id.toolbar_title, R.id.purchase_detail_product_name_tv, R.id.stopPurchaseView, R.id.purchase_detail_recyclerView);
    }

    @Test
    public void theUnpaidListsShowTheOrdersToPay() throws Exception {
        TestServer.answer("purchase/order/not_paying", "{\"surplus_amount\":120.5,\"rows\":[{\"order_number\":77001,"
                + "\"order_time\":\"2026-12-14 10:00\",\"order_price\":12.5}]}");
        for (Class<? extends Activity> type : new Class[]{JPurchaseUnpaidActivity.class, PurchaseUnpaidActivity.class}) {
            Activity activity = open(type, new Intent());
            TestViews.listed(activity, "77001");
            TestViews.shows(activity, "120.5");
            shown(activity, R.id.toolbar_title, R.id.check_all_tv, R.id.total_money_tv, R.id.pay_tv);
        }
    }

    @Test
    public void aReloadWithoutOrdersLeavesNothingToPay() throws Exception {
        TestServer.answer("purchase/order/not_paying", "{\"surplus_amount\":120.5,\"rows\":[{\"order_number\":77001,"
                + "\"order_time\":\"2026-12-14 10:00\",\"order_price\":12.5}]}");
        Activity activity = open(PurchaseUnpaidActivity.class, new Intent());
        TestViews.listed(activity, "77001");
        View screen = activity.getWindow().getDecorView();
        TestTaps.tap(screen, "全选");

        TestServer.answer("purchase/order/not_paying", "{\"surplus_amount\":0,\"rows\":[]}");
        TestTaps.tap(screen, "时间");
        TestServer.run(500);
        assertFalse(TestTaps.shows(screen, "77001"));
        TestTaps.tap(screen, "付款");
        assertNull("no order is handed to payment", shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theSupplyPageListsMatchingStockAndHandsTheTradesToTheSupplyScreen() throws Exception {
        TestTaps.openMain(); // the signed-in user's info, which supplying needs, arrives on the main screen
        TestServer.answer("product/inv/steam/match_purchase", "{\"rows\":[{\"market_name\":\"AWP | 二西莫夫\",\"purchase_id\":5}]}");
        TestServer.answer("purchase/get_trades", "{\"purchase\":{\"id\":5,\"name\":\"AWP | 二西莫夫\"},"
                + "\"inventory\":[{\"bot_steam_uid\":\"7656\",\"trades\":[]}]}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, PurchaseSupplyFragment.newInstance(730)).commitNow();
        TestServer.run(500);

        assertNotNull(server.lastRequest("product/inv/steam/match_purchase"));
        TestViews.listed(host, "AWP | 二西莫夫");
        TestViews.tap(TestViews.listed(host, "去求购"));
        TestServer.run(500);
        assertTrue(server.lastRequest("purchase/get_trades").body.contains("\"pur_id\":5"));
        Activity supply = TestViews.follow(WantBuySupplyActivity.class);
        assertFalse("the supply screen keeps the trades it was handed", supply.isFinishing());
        TestViews.shows(supply, "库存供应");
    }

    @Test
    public void theWantToBuyPayScreenShowsTheWearOfTheItem() throws Exception {
        TestServer.answer("purchase/sponsor", "{\"market_name\":\"M4A4 | 咆哮\",\"min_price\":\"100\",\"min_purchase_price\":\"50\","
                + "\"max_purchase_price\":\"90\",\"wear_list\":[{\"label\":\"崭新出厂\",\"start\":\"0\",\"end\":\"0.07\"}]}");
        Activity activity = open(PurchasePaymentActivity.class, new Intent().putExtra("product_id", 101).putExtra("app_id", 730));

        // its name, price fields and 确认求购 stay hidden on the layout the live want-to-buy screen shares
        TestViews.shows(activity, "崭新出厂");
        shown(activity, R.id.wearLayout);
    }
}
