package cn.fenreria.ui.shopping.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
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
import cn.fenreria.entity.ShoppingCartList;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.personal.MinePage;
import cn.fenreria.ui.quick.function.QuickFunctionActivity;

/** The cart, opened from the mine page's cart row. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartFragmentTest {
    static final String CART = "{\"count\":1,\"carts\":[{\"app_id\":730,\"app_id_str\":\"CS2\",\"child\":[{\"id\":[11],"
            + "\"trade_id\":[501],\"qty\":1,\"name\":\"AK-47 | Redline\",\"unit_price\":12.5,\"amount\":12.5,\"app_id\":730,\"is_standard\":1}]}]}";

    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        TestUser.login();
        TestServer.answer("cart/query", CART);
    }

    @After
    public void tearDown() {
        TestUser.logout();
    }

    /** Opens the cart from the mine page's cart row. */
    static Activity openCart() throws Exception {
        Intent cart = MinePage.tap("购物车");
        assertEquals(QuickFunctionActivity.class.getName(), cart.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(QuickFunctionActivity.class, cart).setup().get();
        TestServer.run(1000);
        return activity;
    }

    @Test
    public void addTheSameItemThenCheckOut() throws Exception {
        Activity cart = openCart();
        View screen = cart.getWindow().getDecorView();
        TestViews.listed(cart, "AK-47 | Redline");

        TestTaps.tap(screen, "选择");
        TestViews.shows(cart, "结算(1)");

        TestServer.answer("cart/add_same_product", "{\"trade_id\":502,\"cart_id\":12}");
        TestTaps.tap(screen, "x1");
        TestTaps.tap(screen, "增加");
        TestServer.run(500);
        assertTrue(server.lastRequest("cart/add_same_product").body.contains("11"));
        assertNotNull(TestTaps.find(screen, "x2"));
        assertNotNull(TestTaps.find(screen, "25"));

        TestTaps.tap(screen, "结算(2)");
        TestServer.run(500);
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShoppingCartPaymentActivity.class.getName(), pay.getComponent().getClassName());
        ArrayList<ShoppingCartList> list = pay.getParcelableArrayListExtra("list");
        assertEquals(2, list.get(0).getChild().get(0).getId().size());
    }

    @Test
    public void aGameGroupThatCameWithoutItsListDoesNotStopTheCart() throws Exception {
        TestServer.answer("cart/query", CART.replace("\"carts\":[", "\"carts\":[{\"app_id\":570,\"app_id_str\":\"DOTA2\"},"));
        Activity cart = openCart();
        TestViews.listed(cart, "DOTA2");
        TestViews.listed(cart, "AK-47 | Redline");
    }

    @Test
    public void checkingOutNothingIsRefusedAndARowDeletes() throws Exception {
        Activity cart = openCart();
        View screen = cart.getWindow().getDecorView();
        TestTaps.tap(screen, "结算(0)");
        TestServer.run(300);
        assertEquals("请选择需要结算的饰品", ShadowToast.getTextOfLatestToast());

        TestViews.swipe(ShoppingCartPaymentActivityTest.row(TestViews.listed(cart, "AK-47 | Redline")), -300, 0);
        TestTaps.tap(screen, "删除");
        TestServer.run(500);
        assertNotNull(server.lastRequest("cart/cart"));
        assertEquals("DELETE", server.lastRequest("cart/cart").method);
        assertTrue(server.lastRequest("cart/cart").body.contains("11"));
        assertNull(TestTaps.find(screen, "全选"));
    }

    @Test
    public void afterAGroupsLastRowIsDeletedALaterRowDeletesItself() throws Exception {
        TestServer.answer("cart/query", CART.replace("\"carts\":[", "\"carts\":[{\"app_id\":570,\"app_id_str\":\"DOTA2\",\"child\":"
                + "[{\"id\":[21],\"trade_id\":[601],\"qty\":1,\"name\":\"Dragonclaw Hook\",\"unit_price\":900,\"amount\":900,\"app_id\":570}]},"));
        Activity cart = openCart();
        for (String name : new String[] {"Dragonclaw Hook", "AK-47 | Redline"}) {
            View row = ShoppingCartPaymentActivityTest.row(TestViews.listed(cart, name));
            TestViews.swipe(row, -300, 0);
            TestTaps.tap(row, "删除");
            TestServer.run(500);
        }
        assertTrue(server.lastRequest("cart/cart").body.contains("11"));
    }
}
