package cn.fenreria.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.account.LoginPhoneFragment;
import cn.fenreria.ui.cdk.CdkDetailActivity;
import cn.fenreria.ui.cdk.CdkPayActivity;
import cn.fenreria.ui.cdk.CdkTabFragment;
import cn.fenreria.ui.scroll.CdkDetailScrollActivity;
import cn.fenreria.ui.dialog.DecorationRentDialog;
import cn.fenreria.ui.personal.info.password.fragment.LoginPwdByEmailFragment;
import cn.fenreria.ui.personal.info.password.fragment.PayPwdByEmailFragment;

/** The older rent-setting, CDK list and detail, and account screens: each opens as its caller opens it (or hosted as its kind is) and shows its views. */
@RunWith(RobolectricTestRunner.class)
public class OlderSaleScreensTest {

    private LocalServer server;

    @Before
    public void start() throws Exception {
        server = TestServer.start();
        TestUser.login();
    }

    @After
    public void logout() {
        TestUser.logout();
    }

    private static void assertShown(Activity activity, int... ids) {
        for (int id : ids) {
            View view = activity.findViewById(id);
            String name = activity.getClass().getSimpleName() + " " + activity.getResources().getResourceEntryName(id);
            assertNotNull(name, view);
            assertTrue(name + " is shown", view.isShown());
        }
    }

    @Test
    public void theRentSettingDialogListsItsThreeWaysAndAsksForTheDepositRate() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new DecorationRentDialog(host).show();
        TestServer.run(100);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(TestViews.find(dialog, "定价设置").isShown());
        for (String way : new String[]{"一键定价", "手动定价", "自定义定价"}) assertNotNull(way, TestTaps.find(dialog, way));

        TestTaps.tap(dialog, "自定义定价");
        TestViews.tapInDialog("确定");
        assertEquals("请输入押金系数", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theEmailPasswordPagesShowTheBoundEmailAndTheirFields() throws Exception {
        TestUser.login("{\"user_id\":\"1001\",\"token\":\"t\",\"email\":\"tester@example.com\"}");
        for (Fragment page : new Fragment[]{LoginPwdByEmailFragment.newInstance(), PayPwdByEmailFragment.newInstance()}) {
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            TestServer.run(100);
            assertShown(host, R.id.contact_tv, R.id.verify_code_et, R.id.send_verify_btn, R.id.psw_input_et, R.id.complete_btn);
            TestViews.shows(host, "@example.com");
        }
    }

    @Test
    public void thePhoneLoginPageSendsACodeToTheTypedPhone() throws Exception {
        TestUser.logout();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LoginPhoneFragment()).commitNow();
        assertShown(host, R.id.account, R.id.password, R.id.tvPassword, R.id.login_read_tv);

        TestTaps.field(host.getWindow().getDecorView(), "手机号").setText("13900000000");
        TestTaps.tap(host.getWindow().getDecorView(), "获取验证码");
        TestServer.run(500);
        assertTrue(server.lastRequest("user/login_send_phone_code").body.contains("13900000000"));
    }

    @Test
    public void theOlderCdkDetailShowsTheGoodsAndOpensItsVersionPicker() throws Exception {
        TestServer.answer("cdk/detail", "{\"name\":\"双人成行\",\"min_price\":\"88\",\"max_price\":\"99\","
                + "\"package_list\":[{\"package_id\":3,\"name\":\"标准版\"}],\"delivery_list\":[{\"id\":1,\"name\":\"自动发货\"}],"
                + "\"platform_list\":[],\"steam_versions\":[],\"recommend_list\":[]}");
        Activity detail = Robolectric.buildActivity(CdkDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CdkDetailActivity.class).putExtra("goods_id", 5)).setup().get();
        TestServer.run(1000);
        assertTrue(server.lastRequest("cdk/detail").body.contains("\"goods_id\":5"));
        assertShown(detail, R.id.mainBack, R.id.goods_name_tv, R.id.tv_selectable_number, R.id.relative_buy);
        assertEquals("双人成行", TestViews.shows(detail, "双人成行").getText().toString());
        TestViews.shows(detail, "共1种版本可选");

        TestServer.answer("cdk/goods", "{\"seller_num\":1,\"rows\":[{\"sale_id\":9,\"package_id\":3,\"send_type\":1,\"name\":\"小明的店\",\"unit_price\":88}]}");
        TestTaps.tap(detail.getWindow().getDecorView(), "购买");
        TestServer.run(500);
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(TestViews.find(picker, "标准版").isShown());
        TestViews.tap(TestViews.find(picker, "标准版"));
        TestViews.tap(TestViews.find(picker, "自动发货"));
        TestServer.run(1000);
        String asked = server.lastRequest("cdk/goods").body;
        assertTrue(asked, asked.contains("\"package_id\":3") && asked.contains("\"send_type\":1"));

        TestTaps.tap(picker, "小明的店");
        TestTaps.tap(picker, "购买");
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CdkPayActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("selectitem").contains("\"sale_id\":9"));
    }

    @Test
    public void theOlderCdkTabsListTheGoodsAndOpenTheTappedOne() throws Exception {
        TestServer.answer("cdk/list", "{\"rows\":[{\"id\":12,\"name\":\"艾尔登法环\",\"min_price\":\"128\"}],\"page\":{\"page_no\":1,\"page_count\":1}}");
        TestServer.answer("cdk/query_options", "[]");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CdkTabFragment()).commitNow();
        TestServer.run(1000);
        assertShown(host, R.id.magic_indicator, R.id.viewPager);
        assertTrue(server.lastRequest("cdk/list").body.contains("\"type\":1"));

        TestViews.tap(TestViews.listed(host, "艾尔登法环"));
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CdkDetailScrollActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("[{\"goods_id\":12}]", detail.getStringExtra("goods"));

        TestTaps.tap(host.getWindow().getDecorView(), "最新");
        TestServer.run(1000);
        assertTrue(server.lastRequest("cdk/list").body.contains("\"type\":2"));
    }

    @Test
    public void theLeaseResaleScreenKeepsItsItemWhenTheScreenTurns() throws Exception {
        // as the lent-out list hands over the picked order
        LeaseResaleActivity.setLeaseResale(new Gson().fromJson("[{\"order_id\":31,\"market_name\":\"AWP | Asiimov\",\"app_id\":730,"
                + "\"status_value\":1,\"resale_status\":0}]", new TypeToken<List<SteamGoodsResult.RowsBean>>() {}.getType()));
        ActivityController<LeaseResaleActivity> resale = Robolectric.buildActivity(LeaseResaleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LeaseResaleActivity.class)).setup();
        TestServer.run(500);
        TestViews.listed(resale.get(), "AWP | Asiimov");
        resale.recreate();   // the screen turns
        TestServer.run(500);
        assertFalse("closes with " + ShadowToast.getTextOfLatestToast(), resale.get().isFinishing());
        TestViews.listed(resale.get(), "AWP | Asiimov");
    }
}
