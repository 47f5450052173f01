package cn.fenreria.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestViews;
import cn.fenreria.dialog.UpgradeDialog;
import cn.fenreria.server.LocalServer;
import cn.fenreria.util.UserInfoManager;

/** Splash, the consent dialog, the splash ad, and the browse-only list for those who refuse. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private LocalServer server;

    @Before
    public void newUser() throws Exception {
        server = TestServer.start();
        TestServer.answer("home/protocol/check",
                "{\"version\":\"7\",\"content\":\"请阅读用户协议后使用\",\"subs\":[{\"text\":\"用户协议\",\"url\":\"http://127.0.0.1/a.html\"}]}");
        TestServer.answer("news/home_ad", "[]");
        TestServer.answer("product/steam_app", "[]");
        UserInfoManager.getInstance().setIsAgreement(false);
        UserInfoManager.getInstance().setUserAgreementVersion("");
    }

    private Dialog consentDialog() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestServer.run(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AppAgreementDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private Intent nextScreen() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void agreeingStoresTheVersionAndOpensTheMainScreen() throws Exception {
        TestViews.shows(consentDialog().getWindow().getDecorView(), "请阅读用户协议后使用");
        TestViews.tapInDialog("同意");
        TestServer.run(3000);

        assertEquals("7", UserInfoManager.getInstance().getUserAgreementVersion());
        assertTrue(UserInfoManager.getInstance().getIsAgreement());
        assertNotNull("the splash ad is asked for after consent", server.lastRequest("news/home_ad"));
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertNull("no toast after consent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStoredAgreementOfTheSameVersionSkipsTheDialog() throws Exception {
        UserInfoManager.getInstance().setUserAgreementVersion("7");
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestServer.run(3000);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void aServerThatCannotAnswerLeadsToTheBackupStatusAndTheUpgradeNotice() throws Exception {
        TestServer.answer("home/protocol/check.raw", "<html>502 Bad Gateway</html>");
        TestServer.answer("igxe_server_status.raw", "{\"is_igxe_down\":true,\"message\":\"系统维护中\"}");
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestServer.run(1000);

        assertNotNull(server.lastRequest("igxe_server_status"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpgradeDialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void refusingOpensTheBrowseOnlyListWhereATapAsksAgain() throws Exception {
        TestServer.answer("home/search_product", "{\"page\":{\"page_no\":1,\"is_more\":0},\"rows\":["
                + "{\"product_id\":1,\"market_name\":\"AK-47 | Redline\",\"unit_price\":12.5,\"app_id\":730},"
                + "{\"product_id\":2,\"market_name\":\"AWP | Asiimov\",\"unit_price\":88,\"app_id\":730}]}");
        consentDialog();
        TestViews.tapInDialog("不同意");
        Intent browse = nextScreen();
        assertEquals(BrowseActivity.class.getName(), browse.getComponent().getClassName());
        assertFalse(UserInfoManager.getInstance().getIsAgreement());

        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class, browse).setup().get();
        TestServer.run(1000);
        assertTrue(server.lastRequest("home/search_product").body.contains("\"app_id\":730"));
        TestViews.listed(activity, "AWP | Asiimov");

        // the main screen's tab bar stands at the foot, its words side by side; a tap on it asks again, as the page listens
        View screen = activity.getWindow().getDecorView();
        int left = -1;
        for (String tab : new String[] {"饰品", "租赁", "库存", "CDK", "我的"}) {
            View word = TestTaps.find(screen, tab);
            assertNotNull(tab + " is shown", word);
            int[] at = new int[2];
            word.getLocationOnScreen(at);
            assertTrue(tab + " stands at the foot, right of the one before", at[0] > left
                    && at[1] + word.getHeight() > screen.getHeight() - 64 * screen.getResources().getDisplayMetrics().density);
            left = at[0];
        }
        TestTaps.tap(screen, "我的");
        assertTrue(ShadowDialog.getLatestDialog() instanceof AppAgreementDialog && ShadowDialog.getLatestDialog().isShowing());
        TestViews.tapInDialog("不同意");

        TestViews.tap(TestViews.listed(activity, "AK-47 | Redline"));
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof AppAgreementDialog);
        assertTrue(again.isShowing());
    }
}
