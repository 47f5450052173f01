package cn.fenreria.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A floating button the user can drag around its parent; when let go it slides to the nearer
 * side edge. A tap without dragging is a click.
 */
public class FloatingMagnetView extends FrameLayout {

    public interface MagnetViewListener {
        void onRemove(FloatingMagnetView magnetView);

        void onClick(FloatingMagnetView magnetView);

        void onDown(FloatingMagnetView magnetView);

        void onUp(FloatingMagnetView magnetView);
    }

    private static final int MARGIN_EDGE = 13;

    private MagnetViewListener magnetViewListener;
    private float downRawX;
    private float downRawY;
    private float downX;
    private float downY;
    private boolean dragging;
    private final int touchSlop;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        this.magnetViewListener = magnetViewListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return Math.abs(ev.getRawX() - downRawX) > touchSlop || Math.abs(ev.getRawY() - downRawY) > touchSlop;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            rememberDown(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                rememberDown(event);
                if (magnetViewListener != null) {
                    magnetViewListener.onDown(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    dragging = true;
                }
                if (dragging) {
                    setX(clampX(downX + dx));
                    setY(clampY(downY + dy));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (magnetViewListener != null) {
                    magnetViewListener.onUp(this);
                }
                if (dragging) {
                    moveToEdge();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                    if (magnetViewListener != null) {
                        magnetViewListener.onClick(this);
                    }
                }
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    private void rememberDown(MotionEvent event) {
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        downX = getX();
        downY = getY();
        dragging = false;
    }

    private float clampX(float x) {
        View parent = (View) getParent();
        if (parent == null) {
            return x;
        }
        return Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
    }

    private float clampY(float y) {
        View parent = (View) getParent();
        if (parent == null) {
            return y;
        }
        return Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
    }

    /**
     * Slides the view to the nearer side edge of its parent.
     */
    public void moveToEdge() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        float middle = parent.getWidth() / 2f;
        float targetX = getX() + getWidth() / 2f < middle ? MARGIN_EDGE : parent.getWidth() - getWidth() - MARGIN_EDGE;
        animate().x(targetX).setDuration(200).start();
    }

    /**
     * Takes the view off its parent and tells the listener.
     */
    public void onRemove() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (magnetViewListener != null) {
            magnetViewListener.onRemove(this);
        }
    }
}
