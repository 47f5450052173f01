package cn.fenreria.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.order.OrderSellerDetailsActivity;
import cn.fenreria.util.AccountManager;

/** Pushes delivered to the app's receiver: counted when they arrive, routed when the user opens them. */
@RunWith(RobolectricTestRunner.class)
public class PushNoticeReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void push(String action, String extra) {
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtra("cn.jpush.android.EXTRA", extra));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void countsTradeNoticesAndRoutesOpenedOnes() {
        int before = AccountManager.getInstance().getTradeMsgCount();
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"news_type\":2}");
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"other\":1}");
        assertEquals(before + 1, AccountManager.getInstance().getTradeMsgCount());
        assertNull(shadowOf(app).getNextStartedActivity());

        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"news_type\":9,\"data\":{\"url\":\"https://h5.example.invalid/event\"}}");
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.example.invalid/event", web.getStringExtra("extra_url"));

        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"news_type\":4,\"data\":{\"order_id\":77,\"show_type\":2}}");
        Intent order = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderSellerDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(77, order.getIntExtra("order_id", 0));
    }

    @Test
    public void anOpenedProductPushWithoutDataOpensNothing() {
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"news_type\":7}");
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
