/*
 * Fits a TextView's text width to the view's content width by stepping the text size one pixel at
 * a time. It also has helpers that set text and toggle the visibility of the view or its parent
 * when the text is empty. Each resize method posts its work so it measures after layout, measures
 * with a copy of the view's paint, and applies the result in pixels. adjustAutoTextSize sets the
 * text first and then chooses shrink-only, grow-only or shrink-then-grow by the enum.
 */
package cn.fenreria.util;

import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Objects;

public class TextViewUtil {
    public static void adjustTextSize(final TextView tv) {
        if (Objects.isNull(tv)){
            return;
        }

        // The text is read now, before the post, so the posted task measures this string even if
        // the view's text changes before it runs.
        final String text = tv.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // 在TextView加载完后再去进行获取，否则会出现结果不准确
        tv.post(new Runnable() {
            @Override
            public void run() {
                // 获取TextView可用宽度
                int tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
                // A view with no width yet, or with padding at least as wide as itself, keeps its
                // size.
                if (tvWidth <= 0) {
                    return;
                }
                boolean isChanage = false;
                // Measuring on a copy leaves the view's own paint untouched while sizes are tried.
                TextPaint paint = new TextPaint(tv.getPaint());
                float textSize = paint.getTextSize();
                // Example: at 40px the text measures 300px in a 250px content width, and the size
                // drops a pixel at a time until the measured width is 250 or less. Text that fits
                // at no size ends at 0, where it measures nothing.
                while (paint.measureText(text) > tvWidth) { //如果文本宽度大于控件可用宽度
                    textSize -= 1f;
                    paint.setTextSize(textSize); //设置文字大小
                    isChanage = true;
                }

                if (isChanage) {
                    // That 0 case is raised to 1px here.
                    if (textSize <= 0f) {
                        //最小设置1px
                        textSize = 1f;
                    }
                    // The size is in pixels because it came from the paint; the plain
                    // setTextSize(float) would read it as sp.
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }


    public static void adjustMaxTextSize(final TextView tv) {
        if (Objects.isNull(tv)){
            return;
        }

        final String text = tv.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // 在TextView加载完后再去进行获取，否则会出现结果不准确
        tv.post(new Runnable() {
            @Override
            public void run() {
                // 获取TextView可用宽度
                int tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
                if (tvWidth <= 0) {
                    return;
                }

                boolean isChanage = false;
                TextPaint paint = new TextPaint(tv.getPaint());
                float textSize = paint.getTextSize();
                // Grows until the text reaches or passes the width, so the result is the first
                // size at which the text fills the line and may overflow by under a pixel's step.
                // For example, 150px wide at 20px in a 250px width grows until it measures at
                // least 250.
                while (paint.measureText(text) < tvWidth) { //如果文本宽度小于控件可用宽度
                    textSize += 1f;
                    paint.setTextSize(textSize); //设置文字大小
                    isChanage = true;
                }

                if (isChanage) {
                    if (textSize <= 0f) {
                        //最小设置1px
                        textSize = 1f;
                    }
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    /**
     * Chooses the strategy in adjustAutoTextSize: MIN only shrinks, MAX only grows, AUTO does
     * either.
     */
    public enum TextSizeEnum {
        AUTO,//自适应
        MAX,//取最大尺寸
        MIN//取最小尺寸
    }

    /**
     * A null view or empty text leaves the view unchanged, text included.
     */
    public static void adjustAutoTextSize(final TextView tv, final String text, final TextSizeEnum tse) {
        if (Objects.isNull(tv)){
            return;
        }

        if (TextUtils.isEmpty(text)) {
            return;
        }

        // The text is set before delegating because the MIN and MAX methods read it back from the
        // view.
        tv.setText(text);
        if (tse == TextSizeEnum.MIN) {
            adjustTextSize(tv);
            return;
        } else if (tse == TextSizeEnum.MAX) {
            adjustMaxTextSize(tv);
            return;
        }

        // 在TextView加载完后再去进行获取，否则会出现结果不准确
        tv.post(new Runnable() {
            @Override
            public void run() {
                // 获取TextView可用宽度
                int tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
                if (tvWidth <= 0) {
                    return;
                }

                //初始化标识
                boolean isChanage = false;

                TextPaint paint = new TextPaint(tv.getPaint());
                float textSize = paint.getTextSize();
                while (paint.measureText(text) > tvWidth) { //如果文本宽度大于控件可用宽度
                    textSize -= 1f;
                    paint.setTextSize(textSize); //设置文字大小
                    //设置标识为true
                    isChanage = true;
                }
                // Growing is tried only when nothing was shrunk, so wide text is shrunk and narrow
                // text grown, never both.
                if (!isChanage) {
                    while (paint.measureText(text) < tvWidth) { //如果文本宽度小于控件可用宽度
                        textSize += 1f;
                        paint.setTextSize(textSize); //设置文字大小
                        //设置标识为true
                        isChanage = true;
                    }
                }

                if (isChanage) {
                    if (textSize <= 0f) {
                        //最小设置1px
                        textSize = 1f;
                    }
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        });
    }

    public static void setTextGone(ViewGroup prnet, TextView view, String text) {
        setText(prnet, view, text, View.GONE);
    }

    public static void setTextGone(TextView view, String text) {
        setText(null, view, text, View.GONE);
    }

    public static void setTextInvisible(TextView view, String text) {
        setText(null, view, text, View.INVISIBLE);
    }

    public static void setTextInvisible(ViewGroup prnet, TextView view, String text) {
        setText(prnet, view, text, View.INVISIBLE);
    }

    /**
     * Empty text falls back to defaultText, and an empty or null default clears the view.
     */
    public static void setText(TextView view, String text, String defaultText) {
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
        } else {
            view.setText(TextUtils.isEmpty(defaultText) ? "" : defaultText);
        }
    }

    public static void setText(TextView view, String text) {
        setText(view, text, "");
    }

    /**
     * Empty text hides the parent when one is given, otherwise the view, with the given
     * visibility, and leaves the old text in place; non-empty text makes the same target visible
     * and sets the text.
     */
    private static void setText(ViewGroup prnet, TextView view, String text, int visibility) {
        if (TextUtils.isEmpty(text)) {
            if (prnet != null) {
                prnet.setVisibility(visibility);
            } else {
                view.setVisibility(visibility);
            }
        } else {
            if (prnet != null) {
                prnet.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
            view.setText(text);
        }
    }


}
