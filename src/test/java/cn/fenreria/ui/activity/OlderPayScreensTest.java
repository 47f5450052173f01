package cn.fenreria.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.entity.ShoppingCartList;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.jpush.ActiveWebpageActivity;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.AdWebpageActivity;
import cn.fenreria.ui.personal.MineNewFragment1;
import cn.fenreria.ui.personal.VipConfirmPaymentActivity;
import cn.fenreria.ui.personal.deal.MyHaggleActivity;
import cn.fenreria.ui.shopping.cart.PaymentDIBActivity;

/** The older pay, web and mine screens: each opens as its caller opens it and shows its views. */
@RunWith(RobolectricTestRunner.class)
public class OlderPayScreensTest {

    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
        TestUser.login();
    }

    @After
    public void logout() {
        TestUser.logout();
    }

    private static Intent cartPayment() {
        // as the older cart page's goToPayment builds it: the selected shop lists under "list"
        ShoppingCartList shop = new Gson().fromJson(
                "{\"app_id\":730,\"app_id_str\":\"CS2\",\"child\":[{\"id\":[11,12],\"amount\":25.5,\"qty\":2,\"name\":\"AK\"}]}",
                ShoppingCartList.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", new ArrayList<>(Collections.singletonList(shop)));
        return new Intent(RuntimeEnvironment.getApplication(), ConfirmPaymentActivity.class).putExtras(bundle);
    }

    @Test
    public void eachScreenShowsItsViews() throws Exception {
        TestServer.answer("cart/pay/type", "{\"methods\":[1,4]}");
        Object[][] screens = {
                {cartPayment(), new int[]{R.id.toolbar_title, R.id.confirm_payment_total_price_tv, R.id.confirm_payment_actual_price_tv,
                        R.id.confirm_payment_voucher_fl, R.id.confirm_payment_commit_btn, R.id.confirm_payment_goods_recycler}},
                {new Intent(RuntimeEnvironment.getApplication(), VipConfirmPaymentActivity.class)
                        .putExtra("vip_info", "{\"id\":5,\"name\":\"月卡\",\"qty\":3,\"sale_price\":10.5}"),
                        new int[]{R.id.closeView, R.id.goodsNameView, R.id.totalPriceView, R.id.payView, R.id.recyclerView}},
                {new Intent(RuntimeEnvironment.getApplication(), AdWebpageActivity.class).putExtra("URL", "about:blank"),
                        new int[]{R.id.toolbar, R.id.toolbar_title, R.id.web_view}},
                {new Intent(RuntimeEnvironment.getApplication(), ActiveWebpageActivity.class).putExtra("extra_url", "about:blank"),
                        new int[]{R.id.activity_active_webpage_toolbar, R.id.activity_active_webpage_title, R.id.activity_active_webpage_web}},
                // as the older stock list's row builds it: the DIB row under "bean"
                {new Intent(RuntimeEnvironment.getApplication(), PaymentDIBActivity.class).putExtra("bean", new Gson().fromJson(
                        "{\"trade_id\":9,\"unit_price\":12.5,\"qty\":3,\"market_name\":\"AK | 红线\",\"dib_app_name\":\"DIB\"}", GoodsSaleItem.class)),
                        new int[]{R.id.toolbarTitle, R.id.productName, R.id.unitPrice, R.id.productCount, R.id.totalTv, R.id.pay_confirm, R.id.payListLayout}},
        };
        for (Object[] screen : screens) {
            Activity activity = TestViews.opens((Intent) screen[0], 500, (int[]) screen[1]);
            if (activity instanceof ConfirmPaymentActivity) {
                TestViews.shows(activity, "¥25.5");
                TestViews.listed(activity, "CS2");
            } else if (activity instanceof PaymentDIBActivity) {
                TestViews.shows(activity, "¥12.50");
                TestViews.shows(activity, "支付宝");
            } else if (activity instanceof VipConfirmPaymentActivity) {
                TestViews.shows(activity, "31.5");
                TestViews.listed(activity, "支付宝");
                TestViews.listed(activity, "微信");
            }
        }
    }

    @Test
    public void theCartPaymentPaysItsCartIdsAfterTheWalletCheck() throws Exception {
        TestServer.answer("cart/order/pay", "{\"payment\":3,\"order_number\":\"A100\"}");
        Activity activity = Robolectric.buildActivity(ConfirmPaymentActivity.class, cartPayment()).setup().get();

        TestTaps.tap(activity.getWindow().getDecorView(), "支付");
        TestServer.run(1000);

        assertTrue(server.lastRequest("wallet/permission").body.contains("\"ope_type\":\"pay_order\""));
        String paid = server.lastRequest("cart/order/pay").body;
        assertTrue(paid, paid.contains("\"cart_ids\":[11,12]") && paid.contains("\"voucher_id\":0"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayCompleteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getExtras().getInt("type"));
    }

    @Test
    public void theOlderMinePageShowsTheUserAndOpensTheHaggleList() throws Exception {
        TestServer.answer("user/user_info", "{\"nickname\":\"老玩家\",\"exp_level\":3,\"withdraw_balance\":12.5,"
                + "\"consumption_balance\":1,\"count_my_favorite\":\"4\"}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineNewFragment1()).commitNow();
        TestServer.run(1000);

        assertNotNull(server.lastRequest("user/user_info"));
        TestViews.shows(host, "老玩家");
        TestViews.shows(host, "LV3");
        TestViews.shows(host, " ¥12.5");
        assertTrue(TestTaps.shows(host.getWindow().getDecorView(), "设置"));
        TestViews.tap(TestViews.listed(host, "我的还价"));
        TestViews.follow(MyHaggleActivity.class);
    }
}
