package cn.fenreria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Finds what a screen or its latest dialog shows, and follows the screen a tap started. */
public final class TestViews {
    private TestViews() {}

    /** The shown text view under root whose text holds the given words, or null. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown text view holding the given words; fails with what the screen shows otherwise. */
    public static TextView shows(View root, String text) {
        TextView found = find(root, text);
        if (found == null) {
            StringBuilder shown = new StringBuilder();
            texts(root, shown);
            throw new AssertionError("'" + text + "' is not shown; the screen shows:" + shown);
        }
        return found;
    }

    public static TextView shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static void texts(View root, StringBuilder out) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().length() > 0) {
            out.append(" '").append(((TextView) root).getText()).append("'");
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts(((ViewGroup) root).getChildAt(i), out);
            }
        }
    }

    public static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /**
     * The row text of a list on the screen: each list with rows is laid out first at the screen's width
     * with room for all its rows, as if scrolled through.
     */
    public static TextView listed(Activity activity, String text) {
        TextView found = listed(activity.getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("no list row shows '" + text + "'");
        }
        return found;
    }

    private static TextView listed(View root, String text) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null
                && ((RecyclerView) root).getAdapter().getItemCount() > 0) {
            DisplayMetrics screen = root.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            root.layout(0, 0, screen.widthPixels, root.getMeasuredHeight());
            TextView row = rowText(root, text);
            if (row != null) {
                return row;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = listed(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView rowText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = rowText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a view as a finger would: the nearest view that listens for taps, from it outwards. */
    public static void tap(View view) {
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    /** Taps the button of the latest dialog that reads so. */
    public static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView button = button(dialog.getWindow().getDecorView(), text);
        if (button == null) {
            throw new AssertionError("the latest dialog has no button '" + text + "'");
        }
        tap(button);
    }

    private static TextView button(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = button(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Starts, as the app would, the screen that the last tap asked for. */
    public static <T extends Activity> T follow(Class<T> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || !screen.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to start, got " + next);
        }
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Starts the screen that the intent names, as the app does, lets it run and checks that each view is shown. */
    public static Activity opens(Intent intent, long millis, int... ids) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        TestServer.run(millis);
        shown(activity, ids);
        return activity;
    }

    /** Each view stands on the screen and is shown. */
    public static void shown(Activity activity, int... ids) {
        for (int id : ids) {
            View view = activity.findViewById(id);
            if (view == null || !view.isShown()) {
                throw new AssertionError(activity.getClass().getSimpleName() + " "
                        + activity.getResources().getResourceEntryName(id) + " is not shown");
            }
        }
    }
}
