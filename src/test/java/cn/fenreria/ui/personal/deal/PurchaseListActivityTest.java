package cn.fenreria.ui.personal.deal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.personal.MinePage;

/** My want-to-buy requests from the mine page; one is listed and ended, and on both tabs the batch controls come only in batch mode. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseListActivityTest {

    @After
    public void signOut() {
        TestUser.logout();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the row is laid out with its real text heights
    public void aListedRequestIsEnded() throws Exception {
        LocalServer server = TestServer.start();
        Intent opened = MinePage.tapListed("我的求购");
        assertEquals(PurchaseListActivity.class.getName(), opened.getComponent().getClassName());
        TestServer.answer("product/steam_app", "[{\"app_id\":730,\"app_name\":\"CS2\"}]");
        TestServer.answer("purchase/list", "{\"purchases\":[{\"id\":77,\"name\":\"AK-47 | Redline\",\"unit_price\":12.5,"
                + "\"received_num\":1,\"total_num\":3,\"cancel_btn\":1,\"app_id\":730},"
                + "{\"id\":78,\"name\":\"AWP | Asiimov\",\"unit_price\":40,\"received_num\":0,\"total_num\":1,\"cancel_btn\":1,\"app_id\":730}],"
                + "\"page\":{\"is_more\":0}}");
        TestServer.answer("purchase/cancel", "null");
        TestServer.answer("purchase/product/suggest", "{\"products\":[{\"product_id\":501,\"name\":\"命悬一线武器箱\"}],\"page\":{\"is_more\":0}}");
        PurchaseListActivity list = Robolectric.buildActivity(PurchaseListActivity.class, opened).setup().get();
        TestServer.run(2000);
        TestViews.listed(list, "AWP | Asiimov");
        View row = TestViews.listed(list, "AK-47 | Redline");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        TestViews.shows(row, "1/3");
        TestTaps.tap(row, "终止求购");
        TestViews.tapInDialog("确认终止");
        TestServer.run(1000);
        assertTrue(server.lastRequest("purchase/cancel").body.contains("\"pur_id\":\"77\""));

        View screen = list.getWindow().getDecorView();
        assertNull(TestTaps.find(screen, "批量隐藏"));
        assertNull(TestTaps.find(screen, "全选"));
        TestTaps.tap(screen, "批量处理");
        TestServer.run(500);
        assertNotNull(TestTaps.find(screen, "全选"));
        assertNotNull(TestTaps.find(screen, "批量隐藏"));

        TestTaps.tap(screen, "发布求购");
        TestServer.run(1000);
        TestViews.listed(list, "命悬一线武器箱");
        assertNull(TestTaps.find(screen, "提交"));
        TestTaps.tap(screen, "批量求购");
        TestServer.run(500);
        assertTrue(server.lastRequest("purchase/product/suggest").body.contains("\"batch\":1"));
        assertNotNull(TestTaps.find(screen, "提交"));

        // the batch price page: a whole row of the picked item, and no hint where the answer has no tips
        TestViews.tap(TestViews.listed(list, "选择"));
        TestTaps.tap(screen, "提交");
        TestServer.answer("purchase/sponsor", "{\"pur_balance\":100}");
        PurchaseBatchPriceActivity price = TestViews.follow(PurchaseBatchPriceActivity.class);
        TestServer.run(1000);
        row = TestViews.listed(price, "命悬一线武器箱");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        assertTrue(TestViews.whole(row));
        assertFalse(price.findViewById(R.id.hintTv).isShown());
    }

    @Test
    public void aHiddenRequestWhoseInfoIsRefusedTellsTheUser() throws Exception {
        TestServer.start();
        Intent opened = MinePage.tapListed("我的求购");
        TestServer.answer("product/steam_app", "[{\"app_id\":730,\"app_name\":\"CS2\"}]");
        TestServer.answer("purchase/list", "{\"purchases\":[{\"id\":77,\"name\":\"AK-47 | Redline\",\"unit_price\":12.5,"
                + "\"received_num\":1,\"total_num\":3,\"remain_num\":2,\"update_btn\":1,\"app_id\":730}],\"page\":{\"is_more\":0}}");
        // the request is gone by the time its paying starts: the server refuses its info with no data
        TestServer.answer("purchase/info.raw", "{\"code\":0,\"message\":\"求购不存在\",\"data\":null}");
        PurchaseListActivity list = Robolectric.buildActivity(PurchaseListActivity.class, opened).setup().get();
        TestServer.run(2000);
        View screen = list.getWindow().getDecorView();
        TestTaps.tap(screen, "隐藏中");
        TestServer.run(1000);
        TestViews.tap(TestViews.listed(list, "支付"));
        TestServer.run(1000);
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBatchRequestIsPaidWithNoSteamAccountPicked() throws Exception {
        LocalServer server = TestServer.start();
        Intent opened = MinePage.tapListed("我的求购");
        TestServer.answer("product/steam_app", "[{\"app_id\":730,\"app_name\":\"CS2\"}]");
        TestServer.answer("purchase/list", "{\"purchases\":[],\"page\":{\"is_more\":0}}");
        TestServer.answer("purchase/product/suggest", "{\"products\":[{\"product_id\":501,\"name\":\"命悬一线武器箱\",\"app_id\":730,"
                + "\"min_purchase_price\":\"1\"}],\"page\":{\"is_more\":0}}");
        TestServer.answer("purchase/sponsor", "{\"pur_balance\":0}");
        TestServer.answer("purchase/batch_publish_check", "{\"free_pwd\":0,\"amount\":\"5\"}");
        PurchaseListActivity list = Robolectric.buildActivity(PurchaseListActivity.class, opened).setup().get();
        TestServer.run(2000);
        View screen = list.getWindow().getDecorView();
        TestTaps.tap(screen, "发布求购");
        TestServer.run(1000);
        TestTaps.tap(screen, "批量求购");
        TestServer.run(500);
        TestViews.tap(TestViews.listed(list, "选择"));
        TestTaps.tap(screen, "提交");
        PurchaseBatchPriceActivity price = TestViews.follow(PurchaseBatchPriceActivity.class);
        TestServer.run(1000);
        View page = price.getWindow().getDecorView();
        EditText unitPrice = TestTaps.field(page, "求购单价不得低于¥1");
        unitPrice.setText("5");
        TestTaps.tap(page, "确认支付");
        TestServer.run(1000);
        for (int i = 1; i <= 6; i++) {
            TestViews.tapInDialog(String.valueOf(i));
        }
        TestServer.run(1000);
        assertTrue(server.lastRequest("purchase/batch_publish").body.contains("\"unit_price\":\"5\""));
    }
}
