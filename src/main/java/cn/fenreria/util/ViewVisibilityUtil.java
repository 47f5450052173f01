package cn.fenreria.util;

import android.view.View;

/**
 * Shows and hides views.
 */
public class ViewVisibilityUtil {

    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
