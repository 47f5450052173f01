package cn.fenreria.ui.personal.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestUser;
import cn.fenreria.server.LocalServer;

/** Job 34: a withdrawal to the user's Alipay account, with the amount rules and the pay password. */
@RunWith(RobolectricTestRunner.class)
public class CashActivityTest {

    @After
    public void signOut() {
        TestUser.logout();
    }

    @Test
    public void checksTheAmountThenAppliesWithThePassword() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login();
        TestServer.answer("wallet/balance", "{\"withdraw_balance\":\"100\"}");
        TestServer.answer("wallet/withdraw/account/v2", "{\"max_amount\":5000,\"bank_accounts\":[],"
                + "\"alipay_accounts\":[{\"account_id\":7,\"account_name\":\"tester\",\"bank_account\":\"a@b.c\",\"primary\":1}]}");
        CashActivity cash = Robolectric.buildActivity(CashActivity.class).setup().get();
        TestServer.run(1000);
        EditText amount = cash.findViewById(R.id.cashEt);

        amount.setText("5");
        cash.findViewById(R.id.cashCompleteBtn).performClick();
        assertEquals("单笔提款金额需≥10", ShadowToast.getTextOfLatestToast());
        amount.setText("200");
        cash.findViewById(R.id.cashCompleteBtn).performClick();
        assertEquals("可提款金额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("user/check_pay_password").isEmpty());

        amount.setText("50");
        TestServer.run(500);
        cash.findViewById(R.id.cashCompleteBtn).performClick();
        TestServer.run(1000);
        Dialog password = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 6; i++) {
            password.findViewById(R.id.num1View).performClick();
        }
        TestServer.run(1000);
        String sent = server.lastRequest("wallet/withdraw/apply").body;
        assertTrue(sent, sent.contains("\"cash_amount\":\"50\"") && sent.contains("\"account_id\":7") && sent.contains("\"pay_method\":1"));
    }
}
