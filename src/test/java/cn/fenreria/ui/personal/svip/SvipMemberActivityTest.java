package cn.fenreria.ui.personal.svip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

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
import cn.fenreria.ui.dialog.SvipPaymentDialog;
import cn.fenreria.ui.personal.MinePage;

/** The member page, opened from the mine page's VIP entry, and buying the plan tapped. */
@RunWith(RobolectricTestRunner.class)
public class SvipMemberActivityTest {

    @After
    public void signOut() {
        TestUser.logout();
    }

    @Test
    public void showsThePlanAndAsksForTheAgreementBeforePaying() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("svip/index", "{\"nickname\":\"tester\",\"vip_mark\":0,"
                + "\"category_list\":[{\"id\":3,\"name\":\"SVIP\"},{\"id\":5,\"name\":\"CDK\"}]}");
        TestServer.answer("svip/category/products", "{\"is_vip\":0,\"vip_color\":\"#FF8800\","
                + "\"products\":[{\"id\":9,\"name\":\"month\",\"sell_amount\":\"30\"},{\"id\":10,\"name\":\"year\",\"sell_amount\":\"300\"}]}");
        Intent intent = MinePage.tap("会员中心");
        assertEquals(SvipMemberActivity.class.getName(), intent.getComponent().getClassName());

        SvipMemberActivity page = Robolectric.buildActivity(SvipMemberActivity.class, intent).setup().get();
        TestServer.run(1500);
        View screen = page.getWindow().getDecorView();
        TestViews.shows(page, "tester");
        assertTrue(server.lastRequest("svip/category/products").body.contains("\"category_id\":3"));
        assertTrue(TestTaps.shows(screen, "￥30 立即开通"));
        TestViews.tap(TestViews.listed(page, "year"));

        TestTaps.tap(screen, "￥300 立即开通");
        assertEquals("请阅读并勾选《购买协议》", ShadowToast.getTextOfLatestToast());
        assertNull(page.getSupportFragmentManager().findFragmentByTag(SvipPaymentDialog.class.getName()));

        TestTaps.tap(screen, "已阅读并同意《购买协议》");
        TestTaps.tap(screen, "￥300 立即开通");
        TestServer.run(1000);
        assertTrue(server.lastRequest("svip/sale_product").body.contains("\"sale_id\":10"));
    }

    @Test
    public void opensWithTheMemberWhenTheIndexListsNoCategory() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("svip/index", "{\"nickname\":\"tester\",\"vip_mark\":0,\"category_list\":[]}");
        Intent intent = MinePage.tap("会员中心");

        SvipMemberActivity page = Robolectric.buildActivity(SvipMemberActivity.class, intent).setup().get();
        TestServer.run(1500);
        TestViews.shows(page, "tester");
        assertNull(server.lastRequest("svip/category/products"));
    }
}
