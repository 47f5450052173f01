package cn.fenreria.ui.shopping.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;

import javax.crypto.Cipher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.entity.ShoppingCartList;
import cn.fenreria.entity.result.ProtocolCheckResult;
import cn.fenreria.entity.result.ShoppingCartResult;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.personal.deal.order.BuyOrderListActivity;

/** Checking out the cart with a voucher and the wallet balance. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartPaymentActivityTest {
    private LocalServer server;
    private KeyPair serverKey;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        TestUser.login();
        serverKey = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        String pubKey = Base64.getEncoder().encodeToString(serverKey.getPublic().getEncoded());
        MyConstant.apply(new Gson().fromJson("{\"pub_key\":\"" + pubKey + "\"}", ProtocolCheckResult.class));
        TestServer.answer("cart/pay_methods", "{\"balance\":100,\"methods\":[{\"method\":3,\"name\":\"余额\",\"is_show\":1},"
                + "{\"method\":1,\"name\":\"支付宝\",\"is_show\":1}]}");
        TestServer.answer("voucher/query/active", "[{\"id\":7,\"amount\":2,\"filter_amount\":10,\"can_use\":1,\"name\":\"满10减2\"}]");
    }

    @After
    public void tearDown() {
        TestUser.logout();
        MyConstant.resetData();
    }

    /** The intent the cart's check-out button builds. */
    static Intent fromCart() {
        ArrayList<ShoppingCartList> list = new ArrayList<>(new Gson().fromJson(ShoppingCartFragmentTest.CART, ShoppingCartResult.class).getCarts());
        list.get(0).getChild().get(0).setSelected(true);
        return new Intent(RuntimeEnvironment.getApplication(), ShoppingCartPaymentActivity.class)
                .putExtra("referrer", "购物车结算").putParcelableArrayListExtra("list", list);
    }

    /** The list row that holds this view. */
    static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the pay button and types 123456 on the password pad. */
    static void confirmWithPassword(Activity pay) throws Exception {
        // the title bar reads the same: the pay button is the one in the page's body, beside its list (the voucher chosen)
        TestTaps.tap((View) row(TestViews.listed(pay, "-¥2")).getParent().getParent(), "确认支付");
        for (int i = 1; i <= 6; i++) {
            TestViews.tapInDialog(String.valueOf(i));
        }
        TestServer.run(1000);
    }

    @Test
    public void payWithAVoucherFromTheWallet() throws Exception {
        Activity pay = Robolectric.buildActivity(ShoppingCartPaymentActivity.class, fromCart()).setup().get();
        TestServer.run(1000);
        assertTrue(TestTaps.shows(pay.getWindow().getDecorView(), "12.5"));

        TestViews.tap(TestViews.listed(pay, "未选优惠券"));
        VoucherDialogActivity vouchers = TestViews.follow(VoucherDialogActivity.class);
        TestServer.run(500);
        TestViews.tap(TestViews.listed(vouchers, "满10元可用"));
        TestTaps.tap(vouchers.getWindow().getDecorView(), "确认支付");
        TestServer.run(500);
        assertTrue(vouchers.isFinishing());
        TestViews.listed(pay, "10.5");

        confirmWithPassword(pay);
        String body = server.lastRequest("cart/order/pay").body;
        assertTrue(body, body.contains("\"pay_method\":3") && body.contains("\"voucher_id\":7") && body.contains("\"trade_id\":501"));
        String sent = new Gson().fromJson(body, com.google.gson.JsonObject.class).get("password").getAsString();
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, serverKey.getPrivate());
        assertEquals("123456", new String(rsa.doFinal(Base64.getDecoder().decode(sent)), StandardCharsets.UTF_8));
        assertNull("an empty answer pays nothing", nextStarted());

        TestServer.answer("cart/order/pay", "{\"pay_method\":3,\"number\":\"N42\",\"item_size\":1,\"item_succ_size\":1,\"order_size\":1}");
        TestServer.run(600);
        confirmWithPassword(pay);
        Intent orders = nextStarted();
        assertEquals(BuyOrderListActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("N42", orders.getStringExtra("order_number"));
    }

    @Test
    public void aVoucherLetGoStaysOffWhenConfirmed() throws Exception {
        Activity pay = Robolectric.buildActivity(ShoppingCartPaymentActivity.class, fromCart()).setup().get();
        TestServer.run(1000);
        TestViews.tap(TestViews.listed(pay, "未选优惠券"));
        VoucherDialogActivity vouchers = TestViews.follow(VoucherDialogActivity.class);
        TestServer.run(500);
        TestViews.tap(TestViews.listed(vouchers, "满10元可用"));
        TestTaps.tap(vouchers.getWindow().getDecorView(), "不使用优惠券");
        TestTaps.tap(vouchers.getWindow().getDecorView(), "确认支付");
        TestServer.run(500);
        assertTrue(vouchers.isFinishing());
        TestViews.listed(pay, "未选优惠券");
        assertFalse(TestTaps.shows(pay.getWindow().getDecorView(), "10.5"));
    }

    @Test
    public void aVoucherChosenBeforeStaysWhenConfirmedAgain() throws Exception {
        Activity pay = Robolectric.buildActivity(ShoppingCartPaymentActivity.class, fromCart()).setup().get();
        TestServer.run(1000);
        TestViews.tap(TestViews.listed(pay, "未选优惠券"));
        VoucherDialogActivity vouchers = TestViews.follow(VoucherDialogActivity.class);
        TestServer.run(500);
        TestViews.tap(TestViews.listed(vouchers, "满10元可用"));
        TestTaps.tap(vouchers.getWindow().getDecorView(), "确认支付");
        TestServer.run(500);

        TestViews.tap(TestViews.listed(pay, "-¥2"));
        VoucherDialogActivity again = TestViews.follow(VoucherDialogActivity.class);
        TestServer.run(500);
        TestTaps.tap(again.getWindow().getDecorView(), "确认支付");
        TestServer.run(500);
        assertTrue(again.isFinishing());
        TestViews.listed(pay, "-¥2");
        TestViews.listed(pay, "10.5");
    }

    @Test
    public void aBatchThatBoughtNothingSaysSoAndStays() throws Exception {
        TestServer.answer("cart/order/pay", "{\"pay_method\":3,\"number\":\"N43\",\"item_size\":3,\"item_succ_size\":0,\"item_fail_reason\":\"已售出\"}");
        Activity pay = Robolectric.buildActivity(ShoppingCartPaymentActivity.class, fromCart()).setup().get();
        TestServer.run(1000);
        TestTaps.tap((View) row(TestViews.listed(pay, "未选优惠券")).getParent().getParent(), "确认支付");
        for (int i = 1; i <= 6; i++) {
            TestViews.tapInDialog(String.valueOf(i));
        }
        TestServer.run(1000);
        TestViews.tapInDialog("我知道了");
        assertNull(nextStarted());
    }

    @Test
    public void aRechargeFromTheBalanceRowAsksForTheRechargeMethods() throws Exception {
        TestServer.answer("cart/pay_methods", "{\"balance\":0,\"show_recharge\":1,\"methods\":[{\"method\":1,\"name\":\"支付宝\",\"is_show\":1}],"
                + "\"combined_methods\":[{\"method\":3,\"name\":\"余额\",\"is_show\":1}]}");
        Activity pay = Robolectric.buildActivity(ShoppingCartPaymentActivity.class, fromCart()).setup().get();
        TestServer.run(1000);
        assertTrue(server.lastRequest("cart/pay_methods").body.contains("\"type\":1"));
        TestViews.tap(TestViews.listed(pay, "充值"));
        TestServer.run(1000);
        String body = server.lastRequest("cart/pay_methods").body;
        assertTrue(body, body.contains("\"type\":2"));
    }
}
