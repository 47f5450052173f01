package cn.fenreria.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestUser;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.ui.dialog.ConfirmStockSellDialog;
import cn.fenreria.server.LocalServer;

/** Job 16: change the price of an item on sale, as the on-sale list opens it. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePriceActivityTest {

    @After
    public void logout() {
        TestUser.logout();
    }

    @Test
    public void aNewPriceIsSentOnlyOnceTyped() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login();
        TestServer.answer("product/price_ref_data", "{\"rows\":[{\"trade_id\":77,\"price\":\"120\",\"fixed_price\":\"0\",\"fee_rate\":\"0.025\"}]}");
        OnSellBean.RowsBean row = new Gson().fromJson("{\"id\":77,\"trade_id\":77,\"name\":\"AWP | Asiimov\",\"product_id\":12,\"app_id\":730}", OnSellBean.RowsBean.class);
        UpdatePriceActivity.setDatas(new ArrayList<>(Collections.singletonList(row)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdatePriceActivity.class).putExtra("app_id", 730);
        UpdatePriceActivity screen = Robolectric.buildActivity(UpdatePriceActivity.class, intent).setup().get();
        TestServer.run(1000);
        assertTrue(SaleFragmentTest.shows(screen.getWindow().getDecorView(), "AWP | Asiimov"));

        screen.findViewById(R.id.confirmButton).performClick();
        assertEquals("请输入售价", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("product/change/price"));

        EditText price = screen.findViewById(R.id.updatePriceEt);
        price.layout(0, 0, 200, 60); // the row layout is flat until the layouts are regenerated
        price.requestFocus();
        price.setText("123.5");
        screen.findViewById(R.id.confirmButton).performClick();
        TestServer.run(500);
        ConfirmStockSellDialog confirm = (ConfirmStockSellDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConfirmStockSellDialog).findFirst().get();
        confirm.getView().findViewById(R.id.okView).performClick();
        TestServer.run(1000);
        String sent = server.lastRequest("product/change/price").body;
        assertTrue(sent, sent.contains("123.5") && sent.contains("77"));
    }
}
