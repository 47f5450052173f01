package cn.fenreria.ui.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.icechao.klinelib.view.KChartView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.sector.SectorIndexActivity;
import cn.fenreria.vm.MarketFocusViewModel;

/** The market tab's quotations page (market index, heat, players online, Steam card price, the 登录 bar), its sector index and its focus page. */
@RunWith(RobolectricTestRunner.class)
public class QuotationsFragmentTest {

    static final String CURRENT_DATA = "{\"trade_data\":{\"market_index\":1234.5,\"chg_rate\":\"+1.2%\",\"color\":\"#ff0000\","
            + "\"start_date\":\"12-01\",\"end_date\":\"12-14\",\"chart_data\":[{\"x\":1,\"y\":1200},{\"x\":2,\"y\":1234}]},"
            + "\"market_greedy\":{\"market_index\":60,\"level_name\":\"greedy\",\"level_name_color\":\"#ff0000\","
            + "\"level_name_dark_color\":\"#ff0000\",\"chart_data\":[{\"x\":1,\"y\":60}]},"
            + "\"cs2_online_data\":{\"same_time_number\":\"1200000\",\"chg_rate\":\"+3%\",\"color\":\"#00aa00\",\"month_number\":\"1500000\"},"
            + "\"card_price_data\":{\"current_price\":\"0.85\"},"
            + "\"up_rank_data\":[{\"name\":\"Knives\",\"chg_rate\":\"+9%\",\"color\":\"#ff0000\"},{\"name\":\"Gloves\",\"chg_rate\":\"+7%\",\"color\":\"#ff0000\"}],"
            + "\"down_rank_data\":[{\"name\":\"Stickers\",\"chg_rate\":\"-6%\",\"color\":\"#00aa00\"},{\"name\":\"Agents\",\"chg_rate\":\"-4%\",\"color\":\"#00aa00\"}],"
            + "\"sub_index_data\":[{\"id\":1,\"name\":\"Rifles\",\"chg_rate\":\"+2%\",\"color\":\"#ff0000\"}]}";
    static final String PRIVATE_DATA = "{\"inv_qty\":\"3\",\"inv_amount\":\"120.00\",\"inv_chg_amount\":\"+5.00\","
            + "\"inv_chg_rate\":\"+4%\",\"inv_qty_color\":\"#ff0000\",\"inv_qty_dark_color\":\"#ff0000\"}";

