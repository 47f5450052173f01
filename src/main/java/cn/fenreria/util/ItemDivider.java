/*
 * Holds a divider drawable and its intrinsic width and height for subclasses that draw
 * RecyclerView separators. A drawable with no intrinsic size reports -1, which the constructor
 * turns into 0.
 */
package cn.fenreria.util;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <pre>
 * Description:  RecyclerView分割线。请使用该类来定制您的你的分割线。
 * </pre>
 */
public abstract class ItemDivider extends RecyclerView.ItemDecoration {

    protected Drawable divider;
    protected int width = 0;
    protected int height = 0;

    public ItemDivider(@NonNull Drawable divider) {
        this.divider = divider;

        //获取宽和高
        width = divider.getIntrinsicWidth();
        height = divider.getIntrinsicHeight();

        if (width <= 0) {
            width = 0;
        }
        if (height <= 0) {
            height = 0;
        }
    }

}
