package cn.fenreria.ui.personal;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestUser;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.TestViews;
import cn.fenreria.ui.MainActivity;

/** Job 39: the send helper opens from the mine page and shows the bound bot with its token. */
@RunWith(RobolectricTestRunner.class)
public class SendHelperManageActivityTest {

    @After
    public void logout() {
        ProgressDialogHelper.dismiss(); // the helper keeps its dialog past this test's screens
        TestUser.logout();
    }

    /** The main screen's mine tab for a user with that Steam account ("" for none). */
    public static MainActivity mineTab(String steamId) throws Exception {
        TestServer.answer("product/steam_app", "[]");
        TestServer.answer("news/tab/icon", "[]");
        TestServer.answer("user/proxyip", "null");
        TestServer.answer("user/user_info", "{\"user_id\":1001,\"steam_uid\":\"" + steamId + "\",\"withdraw_balance\":\"0\"}");
        TestUser.login("{\"user_id\":\"1001\",\"token\":\"t\",\"steam_uid\":\"" + steamId + "\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.run(500);
        main.findViewById(R.id.personalLayout).performClick();
        TestServer.run(1000);
        return main;
    }

    @Test
    public void theSendHelperShowsTheBotAndItsToken() throws Exception {
        TestServer.start();
        TestServer.answer("assistant/info", "{\"name\":\"tester\",\"rows\":[{\"steam_uid\":\"76561198000000003\",\"bot_name\":\"helperbot\"}]}");
        TestServer.answer("assistant/get_token", "{\"token\":\"K7Q2M\"}");
        MainActivity main = mineTab("76561198000000003");
        TestViews.tap(TestViews.listed(main, "发货助手"));
        TestServer.run(1000);
        SendHelperManageActivity helper = TestViews.follow(SendHelperManageActivity.class);
        TestServer.run(1000);
        TestViews.shows(helper, "helperbot");
        TestViews.shows(helper, "K7Q2M");
    }
}
