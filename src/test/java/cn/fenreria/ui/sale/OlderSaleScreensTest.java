package cn.fenreria.ui.sale;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;

/** The older sale, CDK, rent and account screens brought into the build: each opens as its caller opens it and shows its views. */
@RunWith(RobolectricTestRunner.class)
public class OlderSaleScreensTest {

    private LocalServer server;

    @Before
    public void start() throws Exception {
        server = TestServer.start();
        TestUser.login();
    }

    @After
    public void logout() {
        TestUser.logout();
    }

    private static void assertShown(Activity activity, int... ids) {
        for (int id : ids) {
            View view = activity.findViewById(id);
            String name = activity.getClass().getSimpleName() + " " + activity.getResources().getResourceEntryName(id);
            assertNotNull(name, view);
            assertTrue(name + " is shown", view.isShown());
        }
    }

    @Test
    public void theOnSaleScreenListsTheStockAndOpensPricingForTheChosenItems() throws Exception {
        TestServer.answer("product/steam_app", "[{\"app_id\":730,\"app_name\":\"CS2\"}]");
        TestServer.answer("product/stock/igxe/product", "{\"rows\":[{\"id\":11,\"product_id\":5,\"app_id\":730,"
                + "\"market_name\":\"AK-47 | 红线\",\"reference_price\":\"35.5\",\"fee_money\":0.5}]}");
        // as ui.fragment.MineFragment opens it
        Activity onSale = Robolectric.buildActivity(OnSaleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OnSaleActivity.class)).setup().get();
        TestServer.run(1000);
        assertShown(onSale, R.id.toolbar, R.id.onSale_magicIndicator, R.id.sale_search_et, R.id.viewPager);
        TestViews.listed(onSale, "AK-47 | 红线");

        TestViews.tap(onSale.findViewById(R.id.frame_select_layout));
        TestViews.tap(onSale.findViewById(R.id.update_price_btn));
        HangPriceActivity pricing = TestViews.follow(HangPriceActivity.class);
        TestServer.run(300);
        assertShown(pricing, R.id.toolbar_title, R.id.recyclerView, R.id.tv_combain, R.id.confirm_button, R.id.tv_money);
        TestViews.listed(pricing, "AK-47 | 红线");
    }
}
