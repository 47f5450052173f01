package cn.fenreria.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import cn.fenreria.R;

/**
 * Puts the theme's up or down arrow at the end of a text (for fold/unfold labels).
 */
public class ImageViewUtil {

    public static void arrowUp(TextView textView, Context context) {
        setEndDrawable(textView, AppThemeUtils.getAttrDrawable(context, R.attr.arrowUp40));
    }

    public static void arrowDown(TextView textView, Context context) {
        setEndDrawable(textView, AppThemeUtils.getAttrDrawable(context, R.attr.arrowDown40));
    }

    private static void setEndDrawable(TextView textView, Drawable drawable) {
        if (textView == null) {
            return;
        }
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] drawables = textView.getCompoundDrawablesRelative();
        textView.setCompoundDrawablesRelative(drawables[0], drawables[1], drawable, drawables[3]);
    }
}
