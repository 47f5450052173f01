package cn.fenreria.ui.personal.steam.balance;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.personal.SendHelperManageActivityTest;

/** The Steam balance page lists the bound balance accounts. */
@RunWith(RobolectricTestRunner.class)
public class SteamBalanceActivityTest {

    @After
    public void logout() {
        TestUser.logout();
    }

    @Test
    public void theBalancePageListsTheBoundAccounts() throws Exception {
        TestServer.start();
        TestServer.answer("steambuy/query_account", "{\"rows\":[{\"id\":4,\"steam_account\":\"balance_acc\",\"name\":\"balance_acc\","
                + "\"balance\":\"88.50\",\"steam_uid\":\"76561198000000004\",\"sale_status\":0}]}");
        MainActivity main = SendHelperManageActivityTest.mineTab("76561198000000004");
        TestViews.tap(TestViews.listed(main, "steam余额"));
        SteamBalanceActivity balance = TestViews.follow(SteamBalanceActivity.class);
        TestServer.run(1000);
        TestViews.listed(balance, "balance_acc");
        TestViews.listed(balance, "88.50");
    }

    @Test
    public void aSyncThatAsksForACheckCodeRightAwayIsTold() throws Exception {
        TestServer.start();
        TestServer.answer("steambuy/query_account", "{\"rows\":[{\"id\":4,\"steam_account\":\"balance_acc\",\"name\":\"balance_acc\","
                + "\"balance\":\"88.50\",\"steam_uid\":\"76561198000000004\",\"sale_status\":0}]}");
        TestServer.answer("steambuy/sync_account_info.raw", "{\"code\":700006,\"message\":\"请输入验证码\",\"data\":{\"check_type\":1}}");
        MainActivity main = SendHelperManageActivityTest.mineTab("76561198000000004");
        TestViews.tap(TestViews.listed(main, "steam余额"));
        SteamBalanceActivity balance = TestViews.follow(SteamBalanceActivity.class);
        TestServer.run(1000);
        TestViews.tap(TestViews.listed(balance, "更多信息"));
        SteamBalanceInfoActivity info = TestViews.follow(SteamBalanceInfoActivity.class);
        TestTaps.tap(info.getWindow().getDecorView(), "数据同步");
        TestServer.run(1000);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    }
}
