/*
 * Keeps the parent decoration's offsets for every item, then replaces the top inset of the first
 * row with topSpacing when the list uses a GridLayoutManager. The first row is judged by adapter
 * position alone. One constructor hands an explicit spanCount to the parent, and the other leaves
 * it to the parent.
 */
package cn.fenreria.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpacingItemDecoration3 extends GridItemDecoration {
    private int topSpacing;

    public GridSpacingItemDecoration3(int spacing, int spanCount, int topSpacing, boolean includeEdge) {
        super(spacing, spanCount, includeEdge);
        this.topSpacing = topSpacing;
    }

    public GridSpacingItemDecoration3(int spacing, int topSpacing, boolean includeEdge) {
        super(spacing, includeEdge);
        this.topSpacing = topSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Parent offsets are applied first, so only the top value below overrides them.
        super.getItemOffsets(outRect, view, parent, state);

        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            int position = parent.getChildAdapterPosition(view); // item position
            // A view with no adapter position, for example one being removed, keeps the parent's
            // offsets unchanged.
            if(position == RecyclerView.NO_POSITION){
                return;
            }
            int spanCount = getSpanCount(parent);
            // With 3 columns, positions 0, 1 and 2 get topSpacing, even if one of them spans
            // several columns and pushes the next item to a new row.
            if (position < spanCount) {
                outRect.top = topSpacing;
            }
        }

    }

    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }
}
