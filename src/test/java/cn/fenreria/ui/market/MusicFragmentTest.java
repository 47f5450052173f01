package cn.fenreria.ui.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.music.MusicHelper;
import com.music.MusicService;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.server.LocalServer;

/** The music tab of an item's detail plays the first preview of its music kit through the music service. */
@RunWith(RobolectricTestRunner.class)
public class MusicFragmentTest {

    @Test
    public void playsTheFirstPreviewOfTheMusicKit() throws Exception {
        LocalServer server = TestServer.start();
        File sample = File.createTempFile("preview", ".mp3");
        Files.write(sample.toPath(), new byte[]{1, 2, 3});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sample.getPath()), new ShadowMediaPlayer.MediaInfo(30000, 0));
        TestServer.answer("product/musickit/detail", "{\"rows\":[{\"name\":\"Sample track\",\"url\":\"" + sample.getPath() + "\"}]}");
        // The system's part of binding: the detail screen's helper is handed the running service's binder.
        Application app = RuntimeEnvironment.getApplication();
        MusicService service = Robolectric.setupService(MusicService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class),
                service.onBind(new Intent(app, MusicService.class)));

        // Hosted as the item detail screen hosts it (that screen's layout does not open under the host yet):
        // its tab fragment with the screen's music helper, started by the music icon's playFirst().
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MusicFragment fragment = MusicFragment.newInstance(screen.getSupportFragmentManager(), 5);
        MusicHelper helper = new MusicHelper(screen);
        helper.onCreate();
        fragment.setMusicHelper(helper);
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setMusicHelper(5, helper);
        fragment.playFirst();
        TestServer.run(2500);

        assertTrue(service.isPlaying());
        assertEquals(sample.getPath(), service.getResource());
        assertTrue(server.lastRequest("product/musickit/detail").body.contains("\"product_id\":5"));
        assertTrue(TestTaps.shows(screen.getWindow().getDecorView(), "Sample track"));
    }
}
