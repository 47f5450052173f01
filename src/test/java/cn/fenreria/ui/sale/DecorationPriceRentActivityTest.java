package cn.fenreria.ui.sale;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.view.PriceItemView;

/** A lessor picks a stock item, taps 出租, types the rent, picks the compensation way and types the deposit into the first rows that ask for them, and lends it. */
@RunWith(RobolectricTestRunner.class)
public class DecorationPriceRentActivityTest {

    @After
    public void logout() {
        TestUser.logout();
    }

    /** Taps the first price row showing the hint, as a user does to edit it, and types into the field that comes up in its place. */
    private static void type(View screen, String hint, String text) throws Exception {
        View row = TestTaps.find(screen, hint);
        TestTaps.tap(screen, hint);
        TestServer.run(200);
        while (!(row instanceof PriceItemView)) row = (View) row.getParent();
        TestViews.layOut(row);
        EditText field = (EditText) TestViews.reach(row, v -> v instanceof EditText, true);
        assertTrue("no field comes up for " + hint, field != null);
        field.setText(text);
        field.clearFocus(); // the user leaves the field, which is when the row takes its value
        TestServer.run(200);
    }

    private static final String WAYS = "\"rows\":[{\"steam_pid\":\"9001\",\"products\":["
            + "{\"name\":\"普通赔付\",\"service_id\":2,\"cash_pledge\":\"100\"},{\"name\":\"押金赔付\",\"service_id\":3}]}]}";

    /** Signs in with one stock item, picks it on the stock tab and taps 出租, with the given saved settings and compensation ways: the rent editor that opens. */
    private static View openRentEditor(String preference, String ways) throws Exception {
        TestUser.login("{\"user_id\":\"1001\",\"token\":\"t\",\"steam_uid\":\"76561198000000001\"}");
        TestServer.answer("product/steam_app", "[{\"app_id\":730,\"name\":\"CSGO\"}]");
        TestServer.answer("news/tab/icon", "[]");
        TestServer.answer("user/steam/bots", "[{\"steam_uid\":\"76561198000000001\",\"steam_username\":\"gaben\"}]");
        TestServer.answer("product/get_steam_product", "{\"total_qty\":1,\"page\":{\"page_no\":1,\"is_more\":0,\"total\":1},\"rows\":[{\"id\":5,"
                + "\"name\":\"AK-47 | Redline\",\"market_name\":\"AK-47 | Redline\",\"market_hash_name\":\"AK-47 | Redline\",\"app_id\":730,"
                + "\"product_id\":77,\"lease_status\":1,\"steam_pid\":\"9001\",\"stock_steam_uid\":\"76561198000000001\"}]}");
        TestServer.answer("user/shop/state", "{\"status\":1}");
        TestServer.answer("lease/price_preference", preference);
        TestServer.answer("lease/lessor/afoot_orders", "{\"rows\":[]}"); // the stock tab's lent list, refreshed once the item is out
        TestServer.answer("lease/trade_insurance/products", ways);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.run(500);
        TestTaps.tap(main.getWindow().getDecorView(), "库存");
        TestServer.run(2000);
        View row = TestViews.listed(main, "AK-47 | Redline");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        TestTaps.tap(row, "选择");
        TestServer.run(500);
        TestTaps.tap(main.getWindow().getDecorView(), "出租");
        TestServer.run(1000);

        DecorationPriceRentActivity page = TestViews.follow(DecorationPriceRentActivity.class);
        TestServer.run(1500);
        return page.getWindow().getDecorView();
    }

