package cn.fenreria.ui.sale;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.PayHelper;
import cn.fenreria.server.LocalServer;

/** Job 18: buying a presale listing, from the buy button of a presale row to the payment dialog. */
@RunWith(RobolectricTestRunner.class)
public class PresalePaymentActivityTest {

    @After
    public void signOut() {
        TestUser.logout();
    }

    @Test
    public void aPresaleListingIsConfirmedAndPaymentOpens() throws Exception {
        TestUser.login();
        LocalServer server = TestServer.start();
        TestServer.answer("presale/order/confirm", "{\"trade_id\":321,\"app_id\":730,\"market_name\":\"Glock-18 | Fade\",\"unit_price\":88.5}");
        TestServer.answer("user/agreement", "{\"id\":3,\"agreement_version\":\"1\",\"agreement_change\":0}");
        GoodsSaleItem row = new com.google.gson.Gson().fromJson("{\"trade_id\":321,\"app_id\":730}", GoodsSaleItem.class);
        Activity listing = Robolectric.buildActivity(Activity.class).setup().get();
        PayHelper.presale(listing, row, new OnPayResultListener() {
            @Override
            public void onThirdPayResult(BaseResult<PayResultV2> result) {}

            @Override
            public void onPayResult(BaseResult<CommonPayParam> result) {}

            @Override
            public void onNetworkError(Throwable throwable, String message) {}
        });
        PresalePaymentActivity pay = TestViews.follow(PresalePaymentActivity.class);
        TestServer.run(1500);
        assertTrue(server.lastRequest("presale/order/confirm").body.contains("321"));
        TestViews.shows(pay, "Glock-18 | Fade");
        TestViews.shows(pay, "88.5");

        assertNull("payment is not asked for before the confirm tap", server.lastRequest("cart/pay_methods"));
        pay.findViewById(R.id.confirmButton).performClick();
        TestServer.run(1000);
        String methods = server.lastRequest("cart/pay_methods").body;
        assertTrue("the payment dialog asks how to pay for this listing: " + methods,
                methods.contains("\"trade_ids\":[321]") && methods.contains("\"amount\":\"88.5\""));
    }
}
