/*
 * Wraps another drawable and reveals it through a diagonal clip that sweeps out from the top-left
 * corner as setPercent moves the value. Bounds, alpha, color filter, intrinsic size and opacity
 * are passed through to the inner drawable. The wrapper registers itself as the inner drawable's
 * callback, so the inner drawable's invalidation and scheduling requests reach the host as coming
 * from the wrapper.
 */
package cn.fenreria.view.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TransformerDrawable extends Drawable implements Drawable.Callback {
    private final Path mPath = new Path();

    private Drawable drawable;
    /**
     * Kept within 0..2 by setPercent; at 1 the clip edge runs from the top-right corner to the
     * bottom-left corner.
     */
    private float percent;

    public TransformerDrawable(Drawable drawable) {
        this.drawable = drawable;
        if (this.drawable != null) {
            this.drawable.setCallback(this);
        }
    }

    /**
     * @param percent 设置变换百分比，取值 0-2，超出范围时取边界值; 在 0 与 2 之间时按对角线裁剪绘制 drawable, 否则完整绘制;
     */
    public void setPercent(float percent) {
        if (percent < 0) percent = 0;
        if (percent > 2) percent = 2;
        // Only a real change triggers a redraw.
        if (this.percent != percent) {
            this.percent = percent;
            this.invalidateSelf();
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        mPath.reset();

        Rect bounds = getBounds();
        final int width = bounds.width();
        final int height = bounds.height();
        // These values mark where the cut meets the top and left edges; e.g. 100x50 bounds at 0.5
        // give w=50, h=25 and the triangle (0,0),(50,0),(0,25) from the top-left.
        final int w = (int) (width * percent);
        final int h = (int) (height * percent);

        mPath.moveTo(bounds.left, bounds.top);
        // Past the halfway point the polygon covers the whole top and left edges and is cut
        // between (right, top+h-height) and (left+w-width, bottom); 100x50 at 1.5 gives w=150,
        // h=75 and a cut from (100,25) to (50,50).
        if (h >= height) {
            mPath.lineTo(bounds.right, bounds.top);
            mPath.lineTo(bounds.right, bounds.top + h - height);
            mPath.lineTo(bounds.left + w - width, bounds.bottom);
            mPath.lineTo(bounds.left, bounds.bottom);
        } else {
            mPath.lineTo(bounds.left + w, bounds.top);
            mPath.lineTo(bounds.left, bounds.top + h);
        }
        mPath.close();

        if (percent > 0 && percent < 2) {
            canvas.save();
            canvas.clipPath(mPath);
            drawable.draw(canvas);
            canvas.restore();
        } else {
            drawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        drawable.setBounds(bounds);
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        Callback callback = getCallback();
        if (callback != null) {
            // Passes this rather than who, so the host redraws the wrapper it knows about.
            callback.invalidateDrawable(this);
        }
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        Callback callback = getCallback();
        if (callback != null) {
            callback.scheduleDrawable(this, what, when);
        }
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        Callback callback = getCallback();
        if (callback != null) {
            callback.unscheduleDrawable(this, what);
        }
    }
}
