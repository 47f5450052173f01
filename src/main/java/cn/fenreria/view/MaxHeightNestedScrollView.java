/*
 * Caps the NestedScrollView's height at a maximum taken from the mhv_maxHeight attribute or from
 * setMaxHeight. When that maximum is positive, the parent's height spec is replaced by an AT_MOST
 * spec of the maximum; otherwise the parent's spec is used unchanged. The one-argument constructor
 * reads no attribute, so the limit stays 0, meaning no cap.
 */
package cn.fenreria.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import cn.fenreria.R;

public class MaxHeightNestedScrollView extends NestedScrollView {

    private int maxHeight = 0;

    public MaxHeightNestedScrollView(Context context) {
        super(context);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.maxHeightView);
        // getLayoutDimension also returns -1 for match_parent and -2 for wrap_content; since only
        // positive values are applied, both of these mean no cap.
        maxHeight = a.getLayoutDimension(R.styleable.maxHeightView_mhv_maxHeight, 0);
        a.recycle();
    }

    /**
     * The new value takes effect at the next measure; this method does not request a layout
     * itself.
     */
    public void setMaxHeight(int value) {
        maxHeight = value;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h;
        if (maxHeight > 0) {
            // The parent's own limit is dropped: with a maximum of 300, the view may measure up to
            // 300 even where the parent offered only 200.
            h = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        } else {
            h = heightMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, h);
    }
}
