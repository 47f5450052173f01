package cn.fenreria.ui.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.personal.MinePage;

/** Job 32: the trade-up simulator from the mine page; its market lists materials, a contract short of them is refused, and a listing is chosen as a material. */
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
        TestServer.answer("contract/igxe/products", "{\"total\":1,\"page\":{\"page_no\":1,\"is_more\":0},\"rows\":[{\"product_id\":8,"
                + "\"market_name\":\"MP9 | Hot Rod\",\"quality_id\":3,\"quality_name\":\"受限\",\"classification_id\":2,"
                + "\"exterior_wear_percent\":0.12,\"sale_count\":4,\"min_price\":3.5,\"app_id\":730}]}");
        ContractIndexActivity index = Robolectric.buildActivity(ContractIndexActivity.class, opened).setup().get();
        TestViews.shows(index, "汰换模拟器");
        TestViews.shows(index, "合成模式");

        index.findViewById(R.id.synthetic_model).performClick();
        TestServer.run(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.be_wear).performClick();
        ReplacementContractActivity contract = TestViews.follow(ReplacementContractActivity.class);
        TestServer.run(2000);
        assertNotNull(server.lastRequest("contract/igxe/products"));
        TestViews.listed(contract, "MP9 | Hot Rod");

        contract.findViewById(R.id.tv_confirm).performClick();
        TestServer.run(100); // the tap's debounce is lifted on the main looper, before the next test's first tap
        assertEquals("请选择10件物品进行汰换~", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("contract/calculate"));

        // the item's listings, and one of them chosen as a material
        TestServer.answer("product/product_sale_list", "{\"rows\":[{\"trade_id\":41,\"product_id\":8,\"app_id\":730,"
                + "\"market_name\":\"MP9 | Hot Rod\",\"unit_price\":3.8,\"wear\":\"0.12\",\"wear_percent\":0.12}]}");
        View row = TestViews.listed(contract, "MP9 | Hot Rod");
        while (row.findViewById(R.id.item_goods_image) == null) row = (View) row.getParent();
        row.findViewById(R.id.item_goods_image).performClick();
        TestServer.run(1500);
        row = TestViews.listed(contract, "3.8");
        while (row.findViewById(R.id.tv_choose) == null) row = (View) row.getParent();
        row.findViewById(R.id.tv_choose).performClick();
        TestServer.run(1500);
        assertEquals("1/10", ((TextView) contract.findViewById(R.id.tv_material)).getText().toString());
    }
}
