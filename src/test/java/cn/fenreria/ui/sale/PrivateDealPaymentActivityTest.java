package cn.fenreria.ui.sale;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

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
import cn.fenreria.ui.MainActivity;

/** Job 17: a private-deal link opens the deal's payment page, which pays for that deal. */
@RunWith(RobolectricTestRunner.class)
public class PrivateDealPaymentActivityTest {

    @After
    public void signOut() {
        TestUser.logout();
    }

    @Test
    public void aPrivateDealLinkIsPaid() throws Exception {
        TestUser.login();
        LocalServer server = TestServer.start();
        TestServer.answer("user/user_info", "{\"user_id\":1001,\"withdraw_balance\":\"0\"}");
        TestServer.answer("user/trade/state", "{\"error_list\":[],\"normal_list\":[]}");
        TestServer.answer("user/private/products", "{\"price\":\"99.5\",\"reference_price\":\"120\",\"sale_id\":12,"
                + "\"carts\":[{\"child\":[{\"app_id\":730,\"qty\":2}]}]}");
        TestServer.answer("cart/pay_methods", "{\"balance\":0,\"methods\":[{\"name\":\"支付宝\",\"title\":\"支付宝\",\"method\":1,\"is_show\":1}]}");
        TestServer.answer("user/agreement", "{\"id\":3,\"agreement_version\":\"1\",\"agreement_change\":0}");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://127.0.0.1/share?detail_flag=6&sale_id=12&sign=abc"));
        Robolectric.buildActivity(MainActivity.class, link).setup();
        TestServer.run(1000);
        PrivateDealPaymentActivity pay = TestViews.follow(PrivateDealPaymentActivity.class);
        TestServer.run(1500);
        assertTrue(server.lastRequest("user/private/products").body.contains("\"sign\":\"abc\""));
        TestViews.shows(pay, "¥99.5");

        TestViews.tap(TestViews.listed(pay, "支付宝"));
        pay.findViewById(R.id.confirmPaymentView).performClick();
        TestServer.run(1500);
        String paid = server.lastRequest("user/private/pay").body;
        assertTrue(paid, paid.contains("\"sale_id\":12") && paid.contains("\"sign\":\"abc\"") && paid.contains("\"pay_method\":1"));
    }
}
