package cn.fenreria.ui.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.MainActivity;

/** Job 7: the market search, opened from the search field of the market tab. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    static final String PRODUCTS = "{\"total\":1,\"rows\":[{\"app_id\":730,\"product_id\":501,"
            + "\"market_name\":\"AK-47 | Redline\",\"min_price\":88.5,\"sale_count\":12,\"sale_count_str\":\"12\"}]}";

    static SearchActivity openSearch(MainActivity main) throws Exception {
        View page = QuotationsFragmentTest.quotationsView(main);
        page.findViewById(R.id.mall_search_edt).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestServer.run(500);
        return search;
    }

    static void type(SearchActivity search, String text) throws Exception {
        EditText field = search.findViewById(R.id.mallSearchView);
        field.requestFocus();
        field.setText(text);
        TestServer.run(800);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.run(800);
    }

    /** The market tab's search with the server's items for a keyword listed, as a user gets there. */
    public static SearchActivity searchFromMarketTab(String keyword) throws Exception {
        MainActivity main = QuotationsFragmentTest.openMarketTab();
        TestServer.answer("home/search_product", PRODUCTS);
        SearchActivity search = openSearch(main);
        type(search, keyword);
        return search;
    }

    @Test
    public void aKeywordListsTheItemsFoundAndAnEmptyFieldSearchesNothing() throws Exception {
        MainActivity main = QuotationsFragmentTest.openMarketTab();
        TestServer.answer("home/suggest_product", "{\"rows\":[{\"market_name\":\"AK-47 | Redline\",\"app_id\":730,\"product_id\":501}]}");
        TestServer.answer("home/search_product", PRODUCTS);
        SearchActivity search = openSearch(main);
        LocalServer server = LocalServer.get();

        type(search, "");
        assertEquals("an empty field sends no search", 0, server.requests("home/search_product").size());

        type(search, "AK");
        assertTrue(server.lastRequest("home/suggest_product").body.contains("\"market_name\":\"AK\""));
        LocalServer.Request sent = server.lastRequest("home/search_product");
        assertNotNull(sent);
        assertTrue(sent.body.contains("\"market_name\":\"AK\"") && sent.body.contains("\"app_id\":730"));
        TextView name = search.findViewById(R.id.item_goods_name_tv);
        assertEquals("AK-47 | Redline", name.getText().toString());
        assertTrue(name.isShown());
    }
}
