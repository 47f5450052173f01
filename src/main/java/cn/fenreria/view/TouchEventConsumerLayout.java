/*
 * Linear layout that reports every touch event reaching its own onTouchEvent as handled, so such
 * events stop here instead of going back to its parent.
 */
package cn.fenreria.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class TouchEventConsumerLayout extends LinearLayout {
    public TouchEventConsumerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TouchEventConsumerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchEventConsumerLayout(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //消费事件
        return true;
    }
}
