package cn.fenreria.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import android.view.ViewGroup;
import android.widget.TextView;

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
import cn.fenreria.ui.dialog.ConfirmStockSellDialog;

/** Job 15: the stock tab lists the user's Steam inventory and puts a picked item on sale at the typed price. */
@RunWith(RobolectricTestRunner.class)
public class SaleFragmentTest {

    @After
    public void logout() {
        TestUser.logout();
    }

    public static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static Fragment stockFragment(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof SteamStockFragment) return fragment;
            Fragment inner = stockFragment(fragment.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void theStockTabListsTheSteamInventory() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login("{\"user_id\":\"1001\",\"token\":\"t\",\"steam_uid\":\"76561198000000001\"}");
        TestServer.answer("product/steam_app", "[{\"app_id\":730,\"name\":\"CSGO\"}]");
        TestServer.answer("news/tab/icon", "[]");
        TestServer.answer("user/steam/bots", "[{\"steam_uid\":\"76561198000000001\",\"steam_username\":\"gaben\"}]");
        TestServer.answer("product/get_steam_product", "{\"total_qty\":1,\"page\":{\"page_no\":1,\"is_more\":0,\"total\":1},"
                + "\"rows\":[{\"id\":5,\"name\":\"AK-47 | Redline\",\"market_name\":\"AK-47 | Redline\",\"app_id\":730,\"sale_status\":1,\"steam_pid\":\"9001\"}]}");
        TestServer.answer("product/price_ref_data", "{\"rows\":[{\"steam_pid\":\"9001\",\"price\":\"60\",\"fixed_price\":\"0\",\"fee_rate\":\"0.025\"}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.run(500);
        main.findViewById(R.id.sellLayout).performClick();
        TestServer.run(2000);
        View stock = stockFragment(main.getSupportFragmentManager()).getView();
        TestViews.listed(main, "AK-47 | Redline");

        stock.findViewById(R.id.tv_up).performClick();
        TestServer.run(1000);
        assertEquals("请选择商品后再定价！", ShadowToast.getTextOfLatestToast());

        stock.findViewById(R.id.frame_select_layout).performClick();
        stock.findViewById(R.id.tv_up).performClick();
        TestServer.run(3000);
        Intent price = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DecorationPriceActivity.class.getName(), price.getComponent().getClassName());
        DecorationPriceActivity priceScreen = Robolectric.buildActivity(DecorationPriceActivity.class, price).setup().get();
        TestServer.run(1000);
        TestViews.listed(priceScreen, "AK-47 | Redline");

        EditText priceField = priceScreen.findViewById(R.id.updatePriceEt);
        priceField.requestFocus();
        priceField.setText("66");
        priceScreen.findViewById(R.id.confirmButton).performClick();
        TestServer.run(1000);
        ConfirmStockSellDialog confirm = (ConfirmStockSellDialog) priceScreen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConfirmStockSellDialog).findFirst().get();
        confirm.getView().findViewById(R.id.okView).performClick();
        TestServer.run(1000);
        String sent = server.lastRequest("product/inv/steam/sell").body;
        assertTrue(sent, sent.contains("\"steam_pid\":\"9001\",\"unit_price\":\"66.0\""));
    }
}
