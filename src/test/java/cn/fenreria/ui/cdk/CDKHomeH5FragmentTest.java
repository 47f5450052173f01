package cn.fenreria.ui.cdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.common.MyJavaScriptInterface;
import cn.fenreria.ui.scroll.CdkDetailScrollActivity;

/** The CDK tab's page opens a key's detail, where the buyer picks a version, buys and pays. */
@RunWith(RobolectricTestRunner.class)
public class CDKHomeH5FragmentTest {

    @After
    public void logout() {
        TestUser.logout();
    }

    @Test
    public void theCdkTabLeadsToAKeyAndItsPaymentPage() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("home/app/param", "{\"cdk_link\":\"https://127.0.0.1/cdk/home\"}");
        TestServer.answer("user/get_login_key", "{\"key\":\"k1\",\"sign\":\"s1\"}");
        TestServer.answer("cdk/detail", "{\"name\":\"Elden Ring\",\"tags\":[],\"recommend_list\":[],\"latest_list\":[],\"steam_versions\":[],"
                + "\"package_list\":[{\"package_id\":5,\"name\":\"标准版\"},{\"package_id\":6,\"name\":\"豪华版\"}],"
                + "\"delivery_list\":[{\"id\":1,\"name\":\"自动发货\"},{\"id\":2,\"name\":\"人工发货\"}]}");
        TestServer.answer("cart/pay_methods", "{\"balance\":0,\"methods\":[{\"name\":\"支付宝\",\"title\":\"支付宝\",\"method\":1,\"is_show\":1},"
                + "{\"name\":\"余额\",\"title\":\"余额\",\"method\":3,\"is_show\":1}]}");
        TestServer.answer("cdk/goods", "{\"rows\":[{\"sale_id\":900,\"package_id\":5,\"name\":\"Elden Ring 标准版\",\"unit_price\":199,\"stock\":3}]}");
        MainActivity main = TestTaps.openMain();
        TestTaps.tap(main.getWindow().getDecorView(), "CDK");
        TestServer.run(1500);

        WebView web = main.findViewById(R.id.webView);
        ShadowWebView page = shadowOf(web);
        assertTrue(page.getLastLoadedUrl().startsWith("https://127.0.0.1/cdk/home"));
        assertEquals("s1", page.getLastAdditionalHttpHeaders().get("sign"));
        ((MyJavaScriptInterface) page.getJavascriptInterface("productDetail")).goCdkDetail("{\"ids\":[31],\"index\":0}");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CdkDetailScrollActivity.class.getName(), next.getComponent().getClassName());

        CdkDetailScrollActivity detail = Robolectric.buildActivity(CdkDetailScrollActivity.class, next).setup().get();
        TestServer.run(1000);
        assertTrue(server.lastRequest("cdk/detail").body.contains("\"goods_id\":31"));
        assertTrue(TestTaps.shows(detail.getWindow().getDecorView(), "Elden Ring"));

        TestTaps.tap(detail.getWindow().getDecorView(), "购买");
        TestServer.run(500);
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestTaps.tap(sheet, "购买");
        assertEquals("请先选择版本", ShadowToast.getTextOfLatestToast());

        TestTaps.tap(sheet, "自动发货");
        TestTaps.tap(sheet, "标准版");
        TestServer.run(1000);
        assertTrue(server.requests("cdk/goods").stream().anyMatch(r -> r.body.contains("\"package_id\":5")));
        TestTaps.tap(sheet, "Elden Ring 标准版");
        TestTaps.tap(sheet, "购买");
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CdkPaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("selectitem").contains("\"sale_id\":900"));

        CdkPaymentActivity payment = Robolectric.buildActivity(CdkPaymentActivity.class, pay).setup().get();
        TestServer.run(1500);
        View payScreen = payment.getWindow().getDecorView();
        TestTaps.tap(payScreen, "支付宝");
        TestTaps.tap(payScreen, "支付");
        TestServer.run(1500);
        String paid = server.lastRequest("cdk/purchase").body;
        assertTrue(paid, paid.contains("\"sale_id\":900") && paid.contains("\"pay_method\":1"));
    }

    @Test
    public void aSoldOutKeysPaymentPageOpensAndShowsItsStock() throws Exception {
        TestServer.start();
        TestServer.answer("cart/pay_methods", "{\"balance\":0,\"methods\":[{\"name\":\"支付宝\",\"title\":\"支付宝\",\"method\":1,\"is_show\":1}]}");
        TestUser.login();
        Intent pay = new Intent(RuntimeEnvironment.getApplication(), CdkPaymentActivity.class)
                .putExtra("selectitem", "{\"sale_id\":901,\"package_id\":5,\"name\":\"Elden Ring 标准版\",\"unit_price\":199,\"stock\":0}");
        CdkPaymentActivity payment = Robolectric.buildActivity(CdkPaymentActivity.class, pay).setup().get();
        TestServer.run(1500);

        View payScreen = payment.getWindow().getDecorView();
        assertTrue(TestTaps.shows(payScreen, "库存0件"));
    }
}
