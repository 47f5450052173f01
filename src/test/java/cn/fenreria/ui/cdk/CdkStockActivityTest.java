package cn.fenreria.ui.cdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.personal.service.DealMsgDetailsActivity;

/** A seller's low-stock message opens the CDK stock pages, a listing's keys in the stock manager, and the seller settings. */
@RunWith(RobolectricTestRunner.class)
public class CdkStockActivityTest {

    @After
    public void logout() {
        TestUser.logout();
    }

    @Test
    public void aLowStockMessageOpensTheCdkStockAndSellerSettings() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login();
        TestServer.answer("news/notice_detail", "{\"title\":\"库存不足\",\"business_type\":132,\"biz_button\":\"去补货\"}");
        TestServer.answer("cdk/seller/stock", "{\"rows\":[{\"sale_id\":900,\"name\":\"Elden Ring\",\"package_name\":\"标准版\",\"unit_price\":199,\"delivery_name\":\"CDK直发\"},"
                + "{\"sale_id\":901,\"name\":\"Hades\",\"package_name\":\"标准版\",\"unit_price\":68,\"delivery_name\":\"CDK直发\"}],\"page\":{\"is_more\":0}}");
        TestServer.answer("cdk/seller/info", "{\"phone\":\"13800000000\",\"qq\":\"12345\",\"wechat\":\"w1\",\"balance\":\"1000\"}");
        Intent message = new Intent(RuntimeEnvironment.getApplication(), DealMsgDetailsActivity.class)
                .putExtra("notice_id", 61).putExtra("type", 2);
        DealMsgDetailsActivity detail = Robolectric.buildActivity(DealMsgDetailsActivity.class, message).setup().get();
        TestServer.run(1000);
        assertTrue(server.lastRequest("news/notice_detail").body.contains("61"));

