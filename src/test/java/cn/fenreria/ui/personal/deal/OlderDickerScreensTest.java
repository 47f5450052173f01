package cn.fenreria.ui.personal.deal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.constant.PageType;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.market.SendDickerActivity;

/** The older bargain screens: my offers and the offers received, one of which the seller accepts. */
@RunWith(RobolectricTestRunner.class)
public class OlderDickerScreensTest {

    @After
    public void signOut() {
        TestUser.logout();
    }

    @Test
    public void listsBothSidesAndAcceptsAReceivedOffer() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login();
        TestServer.answer("haggle/status_list", "{\"rows\":[{\"title\":\"全部\",\"value\":0}]}");
        TestServer.answer("haggle/publish_list", "{\"rows\":[{\"id\":5,\"trade_id\":123,\"market_name\":\"M4A4 | Howl\","
                + "\"result\":2,\"result_title\":\"已拒绝\",\"price\":\"100\",\"re_haggle_btn\":1}]}");
        TestServer.answer("haggle/check", "{\"min_price\":5}");
        TestServer.answer("product/trade_info", "{\"market_name\":\"M4A4 | Howl\",\"unit_price\":20}");
        TestServer.answer("haggle/receive_list", "{\"rows\":[{\"trade_id\":\"77\",\"market_name\":\"AWP | Asiimov\",\"quantity\":\"2\"}]}");
        TestServer.answer("haggle/receive_detail", "{\"trade_id\":\"77\",\"market_name\":\"AWP | Asiimov\","
                + "\"rows\":[{\"order_id\":501,\"price\":12.5,\"result\":0,\"surplus\":100,\"result_title\":\"待处理\"}]}");
        TestServer.answer("haggle/accept", "{\"order_id\":9}");

        // as the offer screen opens it once an offer is sent
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyDickerActivity.class);
        MyDickerActivity offers = Robolectric.buildActivity(MyDickerActivity.class, intent).setup().get();
        TestServer.run(1500);
        TestViews.listed(offers, "M4A4 | Howl");
        assertTrue(server.lastRequest("haggle/publish_list").body.contains("\"status\":\"0\""));
        // a refused offer is made again on the offer screen
        TestViews.tap(TestViews.listed(offers, "重新还价"));
        TestServer.run(1000);
        SendDickerActivity again = TestViews.follow(SendDickerActivity.class);
        TestServer.run(1000);
        TestViews.shows(again, "发起还价");
        TestViews.shows(again, "M4A4 | Howl");

        TestTaps.tap(offers.getWindow().getDecorView(), "还价管理");
        TestServer.run(1000);
        TestViews.tap(TestViews.listed(offers, "AWP | Asiimov"));
        DickerDetailActivity detail = TestViews.follow(DickerDetailActivity.class);
        TestServer.run(1500);
        TestViews.tap(TestViews.listed(detail, "待处理"));
        TestTaps.tap(detail.getWindow().getDecorView(), "接受");
        TestServer.run(1000);
        assertTrue(server.lastRequest("haggle/accept").body.contains("\"order_id\":501"));
        TestViews.tapInDialog("立即前往");
    }

    @Test
    public void offersAgainOnATradeWithALongId() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login();
        TestServer.answer("haggle/status_list", "{\"rows\":[{\"title\":\"全部\",\"value\":0}]}");
        TestServer.answer("haggle/publish_list", "{\"rows\":[{\"id\":5,\"trade_id\":12700834700,\"market_name\":\"M4A4 | Howl\","
                + "\"result\":2,\"result_title\":\"已拒绝\",\"price\":\"100\",\"re_haggle_btn\":1}]}");
        TestServer.answer("haggle/check", "{\"min_price\":5}");
        TestServer.answer("product/trade_info", "{\"market_name\":\"M4A4 | Howl\",\"unit_price\":20}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyDickerActivity.class);
        MyDickerActivity offers = Robolectric.buildActivity(MyDickerActivity.class, intent).setup().get();
        TestServer.run(1500);
        TestViews.tap(TestViews.listed(offers, "重新还价"));
        TestServer.run(1000);
        assertTrue(server.lastRequest("haggle/check").body.contains("12700834700"));
        SendDickerActivity again = TestViews.follow(SendDickerActivity.class);
        TestServer.run(1000);
        assertTrue(server.lastRequest("product/trade_info").body.contains("\"trade_id\":12700834700"));
        // typing goes to the focused field, which hides its hint; unfocused, the field asks for the lowest price
        View focused = again.getWindow().getDecorView().findFocus();
        EditText price = focused instanceof EditText ? (EditText) focused : TestTaps.field(again.getWindow().getDecorView(), "最低\u00a55.0");
        price.setText("10");
        TestTaps.tap(again.getWindow().getDecorView(), "提交");
        TestServer.run(1000);
        assertEquals(2, server.requests("haggle/check").size());
        assertTrue(server.lastRequest("haggle/check").body.contains("12700834700"));
    }

    @Test
    public void aTabOpenedAfterASearchListsEachFoundOfferOnce() throws Exception {
        TestServer.start();
        TestUser.login();
        TestServer.answer("haggle/status_list", "{\"rows\":[{\"title\":\"全部\",\"value\":0},{\"title\":\"待处理\",\"value\":1},"
                + "{\"title\":\"已拒绝\",\"value\":2}]}");
        TestServer.answer("haggle/publish_list", "{\"rows\":[{\"id\":5,\"trade_id\":123,\"market_name\":\"M4A4 | Howl\","
                + "\"result\":2,\"result_title\":\"已拒绝\",\"price\":\"100\"}],\"page\":{\"is_more\":1}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyDickerActivity.class);
        MyDickerActivity offers = Robolectric.buildActivity(MyDickerActivity.class, intent).setup().get();
        TestServer.run(1500);

        // as the search box above the tabs opens it
        Intent find = new Intent(offers, KeywordSearchActivity.class).putExtra("PAGE_TYPE", PageType.MY_HAGGLE_REQUEST);
        KeywordSearchActivity search = Robolectric.buildActivity(KeywordSearchActivity.class, find).setup().get();
        EditText field = TestTaps.field(search.getWindow().getDecorView(), "请输入饰品关键词");
        field.setText("Howl");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.run(1000);
        TestTaps.tap(offers.getWindow().getDecorView(), "已拒绝");
        TestServer.run(1500);
        assertEquals(1, TestViews.all(offers.getWindow().getDecorView(), v -> v instanceof TextView
                && ((TextView) v).getText().toString().equals("M4A4 | Howl")).size());
    }
}
