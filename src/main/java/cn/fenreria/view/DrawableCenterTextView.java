package cn.fenreria.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose left or top drawable stays next to the text, the two centred together in the
 * view instead of the drawable sitting at the edge.
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable left = drawables[0];
        Drawable top = drawables[1];
        if (left != null) {
            float textWidth = getPaint().measureText(getText().toString());
            float contentWidth = textWidth + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            canvas.save();
            canvas.translate((getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2f, 0);
            super.onDraw(canvas);
            canvas.restore();
            return;
        }
        if (top != null) {
            float textHeight = getPaint().getFontMetrics().bottom - getPaint().getFontMetrics().top;
            float contentHeight = textHeight + top.getIntrinsicHeight() + getCompoundDrawablePadding();
            canvas.save();
            canvas.translate(0, (getHeight() - getPaddingTop() - getPaddingBottom() - contentHeight) / 2f);
            super.onDraw(canvas);
            canvas.restore();
            return;
        }
        super.onDraw(canvas);
    }
}
