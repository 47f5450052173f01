package cn.fenreria.ui.fishpond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.ShopHomePageActivity;

/** A shop's fish-pond page, as an item's seller link opens the shop: a post is opened, liked and commented on. */
@RunWith(RobolectricTestRunner.class)
public class ShopFishPondTest {

    @After
    public void signOut() {
        TestUser.logout();
    }

    @Test
    public void aShopsPostIsOpenedLikedAndCommentedOn() throws Exception {
        TestUser.login();
        LocalServer server = TestServer.start();
        TestServer.answer("user/shop/info", "{\"id\":55,\"name\":\"Tester's shop\",\"fans\":3,\"status\":1}");
        TestServer.answer("user/shop/sale_history", "{\"pager\":{\"page_no\":1,\"is_more\":0},\"rows\":[]}");
        TestServer.answer("fishpond/list", "{\"page\":{\"page_no\":1,\"is_more\":0},\"rows\":[{\"fishpond_id\":21,\"desc\":\"My knife\",\"like_count\":2,\"is_like\":0}]}");
        TestServer.answer("fishpond/detail", "{\"fishpond_id\":21,\"status\":2,\"desc\":\"My knife\",\"like_count\":2,\"is_like\":0,"
                + "\"comment_count\":0,\"page\":{\"page_no\":1,\"is_more\":0},\"comment_rows\":[]}");
        TestServer.answer("fishpond/like", "{\"is_like\":1,\"like_count\":3}");
        TestServer.answer("fishpond/comment/submit", "{\"comment_id\":5,\"content\":\"好看\",\"name\":\"tester\"}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShopHomePageActivity.class)
                .putExtra(ShopHomePageActivity.KEY_SHOPID, 55).putExtra("appId", 730);
        ShopHomePageActivity shop = Robolectric.buildActivity(ShopHomePageActivity.class, open).setup().get();
        TestServer.run(1000);

        TestTaps.tap(shop.getWindow().getDecorView(), "鱼塘");
        TestServer.run(1000);
        assertTrue(server.lastRequest("fishpond/list").body.contains("\"shop_id\":55"));
        TestViews.tap(TestViews.listed(shop, "My knife"));
        TestServer.run(1000);
        FishPondItemDetailActivity post = TestViews.follow(FishPondItemDetailActivity.class);
        TestServer.run(1000);
        assertTrue(server.lastRequest("fishpond/detail").body.contains("\"fishpond_id\":21"));
        TestViews.listed(post, "My knife");

        View postView = post.getWindow().getDecorView();
        TestTaps.tap(postView, "点赞");
        TestServer.run(1000);
        assertEquals("{\"fishpond_id\":21}", server.lastRequest("fishpond/like").body);
        TestViews.listed(post, "My knife");
        assertTrue(TestTaps.shows(postView, "3"));

        EditText comment = TestTaps.field(postView, "我有话要说...");
        comment.setText("好看");
        comment.onEditorAction(comment.getImeOptions() & EditorInfo.IME_MASK_ACTION); // the keyboard's action key
        TestServer.run(1000);
        assertTrue(server.lastRequest("fishpond/comment/submit").body.contains("\"content\":\"好看\""));
        TestViews.listed(post, "好看");
    }

    @Test
    public void aCommentTheServerRefusesShowsItsMessageAndKeepsTheText() throws Exception {
        TestUser.login();
        LocalServer server = TestServer.start();
        TestServer.answer("fishpond/detail", "{\"fishpond_id\":21,\"status\":2,\"desc\":\"My knife\",\"like_count\":2,\"is_like\":0,"
                + "\"comment_count\":0,\"page\":{\"page_no\":1,\"is_more\":0},\"comment_rows\":[]}");
        TestServer.answer("fishpond/comment/submit.raw", "{\"code\":0,\"message\":\"评论过于频繁\",\"data\":null}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FishPondItemDetailActivity.class)
                .putIntegerArrayListExtra("FISHPOND_ID_LIST", new ArrayList<>(Arrays.asList(21)));
        FishPondItemDetailActivity post = Robolectric.buildActivity(FishPondItemDetailActivity.class, open).setup().get();
        TestServer.run(1000);
        TestViews.listed(post, "My knife");

        EditText comment = TestTaps.field(post.getWindow().getDecorView(), "我有话要说...");
        comment.setText("好看");
        comment.onEditorAction(comment.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        TestServer.run(1000);
        assertTrue(server.lastRequest("fishpond/comment/submit").body.contains("\"content\":\"好看\""));
        assertEquals("评论过于频繁", ShadowToast.getTextOfLatestToast());
        assertEquals("好看", comment.getText().toString());
    }
}
