/*
 * A TableLayout that draws grid lines over its TableRow children. After layout it finds the widest
 * cell at each column index across all rows and stores the running right edges. After the children
 * draw, it strokes an outer rectangle inside the padding, a line under each row except the last
 * child, and a vertical line at every column edge but the last. Adding or removing a view clears
 * the computed flag and requests layout so the edges are rebuilt. The color and width setters only
 * repaint.
 */
package com.m7.imkfsdk.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.m7.imkfsdk.R;
import com.m7.imkfsdk.utils.DensityUtil;

public class BorderedTableLayout extends TableLayout {

    /**
     * One stroke paint serves every border line; the setters change it in place instead of
     * creating a new one.
     */
    private Paint borderPaint;
    // 保存列右侧边界位置
    private int[] columnRightPositions;
    private int borderColor;
    private float borderWidth;
    /**
     * Stays false until a layout pass has filled columnRightPositions; addView and removeView set
     * it back to false to force a recomputation.
     */
    private boolean bordersInitialized = false;

    public BorderedTableLayout(Context context) {
        super(context);
        init();
    }

    private void init() {
        // The default border is the ykfsdk_all_black color resource, 1 dp wide, converted to
        // pixels through DensityUtil.
        borderColor = getResources().getColor(R.color.ykfsdk_all_black);
        this.borderWidth = dpToPx(1f);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        // 确保背景透明
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // super.onLayout runs first so every cell has its final width before
        // calculateColumnPositions reads getWidth.
        super.onLayout(changed, l, t, r, b);

        // 只在布局完成后计算列位置
        if (changed || !bordersInitialized) {
            calculateColumnPositions();
            bordersInitialized = true;
        }
    }

    private void calculateColumnPositions() {
        // A null array makes drawBorders skip all drawing.
        if (getChildCount() == 0) {
            columnRightPositions = null;
            return;
        }

        int maxColumns = 0;
        // 遍历所有行，找出最大的列数
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children that are not TableRow are ignored here, in the width pass and in the
            // horizontal line loop.
            if (child instanceof TableRow) {
                TableRow row = (TableRow) child;
                int columnsInRow = row.getChildCount();
                if (columnsInRow > maxColumns) {
                    maxColumns = columnsInRow;
                }
            }
        }

        // This is reached when there are no TableRow children or every row is empty.
        if (maxColumns == 0) {
            columnRightPositions = null;
            return;
        }

        columnRightPositions = new int[maxColumns];
        int[] columnWidths = new int[maxColumns];

        // 计算每列宽度
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TableRow) {
                TableRow row = (TableRow) child;
                for (int j = 0; j < row.getChildCount(); j++) {
                    if (j < maxColumns) {
                        View cell = row.getChildAt(j);
                        // A column is as wide as its widest cell at that index in any row, so a
                        // short row never narrows the grid.
                        if (cell.getWidth() > columnWidths[j]) {
                            columnWidths[j] = cell.getWidth();
                        }
                    }
                }
            }
        }

        // 计算列边界位置
        int startX = getPaddingLeft();
        // The edges are running sums starting at the left padding; with padding 8 and widths 100,
        // 60, 40 they come out as 108, 168, 208.
        for (int i = 0; i < maxColumns; i++) {
            startX += columnWidths[i];
            columnRightPositions[i] = startX;
        }
    }

    /**
     * Drawing after super.dispatchDraw puts the borders on top of the cell content.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // 先调用父类的绘制方法绘制内容
        super.dispatchDraw(canvas);
        // 然后绘制边框
        drawBorders(canvas);
    }

    private void drawBorders(Canvas canvas) {
        if (getChildCount() == 0 || columnRightPositions == null || columnRightPositions.length == 0) {
            return;
        }

        // All lines stay inside the padded content box.
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();

        // 绘制外边框
        canvas.drawRect(left, top, right, bottom, borderPaint);

        // 绘制水平分隔线
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TableRow) {
                int y = child.getBottom();
                // 不在最后一行绘制底部边框
                if (i < getChildCount() - 1) {
                    canvas.drawLine(left, y, right, y, borderPaint);
                }
            }
        }

        // 绘制垂直分隔线
        for (int i = 0; i < columnRightPositions.length - 1; i++) {
            int x = columnRightPositions[i];
            canvas.drawLine(x, top, x, bottom, borderPaint);
        }
    }

    // 当子视图变化时，需要重新计算边界
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // ViewGroup's other addView overloads delegate to this one, so each of them also resets
        // the flag.
        super.addView(child, index, params);
        bordersInitialized = false;
        requestLayout();
    }

    @Override
    public void removeView(View view) {
        super.removeView(view);
        bordersInitialized = false;
        requestLayout();
    }

    /**
     * Only a redraw is needed, because color and stroke width do not affect the column positions.
     */
    public void setBorderColor(int color) {
        this.borderColor = color;
        borderPaint.setColor(color);
        invalidate();
    }

    public void setBorderWidthPx(float width) {
        this.borderWidth = width;
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setBorderWidthDp(float width) {
        setBorderWidthPx(dpToPx(width));
    }

    /**
     * Used by init and setBorderWidthDp so that widths are given in dp.
     */
    private float dpToPx(float dp) {
        return DensityUtil.dp2px(dp);
    }
}
