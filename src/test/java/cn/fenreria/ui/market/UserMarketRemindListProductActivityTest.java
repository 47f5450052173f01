package cn.fenreria.ui.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestUser;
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
        assertTrue(((TextView) page.findViewById(R.id.titleView)).getText().toString().endsWith("（1/10条）"));

        page.findViewById(R.id.toolbarTightTv).performClick();
        page.findViewById(R.id.confirmDeleteBtn).performClick();
        assertEquals("请选择删除项", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("user/market_remind").stream().noneMatch(r -> r.method.equals("DELETE")));

        page.findViewById(R.id.tvCombain).performClick();
        page.findViewById(R.id.confirmDeleteBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rightView).performClick();
        TestServer.run(1000);
        LocalServer.Request delete = server.requests("user/market_remind").stream().filter(r -> r.method.equals("DELETE")).findFirst().get();
        assertEquals("{\"remind_ids\":[5]}", delete.body);
        assertEquals("GET", server.lastRequest("user/market_remind").method);
    }
}
