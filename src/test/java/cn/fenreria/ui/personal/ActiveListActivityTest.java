package cn.fenreria.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestUser;
import cn.fenreria.server.LocalServer;

/** Job 49: the events centre, opened from the mine page's "活动中心" entry. */
@RunWith(RobolectricTestRunner.class)
public class ActiveListActivityTest {

    @After
    public void signOut() {
        TestUser.logout();
    }

    @Test
    public void listsEventsRoutesATapAndRefreshesWithoutDoubling() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("activity/center", "{\"rows\":[{\"img_url\":\"\",\"is_zero\":11,\"link_url\":\"\"},"
                + "{\"img_url\":\"\",\"is_zero\":0,\"link_url\":\"http://127.0.0.1/party\"}]}");
        Intent intent = MinePage.tap("活动中心");
        assertEquals(ActiveListActivity.class.getName(), intent.getComponent().getClassName());

        ActiveListActivity events = Robolectric.buildActivity(ActiveListActivity.class, intent).setup().get();
        TestServer.run(1000);
        RecyclerView list = events.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals(2, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        assertEquals(ScoreMarketActivity.class.getName(), shadowOf(events).getNextStartedActivity().getComponent().getClassName());
        list.getChildAt(1).performClick();
        assertEquals("http://127.0.0.1/party", shadowOf(events).getNextStartedActivity().getStringExtra("extra_url"));

        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(events.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        TestServer.run(1000);
        assertEquals(2, server.requests("activity/center").size());
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
