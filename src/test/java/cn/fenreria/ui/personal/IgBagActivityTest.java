package cn.fenreria.ui.personal;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.MainActivity;

/** Fetch items of the IG bag back to Steam; the Steam session check reaches the local stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IgBagActivityTest {

    @After
    public void logout() {
        ProgressDialogHelper.dismiss(); // the helper keeps its dialog past this test's screens
        TestUser.logout();
    }

    @Test
    public void selectedItemsAreFetchedBackAfterTheSteamSessionCheck() throws Exception {
        LocalServer server = TestServer.start();
        String steamId = "76561198000000002";
        TestUser.login("{\"user_id\":\"1001\",\"token\":\"t\",\"steam_uid\":\"" + steamId + "\"}");
        TestServer.answer("user/user_info", "{\"user_id\":1001,\"steam_uid\":\"" + steamId + "\",\"withdraw_balance\":\"0\"}");
        TestServer.answer("user/proxyip", "null");
        TestServer.answer("product/stock/igxe/product", "{\"page\":{\"page_no\":1,\"is_more\":0,\"total\":1},"
                + "\"rows\":[{\"id\":31,\"name\":\"M4A4 | Howl\",\"app_id\":730,\"sale_status\":1}]}");
        TestServer.answer("product/steam/offer/cookie/query", "{\"cookies\":{\"" + steamId + "\":\"steamLoginSecure="
                + steamId + "%7C%7Ctoken; sessionid=abc;\"}}");
        Robolectric.buildActivity(MainActivity.class).setup();
        TestServer.run(500);
        IgBagActivity bag = Robolectric.buildActivity(IgBagActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IgBagActivity.class)).setup().get();
        TestServer.run(1000);
        TestViews.listed(bag, "M4A4 | Howl");
        // the title bar shows the page's title alone, not the app's label beside it
        assertTrue(bag.getTitle().length() > 0);
        assertNull(TestTaps.find(bag.getWindow().getDecorView(), bag.getTitle().toString()));

        TestTaps.tap(bag.getWindow().getDecorView(), "全选");
        TestTaps.tap(bag.getWindow().getDecorView(), "取回");
        TestServer.run(300);
        TestViews.tapInDialog("继续");
        assertNotNull(server.awaitRequest("steam/steamcommunity.com/dev/apikey", 5000));
        assertNotNull(server.awaitRequest("user/fetch_skin", 5000));
        assertTrue(server.lastRequest("user/fetch_skin").body.contains("31"));

        TestTaps.tap(bag.getWindow().getDecorView(), "返回"); // the title bar's back arrow closes the page
        assertTrue(bag.isFinishing());
    }

    @Test
    public void theBagStaysOpenWhenTheCheckOfAnItemOnItsWayBackFails() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login("{\"user_id\":\"1001\",\"token\":\"t\",\"steam_uid\":\"76561198000000002\"}");
        TestServer.answer("user/proxyip", "null");
        TestServer.answer("product/stock/igxe/product", "{\"page\":{\"page_no\":1,\"is_more\":0,\"total\":1},"
                + "\"rows\":[{\"id\":31,\"name\":\"M4A4 | Howl\",\"app_id\":730,\"sale_status\":1,\"on_fetch_str\":\"取回中\"}]}");
        // the item's fetch is under way, so the bag checks its offer; the server answers that check with a failure
        TestServer.answer("user/fetch/offer/check.raw", "{\"code\":0,\"message\":\"查询失败\",\"data\":null}");
        Robolectric.buildActivity(MainActivity.class).setup();
        TestServer.run(500);
        IgBagActivity bag = Robolectric.buildActivity(IgBagActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IgBagActivity.class)).setup().get();
        TestServer.run(1000);
        assertNotNull(server.awaitRequest("user/fetch/offer/check", 5000));
        TestServer.run(500);
        TestViews.listed(bag, "M4A4 | Howl");
    }
}
