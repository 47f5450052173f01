package cn.fenreria.ui.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.server.LocalServer;

/** Job 9: an item's detail page, opened from a row of the market search. */
@RunWith(RobolectricTestRunner.class)
public class DecorationDetailActivityTest {

    @Test
    public void aSearchRowOpensTheItemWithItsNameAndListings() throws Exception {
        SearchActivity search = SearchActivityTest.searchFromMarketTab("AK");
        TestServer.answer("product/product_detail", "{\"product_id\":501,\"app_id\":730,\"market_name\":\"AK-47 | Redline (Field-Tested)\","
                + "\"market_hash_name\":\"AK-47 | Redline (Field-Tested)\",\"min_price\":88.5,\"sale_count\":1}");
        TestServer.answer("product/product_sale_list", "{\"rows\":[{\"trade_id\":9001,\"product_id\":501,\"app_id\":730,"
                + "\"market_name\":\"AK-47 | Redline\",\"unit_price\":\"88.50\"}]}");

        search.findViewById(R.id.itemLayout).performClick();
        DecorationDetailActivity detail = Robolectric.buildActivity(DecorationDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestServer.run(2000);

        LocalServer server = LocalServer.get();
        assertTrue(server.lastRequest("product/product_detail").body.contains("\"product_id\":\"501\""));
        assertTrue(server.lastRequest("product/product_sale_list").body.contains("501"));
        assertEquals("AK-47 | Redline (Field-Tested)", ((TextView) detail.findViewById(R.id.tvName)).getText().toString());
    }
}
