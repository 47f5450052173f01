/*
 * Receives forwarded MotionEvents; the boolean result reports whether the event was consumed.
 */
package cn.fenreria.interfaze;

import android.view.MotionEvent;

public interface OnTouchNotifyListener {
    boolean onTouchEvent(MotionEvent event);
}
