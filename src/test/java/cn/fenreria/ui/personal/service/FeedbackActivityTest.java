package cn.fenreria.ui.personal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.personal.MinePage;

/** Feedback from the mine page's "意见反馈" row: the type list, an empty text refused, then typed and sent. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @After
    public void tearDown() {
        TestUser.logout();
    }

    @Test
    public void sendsFeedbackWithTheChosenTypeAndRefusesAnEmptyText() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("user/feedback/types", "{\"types\":[{\"type_id\":4,\"type_name\":\"交易问题\"},{\"type_id\":5,\"type_name\":\"功能建议\"}]}");
        TestServer.answer("user/oss/config", "{\"end_point\":\"https://oss.example.invalid\",\"bucket_name\":\"b\","
                + "\"sts_server_url\":\"https://sts.example.invalid\",\"max_size\":10}");
        TestServer.answer("user/feedback/unread_count", "{\"count\":\"2\"}");
        Intent intent = MinePage.tap("意见反馈");
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());

        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        TestServer.run(1000);
        View page = screen.getWindow().getDecorView();
        assertTrue(TestTaps.shows(page, "意见反馈"));
        assertEquals("one title bar", 1, TestViews.all(page, v -> v instanceof Toolbar).size());
        assertEquals("a button that does nothing", List.of(), TestViews.deadButtons(page));
        assertTrue(TestTaps.shows(page, "交易问题"));
        assertTrue(TestTaps.shows(page, "2"));

        TestTaps.tap(page, "重点优化体验页面");
        assertEquals(AppUpdateListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        TestTaps.tap(page, "提交反馈");
        TestServer.run(300);
        assertEquals("请先输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("user/feedback"));

        TestServer.run(2000);
        EditText text = TestTaps.field(page, "请输入反馈内容");
        assertNotNull(text);
        text.setText("  价格不刷新  ");
        TestTaps.tap(page, "提交反馈");
        TestServer.run(1000);
        String sent = server.lastRequest("user/feedback").body;
        assertTrue(sent, sent.contains("\"content\":\"价格不刷新\"") && sent.contains("\"type\":4"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theOptimisedPagesListAsksForItsNextPageAtItsEnd() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("user/feedback/optimization", "{\"page\":{\"page_no\":1,\"is_more\":1},\"rows\":"
                + "[{\"id\":1,\"update_time\":\"2026/12/14\",\"content\":\"行情页加载更快\",\"likes_num\":\"3\"}]}");
        AppUpdateListActivity screen = Robolectric.buildActivity(AppUpdateListActivity.class).setup().get();
        TestServer.run(1000);
        TextView first = TestViews.listed(screen, "行情页加载更快");

        TestServer.answer("user/feedback/optimization", "{\"page\":{\"page_no\":2,\"is_more\":0},\"rows\":"
                + "[{\"id\":2,\"update_time\":\"2026/12/13\",\"content\":\"详情页图片更清晰\",\"likes_num\":\"1\"}]}");
        TestViews.swipe(first, 0, -600);
        assertTrue(server.lastRequest("user/feedback/optimization").body.contains("\"page_no\":2"));
        TestViews.listed(screen, "详情页图片更清晰");
    }
}
