/*
 * Draws a horizontal divider drawable above RecyclerView items. getItemOffsets reserves a gap of
 * the drawable's intrinsic height above every item, and onDraw paints the drawable into that gap
 * for each attached child except the first.
 */
package cn.fenreria.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;

public class TopItemDecoration extends RecyclerView.ItemDecoration {
    private static final int ATTR = R.drawable.divider_recyclerview;
    private Drawable mDivider;
    private final Rect mBounds = new Rect();

    /**
     * Uses the default divider drawable; the second constructor takes any drawable resource id.
     */
    public TopItemDecoration(Context context) {
        mDivider = context.getResources().getDrawable(R.drawable.divider_recyclerview);
    }

    public TopItemDecoration(Context context, int drawableId) {
        mDivider = context.getResources().getDrawable(drawableId);
    }

    public void setDrawable(Drawable drawable) {
        this.mDivider = drawable;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null || mDivider == null) {
            return;
        }
        drawVertical(c, parent);
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int left;
        final int right;

        // When the list clips to its padding, dividers span only the padded width and are clipped
        // to the padded area; otherwise they run the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        // Starting at 1 leaves the first attached child without a drawn divider, though its gap is
        // still reserved. The divider fills the top of the decorated bounds: with a 2 px intrinsic
        // height it covers mBounds.top to top + 2.
        for (int i = 1; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            final int top = mBounds.top;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(0, mDivider.getIntrinsicHeight(), 0, 0);
    }
}
