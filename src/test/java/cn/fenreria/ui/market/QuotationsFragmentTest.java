package cn.fenreria.ui.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.account.LoginActivity;

/** Job 53: the market tab's quotations page (market index, heat, players online, Steam card price) and its focus page. */
@RunWith(RobolectricTestRunner.class)
public class QuotationsFragmentTest {

    static final String CURRENT_DATA = "{\"trade_data\":{\"market_index\":1234.5,\"chg_rate\":\"+1.2%\",\"color\":\"#ff0000\","
            + "\"start_date\":\"12-01\",\"end_date\":\"12-14\",\"chart_data\":[{\"x\":1,\"y\":1200},{\"x\":2,\"y\":1234}]},"
            + "\"market_greedy\":{\"market_index\":60,\"level_name\":\"greedy\",\"level_name_color\":\"#ff0000\","
            + "\"level_name_dark_color\":\"#ff0000\",\"chart_data\":[{\"x\":1,\"y\":60}]},"
            + "\"cs2_online_data\":{\"same_time_number\":\"1200000\",\"chg_rate\":\"+3%\",\"color\":\"#00aa00\",\"month_number\":\"1500000\"},"
            + "\"card_price_data\":{\"current_price\":\"0.85\"},\"up_rank_data\":[],\"down_rank_data\":[],"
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

    @Test
    public void theMarketTabShowsTheIndexesRefreshesOnAPullItsSectorIndexNeedsALoginAndItsFocusPageListsTheGroups() throws Exception {
        MainActivity main = openMarketTab();
        View page = quotationsView(main);
        assertEquals("1234.5", ((TextView) page.findViewById(R.id.marketIndexValue)).getText().toString());
        assertEquals("60.0分", ((TextView) page.findViewById(R.id.marketHeatValue)).getText().toString());
        assertEquals("1200000", ((TextView) page.findViewById(R.id.tv_online_value)).getText().toString());
        assertEquals("+5.00", ((TextView) page.findViewById(R.id.tv_profit_loss_value)).getText().toString());

        LocalServer server = LocalServer.get();
        server.clearRequests();
        ((SmartRefreshLayout) page.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        TestServer.run(1500);
        assertTrue("a pull asks the server afresh", server.lastRequest("index/private_data").body.contains("\"is_fresh\":\"1\""));
        assertEquals(1, server.requests("index/current_data").size());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        page.findViewById(R.id.indexLL).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("the sector index asks a signed-out user to log in", LoginActivity.class.getName(), next.getComponent().getClassName());

        TestUser.login();
        TestServer.answer("favorite/group", "{\"rows\":[{\"id\":7,\"name\":\"我的刀\",\"count\":1},{\"id\":9,\"name\":\"手套\",\"count\":0}]}");
        TestServer.answer("favorite/product_analysis", "{\"rows\":[{\"id\":31,\"product_id\":5,\"market_name\":\"AK-47 | Redline\"}]}");
        TestTaps.tap(main.getWindow().getDecorView(), "关注");
        TestServer.run(1500);
        assertEquals("app_id=730", server.lastRequest("favorite/group").query);
        TestViews.listed(main, "我的刀");
        TestViews.listed(main, "手套");
        TestViews.listed(main, "AK-47 | Redline");
    }
}
