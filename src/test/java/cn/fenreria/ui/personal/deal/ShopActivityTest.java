package cn.fenreria.ui.personal.deal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestUser;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.ShopHomePageActivity;

/** Job 30: managing my own shop, opened from its home page: closing it for business. */
@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {

    @After
    public void signOut() {
        TestUser.logout();
    }

    @Test
    public void withoutAShopIdTheScreenCloses() {
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        assertTrue(shop.isFinishing());
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closesTheShopAndShowsTheNewState() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login();
        TestServer.answer("user/shop/info", "{\"id\":55,\"name\":\"My shop\",\"is_self\":1}");
        TestServer.answer("user/shop/state", "{\"status\":1,\"open_switch\":0,\"close_switch\":0}");
        Intent home = new Intent(RuntimeEnvironment.getApplication(), ShopHomePageActivity.class).putExtra(ShopHomePageActivity.KEY_SHOPID, 55);
        ShopHomePageActivity page = Robolectric.buildActivity(ShopHomePageActivity.class, home).setup().get();
        TestServer.run(1000);
        page.findViewById(R.id.shopManagerView).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(55, intent.getIntExtra(ShopActivity.KEY_SHOP_ID, 0));

        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, intent).setup().get();
        TestServer.run(1000);
        TextView state = shop.findViewById(R.id.mine_userinfo_shop_status);
        assertEquals("营业中", state.getText().toString());

        TestServer.answer("user/shop/state", "{\"status\":2,\"open_switch\":0,\"close_switch\":0}");
        shop.findViewById(R.id.mine_userinfo_shop_openclose_checkbox).performClick();
        TestServer.run(1000);
        assertEquals("PUT", server.lastRequest("user/shop/close").method);
        assertTrue(server.requests("user/shop/business").isEmpty());
        assertEquals("打烊中", state.getText().toString());
    }
}
