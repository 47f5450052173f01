package cn.fenreria.ui.personal.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.personal.MinePage;
import cn.fenreria.ui.personal.ScoreMarketActivity;
import cn.fenreria.ui.personal.integral.dialog.IntegraTaskGetDialogAll;

/** The points task centre, opened from the mine page's points, the daily sign-in, a task's claim, and the points mall. */
@RunWith(RobolectricTestRunner.class)
public class IntegralTaskActivityTest {

    @After
    public void signOut() {
        TestUser.logout();
    }

    @Test
    public void signsInOnlyOnTodaysDay() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("svip/tasks", "{\"points\":120,\"keep_days\":3,\"tasks\":[],\"rows\":["
                + "{\"date\":\"12.13\",\"points\":\"5\",\"sign_status\":0},{\"date\":\"12.14\",\"points\":\"5\",\"sign_status\":1}]}");
        TestServer.answer("svip/sign_in", "{\"msg_type\":\"sign_in\",\"points\":\"5\",\"msg\":\"+5\"}");
        TestServer.answer("user/user_info", "{\"user_id\":1001,\"withdraw_balance\":\"0\",\"points\":\"4321\"}");
        Intent intent = MinePage.tap("4321");
        assertEquals(IntegralTaskActivity.class.getName(), intent.getComponent().getClassName());

        IntegralTaskActivity page = Robolectric.buildActivity(IntegralTaskActivity.class, intent).setup().get();
        TestServer.run(1000);
        View screen = page.getWindow().getDecorView();
        assertNotNull("the points left are shown", TestTaps.find(screen, "积分剩余 120"));

        TestTaps.tap(screen, "12.13");
        TestServer.run(300);
        assertTrue("a day already signed sends nothing", server.requests("svip/sign_in").isEmpty());

        TestTaps.tap(screen, "12.14");
        TestServer.run(1000);
        assertEquals(1, server.requests("svip/sign_in").size());
        assertTrue(ShadowDialog.getLatestDialog() instanceof IntegraTaskGetDialogAll);
        assertEquals("the page reloads after signing in", 2, server.requests("svip/tasks").size());
    }

    @Test
    public void aClaimableTaskIsClaimedByItsButton() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login();
        TestServer.answer("svip/tasks", "{\"points\":120,\"keep_days\":3,\"rows\":[],\"tasks\":[{\"title\":\"每日任务\",\"task_list\":["
                + "{\"id\":5,\"name\":\"每日登录\",\"btn\":\"领取\",\"status\":0,\"points\":\"10\"},"
                + "{\"id\":6,\"name\":\"完成一笔交易\",\"btn\":\"去完成\",\"status\":1,\"points\":\"20\"}]}]}");
        TestServer.answer("svip/points/receive", "{\"points\":\"10\"}");
        IntegralTaskActivity page = Robolectric.buildActivity(IntegralTaskActivity.class).setup().get();
        TestServer.run(1000);
        View screen = page.getWindow().getDecorView();
        assertNotNull(TestTaps.find(screen, "每日登录"));
        assertNull("no placeholder title", TestTaps.find(screen, "标题"));

        TestTaps.tap(screen, "领取");
        TestServer.run(500);
        assertEquals("{\"task_id\":5}", server.lastRequest("svip/points/receive").body);
    }

    @Test
    public void aClaimAnsweredWithoutDataReloadsThePage() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login();
        TestServer.answer("svip/tasks", "{\"points\":120,\"keep_days\":3,\"rows\":[],\"tasks\":[{\"title\":\"每日任务\",\"task_list\":["
                + "{\"id\":5,\"name\":\"每日登录\",\"btn\":\"领取\",\"status\":0,\"points\":\"10\"}]}]}");
        TestServer.answer("svip/points/receive", "null");
        IntegralTaskActivity page = Robolectric.buildActivity(IntegralTaskActivity.class).setup().get();
        TestServer.run(1000);

        TestTaps.tap(page.getWindow().getDecorView(), "领取");
        TestServer.run(1000);
        assertEquals(1, server.requests("svip/points/receive").size());
        assertEquals("the page reloads after the claim", 2, server.requests("svip/tasks").size());
    }

    @Test
    public void theMallShowsItsGoodsAndRedeemsOneByItsWord() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login();
        TestServer.answer("svip/tasks", "{\"points\":500,\"keep_days\":3,\"tasks\":[],\"rows\":[]}");
        TestServer.answer("svip/points/goods", "{\"points\":500,\"category_list\":[{\"category_id\":1,\"name\":\"热门\",\"list\":["
                + "{\"id\":11,\"name\":\"5元消费金兑换券\",\"name_suffix\":\"5元消费金\",\"points\":100,\"description\":\"满50可用\"},"
                + "{\"id\":12,\"name\":\"10元消费金兑换券\",\"name_suffix\":\"10元消费金\",\"points\":200,\"description\":\"满100可用\"}]}]}");
        TestServer.answer("svip/points/redeem_goods", "{}");
        IntegralTaskActivity page = Robolectric.buildActivity(IntegralTaskActivity.class).setup().get();
        TestServer.run(1000);
        TestTaps.tap(page.getWindow().getDecorView(), "积分商城");
        ScoreMarketActivity mall = TestViews.follow(ScoreMarketActivity.class);
        TestServer.run(1000);
        View screen = mall.getWindow().getDecorView();
        assertNotNull("the points are shown", TestTaps.find(screen, "500"));
        TestViews.listed(mall, "5元消费金");
        TestViews.listed(mall, "100积分");

        TestViews.tap(TestViews.listed(mall, "10元消费金"));
        TestViews.listed(mall, "10元消费金兑换券");
        TestViews.listed(mall, "满100可用");
        TestTaps.tap(screen, "兑换");
        TestServer.run(1000);
        assertEquals("{\"goods_id\":12}", server.lastRequest("svip/points/redeem_goods").body);
        assertNotNull("the points left are shown", TestTaps.find(screen, "300"));
    }

    @Test
    public void anAssistantGroupWhoseTasksAreGoneShowsNoneAfterARefresh() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login();
        TestServer.answer("svip/tasks", "{\"points\":120,\"keep_days\":3,\"tasks\":[],\"rows\":[]}");
        TestServer.answer("assistant/task_center", "{\"activity_list\":[{\"activity_id\":7,\"name\":\"助手活动\",\"default\":1}]}");
        TestServer.answer("assistant/activity_tasks", "{\"tasks\":[{\"title\":\"每日任务\",\"task_list\":[{\"task_id\":3,"
                + "\"name\":\"完成一次报价\",\"currently\":\"0\",\"goal\":\"1\",\"task_btn\":\"去完成\",\"task_status\":1}]}]}");
        IntegralTaskActivity page = Robolectric.buildActivity(IntegralTaskActivity.class).setup().get();
        TestServer.run(1000);
        TestTaps.tap(page.getWindow().getDecorView(), "积分助手");
        IntegralAssistantTaskActivity assistant = TestViews.follow(IntegralAssistantTaskActivity.class);
        TestServer.run(1000);
        TextView task = TestViews.shows(assistant, "完成一次报价");

        TestServer.answer("assistant/activity_tasks", "{\"tasks\":[{\"title\":\"每日任务\",\"task_list\":[]}]}");
        TestViews.swipe(task, 0, 600);
        assertEquals("pulling the list down reloads it", 2, server.requests("assistant/activity_tasks").size());
        TestViews.shows(assistant, "每日任务");
        assertNull("the group keeps no task it no longer has", TestViews.find(assistant, "完成一次报价"));
    }
}
