package cn.fenreria.ui.shopping.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.market.DecorationDetailActivity;

/** Browsing footprints, opened from the cart's footprint button and paged by date. */
@RunWith(RobolectricTestRunner.class)
public class CartFootMarkActivityTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        TestUser.login();
    }

    @After
    public void tearDown() {
        TestUser.logout();
    }

    @Test
    public void footprintsPageByDateAndOpenTheItem() throws Exception {
        TestServer.answer("cart/user/footmark", "{\"last_date\":\"2026-12-13\",\"rows\":[{\"date\":\"2026-12-14\",\"products\":"
                + "[{\"app_id\":730,\"product_id\":88,\"name\":\"AWP | Asiimov\",\"min_price\":\"300\"}]}]}");
        Activity cart = ShoppingCartFragmentTest.openCart();
        TestTaps.tap(cart.getWindow().getDecorView(), "足迹");
        Activity footprints = TestViews.follow(CartFootMarkActivity.class);
        TestServer.run(500);
        TextView first = TestViews.listed(footprints, "AWP | Asiimov");

        TestServer.answer("cart/user/footmark", "{\"last_date\":\"\",\"rows\":[{\"date\":\"2026-12-13\",\"products\":"
                + "[{\"app_id\":730,\"product_id\":89,\"name\":\"M4A1-S | Printstream\"}]}]}");
        TestViews.swipe(first, 0, -600);
        TestServer.run(1500);
        assertTrue(server.lastRequest("cart/user/footmark").body.contains("\"end_date\":\"2026-12-13\""));
        TestViews.listed(footprints, "M4A1-S | Printstream");

        TestViews.tap(TestViews.listed(footprints, "AWP | Asiimov"));
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DecorationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(88, detail.getIntExtra("product_id", 0));
    }
}