    @Test
    public void aStockItemIsLentAtTheRentAndDepositTypedInItsFirstRows() throws Exception {
        LocalServer server = TestServer.start();
        View screen = openRentEditor("{\"lease_days\":8,\"lease_days1\":8,\"lease_days2\":15,\"min_lease_days\":8}", "{\"lease_user_sublet_tips\":\"开通会员后可连续出租\"," + WAYS);
        assertTrue(TestTaps.shows(screen, "AK-47 | Redline"));
        Rect title = new Rect();
        Rect hint = new Rect();
        TestTaps.find(screen, "短租租金").getGlobalVisibleRect(title);
        TestTaps.find(screen, "请输入短租租金").getGlobalVisibleRect(hint);
        assertFalse("the row's title and hint overlap", Rect.intersects(title, hint));
        type(screen, "请输入短租租金", "1.5");
        // of the two compensation ways the lessor picks 押金赔付 in the sheet its row opens, then types the deposit
        TestTaps.tap(screen, "请选择赔付方式");
        TestServer.run(200);
        TestViews.tapInDialog("押金赔付");
        TestViews.tapInDialog("确定");
        TestServer.run(200);
        TestTaps.find(screen, "赔付方式").getGlobalVisibleRect(title);
        TestTaps.find(screen, "押金赔付").getGlobalVisibleRect(hint);
        assertTrue("the chosen way stands in the 赔付方式 row", hint.top < title.bottom && title.top < hint.bottom);
        type(screen, "饰品未归还赔付参考价", "300");
        TestTaps.tap(screen, "出租");
        TestServer.run(1000);
        assertTrue("出租 stops at " + ShadowToast.getTextOfLatestToast(), server.lastRequest("lease/price/warn") != null);
        // the confirm sheet lists the item; the lessor ticks the agreement and confirms
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(TestTaps.shows(sheet, "AK-47 | Redline"));
        if (!TestTaps.find(sheet, "我已阅读并同意").isSelected()) TestViews.tapInDialog("我已阅读并同意");
        TestServer.run(200);
        TestViews.tapInDialog("确认");
        TestServer.run(1000);
        String sent = server.lastRequest("lease/publish").body;
        assertTrue(sent, sent.contains("\"steam_pid\":\"9001\"") && sent.contains("\"unit_price\":\"1.5\"") && sent.contains("\"cash_pledge\":\"300\"")
                && sent.contains("\"service_id\":3"));
    }

    @Test
    public void theDaysTypedStayWhenTheCompensationWaysAreLoadedAgain() throws Exception {
        LocalServer server = TestServer.start();
        // no saved day count, so the lessor types it
        View screen = openRentEditor("{\"lease_days1\":8,\"lease_days2\":15,\"min_lease_days\":8}", "{" + WAYS);
        type(screen, "请输入短租租金", "1.5");
        type(screen, "输入最大出租天数", "12");
        // the ways came without their tips, so the first tap on the way loads them again, and the second picks one
        TestServer.answer("lease/trade_insurance/products", "{\"lease_user_sublet_tips\":\"开通会员后可连续出租\"," + WAYS);
        TestTaps.tap(screen, "请选择赔付方式");
        TestServer.run(1000);
        TestTaps.tap(screen, "请选择赔付方式");
        TestServer.run(200);
        TestViews.tapInDialog("押金赔付");
        TestViews.tapInDialog("确定");
        TestServer.run(200);
        type(screen, "饰品未归还赔付参考价", "300");
        TestTaps.tap(screen, "出租");
        TestServer.run(1000);
        assertTrue("出租 stops at " + ShadowToast.getTextOfLatestToast(), server.lastRequest("lease/price/warn") != null);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (!TestTaps.find(sheet, "我已阅读并同意").isSelected()) TestViews.tapInDialog("我已阅读并同意");
        TestServer.run(200);
        TestViews.tapInDialog("确认");
        TestServer.run(1000);
        LocalServer.Request publish = server.lastRequest("lease/publish");
        assertTrue("出租 stops at " + ShadowToast.getTextOfLatestToast(), publish != null);
        assertTrue(publish.body, publish.body.contains("\"max_lease_days\":12"));
    }

    @Test
    public void theItemStaysWhenTheScreenTurns() throws Exception {
        TestServer.start();
        TestUser.login();
        // as the stock tab's 出租 hands over the picked item
        DecorationPriceRentActivity.setDatas(new Gson().fromJson("[{\"id\":5,\"market_name\":\"AK-47 | Redline\",\"app_id\":730,\"steam_pid\":\"9001\"}]",
                new TypeToken<List<SteamGoodsResult.RowsBean>>() {}.getType()));
        ActivityController<DecorationPriceRentActivity> rent = Robolectric.buildActivity(DecorationPriceRentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DecorationPriceRentActivity.class)).setup();
        TestServer.run(1000);
        assertTrue(TestTaps.shows(rent.get().getWindow().getDecorView(), "AK-47 | Redline"));
        rent.recreate();   // the screen turns
        TestServer.run(1000);
        assertTrue(TestTaps.shows(rent.get().getWindow().getDecorView(), "AK-47 | Redline"));
    }
}
