/*
 * An AppCompatImageView that drops every request to bring a rectangle of itself on screen, so
 * scrolling ancestors keep their position.
 */
package cn.fenreria.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PopupWindowImageView extends AppCompatImageView {

    public PopupWindowImageView(Context context) {
        super(context);
    }

    public PopupWindowImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopupWindowImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 不让父容器为显示该控件而滚动
    @Override
    public boolean requestRectangleOnScreen(Rect rectangle, boolean immediate) {
        // Not calling super stops the request before any parent sees it; false reports that
        // nothing scrolled.
        return false;
    }
}
