/*
 * Extends the platform horizontal scroller so every scroll offset change is passed on, after the
 * normal handling, to one optional listener with the new and old offsets.
 */
package cn.fenreria.ui.excel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class SyncHorizontalScrollView extends HorizontalScrollView {
    /**
     * Only one listener is kept. Setting a new one replaces it, and null turns forwarding off.
     */
    private OnScrollChangeListener onScrollChangeListener;

    public SyncHorizontalScrollView(Context context) {
        super(context);
    }

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SyncHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (onScrollChangeListener != null) {
            onScrollChangeListener.onScrollChange(x, y, oldx, oldy);
        }
    }

    /**
     * This is a separate type from the platform View.OnScrollChangeListener, so the setter below
     * adds an overload rather than overriding the View method.
     */
    public interface OnScrollChangeListener {
        void onScrollChange(int x, int y, int oldx, int oldy);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener onScrollChangeListener) {
        this.onScrollChangeListener = onScrollChangeListener;
    }
}
