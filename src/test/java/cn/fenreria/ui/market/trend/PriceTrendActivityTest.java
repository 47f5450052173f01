package cn.fenreria.ui.market.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.market.SearchActivity;
import cn.fenreria.ui.market.SearchActivityTest;

/** The price trend chart, opened from the trend button of a search result. */
@RunWith(RobolectricTestRunner.class)
public class PriceTrendActivityTest {

    @Test
    public void theTrendDrawsTheServersPricesAndAYearTickAsksForThatYear() throws Exception {
        SearchActivity search = SearchActivityTest.searchFromMarketTab("AK");
        TestServer.answer("product/price/trend/options", "{\"min_color\":\"#00aa00\",\"max_color\":\"#ff0000\",\"avg_color\":\"#0000ff\","
                + "\"years\":[{\"value\":2024,\"text\":\"2024\",\"color\":\"#888888\"},{\"value\":2025,\"text\":\"2025\",\"color\":\"#444444\"},"
                + "{\"value\":2026,\"text\":\"2026\",\"color\":\"#000000\"}],\"colors\":[\"#ff8800\",\"#0088ff\"],"
                + "\"products\":[{\"app_id\":730,\"product_id\":501,\"market_name\":\"AK-47 | Redline\"}]}");
        TestServer.answer("product/price/trend", "{\"rows\":[{\"analysis_day\":\"2026-12-01\",\"avg_price\":10,\"max_price\":12,\"min_price\":8},"
                + "{\"analysis_day\":\"2026-12-02\",\"avg_price\":11,\"max_price\":13,\"min_price\":9}]}");

        TestTaps.tap(search.getWindow().getDecorView(), "走势");
        PriceTrendActivity trend = TestViews.follow(PriceTrendActivity.class);
        TestServer.run(1500);

        LocalServer server = LocalServer.get();
        assertTrue(server.lastRequest("product/price/trend/options").body.contains("\"product_id\":501"));
        String asked = server.lastRequest("product/price/trend").body;
        assertTrue(asked, asked.contains("\"product_id\":501") && asked.contains("2026"));
        LineChart chart = trend.findViewById(R.id.lineChart);
        assertEquals("max, average and min lines", 3, chart.getData().getDataSetCount());
        assertEquals(2, chart.getData().getDataSetByIndex(0).getEntryCount());

        // the year's tick box, which shows the year's label
        TestTaps.find(trend.getWindow().getDecorView(), "2025").performClick();
        TestServer.run(1000);
        assertTrue(server.lastRequest("product/price/trend").body.contains("2025"));
    }
}
