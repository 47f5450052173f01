package cn.fenreria.ui.personal.collect;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestUser;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.personal.MinePage;

/** Job 27: favourites, opened from the mine page: the followed shops, and removing one. */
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
        ((ViewPager) page.findViewById(R.id.noScrollViewPager)).setCurrentItem(1);
        TestServer.run(1000);
        RecyclerView shops = page.findViewById(R.id.class_product_recyclerView);
        assertEquals(2, shops.getAdapter().getItemCount());
        assertEquals("Shop A", ((TextView) shops.getChildAt(0).findViewById(R.id.shop_name_tv)).getText().toString());

        shops.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        TestServer.run(1000);
        assertEquals("{\"favorite_id\":9}", server.lastRequest("favorite/cancel").body);
        assertEquals(1, shops.getAdapter().getItemCount());
    }
}
