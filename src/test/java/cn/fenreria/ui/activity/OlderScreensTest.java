package cn.fenreria.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.activity.mine.FeedBackActivity;
import cn.fenreria.ui.activity.mine.SettingActivity;
import cn.fenreria.ui.fragment.HomeFragment;

/** The older screens: each opens from the intent its caller builds and shows its views. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
    }

    private static Intent noticeIntent() {
        // as provider.SystemNewsViewBinder builds it for a tapped system notice
        return new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class)
                .putExtra("notice_id", 7).putExtra("time", "2026-12-14").putExtra("type", 1);
    }

    @Test
    public void eachScreenShowsItsViews() throws Exception {
        Object[][] screens = {
                {noticeIntent(), new int[]{R.id.toolbar_title, R.id.detail_title_tv, R.id.author_tv, R.id.detail_content_web}},
                {new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class),
                        new int[]{R.id.back_et}},   // its toolbar, count and button stay hidden on the layout the live feedback screen shares
                {new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class),
                        new int[]{R.id.default_game_ll, R.id.account_safety_ll}},
        };
        for (Object[] screen : screens) {
            TestViews.opens((Intent) screen[0], 300, (int[]) screen[1]);
        }
    }

    @Test
    public void theOlderHomePageShowsItsAnnouncementAndViews() throws Exception {
        TestServer.answer("news/home_notice", "{\"notice_id\":3,\"title\":\"新版上线\"}");
        TestServer.answer("news/home_banner", "[]");
        TestServer.answer("home/hot_product", "[]");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        TestServer.run(1000);

        assertNotNull(server.lastRequest("home/hot_product"));
        for (int id : new int[]{R.id.home_frag_banner, R.id.home_frag_recycler, R.id.home_search_iv, R.id.home_frag_label_one}) {
            assertTrue(host.getResources().getResourceEntryName(id), host.findViewById(id).isShown());
        }
        TestViews.shows(host, "新版上线");
    }

    @Test
    public void aSystemNoticeShowsWhatTheServerSent() throws Exception {
        TestServer.answer("news/home_notice_detail", "{\"title\":\"停服维护\",\"publisher\":\"运营\",\"content\":\"<p>今晚维护</p>\"}");
        Activity activity = Robolectric.buildActivity(NewsDetailsActivity.class, noticeIntent()).setup().get();
        TestServer.run(1000);

        assertTrue(server.lastRequest("news/home_notice_detail").body.contains("\"notice_id\":7"));
        TestViews.shows(activity, "停服维护");
        TestViews.shows(activity, "作者：运营");
        TestViews.shows(activity, "2026-12-14");
    }
}
