package cn.fenreria.ui.personal.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.personal.MinePage;

/** Favourites, opened from the mine page: the followed shops, and removing one. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsActivityTest {

    @After
    public void signOut() {
        TestUser.logout();
    }

    @Test
    public void listsFollowedShopsAndRemovesOne() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("favorite/shops", "{\"rows\":[{\"favorite_id\":9,\"shop_name\":\"Shop A\",\"sale_count\":4},"
                + "{\"favorite_id\":10,\"shop_name\":\"Shop B\",\"sale_count\":2}]}");
        Intent intent = MinePage.tap("收藏");
        assertEquals(CollectionsActivity.class.getName(), intent.getComponent().getClassName());

        CollectionsActivity page = Robolectric.buildActivity(CollectionsActivity.class, intent).setup().get();
        TestServer.run(500);
        View screen = page.getWindow().getDecorView();
        TestTaps.tap(screen, "店铺");
        TestServer.run(1000);
        TestViews.listed(page, "Shop B");
        View row = TestViews.listed(page, "Shop A");
        while (!(row instanceof EasySwipeMenuLayout)) row = (View) row.getParent();

        long now = SystemClock.uptimeMillis(); // a swipe to the left uncovers the row's menu
        float[][] moves = {{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 250}, {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_UP, 0}};
        for (float[] move : moves) row.dispatchTouchEvent(MotionEvent.obtain(now, now, (int) move[0], move[1], 10, 0));
        TestServer.run(500);
        TestTaps.tap(row, "取消收藏");
        TestServer.run(1000);
        assertEquals("{\"favorite_id\":9}", server.lastRequest("favorite/cancel").body);
        TestViews.listed(page, "Shop B");
        assertFalse(TestTaps.shows(screen, "Shop A"));
    }
}
