package cn.fenreria.ui.personal;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestUser;
import cn.fenreria.server.LocalServer;

/** Job 31: my fish-pond posts, opened from the mine page's fish-pond icon, and liking one. */
@RunWith(RobolectricTestRunner.class)
public class MyFishpondActivityTest {

    @After
    public void signOut() {
        TestUser.logout();
    }

    @Test
    public void listsMyPostsAndLikesOne() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("fishpond/my", "{\"rows\":[{\"fishpond_id\":21,\"desc\":\"My knife\",\"like_count\":2,\"is_like\":0},"
                + "{\"fishpond_id\":22,\"desc\":\"My gloves\",\"like_count\":0,\"is_like\":0}]}");
        TestServer.answer("fishpond/like", "{\"is_like\":1,\"like_count\":3}");
        Intent intent = MinePage.tap(R.id.fishIconView);
        assertEquals(MyFishpondActivity.class.getName(), intent.getComponent().getClassName());

        MyFishpondActivity page = Robolectric.buildActivity(MyFishpondActivity.class, intent).setup().get();
        TestServer.run(1000);
        RecyclerView posts = page.findViewById(R.id.recyclerView);
        posts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        posts.layout(0, 0, 1080, 4000);
        assertEquals(2, posts.getAdapter().getItemCount());

        posts.getChildAt(0).findViewById(R.id.zanTextView).performClick();
        TestServer.run(1000);
        assertEquals("{\"fishpond_id\":21}", server.lastRequest("fishpond/like").body);
        posts.layout(0, 0, 1080, 4000);
        assertEquals("3", ((TextView) posts.getChildAt(0).findViewById(R.id.zanTextView)).getText().toString());
    }
}
