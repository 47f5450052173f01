package cn.fenreria;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;

import cn.fenreria.ui.MainActivity;

/** Finds and taps what a screen shows by its words, as a user does. */
public final class TestTaps {
    private TestTaps() {}

    /**
     * The view showing exactly that text where the screen lays it out (lists scrolled as a user does), or the icon
     * that the layout describes so (an image has no text of its own), or null.
     */
    public static View find(View root, String text) {
        TestViews.layOut(root);
        return TestViews.reach(root, v -> v instanceof TextView ? text.contentEquals(((TextView) v).getText())
                : v.getContentDescription() != null && text.contentEquals(v.getContentDescription()), true);
    }

    /** The text field that asks for that by its hint, where the screen lays it out, or null. */
    public static EditText field(View root, String hint) {
        TestViews.layOut(root);
        return (EditText) TestViews.reach(root, v -> v instanceof EditText
                && hint.equals(String.valueOf(((EditText) v).getHint())), true);
    }

    /** Whether a shown view has that text. */
    public static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** The main screen for a signed-in user. */
    public static MainActivity openMain() throws Exception {
        TestServer.answer("product/steam_app", "[]");
        TestServer.answer("news/tab/icon", "[]");
        TestUser.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.run(500);
        return main;
    }

    /** Taps a row of the signed-in user's mine page by its words (and lets an answer the tap waits for arrive); returns the screen it starts. */
    public static Intent tapMinePage(String entry) throws Exception {
        MainActivity main = openMain();
        tap(main.getWindow().getDecorView(), "我的");
        TestServer.run(1000);
        tap(main.getWindow().getDecorView(), entry);
        TestServer.run(500);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps the nearest view at or above the one showing that text that listens to taps. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no view shows " + text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }
}
