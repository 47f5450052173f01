/*
 * Spreads horizontal and vertical spacing over the items of a GridLayoutManager so each gap
 * between neighbours adds up to the full spacing, with or without outer edges. Each getItemOffsets
 * call counts rows over the whole adapter, then splits the spacing by column index over the span
 * count and by row index over that row count. Other layout managers get no offsets.
 */
package cn.fenreria.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gaps in pixels; includeEdge also puts the full spacing on the outer edges of the grid.
     */
    private int horizontalSpacing;
    private int verticalSpacing;
    private boolean includeEdge;

    public GridItemDecoration(int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    public GridItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this(horizontalSpacing, verticalSpacing, false);
    }

    public GridItemDecoration(int horizontalSpacing, boolean includeEdge) {
        this(horizontalSpacing, horizontalSpacing, includeEdge);
    }

    public GridItemDecoration(int horizontalSpacing) {
        this(horizontalSpacing, false);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = ((GridLayoutManager) manager);
            GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
            int position = parent.getChildAdapterPosition(view);
            int itemCount = parent.getAdapter().getItemCount();
            //这里获取span的个数
            int spanSpace = layoutManager.getSpanCount();
            // Each full-span item counts as its own row; the rest are assumed to fill rows of
            // spanCount. Example: 7 items, span 3, one full-span header gives 1 + 6/3 = 3 rows;
            // with 8 items the leftover 7 gives 1 + 2 + 1 = 4.
            int countWithFullSpanRow = 0;
            for (int i = 0; i < itemCount; i++) {
                int spanSize = spanSizeLookup.getSpanSize(i);
                //这里获取到的是占满一行的总个数
                if (spanSize == spanSpace) {
                    countWithFullSpanRow++;
                }
            }
            //这里获取到的是不占满一行的总个数
            int left = itemCount - countWithFullSpanRow;
            //两个相加就是总行数
            int maxRowCount = countWithFullSpanRow + left / spanSpace;
            if (left % spanSpace != 0) {
                ++maxRowCount;
            }
            // Guards the divisions below; an empty adapter gives zero rows.
            if (maxRowCount <= 0) return;
            int currentItemSize = spanSizeLookup.getSpanSize(position);
            int spanIndex = spanSizeLookup.getSpanIndex(position, spanSpace);
            int spanGroupIndex = spanSizeLookup.getSpanGroupIndex(position, spanSpace);
            if (currentItemSize == spanSpace) {
                //占满一行时，包含边缘则左右为水平间距，否则左右都是0
                if (includeEdge) {
                    outRect.left = horizontalSpacing;
                    outRect.right = horizontalSpacing;
                    outRect.top = verticalSpacing - spanGroupIndex * verticalSpacing / maxRowCount;
                    outRect.bottom = (spanGroupIndex + 1) * verticalSpacing / maxRowCount;
                } else {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.top = verticalSpacing * spanGroupIndex / maxRowCount;
                    outRect.bottom = verticalSpacing - (spanGroupIndex + 1) * verticalSpacing / maxRowCount;
                }
            } else {
                if (includeEdge) {
                    // Example with spacing 30 and span 3: columns 0, 1, 2 get left/right 30/10,
                    // 20/20, 10/30, so each inner gap is 10+20 = 30 and both edges are 30; integer
                    // division rounds down.
                    outRect.left = horizontalSpacing - spanIndex * horizontalSpacing / spanSpace;
                    outRect.right = (spanIndex + 1) * horizontalSpacing / spanSpace;
                    outRect.top = verticalSpacing - spanGroupIndex * verticalSpacing / maxRowCount;
                    outRect.bottom = (spanGroupIndex + 1) * verticalSpacing / maxRowCount;
                } else {
                    // Same spacing 30, span 3: left/right 0/20, 10/10, 20/0, so inner gaps stay 30
                    // and the edges are 0; rows split the vertical spacing the same way over
                    // maxRowCount.
                    outRect.left = horizontalSpacing * spanIndex / spanSpace;
                    outRect.right = horizontalSpacing - (spanIndex + 1) * horizontalSpacing / spanSpace;
                    outRect.top = verticalSpacing * spanGroupIndex / maxRowCount;
                    outRect.bottom = verticalSpacing - (spanGroupIndex + 1) * verticalSpacing / maxRowCount;
                }
            }
        }
    }
}
