/*
 * A TextView that works out whether its text runs past maxLines or ends in an ellipsis, caches the
 * answer in isOverSize and passes it to an optional listener. The check runs from onDraw on every
 * draw, so the listener can hear the same value many times. When no Layout exists yet, the check
 * waits for a one-shot pre-draw callback and the caller gets the previously cached value.
 */
package cn.fenreria.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public class OverLineTextView extends TextView {
    /**
     * Result of the latest completed check; false until one has run.
     */
    private boolean isOverSize;
    private OnOverLineChangerListener listener;

    public OverLineTextView(Context context) {
        super(context);
    }

    public OverLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void init() {
        this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (listener != null) {
                    listener.onOverLine(checkOverLine());
                }
            }
        });
    }

    public boolean isOverSize() {
        return isOverSize;
    }

    /**
     * Checking before super.onDraw keeps isOverSize current for each frame, at the cost of one
     * listener call per draw.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        checkOverLine();
        super.onDraw(canvas);
    }

    public boolean checkOverLine() {
        final Layout layout = getLayout();
        final int maxLine = getMaxLines();

        if (layout != null) {
            int lineCount = layout.getLineCount();

            // More laid-out lines than maxLines counts as overflow: with maxLines 2 and a
            // three-line layout the result is true.
            if (lineCount > maxLine) {
                isOverSize = true;
            } else {
                // 最后一行做个判断是否有省略
                int ellipsisCount = layout.getEllipsisCount(lineCount - 1);
                if (ellipsisCount > 0) {
                    isOverSize = true;
                } else {
                    isOverSize = false;
                }
            }

            if (listener != null) {
                listener.onOverLine(isOverSize);
            }
        } else {
            // getLayout is null before the first layout pass, so the check waits for the next
            // pre-draw, but only if the observer is still alive; otherwise nothing is scheduled.
            ViewTreeObserver vto = getViewTreeObserver();
            if (vto.isAlive()) {
                vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        Layout layout = getLayout();
                        if (layout != null) {
                            int lineCount = layout.getLineCount();
                            if (lineCount > maxLine) {
                                isOverSize = true;
                            } else {
                                // 最后一行做个判断是否有省略
                                int ellipsisCount = layout.getEllipsisCount(lineCount - 1);
                                if (ellipsisCount > 0) {
                                    isOverSize = true;
                                } else {
                                    isOverSize = false;
                                }
                            }
                        } else {
                            isOverSize = false;
                        }
                        try {
                            // Removing itself makes the callback run once; returning true lets the
                            // pending draw go ahead.
                            getViewTreeObserver().removeOnPreDrawListener(this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (listener != null) {
                            listener.onOverLine(isOverSize);
                        }
                        return true;
                    }
                });
            }
        }

        // On the deferred path this is the old value; the fresh one reaches only the listener.
        return isOverSize;
    }

    public void setOnOverLineChangerListener(OnOverLineChangerListener listener) {
        this.listener = listener;
    }

    public interface OnOverLineChangerListener {
        void onOverLine(boolean isOver);
    }
}
