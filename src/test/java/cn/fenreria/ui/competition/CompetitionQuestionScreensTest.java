package cn.fenreria.ui.competition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.dialog.BaseQuestionDialog;
import cn.fenreria.ui.dialog.ChampionForecastDialog;
import cn.fenreria.ui.dialog.CompetitionQuestionDialog;
import cn.fenreria.ui.dialog.ElevationForecastDialog;

/** The contest's question, bet and points-record screens: each opens from the intent its caller builds and shows what the server answered. */
@RunWith(RobolectricTestRunner.class)
public class CompetitionQuestionScreensTest {

    @After
    public void logout() {
        TestUser.logout();
    }

    private static Intent open(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static Intent detail(int qaId, int type) {
        // as provider.QABetRecordInfoItemDetailBinder builds it
        return open(QABetRecordDetailActivity.class).putExtra("type", type).putExtra("qa_id", qaId);
    }

    private static String question(int type) {
        return "{\"type\":" + type + ",\"name\":\"谁能拿下首局\",\"deadline\":\"12-05 20:00\",\"stones\":200,\"choices\":[10,20,50,100],"
                + "\"rows\":[{\"name\":\"首局胜者\",\"play_type\":1,\"selections\":[{\"factor\":\"Alpha\",\"odds\":\"1.8\"},{\"factor\":\"Bravo\",\"odds\":\"2.0\"}]}]}";
    }

    /** A finger's tap on the middle of the view: it goes to whatever takes taps at that place on the screen. */
    private static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void eachScreenShowsWhatTheServerAnswered() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login();
        TestServer.answer("contest/qa/users/logs", "{\"total\":120,\"earn_total\":30,\"use_total\":10,"
                + "\"log_list\":[{\"quantity\":30,\"name\":\"竞猜奖励\",\"create_time\":\"2026-12-01\"}],\"page\":{\"is_more\":0}}");
        TestServer.answer("contest/stone/forecast/bet/logs", "{\"rows\":[{\"title\":\"12月1日\",\"list\":[{\"start_time\":\"20:00\","
                + "\"teams\":[{\"name\":\"Alpha\"},{\"name\":\"Bravo\"}],\"bets\":[{\"target\":\"Alpha胜\",\"points\":\"50\",\"odds\":\"1.8\",\"result\":1}]}]}],\"page\":{\"is_more\":0}}");
        TestServer.answer("contest/qa/bet/logs", "{\"rows\":[{\"title\":\"12月2日\",\"list\":[{\"qa_id\":5,\"name\":\"谁能晋级决赛\",\"deadline\":\"12-05\",\"forecast_type\":\"晋级预测\"}]}],\"page\":{\"is_more\":0}}");
        TestServer.answer("contest/stone/forecast/rank", "{\"tips\":\"每周统计\",\"rows\":[{\"name\":\"高手甲\",\"profit_points\":\"900\"}]}");
        TestServer.answer("contest/team/rank", "{\"rows\":[{\"team_name\":\"Charlie\",\"rank\":1,\"score\":\"1500\"}],\"regions\":[],\"page\":{\"is_more\":0}}");
        TestServer.answer("contest/detail/info", "{\"series_id\":9,\"status\":1,\"teams\":[{\"team_id\":1,\"name\":\"Alpha\",\"like_count\":1},{\"team_id\":2,\"name\":\"Bravo\",\"like_count\":0}],"
                + "\"categories\":[{\"title\":\"预测\",\"key\":\"forecast\",\"has_forecast\":1}]}");
        TestServer.answer("contest/stone/forecast", "{\"rows\":[{\"forecast_id\":3,\"name\":\"全场胜负\","
                + "\"selections\":[{\"select_id\":7,\"factor\":\"Alpha\",\"odds\":2},{\"select_id\":8,\"factor\":\"Bravo\",\"odds\":1}]}]}");
        Object[][] screens = {
                // CompetitionQuestionFragment opens each record with a plain intent (goActivity)
                {open(CompetitionDiamondPointRecordActivity.class), null, new String[]{"120钻石", "本月获取30钻石", "竞猜奖励"}},
                {open(CompetitionLotteryTicketRecordActivity.class), null, new String[]{"120奖券", "竞猜奖励"}},
                // CompetitionFragment: the bet record and the bet ranking buttons
                {open(BetRecordActivity.class), null, new String[]{"Alpha胜", "tap:晋级预测", "谁能晋级决赛"}},
                {open(BetRecordActivity.class).putExtra("tab_key", 1), null, new String[]{"高手甲", "tap:战队榜单", "Charlie"}},
                // a bet record row opens its question; the answer's type picks the form shown
                {detail(5, 2), question(1), new String[]{"谁能拿下首局", "Alpha"}},
                {detail(5, 2), question(2), new String[]{"冠军预测", "谁能拿下首局"}},
                {detail(5, 2), question(3), new String[]{"晋级预测", "谁能拿下首局"}},
                // a fixture row's forecast button (provider.CompetitionIndexViewBinder)
                {open(CompetitionDetailActivity.class).putExtra("DATA", 9).putExtra("page_key", "forecast"), null, new String[]{"全场胜负"}},
        };
        for (Object[] screen : screens) {
            Intent intent = (Intent) screen[0];
            if (screen[1] != null) {
                TestServer.answer("contest/qa/info", (String) screen[1]);
            }
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            TestServer.run(1000);
            for (String text : (String[]) screen[2]) {
                if (text.startsWith("tap:")) {
                    // a tab to open before reading what it lists
                    TestViews.tap(TestViews.shows(activity, text.substring(4)));
                    TestServer.run(1000);
                } else if (TestViews.find(activity, text) == null) {
                    // shown on the screen, or in a row of its list
                    TestViews.listed(activity, text);
                }
            }
        }

        // the bet record's win-rate button
        TestServer.answer("contest/forecast/stat", "{\"today\":\"12-15\",\"win_rate\":\"62%\",\"summary_core\":\"手气正旺\"}");
        Activity records = Robolectric.buildActivity(BetRecordActivity.class, open(BetRecordActivity.class)).setup().get();
        TestServer.run(1000);
        TestTaps.tap(records.getWindow().getDecorView(), "胜率");
        TestServer.run(1000);
        TestViews.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "手气正旺");
    }

    @Test
    public void aRefreshedBetRecordDayWithoutBetsShowsNoneOfTheOldBets() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login();
        TestServer.answer("contest/stone/forecast/bet/logs", "{\"rows\":[{\"title\":\"12月1日\",\"list\":[{\"start_time\":\"20:00\","
                + "\"teams\":[{\"name\":\"Alpha\"},{\"name\":\"Bravo\"}],\"bets\":[{\"target\":\"Alpha胜\",\"points\":\"50\",\"odds\":\"1.8\",\"result\":1}]}]}],\"page\":{\"is_more\":0}}");
        Activity records = Robolectric.buildActivity(BetRecordActivity.class, open(BetRecordActivity.class)).setup().get();
        TestServer.run(1000);
        View list = TestViews.listed(records, "Alpha胜");
        while (!(list.getParent() instanceof RefreshLayout)) list = (View) list.getParent();

        // the same day holds no bets when the user pulls the list down to refresh it
        TestServer.answer("contest/stone/forecast/bet/logs", "{\"rows\":[{\"title\":\"12月1日\",\"list\":[]}],\"page\":{\"is_more\":0}}");
        TestViews.swipe(list, 0, 600);
        TestServer.run(1000);
        assertEquals(2, server.requests("contest/stone/forecast/bet/logs").size());
        TestViews.listed(records, "12月1日");
        assertNull("the day shows no bet", TestViews.find(records, "Alpha胜"));
    }

    @Test
    public void theQuestionTabListsQuestionsAndBetsOnceEveryQuestionIsAnswered() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login();
        TestServer.answer("contest/qa/index", "{\"name\":\"玩家\",\"stones\":200,\"tickets\":50}");
        TestServer.answer("contest/qa/list", "{\"rows\":[{\"id\":5,\"name\":\"谁能拿下首局\",\"deadline\":\"12-05\",\"join_status\":1}],\"page\":{\"is_more\":0}}");
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= CompetitionQuestionDialog.MAX; i++) {
            rows.append(i == 1 ? "" : ",").append("{\"name\":\"第").append(i).append("题\",\"selections\":[{\"select_id\":").append(i)
                    .append(",\"factor\":\"Alpha\",\"odds\":\"1.8\"},{\"factor\":\"Bravo\",\"odds\":\"2.0\"}]}");
        }
        TestServer.answer("contest/qa/info", "{\"name\":\"谁能拿下首局\",\"join_status\":1,\"stones\":200,\"choices\":[10,20,50,100],\"rows\":[" + rows + "]}");
        TestServer.answer("contest/qa/bet/odds", "{\"row\":[{\"min\":18,\"max\":36,\"multiple\":\"1.8倍\"}]}");
        // the competition page's question tab, hosted as that page hosts it
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CompetitionQuestionFragment()).commitNow();
        TestServer.run(1000);
        TestViews.shows(host, "200钻石");
        TestViews.shows(host, "50奖券");

        TestViews.tap(TestViews.listed(host, "谁能拿下首局"));
        TestServer.run(1000);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // a stake chosen before every question is answered
        TestTaps.tap(dialog, "10");
        TestServer.run(200);
        assertEquals("请选完所有问题", ShadowToast.getTextOfLatestToast());
        for (int i = 1; i <= CompetitionQuestionDialog.MAX; i++) {
            View row = (View) TestViews.shows(dialog, i + ". 第" + i + "题").getParent();
            touch(TestTaps.find(row, "Alpha")); // the option's background, under its name, takes the tap
            TestServer.run(200);
        }
        TestTaps.tap(dialog, "10");
        TestServer.run(500);
        TestViews.tap(TestViews.shows(dialog, "确定参加（4/4）"));
        TestServer.run(500);
        String bet = server.lastRequest("contest/qa/bet").body;
        assertTrue(bet, bet.contains("\"qa_id\":5") && bet.contains("\"stones\":10") && bet.contains("\"title\":\"4A\""));
    }

    @Test
    public void aChampionForecastWithoutStakeLimitsTakesAPresetStake() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login();
        TestServer.answer("contest/qa/index", "{\"name\":\"玩家\",\"stones\":200,\"tickets\":50}");
        TestServer.answer("contest/qa/list", "{\"rows\":[{\"id\":6,\"type\":2,\"name\":\"谁能夺冠\",\"deadline\":\"12-20\",\"join_status\":1}],\"page\":{\"is_more\":0}}");
        // a question that sets no stake limits of its own
        TestServer.answer("contest/qa/info", "{\"type\":2,\"name\":\"谁能夺冠\",\"join_status\":1,\"stones\":200,\"choices\":[10,20,50,100],"
                + "\"rows\":[{\"select_id\":41,\"team_name\":\"Alpha\",\"odds\":\"3.5\"},{\"select_id\":42,\"team_name\":\"Bravo\",\"odds\":\"2.0\"}]}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CompetitionQuestionFragment()).commitNow();
        TestServer.run(1000);
        TestViews.tap(TestViews.shows(host, "冠军预测"));
        TestServer.run(1000);
        TestViews.tap(TestViews.listed(host, "谁能夺冠"));
        TestServer.run(1000);

        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestTaps.tap(dialog, "Alpha");
        TestServer.run(200);
        // the first preset, 10, is chosen when the dialog opens
        TestViews.tap(TestViews.shows(dialog, "确定参加"));
        TestServer.run(500);
        String bet = server.lastRequest("contest/qa/bet").body;
        assertTrue(bet, bet.contains("\"qa_id\":6") && bet.contains("\"stones\":10"));
    }

    @Test
    public void theOlderForecastDialogsShowTheQuestionTheyAskFor() throws Exception {
        // nothing in the tree opens them any more; shown as the question list shows its dialogs, by question id
        LocalServer server = TestServer.start();
        TestUser.login();
        TestServer.answer("contest/qa/info", question(2));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        for (BaseQuestionDialog dialog : new BaseQuestionDialog[]{new ChampionForecastDialog(5), new ElevationForecastDialog(5)}) {
            dialog.show(host.getSupportFragmentManager(), null);
            TestServer.run(1000);
            assertTrue(server.lastRequest("contest/qa/info").body.contains("\"qa_id\":5"));
            TestViews.shows(dialog.getDialog().getWindow().getDecorView(), "谁能拿下首局");
            dialog.dismiss();
        }
    }
}
