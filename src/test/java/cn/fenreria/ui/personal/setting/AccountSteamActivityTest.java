package cn.fenreria.ui.personal.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.account.BindSteamWebActivity;
import cn.fenreria.ui.personal.SendHelperManageActivityTest;

/** A user without a Steam account is asked to bind one and lands on the Steam account page. */
@RunWith(RobolectricTestRunner.class)
public class AccountSteamActivityTest {

    @After
    public void logout() {
        ProgressDialogHelper.dismiss(); // the helper keeps its dialog past this test's screens
        TestUser.logout();
    }

    @Test
    public void theSendHelperAsksForASteamAccountAndOpensItsPage() throws Exception {
        LocalServer server = TestServer.start();
        MainActivity main = SendHelperManageActivityTest.mineTab("");
        TestViews.tap(TestViews.listed(main, "发货助手"));
        TestViews.shows(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请绑定Steam账号");
        TestViews.tapInDialog("立即绑定");
        AccountSteamActivity account = TestViews.follow(AccountSteamActivity.class);
        TestServer.run(1000);
        assertNotNull(server.lastRequest("user/steam/info"));

        TestTaps.tap(account.getWindow().getDecorView(), "绑定Steam账号");
        TestViews.tapInDialog("继续绑定");
        TestServer.run(1000);
        assertNotNull(server.lastRequest("user/go_bind_steam"));
        BindSteamWebActivity web = TestViews.follow(BindSteamWebActivity.class);
        assertEquals("https://steamcommunity.com/login/home", web.getIntent().getStringExtra("extra_url"));
    }
}
