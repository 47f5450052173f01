package cn.fenreria.ui.sale;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.PayHelper;
import cn.fenreria.server.LocalServer;

/** A stock item priced for presale; buying a presale listing, from the buy button of a presale row to the payment dialog. */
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
        TestTaps.tap(pay.getWindow().getDecorView(), "确定");
        TestServer.run(1000);
        String methods = server.lastRequest("cart/pay_methods").body;
        assertTrue("the payment dialog asks how to pay for this listing: " + methods,
                methods.contains("\"trade_ids\":[321]") && methods.contains("\"amount\":\"88.5\""));
    }

    @Test
    public void aStockItemIsPricedForPresale() throws Exception {
        TestUser.login();
        TestServer.start();
        TestServer.answer("product/reference_price", "{\"rows\":[]}");
        // as the stock tab's presale button hands its picked items over
        PresaleActivity.cacheList = new Gson().fromJson("[{\"app_id\":730,\"market_name\":\"Glock-18 | Fade\",\"steam_pid\":\"9001\"}]",
                new TypeToken<List<SteamGoodsResult.RowsBean>>() {}.getType());
        PresaleActivity presale = Robolectric.buildActivity(PresaleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PresaleActivity.class).putExtra("isCombine", false)).setup().get();
        TestServer.run(1500);
        TestViews.listed(presale, "Glock-18 | Fade");
        EditText priceField = TestTaps.field(presale.getWindow().getDecorView(), "请输入售价");
        priceField.requestFocus();
        priceField.setText("50");
        TestServer.run(300);
        TestViews.shows(presale, "¥50");
    }
}
