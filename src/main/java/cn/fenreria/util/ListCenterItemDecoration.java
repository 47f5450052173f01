/*
 * Spaces RecyclerView items, and in a horizontal list with fewer items than rowCount it shifts the
 * first item right so that the short row sits centred within rowCount slots of viewWidth. Vertical
 * lists get evenly split spacing. Horizontal lists get fixed top and bottom spacing, and the
 * centring offset comes from horizontalSpacing when includeEdge is set or from getLeftMargin when
 * it is not.
 */
package cn.fenreria.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ListCenterItemDecoration extends RecyclerView.ItemDecoration {
    private int horizontalSpacing;
    private int verticalSpacing;
    private boolean includeEdge;
    /**
     * Width of one item in pixels, used to size the centring offset.
     */
    int viewWidth;
    /**
     * Number of item slots in a full row; having fewer items than this triggers centring.
     */
    int rowCount;


    public ListCenterItemDecoration(int horizontalSpacing, int verticalSpacing, boolean includeEdge, int rowCount, int viewWidth) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
        this.rowCount = rowCount;
        this.viewWidth = viewWidth;
    }

    public ListCenterItemDecoration(int horizontalSpacing, int verticalSpacing, int rowCount, int viewWidth) {
        this(horizontalSpacing, verticalSpacing, false, rowCount, viewWidth);
    }

    public ListCenterItemDecoration(int spacing, boolean includeEdge, int rowCount, int viewWidth) {
        this(spacing, spacing, includeEdge, rowCount, viewWidth);
    }

    public ListCenterItemDecoration(int spacing, int rowCount, int viewWidth) {
        this(spacing, false, rowCount, viewWidth);
    }

    /**
     * Adds a margin only at position 0 when dataCount is below rowCount: half the width of the
     * missing slots. Example: rowCount 4, dataCount 2, width 100 gives 2 * 100 / 2 = 100. When
     * exactly one item is shown, that item's right offset is subtracted.
     */
    private int getLeftMargin(int childAdapterPosition, int dataCount, int width, int right) {
        if(childAdapterPosition > 0){
            return 0;
        }
        int emptyItemCount = dataCount - rowCount;
        if(emptyItemCount >= 0){
            return 0;
        }
        emptyItemCount = Math.abs(emptyItemCount);

        int leftMargin = (emptyItemCount *  width) / 2;
        if(rowCount - emptyItemCount == 1){
            leftMargin = leftMargin - right;
        }
        return leftMargin;
    }

    void horizontalSpacing(int dataCount, int pos, Rect outRect){
        int emptyItemCount = dataCount - rowCount;
        outRect.left = horizontalSpacing;
        // Right spacing goes only on the last item and on non-zero positions that are multiples of
        // rowCount.
        if (pos == dataCount-1 || (pos % (rowCount) == 0 && pos != 0)){
            outRect.right = horizontalSpacing;
        }
        if(emptyItemCount < 0 &&  0 == pos){
            // Centres a short row: half of one spacing plus each missing slot counted as viewWidth
            // plus spacing. Example: spacing 10, viewWidth 100, rowCount 4, dataCount 1 gives (10
            // + 110 * 3) / 2 = 170.
            outRect.left = (horizontalSpacing + (viewWidth + horizontalSpacing) * Math.abs(emptyItemCount)) / 2;
        }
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
                // Neighbouring offsets always add up to verticalSpacing, and each end gets a full
                // spacing; without includeEdge the ends get 0.
                outRect.top = verticalSpacing - pos * verticalSpacing / dataCount;
                outRect.bottom = (pos + 1) * verticalSpacing / dataCount;
            } else {
                outRect.left = horizontalSpacing;
                outRect.right = horizontalSpacing;
                outRect.top = pos * verticalSpacing / dataCount;
                outRect.bottom = verticalSpacing - (pos + 1) * verticalSpacing / dataCount;
            }
        } else {
            if (includeEdge) {
                horizontalSpacing(dataCount,pos, outRect);
                outRect.top = verticalSpacing ;
                outRect.bottom = verticalSpacing ;
            } else {
                outRect.left = pos * horizontalSpacing / dataCount ;
                outRect.right = horizontalSpacing - (pos + 1) * horizontalSpacing / dataCount ;
                // The width passed in is one item plus this item's own left and right offsets.
                outRect.left += getLeftMargin(pos, dataCount, viewWidth + outRect.left + outRect.right, outRect.right);
                outRect.top = verticalSpacing;
                outRect.bottom = verticalSpacing;
            }
        }
    }
}
