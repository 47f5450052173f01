package cn.fenreria.footmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.obtaren.ObtarenAgent;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.fenreria.TestServer;
import cn.fenreria.constant.PrivacyConfig;
import cn.fenreria.entity.result.ActionMark;
import cn.fenreria.server.LocalServer;

/** Tracking after the user's consent (as the splash screen starts it) and action marks sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class YGTest {

    @Test
    @SuppressWarnings("unchecked")
    public void tracksEventsUnderTheUserAndSendsActionMarks() throws Exception {
        LocalServer server = TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        PrivacyConfig.init(app, "huawei", true);

        YG.setAlias(app, "1001");
        YG.searchTrack(app, "AK-47", true, "market", "search");
        List<Map<String, Object>> events = ObtarenAgent.getTrackedEvents();
        Map<String, Object> last = events.get(events.size() - 1);
        assertEquals("search", last.get("event"));
        assertEquals("1001", last.get("xwho"));
        assertEquals("AK-47", ((Map<String, Object>) last.get("properties")).get("key_word"));

        FootmarkManger.getInstance().addActionMark(ActionMark.create9(1001, 3, 2));
        TestServer.run(1000);
        String sent = server.lastRequest("user/operation/survey").body;
        assertTrue(sent, sent.contains("\"type\":9") && sent.contains("\"share_type\":2"));
    }
}
