package cn.fenreria.ui.fragment.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.dialog.OrderDetailDialog;
import cn.fenreria.entity.ShoppingCartList;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.event.MsgEvent;
import cn.fenreria.jpush.JPushReceiver;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.cdk.CdkPaymentActivity1;
import cn.fenreria.ui.cdk.CdkSearchActivity2;
import cn.fenreria.ui.order.OrderBuyerDetailsActivity;
import cn.fenreria.ui.personal.service.MsgActivity;
import cn.fenreria.ui.shopping.cart.ConfirmPaymentActivity2;
import cn.fenreria.ui.shopping.cart.VoucherActivity;

/** The older receiver, message pages, CDK screens and checkout, each opened as its caller opens it. */
@RunWith(RobolectricTestRunner.class)
public class OlderLeftOverScreensTest {

    private static final String CDK_ROW = "{\"sale_id\":8,\"name\":\"Game Key\",\"unit_price\":30,\"stock\":5,\"package_name\":\"标准版\"}";

    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
        TestUser.login();
    }

    @After
    public void logout() {
        TestUser.logout();
    }

    private static Intent checkout() {
        // as the older item page's goConfirmPayment builds it: the cart lists under "list"
        ShoppingCartList shop = new Gson().fromJson(
                "{\"app_id\":730,\"app_id_str\":\"CS2\",\"child\":[{\"id\":[21],\"trade_id\":[31],\"amount\":12.5,\"qty\":1,\"name\":\"AK\"}]}",
                ShoppingCartList.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", new ArrayList<>(Collections.singletonList(shop)));
        return new Intent(RuntimeEnvironment.getApplication(), ConfirmPaymentActivity2.class).putExtras(bundle);
    }

    private static Intent cdkPayment() {
        // as the CDK detail page builds it for its pay screen: the chosen row as JSON under "selectitem"
        return new Intent(RuntimeEnvironment.getApplication(), CdkPaymentActivity1.class).putExtra("selectitem", CDK_ROW);
    }

    @Test
    public void eachScreenShowsItsViews() throws Exception {
        TestServer.answer("cart/pay/type", "{\"methods\":[1,4]}");
        TestServer.answer("cdk/list", "{\"rows\":[]}");
        Object[][] screens = {
                {new Intent(RuntimeEnvironment.getApplication(), CdkSearchActivity2.class),
                        new int[]{R.id.back_view, R.id.mall_search_edt, R.id.screen_linear, R.id.search_content_framelayout}},
                // its item, count, total and pay methods stay hidden on the layout the live CDK payment screen shares
                {cdkPayment(), new int[]{R.id.toolbar_title, R.id.confirm_payment_commit_btn}},
                {checkout(), new int[]{R.id.toolbar_title, R.id.rvGoods, R.id.tvPrice, R.id.tvActualPrice, R.id.payList, R.id.btnPay}},
        };
        for (Object[] screen : screens) {
            Activity activity = TestViews.opens((Intent) screen[0], 500, (int[]) screen[1]);
            if (activity instanceof ConfirmPaymentActivity2) {
                TestViews.shows(activity, "¥12.5");
                TestViews.listed(activity, "CS2");
                TestTaps.tap(activity.getWindow().getDecorView(), "优惠券");
                assertEquals(VoucherActivity.class.getName(),
                        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }

    @Test
    public void theCheckoutAsksForPayMethodsForItsActualPrice() throws Exception {
        TestServer.answer("svip/pay/preferential", "{\"bonus\":2.5}");
        TestServer.answer("cart/pay/type", "{\"methods\":[1,4]}");
        Activity activity = Robolectric.buildActivity(ConfirmPaymentActivity2.class, checkout()).setup().get();
        TestServer.run(1000);
        TestViews.shows(activity, "10.0");
        String body = server.lastRequest("cart/pay/type").body;
        assertTrue(body, body.contains("\"amount\":\"10.0\""));
    }

    @Test
    public void theOlderCdkPaymentPlacesItsOrderAfterTheWalletCheck() throws Exception {
        TestServer.answer("cart/pay/type", "{\"methods\":[1]}");
        Activity activity = Robolectric.buildActivity(CdkPaymentActivity1.class, cdkPayment()).setup().get();
        TestServer.run(500);

        TestTaps.tap(activity.getWindow().getDecorView(), "支付");
        TestServer.run(1000);

        assertTrue(server.lastRequest("wallet/permission").body.contains("\"ope_type\":\"pay_order\""));
        String order = server.lastRequest("cdk/purchase").body;
        assertTrue(order, order.contains("\"sale_id\":8") && order.contains("\"pay_method\":1"));
    }

    @Test
    public void theMessagePagesShowWhatTheServerSent() throws Exception {
        TestServer.answer("news/system/news", "{\"rows\":[{\"id\":1,\"title\":\"停服维护\",\"created\":\"2026-12-14\"}],\"is_more\":false}");
        TestServer.answer("news/news", "{\"rows\":[{\"id\":2,\"title\":\"订单已发货\",\"created\":\"2026-12-15\"}],\"is_more\":false}");
        // hosted as the older message centre's pager hosts them; turning to the letters page posts its MsgEvent
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment system = new SystemNewsFragment();
        Fragment letters = new LettersNewsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, system).commitNow();
        TestServer.run(1000);
        TestViews.listed(host, "停服维护");
        assertTrue(system.getView().findViewById(R.id.system_msg_recyclerView).isShown());

        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, letters).commitNow();
        EventBus.getDefault().post(new MsgEvent(1));
        TestServer.run(1000);
        TestViews.listed(host, "订单已发货");
        assertTrue(server.lastRequest("news/news").body.contains("\"page_no\":1"));
    }

    @Test
    public void theOrderDialogShowsTheBuyersActionsAndConfirmsTheOrder() throws Exception {
        // as the older order screen builds it: the screen, its show type (1 buyer) and the loaded order
        OrderDetails order = new Gson().fromJson("{\"id\":55,\"appeal_btn\":1,\"cancel_btn\":0,\"confirm_btn\":1,\"fetch_btn\":0}", OrderDetails.class);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OrderDetailDialog dialog = new OrderDetailDialog(host, 1, order);
        dialog.show();
        TestServer.run(300);

        View root = dialog.getWindow().getDecorView();
        assertTrue(root.findViewById(R.id.buyer_appeal_btn).isShown());
        assertTrue(root.findViewById(R.id.buyer_confirm_btn).isShown());
        for (int id : new int[]{R.id.buyer_cancel_btn, R.id.buyer_fetch_btn, R.id.seller_confirm_btn, R.id.seller_deliver_btn, R.id.seller_cancel_btn}) {
            assertTrue(host.getResources().getResourceEntryName(id), !root.findViewById(id).isShown());
        }
        TestTaps.tap(root, "确认收货");
        TestViews.tapInDialog("确认");
        TestServer.run(1000);
        assertTrue(server.lastRequest("user/audit_confirm_order").body.contains("\"order_id\":55"));
    }

    @Test
    public void aTappedPushOpensTheItemTheOrderOrTheMessages() {
        JPushReceiver receiver = new JPushReceiver();
        Intent item = openPush(receiver, "{\"app_id\":730,\"product_id\":5}");
        assertEquals(MainActivity.class.getName(), item.getComponent().getClassName());
        assertEquals(730, item.getIntExtra("app_id", -1));
        assertEquals(5, item.getIntExtra("product_id", -1));
        Intent order = openPush(receiver, "{\"order_id\":12}");
        assertEquals(OrderBuyerDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(12, order.getIntExtra("order_id", 0));
        assertEquals(MsgActivity.class.getName(), openPush(receiver, "{\"msg\":\"hi\"}").getComponent().getClassName());
    }

    private static Intent openPush(JPushReceiver receiver, String extra) {
        Application app = RuntimeEnvironment.getApplication();
        receiver.onReceive(app, new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", extra));
        return shadowOf(app).getNextStartedActivity();
    }
}
