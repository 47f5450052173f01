package cn.fenreria.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.ui.lease.OpenLeaseCardActivity;

/** Job 22: the credit page shows the limit and leads to the lease card. */
@RunWith(RobolectricTestRunner.class)
public class CreditActivityTest {

    @After
    public void logout() {
        TestUser.logout();
    }

    @Test
    public void theCreditRowShowsTheLimitAndOpensTheLeaseCard() throws Exception {
        TestServer.start();
        TestServer.answer("lease/credit_info", "{\"total\":\"5000\",\"remain\":\"3000\",\"rows\":[{\"type\":2,\"name\":\"租赁月卡\",\"btn_name\":\"去开通\",\"btn_status\":1}]}");
        TestServer.answer("lease/vip/index", "{\"lease_points\":\"120\",\"privilege_upgrade\":\"再租3次升级\"}");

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
        assertTrue(TestTaps.shows(cardPage.getWindow().getDecorView(), "再租3次升级"));
    }
}
