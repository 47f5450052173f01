package cn.fenreria.ui.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.personal.MinePage;

/** The price reminders, opened from the mine page: the list and deleting the chosen reminders. */
@RunWith(RobolectricTestRunner.class)
public class UserMarketRemindListProductActivityTest {

    @After
    public void signOut() {
        TestUser.logout();
    }

    @Test
    public void deletesOnlyChosenReminders() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("user/market_remind", "{\"exist_num\":1,\"allow_num\":10,\"rows\":[{\"product_id\":1,\"market_name\":\"AK-47\","
                + "\"min_price\":\"10\",\"remind_list\":[{\"remind_id\":5}]}]}");
        Intent intent = MinePage.tap("涨跌预警");
        assertEquals(UserMarketRemindListProductActivity.class.getName(), intent.getComponent().getClassName());

        UserMarketRemindListProductActivity page = Robolectric.buildActivity(UserMarketRemindListProductActivity.class, intent).setup().get();
        TestServer.run(1000);
        TestViews.shows(page, "（1/10条）");

        View screen = page.getWindow().getDecorView();
        TestTaps.tap(screen, "选择");
        TestTaps.tap(screen, "删除");
        assertEquals("请选择删除项", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("user/market_remind").stream().noneMatch(r -> r.method.equals("DELETE")));

        TestTaps.tap(screen, "全选");
        TestTaps.tap(screen, "删除");
        TestViews.tapInDialog("确认删除");
        TestServer.run(1000);
        LocalServer.Request delete = server.requests("user/market_remind").stream().filter(r -> r.method.equals("DELETE")).findFirst().get();
        assertEquals("{\"remind_ids\":[5]}", delete.body);
        assertEquals("GET", server.lastRequest("user/market_remind").method);
    }

    @Test
    public void anotherStyleReloadsItsRowWithTheListsQuery() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("user/market_remind", "{\"exist_num\":1,\"allow_num\":10,\"rows\":[{\"product_id\":1,\"market_name\":\"AK-47\","
                + "\"paint_type\":0,\"style_list\":[{\"paint_type\":\"0\",\"paint_short_title\":\"原版\",\"paint_color\":\"\"},"
                + "{\"paint_type\":\"1\",\"paint_short_title\":\"多普勒\",\"paint_color\":\"\"}],\"remind_list\":[{\"remind_id\":5}]}]}");
        UserMarketRemindListProductActivity page = Robolectric.buildActivity(UserMarketRemindListProductActivity.class, MinePage.tap("涨跌预警")).setup().get();
        TestServer.run(1000);

        TestTaps.tap(page.getWindow().getDecorView(), "多普勒");
        TestServer.run(1000);
        String query = server.lastRequest("user/market_remind").query;
        assertTrue(query, Arrays.asList(query.split("&")).containsAll(Arrays.asList("paint_type=1", "product_id=1", "query_type=0")));
    }

    @Test
    public void anItemWithNoRemindersYetOpensTheAddScreen() throws Exception {
        TestServer.start();
        TestServer.answer("user/market_remind", "{\"exist_num\":0,\"allow_num\":10,\"allow_remind_num\":5,\"rows\":[]}");
        TestUser.login();
        // as an item's page opens it from its reminder entry
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserMarketRemindProductActivity.class).putExtra("product_id", 7);
        UserMarketRemindProductActivity page = Robolectric.buildActivity(UserMarketRemindProductActivity.class, intent).setup().get();
        TestServer.run(1000);

        TestTaps.tap(page.getWindow().getDecorView(), "确定");
        Intent add = shadowOf(page).getNextStartedActivity();
        assertEquals(UserMarketRemindAddProductActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(7, add.getIntExtra("product_id", 0));
    }

    @Test
    public void aDropReminderRefusesAnIncompletePriceAndStaysOpenWhenTheServerRefusesIt() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("product/min_price", "{\"min_price\":20}");
        TestServer.answer("product/subscription/price.raw", "{\"code\":0,\"message\":\"提醒数量已达上限\",\"data\":null}");
        TestUser.login();
        // as an item's page opens it from its price-drop button
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AbatePriceNoticeActivity.class)
                .putExtra("PRODUCT_ID", 1).putExtra("APP_ID", 730);
        AbatePriceNoticeActivity page = Robolectric.buildActivity(AbatePriceNoticeActivity.class, intent).setup().get();
        TestServer.run(1000);
        View screen = page.getWindow().getDecorView();
        EditText price = page.findViewById(R.id.editView);

        price.setText(".");
        TestTaps.tap(screen, "确定");
        assertEquals("价格需大于0", ShadowToast.getTextOfLatestToast());
        TestServer.run(100);

        price.setText("10");
        TestTaps.tap(screen, "确定");
        TestServer.run(1000);
        assertTrue(server.lastRequest("product/subscription/price").body.contains("\"price\":\"10\""));
        assertEquals("提醒数量已达上限", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
    }
}
