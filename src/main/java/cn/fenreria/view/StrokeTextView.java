/*
 * Draws its text as an outline: before each draw the shared paint is switched to stroke style with
 * width mStrokeWidth, and the constructor forces the text color to white, which becomes the
 * outline color.
 */
package cn.fenreria.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class StrokeTextView extends AppCompatTextView {

    private int mStrokeColor = Color.WHITE;
    private float mStrokeWidth = 0.8f;

    TextPaint paint;

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setTextColor(Color.WHITE);
        paint = getPaint();
    }

    public StrokeTextView(Context context) {
        this(context, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The width is in pixels, as Paint stroke widths are, so 0.8 gives a thin outline
        // regardless of screen density.
        paint.setStyle(Paint.Style.STROKE);//空心
        paint.setStrokeWidth(mStrokeWidth);
        super.onDraw(canvas);
    }

}
