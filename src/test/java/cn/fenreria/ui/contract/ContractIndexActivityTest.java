package cn.fenreria.ui.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.personal.MinePage;

/** The trade-up simulator from the mine page; its market lists materials, a contract short of them is refused, and a listing is chosen as a material. */
@RunWith(RobolectricTestRunner.class)
public class ContractIndexActivityTest {

    @After
    public void signOut() {
        TestUser.logout();
    }

    @Test
    public void theMarketListsMaterialsAndAnEmptyContractIsRefused() throws Exception {
        LocalServer server = TestServer.start();
        Intent opened = MinePage.tapListed("汰换模拟");
        assertEquals(ContractIndexActivity.class.getName(), opened.getComponent().getClassName());
        TestServer.answer("contract/igxe/products", "{\"total\":2,\"page\":{\"page_no\":1,\"is_more\":0},\"rows\":[{\"product_id\":8,"
                + "\"market_name\":\"MP9 | Hot Rod\",\"quality_id\":3,\"quality_name\":\"受限\",\"classification_id\":2,"
                + "\"exterior_wear_percent\":0.12,\"sale_count\":4,\"min_price\":3.5,\"app_id\":730},{\"product_id\":9,"
                + "\"market_name\":\"P250 | Asiimov\",\"quality_id\":3,\"quality_name\":\"受限\",\"classification_id\":2,"
                + "\"exterior_wear_percent\":0.2,\"sale_count\":2,\"min_price\":4.5,\"app_id\":730}]}");
        ContractIndexActivity index = Robolectric.buildActivity(ContractIndexActivity.class, opened).setup().get();
        TestViews.shows(index, "汰换模拟器");

        TestTaps.tap(index.getWindow().getDecorView(), "合成模式");
        TestServer.run(300);
        TestViews.tapInDialog("有磨损");
        ReplacementContractActivity contract = TestViews.follow(ReplacementContractActivity.class);
        TestServer.run(2000);
        assertNotNull(server.lastRequest("contract/igxe/products"));
        TestViews.listed(contract, "MP9 | Hot Rod");
        TestViews.listed(contract, "P250 | Asiimov");

        // the panel slides up from its title bar; its confirm refuses a contract short of materials
        View screen = contract.getWindow().getDecorView();
        TestTaps.tap(screen, "0/10");
        TestServer.run(500);
        TestTaps.tap(screen, "确定");
        TestServer.run(100); // the tap's debounce is lifted on the main looper, before the next test's first tap
        assertEquals("请选择10件物品进行汰换~", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("contract/calculate"));
        TestTaps.tap(screen, "0/10");
        TestServer.run(500);

        // the item's listings, and one of them chosen as a material
        TestServer.answer("product/product_sale_list", "{\"rows\":[{\"trade_id\":41,\"product_id\":8,\"app_id\":730,"
                + "\"market_name\":\"MP9 | Hot Rod\",\"unit_price\":3.8,\"wear\":\"0.12\",\"wear_percent\":0.12},{\"trade_id\":42,\"product_id\":8,"
                + "\"app_id\":730,\"market_name\":\"MP9 | Hot Rod\",\"unit_price\":4.1,\"wear\":\"0.14\",\"wear_percent\":0.14}]}");
        tapPictureOf(screen, "MP9 | Hot Rod");
        TestServer.run(1500);
        View listing = TestViews.listed(contract, "3.8");
        while (TestViews.find(listing, "选择") == null) listing = (View) listing.getParent();
        TestViews.tap(TestViews.find(listing, "选择"));
        TestServer.run(1500);
        assertTrue(TestTaps.shows(screen, "1/10"));
    }

    /** Taps the picture that stands above (before) the word in its group, as a user taps an item's picture. */
    private static void tapPictureOf(View root, String word) {
        View label = TestTaps.find(root, word);
        assertNotNull("no view shows " + word, label);
        for (View at = label; at.getParent() instanceof ViewGroup; at = (View) at.getParent()) {
            ViewGroup group = (ViewGroup) at.getParent();
            for (int i = group.indexOfChild(at) - 1; i >= 0; i--) {
                View picture = group.getChildAt(i);
                if (picture instanceof ImageView && picture.isShown() && picture.getHeight() > 0 && picture.hasOnClickListeners()) {
                    picture.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no picture to tap beside " + word);
    }
}
