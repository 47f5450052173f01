package cn.fenreria.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.lease.OpenLeaseCardActivity;

/** The credit page shows the limit and leads to the lease card, where the second card is picked and paid for. */
@RunWith(RobolectricTestRunner.class)
public class CreditActivityTest {

    @After
    public void logout() {
        TestUser.logout();
    }

    @Test
    public void theCreditRowShowsTheLimitAndOpensTheLeaseCard() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("lease/credit_info", "{\"total\":\"5000\",\"remain\":\"3000\",\"rows\":[{\"type\":2,\"name\":\"租赁月卡\",\"btn_name\":\"去开通\",\"btn_status\":1}]}");
        TestServer.answer("lease/vip/index", "{\"lease_points\":\"120\",\"privilege_upgrade\":\"再租3次升级\",\"nickname\":\"tester\","
                + "\"privilege_level\":2,\"privilege_count\":3,\"rows\":[{\"vip_grade\":1,\"expire_text\":\"2025-01-01到期\"},"
                + "{\"vip_grade\":2,\"expire_text\":\"2025-02-01到期\"}],"
                + "\"points_privilege_list\":[[{\"desc\":\"租金折扣\"},{\"desc\":\"免押金\"},{\"desc\":\"优先发货\"}],"
                + "[{\"desc\":\"9折\"},{\"desc\":\"100元\"},{\"desc\":\"有\"}]],"
                + "\"vip_privilege_list\":[[\"权益\",\"折扣\",\"额度\",\"时长\"],[\"一级\",\"9折\",\"100\",\"30天\"],[\"二级\",\"8折\",\"200\",\"60天\"]],"
                + "\"category_list\":[{\"id\":1,\"name\":\"一级\",\"vip_grade\":1},{\"id\":2,\"name\":\"二级\",\"vip_grade\":2}]}");
        TestServer.answer("lease/vip/products", "{\"btn\":\"立即开通\",\"rows\":[{\"id\":11,\"days\":\"30天\",\"sale_price\":\"19.9\"},"
                + "{\"id\":12,\"days\":\"90天\",\"sale_price\":\"49.9\"}]}");
        TestServer.answer("lease/vip/trades", "{\"rows\":[{\"market_name\":\"AK-47 | Redline\"},{\"market_name\":\"AWP | Asiimov\"}]}");
        TestServer.answer("cart/pay_methods", "{\"balance\":\"100\",\"methods\":[{\"method\":1,\"name\":\"余额\",\"title\":\"余额\",\"is_show\":1}]}");

        Intent next = TestTaps.tapMinePage("额度提升");
        assertEquals(CreditActivity.class.getName(), next.getComponent().getClassName());
        CreditActivity credit = Robolectric.buildActivity(CreditActivity.class, next).setup().get();
        TestServer.run(1000);
        assertTrue(TestTaps.shows(credit.getWindow().getDecorView(), "总额度:5000"));

        TestTaps.tap(credit.getWindow().getDecorView(), "去开通");
        Intent card = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OpenLeaseCardActivity.class.getName(), card.getComponent().getClassName());
        OpenLeaseCardActivity cardPage = Robolectric.buildActivity(OpenLeaseCardActivity.class, card).setup().get();
        TestServer.run(1000);
        View page = cardPage.getWindow().getDecorView();
        assertTrue(TestTaps.shows(page, "再租3次升级"));
        assertTrue(TestViews.whole(TestTaps.find(page, "免押金"))); // the points table
        assertTrue(TestViews.whole(TestTaps.find(page, "8折"))); // the 月卡权益 table

        TestTaps.tap(page, "90天");
        TestTaps.tap(page, "阅读协议");
        TestTaps.tap(page, "¥ 49.9 立即开通");
        TestServer.run(1000);
        assertTrue(server.requests("lease/vip/buy_check").size() > 0);
        assertTrue(server.lastRequest("cart/pay_methods").body.contains("49.9"));
    }

    @Test
    public void turningTheScreenKeepsTheCheckResultsShown() throws Exception {
        TestServer.start();
        TestServer.answer("lease/credit_info", "{\"total\":\"5000\",\"remain\":\"3000\",\"auto_check\":1,\"rows\":[]}");
        TestServer.answer("lease/credit_check", "{\"total\":\"5000\",\"remain\":\"3000\",\"check_result_list\":[{\"value\":\"实名认证\",\"passed\":1}]}");
        ActivityController<CreditActivity> credit = Robolectric.buildActivity(CreditActivity.class).setup();
        TestServer.run(2000);   // the page checks the limit by itself
        assertTrue(TestTaps.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "实名认证"));

        credit.recreate();   // the screen turns
        TestServer.run(1000);
        assertNotEquals("获取数据失败请重试", ShadowToast.getTextOfLatestToast());
        assertTrue(TestTaps.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "实名认证"));
    }
}
