package cn.fenreria.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.dialog.ConfirmStockSellDialog;

/** The stock tab lists the user's Steam inventory and puts the items picked by touch on sale at the typed price. */
@RunWith(RobolectricTestRunner.class)
public class SaleFragmentTest {

    @After
    public void logout() {
        TestUser.logout();
    }

    /** The list row that shows the name. */
    private static View row(Activity screen, String name) {
        View row = TestViews.listed(screen, name);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** Picks a listed row by its own 选择 target, as a finger does. */
    private static void pick(MainActivity main, String name) {
        TestTaps.tap(row(main, name), "选择");
    }

    /** Types the price into the sale-price field that the row asks for it with (below the row's reference price). */
    private static void price(Activity screen, String hint, String price) {
        EditText field = TestTaps.field(screen.getWindow().getDecorView(), hint);
        field.requestFocus();
        field.setText(price);
    }

    @Test
    public void theStockTabListsTheSteamInventory() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login("{\"user_id\":\"1001\",\"token\":\"t\",\"steam_uid\":\"76561198000000001\"}");
        TestServer.answer("product/steam_app", "[{\"app_id\":730,\"name\":\"CSGO\"}]");
        TestServer.answer("news/tab/icon", "[]");
        TestServer.answer("user/steam/bots", "[{\"steam_uid\":\"76561198000000001\",\"steam_username\":\"gaben\"}]");
        TestServer.answer("product/get_steam_product", "{\"total_qty\":2,\"page\":{\"page_no\":1,\"is_more\":0,\"total\":2},\"rows\":["
                + "{\"id\":5,\"name\":\"AK-47 | Redline\",\"market_name\":\"AK-47 | Redline\",\"app_id\":730,\"sale_status\":1,\"steam_pid\":\"9001\"},"
                + "{\"id\":6,\"name\":\"AWP | Asiimov\",\"market_name\":\"AWP | Asiimov\",\"app_id\":730,\"sale_status\":1,\"steam_pid\":\"9002\"}]}");
        TestServer.answer("product/price_ref_data", "{\"rows\":[{\"steam_pid\":\"9001\",\"price\":\"60\",\"fixed_price\":\"0\",\"fee_rate\":\"0.025\"},"
                + "{\"steam_pid\":\"9002\",\"price\":\"80\",\"fixed_price\":\"0\",\"fee_rate\":\"0.025\"}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.run(500);
        View screen = main.getWindow().getDecorView();
        TestTaps.tap(screen, "库存");
        TestServer.run(2000);
        assertNull("the bottom bar shows before a pick", TestTaps.find(screen, "上架"));

        pick(main, "AK-47 | Redline");
        pick(main, "AWP | Asiimov");
        TestServer.run(500);
        assertNotNull(TestTaps.find(screen, "全选"));
        assertNotNull(TestTaps.find(screen, "私密"));
        TestTaps.tap(screen, "上架");
        TestServer.run(3000);
        DecorationPriceActivity priceScreen = TestViews.follow(DecorationPriceActivity.class);
        TestServer.run(1000);
        TestViews.listed(priceScreen, "AK-47 | Redline");
        TestViews.listed(priceScreen, "AWP | Asiimov");
        View page = priceScreen.getWindow().getDecorView();
        assertEquals("one title bar", 1, TestViews.all(page, v -> v instanceof Toolbar).size());
        assertEquals("a button that does nothing", List.of(), TestViews.deadButtons(page));
        assertEquals("the row asks for its price in the one field that is read", List.of("请输入描述", "低于60更快出售", "实收款"),
                TestViews.all(row(priceScreen, "AK-47 | Redline"), v -> v instanceof EditText).stream()
                        .map(v -> String.valueOf(((EditText) v).getHint())).collect(Collectors.toList()));

        price(priceScreen, "低于60更快出售", "66");
        price(priceScreen, "低于80更快出售", "66");
        TestViews.shows(page, "¥132");
        TestTaps.tap(page, "确定");
        TestServer.run(1000);
        ConfirmStockSellDialog confirm = (ConfirmStockSellDialog) priceScreen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConfirmStockSellDialog).findFirst().get();
        TestTaps.tap(confirm.getDialog().getWindow().getDecorView(), "确定");
        TestServer.run(1000);
        String sent = server.lastRequest("product/inv/steam/sell").body;
        assertTrue(sent, sent.contains("\"steam_pid\":\"9001\",\"unit_price\":\"66.0\""));
        assertTrue(sent, sent.contains("\"steam_pid\":\"9002\",\"unit_price\":\"66.0\""));
    }

    @Test
    public void aRefusedRentedOutListShowsTheServersWords() throws Exception {
        TestServer.start();
        TestUser.login("{\"user_id\":\"1001\",\"token\":\"t\",\"steam_uid\":\"76561198000000001\"}");
        TestServer.answer("product/steam_app", "[{\"app_id\":730,\"name\":\"CSGO\"}]");
        TestServer.answer("news/tab/icon", "[]");
        TestServer.answer("lease/lessor/afoot_orders.raw", "{\"code\":50000,\"message\":\"租赁服务维护中\",\"data\":null}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.run(500);
        View screen = main.getWindow().getDecorView();
        TestTaps.tap(screen, "库存");
        TestServer.run(1000);
        TestTaps.tap(screen, "租赁");
        TestServer.run(1000);
        TestTaps.tap(screen, "已出租");
        TestServer.run(1000);
        assertEquals("租赁服务维护中", ShadowToast.getTextOfLatestToast());
    }
}
