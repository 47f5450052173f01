/*
 * Overlays a small red "new" label on an activity's window, controlled by a stored preference flag
 * and a static dismissed flag. toggleEnabled writes the preference. showIfNeeded builds one shared
 * TextView the first time and moves it onto the current activity's decor view. dismiss detaches
 * the view and blocks later shows until toggleEnabled resets the flag.
 */
package cn.fenreria.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.fenreria.R;

/**
 * 启动 Badge（new）显示辅助类。
 * 目前 isEnabled 恒为 false，badge 不会显示。
 * 调用 dismiss 后，本次会话内不再显示 badge。
 */
public class DebugBadgeHelper {
    private static final String PREF_NAME = "debug_badge_prefs";
    private static final String KEY_ENABLED = "startup_badge_enabled";
    
    /**
     * Static, so it lasts for the life of the process and is shared by every activity.
     */
    private static boolean dismissedThisSession = false;

    /**
     * 切换开关状态。
     * @param context Context
     * @return 开关切换后的新状态（true=开启，false=关闭）
     */
    public static boolean toggleEnabled(Context context) {
        // Flips the value returned by isEnabled; since that returns false, each call stores true
        // and returns true.
        boolean newEnabled = !isEnabled(context);
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        sp.edit().putBoolean(KEY_ENABLED, newEnabled).apply();
        // 重置本次会话隐藏标记，使开关变化立即生效
        dismissedThisSession = false;
        return newEnabled;
    }

    /**
     * One badge view shared by all activities; it holds the activity that first built it as its
     * context.
     */
    private static View badgeView;

    public static boolean isEnabled(Context context) {
        return false;
    }

    /**
     * 若开关开启且本次会话未隐藏，在 Activity 的 DecorView 上动态添加 badge。
     * 置于状态栏下方左上角。
     */
    public static void showIfNeeded(Activity activity) {
        if (!isEnabled(activity)) return;
        if (dismissedThisSession) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (badgeView == null) {
            TextView badge = new TextView(activity);
            badge.setText("new");
            badge.setTextColor(Color.WHITE);
            badge.setGravity(Gravity.CENTER);
            badge.setTextSize(8);
            badge.setPadding(ScreenUtils.dpToPx(4), ScreenUtils.dpToPx(0), ScreenUtils.dpToPx(4), ScreenUtils.dpToPx(0));
            badge.setClickable(false);

            GradientDrawable bg = new GradientDrawable();
            bg.setColor(activity.getResources().getColor(R.color.cD00000));//新增badge颜色
            bg.setCornerRadius(ScreenUtils.dpToPx(8));
            badge.setBackground(bg);
            badgeView = badge;
        }
        // A view can have only one parent; without detaching it from the previous activity's
        // decor, addView would throw IllegalStateException.
        if (badgeView.getParent() != null) {
            ((ViewGroup) badgeView.getParent()).removeView(badgeView);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.START | Gravity.TOP;
        lp.leftMargin = ScreenUtils.dpToPx(8);
        lp.topMargin = ScreenUtils.getStatusBarHeight();
        decor.addView(badgeView, lp);
    }

    /**
     * 隐藏当前 badge，并在本次会话记录隐藏，
     * 后续不再展示。
     */
    public static void dismiss(Activity activity) {
        // The parent check lets dismiss run before any show or after the view was already removed.
        if (badgeView != null && badgeView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) badgeView.getParent();
            parent.removeView(badgeView);
        }
        dismissedThisSession = true;
    }
}
