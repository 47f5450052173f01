package cn.fenreria.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.dialog.PaymentDialog;
import cn.fenreria.entity.request.OnSaleRequestBean;
import cn.fenreria.entity.request.SteamGoodsRequest;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.UserHomePageActivity;
import cn.fenreria.ui.activity.decoration.DecorationIgxePriceActivity;
import cn.fenreria.ui.activity.decoration.DibPriceActivity;
import cn.fenreria.ui.fragment.decoration.IgxeSaleFragment;
import cn.fenreria.ui.fragment.decoration.SteamHangSaleFragment;
import cn.fenreria.ui.sale.HangPriceActivity;
import cn.fenreria.ui.sale.OnSaleActivity;

/** The older item and decoration screens: each opens as its caller opens it and shows its views and what the server sent. */
@RunWith(RobolectricTestRunner.class)
public class OlderItemScreensTest {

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

    private static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    @Test
    public void eachScreenShowsItsViews() throws Exception {
        Object[][] screens = {
                // the on-sale screen, as the pricing screens open it after listing
                {intent(OnSaleActivity.class), new int[]{R.id.onSale_magicIndicator, R.id.viewPager, R.id.sale_search_et}, null},
                // the intent the older sell tab (DecorationFragment, left out) builds for chosen rows of the second market
                {intent(DecorationIgxePriceActivity.class).putExtra("app_id", "730").putExtra("app_game", "csgo")
                        .putExtra("data", "[{\"id\":5,\"market_name\":\"AK-47 | Redline\",\"reference_price\":12.5}]"),
                        new int[]{R.id.recyclerView}, "AK-47 | Redline"},
                // as the stock tab (SteamHangSaleFragment) opens it for the chosen rows
                {intent(DibPriceActivity.class).putExtra("app_id", "730").putExtra("stock_steam_uid", "7656")
                        .putExtra("combain", false).putExtra("data", "[{\"id\":7,\"market_name\":\"Glock-18 | Fade\",\"app_id\":730}]"),
                        new int[]{R.id.toolbar_title, R.id.recyclerView, R.id.tips_tv, R.id.confirm_button}, "Glock-18 | Fade"},
                // as the on-sale screen opens it to list the chosen rows
                {intent(HangPriceActivity.class).putExtra("app_id", "730").putExtra("combain", false)
                        .putExtra("data", "[{\"id\":6,\"market_name\":\"AWP | Asiimov\",\"app_id\":730}]"),
                        new int[]{R.id.recyclerView}, "AWP | Asiimov"},
        };
        for (Object[] screen : screens) {
            Activity activity = TestViews.opens((Intent) screen[0], 300, (int[]) screen[1]);
            if (screen[2] != null) {
                TestViews.listed(activity, (String) screen[2]);   // the rows it was given
            }
        }
    }

    @Test
    public void aPriceTypedOnOneDibRowStaysOnThatRowWhenTheListScrolls() throws Exception {
        StringBuilder rows = new StringBuilder("[");
        for (int i = 1; i <= 30; i++) {
            rows.append(i > 1 ? "," : "").append(String.format("{\"id\":%d,\"market_name\":\"Glock %02d\",\"app_id\":6,\"qty\":5}", i, i));
        }
        Intent intent = intent(DibPriceActivity.class).putExtra("app_id", "6").putExtra("stock_steam_uid", "7656")
                .putExtra("combain", false).putExtra("data", rows.append("]").toString());   // as the stock tab opens it for the chosen rows
        Activity screen = Robolectric.buildActivity(DibPriceActivity.class, intent).setup().get();
        TestServer.run(300);

        View first = TestViews.listed(screen, "Glock 01");
        EditText price = (EditText) TestViews.all((View) first.getParent(), v -> v instanceof EditText
                && ((EditText) v).getText().length() == 0).get(0);   // the row's empty price field
        price.requestFocus();
        price.setText("66");
        TestServer.run(300);

        View stray = TestViews.reach(screen.getWindow().getDecorView(), v -> v instanceof EditText
                && "66".contentEquals(((EditText) v).getText()) && TestViews.find((View) v.getParent(), "Glock 01") == null, false);
        assertNull("another row shows the price typed for Glock 01", stray);
        TestViews.listed(screen, "Glock 30");
        assertEquals("66", ((EditText) TestViews.all((View) TestViews.listed(screen, "Glock 01").getParent(),
                v -> v instanceof EditText).get(0)).getText().toString());
    }

    @Test
    public void aUsersHomePageAsksForWhatThatUserSells() throws Exception {
        Intent intent = intent(UserHomePageActivity.class).putExtra("appId", 730).putExtra("userId", 42).putExtra("productId", 0);
        Activity activity = Robolectric.buildActivity(UserHomePageActivity.class, intent).setup().get();
        TestServer.run(1000);

        assertTrue(server.lastRequest("user/sale/goods").body.contains("\"key\":42"));
        assertTrue(server.lastRequest("fishpond/list").body.contains("\"fishpond_user_id\":42"));
        TestViews.shown(activity, R.id.toolbar_title, R.id.magic_indicator, R.id.viewPager);
    }

