package cn.fenreria.ui.order.punctuality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.dialog.LeasePaymentDialog;

/** A lessor buys the punctuality service from the mine page. */
@RunWith(RobolectricTestRunner.class)
public class PunctualityServiceMngActivityTest {

    @After
    public void logout() {
        TestUser.logout();
    }

    @Test
    public void theMinePageOpensThePunctualityServiceForPurchase() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("lease/punctual.GET", "{\"nickname\":\"tester\",\"product\":{\"unit_price\":\"9.9\"}}");
        TestServer.answer("cart/pay_methods", "{\"balance\":\"20\",\"methods\":[{\"method\":1,\"name\":\"余额\",\"title\":\"余额\",\"is_show\":1}]}");

        Intent next = TestTaps.tapMinePage("准时达");
        assertEquals(PunctualityServiceMngActivity.class.getName(), next.getComponent().getClassName());
        PunctualityServiceMngActivity page = Robolectric.buildActivity(PunctualityServiceMngActivity.class, next).setup().get();
        TestServer.run(1000);
        assertTrue(TestTaps.shows(page.getWindow().getDecorView(), "暂未开通"));
        assertTrue(TestTaps.shows(page.getWindow().getDecorView(), "￥9.9/无违规永久有效"));

        TestTaps.tap(page.getWindow().getDecorView(), "购买须知");
        TestServer.run(100);
        TestTaps.tap(page.getWindow().getDecorView(), "支付");
        TestServer.run(1000);
        Fragment payment = page.getSupportFragmentManager().findFragmentByTag(LeasePaymentDialog.class.getName());
        assertTrue(payment != null && payment.isAdded() && payment.getView().getVisibility() == View.VISIBLE);
        assertTrue(server.lastRequest("cart/pay_methods").body.contains("9.9"));
    }
}
