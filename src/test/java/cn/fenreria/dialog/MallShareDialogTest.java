package cn.fenreria.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestViews;
import cn.fenreria.app.Config;
import cn.fenreria.ui.ShopHomePageActivity;

/** Sharing a shop from its home page: the share sheet copies the shop's link; QQ needs its app. */
@RunWith(RobolectricTestRunner.class)
public class MallShareDialogTest {

    @Test
    public void copiesTheShopLinkAndAsksForQq() throws Exception {
        TestServer.start();
        TestServer.answer("user/shop/info", "{\"id\":55,\"name\":\"Tester's shop\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopHomePageActivity.class).putExtra(ShopHomePageActivity.KEY_SHOPID, 55);
        ShopHomePageActivity shop = Robolectric.buildActivity(ShopHomePageActivity.class, intent).setup().get();
        TestServer.run(1000);

        TestTaps.tap(shop.getWindow().getDecorView(), "分享");
        assertTrue(ShadowDialog.getLatestDialog() instanceof MallShareDialog);

        TestViews.tapInDialog("QQ");
        assertEquals("请先安装QQ！", ShadowToast.getTextOfLatestToast());

        TestViews.tapInDialog("复制链接");
        assertEquals("已复制！", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) shop.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(Config.getAppConfig().getBaseShopUri() + "55", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
