package cn.fenreria.ui.personal.deal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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
import cn.fenreria.ui.ShopHomePageActivity;

/** Managing my own shop, opened from its home page: closing it for business and editing its name. */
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
    public void closesTheShopAndEditsItsName() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login();
        TestServer.answer("user/shop/info", "{\"id\":55,\"name\":\"My shop\",\"desc\":\"Knives and gloves\",\"is_self\":1}");
        TestServer.answer("user/shop/state", "{\"status\":1,\"open_switch\":0,\"close_switch\":0}");
        Intent home = new Intent(RuntimeEnvironment.getApplication(), ShopHomePageActivity.class).putExtra(ShopHomePageActivity.KEY_SHOPID, 55);
        ShopHomePageActivity page = Robolectric.buildActivity(ShopHomePageActivity.class, home).setup().get();
        TestServer.run(1000);
        TestTaps.tap(page.getWindow().getDecorView(), "店铺管理");
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(55, intent.getIntExtra(ShopActivity.KEY_SHOP_ID, 0));

        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, intent).setup().get();
        TestServer.run(1000);
        View screen = shop.getWindow().getDecorView();
        TestViews.shows(shop, "营业中");

        TestServer.answer("user/shop/state", "{\"status\":2,\"open_switch\":0,\"close_switch\":0}");
        TestTaps.find(screen, "定时营业").performClick();
        TestServer.run(1000);
        assertEquals("PUT", server.lastRequest("user/shop/close").method);
        assertTrue(server.requests("user/shop/business").isEmpty());
        TestViews.shows(shop, "打烊中");

        TestTaps.tap(screen, "店铺信息");
        ShopInfoManageActivity info = TestViews.follow(ShopInfoManageActivity.class);
        TestServer.run(1000);
        TestViews.shows(info, "Knives and gloves");

        TestTaps.tap(info.getWindow().getDecorView(), "My shop");
        ShopNameActivity name = TestViews.follow(ShopNameActivity.class);
        TestTaps.field(name.getWindow().getDecorView(), "请输入店铺名称").setText("Blade house");
        TestTaps.tap(name.getWindow().getDecorView(), "保存");
        TestServer.run(1000);
        assertEquals("PUT", server.lastRequest("user/shop/edit").method);
        assertTrue(server.lastRequest("user/shop/edit").body, server.lastRequest("user/shop/edit").body.contains("\"shop_name\":\"Blade house\""));
        assertTrue(name.isFinishing());
    }
}
