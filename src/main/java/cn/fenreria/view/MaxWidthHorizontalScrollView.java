/*
 * Caps the HorizontalScrollView's width at a maximum read once from the mwv_maxWidth attribute.
 * When the maximum is positive, the parent's width spec is replaced by an AT_MOST spec of that
 * value before normal measuring; otherwise the parent's spec is used unchanged. Every constructor
 * reads the attribute, and the one-argument constructor passes null attributes. There is no
 * setter, so the limit stays fixed after construction.
 */
package cn.fenreria.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import cn.fenreria.R;

public class MaxWidthHorizontalScrollView extends HorizontalScrollView {

    private int maxWidth = 0;


    public MaxWidthHorizontalScrollView(Context context) {
        super(context);
        init(context,null);
    }

    public MaxWidthHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaxWidthHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public MaxWidthHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxWidthHorizontalScrollView);
        // The default of 0 means no cap. match_parent and wrap_content come back as -1 and -2,
        // which also mean no cap, because only positive values are applied.
        maxWidth = a.getLayoutDimension(R.styleable.MaxWidthHorizontalScrollView_mwv_maxWidth, 0);
        a.recycle();

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w;
        if (maxWidth > 0) {
            // The parent's spec is ignored here: a maximum of 400 allows up to 400 even if the
            // parent offered 300 or required an exact width.
            w = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
        } else {
            w = widthMeasureSpec;
        }
        super.onMeasure(w, heightMeasureSpec);
    }
}
