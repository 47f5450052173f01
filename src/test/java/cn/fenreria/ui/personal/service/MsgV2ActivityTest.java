package cn.fenreria.ui.personal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.personal.MinePage;

/** Job 46: the message centre, opened from the mine page, lists the server's system and trade messages. */
@RunWith(RobolectricTestRunner.class)
public class MsgV2ActivityTest {

    @After
    public void logout() {
        TestUser.logout();
    }

    @Test
    public void theSystemAndTradeBoxesListTheServersMessages() throws Exception {
        LocalServer server = TestServer.start();
        Intent next = MinePage.tap(R.id.msgView);
        assertEquals(MsgV2Activity.class.getName(), next.getComponent().getClassName());
        MsgV2Activity centre = Robolectric.buildActivity(MsgV2Activity.class, next).setup().get();
        TestServer.run(500);

        TestServer.answer("news/list", "{\"is_more\":0,\"rows\":[{\"id\":7,\"title\":\"系统维护通知\","
                + "\"content\":\"今晚维护两小时\",\"created\":\"2026-12-01\",\"is_read\":0}]}");
        centre.findViewById(R.id.layout_system).performClick();
        MsgSystemActivity system = TestViews.follow(MsgSystemActivity.class);
        TestServer.run(1000);
        TestViews.listed(system, "系统维护通知");
        TestViews.listed(system, "今晚维护两小时");
        assertTrue(server.lastRequest("news/list").body.contains("\"category\":4"));

        TestServer.answer("news/list", "{\"is_more\":0,\"rows\":[{\"id\":8,\"title\":\"报价已被接受\","
                + "\"content\":\"您的报价已被卖家接受\",\"created\":\"2026-12-02 10:00\",\"is_read\":1}]}");
        centre.findViewById(R.id.layout_trade).performClick();
        MsgTradeActivity trade = TestViews.follow(MsgTradeActivity.class);
        TestServer.run(1000);
        TestViews.listed(trade, "报价已被接受");
        TestViews.listed(trade, "2026/12/02 10:00");
        assertTrue(server.lastRequest("news/list").body.contains("\"category\":1"));
    }
}
