package cn.fenreria.ui.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.MainActivity;

/** The market search, opened from the search field of the market tab. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    static final String PRODUCTS = "{\"total\":1,\"rows\":[{\"app_id\":730,\"product_id\":501,"
            + "\"market_name\":\"AK-47 | Redline\",\"min_price\":88.5,\"sale_count\":12,\"sale_count_str\":\"12\"}]}";

    static final String HINT = "请输入饰品关键词";

    static SearchActivity openSearch(MainActivity main) throws Exception {
        View page = QuotationsFragmentTest.quotationsView(main);
        TestViews.layOut(page);
        // the market tab's search bar: a plain text that shows the hint, in sight, and opens the search when tapped
        TestViews.tap(TestViews.reach(page, v -> v instanceof TextView && HINT.equals(String.valueOf(((TextView) v).getHint())), true));
        SearchActivity search = TestViews.follow(SearchActivity.class);
        TestServer.run(500);
        return search;
    }

    static void type(SearchActivity search, String text) throws Exception {
        EditText field = TestTaps.field(search.getWindow().getDecorView(), HINT);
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
        TestServer.answer("home/suggest_product", "{\"rows\":[{\"market_name\":\"AK-47 | Vulcan\",\"app_id\":730,\"product_id\":501}]}");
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
        assertNotNull("the item found is listed", TestTaps.find(search.getWindow().getDecorView(), "AK-47 | Redline"));
    }
}
