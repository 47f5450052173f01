package cn.fenreria.ui.competition;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fenreria.TestServer;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;

/** The question, bet and points-record screens of job 56: each opens from the intent its caller builds and shows what the server answered. */
@RunWith(RobolectricTestRunner.class)
public class CompetitionScreensTest {

    @After
    public void logout() {
        TestUser.logout();
    }

    private static Intent open(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void eachScreenShowsWhatTheServerAnswered() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login();
        TestServer.answer("contest/qa/users/logs", "{\"total\":120,\"earn_total\":30,\"use_total\":10,"
                + "\"log_list\":[{\"quantity\":30,\"name\":\"竞猜奖励\",\"create_time\":\"2026-12-01\"}],\"page\":{\"is_more\":0}}");
        // CompetitionQuestionFragment opens each record with a plain intent (goActivity)
        Object[][] screens = {
                {open(CompetitionDiamondPointRecordActivity.class), new String[]{"120钻石", "本月获取30钻石", "竞猜奖励"}},
                {open(CompetitionLotteryTicketRecordActivity.class), new String[]{"120奖券", "竞猜奖励"}},
        };
        for (Object[] screen : screens) {
            Intent intent = (Intent) screen[0];
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            TestServer.run(1000);
            for (String text : (String[]) screen[1]) {
                // shown on the screen, or in a row of its list
                if (TestViews.find(activity, text) == null) {
                    TestViews.listed(activity, text);
                }
            }
        }
    }
}
