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

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.app.Config;
import cn.fenreria.ui.ShopHomePageActivity;

/** Job 55: sharing a shop from its home page: the share sheet copies the shop's link; QQ needs its app. */
@RunWith(RobolectricTestRunner.class)
public class MallShareDialogTest {

    @Test
    public void copiesTheShopLinkAndAsksForQq() throws Exception {
        TestServer.start();
        TestServer.answer("user/shop/info", "{\"id\":55,\"name\":\"Tester's shop\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopHomePageActivity.class).putExtra(ShopHomePageActivity.KEY_SHOPID, 55);
        ShopHomePageActivity shop = Robolectric.buildActivity(ShopHomePageActivity.class, intent).setup().get();
        TestServer.run(1000);

        shop.findViewById(R.id.shareView).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MallShareDialog);
        MallShareDialog sheet = (MallShareDialog) ShadowDialog.getLatestDialog();

        sheet.getShareQq().performClick();
        assertEquals("请先安装QQ！", ShadowToast.getTextOfLatestToast());

        sheet.getShareLink().performClick();
        assertEquals("已复制！", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) shop.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(Config.getAppConfig().getBaseShopUri() + "55", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
