package cn.fenreria.ui.personal.deal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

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

/** Job 25: my want-to-buy requests from the mine page; one is listed and ended. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseListActivityTest {

    @After
    public void signOut() {
        TestUser.logout();
    }

    @Test
    public void aListedRequestIsEnded() throws Exception {
        LocalServer server = TestServer.start();
        Intent opened = MinePage.tapListed("我的求购");
        assertEquals(PurchaseListActivity.class.getName(), opened.getComponent().getClassName());
        TestServer.answer("product/steam_app", "[{\"app_id\":730,\"app_name\":\"CS2\"}]");
        TestServer.answer("purchase/list", "{\"purchases\":[{\"id\":77,\"name\":\"AK-47 | Redline\",\"unit_price\":12.5,"
                + "\"received_num\":1,\"total_num\":3,\"cancel_btn\":1,\"app_id\":730}],\"page\":{\"is_more\":0}}");
        TestServer.answer("purchase/cancel", "null");
        PurchaseListActivity list = Robolectric.buildActivity(PurchaseListActivity.class, opened).setup().get();
        TestServer.run(2000);
        View name = TestViews.listed(list, "AK-47 | Redline");
        View row = name;
        while (row.findViewById(R.id.terminationBtn) == null) row = (View) row.getParent();
        TestViews.shows(row, "1/3");
        row.findViewById(R.id.terminationBtn).performClick();
        TestViews.tapInDialog("确认终止");
        TestServer.run(1000);
        assertTrue(server.lastRequest("purchase/cancel").body.contains("\"pur_id\":\"77\""));
    }
}
