package cn.fenreria.ui.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.personal.MinePage;

/** Job 28: the price reminders, opened from the mine page: the list and deleting the chosen reminders. */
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
}
