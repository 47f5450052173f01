package cn.fenreria.ui.personal.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import com.google.gson.Gson;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.entity.result.PayResult;
import cn.fenreria.entity.result.RechargeResult;
import cn.fenreria.ui.activity.PayCompleteActivity;
import cn.fenreria.ui.activity.mine.wallet.RechargeActivity;
import cn.fenreria.ui.activity.mine.wallet.RechargeResultActivity;
import cn.fenreria.ui.activity.mine.wallet.WalletActivity;
import cn.fenreria.ui.activity.mine.wallet.WalletCopyActivity;
import cn.fenreria.ui.dialog.TemplateDialog6CashDepositPayment;
import cn.fenreria.ui.personal.deal.MyOrderActivity;

/** The wallet screens of the older set that are built: each opens with the intent its caller builds and shows its views. */
@RunWith(RobolectricTestRunner.class)
public class OlderWalletScreensTest {

    @After
    public void signOut() {
        TestUser.logout();
    }

    @Test
    public void cashDepositShowsTheAmountsAndItsPayDialogPaysNothingByItself() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login();
        TestServer.answer("wallet/earnest", "{\"total_amount\":300,\"available_amount\":120.5}");
        TestServer.answer("cart/pay/type", "{\"balance\":\"50\",\"methods\":[4,1],\"title\":{}}");
        TestServer.answer("wallet/earnest_add", "{\"order_number\":\"E1\",\"pay_method\":4,\"pay_param\":\"{\\\"appid\\\":\\\"wx1\\\"}\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashDepositActivity.class)
                .putExtra("WITHDRAW_BALANCE", new BigDecimal("50"));
        CashDepositActivity deposit = Robolectric.buildActivity(CashDepositActivity.class, intent).setup().get();
        TestServer.run(1000);
        TestViews.shows(deposit, "¥ 300");
        TestViews.shows(deposit, "¥ 120.5");

        TestTaps.tap(deposit.getWindow().getDecorView(), "添加");
        TestServer.run(1000);
        View dialog = ((TemplateDialog6CashDepositPayment) deposit.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TemplateDialog6CashDepositPayment).findFirst().get()).getView();
        EditText amount = TestTaps.field(dialog, "单次增加金额最高10万");
        assertTrue(TestTaps.shows(dialog, "微信"));
        assertTrue(TestTaps.shows(dialog, "支付宝"));
        TestTaps.tap(dialog, "确认支付");
        assertEquals("保证金金额不能为空", ShadowToast.getTextOfLatestToast());

        amount.setText("100");
        TestServer.run(2000);
        TestTaps.tap(dialog, "确认支付");
        TestServer.run(1000);
        String sent = server.lastRequest("wallet/earnest_add").body;
        assertTrue(sent, sent.contains("\"amount\":100") && sent.contains("\"pay_method\":4"));
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("cart/pay/result/v2").isEmpty());
    }

    @Test
    public void aCashDepositOfALoneDecimalPointIsRefused() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login();
        TestServer.answer("cart/pay/type", "{\"balance\":\"50\",\"methods\":[4,1],\"title\":{}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashDepositActivity.class)
                .putExtra("WITHDRAW_BALANCE", new BigDecimal("50"));
        CashDepositActivity deposit = Robolectric.buildActivity(CashDepositActivity.class, intent).setup().get();
        TestServer.run(1000);
        TestTaps.tap(deposit.getWindow().getDecorView(), "添加");
        TestServer.run(1000);
        View dialog = ((TemplateDialog6CashDepositPayment) deposit.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TemplateDialog6CashDepositPayment).findFirst().get()).getView();
        TestTaps.field(dialog, "单次增加金额最高10万").setText(".");
        TestTaps.tap(dialog, "确认支付");
        assertEquals("请输入合法的金额", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("wallet/earnest_add"));
    }

    @Test
    public void walletsShowTheirFiguresAndOpenRechargeAndWithdrawal() throws Exception {
        TestServer.start();
        TestUser.login();
        TestServer.answer("wallet/count", "{\"cash_amount\":250.5,\"trade_in_amount\":12.5,\"withdraw_balance\":80,\"auth_status\":4}");
        TestServer.answer("wallet/permission", "{\"ali_recharge_switch\":1,\"wx_recharge_switch\":0}");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TestServer.run(1000);
        TestViews.shows(wallet, "销售收入：¥12.5");
        TestViews.shows(wallet, "250.5");
        TestTaps.tap(wallet.getWindow().getDecorView(), "提现");
        assertEquals(CashActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        WalletCopyActivity copy = Robolectric.buildActivity(WalletCopyActivity.class).setup().get();
        TestServer.run(1000);
        TestViews.shows(copy, "250.50");
        TestTaps.tap(copy.getWindow().getDecorView(), "充值");
        TestServer.run(1000);
        RechargeActivity recharge = TestViews.follow(RechargeActivity.class);
        assertNull(TestTaps.find(recharge.getWindow().getDecorView(), "微信"));
        TestTaps.field(recharge.getWindow().getDecorView(), "请输入充值金额").setText("100");
        TestViews.shows(recharge, "100元");
    }

    @Test
    public void aRechargeOfPartOfAYuanGetsTheWholeNumberToast() throws Exception {
        TestServer.start();
        TestUser.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class)
                .putExtra("ali_recharge_switch", 1).putExtra("wx_recharge_switch", 1);
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
        View screen = recharge.getWindow().getDecorView();
        TestTaps.field(screen, "请输入充值金额").setText("5.5");
        TestTaps.tap(screen, "支付宝");
        TestServer.run(100);
        TestTaps.tap(screen, "支付宝充值5.5元");
        assertEquals("充值金额须为5元及以上的整数", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rechargeResultShowsTheRechargeAndAPaymentWithoutOrdersGoesOnToItsResult() throws Exception {
        TestServer.start();
        TestUser.login();
        RechargeResult recharge = new RechargeResult();
        recharge.setState(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeResultActivity.class)
                .putExtra("pay_method", 1).putExtra("amount", "100").putExtra("orderNumber", "R1")
                .putExtra("data", recharge).putExtra("bean", new Gson().fromJson("{\"orders\":[]}", PayResult.class));
        RechargeResultActivity result = Robolectric.buildActivity(RechargeResultActivity.class, intent).setup().get();
        TestViews.shows(result, "¥100");
        TestViews.shows(result, "充值成功");
        TestViews.shows(result, "支付宝");

        TestServer.run(1500);
        PayCompleteActivity complete = TestViews.follow(PayCompleteActivity.class);
        assertEquals(View.GONE, complete.findViewById(R.id.pay_result_go_shopping_tv).getVisibility());
        TestTaps.tap(complete.getWindow().getDecorView(), "查看我的订单");
        assertEquals(MyOrderActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
