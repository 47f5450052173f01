package cn.fenreria.ui.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.market.QuotationsFragmentTest;
import cn.fenreria.ui.market.SearchActivity;

/** Job 8: the market tab's filter screen; its choice opens the search with the filter. */
@RunWith(RobolectricTestRunner.class)
public class ProductClassifySelectActivityTest {

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void tap(ProductClassifySelectActivity screen, String text) throws Exception {
        withText(screen.getWindow().getDecorView(), text).performClick();
        TestServer.run(300);
    }

    @Test
    public void aTypeAndAPriceRangeOpenTheSearchWithThemAndAnUpsideDownRangeIsRefused() throws Exception {
        MainActivity main = QuotationsFragmentTest.openMarketTab();
        TestServer.answer("product/steam_product_classify", "[{\"label\":\"Type\",\"field\":\"category\",\"value\":1,"
                + "\"child\":[{\"label\":\"Weapons\",\"field\":\"category\",\"child\":[{\"label\":\"Rifle\",\"field\":\"category\",\"value\":5}]}]}]");
        QuotationsFragmentTest.quotationsView(main).findViewById(R.id.mall_screen_iv).performClick();
        ProductClassifySelectActivity filter = Robolectric.buildActivity(ProductClassifySelectActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestServer.run(1000);

        tap(filter, "Rifle");
        tap(filter, "价格区间");
        ((EditText) filter.findViewById(R.id.minPriceView)).setText("50");
        ((EditText) filter.findViewById(R.id.maxPriceView)).setText("20");
        filter.findViewById(R.id.commitView).performClick();
        assertEquals("最低价格不能大于最高价格", ShadowToast.getTextOfLatestToast());
        assertFalse(filter.isFinishing());

        ((EditText) filter.findViewById(R.id.maxPriceView)).setText("200");
        filter.findViewById(R.id.commitView).performClick();
        TestServer.run(300);
        assertTrue(filter.isFinishing());
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        String chosen = search.getStringExtra("FILTER_PARAM");
        assertTrue(chosen, chosen.contains("\"category\":[5]") && chosen.contains("\"minPrice\":50.0") && chosen.contains("\"maxPrice\":200.0"));
    }
}
