package cn.fenreria.ui.personal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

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
import cn.fenreria.ui.personal.MinePage;

/** The message centre, opened from the mine page, lists the server's system and trade messages. */
@RunWith(RobolectricTestRunner.class)
public class MsgV2ActivityTest {

    @After
    public void logout() {
        TestUser.logout();
    }

    @Test
    public void theSystemAndTradeBoxesListTheServersMessages() throws Exception {
        LocalServer server = TestServer.start();
        // no unread notice: the entry shows all the same
        Intent next = MinePage.tap("我的消息");
        assertEquals(MsgV2Activity.class.getName(), next.getComponent().getClassName());
        TestServer.answer("news/count", "{\"trade_news_count\":\"3\",\"common_news_count\":\"0\"}");
        MsgV2Activity centre = Robolectric.buildActivity(MsgV2Activity.class, next).setup().get();
        TestServer.run(500);
        View count = TestTaps.find(centre.getWindow().getDecorView(), "3");
        while (TestViews.find(count, "交易消息") == null) count = (View) count.getParent();
        assertNull("the unread count stands in its own entry", TestViews.find(count, "系统消息"));

        TestServer.answer("news/list", "{\"is_more\":0,\"rows\":[{\"id\":7,\"title\":\"系统维护通知\","
                + "\"content\":\"今晚维护两小时\",\"created\":\"2026-12-01\",\"is_read\":0},{\"id\":6,\"title\":\"新功能上线\","
                + "\"content\":\"汰换模拟器上线\",\"created\":\"2026-11-30\",\"is_read\":1},{\"id\":5,\"title\":\"活动预告\","
                + "\"content\":\"周末活动\",\"created\":\"11-29 09:00\",\"is_read\":1}]}");
        TestTaps.tap(centre.getWindow().getDecorView(), "系统消息");
        MsgSystemActivity system = TestViews.follow(MsgSystemActivity.class);
        TestServer.run(1000);
        TestViews.listed(system, "系统维护通知");
        TestViews.listed(system, "今晚维护两小时");
        TestViews.listed(system, "新功能上线");
        // a date in another form shows as it came, not as the row above's date
        TestViews.listed(system, "11-29 09:00");
        assertTrue(server.lastRequest("news/list").body.contains("\"category\":4"));

        TestServer.answer("news/list", "{\"is_more\":0,\"rows\":[{\"id\":8,\"title\":\"报价已被接受\","
                + "\"content\":\"您的报价已被卖家接受\",\"created\":\"2026-12-02 10:00\",\"is_read\":1},{\"id\":9,\"title\":\"报价已取消\","
                + "\"content\":\"买家取消了报价\",\"created\":\"2026-12-03 11:00\",\"is_read\":0}]}");
        TestTaps.tap(centre.getWindow().getDecorView(), "交易消息");
        MsgTradeActivity trade = TestViews.follow(MsgTradeActivity.class);
        TestServer.run(1000);
        TestViews.listed(trade, "报价已被接受");
        TestViews.listed(trade, "2026/12/02 10:00");
        TestViews.listed(trade, "报价已取消");
        assertTrue(server.lastRequest("news/list").body.contains("\"category\":1"));
    }

    @Test
    public void aRefusedRefreshOfTheSystemMessagesStopsItsSpinner() throws Exception {
        TestServer.start();
        MsgV2Activity centre = Robolectric.buildActivity(MsgV2Activity.class, MinePage.tap("我的消息")).setup().get();
        TestServer.run(500);
        TestServer.answer("news/list", "{\"is_more\":0,\"rows\":[{\"id\":7,\"title\":\"系统维护通知\","
                + "\"content\":\"今晚维护两小时\",\"created\":\"2026-12-01\",\"is_read\":0}]}");
        TestTaps.tap(centre.getWindow().getDecorView(), "系统消息");
        MsgSystemActivity system = TestViews.follow(MsgSystemActivity.class);
        TestServer.run(1000);
        View row = TestViews.listed(system, "系统维护通知");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        RecyclerView list = (RecyclerView) row.getParent();

        // the server is busy when the user pulls the list down to refresh it
        TestServer.answer("news/list.raw", "{\"code\":0,\"message\":\"系统繁忙\",\"data\":null}");
        TestViews.swipe(list, 0, 600);
        TestServer.run(1000);
        assertFalse("the refresh spinner stops", ((RefreshLayout) list.getParent()).isRefreshing());
    }
}
