package cn.fenreria.ui.personal;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestViews;
import cn.fenreria.ui.MainActivity;

/** The mine tab of the main screen, as a signed-in user sees it: taps an entry and returns the screen it starts. */
public final class MinePage {
    private MinePage() {}

    private static MainActivity open() throws Exception {
        MainActivity main = TestTaps.openMain();
        TestTaps.tap(main.getWindow().getDecorView(), "我的");
        TestServer.run(1000);
        return main;
    }

    /** Taps the entry that shows that text (a row of the page's grids). */
    public static Intent tap(String entry) throws Exception {
        return TestTaps.tapMinePage(entry);
    }

    /** Taps the entry that shows that text in one of the page's lists, where the page lays it out (see TestViews.listed). */
    public static Intent tapListed(String entry) throws Exception {
        MainActivity main = open();
        TestViews.tap(TestViews.listed(main, entry));
        return shadowOf(main).getNextStartedActivity();
    }
}
