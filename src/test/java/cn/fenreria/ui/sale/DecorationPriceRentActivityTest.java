package cn.fenreria.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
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
import cn.fenreria.ui.market.LeaseListActivity;
import cn.fenreria.view.PriceItemView;

/** Job 21: a lessor opens the rent editor for an own listing by 改价; it asks for the maximum lease days, typed in their row, before anything else. */
@RunWith(RobolectricTestRunner.class)
public class DecorationPriceRentActivityTest {

    @After
    public void logout() {
        TestUser.logout();
    }

    /** Taps a price row's hint, as a user does to edit it, and types into the field that comes up in its place. */
    private static void type(View screen, String hint, String text) throws Exception {
        View row = TestTaps.find(screen, hint);
        TestTaps.tap(screen, hint);
        TestServer.run(200);
        while (!(row instanceof PriceItemView)) row = (View) row.getParent();
        TestViews.layOut(row);
        EditText field = (EditText) TestViews.reach(row, v -> v instanceof EditText, true);
        assertTrue("no field comes up for " + hint, field != null);
        field.setText(text);
        field.clearFocus(); // the user leaves the field, which is when the row takes its value
        TestServer.run(200);
    }

    @Test
    public void anOwnListingsRentEditorAsksForTheMaximumDays() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login();
        TestServer.answer("lease/sale_list", "{\"rows\":[{\"id\":502,\"app_id\":730,\"product_id\":77,\"market_name\":\"AK-47 | Redline\",\"unit_price\":\"1.20\",\"cash_pledge\":\"280\"},"
                + "{\"id\":501,\"app_id\":730,\"product_id\":77,\"market_name\":\"AK-47 | Redline\",\"unit_price\":\"1.50\",\"cash_pledge\":\"300\",\"price_revise_btn\":1}]}");
        TestServer.answer("lease/user/sale_list", "{\"rows\":[{\"trade_id\":501,\"market_name\":\"AK-47 | Redline\",\"unit_price\":\"1.50\"}]}");
        Intent list = new Intent(RuntimeEnvironment.getApplication(), LeaseListActivity.class).putExtra("app_id", 730).putExtra("product_id", 77);
        LeaseListActivity offers = Robolectric.buildActivity(LeaseListActivity.class, list).setup().get();
        TestServer.run(1000);
        TestTaps.tap(offers.getWindow().getDecorView(), "改价");
        TestServer.run(1000);
        assertTrue(server.lastRequest("lease/user/sale_list").body.contains("501"));

        DecorationPriceRentActivity page = TestViews.follow(DecorationPriceRentActivity.class);
        TestServer.run(1500);
        View screen = page.getWindow().getDecorView();
        assertTrue(TestTaps.shows(screen, "AK-47 | Redline"));
        TestTaps.tap(screen, "改价");
        TestServer.run(1000);
        assertEquals("请先输入最大出租天数", ShadowToast.getTextOfLatestToast());

        Rect title = new Rect();
        Rect hint = new Rect();
        TestTaps.find(screen, "出租天数").getGlobalVisibleRect(title);
        TestTaps.find(screen, "输入最大出租天数").getGlobalVisibleRect(hint);
        assertFalse("the row's title and hint overlap", Rect.intersects(title, hint));
        type(screen, "输入最大出租天数", "8");
        TestTaps.tap(screen, "改价");
        TestServer.run(1000);
        // the days are taken: the editor asks for the next field
        assertEquals("请先输入押金", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("lease/price/warn").isEmpty());
    }
}
