package cn.fenreria.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

import cn.fenreria.R;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.interfaze.OnWheelChangedListener;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ScreenUtils;

/**
 * A vertical wheel of entries: the middle row is the current one. Dragging or flinging turns it;
 * when it stops it settles on a row and the listener hears the old and the new current index.
 */
public class WheelView extends View {

    private static final int VISIBLE_ROWS = 5;

    private final List<String> entries = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private OnWheelChangedListener onWheelChangedListener;
    private int currentItem = 0;
    /**
     * Scroll offset in pixels; row i is current when offset == i * rowHeight.
     */
    private float offset = 0;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        paint.setTextAlign(Paint.Align.CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                offset = clamp(offset + distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                scroller.fling(0, (int) offset, 0, (int) -velocityY, 0, 0, 0, (int) maxOffset());
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.onWheelChangedListener = listener;
    }

    /**
     * Shows the games by name, starting at the first.
     */
    public void setEntries(List<GameTypeResult> games) {
        entries.clear();
        if (games != null) {
            for (GameTypeResult game : games) {
                entries.add(game == null ? "" : game.getAppName());
            }
        }
        currentItem = 0;
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private float rowHeight() {
        return ScreenUtils.dpToPx(40);
    }

    private float maxOffset() {
        return Math.max(0, (entries.size() - 1) * rowHeight());
    }

    private float clamp(float value) {
        return Math.max(0, Math.min(value, maxOffset()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (rowHeight() * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            if (scroller.isFinished()) {
                settle();
            }
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = clamp(scroller.getCurrY());
            if (scroller.isFinished()) {
                settle();
            }
            postInvalidateOnAnimation();
        }
    }

    private void settle() {
        if (entries.isEmpty()) {
            return;
        }
        int index = Math.round(offset / rowHeight());
        index = Math.max(0, Math.min(index, entries.size() - 1));
        offset = index * rowHeight();
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onChanged(this, old, index);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        int selectedColor = AppThemeUtils.getColor(getContext(), R.attr.textColor0);
        int color = AppThemeUtils.getColor(getContext(), R.attr.textColor2);
        paint.setColor(color);
        paint.setStrokeWidth(1);
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, paint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, paint);
        for (int i = 0; i < entries.size(); i++) {
            float y = centerY + i * row - offset;
            if (y < -row || y > getHeight() + row) {
                continue;
            }
            float distance = Math.abs(y - centerY) / row;
            paint.setTextSize(ScreenUtils.spToPx(distance < 0.5f ? 17 : 15));
            paint.setColor(distance < 0.5f ? selectedColor : color);
            paint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance / 3f)));
            canvas.drawText(entries.get(i), centerX, y - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }
}
