/*
 * Splits one spacing value across grid cells so that every gap between columns, and between rows,
 * comes out the same width. getItemOffsets reads the column count from the layout manager through
 * getSpanCount, derives each item's column and row from its adapter position, and gives each side
 * of the cell a share of spacing. With includeEdge the outer border also gets a full spacing;
 * without it only the gaps between cells are filled.
 */
package cn.fenreria.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 九宫格列表分隔线
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Total gap between two neighbouring cells, shared between their facing sides.
     */
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing,
                                     boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int spanCount = getSpanCount(parent);
        int column = position % spanCount; // item column

        int row = position / spanCount;//当前所在行

        // Rounded up: 10 items in 3 columns gives 4 rows, so a partial last row still counts as a
        // row.
        int rowCount = (parent.getAdapter().getItemCount() + spanCount - 1)/spanCount;//最大行数
        //防止rowCount=0时计算无效
        if(rowCount<=0){
            // No items means no rows; returning here avoids dividing by zero in the row formulas
            // and leaves outRect as it was passed in.
            return;
        }

        if (includeEdge) {
            // Example, spacing 30 and 3 columns: column 0 gets left 30 and right 10, column 1 gets
            // 20 and 20, column 2 gets 10 and 30, so each inner gap is 10+20=30 and each edge is
            // 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            // Same split applied to rows using rowCount, so the top and bottom edges of the grid
            // also get a full spacing.
            outRect.top = spacing-row * spacing / rowCount;
            outRect.bottom = (row + 1) * spacing / rowCount;
        } else {
            // Example, spacing 30 and 3 columns: column 0 gets left 0 and right 20, column 1 gets
            // 10 and 10, column 2 gets 20 and 0, so inner gaps are 30 and the outer edges stay
            // flush.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;

            outRect.top = row * spacing / rowCount;
            outRect.bottom = spacing - (row + 1) * spacing / rowCount;
        }
    }


    /**
     * 获取列数
     */
    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = 1;
        // Any other layout manager, or none, keeps the default of 1 and is treated as a single
        // column.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

}
