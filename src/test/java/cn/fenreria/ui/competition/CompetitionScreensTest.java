package cn.fenreria.ui.competition;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;

/** The competition screens that the job test does not reach: each opens from the intent its caller builds and shows its views. */
@RunWith(RobolectricTestRunner.class)
public class CompetitionScreensTest {
    private static final String SERIES = "{\"series_id\":9,\"league_id\":4,\"league_name\":\"Winter Cup\",\"status\":3,\"status_str\":\"已结束\","
            + "\"bo\":3,\"teams\":[{\"team_id\":1,\"name\":\"Alpha\",\"score\":\"2\",\"like_count\":3},"
            + "{\"team_id\":2,\"name\":\"Beta\",\"score\":\"1\",\"like_count\":1}],";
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

    private static Intent open(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void eachScreenShowsItsViews() throws Exception {
        TestServer.answer("contest/league/info", "{\"name\":\"Winter Cup\",\"start_time\":\"12-01\",\"end_time\":\"12-20\",\"teams\":[],\"level_img\":[]}");
        TestServer.answer("contest/league/stat", "{\"rows\":[]}");
        for (String seriesList : new String[]{"contest/league/series", "contest/team/series/stat"}) {
            TestServer.answer(seriesList, "{\"rows\":[],\"today_index\":0}");
        }
        TestServer.answer("contest/series/comment/detail", "{\"name\":\"fan\",\"content\":\"gg\",\"page\":{\"page_no\":1},\"rows\":[]}");
        TestServer.answer("contest/series/analyse/data", "{\"recent\":[],\"player_stat\":[]}");
        TestServer.answer("contest/detail/info", SERIES + "\"categories\":[{\"title\":\"分析\",\"key\":\"analysis\"},{\"title\":\"地图\",\"key\":\"map\"}]}");
        Object[][] screens = {
                // as the series' league title opens it
                {open(CompetitionListDetailActivity.class).putExtra("league_id", 4), "contest/league/info",
                        new int[]{R.id.tv_name, R.id.magicIndicator, R.id.viewPager}},
                // as a tapped team logo of a series opens it
                {open(CompetitionTeamInfoActivity.class).putExtra("TEAM", "{\"team_id\":1,\"name\":\"Alpha\"}"), "contest/team/stat",
                        new int[]{R.id.toolbar, R.id.magicIndicator, R.id.viewPager}},
                // as a player row of a series' data opens it
                {open(CompetitionPersonInfoActivity.class).putExtra("person_id", 5), "contest/player/info",
                        new int[]{R.id.toolbar, R.id.nameView, R.id.rv_contest_list}},
                // as the series' map data link opens it
                {open(CompetitionMapAnalyseActivity.class).putExtra("DATA", SERIES + "\"categories\":[{\"key\":\"map\"}]}"), "contest/series/map",
                        new int[]{R.id.toolbar, R.id.viewPager}},
                // as a tapped comment of a series' discussion opens it
                {open(SeriesCommentReplyListActivity.class).putExtra("comment_id", 12), "contest/series/comment/detail",
                        new int[]{R.id.toolbar, R.id.recyclerView, R.id.editView}},
                // a series whose tabs are its analysis and map
                {open(CompetitionDetailActivity.class).putExtra("DATA", 9).putExtra("page_key", "analysis"), "contest/series/analyse/data",
                        new int[]{R.id.magicIndicator, R.id.viewPager}},
        };
        for (Object[] screen : screens) {
            Intent intent = (Intent) screen[0];
            TestViews.opens(intent, 800, (int[]) screen[2]);
            assertNotNull(intent.getComponent().getShortClassName() + " asks for " + screen[1], server.lastRequest((String) screen[1]));
        }
    }

    @Test
    public void theCompetitionPagesOtherListsAskForTheirRows() throws Exception {
        TestServer.answer("contest/team", "{\"rows\":[]}");
        TestServer.answer("contest/series/date", "{\"categories\":[{\"title\":\"全部\",\"key\":\"series\",\"type\":0},"
                + "{\"title\":\"关注\",\"key\":\"favorite\",\"type\":2},{\"title\":\"全胜\",\"key\":\"forecast\",\"type\":3}],"
                + "\"day_list\":[{\"date\":\"2026-12-15\",\"week\":\"周二\"}],\"today_index\":0}");
        TestServer.answer("contest/favorite/series", "{\"day_list\":[{\"date\":\"2026-12-15\",\"count\":1}],\"today_index\":0}");
        TestServer.answer("contest/league/list", "{\"rows\":[],\"page\":{\"is_more\":0}}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, CompetitionFragment.newInstance()).commitNow();
        TestServer.run(1000);
        String[][] tabs = {{"关注", "contest/favorite/series"}, {"全胜", "contest/series/forecast/full/win"}, {"赛事", "contest/league/list"}};
        for (String[] tab : tabs) {
            TestViews.tap(TestViews.shows(host, tab[0]));
            TestServer.run(800);
            assertNotNull(tab[0] + " asks for " + tab[1], server.lastRequest(tab[1]));
        }

        // the followed series by day: nothing in the tree hosts it, so it stands as a page of its own
        server.clearRequests();
        AppCompatActivity focusHost = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        focusHost.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CompetitionFocusFragment()).commitNow();
        TestServer.run(1000);
        // its own request, then its day page's
        assertTrue(server.requests("contest/favorite/series").get(0).body.contains("is_hot"));
        assertTrue(server.lastRequest("contest/favorite/series").body.contains("\"query_date\":\"2026-12-15\""));
        assertTrue(focusHost.findViewById(R.id.magicIndicator).isShown());
    }
}