    /** The main screen as the app opens it, its market tab loaded from the server stand-in. */
    public static MainActivity openMarketTab() throws Exception {
        TestServer.start();
        TestServer.answer("product/steam_app", "[]");
        TestServer.answer("news/tab/icon", "[]");
        TestServer.answer("index/current_data", CURRENT_DATA);
        TestServer.answer("index/private_data", PRIVATE_DATA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.run(1500);
        return main;
    }

    public static View quotationsView(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof QuotationsFragment) {
                    return page.getView();
                }
            }
        }
        throw new AssertionError("no quotations page in the market tab");
    }

    @After
    public void signOut() {
        TestUser.logout();
    }

    /** The view as it draws itself. */
    private static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theMarketTabShowsTheIndexesRefreshesOnAPullItsSectorIndexNeedsALoginAndItsFocusPageListsTheGroups() throws Exception {
        MainActivity main = openMarketTab();
        View page = quotationsView(main);
        // signed out, the 登录 bar stands at the page's foot, solid over the content behind it
        View login = TestTaps.find(page, "登录");
        int[] loginAt = new int[2], pageAt = new int[2];
        login.getLocationOnScreen(loginAt);
        page.getLocationOnScreen(pageAt);
        assertTrue("the 登录 bar is at the foot", loginAt[1] + login.getHeight() > pageAt[1] + page.getHeight() - login.getHeight() * 3);
        assertEquals("the 登录 bar hides what lies behind it", 255, Color.alpha(drawn(login).getPixel(1, 1)));
        for (String figure : new String[] {"1234.5", "60.0分", "1200000", "+5.00", "0.85"}) {
            assertNotNull("the page shows " + figure + " where a user can scroll to it", TestTaps.find(page, figure));
            TestServer.run(500); // the title bar slides away or back as the page scrolls
        }

        // the gainers list, and the losers list by its switch
        assertNotNull(TestTaps.find(page, "Knives"));
        TestTaps.tap(page, "跌幅");
        TestServer.run(500);
        assertNotNull("the losers list shows", TestTaps.find(page, "Stickers"));
        assertNotNull(TestTaps.find(page, "Agents"));

        LocalServer server = LocalServer.get();
        server.clearRequests();
        View refresh = TestTaps.find(page, "1234.5");
        while (!(refresh instanceof SmartRefreshLayout)) refresh = (View) refresh.getParent();
        ((SmartRefreshLayout) refresh).autoRefresh();
        TestServer.run(1500);
        assertTrue("a pull asks the server afresh", server.lastRequest("index/private_data").body.contains("\"is_fresh\":\"1\""));
        assertEquals(1, server.requests("index/current_data").size());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        TestTaps.tap(page, "大盘指数");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("the sector index asks a signed-out user to log in", LoginActivity.class.getName(), next.getComponent().getClassName());

        TestUser.login();
        // the sector index opens under its entry's name and draws the index line it is answered
        TestServer.answer("index/sub_enum", "{\"rows\":[{\"id\":1,\"name\":\"Rifles\"}]}");
        TestServer.answer("index/product/chg", "{\"rows\":[],\"page\":{\"page_no\":1,\"is_more\":0}}");
        TestServer.answer("index/dateline", "{\"k_line_rows\":[],\"daily_line_rows\":[{\"x\":1733011200,\"y\":1200,\"date_string\":\"12-01\"},"
                + "{\"x\":1733097600,\"y\":1260,\"date_string\":\"12-02\"},{\"x\":1733184000,\"y\":1234,\"date_string\":\"12-03\"}]}");
        TestServer.run(300);
        TestTaps.tap(page, "大盘指数");
        SectorIndexActivity sector = TestViews.follow(SectorIndexActivity.class);
        TestServer.run(1500);
        View sectorRoot = sector.getWindow().getDecorView();
        assertNotNull("the title bar names the page", TestTaps.find(sectorRoot, "大盘指数"));
        View chart = TestViews.reach(sectorRoot, v -> v instanceof KChartView, true);
        assertTrue("the index chart has room", chart != null && chart.getHeight() > 0);
        Bitmap drawn = drawn(chart);
        int linePixels = 0;
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                int c = drawn.getPixel(x, y);
                if (Color.alpha(c) == 255 && Color.blue(c) == 255 && Color.red(c) < 120) linePixels++;
            }
        }
        assertTrue("the index line is drawn", linePixels > 0);
        TestServer.answer("favorite/group", "{\"rows\":[{\"id\":7,\"name\":\"我的刀\",\"count\":1},{\"id\":9,\"name\":\"手套\",\"count\":0}]}");
        TestServer.answer("favorite/product_analysis", "{\"column_order\":[{\"field\":\"min_price\",\"label\":\"在售价\",\"label_short\":\"在售价\"},"
                + "{\"field\":\"fav_price\",\"label\":\"关注价\",\"label_short\":\"关注价\"}],"
                + "\"rows\":[{\"id\":31,\"product_id\":5,\"market_name\":\"AK-47 | Redline\",\"min_price\":88.5,\"fav_price\":\"80.00\"},"
                + "{\"id\":32,\"product_id\":6,\"market_name\":\"AWP | Asiimov\",\"min_price\":300,\"fav_price\":\"290.00\"}]}");
        TestTaps.tap(main.getWindow().getDecorView(), "关注");
        TestServer.run(1500);
        assertEquals("app_id=730", server.lastRequest("favorite/group").query);
        TestViews.listed(main, "我的刀");
        TestViews.listed(main, "手套");
        // each row's name stands beside its values, the 关注价 column among them
        View root = main.getWindow().getDecorView();
        assertNotNull(TestTaps.find(root, "关注价"));
        for (String[] row : new String[][] {{"AK-47 | Redline", "80.00"}, {"AWP | Asiimov", "290.00"}}) {
            View name = TestTaps.find(root, row[0]);
            View price = TestTaps.find(root, row[1]);
            assertNotNull(row[0] + " is listed", name);
            assertNotNull("its 关注价 " + row[1] + " shows", price);
            int[] at = new int[2], priceAt = new int[2];
            name.getLocationOnScreen(at);
            price.getLocationOnScreen(priceAt);
            float rowHeight = 58 * name.getResources().getDisplayMetrics().density;
            assertTrue("the value stands right of the name, in its row", priceAt[0] > at[0] && Math.abs(priceAt[1] - at[1]) < rowHeight);
        }
    }

    @Test
    public void aSectorEntryThatTheSectorListLacksOpensOnTheListsFirstSector() throws Exception {
        MainActivity main = openMarketTab();
        TestUser.login();
        TestServer.answer("index/sub_enum", "{\"rows\":[{\"id\":2,\"name\":\"Pistols\"}]}");
        TestServer.answer("index/product/chg", "{\"rows\":[],\"page\":{\"page_no\":1,\"is_more\":0}}");
        TestTaps.tap(quotationsView(main), "Rifles");
        TestViews.follow(SectorIndexActivity.class);
        TestServer.run(1500);
        assertTrue(LocalServer.get().lastRequest("index/dateline").body.contains("\"sector_id\":2"));
    }

    @Test
    public void theFocusEditScreenStaysOpenWhenTheScreenTurns() throws Exception {
        TestServer.start();
        TestUser.login();
        // as the focus page's edit icon opens it, handing over the page's view model
        MarketFocusEditActivity.marketFocusViewModel = new MarketFocusViewModel();
        ActivityController<MarketFocusEditActivity> edit = Robolectric.buildActivity(MarketFocusEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MarketFocusEditActivity.class).putExtra("POSITION", 1)).setup();
        TestServer.run(500);
        edit.recreate();
        TestServer.run(500);
        assertNotNull(TestTaps.find(edit.get().getWindow().getDecorView(), "分组"));
    }
}
