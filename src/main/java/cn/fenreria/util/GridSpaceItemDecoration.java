/*
 * Adds spacing to items in a RecyclerView grid and logs each item's position. Every item gets a
 * left inset equal to the column spacing, and items beyond the first row also get a top inset
 * equal to the row spacing.
 */
package cn.fenreria.util;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final  String TAG = "GridSpaceItemDecoration";
    private int mSpanCount;//列数
    private int mRowSpacing;//行间距
    private int mColumnSpacing;//列间距

    public GridSpaceItemDecoration(int spanCount, int rowSpacing,int columnSpacing) {
        mSpanCount = spanCount;
        this.mRowSpacing = rowSpacing;
        this.mColumnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);

        // Column index within the row: with 3 columns, position 7 gives 7 % 3 = 1. It is used only
        // in the log message below.
        int column = position % mSpanCount;

        outRect.left = mColumnSpacing;
        // The log reads the adapter and casts the layout manager, so the RecyclerView must have an
        // adapter set and use a GridLayoutManager.
        Log.e(TAG,"position:"+position+"itemCount:"+parent.getAdapter().getItemCount()+
                "spanCount:"+((GridLayoutManager)parent.getLayoutManager()).getSpanCount()+
                "    columnIndex: "+column+
                "    left,right ->"+outRect.left+","+outRect.right);

        // Positions 0 to spanCount-1 form the first row, so they get no top gap: with 3 columns,
        // items 0–2 get none and item 3 gets mRowSpacing.
        if (position >= mSpanCount) {
            outRect.top = mRowSpacing; // item top
        }
    }
}
