/*
 * Shows a horizontal row of DotView indicators centred on nothing but placed in a FrameLayout.
 * setSize stores the dot count and rebuilds the row. setRedrawPosition then clears the redraw flag
 * on every dot and sets it only on the chosen one. Each dot is preceded by an 8dp by 1dp spacer,
 * so the row holds twice as many children as dots.
 */
package cn.fenreria.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.fenreria.util.ScreenUtils;

import java.util.ArrayList;

public class GuideDotLayout extends FrameLayout {

    /**
     * This is the number of dots that init creates. It is only applied when setSize runs.
     */
    private int size;

    private int position;

    private Context mContext;

    LinearLayout linearDot;

    private ArrayList<DotView> dotViews = new ArrayList<>();

    public GuideDotLayout(Context context) {
        this(context, null);
    }

    public GuideDotLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public GuideDotLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    private void init() {
        // A new size replaces the old row and its dots.
        removeAllViews();
        dotViews.clear();
        linearDot = new LinearLayout(mContext);
        linearDot.removeAllViews();
        linearDot.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        linearDot.setLayoutParams(layoutParams);

        for (int i = 0; i < size; i++) {
            DotView dotView = new DotView(mContext);
            // The spacer is added before each dot, so the first dot is also shifted 8dp from the
            // left edge.
            View view = new View(getContext());
            view.setLayoutParams(new LayoutParams(ScreenUtils.dpToPx(8), ScreenUtils.dpToPx(1)));
            linearDot.addView(view);
            dotViews.add(dotView);
            linearDot.addView(dotView);
        }
        addView(linearDot);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * position must index an existing dot, so setSize must have been called first with a count
     * above position.
     */
    public void setRedrawPosition(int position) {
        for (int i = 0; i < dotViews.size(); i++) {
            dotViews.get(i).setRedraw(false);
        }
        dotViews.get(position).setRedraw(true);
        requestLayout();
    }

    /**
     * setSize(0) builds an empty row. Any later setRedrawPosition call then throws because
     * dotViews is empty.
     */
    public void setSize(int size) {
        this.size = size;
        init();
    }
}