    @Test
    public void aUsersHomePageStillListsWhatThatUserSellsAfterTheScreenTurns() throws Exception {
        TestServer.answer("user/sale/goods", "{\"rows\":[{\"trade_id\":9,\"market_name\":\"M9 Bayonet | Fade\",\"app_id\":730,\"unit_price\":100}]}");
        Intent intent = intent(UserHomePageActivity.class).putExtra("appId", 730).putExtra("userId", 42).putExtra("productId", 0);
        ActivityController<UserHomePageActivity> screen = Robolectric.buildActivity(UserHomePageActivity.class, intent).setup();
        TestServer.run(1000);

        screen.recreate();   // the screen turns
        TestServer.run(1000);
        Activity activity = screen.get();
        TestTaps.tap(activity.getWindow().getDecorView(), "当前在售");
        TestServer.run(300);

        TestViews.listed(activity, "M9 Bayonet | Fade");
        assertTrue(server.lastRequest("fishpond/list").body.contains("\"fishpond_user_id\":42"));
    }

    @Test
    public void aUsersHomePageShowsThatItsSaleListFailedAndLoadsItAgainOnRetry() throws Exception {
        int port = server.port();
        server.stop();   // no network when the page opens
        Intent intent = intent(UserHomePageActivity.class).putExtra("appId", 730).putExtra("userId", 42).putExtra("productId", 0);
        Activity activity = Robolectric.buildActivity(UserHomePageActivity.class, intent).setup().get();
        TestServer.run(1000);
        TestTaps.tap(activity.getWindow().getDecorView(), "当前在售");
        TestServer.run(300);

        server = LocalServer.start(server.getDataDir(), port);   // the network is back
        TestServer.answer("user/sale/goods", "{\"rows\":[{\"trade_id\":9,\"market_name\":\"M9 Bayonet | Fade\",\"app_id\":730,\"unit_price\":100}]}");
        TestTaps.tap(activity.getWindow().getDecorView(), "加载失败，点击重试");
        TestServer.run(1000);

        TestViews.listed(activity, "M9 Bayonet | Fade");
    }

    @Test
    public void theCollectedItemsListShowsTheFavouritesOfTheGame() throws Exception {
        TestServer.answer("favorite/products", "{\"rows\":[{\"favorite_id\":3,\"name\":\"M4A1-S | Hyper Beast\",\"app_id\":730}]}");
        ItemProductFragment fragment = new ItemProductFragment();
        AppCompatActivity host = host(fragment);
        fragment.loadByAppId(730);   // as the collections screen does once a game is chosen
        TestServer.run(1000);

        assertTrue(server.lastRequest("favorite/products").body.contains("\"app_id\":730"));
        TestViews.shown(host, R.id.smartRefresh, R.id.recyclerView);
        TestViews.listed(host, "M4A1-S | Hyper Beast");
    }

    @Test
    public void theSellTabsOfTheMainScreenListWhatTheServerSent() throws Exception {
        TestServer.answer("product/get_steam_product", "{\"rows\":[{\"id\":1,\"market_name\":\"Karambit | Doppler\",\"app_id\":730}]}");
        TestServer.answer("user/my_product", "{\"rows\":[{\"id\":2,\"name\":\"Butterfly Knife\",\"app_id\":730}]}");
        MainActivity main = TestTaps.openMain();   // the sell tabs hide the main screen's tab bar while rows are chosen
        SteamHangSaleFragment stock = new SteamHangSaleFragment();
        IgxeSaleFragment onSale = new IgxeSaleFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, stock).commitNow();
        SteamGoodsRequest stockRequest = new SteamGoodsRequest();
        stockRequest.setApp_id(730);
        stockRequest.setPage_no(1);
        stock.loadGoods(stockRequest);
        TestServer.run(1000);
        assertTrue(server.lastRequest("product/get_steam_product").body.contains("\"app_id\":730"));
        TestViews.listed(main, "Karambit | Doppler");
        assertTrue(stock.getView().findViewById(R.id.recyclerView).isShown());

        main.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, onSale).commitNow();
        OnSaleRequestBean onSaleRequest = new OnSaleRequestBean();
        onSaleRequest.setApp_id(730);
        onSaleRequest.setPage_no(1);
        onSale.loadData(onSaleRequest);
        TestServer.run(1000);
        TestViews.listed(main, "Butterfly Knife");
        assertTrue(onSale.getView().findViewById(R.id.recyclerView).isShown());
    }

    @Test
    public void theOnSaleTabListsTheItemsOfTheFirstGame() throws Exception {
        TestServer.answer("product/steam_app", "[{\"app_id\":570,\"app_name\":\"dota2\"}]");
        TestServer.answer("user/my_product", "{\"rows\":[{\"id\":9,\"name\":\"Dragonclaw Hook\",\"app_id\":570}]}");
        AppCompatActivity host = host(new HangSellFragment());   // as the older on-sale screen hosts it, tab 0
        TestServer.run(1500);

        assertTrue(server.lastRequest("user/my_product").body.contains("\"app_id\":570"));
        TestViews.shown(host, R.id.smart_refresh, R.id.recyclerView);
        TestViews.listed(host, "Dragonclaw Hook");
    }

    @Test
    public void theOnSaleTabAsksOnceWhenTheServerRefusesTheList() throws Exception {
        TestServer.answer("product/steam_app", "[{\"app_id\":570,\"app_name\":\"dota2\"}]");
        TestServer.answer("user/my_product.raw", "{\"code\":40001,\"message\":\"系统繁忙\",\"data\":null}");
        host(new HangSellFragment());   // as the older on-sale screen hosts it, tab 0
        TestServer.run(1500);

        assertEquals(1, server.requests("user/my_product").size());
        assertEquals("系统繁忙", ShadowToast.getTextOfLatestToast());
    }
}
