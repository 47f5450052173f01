package cn.fenreria.ui.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.google.gson.Gson;
import com.icechao.klinelib.view.KChartView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.scroll.DetailImageActivity;

/** An item's detail page, opened from a row of the market search; its price chart; a listing's counter-offer. */
@RunWith(RobolectricTestRunner.class)
public class DecorationDetailActivityTest {

    @After
    public void signOut() {
        TestUser.logout();
    }

    /** The detail page of the item of a market search row, as its tap opens it, with the server's answers for it. */
    private static DecorationDetailActivity openFromSearch() throws Exception {
        SearchActivity search = SearchActivityTest.searchFromMarketTab("AK");
        TestServer.answer("product/product_detail", "{\"product_id\":501,\"app_id\":730,\"market_name\":\"AK-47 | Redline (Field-Tested)\","
                + "\"market_hash_name\":\"AK-47 | Redline (Field-Tested)\",\"min_price\":88.5,\"sale_count\":1}");
        TestServer.answer("product/product_sale_list", "{\"rows\":[{\"trade_id\":9001,\"product_id\":501,\"app_id\":730,"
                + "\"market_name\":\"AK-47 | Redline\",\"unit_price\":\"88.50\"},{\"trade_id\":9002,\"product_id\":501,\"app_id\":730,"
                + "\"market_name\":\"AK-47 | Redline\",\"unit_price\":\"89.50\"}]}");
        // its price chart: two days of the trend, no k-line bars
        TestServer.answer("index/product_chart", "{\"product_chart\":[{\"x\":1765411200,\"y\":88.5},{\"x\":1765497600,\"y\":90}],\"product_kline\":[]}");

        TestTaps.tap(search.getWindow().getDecorView(), "AK-47 | Redline");
        DecorationDetailActivity detail = Robolectric.buildActivity(DecorationDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestServer.run(2000);
        return detail;
    }

    @Test
    public void aSearchRowOpensTheItemWithItsNameAndListings() throws Exception {
        DecorationDetailActivity detail = openFromSearch();

        LocalServer server = LocalServer.get();
        assertTrue(server.lastRequest("product/product_detail").body.contains("\"product_id\":\"501\""));
        assertTrue(server.lastRequest("product/product_sale_list").body.contains("501"));
        assertTrue(TestTaps.shows(detail.getWindow().getDecorView(), "AK-47 | Redline (Field-Tested)"));
    }

    @Test
    public void thePriceChartDrawsTheServersPointsAndTellsWhenAPeriodHasNone() throws Exception {
        DecorationDetailActivity detail = openFromSearch();
        assertTrue(LocalServer.get().lastRequest("index/product_chart").query.contains("product_id=501"));
        View page = detail.getWindow().getDecorView();
        assertNotNull("the chart's tabs are on screen", TestTaps.find(page, "走势"));
        KChartView chart = detail.findViewById(R.id.kLineChartView);
        Rect seen = new Rect();
        assertTrue("the trend chart is drawn on screen, with room", chart.isShown() && chart.getGlobalVisibleRect(seen) && seen.height() > 100);
        assertFalse(chart.getTime(1).isEmpty());
        assertNull(TestViews.find(detail, "暂无数据"));

        // the k-line tab, for which the server sent no bars
        TestTaps.tap(page, "K线");
        TestServer.run(500);
        TestViews.shows(detail, "暂无数据，请切换其他时间看看");
    }

    @Test
    public void aListingThatCanBeBargainedOffersACounterOffer() throws Exception {
        DecorationDetailActivity detail = openFromSearch();
        TestUser.login("{\"user_id\":\"1001\",\"token\":\"test-token\",\"steam_uid\":\"7656\"}");
        TestServer.answer("product/trade_detail", "{\"trade_id\":9002,\"app_id\":730,\"product_id\":501,"
                + "\"market_name\":\"AK-47 | Redline\",\"haggle_status\":1}");
        TestServer.answer("haggle/check", "{\"min_price\":80,\"order_count\":3}");
        TestViews.tap(TestViews.listed(detail, "89.5"));
        DetailImageActivity listing = TestViews.follow(DetailImageActivity.class);
        TestServer.run(1500);

        TestTaps.tap(listing.getWindow().getDecorView(), "还价");
        TestServer.run(1000);
        assertTrue(LocalServer.get().lastRequest("haggle/check").body.contains("9002"));
        HagglePaymentActivity offer = TestViews.follow(HagglePaymentActivity.class);
        TestServer.run(1000);
        TestViews.shows(offer, "当前3人正在还价");
    }

    @Test
    public void anItemWithOnlyAGoldVersionShowsItsTab() throws Exception {
        SearchActivity search = SearchActivityTest.searchFromMarketTab("AK");
        // no list of exteriors, one gold version of the item
        TestServer.answer("product/product_detail", "{\"product_id\":501,\"app_id\":730,\"market_name\":\"AK-47 | Redline (Field-Tested)\","
                + "\"market_hash_name\":\"AK-47 | Redline (Field-Tested)\",\"min_price\":88.5,\"sale_count\":1,"
                + "\"change_list\":[{\"title\":\"金色版本\",\"min_price\":\"120.00\",\"product_id\":502}]}");
        TestTaps.tap(search.getWindow().getDecorView(), "AK-47 | Redline");
        DecorationDetailActivity detail = Robolectric.buildActivity(DecorationDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestServer.run(2000);

        assertTrue(TestTaps.shows(detail.getWindow().getDecorView(), "金色版本"));
    }

    private static String longLease(int id, String pledge) {
        return "{\"id\":" + id + ",\"app_id\":730,\"product_id\":501,\"market_name\":\"AK-47 | Redline\",\"unit_price\":\"1.50\",\"cash_pledge\":\"" + pledge + "\"}";
    }

    @Test
    public void aLongLeaseRowTappedAfterTheNextPageOpensThatRow() throws Exception {
        SearchActivity search = SearchActivityTest.searchFromMarketTab("AK");
        TestServer.answer("product/product_detail", "{\"product_id\":501,\"app_id\":730,\"market_name\":\"AK-47 | Redline (Field-Tested)\","
                + "\"market_hash_name\":\"AK-47 | Redline (Field-Tested)\",\"min_price\":88.5,\"sale_count\":1,\"is_show_lease\":1}");
        TestServer.answer("lease/sale_list", "{\"rows\":[" + longLease(601, "301") + "," + longLease(602, "302") + "," + longLease(603, "303")
                + "],\"page\":{\"page_no\":1,\"is_more\":1}}");
        TestTaps.tap(search.getWindow().getDecorView(), "AK-47 | Redline");
        DecorationDetailActivity detail = Robolectric.buildActivity(DecorationDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestServer.run(2000);
        TestTaps.tap(detail.getWindow().getDecorView(), "在租");
        TestServer.run(1500);

        // the long-lease banner's 更多 lists them in a sheet, which loads the next page as the list is scrolled on
        TestTaps.tap(detail.getWindow().getDecorView(), "更多");
        TestServer.run(1500);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View first = TestTaps.find(sheet, "301");
        TestServer.answer("lease/sale_list", "{\"rows\":[" + longLease(604, "304") + "],\"page\":{\"page_no\":2,\"is_more\":0}}");
        TestViews.swipe(first, 0, -600);
        TestServer.run(1500);
        assertTrue(LocalServer.get().lastRequest("lease/sale_list").body.contains("\"page_no\":2"));
        assertNotNull(TestTaps.find(sheet, "304"));

        // the first page's third row opens with that row
        TestViews.tap(TestTaps.find(sheet, "303"));
        TestServer.run(500);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailImageActivity.class.getName(), opened.getComponent().getClassName());
        DetailImageBean[] rows = new Gson().fromJson(opened.getStringExtra("detailImages"), DetailImageBean[].class);
        assertEquals(603L, rows[opened.getIntExtra("position", -1)].getTrade_id());
    }
}
