package cn.fenreria.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestUser;
import cn.fenreria.server.LocalServer;

/** A web page opened as a push link opens it, signed in: the page gets the user's H5 login key. */
@RunWith(RobolectricTestRunner.class)
public class WebBrowserActivityTest {

    @After
    public void tearDown() {
        TestUser.logout();
    }

    @Test
    public void loadsThePageWithTheUsersLoginKey() throws Exception {
        LocalServer server = TestServer.start();
        TestServer.answer("user/get_login_key", "{\"key\":\"k-1\",\"sign\":\"s-1\"}");
        TestUser.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebBrowserActivity.class)
                .putExtra(WebBrowserActivity.EXTRA_URL, "https://h5.example.invalid/event");
        WebBrowserActivity screen = Robolectric.buildActivity(WebBrowserActivity.class, intent).setup().get();
        TestServer.run(1000);

        assertNotNull(server.lastRequest("user/get_login_key"));
        WebView web = screen.findViewById(R.id.web_view);
        assertEquals("https://h5.example.invalid/event", shadowOf(web).getLastLoadedUrl().split("[?#]")[0]);
        Map<String, String> headers = shadowOf(web).getLastAdditionalHttpHeaders();
        assertEquals("k-1", headers.get("key"));
        assertEquals("s-1", headers.get("sign"));
        assertEquals("test-token", headers.get("token"));
    }
}
