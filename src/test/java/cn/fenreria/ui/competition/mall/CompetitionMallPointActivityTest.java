package cn.fenreria.ui.competition.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;

/** The points mall lists its goods, redeems a voucher, and refuses a delivered good without an address. */
@RunWith(RobolectricTestRunner.class)
public class CompetitionMallPointActivityTest {

    @After
    public void logout() {
        TestUser.logout();
    }

    @Test
    public void redeemsAVoucherAndAsksForAnAddressBeforeADeliveredGood() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login();
        TestServer.answer("contest/qa/goods", "{\"rows\":["
                + "{\"id\":31,\"name\":\"10元代金券\",\"category_type\":1,\"pay_type\":1,\"tickets\":\"100\",\"description\":\"满100可用\"},"
                + "{\"id\":32,\"name\":\"战队T恤\",\"category_type\":2,\"pay_type\":1,\"tickets\":\"500\"}]}");
        TestServer.answer("contest/redeem/qa/goods", "null");
        // The question tab opens the mall with a plain intent (goActivity).
        CompetitionMallPointActivity mall = Robolectric.buildActivity(CompetitionMallPointActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompetitionMallPointActivity.class)).setup().get();
        TestServer.run(1000);
        TestViews.listed(mall, "100奖券");

        TestViews.tap(TestViews.listed(mall, "10元代金券"));
        TestViews.tap(TestViews.listed(mall, "确定"));
        TestServer.run(1000);
        assertTrue(server.lastRequest("contest/redeem/qa/goods").body.contains("\"goods_id\":31"));

        TestViews.tap(TestViews.listed(mall, "战队T恤"));
        CompetitionMallDeliveryOrderActivity order = TestViews.follow(CompetitionMallDeliveryOrderActivity.class);
        TestViews.shows(order, "奖券：500");
        TestTaps.tap(order.getWindow().getDecorView(), "完成");
        TestServer.run(500);
        assertEquals("收货地址信息填写不全", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.requests("contest/redeem/qa/goods").size());
    }

    @Test
    public void aQuickSecondTapOnOkRedeemsOnce() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login();
        TestServer.answer("contest/qa/goods", "{\"rows\":[{\"id\":31,\"name\":\"10元代金券\",\"category_type\":1,\"pay_type\":1,\"tickets\":\"100\"}]}");
        TestServer.answer("contest/redeem/qa/goods", "null");
        CompetitionMallPointActivity mall = Robolectric.buildActivity(CompetitionMallPointActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompetitionMallPointActivity.class)).setup().get();
        TestServer.run(1000);
        TestViews.tap(TestViews.listed(mall, "10元代金券"));
        View ok = TestViews.listed(mall, "确定");
        // a double tap: the second comes before the server has answered the first
        for (int tap = 0; tap < 2; tap++) {
            int[] at = new int[2];
            ok.getLocationInWindow(at);
            float x = at[0] + ok.getWidth() / 2f, y = at[1] + ok.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            ok.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            ok.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        TestServer.run(1000);
        assertEquals(1, server.requests("contest/redeem/qa/goods").size());
    }
}
