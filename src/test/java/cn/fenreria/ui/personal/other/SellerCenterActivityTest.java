package cn.fenreria.ui.personal.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.ui.personal.MinePage;
import cn.fenreria.ui.personal.wallet.CashAccountActivity;
import cn.fenreria.ui.personal.wallet.CashActivity;
import cn.fenreria.ui.personal.wallet.CashRecordActivity;
import cn.fenreria.ui.personal.wallet.TradeDetailActivity;

/** The wallet (seller centre), opened from the mine page's balance, leads on to withdraw and its accounts. */
@RunWith(RobolectricTestRunner.class)
public class SellerCenterActivityTest {

    @After
    public void signOut() {
        TestUser.logout();
    }

    @Test
    public void showsTheBalanceAndLeadsToSettlingAndAWithdrawalAccountChosenInTheList() throws Exception {
        TestServer.start();
        TestServer.answer("user/user_info", "{\"user_id\":1001,\"withdraw_balance\":\"12.34\"}");
        TestServer.answer("wallet/count", "{\"withdraw_balance\":\"12.34\",\"order_lock_cash\":\"3\","
                + "\"advanced_amount\":\"0\",\"is_purchase_white_user\":0}");
        Intent intent = MinePage.tap("¥12.34");
        assertEquals(SellerCenterActivity.class.getName(), intent.getComponent().getClassName());

        SellerCenterActivity wallet = Robolectric.buildActivity(SellerCenterActivity.class, intent).setup().get();
        TestServer.run(1500); // past the ad request's one-second delay
        View screen = wallet.getWindow().getDecorView();
        assertTrue("no ad in the answer, no ad art", TestViews.drawing(screen, R.drawable.placeholder_image).isEmpty());
        TestViews.shows(wallet, "¥12.34");
        TestViews.shows(wallet, "¥3");

        TestTaps.tap(screen, "锁定价格");
        assertEquals(SettlingAmountListActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        TestTaps.tap(screen, "提款历史");
        assertEquals(CashRecordActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        TestTaps.tap(screen, "提款账户");
        assertEquals(CashAccountActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());

        TestServer.answer("wallet/balance", "{\"withdraw_balance\":\"12.34\"}");
        TestServer.answer("wallet/withdraw/account/v2", "{\"max_amount\":5000,"
                + "\"alipay_accounts\":[{\"account_id\":7,\"account_name\":\"tester\",\"bank_account\":\"a@b.c\",\"primary\":1}],"
                + "\"bank_accounts\":[{\"account_id\":8,\"bank_name\":\"招商银行\",\"account_name\":\"tester\",\"bank_account\":\"6222000011114321\"}]}");
        TestTaps.tap(screen, "提款申请");
        CashActivity cash = TestViews.follow(CashActivity.class);
        TestServer.run(1000);
        View cashScreen = cash.getWindow().getDecorView();
        View alipay = row(cashScreen, "a@b.c");
        assertTrue("the Alipay account shows whole", whole(alipay));
        assertSame("the first account is chosen at first", alipay, row(cashScreen, "已选"));

        TestTaps.tap(cashScreen, "**** **** **** 4321");
        TestServer.run(500);
        View card = row(cashScreen, "招商银行");
        assertTrue("the bank card shows whole", whole(card));
        assertSame("the tapped bank card is chosen", card, row(cashScreen, "已选"));
    }

    @Test
    public void aRefusedStatementOrExpenditureListLeavesItsPageOpenWithTheServersWord() throws Exception {
        TestServer.start();
        TestServer.answer("user/user_info", "{\"user_id\":1001,\"withdraw_balance\":\"12.34\"}");
        TestServer.answer("wallet/count", "{\"withdraw_balance\":\"12.34\"}");
        // the server is busy: both detail lists are refused with no data
        TestServer.answer("wallet/statement.raw", "{\"code\":0,\"message\":\"系统繁忙\",\"data\":null}");
        TestServer.answer("user/order/expenditure/v3.raw", "{\"code\":0,\"message\":\"系统繁忙\",\"data\":null}");
        SellerCenterActivity wallet = Robolectric.buildActivity(SellerCenterActivity.class, MinePage.tap("¥12.34")).setup().get();
        TestServer.run(1500);
        View screen = wallet.getWindow().getDecorView();

        for (String entry : new String[]{"交易明细", "支出"}) {
            TestTaps.tap(screen, entry);
            TradeDetailActivity details = TestViews.follow(TradeDetailActivity.class);
            TestServer.run(1000);
            assertFalse(entry, details.isFinishing());
            assertEquals(entry, "系统繁忙", ShadowToast.getTextOfLatestToast());
        }
    }

    /** Whether the view stands whole on the screen. */
    private static boolean whole(View view) {
        Rect shown = new Rect();
        return view.isAttachedToWindow() && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    /** The list row that shows the text. */
    private static View row(View screen, String text) {
        View view = TestTaps.find(screen, text);
        assertNotNull("no view shows " + text, view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
