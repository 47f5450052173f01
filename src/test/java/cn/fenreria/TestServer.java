package cn.fenreria;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;

import cn.fenreria.server.LocalServer;

/** The server stand-in with a fresh data folder for one test, and the clock the app's screens run on. */
public final class TestServer {
    private TestServer() {}

    /** Starts (or reuses) the server on a new, empty data folder and clears its log. */
    public static LocalServer start() throws IOException {
        // The host has no runtime crash handler, and each test's application chains the app's crash hooks onto
        // the previous test's ones (a loop from the second test on): a test reports uncaught errors itself.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        });
        LocalServer server = LocalServer.start(Files.createTempDirectory("server-data").toFile());
        server.clearRequests();
        // A ButterKnife click turns the next one back on through a main-looper post, which a test that ends
        // right after its click never runs: each test starts, as a fresh app does, with clicks on.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // The screens of earlier tests stay subscribed to the process-wide EventBus (the host keeps statics
            // between tests) and would answer this test's events: each test starts with an empty bus.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // What the server answers a signed-in user on every main-screen visit, in the fields the screens read.
        answer("user/user_info", "{\"user_id\":1001,\"nickname\":\"tester\",\"withdraw_balance\":\"0\",\"voucher_count\":\"0\"}");
        answer("user/trade/state", "{\"error_list\":[],\"normal_list\":[]}");
        // and the market tab's index figures, as the start command's data folder has them
        for (String index : new String[]{"index/current_data", "index/private_data"}) {
            answer(index, new String(Files.readAllBytes(new File("server-data/" + index + ".json").toPath()), StandardCharsets.UTF_8));
        }
        return server;
    }

    /** Gives the server the data part of its answer to a path, e.g. answer("home/protocol/check", "{...}"). */
    public static void answer(String path, String json) throws IOException {
        File file = new File(LocalServer.get().getDataDir(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper for that long, in step with the real clock of RxJava's threads. */
    public static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
