package cn.fenreria.ui.personal.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;

/** A withdrawal to the account chosen first of the user's two, with the amount rules and the pay password. */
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
        TestServer.answer("wallet/withdraw/account/v2", "{\"max_amount\":5000,"
                + "\"alipay_accounts\":[{\"account_id\":7,\"account_name\":\"tester\",\"bank_account\":\"a@b.c\",\"primary\":1}],"
                + "\"bank_accounts\":[{\"account_id\":8,\"bank_name\":\"招商银行\",\"account_name\":\"tester\",\"bank_account\":\"6222000011114321\"}]}");
        CashActivity cash = Robolectric.buildActivity(CashActivity.class).setup().get();
        TestServer.run(1000);
        View screen = cash.getWindow().getDecorView();
        EditText amount = TestTaps.field(screen, "请输入提款金额");
        assertEquals("one title bar", 1, TestViews.all(screen, v -> v instanceof Toolbar).size());
        TestViews.shows(screen, "提款申请");
        assertEquals("a button that does nothing", List.of(), TestViews.deadButtons(screen));
        for (String row : new String[] {"支付宝提现", "添加银行卡", "银行卡提现"}) {
            assertNull(row + " is shown but nothing listens on it", TestTaps.find(screen, row));
        }

        amount.setText("5");
        TestTaps.tap(screen, "确认提现");
        assertEquals("单笔提款金额需≥10", ShadowToast.getTextOfLatestToast());
        amount.setText("200");
        TestTaps.tap(screen, "确认提现");
        assertEquals("可提款金额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("user/check_pay_password").isEmpty());

        amount.setText("50");
        TestServer.run(500);
        TestTaps.tap(screen, "确认提现");
        TestServer.run(1000);
        for (int i = 1; i <= 6; i++) {
            TestViews.tapInDialog(String.valueOf(i));
        }
        TestServer.run(1000);
        String sent = server.lastRequest("wallet/withdraw/apply").body;
        assertTrue(sent, sent.contains("\"cash_amount\":\"50\"") && sent.contains("\"account_id\":7") && sent.contains("\"pay_method\":1"));
    }
}
