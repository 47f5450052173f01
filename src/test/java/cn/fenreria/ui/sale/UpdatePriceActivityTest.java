package cn.fenreria.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.dialog.ConfirmStockSellDialog;

/** On the stock tab's on-sale page, a picked item gets a new price by 改价 and is taken off sale by 下架. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePriceActivityTest {

    @After
    public void logout() {
        TestUser.logout();
    }

    /** The price field shown in the row of the given view, holding that text. */
    private static EditText field(View inRow, String text) {
        View row = inRow;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        EditText found = (EditText) TestViews.reach(row, v -> v instanceof EditText && text.contentEquals(((EditText) v).getText()), true);
        assertTrue("no field shows " + text, found != null);
        return found;
    }

    @Test
    public void anItemOnSaleIsRepricedAndTakenOff() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("product/steam_app", "[{\"app_id\":730,\"name\":\"CSGO\"}]");
        TestServer.answer("news/tab/icon", "[]");
        TestUser.login("{\"user_id\":\"1001\",\"token\":\"t\",\"steam_uid\":\"76561198000000001\"}");
        TestServer.answer("user/my_product", "{\"total_qty\":2,\"page\":{\"page_no\":1,\"is_more\":false,\"total\":2},\"rows\":["
                + "{\"id\":71,\"trade_id\":71,\"name\":\"AK-47 | Redline\",\"product_id\":11,\"app_id\":730,\"unit_price\":\"60\"},"
                + "{\"id\":72,\"trade_id\":72,\"name\":\"AWP | Asiimov\",\"product_id\":12,\"app_id\":730,\"unit_price\":\"120\"}]}");
        TestServer.answer("product/price_ref_data", "{\"rows\":[{\"trade_id\":71,\"price\":\"60\",\"fixed_price\":\"0\",\"fee_rate\":\"0.025\"}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.run(500);
        View screen = main.getWindow().getDecorView();
        TestTaps.tap(screen, "库存");
        TestServer.run(1500);
        TestTaps.tap(screen, "出售");
        TestServer.run(1500);
        assertTrue(TestTaps.shows(screen, "AWP | Asiimov"));

        TestTaps.tap(screen, "选择");
        TestTaps.tap(screen, "改价");
        TestServer.run(1000);
        UpdatePriceActivity price = TestViews.follow(UpdatePriceActivity.class);
        TestServer.run(1000);
        View priceScreen = price.getWindow().getDecorView();
        assertTrue(TestTaps.shows(priceScreen, "AK-47 | Redline"));
        EditText field = field(TestTaps.find(priceScreen, "AK-47 | Redline"), "60");
        field.requestFocus();
        field.setText("123.5");
        TestTaps.tap(priceScreen, "改价");
        TestServer.run(500);
        ConfirmStockSellDialog confirm = (ConfirmStockSellDialog) price.getSupportFragmentManager()
                .findFragmentByTag(ConfirmStockSellDialog.class.getName());
        TestTaps.tap(confirm.getDialog().getWindow().getDecorView(), "确定");
        TestServer.run(1000);
        String sent = server.lastRequest("product/change/price").body;
        assertTrue(sent, sent.contains("123.5") && sent.contains("71"));

        assertNull(server.lastRequest("user/update_product_sale_status"));
        TestServer.run(1000);
        TestTaps.tap(screen, "选择");
        TestTaps.tap(screen, "下架");
        TestViews.tapInDialog("确定");
        TestServer.run(1000);
        LocalServer.Request off = server.lastRequest("user/update_product_sale_status");
        assertEquals("PUT", off.method);
        assertTrue(off.body, off.body.contains("71") && !off.body.contains("72"));
    }

    @Test
    public void aNewPriceShowsWhatTheSellerGetsAtTheFeeRate() throws Exception {
        TestServer.start();
        TestServer.answer("product/steam_app", "[{\"app_id\":730,\"name\":\"CSGO\"}]");
        TestServer.answer("news/tab/icon", "[]");
        TestUser.login("{\"user_id\":\"1001\",\"token\":\"t\",\"steam_uid\":\"76561198000000001\"}");
        TestServer.answer("user/my_product", "{\"total_qty\":1,\"page\":{\"page_no\":1,\"is_more\":false,\"total\":1},\"rows\":["
                + "{\"id\":71,\"trade_id\":71,\"name\":\"AK-47 | Redline\",\"product_id\":11,\"app_id\":730,\"unit_price\":\"60\"}]}");
        TestServer.answer("product/price_ref_data", "{\"rows\":[{\"trade_id\":71,\"price\":\"60\",\"fixed_price\":\"0\",\"fee_rate\":\"0.07\"}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.run(500);
        View screen = main.getWindow().getDecorView();
        TestTaps.tap(screen, "库存");
        TestServer.run(1500);
        TestTaps.tap(screen, "出售");
        TestServer.run(1500);
        TestTaps.tap(screen, "选择");
        TestTaps.tap(screen, "改价");
        TestServer.run(1000);
        UpdatePriceActivity price = TestViews.follow(UpdatePriceActivity.class);
        TestServer.run(1000);
        View priceScreen = price.getWindow().getDecorView();

        // 100 at a 7% fee leaves 93; typed the other way, 93 received asks 100.00
        EditText salePrice = field(TestTaps.find(priceScreen, "AK-47 | Redline"), "60");
        salePrice.requestFocus();
        salePrice.setText("100");
        TestServer.run(300);
        EditText received = field(salePrice, "93");
        received.requestFocus();
        received.setText("");
        received.setText("93");
        TestServer.run(300);
        field(received, "100.00");
    }
}
