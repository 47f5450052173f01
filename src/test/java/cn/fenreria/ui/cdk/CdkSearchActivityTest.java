package cn.fenreria.ui.cdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.server.LocalServer;

/** Job 54, the native CDK market: its search screen's filter opens the CDK classify screen. */
@RunWith(RobolectricTestRunner.class)
public class CdkSearchActivityTest {

    @Test
    public void theFilterOpensTheCdkOptions() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("cdk/query_options", "[{\"label\":\"平台\",\"value\":1,\"field\":\"platform\"}]");
        TestServer.answer("cdk/list", "{\"rows\":[]}");
        CdkSearchActivity search = Robolectric.buildActivity(CdkSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CdkSearchActivity.class)).setup().get();
        TestServer.run(500);

        search.findViewById(R.id.mall_screen_iv).performClick();
        Intent filter = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CdkClassifySelectActivity.class.getName(), filter.getComponent().getClassName());
        assertEquals(2000, filter.getIntExtra("PAGE_TYPE_TAG", 0));
        Robolectric.buildActivity(CdkClassifySelectActivity.class, filter).setup();
        TestServer.run(1000);
        assertNotNull(server.lastRequest("cdk/query_options"));
    }
}
