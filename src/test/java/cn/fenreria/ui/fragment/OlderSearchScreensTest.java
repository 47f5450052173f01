package cn.fenreria.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.ShopHomePageActivity;
import cn.fenreria.ui.activity.stamp.SelectCsgoStampActivity;
import cn.fenreria.ui.fragment.shop.SaleShopFragment;
import cn.fenreria.ui.market.ClassifySelectActivity;
import cn.fenreria.ui.market.MallFragment2;
import cn.fenreria.ui.market.SearchProductFragment1;
import cn.fenreria.ui.personal.collect.CollectSingleProductFragment;
import cn.fenreria.ui.personal.deal.WantBuyActivity;

/** The older sticker, search and market screens: each opens as its caller opens it and shows its views. */
@RunWith(RobolectricTestRunner.class)
public class OlderSearchScreensTest {

    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
    }

    private static void assertShown(Activity activity, String screen, int... ids) {
        assertShown(activity.getWindow().getDecorView(), screen, ids);
    }

    private static void assertShown(View root, String screen, int... ids) {
        for (int id : ids) {
            View view = root.findViewById(id);
            String name = screen + " " + root.getResources().getResourceEntryName(id);
            assertNotNull(name, view);
            assertTrue(name + " is shown", view.isShown());
        }
    }

    private static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    @Test
    public void theOlderFilterScreenOpensTheStickerPickerFromAnEmptySlot() throws Exception {
        TestServer.answer("product/sticker/classify",
                "[{\"field\":\"胶囊\",\"value\":3,\"stick_category\":[]}]");
        TestServer.answer("product/sticker/query",
                "{\"total\":1,\"page\":{\"is_more\":0},\"rows\":[{\"market_name\":\"印花 | 金色\",\"product_id\":9}]}");
        // as ui.market.MallFragment2 builds it when its filter icon is tapped on the market tab
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifySelectActivity.class)
                .putExtra("type", 1)
                .putExtra("screenList", "[{\"label\":\"印花\",\"field\":\"v_sticker\",\"child\":[]},"
                        + "{\"label\":\"品质\",\"field\":\"quality\",\"child\":[]}]")
                .putExtra("priceData", "{}").putExtra("mapList", "").putExtra("stampList", "");
        Activity filter = Robolectric.buildActivity(ClassifySelectActivity.class, intent).setup().get();
        TestServer.run(300);

        assertShown(filter, "ClassifySelectActivity", R.id.title_tv, R.id.screenLeftRecycler, R.id.screen_reset_btn,
                R.id.screen_commit_btn, R.id.tv_bx, R.id.tv_zdy);
        TestViews.listed(filter, "品质");
        TestViews.listed(filter, "价格区间");

        TestViews.tap(TestViews.listed(filter, "+"));
        Activity picker = TestViews.follow(SelectCsgoStampActivity.class);
        TestServer.run(1000);

        assertShown(picker, "SelectCsgoStampActivity", R.id.linear_finish, R.id.relative_hint, R.id.recycler_select,
                R.id.tv_confirm, R.id.recyclerLeft, R.id.list_recycler);
        TestViews.listed(picker, "胶囊");
        TestViews.listed(picker, "印花 | 金色");
        assertTrue(server.lastRequest("product/sticker/query").body.contains("\"胶囊\":[3]"));
    }

    @Test
    public void theOlderMarketPageShowsItsTabsBarsAndNotice() throws Exception {
        TestServer.answer("news/home_notice", "{\"notice_id\":5,\"title\":\"周末维护\",\"end_time\":\"\"}");
        // hosted as the market tab hosts its pages
        AppCompatActivity host = host(new MallFragment2());
        TestServer.run(1000);

        assertShown(host, "MallFragment2", R.id.mall_title_iv, R.id.mall_search_edt, R.id.mall_price_tv,
                R.id.mall_screen_iv, R.id.magic_indicator, R.id.view_pager, R.id.notice_layout);
        TestViews.shows(host, "周末维护");

        // its filter icon opens the older filter screen on the market tab's groups and price range
        TestTaps.tap(host.getWindow().getDecorView(), "筛选");
        Activity filter = TestViews.follow(ClassifySelectActivity.class);
        TestViews.listed(filter, "价格区间");
    }

    @Test
    public void theOlderMarketPageListsAnItemWithAQualityButNoQualityColour() throws Exception {
        TestServer.answer("product/steam_app", "[{\"app_id\":730,\"app_name\":\"CSGO\"}]");
        String rows = "{\"page\":{\"total\":1,\"is_more\":0},"
                + "\"rows\":[{\"market_name\":\"M4A4 | 咆哮\",\"app_id\":730,\"product_id\":3,\"quality_name\":\"隐秘\"}]}";
        for (String list : new String[]{"home/search_product", "purchase/public"}) {   // the page's lists
            TestServer.answer(list, rows);
        }
        AppCompatActivity host = host(new MallFragment2());
        TestServer.run(1000);
        TestViews.tapInDialog("确定");   // the first start asks for the game; the user takes the one offered
        TestServer.run(1500);

        TestViews.listed(host, "M4A4 | 咆哮");
    }

    @Test
    public void theOlderShopSaleTabListsTheShopsItems() throws Exception {
        TestServer.answer("user/shop/goods", "{\"page\":{\"total\":1,\"is_more\":0},"
                + "\"rows\":[{\"market_name\":\"AK-47 | 红线\",\"unit_price\":12.5,\"trade_id\":8}]}");
        // hosted in the shop page, whose title it updates with the count
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopHomePageActivity.class)
                .putExtra(ShopHomePageActivity.KEY_SHOPID, 55);
        ShopHomePageActivity shop = Robolectric.buildActivity(ShopHomePageActivity.class, intent).setup().get();
        SaleShopFragment tab = new SaleShopFragment();
        shop.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TestServer.run(1000);

        assertShown(tab.requireView(), "SaleShopFragment", R.id.priceSortView, R.id.sortLayout, R.id.recyclerView);
        RecyclerView list = tab.requireView().findViewById(R.id.recyclerView);
        assertEquals("the item and the no-more row", 2, list.getAdapter().getItemCount());
    }

    @Test
    public void theOlderMarketSearchSuggestsWhileTyping() throws Exception {
        TestServer.answer("home/suggest_product", "{\"rows\":[{\"market_name\":\"AK-47 | 火蛇\",\"product_id\":4}]}");
        // hosted as ui.market.SearchActivity hosts its search page
        AppCompatActivity host = host(new SearchProductFragment1());
        TestServer.run(300);
        assertShown(host, "SearchProductFragment1", R.id.mallSearchView, R.id.scanView, R.id.contentLayout);

        TestTaps.field(host.getWindow().getDecorView(), "请输入饰品关键词").setText("AK");
        TestServer.run(1000);

        assertTrue(server.lastRequest("home/suggest_product").body.contains("AK"));
        assertShown(host, "SearchProductFragment1", R.id.resultLayout);
        TestViews.listed(host, "AK-47 | 火蛇");
    }

    @Test
    public void theOlderWantToBuyScreenShowsItsTabsForTheFirstPurchasableGame() throws Exception {
        TestServer.answer("product/steam_app", "[{\"app_id\":570,\"app_name\":\"DOTA2\",\"can_purchase\":false},"
                + "{\"app_id\":730,\"app_name\":\"CSGO\",\"can_purchase\":true}]");
        // as the older mine page starts it (goActivity(WantBuyActivity.class))
        Activity activity = Robolectric.buildActivity(WantBuyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WantBuyActivity.class)).setup().get();
        TestServer.run(1000);

        assertShown(activity, "WantBuyActivity", R.id.linear_title, R.id.search_ac_back, R.id.magic_indicator, R.id.view_pager);
        TestViews.shows(activity, "正在求购");
        TestViews.shows(activity, "发布求购");
        assertTrue(server.lastRequest("purchase/list").body.contains("730"));
    }

    @Test
    public void theOlderSingleItemFavouritesTabShowsItsViews() throws Exception {
        // hosted as CollectionsActivity hosts its favourites tabs
        AppCompatActivity host = host(CollectSingleProductFragment.newInstance(2));
        TestServer.run(300);
        assertShown(host, "CollectSingleProductFragment", R.id.mall_search_edt, R.id.mall_price_tv);
    }
}
