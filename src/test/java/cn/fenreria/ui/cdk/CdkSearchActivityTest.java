package cn.fenreria.ui.cdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.server.LocalServer;
import cn.fenreria.ui.account.LoginActivity;

/** The native CDK market: its search screen's filter opens the CDK classify screen and its scan button the login. */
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

        EditText keyword = TestTaps.field(search.getWindow().getDecorView(), "请输入CDK关键词");
        keyword.setText("Elden");
        keyword.onEditorAction(keyword.getImeOptions() & EditorInfo.IME_MASK_ACTION); // the keyboard's search key
        TestServer.run(500);
        TestTaps.tap(search.getWindow().getDecorView(), "筛选");
        Intent filter = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CdkClassifySelectActivity.class.getName(), filter.getComponent().getClassName());
        assertEquals(2000, filter.getIntExtra("PAGE_TYPE_TAG", 0));
        Robolectric.buildActivity(CdkClassifySelectActivity.class, filter).setup();
        TestServer.run(1000);
        assertNotNull(server.lastRequest("cdk/query_options"));
    }

    @Test
    public void theScanButtonSendsASignedOutUserToLogin() throws Exception {
        TestServer.start();
        TestServer.answer("cdk/list", "{\"rows\":[]}");
        CdkSearchActivity search = Robolectric.buildActivity(CdkSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CdkSearchActivity.class)).setup().get();
        TestServer.run(500);

        TestTaps.tap(search.getWindow().getDecorView(), "扫一扫");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
