package cn.fenreria;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import cn.fenreria.ui.MainActivity;

/** Finds and taps what a screen shows by its words, as a user does. */
public final class TestTaps {
    private TestTaps() {}

    /** The view showing exactly that text, or null. Lists are laid out first, so their rows exist. */
    public static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof RecyclerView && ((RecyclerView) root).getChildCount() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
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

    /** Taps a row of the signed-in user's mine page by its words, laying out its lists first; returns the screen it starts. */
    public static Intent tapMinePage(String entry) throws Exception {
        MainActivity main = openMain();
        main.findViewById(R.id.personalLayout).performClick();
        TestServer.run(1000);
        tap(main.getWindow().getDecorView(), entry);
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
