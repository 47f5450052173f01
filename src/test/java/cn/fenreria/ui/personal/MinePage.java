package cn.fenreria.ui.personal;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import cn.fenreria.R;
import cn.fenreria.TestServer;
import cn.fenreria.TestUser;
import cn.fenreria.ui.MainActivity;

/** The mine tab of the main screen, as a signed-in user sees it: taps an entry and returns the screen it starts. */
public final class MinePage {
    private MinePage() {}

    private static MainActivity open() throws Exception {
        TestServer.answer("product/steam_app", "[]");
        TestServer.answer("news/tab/icon", "[]");
        TestUser.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.run(500);
        main.findViewById(R.id.personalLayout).performClick();
        TestServer.run(1000);
        return main;
    }

    /** Taps the view with that id on the mine page (and lets an answer the tap waits for arrive). */
    public static Intent tap(int id) throws Exception {
        MainActivity main = open();
        main.findViewById(id).performClick();
        TestServer.run(500);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps the entry that shows that text (a row of the page's grids). */
    public static Intent tap(String entry) throws Exception {
        MainActivity main = open();
        clickableWithText(main.getWindow().getDecorView(), entry).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static View clickableWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = (View) v.getParent()) {
                if (v.hasOnClickListeners()) return v;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the entry that shows that text in one of the page's lists (laid out first, see TestViews.listed). */
    public static Intent tapListed(String entry) throws Exception {
        MainActivity main = open();
        cn.fenreria.TestViews.tap(cn.fenreria.TestViews.listed(main, entry));
        return shadowOf(main).getNextStartedActivity();
    }
}
