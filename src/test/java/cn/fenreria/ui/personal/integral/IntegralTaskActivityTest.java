package cn.fenreria.ui.personal.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestUser;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.personal.MinePage;
import cn.fenreria.ui.personal.integral.dialog.IntegraTaskGetDialogAll;

/** Job 37: the points task centre, opened from the mine page's points entry, and the daily sign-in. */
@RunWith(RobolectricTestRunner.class)
public class IntegralTaskActivityTest {

    @After
    public void signOut() {
        TestUser.logout();
    }

    @Test
    public void signsInOnlyOnTodaysDay() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("svip/tasks", "{\"points\":120,\"keep_days\":3,\"tasks\":[],\"rows\":["
                + "{\"date\":\"12.13\",\"points\":\"5\",\"sign_status\":0},{\"date\":\"12.14\",\"points\":\"5\",\"sign_status\":1}]}");
        TestServer.answer("svip/sign_in", "{\"msg_type\":\"sign_in\",\"points\":\"5\",\"msg\":\"+5\"}");
        Intent intent = MinePage.tap(R.id.pointsLayout);
        assertEquals(IntegralTaskActivity.class.getName(), intent.getComponent().getClassName());

        IntegralTaskActivity page = Robolectric.buildActivity(IntegralTaskActivity.class, intent).setup().get();
        TestServer.run(1000);
        assertEquals("积分剩余 120", ((TextView) page.findViewById(R.id.pointsTv)).getText().toString());
        RecyclerView days = page.findViewById(R.id.signLineRecyclerview);
        assertEquals(2, days.getChildCount());

        days.getChildAt(0).performClick();
        TestServer.run(300);
        assertTrue("a day already signed sends nothing", server.requests("svip/sign_in").isEmpty());

        days.getChildAt(1).performClick();
        TestServer.run(1000);
        assertEquals(1, server.requests("svip/sign_in").size());
        assertTrue(ShadowDialog.getLatestDialog() instanceof IntegraTaskGetDialogAll);
        assertEquals("the page reloads after signing in", 2, server.requests("svip/tasks").size());
    }
}
