package cn.fenreria.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.database.DeliverHelper;
import cn.fenreria.database.DeliverItem;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.market.LeaseHomeFragment;
import cn.fenreria.ui.market.MarketFragment;
import cn.fenreria.ui.personal.MineFragment;
import cn.fenreria.ui.quick.function.QuickFunctionActivity;

/** The main screen's bottom tabs, each loading from the server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private LocalServer server;
    private MainActivity activity;

    @Before
    public void openMainScreen() throws Exception {
        server = TestServer.start();
        TestServer.answer("product/steam_app", "[]");
        TestServer.answer("news/tab/icon", "[]");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.run(1000);
    }

    private Fragment shown(Class<? extends Fragment> tab) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == tab) {
                return fragment;
            }
        }
        throw new AssertionError(tab.getSimpleName() + " is not added");
    }

    @Test
    public void tabsSwitchAndLoadTheirPages() throws Exception {
        assertTrue(shown(MarketFragment.class).isVisible());

        TestTaps.tap(activity.getWindow().getDecorView(), "租赁");
        TestServer.run(1000);
        assertTrue(shown(LeaseHomeFragment.class).isVisible());
        assertTrue(shown(MarketFragment.class).isHidden());
        assertEquals("a lease tab tap refreshes the promotion", 2, server.requests("home/promotion").size());

        TestTaps.tap(activity.getWindow().getDecorView(), "我的");
        TestServer.run(1000);
        assertTrue(shown(MineFragment.class).isVisible());
        assertNotNull(server.lastRequest("home/module/show"));

        TestTaps.tap(activity.getWindow().getDecorView(), "饰品");
        TestServer.run(500);
        assertTrue(shown(MarketFragment.class).isVisible());
    }

    @Test
    public void theMineTabShowsTheTradeStateWhenTheAnswerHasNoErrorList() throws Exception {
        TestServer.answer("user/trade/state", "{\"normal_list\":[{\"name\":\"交易链接\",\"value\":\"正常\"}]}");
        try {
            MainActivity main = TestTaps.openMain();
            TestTaps.tap(main.getWindow().getDecorView(), "我的");
            TestServer.run(1000);
            assertTrue(TestTaps.shows(main.getWindow().getDecorView(), "交易正常"));
        } finally {
            TestUser.logout();
        }
    }

    @Test
    public void aShareLinkOpensTheShopItNames() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://127.0.0.1/share?detail_flag=2&app_id=730&shop_id=55"));
        Robolectric.buildActivity(MainActivity.class, link).setup();
        TestServer.run(1000);

        Intent shop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShopHomePageActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(55, shop.getIntExtra("shopid", 0));
        assertEquals(730, shop.getIntExtra("appId", 0));
    }

    @Test
    public void aQuickFunctionPageHostsTheTabItsPageTypeNames() throws Exception {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), QuickFunctionActivity.class).putExtra("PAGE_TYPE", 1000);
        QuickFunctionActivity quick = Robolectric.buildActivity(QuickFunctionActivity.class, page).setup().get();
        TestServer.run(500);

        Fragment hosted = quick.getSupportFragmentManager().findFragmentById(R.id.contentLayout);
        assertTrue(hosted instanceof MarketFragment);
        assertTrue(hosted.isVisible());
    }

    @Test
    public void pendingDeliveryNoticesAreSentAgainEveryMinute() throws Exception {
        DeliverItem pending = new DeliverItem();
        pending.setTradeoffer_id("6100");
        pending.setSeller_order_id("31");
        DeliverHelper.getInstance().addDeliverItem(pending);
        TestServer.answer("user/delivery/order", "{\"trade_offer_id\":\"6100\"}");
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            clock.advanceTimeBy(1, TimeUnit.MINUTES);
            assertNotNull(server.awaitRequest("user/delivery/order", 5000));
            assertTrue(server.lastRequest("user/delivery/order").body.contains("6100"));
            for (int i = 0; i < 50 && DeliverHelper.getInstance().queryDeliverItemCount() > 0; i++) {
                TestServer.run(100);
            }
            assertEquals(0, DeliverHelper.getInstance().queryDeliverItemCount());
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void aDeliveryNoticeStoredAfterTheStartIsSentAndCleared() throws Exception {
        TestServer.answer("user/delivery/order", "{\"trade_offer_id\":\"6200\"}");
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            DeliverItem failed = new DeliverItem();
            failed.setTradeoffer_id("6200");
            failed.setSeller_order_id("32");
            DeliverHelper.getInstance().addDeliverItem(failed);
            clock.advanceTimeBy(1, TimeUnit.MINUTES);
            assertNotNull(server.awaitRequest("user/delivery/order", 5000));
            assertTrue(server.lastRequest("user/delivery/order").body.contains("6200"));
            for (int i = 0; i < 50 && DeliverHelper.getInstance().queryDeliverItemCount() > 0; i++) {
                TestServer.run(100);
            }
            assertEquals("the answered notice leaves the store", 0, DeliverHelper.getInstance().queryDeliverItemCount());
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void theStockTabAsksALoggedOutUserToLogIn() {
        TestTaps.tap(activity.getWindow().getDecorView(), "库存");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
