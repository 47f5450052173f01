package cn.fenreria.ui.market;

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

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.common.CommonFragmentActivity;
import cn.fenreria.ui.lease.LeasePaymentActivity;

/** Rent an item from the lease tab. */
@RunWith(RobolectricTestRunner.class)
public class LeaseHomeFragmentTest {

    static final String ITEM = "{\"id\":501,\"app_id\":730,\"product_id\":77,\"market_name\":\"AK-47 | Redline\",\"unit_price\":\"1.50\",\"cash_pledge\":\"300\"}";
    static final String OTHER = "{\"id\":502,\"app_id\":730,\"product_id\":78,\"market_name\":\"AWP | Asiimov\",\"unit_price\":\"2.50\",\"cash_pledge\":\"500\"}";

    @After
    public void logout() {
        TestUser.logout();
    }

    @Test
    public void aLowPriceRowLeadsToItsOffersAndTheRentPage() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("lease/home", "{\"rows\":[{\"type\":3,\"title\":\"低价好物\",\"products\":[" + ITEM + "," + OTHER + "]}]}");
        TestServer.answer("lease/sale_list", "{\"rows\":[" + ITEM + "," + ITEM.replace("501", "503").replace("1.50", "1.80") + "],\"send_mode\":1}");
        MainActivity main = TestTaps.openMain();

        TestTaps.tap(main.getWindow().getDecorView(), "租赁");
        TestServer.run(1500);
        TestTaps.tap(main.getWindow().getDecorView(), "AK-47 | Redline");
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LeaseListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(77, list.getIntExtra("product_id", 0));

        LeaseListActivity offers = Robolectric.buildActivity(LeaseListActivity.class, list).setup().get();
        TestServer.run(1000);
        assertTrue(server.lastRequest("lease/sale_list").body.contains("\"product_id\":77"));
        TestViews.listed(offers, "1.8");
        TestTaps.tap(offers.getWindow().getDecorView(), "免押租");
        TestServer.run(1000);
        assertTrue(server.lastRequest("lease/lessee/submit_check").body.contains("501"));
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LeasePaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(501L, pay.getLongExtra("TRADE_ID", 0));
    }

    @Test
    public void theMonthCardListShowsItsItemsWhenTheServerSendsNoCustomFilters() throws Exception {
        TestServer.start();
        TestServer.answer("lease/sale_list", "{\"rows\":[" + ITEM + "],\"category_list\":[]}");
        TestUser.login();
        // as a 月卡专享 link opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonFragmentActivity.class)
                .putExtra("title", "月卡专享").putExtra("fragment_name", MallMonthLeaseHomeFragment.class.getName());
        CommonFragmentActivity page = Robolectric.buildActivity(CommonFragmentActivity.class, intent).setup().get();
        TestServer.run(1500);
        TestViews.listed(page, "AK-47 | Redline");
    }
}
