package cn.fenreria.ui.personal.steam.balance;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.fenreria.TestServer;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.personal.SendHelperManageActivityTest;

/** Job 40: the Steam balance page lists the bound balance accounts. */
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
}
