/*
 * Measures children in rows the way Material's FlowLayout does, but in single-line mode it narrows
 * a child that would pass the right edge instead of letting it overflow. onMeasure walks the
 * visible children from left to right, tracking the next x offset, the row top and the farthest
 * right edge. When single-line mode is off it wraps to a new row. The static helper then fits the
 * content size to each MeasureSpec.
 */
package cn.fenreria.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.internal.FlowLayout;

public class SingleFlowLayout extends FlowLayout {

    public SingleFlowLayout(Context context) {
        super(context);
    }

    public SingleFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SingleFlowLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /***
     * 说明：在FlowLayout测量基础上，单行模式下压缩超出宽度的子View
     */

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured against the parent's own specs; each spec's mode and size are
        // later passed to getMeasuredDimension.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Record our dimensions
        int sizeWidth =
                widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY
                        ? widthSize
                        : Integer.MAX_VALUE;

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();

        int childTop;
        int childBottom;
        int colSize;

        int maxRight = 0;

        childTop = paddingTop;
        childBottom = paddingTop;
        // colSize is the x where the next child's left margin begins; childBottom follows the most
        // recently measured child.
        colSize = paddingLeft;
        // Right content edge. For an UNSPECIFIED width, sizeWidth is Integer.MAX_VALUE, so in
        // practice no child shrinks or wraps.
        int maxSize = sizeWidth - getPaddingRight();

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            int leftMargin = 0;
            int rightMargin = 0;
            if (child.getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
                leftMargin += params.leftMargin;
                rightMargin += params.rightMargin;
            }
            int nextRight = colSize + leftMargin;
            int childRight = nextRight + child.getMeasuredWidth();

            // 单行模式下子View超出可用宽度时，压缩其宽度后重新测量
            if (childRight > maxSize && isSingleLine()) {
                LayoutParams layoutParams = child.getLayoutParams();

                // The width is what is left of the line after both margins, floored at 0. Example:
                // maxSize 500, colSize 400 and margins of 10 each give 80. The child's
                // LayoutParams are changed in place, so the width carries into later measure
                // passes.
                layoutParams.width = Math.max(0, maxSize - colSize - leftMargin - rightMargin);
                child.setLayoutParams(layoutParams);

                // Measuring again makes getMeasuredWidth reflect the new width before childRight
                // is recomputed.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);

                childRight = nextRight + child.getMeasuredWidth();

            }

            // Wrapping starts again at the left padding, lineSpacing below the last child's
            // bottom.
            if (childRight > maxSize && !isSingleLine()) {
                colSize = getPaddingLeft();
                childTop = getLineSpacing() + childBottom;
            }

            int childLeft = colSize + leftMargin;

            maxRight = Math.max(maxRight, childLeft + child.getMeasuredWidth());
            childBottom = childTop + child.getMeasuredHeight();

            // Steps past this child and itemSpacing; maxRight is taken from child edges, so
            // trailing spacing does not widen the result.
            colSize += leftMargin + rightMargin + child.getMeasuredWidth() + getItemSpacing();
            // The right margin is added to maxRight only when i is the last index.
            if (i == getChildCount() - 1) {
                maxRight += rightMargin;
            }
        }

        // Report our final dimensions.
        int target_width = maxRight + getPaddingRight();
        // Height comes from the last measured child's bottom plus the bottom padding.
        int target_height = childBottom + getPaddingBottom();

        setMeasuredDimension(
                getMeasuredDimension(widthSize, widthMode, target_width),
                getMeasuredDimension(heightSize, heightMode, target_height));
    }

    /**
     * EXACTLY returns size, AT_MOST returns the smaller value (a limit of 500 with content of 320
     * gives 320), and UNSPECIFIED returns the content edge.
     */
    private static int getMeasuredDimension(int size, int mode, int childrenEdge) {
        switch (mode) {
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.AT_MOST:
                return Math.min(childrenEdge, size);
            case MeasureSpec.UNSPECIFIED:
            default:
                return childrenEdge;
        }
    }
}
