package cn.fenreria.ui.personal.other;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestUser;
import cn.fenreria.ui.personal.MinePage;
import cn.fenreria.ui.personal.wallet.CashActivity;

/** Job 33: the wallet (seller centre), opened from the mine page's balance. */
@RunWith(RobolectricTestRunner.class)
public class SellerCenterActivityTest {

    @After
    public void signOut() {
        TestUser.logout();
    }

    @Test
    public void showsTheBalanceAndLeadsToSettlingAndWithdrawal() throws Exception {
        TestServer.start();
        TestServer.answer("wallet/count", "{\"withdraw_balance\":\"12.50\",\"order_lock_cash\":\"3\","
                + "\"advanced_amount\":\"0\",\"is_purchase_white_user\":0}");
        Intent intent = MinePage.tap(R.id.walletLayout);
        assertEquals(SellerCenterActivity.class.getName(), intent.getComponent().getClassName());

        SellerCenterActivity wallet = Robolectric.buildActivity(SellerCenterActivity.class, intent).setup().get();
        TestServer.run(1000);
        assertEquals("¥12.50", ((TextView) wallet.findViewById(R.id.priceTv)).getText().toString());
        assertEquals("¥3", ((TextView) wallet.findViewById(R.id.lockPriceView)).getText().toString());

        wallet.findViewById(R.id.lockPriceLayout).performClick();
        assertEquals(SettlingAmountListActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        wallet.findViewById(R.id.tv_apply).performClick();
        assertEquals(CashActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }
}
