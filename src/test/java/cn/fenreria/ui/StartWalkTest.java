package cn.fenreria.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import cn.fenreria.TestServer;
import cn.fenreria.TestTaps;
import cn.fenreria.TestUser;
import cn.fenreria.TestViews;
import cn.fenreria.util.UserInfoManager;

/**
 * From the first screen by touch, drawn with native graphics on the 360x740dp phone: the consent dialog, the main
 * screen and each of its bottom tabs, where every shown control has room, stands on the screen (once scrolled to) and
 * is what a finger on its middle reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartWalkTest {

    @After
    public void signOut() {
        TestUser.logout();
    }

    @Test
    public void eachTabsControlsHaveRoomAndAreReachedByATouch() throws Exception {
        TestServer.start();
        TestServer.answer("home/protocol/check", "{\"version\":\"7\",\"content\":\"请阅读用户协议后使用\"}");
        TestServer.answer("news/home_ad", "[]");
        TestServer.answer("product/steam_app", "[]");
        TestServer.answer("news/tab/icon", "[]");
        TestServer.answer("user/user_info", "{\"user_id\":1001,\"nickname\":\"tester\",\"withdraw_balance\":\"12.5\"}");
        UserInfoManager.getInstance().setIsAgreement(false);
        UserInfoManager.getInstance().setUserAgreementVersion("");
        TestUser.login();
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestServer.run(500);
        TestViews.tapInDialog("同意");
        TestServer.run(3000);
        MainActivity main = TestViews.follow(MainActivity.class);
        TestServer.run(1000);

        View screen = main.getWindow().getDecorView();
        List<String> faults = new ArrayList<>();
        for (String tab : new String[] {"饰品", "租赁", "库存", "CDK", "我的"}) {
            TestTaps.tap(screen, tab);
            TestServer.run(1000);
            TestViews.layOut(screen);
            // A first-visit guide laid over the whole window goes with a tap, as a user gives it.
            View top = reached(screen, screen.getWidth() / 2, screen.getHeight() / 2);
            if (top != null && top.getParent() == screen) {
                TestViews.swipe(screen, 0, 0);
            }
            check(tab, screen, screen, faults);
        }
        assertEquals("", String.join("\n", faults));
    }

    private static void check(String tab, View screen, View view, List<String> faults) {
        if (!view.isShown()) {
            return;
        }
        if (view.hasOnClickListeners()) {
            Rect seen = new Rect();
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(tab + ": " + name(view) + " is 0 px");
            } else if (!onScreen(view, seen)) {
                faults.add(tab + ": " + name(view) + " is off the screen");
            } else {
                View finger = reached(screen, seen.centerX(), seen.centerY());
                if (finger != view && !inside(view, finger)) {
                    faults.add(tab + ": " + name(view) + " is covered by " + (finger == null ? "nothing" : name(finger)));
                }
            }
        }
        if (view instanceof ViewGroup && view.getWidth() > 0 && view.getHeight() > 0) {
            boolean pages = view instanceof ViewPager || view.getParent() instanceof ViewPager2;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // A pager lays its neighbouring pages out beside the shown one, out of sight till swiped to.
                if (!pages || child.getRight() > view.getScrollX() && child.getLeft() < view.getScrollX() + view.getWidth()) {
                    check(tab, screen, child, faults);
                }
            }
        }
    }

    /** Whether the view, once its scrolling parents have scrolled to it, stands on the screen. */
    private static boolean onScreen(View view, Rect seen) {
        if (view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        TestViews.layOut(view);
        return view.getGlobalVisibleRect(seen) && !seen.isEmpty();
    }

    /** The view a touch at window point x, y goes to: the topmost clickable one, deepest first. */
    private static View reached(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE
                || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = reached(((ViewGroup) view).getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    private static boolean inside(View outer, View view) {
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at == outer) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        String words = view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "";
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() + words
                : view.getResources().getResourceEntryName(view.getId()) + words;
    }
}
