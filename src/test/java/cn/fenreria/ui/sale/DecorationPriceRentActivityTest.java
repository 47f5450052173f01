package cn.fenreria.ui.sale;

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
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.market.LeaseListActivity;

/** Job 21: a lessor opens the rent editor for an own listing; it asks for the maximum lease days before sending. */
@RunWith(RobolectricTestRunner.class)
public class DecorationPriceRentActivityTest {

    @After
    public void logout() {
        TestUser.logout();
    }

    @Test
    public void anOwnListingsRentEditorAsksForTheMaximumDays() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login();
        TestServer.answer("lease/sale_list", "{\"rows\":[{\"id\":501,\"app_id\":730,\"product_id\":77,\"market_name\":\"AK-47 | Redline\",\"unit_price\":\"1.50\",\"cash_pledge\":\"300\",\"price_revise_btn\":1}]}");
        TestServer.answer("lease/user/sale_list", "{\"rows\":[{\"trade_id\":501,\"market_name\":\"AK-47 | Redline\",\"unit_price\":\"1.50\"}]}");
        Intent list = new Intent(RuntimeEnvironment.getApplication(), LeaseListActivity.class).putExtra("app_id", 730).putExtra("product_id", 77);
        LeaseListActivity offers = Robolectric.buildActivity(LeaseListActivity.class, list).setup().get();
        TestServer.run(1000);
        offers.findViewById(R.id.leaseView).performClick();
        TestServer.run(1000);
        assertTrue(server.lastRequest("lease/user/sale_list").body.contains("501"));
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DecorationPriceRentActivity.class.getName(), edit.getComponent().getClassName());

        DecorationPriceRentActivity page = Robolectric.buildActivity(DecorationPriceRentActivity.class, edit).setup().get();
        TestServer.run(1500);
        assertTrue(TestTaps.shows(page.getWindow().getDecorView(), "AK-47 | Redline"));
        page.findViewById(R.id.confirm_button).performClick();
        TestServer.run(1000);
        assertEquals("请先输入最大出租天数", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("lease/price/warn").isEmpty());
    }
}
