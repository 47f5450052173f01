/*
 * An AppCompatEditText that notifies one OnEditCloseListener when the user releases Back while the
 * keyboard is up, or when the field's screen position jumps upward after a layout. Each
 * constructor attaches the same layout listener, which compares the current screen Y with the last
 * one it saw.
 */
package cn.fenreria.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class DialogEditText extends AppCompatEditText {

    private OnEditCloseListener listener;

    public DialogEditText(Context context) {
        super(context);
        addOnLayoutChangeListener(onLayoutChangeListener);
    }

    public DialogEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnLayoutChangeListener(onLayoutChangeListener);
    }

    public DialogEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addOnLayoutChangeListener(onLayoutChangeListener);
    }

    public void setOnEditCloseListener(OnEditCloseListener listener) {
        this.listener = listener;
    }

    /**
     * Starts at 0, so the first layout (screen Y positive) cannot fire onClose; it only records
     * the position.
     */
    private int lastY = 0;
    // 输入框在屏幕上上移超过300像素时视为关闭
    private OnLayoutChangeListener onLayoutChangeListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            // E.g. lastY 1500 and new y 1100 give 400 > 300, so onClose fires; a move of exactly
            // 300 or a downward move does not.
            if(lastY - y > 300) {
                if(listener != null) {
                    listener.onClose(DialogEditText.this);
                }
            }
            if(lastY != y) {
                lastY = y;
            }
        }
    };

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release of Back counts, so one press notifies once; returning false still lets
        // the system handle Back itself.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if(listener != null) {
                listener.onClose(this);
            }
        }
        return false;
    }

    public interface OnEditCloseListener {
        void onClose(AppCompatEditText editText);
    }
}
