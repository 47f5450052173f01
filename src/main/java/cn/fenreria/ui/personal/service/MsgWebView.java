package cn.fenreria.ui.personal.service;

import android.content.Context;
import android.util.AttributeSet;

import cn.fenreria.view.FixedWebView;

/**
 * WebView for the body of a message detail. With a wrap_content height it grows to the height of
 * its content instead of scrolling inside a fixed box, so the page around it scrolls as a whole.
 */
public class MsgWebView extends FixedWebView {

    public MsgWebView(Context context) {
        super(context);
    }

    public MsgWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // An unbounded AT_MOST spec lets the content decide the height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
