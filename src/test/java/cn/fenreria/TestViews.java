package cn.fenreria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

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
     * The row text of a list on the screen, found where the screen lays it out at its size: each list with rows is
     * scrolled through as a user does, so a list that the screen gives no room shows no row.
     */
    public static TextView listed(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        layOut(root);
        TextView found = (TextView) reach(root, v -> v instanceof TextView
                && ((TextView) v).getText().toString().contains(text), false);
        if (found == null) {
            throw new AssertionError("no list row shows '" + text + "'");
        }
        return found;
    }

    /**
     * Lays the window that holds the view out at the screen's size (a dialog's window at most that size), after
     * ending each scroll under way as drawn frames do (the host draws none, so a pager would stay on its old page).
     */
    public static void layOut(View view) {
        View root = view.getRootView();
        for (int frame = 0; frame < 2; frame++) {
            scroll(root);
        }
        DisplayMetrics screen = root.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams window = root.getLayoutParams();
        root.measure(spec(screen.widthPixels, window == null || window.width == ViewGroup.LayoutParams.MATCH_PARENT),
                spec(screen.heightPixels, window == null || window.height == ViewGroup.LayoutParams.MATCH_PARENT));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    private static void scroll(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static int spec(int size, boolean fills) {
        return View.MeasureSpec.makeMeasureSpec(size, fills ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
    }

    /**
     * The first shown view under root that is wanted (inside a list's rows only, unless anywhere) and that the screen
     * brings into sight: each list with rows is scrolled to each row in turn, and a scrolling parent scrolls to it.
     */
    public static View reach(View root, Predicate<View> wanted, boolean anywhere) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (anywhere && wanted.test(root) && inSight(root)) {
            return root;
        }
        if (root instanceof RecyclerView && !(root.getParent() instanceof ViewPager2)
                && ((RecyclerView) root).getAdapter() != null) {
            RecyclerView list = (RecyclerView) root;
            for (int row = -1; row < list.getAdapter().getItemCount(); row++) {
                if (row >= 0) {
                    list.scrollToPosition(row);
                    layOut(list);
                }
                View found = reachInside(list, wanted, true);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
        return reachInside(root, wanted, anywhere);
    }

    /** Every shown view under root that is wanted and that the screen brings into sight (lists scrolled as a user does). */
    public static List<View> all(View root, Predicate<View> wanted) {
        List<View> found = new ArrayList<>();
        layOut(root);
        reach(root, v -> wanted.test(v) && !found.contains(v) && inSight(v) && found.add(v) && false, true);
        return found;
    }

    /** The shown buttons that do nothing when tapped: no listener hears them. */
    public static List<View> deadButtons(View root) {
        return all(root, v -> v instanceof Button && !(v instanceof CompoundButton) && !v.hasOnClickListeners());
    }

    /** The shown buttons with no word on them. */
    public static List<View> blankButtons(View root) {
        return all(root, v -> v instanceof Button && ((Button) v).getText().length() == 0);
    }

    /** The shown pictures drawn from the given drawable resource. */
    public static List<View> drawing(View root, int drawableRes) {
        return all(root, v -> v instanceof ImageView && ((ImageView) v).getDrawable() != null
                && shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == drawableRes);
    }

    private static View reachInside(View root, Predicate<View> wanted, boolean anywhere) {
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = reach(((ViewGroup) root).getChildAt(i), wanted, anywhere);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the view, once its scrolling parents have scrolled to it, stands on the screen with a size. */
    private static boolean inSight(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        layOut(view);
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /**
     * Whether the view stands whole where the screen lays it out: no parent cuts any of it, and a text view is tall
     * enough for all its lines.
     */
    public static boolean whole(View view) {
        layOut(view);
        Rect seen = new Rect();
        boolean lines = !(view instanceof TextView) || ((TextView) view).getLayout() == null
                || view.getHeight() >= ((TextView) view).getLayout().getHeight();
        return lines && view.getGlobalVisibleRect(seen) && seen.width() == view.getWidth() && seen.height() == view.getHeight();
    }

    /** Taps a view as a finger would: the nearest view that listens for taps, from it outwards. */
    public static void tap(View view) {
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    /**
     * Drags a finger from the middle of the view by dx, dy pixels, as the window delivers it (swiping a row's menu
     * open, pulling a list down to refresh or up to load more), and lets the view settle.
     */
    public static void swipe(View view, int dx, int dy) throws InterruptedException {
        layOut(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        for (int step = 0; step <= 11; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float part = Math.min(step, 10) / 10f;
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16L, action, x + dx * part, y + dy * part, 0));
        }
        TestServer.run(1000);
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
