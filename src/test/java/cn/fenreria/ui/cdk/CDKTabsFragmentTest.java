package cn.fenreria.ui.cdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestViews;
import cn.fenreria.constant.PageType;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.common.KeywordSearchActivity;

/** A CDK zone's page with its 热门 and 折扣 tabs, opened as the CDK home opens it for zone 7. */
@RunWith(RobolectricTestRunner.class)
public class CDKTabsFragmentTest {

    private static ActivityController<AppCompatActivity> zone(int id) throws Exception {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CDKTabsFragment(id)).commitNow();
        TestServer.run(1000);
        return host;
    }

    @Test
    public void theZoneTabsStillListTheZonesKeysAfterTheScreenTurns() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("cdk/query_area_goods", "{\"rows\":[{\"id\":31,\"name\":\"Elden Ring\",\"min_price\":\"199\"}],\"page\":{\"is_more\":0}}");
        TestServer.answer("cdk/area_collect_goods", "{\"rows\":[{\"id\":32,\"name\":\"Hades\",\"min_price\":\"50\"}],\"page\":{\"is_more\":0}}");
        ActivityController<AppCompatActivity> host = zone(7);

        host.recreate();   // the screen turns
        TestServer.run(1500);
        TestViews.listed(host.get(), "Elden Ring");
        assertTrue(server.lastRequest("cdk/query_area_goods").body.contains("\"area_id\":7"));
    }

    @Test
    public void theZonesSearchStillSearchesThatZoneAfterTheScreenTurns() throws Exception {
        TestServer.start();
        TestServer.answer("cdk/query_area_goods", "{\"rows\":[],\"page\":{\"is_more\":0}}");
        ActivityController<AppCompatActivity> host = zone(7);

        turnAndTapSearch(host);
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PageType.CDK_ZONE + 7, search.getIntExtra("PAGE_TYPE", 0));
    }

    @Test
    public void aSearchAfterTheScreenTurnsListsWhatItFinds() throws Exception {
        TestServer.start();
        TestServer.answer("cdk/query_area_goods", "{\"rows\":[{\"id\":31,\"name\":\"Elden Ring\",\"min_price\":\"199\"}],\"page\":{\"is_more\":0}}");
        ActivityController<AppCompatActivity> host = zone(7);

        turnAndTapSearch(host);
        KeywordSearchActivity search = TestViews.follow(KeywordSearchActivity.class);
        TestServer.answer("cdk/query_area_goods", "{\"rows\":[{\"id\":33,\"name\":\"Sekiro\",\"min_price\":\"99\"}],\"page\":{\"is_more\":0}}");
        EditText field = TestTaps.field(search.getWindow().getDecorView(), "请输入饰品关键词");
        field.setText("Sekiro");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.run(1500);
        TestViews.listed(host.get(), "Sekiro");
    }

    /** The screen turns, then the user taps the zone's search box. */
    private static void turnAndTapSearch(ActivityController<AppCompatActivity> host) throws InterruptedException {
        host.recreate();
        TestServer.run(1000);
        View screen = host.get().getWindow().getDecorView();
        TestViews.layOut(screen);
        TestViews.tap(TestViews.reach(screen, v -> v instanceof TextView && "请输入CDK关键词".equals(String.valueOf(((TextView) v).getHint())), true));
    }
}
