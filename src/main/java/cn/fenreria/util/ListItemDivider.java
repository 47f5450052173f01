/*
 * Reserves space around the items of a LinearLayoutManager list and paints the inherited divider
 * drawable into it. getItemOffsets records the list orientation and computes the reserved rect
 * with calculateRect. onDraw recomputes the same rect for each visible child to place the
 * drawable, so it relies on the orientation captured during offset calculation. height sizes the
 * top and bottom offsets and width the left and right ones, and the header and footer flags decide
 * how the space along the list axis is shared out.
 */
package cn.fenreria.util;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ListItemDivider extends ItemDivider {
    private boolean isShowHeader = false;
    private boolean isShowFooter = false;

    /**
     * Written by getItemOffsets and read by onDraw; it stays VERTICAL until offsets have been
     * computed.
     */
    private int orientation = LinearLayoutManager.VERTICAL;
    /**
     * Scratch rect reused for every child in onDraw, so it only ever holds the most recently
     * computed offsets.
     */
    private final Rect rect = new Rect();


    public ListItemDivider(Drawable divider) {
        super(divider);
    }

    public ListItemDivider(Drawable divider, boolean isShowHeader, boolean isShowFooter) {
        super(divider);
        this.isShowHeader = isShowHeader;
        this.isShowFooter = isShowFooter;
    }

    public ListItemDivider(Drawable divider, boolean showHeaderAndFooter) {
        this(divider, showHeaderAndFooter, showHeaderAndFooter);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Other layout managers get no offsets.
        if (layoutManager instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            int dataCount = parent.getAdapter().getItemCount();
            int pos = parent.getChildAdapterPosition(view);
            if (dataCount > 0) {
                calculateRect(orientation, outRect, pos, dataCount);
            }
        }
    }

    private void calculateRect(int orientation, Rect outRect, int pos, int dataCount) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.left = width;
            outRect.right = width;

            // With both flags, the outer edges and each gap get one full height: height 30 and 3
            // items give top/bottom of 30/10, 20/20 and 10/30.
            if (isShowHeader && isShowFooter) {
                outRect.top = height - height * pos / dataCount;
                outRect.bottom = (pos + 1) * height / dataCount;
            } else if (isShowHeader) {
                // Header only: each item gets a full divider above and none below, so gaps equal
                // height and only the top edge is padded.
                outRect.top = height;
                outRect.bottom = 0;
            } else if (isShowFooter) {
                outRect.top = 0;
                outRect.bottom = height;
            } else {
                // Neither flag: gaps still equal height and both ends get 0.
                outRect.top = height * pos / dataCount;
                outRect.bottom = height - (pos + 1) * height / dataCount;
            }
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.top = height;
            outRect.bottom = height;


            if (isShowHeader && isShowFooter) {
                outRect.left = width - width * pos / dataCount;
                outRect.right = (pos + 1) * width / dataCount;
            } else if (isShowHeader) {
                outRect.left = width;
                outRect.right = 0;
            } else if (isShowFooter) {
                outRect.left = 0;
                outRect.right = width;
            } else {
                outRect.left = width * pos / dataCount;
                outRect.right = width - (pos + 1) * width / dataCount;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Matches getItemOffsets, which reserves no space for other managers.
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        canvas.save();
        // Keeps dividers out of the padding when the list clips to it; the surrounding save and
        // restore undo the clip.
        if (parent.getClipToPadding()) {
            canvas.clipRect(
                    parent.getPaddingLeft(),
                    parent.getPaddingTop(),
                    parent.getWidth() - parent.getPaddingRight(),
                    parent.getHeight() - parent.getPaddingBottom());
        }
        int childCount = parent.getChildCount();
        int dataCount = parent.getAdapter().getItemCount();
        // The dataCount check keeps calculateRect from dividing by zero.
        for (int pos = 0; dataCount > 0 && pos < childCount; pos++) {
            View child = parent.getChildAt(pos);
            // Uses the adapter position and item count, matching the reserved offsets.
            calculateRect(orientation, rect, parent.getChildAdapterPosition(child), dataCount);

            // Paints the bands above and below the child, each as thick as its offset, from the
            // child's left minus its left offset to the parent's right edge.
            if (height > 0) {
                divider.setBounds(child.getLeft() - rect.left, child.getTop() - rect.top,
                        parent.getWidth(), child.getTop());
                divider.draw(canvas);
                divider.setBounds(child.getLeft() - rect.left, child.getBottom(),
                        parent.getWidth(), child.getBottom() + rect.bottom);
                divider.draw(canvas);
            }

            if (width > 0) {
                // Paints a band on the child's left and another flush with the parent's right
                // edge, each spanning the child's height plus its top and bottom offsets.
                divider.setBounds(child.getLeft() - rect.left, child.getTop() - rect.top,
                        child.getLeft(), child.getBottom() + rect.bottom);
                divider.draw(canvas);
                divider.setBounds(parent.getWidth() - rect.right, child.getTop() - rect.top,
                        parent.getWidth(), child.getBottom() + rect.bottom);
                divider.draw(canvas);
            }
        }
        canvas.restore();
    }
}
