package cn.fenreria.ui.personal;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.server.LocalServer;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.TestViews;
import cn.fenreria.ui.MainActivity;

/** The send helper opens from the mine page and shows the bound bot with its token and its offers, which a user answers; its title bar names it and its back arrow closes it. */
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
        TestTaps.tap(main.getWindow().getDecorView(), "我的");
        TestServer.run(1000);
        return main;
    }

    @Test
    public void theSendHelperShowsTheBotAndItsToken() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("assistant/info", "{\"name\":\"tester\",\"rows\":[{\"steam_uid\":\"76561198000000003\",\"bot_name\":\"helperbot\"}]}");
        TestServer.answer("assistant/get_token", "{\"token\":\"K7Q2M\"}");
        TestServer.answer("assistant/bot_offers", "{\"offer_count\":2,\"complete_count\":3,\"max_count\":10,\"bot_task_title\":\"领取福利\",\"offers\":["
                + "{\"trade_offer_id\":\"5101\",\"status\":2,\"time_created\":\"2024-05-01 10:00\",\"steam_level\":-1,\"steam_year\":-1},"
                + "{\"trade_offer_id\":\"5102\",\"status\":2,\"time_created\":\"2024-05-02 11:30\",\"steam_level\":-1,\"steam_year\":-1}]}");
        MainActivity main = mineTab("76561198000000003");
        TestViews.tap(TestViews.listed(main, "发货助手"));
        TestServer.run(1000);
        SendHelperManageActivity helper = TestViews.follow(SendHelperManageActivity.class);
        TestServer.run(1000);
        TestViews.shows(helper, "helperbot");
        TestViews.shows(helper, "K7Q2M");

        View first = row(TestViews.listed(helper, "2024-05-01 10:00"));
        View offer = row(TestViews.listed(helper, "2024-05-02 11:30"));
        for (View shown : new View[] {first, offer}) {
            Rect rect = new Rect();
            assertTrue("both offers show whole on the page", shown.isAttachedToWindow()
                    && shown.getGlobalVisibleRect(rect) && rect.height() == shown.getHeight());
        }
        TestTaps.tap(offer, "回应报价");
        TestServer.run(1000);
        String sent = server.lastRequest("assistant/accept_offer").body;
        assertTrue(sent, sent.contains("\"trade_offer_id\":\"5102\"") && sent.contains("\"bot_steam_uid\":\"76561198000000003\""));

        // the title bar: its back arrow beside the page's title, and a tap on the arrow closes the page
        View back = TestTaps.find(helper.getWindow().getDecorView(), "返回");
        assertNotNull("the title bar shows a back arrow", back);
        assertNotNull("the title bar names the page", TestTaps.find((View) back.getParent(), "发货助手"));
        TestViews.tap(back);
        assertTrue(helper.isFinishing());
    }

    @Test
    public void anAccountWithNoOffersAllottedShowsItsOfferCount() throws Exception {
        TestServer.start();
        TestServer.answer("assistant/info", "{\"name\":\"tester\",\"rows\":[{\"steam_uid\":\"76561198000000003\",\"bot_name\":\"helperbot\"}]}");
        TestServer.answer("assistant/offer_count_info", "{\"basic_count\":0,\"give_count\":0,\"surplus_count\":0}");
        MainActivity main = mineTab("76561198000000003");
        TestViews.tap(TestViews.listed(main, "发货助手"));
        TestServer.run(1000);
        SendHelperManageActivity helper = TestViews.follow(SendHelperManageActivity.class);
        TestServer.run(1000);
        TestTaps.tap((View) TestTaps.find(helper.getWindow().getDecorView(), "代发订单").getParent(), "发货助手");
        NonIgOfferManageActivity offers = TestViews.follow(NonIgOfferManageActivity.class);
        TestServer.run(1000);
        TestViews.shows(offers, "0%");
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
