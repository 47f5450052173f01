package cn.fenreria.ui.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestViews;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.filter.patch.SelectPatchActivity;
import cn.fenreria.ui.market.QuotationsFragmentTest;
import cn.fenreria.ui.market.SearchActivity;

/** The market tab's filter screen; its choice opens the search with the filter. */
@RunWith(RobolectricTestRunner.class)
public class ProductClassifySelectActivityTest {

    /** Filters that a test submitted are gone, as after a fresh start of the app. */
    @After
    public void forgetFilters() {
        ClassifySelectActivity1.removeAllData();
    }

    private static void tap(View screen, String text) throws Exception {
        TestTaps.tap(screen, text);
        TestServer.run(300);
    }

    @Test
    public void aTypeAndAPriceRangeOpenTheSearchWithThemAndAnUpsideDownRangeIsRefused() throws Exception {
        MainActivity main = QuotationsFragmentTest.openMarketTab();
        TestServer.answer("product/steam_product_classify", "[{\"label\":\"Type\",\"field\":\"category\",\"value\":1,"
                + "\"child\":[{\"label\":\"Weapons\",\"field\":\"category\",\"child\":[{\"label\":\"Rifle\",\"field\":\"category\",\"value\":5}]}]},"
                + "{\"label\":\"Fade\",\"field\":\"fade_area\",\"value\":2}]");
        TestTaps.tap(QuotationsFragmentTest.quotationsView(main), "筛选");
        ProductClassifySelectActivity filter = TestViews.follow(ProductClassifySelectActivity.class);
        TestServer.run(1000);

        View screen = filter.getWindow().getDecorView();
        tap(screen, "Rifle");
        tap(screen, "价格区间");
        TestTaps.field(screen, "最低价格").setText("50");
        TestTaps.field(screen, "最高价格").setText("20");
        TestTaps.tap(screen, "提交");
        assertEquals("最低价格不能大于最高价格", ShadowToast.getTextOfLatestToast());
        assertFalse(filter.isFinishing());

        TestTaps.field(screen, "最高价格").setText("200");
        tap(screen, "Fade");
        assertTrue(TestTaps.shows(screen, "渐变区间"));
        TestTaps.field(screen, "最小值").setText("10");
        TestTaps.field(screen, "最大值").setText("60");
        assertTrue(TestTaps.shows(screen, "10%-60%"));
        tap(screen, "提交");
        assertTrue(filter.isFinishing());
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        String chosen = search.getStringExtra("FILTER_PARAM");
        assertTrue(chosen, chosen.contains("\"category\":[5]") && chosen.contains("\"minPrice\":50.0") && chosen.contains("\"maxPrice\":200.0")
                && chosen.contains("\"fadeStart\":10") && chosen.contains("\"fadeEnd\":60"));
    }

    @Test
    public void anotherPatchOptionEmptiesTheCustomPatchPicker() throws Exception {
        MainActivity main = QuotationsFragmentTest.openMarketTab();
        TestServer.answer("product/steam_product_classify", "[{\"label\":\"Patch\",\"field\":\"patch\",\"value\":1,"
                + "\"child\":[{\"label\":\"Patches\",\"field\":\"has_patch\",\"child\":[{\"label\":\"Any\",\"field\":\"has_patch\",\"value\":1},"
                + "{\"label\":\"Custom\",\"field\":\"has_patch\",\"value\":3}]}]}]");
        TestServer.answer("product/patch/category", "{\"rows\":[{\"id\":1,\"name\":\"Agents\"}]}");
        TestServer.answer("product/patch/query", "{\"rows\":[{\"product_id\":7,\"market_name\":\"Dragon\",\"min_price\":3}]}");
        TestTaps.tap(QuotationsFragmentTest.quotationsView(main), "筛选");
        ProductClassifySelectActivity filter = TestViews.follow(ProductClassifySelectActivity.class);
        TestServer.run(1000);

        View screen = filter.getWindow().getDecorView();
        tap(screen, "Custom");
        tap(screen, "添加印花");
        View picker = TestViews.follow(SelectPatchActivity.class).getWindow().getDecorView();
        TestServer.run(1000);
        tap(picker, "Dragon");
        tap(picker, "确定");
        assertTrue(TestTaps.shows(screen, "(1/3)"));
        tap(screen, "Any");
        tap(screen, "Custom");
        assertTrue(TestTaps.shows(screen, "(0/3)"));
    }
}
