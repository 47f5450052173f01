package cn.fenreria.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestViews;
import cn.fenreria.TestUser;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.personal.MinePage;

/** A shop's home page, opened from the mine page's shop entry: its details, its on-sale, sale-history, presale and lease pages, and following it. */
@RunWith(RobolectricTestRunner.class)
public class ShopHomePageActivityTest {

    @After
    public void signOut() {
        TestUser.logout();
    }

    @Test
    public void showsTheShopItsItemsOnSaleAndItsSalesAndFollowsAndUnfollowsIt() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("user/shop/check", "{\"shop_id\":55}");
        TestServer.answer("user/shop/info", "{\"id\":55,\"name\":\"Tester's shop\",\"desc\":\"Fast delivery\",\"fans\":3,\"favorite_id\":0,\"status\":1}");
        TestServer.answer("user/shop/goods", "{\"page\":{\"page_no\":1,\"is_more\":0},\"rows\":[{\"trade_id\":1,\"app_id\":730,\"market_name\":\"AK-47 | Redline\",\"unit_price\":12.5}]}");
        TestServer.answer("user/shop/sale_history", "{\"pager\":{\"page_no\":1,\"is_more\":0},\"rows\":[{\"market_name\":\"AWP | Asiimov\",\"unit_price\":\"88.00\",\"sale_type_name\":\"已售\"}]}");
        TestServer.answer("favorite/add", "{\"favorite_id\":9}");
        Intent intent = MinePage.tap("店铺");
        assertEquals(55, intent.getIntExtra(ShopHomePageActivity.KEY_SHOPID, 0));

        ShopHomePageActivity shop = Robolectric.buildActivity(ShopHomePageActivity.class, intent).setup().get();
        TestServer.run(1000);
        View page = shop.getWindow().getDecorView();
        assertTrue(TestTaps.shows(page, "Tester's shop"));
        assertTrue(TestTaps.shows(page, "粉丝数:3"));
        assertTrue(server.lastRequest("user/shop/goods").body.contains("\"shop_id\":55"));
        TestViews.listed(shop, "AK-47 | Redline");

        TestTaps.tap(page, "销售历史");
        TestServer.run(1000);
        assertTrue(server.lastRequest("user/shop/sale_history").body.contains("\"shop_id\":55"));
        TestViews.listed(shop, "AWP | Asiimov");

        TestTaps.tap(page, "收藏");
        TestServer.run(1000);
        String follow = server.lastRequest("favorite/add").body;
        assertTrue(follow, follow.contains("\"item_id\":55") && follow.contains("\"type\":3"));

        TestTaps.tap(page, "已收藏");
        TestServer.run(1000);
        assertEquals("{\"favorite_id\":9}", server.lastRequest("favorite/cancel").body);
        assertTrue(TestTaps.shows(page, "收藏") && !TestTaps.shows(page, "已收藏"));
    }

    @Test
    public void aCsgoShopsPresaleAndLeasePagesLoadWhenOpened() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("user/shop/info", "{\"id\":55,\"name\":\"Tester's shop\",\"fans\":3,\"status\":1}");
        TestServer.answer("user/shop/sale_history", "{\"pager\":{\"page_no\":1,\"is_more\":0},\"rows\":[]}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShopHomePageActivity.class)
                .putExtra(ShopHomePageActivity.KEY_SHOPID, 55).putExtra("appId", 730);
        ShopHomePageActivity shop = Robolectric.buildActivity(ShopHomePageActivity.class, open).setup().get();
        TestServer.run(1000);

        TestTaps.tap(shop.getWindow().getDecorView(), "预售");
        TestServer.run(1000);
        assertTrue(server.lastRequest("presale/shop/product").body.contains("\"shop_id\":55"));
        TestTaps.tap(shop.getWindow().getDecorView(), "出租");
        TestServer.run(1000);
        assertTrue(server.lastRequest("lease/sale_list").body.contains("55"));
    }
}
