package cn.fenreria.ui.competition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;

/** A fixture opens its series, which shows the teams, score and state; an empty comment is not sent; a stake typed on the bet keypad is sent. */
@RunWith(RobolectricTestRunner.class)
public class CompetitionDetailActivityTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        TestUser.login();
    }

    @After
    public void tearDown() {
        TestUser.logout();
    }

    @Test
    public void aTappedFixtureShowsItsTeamsScoreAndStateAndAnEmptyCommentIsNotSent() throws Exception {
        TestServer.answer("contest/team", "{\"rows\":[]}");
        TestServer.answer("contest/qa/show", "{\"title\":\"竞猜\"}");
        TestServer.answer("contest/series/date", "{\"categories\":[{\"title\":\"全部\",\"key\":\"series\",\"type\":0},"
                + "{\"title\":\"关注\",\"key\":\"favorite\",\"type\":2},{\"title\":\"全胜\",\"key\":\"forecast\",\"type\":3}],"
                + "\"day_list\":[{\"date\":\"2026-12-15\",\"week\":\"周二\",\"count\":\"1\"}],\"today_index\":0}");
        String teams = "\"teams\":[{\"team_id\":1,\"name\":\"Alpha\",\"score\":\"2\",\"like_count\":3},"
                + "{\"team_id\":2,\"name\":\"Beta\",\"score\":\"1\",\"like_count\":1}]";
        TestServer.answer("contest/date/list", "{\"series_list\":[{\"series_id\":9,\"league_name\":\"Winter Cup\",\"status\":2,"
                + "\"status_str\":\"进行中\",\"bo\":\"3\"," + teams + "}]}");
        TestServer.answer("contest/detail/info", "{\"series_id\":9,\"league_id\":4,\"league_name\":\"Winter Cup\",\"status\":2,"
                + "\"status_str\":\"进行中\",\"bo\":3,\"start_time\":\"12-15 20:00\"," + teams + ","
                + "\"categories\":[{\"title\":\"数据\",\"key\":\"match\"},{\"title\":\"讨论\",\"key\":\"comment\",\"count\":\"0\"}]}");
        TestServer.answer("contest/series/comment/query", "{\"rows\":[]}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, CompetitionFragment.newInstance()).commitNow();
        TestServer.run(1500);

        assertTrue(server.lastRequest("contest/date/list").body.contains("2026-12-15"));
        TestViews.shows(host, "竞猜");
        TestViews.tap(TestViews.listed(host, "Alpha"));
        CompetitionDetailActivity activity = TestViews.follow(CompetitionDetailActivity.class);
        TestServer.run(1500);

        assertTrue(server.lastRequest("contest/detail/info").body.contains("\"series_id\":9"));
        TestViews.shows(activity, "Alpha");
        TestViews.shows(activity, "Beta");
        TestViews.shows(activity, "进行中");
        TestViews.shows(activity, "BO3");
        assertTrue(TestTaps.shows(activity.getWindow().getDecorView(), "2"));
        assertTrue(TestTaps.shows(activity.getWindow().getDecorView(), "1"));

        // the comment tab's send with nothing typed
        TestViews.tap(TestViews.shows(activity, "讨论"));
        TestServer.run(500);
        TestTaps.tap(activity.getWindow().getDecorView(), "发送");
        TestServer.run(300);
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("contest/series/comment/submit"));
    }

    @Test
    public void aStakeOf100IsTypedOnTheKeypadAndSent() throws Exception {
        TestServer.answer("contest/detail/info", "{\"series_id\":9,\"league_name\":\"Winter Cup\",\"status\":1,\"bo\":3,"
                + "\"teams\":[{\"team_id\":1,\"name\":\"Alpha\",\"like_count\":3},{\"team_id\":2,\"name\":\"Beta\",\"like_count\":1}],\"categories\":[{\"title\":\"预测\",\"key\":\"forecast\"}]}");
        TestServer.answer("contest/stone/forecast", "{\"rows\":[{\"forecast_id\":1,\"name\":\"胜负\",\"selections\":["
                + "{\"select_id\":31,\"factor\":\"Alpha\",\"odds\":2,\"name\":\"Alpha胜\"},{\"select_id\":32,\"factor\":\"Beta\",\"odds\":3,\"name\":\"Beta胜\"}]}]}");
        TestServer.answer("svip/basic/info", "{\"stones\":500,\"min_stones\":10,\"max_stones\":300}");
        // as a series row of the competition tab opens it on its forecast page
        Activity detail = TestViews.opens(new Intent(RuntimeEnvironment.getApplication(), CompetitionDetailActivity.class)
                .putExtra("DATA", 9).putExtra("page_key", "forecast"), 1500);
        TestViews.tap(TestViews.listed(detail, "Alpha"));
        TestServer.run(1000);

        Dialog bet = ShadowDialog.getLatestDialog();
        TextView stake = bet.findViewById(R.id.betPontView);
        assertEquals("the first preset", "500", stake.getText().toString());
        // a long press on the delete key clears the stake
        View delete = TestTaps.find(bet.getWindow().getDecorView(), "删除");
        while (!delete.isLongClickable()) delete = (View) delete.getParent();
        delete.performLongClick();
        for (String key : new String[]{"1", "0", "0"}) {
            TestViews.tapInDialog(key);
            TestServer.run(100);
        }
        assertEquals("100", stake.getText().toString());
        TestViews.tapInDialog("确定");
        TestServer.run(1000);
        String sent = server.lastRequest("contest/stone/forecast/bet").body;
        assertTrue(sent, sent.contains("\"select_id\":31") && sent.contains("\"stones\":100"));
    }

    @Test
    public void aForecastListLeftEmptyByARefreshCanStillBeScrolled() throws Exception {
        TestServer.answer("contest/detail/info", "{\"series_id\":9,\"league_name\":\"Winter Cup\",\"status\":1,\"bo\":3,"
                + "\"teams\":[{\"team_id\":1,\"name\":\"Alpha\",\"like_count\":3},{\"team_id\":2,\"name\":\"Beta\",\"like_count\":1}],\"categories\":[{\"title\":\"预测\",\"key\":\"forecast\"}]}");
        TestServer.answer("contest/stone/forecast", "{\"rows\":[{\"forecast_id\":1,\"name\":\"胜负\",\"selections\":["
                + "{\"select_id\":31,\"factor\":\"Alpha\",\"odds\":2,\"name\":\"Alpha胜\"}]}]}");
        Activity detail = TestViews.opens(new Intent(RuntimeEnvironment.getApplication(), CompetitionDetailActivity.class)
                .putExtra("DATA", 9).putExtra("page_key", "forecast"), 1500);
        View list = TestViews.listed(detail, "Alpha");
        while (!(list.getParent() instanceof RecyclerView)) list = (View) list.getParent();
        list = (View) list.getParent();

        // the refresh brings no forecast data, so the list is left with no rows
        TestServer.answer("contest/stone/forecast.raw", "{\"code\":1,\"message\":\"\",\"data\":null}");
        TestViews.swipe(list, 0, 600);
        assertEquals(2, server.requests("contest/stone/forecast").size());
        TestViews.swipe(list, 0, -600);
        TestServer.run(500);
        assertTrue(list.isShown());
    }
}
