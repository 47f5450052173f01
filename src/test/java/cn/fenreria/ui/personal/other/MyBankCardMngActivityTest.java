package cn.fenreria.ui.personal.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import cn.fenreria.server.LocalServer;

/** Job 35: the bank cards of the wallet: list, unbind after confirming, and a bind that the server refuses. */
@RunWith(RobolectricTestRunner.class)
public class MyBankCardMngActivityTest {

    @After
    public void signOut() {
        TestUser.logout();
    }

    @Test
    public void unbindsACardAfterConfirming() throws Exception {
        LocalServer server = TestServer.start();
        TestUser.login();
        TestServer.answer("user/bank", "{\"bank_bind_err\":\"绑定次数已达上限\",\"rows\":[{\"id\":31,\"name\":\"Bank\",\"type_name\":\"储蓄卡\",\"no_last\":\"1234\"}]}");
        SellerCenterActivity wallet = Robolectric.buildActivity(SellerCenterActivity.class).setup().get();
        wallet.findViewById(R.id.bindBankCardTv).performClick();
        Intent intent = shadowOf(wallet).getNextStartedActivity();

        MyBankCardMngActivity cards = Robolectric.buildActivity(MyBankCardMngActivity.class, intent).setup().get();
        TestServer.run(1000);
        RecyclerView list = cards.findViewById(R.id.recyclerView);
        assertEquals("储蓄卡 1234", ((TextView) list.getChildAt(0).findViewById(R.id.cardInfoView)).getText().toString());

        cards.findViewById(R.id.toolbar_right_ib).performClick();
        assertEquals("绑定次数已达上限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cards).getNextStartedActivity());

        list.getChildAt(0).findViewById(R.id.unbindView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rightView).performClick();
        TestServer.run(1000);
        LocalServer.Request unbind = server.requests("user/bank").stream().filter(r -> r.method.equals("PUT")).findFirst().get();
        assertEquals("{\"bind_id\":31}", unbind.body);
        assertEquals("the list is loaded again", "GET", server.lastRequest("user/bank").method);
    }
}
