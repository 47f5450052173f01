package cn.fenreria.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.fenreria.util.ScreenUtils;

/**
 * A TextView on a rounded background of one color, such as a small tag.
 */
public class RoundTextView extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(ScreenUtils.dpToPx(2));
    }

    /**
     * Sets the background color; the corners stay rounded.
     */
    public void setmBgColor(int color) {
        background.setColor(color);
        setBackground(background);
    }
}
