package cn.fenreria.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A layout that tells when the soft keyboard opens (state -3) or closes (state -2), from the
 * height of the window area left visible.
 */
public class KeyboardLayout2 extends FrameLayout {

    public static final int KEYBOARD_STATE_SHOW = -3;
    public static final int KEYBOARD_STATE_HIDE = -2;

    public interface onKeyboaddsChangeListener {
        void onKeyBoardStateChange(int state);
    }

    private onKeyboaddsChangeListener listener;
    private boolean keyboardShown = false;

    public KeyboardLayout2(Context context) {
        super(context);
    }

    public KeyboardLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnkbdStateListener(onKeyboaddsChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Rect visible = new Rect();
        getWindowVisibleDisplayFrame(visible);
        int screenHeight = getRootView().getHeight();
        boolean shown = screenHeight > 0 && screenHeight - visible.bottom > screenHeight / 4;
        if (shown != keyboardShown) {
            keyboardShown = shown;
            if (listener != null) {
                listener.onKeyBoardStateChange(shown ? KEYBOARD_STATE_SHOW : KEYBOARD_STATE_HIDE);
            }
        }
    }
}
