package cn.fenreria.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.constant.RefreshType;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.event.RefreshEvent;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.MainActivity;

/** A private-deal link opens the deal's payment page, which pays for that deal; two stock items are priced as one deal. */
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
        TestTaps.tap(pay.getWindow().getDecorView(), "确认支付");
        TestServer.run(1500);
        String paid = server.lastRequest("user/private/pay").body;
        assertTrue(paid, paid.contains("\"sale_id\":12") && paid.contains("\"sign\":\"abc\"") && paid.contains("\"pay_method\":1"));
    }

    @Test
    public void twoStockItemsArePricedAsOneDeal() throws Exception {
        TestUser.login();
        LocalServer server = TestServer.start();
        TestServer.answer("product/fee/money", "{\"fee_money\":\"0.63\"}");
        // the stock tab's private button hands its picked items over so
        List<SteamGoodsResult.RowsBean> picked = new Gson().fromJson("[{\"app_id\":730,\"market_name\":\"AK-47 | Redline\",\"reference_price\":10},"
                + "{\"app_id\":730,\"market_name\":\"M4A4 | Howl\",\"reference_price\":20.5}]", new TypeToken<List<SteamGoodsResult.RowsBean>>() {}.getType());
        PrivatePriceDataResult.getInstance().setData(picked);
        PrivatePriceActivity price = Robolectric.buildActivity(PrivatePriceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrivatePriceActivity.class).putExtra("app_id", "730")).setup().get();
        TestServer.run(500);
        TestViews.shows(price, "2件");
        TestViews.shows(price, "¥30.5");
        TestViews.listed(price, "10");
        TestViews.shows(price, "20.5");

        TestTaps.field(price.getWindow().getDecorView(), "请输入售价").setText("25");
        TestServer.run(1000);
        assertTrue(server.lastRequest("product/fee/money").body.contains("\"unit_price\":\"25"));
        TestViews.shows(price, "¥25");
        TestViews.shows(price, "预计服务费：¥0.63");
    }

    @Test
    public void aDealReloadedWithoutGoodsShowsNoneOfTheOldOnes() throws Exception {
        TestUser.login();
        TestServer.start();
        TestServer.answer("user/private/products", "{\"price\":\"99.5\",\"reference_price\":\"120\",\"sale_id\":12,"
                + "\"carts\":[{\"child\":[{\"app_id\":730,\"qty\":1,\"sold_trade\":1}]}]}");
        TestServer.answer("cart/pay_methods", "{\"balance\":0,\"methods\":[{\"name\":\"支付宝\",\"title\":\"支付宝\",\"method\":1,\"is_show\":1}]}");
        View deal = Robolectric.buildActivity(PrivateDealActivity.class, new Intent(RuntimeEnvironment.getApplication(), PrivateDealActivity.class)
                .putExtra("PRIVATE_DEAL_PARAM", "{\"sale_id\":12,\"sign\":\"abc\"}")).setup().get().getWindow().getDecorView();
        TestServer.run(1500);
        assertFalse("the sold item is marked", TestViews.drawing(deal, R.drawable.placeholder_icon).isEmpty());

        TestServer.answer("user/private/products", "{\"price\":\"0\",\"reference_price\":\"0\",\"sale_id\":12,\"carts\":[]}");
        EventBus.getDefault().post(new RefreshEvent(RefreshType.LOGIN));   // signed in again, the deal is loaded again
        TestServer.run(1500);
        assertTrue(TestTaps.shows(deal, "0件"));
        assertEquals("no goods left", List.of(), TestViews.drawing(deal, R.drawable.placeholder_icon));
    }
}
