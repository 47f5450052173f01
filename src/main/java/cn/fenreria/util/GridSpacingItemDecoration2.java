/*
 * Offsets grid cells with the parent decoration, except items whose span size equals the full
 * column count. Those full-width items, such as headers, get only a top offset, set by the
 * constructor and 0 by default. The cast in getItemOffsets requires the RecyclerView to use a
 * GridLayoutManager.
 */
package cn.fenreria.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpacingItemDecoration2 extends GridItemDecoration {
    // 顶部 spacing
    private int top = 0;

    public GridSpacingItemDecoration2(int itemSpacing, boolean includeEdge) {
        super(itemSpacing, includeEdge);
    }

    public GridSpacingItemDecoration2(int itemSpacing, boolean includeEdge, int top) {
        super(itemSpacing, includeEdge);
        this.top = top;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Casting to GridLayoutManager.LayoutParams throws ClassCastException under any other
        // layout manager.
        int spanSize = ((GridLayoutManager.LayoutParams) layoutParams).getSpanSize();
        // With 3 columns, an item of span size 3 fills the whole row and takes this branch; items
        // of span size 1 or 2 go to the parent decoration.
        if(spanSize == getSpanCount(parent)){
            // Only the top side is written; the other sides keep the values outRect already holds.
            outRect.top = top;
        }else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
    /**
     * Returns 1 when the layout manager is neither kind of grid.
     */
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