        TestTaps.tap(detail.getWindow().getDecorView(), "去补货");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CdkStockActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("index", 0));

        CdkStockActivity stock = Robolectric.buildActivity(CdkStockActivity.class, next).setup().get();
        TestServer.run(1000);
        assertTrue(server.requests("cdk/seller/stock").size() > 0);
        TestTaps.tap(stock.getWindow().getDecorView(), "在售");
        TestServer.run(1000);
        assertTrue(TestTaps.shows(stock.getWindow().getDecorView(), "Hades"));

        TestServer.answer("cdk/seller/stock/items", "{\"rows\":[{\"id\":1,\"code\":\"AAAA-1111\"},{\"id\":2,\"code\":\"BBBB-2222\"}],"
                + "\"page\":{\"page_no\":1,\"is_more\":0}}");
        TestTaps.tap(stock.getWindow().getDecorView(), "Elden Ring");
        TestTaps.tap(stock.getWindow().getDecorView(), "库存管理");
        TestServer.run(1000);
        CDKStockManagerActivity manager = TestViews.follow(CDKStockManagerActivity.class);
        TestServer.run(1000);
        assertTrue(server.lastRequest("cdk/seller/stock/items").body.contains("900"));
        TestViews.listed(manager, "AAAA-1111");
        TestViews.listed(manager, "BBBB-2222");
        TestTaps.tap(manager.getWindow().getDecorView(), "AAAA-1111");
        TestServer.run(100);
        TestTaps.tap(manager.getWindow().getDecorView(), "BBBB-2222");
        TestServer.run(100);
        TestTaps.tap(manager.getWindow().getDecorView(), "删除");
        TestServer.run(100);
        View delete = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(TestTaps.shows(delete, "确定要删除以下2条库存么，删除后将不可恢复！"));
        assertTrue(TestViews.whole(TestTaps.find(delete, "AAAA-1111")));
        assertTrue(TestViews.whole(TestTaps.find(delete, "BBBB-2222")));
        TestViews.tapInDialog("取消");

        TestTaps.tap(stock.getWindow().getDecorView(), "设置");
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CdkSellerSettingActivity.class.getName(), settings.getComponent().getClassName());
        CdkSellerSettingActivity seller = Robolectric.buildActivity(CdkSellerSettingActivity.class, settings).setup().get();
        TestServer.run(1000);
        assertTrue(TestTaps.shows(seller.getWindow().getDecorView(), "12345"));
        TestTaps.tap(seller.getWindow().getDecorView(), "QQ");
        Intent change = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SellerInfoChangeActivity.class.getName(), change.getComponent().getClassName());
        assertEquals(2, change.getIntExtra("param_type", 0));
    }

    @Test
    public void theSellerSettingsTurnWhileTheDepositDialogIsOpen() throws Exception {
        TestServer.start();
        TestUser.login();
        TestServer.answer("cdk/seller/info", "{\"phone\":\"13800000000\",\"qq\":\"12345\",\"wechat\":\"w1\",\"balance\":\"1000\"}");
        TestServer.answer("cart/pay/type", "{\"methods\":[1,4],\"title\":{}}");
        // as the stock page's 设置 opens it
        ActivityController<CdkSellerSettingActivity> seller = Robolectric.buildActivity(CdkSellerSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CdkSellerSettingActivity.class)).setup();
        TestServer.run(1000);
        TestTaps.tap(seller.get().getWindow().getDecorView(), "确定");
        TestServer.run(500);
        assertTrue(TestTaps.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "添加保证金"));

        seller.recreate();   // the screen turns
        TestServer.run(1000);
        assertFalse("the dialog closes", ShadowDialog.getLatestDialog().isShowing());
        assertTrue(TestTaps.shows(seller.get().getWindow().getDecorView(), "12345"));
    }

    @Test
    public void aPriceTypedForALowerRowChangesOnlyThatRow() throws Exception {
        LocalServer server = TestServer.start();
        CdkUpdateStockActivity screen = priceScreen("");
        View row = lastRow(screen);
        List<View> fields = TestViews.all(row, v -> v instanceof EditText);
        assertEquals(1, fields.size());
        EditText price = (EditText) fields.get(0);
        price.requestFocus();
        price.setText("50");
        TestServer.run(500);
        TestTaps.tap(screen.getWindow().getDecorView(), "改价");
        TestViews.tapInDialog("确定");
        TestServer.run(1000);

        assertEquals("{\"products\":[{\"sale_id\":930,\"price\":50.0}]}", server.lastRequest("cdk/seller/stock/change_price").body);
    }

    @Test
    public void aRowWithBoundsShowsItsPriceRangeAfterRowsWithout() throws Exception {
        TestServer.start();
        // only the last row has bounds; its row is one that showed a row without bounds
        TestViews.shows(lastRow(priceScreen(",\"min_price\":5,\"max_price\":20")), "价格区间");
    }

    @Test
    public void aFeeShownForOneRowStaysOnThatRowWhenTheListScrolls() throws Exception {
        TestServer.start();
        TestServer.answer("cdk/seller/stock/fee_money", "{\"fee_money\":2.5}");
        CdkUpdateStockActivity screen = priceScreen("");
        EditText price = (EditText) TestViews.all((View) TestViews.listed(screen, "Key 01").getParent(), v -> v instanceof EditText).get(0);
        price.requestFocus();
        price.setText("50");
        TestServer.run(500);
        TestViews.shows((View) price.getParent().getParent(), "¥2.5");

        View stray = TestViews.reach(screen.getWindow().getDecorView(), v -> v instanceof TextView
                && "¥2.5".contentEquals(((TextView) v).getText()) && TestViews.find((View) v.getParent().getParent(), "Key 01") == null, false);
        assertNull("another row shows the fee of the price typed for Key 01", stray);
    }

    /** The price screen for thirty on-sale keys, as the on-sale tab opens it for the chosen rows; the last row adds lastRowFields. */
    private static CdkUpdateStockActivity priceScreen(String lastRowFields) throws InterruptedException {
        TestUser.login();
        StringBuilder rows = new StringBuilder("[");
        for (int i = 1; i <= 30; i++) {
            rows.append(i > 1 ? "," : "").append(String.format("{\"sale_id\":%d,\"name\":\"Key %02d\",\"package_name\":\"标准版\",\"unit_price\":10%s}",
                    900 + i, i, i == 30 ? lastRowFields : ""));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CdkUpdateStockActivity.class)
                .putExtra("data", rows.append("]").toString());
        CdkUpdateStockActivity screen = Robolectric.buildActivity(CdkUpdateStockActivity.class, intent).setup().get();
        TestServer.run(300);
        return screen;
    }

    /** The row of Key 30, scrolled down to. */
    private static View lastRow(CdkUpdateStockActivity screen) {
        View row = TestViews.listed(screen, "Key 30");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }
}
