/*
 * Sets RecyclerView item offsets so that every gap between neighbouring items equals the spacing.
 * includeEdge decides whether the first and last items also get a full spacing on their outer side
 * or none at all. Spacing across the list axis is applied in full on both sides.
 */
package cn.fenreria.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ListItemDecoration extends RecyclerView.ItemDecoration {
    private int horizontalSpacing;
    private int verticalSpacing;
    private boolean includeEdge;

    public ListItemDecoration(int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    public ListItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this(horizontalSpacing, verticalSpacing, false);
    }

    public ListItemDecoration(int spacing, boolean includeEdge) {
        this(spacing, spacing, includeEdge);
    }

    public ListItemDecoration(int spacing) {
        this(spacing, false);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Layout managers that are not linear are treated as vertical.
        int orientation = layoutManager instanceof LinearLayoutManager ? ((LinearLayoutManager) layoutManager).getOrientation() : LinearLayoutManager.VERTICAL;


        int pos = parent.getChildAdapterPosition(view);
        int dataCount = parent.getAdapter().getItemCount();
        // Also protects the divisions by dataCount below.
        if (dataCount <= 0) {
            return;
        }

        if (orientation == LinearLayoutManager.VERTICAL) {
            if (includeEdge) {
                outRect.left = horizontalSpacing;
                outRect.right = horizontalSpacing;
                // Each item takes a share based on its position, and the same rounded term appears
                // in both neighbours, so every gap is exactly verticalSpacing. Example: spacing 30
                // and 3 items give top/bottom of 30/10, 20/20 and 10/30.
                outRect.top = verticalSpacing - pos * verticalSpacing / dataCount;
                outRect.bottom = (pos + 1) * verticalSpacing / dataCount;
            } else {
                outRect.left = horizontalSpacing;
                outRect.right = horizontalSpacing;
                // Without edges the ends get 0: spacing 30 and 3 items give 0/20, 10/10 and 20/0.
                outRect.top = pos * verticalSpacing / dataCount;
                outRect.bottom = verticalSpacing - (pos + 1) * verticalSpacing / dataCount;
            }
        } else {
            if (includeEdge) {
                // Applies the same position-based split along the horizontal axis.
                outRect.left = horizontalSpacing - pos * horizontalSpacing / dataCount;
                outRect.right = (pos + 1) * horizontalSpacing / dataCount;
                outRect.top = verticalSpacing;
                outRect.bottom = verticalSpacing;
            } else {
                outRect.left = pos * horizontalSpacing / dataCount;
                outRect.right = horizontalSpacing - (pos + 1) * horizontalSpacing / dataCount;
                outRect.top = verticalSpacing;
                outRect.bottom = verticalSpacing;
            }
        }
    }
}
